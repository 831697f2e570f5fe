/*
 * Keeps the running Application reachable from static code. onCreate stores this into a Kotlin
 * notNull delegate, and LoginManagerHolder's getInstance, getContext and get all read it back
 * through that delegate, keyed by the one KProperty built in the holder's static block. A read
 * before onCreate throws instead of returning null.
 */
package app.login;

import android.app.Application;

import io.github.prototypez.appjoint.core.ModuleSpec;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

@ModuleSpec
public final class LoginApplication extends Application {
    public static final LoginManagerHolder companion;
    public static final ReadWriteProperty<? super LoginManagerHolder, LoginApplication> appDelegate;

    static {
        LoginApplication.LoginManagerHolder holder = new LoginApplication.LoginManagerHolder((DefaultConstructorMarker)null);
        companion = holder;
        // notNull throws IllegalStateException from getValue until setValue has run at least once.
        appDelegate = Delegates.INSTANCE.notNull();
    }

    /**
     * This works only because static initializers run in textual order: the static block above has
     * already set companion. Moved above that block, Companion would stay null.
     */
    public static final LoginManagerHolder Companion = companion;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is the only write to the delegate, so every getInstance, getContext or get succeeds
        // only after the platform has called onCreate.
        appDelegate.setValue(companion, LoginApplication.LoginManagerHolder.properties[0], this);
    }
    
    public static final class LoginManagerHolder {
        public static final KProperty[] properties;

        @JvmStatic
        @NotNull
        public final LoginApplication getInstance() {
            return (LoginApplication) appDelegate.getValue(companion, properties[0]);
        }

        public final LoginApplication getContext() {
            return getInstance();
        }

        public final LoginApplication get() {
            return getInstance();
        }

        public LoginManagerHolder() {
        }

        public LoginManagerHolder(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        static {
            KProperty[] delegatedProperties = new KProperty[1];
            // The property reference is the key handed to the delegate. notNull uses its name in
            // the message it throws on an early read.
            MutablePropertyReference1Impl instanceReference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginApplication.LoginManagerHolder.class), "instance", "getInstance()Lcom/mivara/login/LoginManager;");
            Reflection.mutableProperty1(instanceReference);
            delegatedProperties[0] = instanceReference;
            properties = delegatedProperties;
        }
    }
}
