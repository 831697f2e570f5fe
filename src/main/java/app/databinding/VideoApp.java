/*
 * Application subclass that, on creation, stores itself in a Kotlin notNull delegate that
 * Companion.getInstance reads back, then starts a new thread running InitTask, which fills
 * cameraManager. Calling getInstance before onCreate has stored the value throws.
 */
package app.databinding;

import android.app.Application;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import io.agora.capture.video.camera.CameraManager;
import io.github.prototypez.appjoint.core.ModuleSpec;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

@ModuleSpec
public final class VideoApp extends Application {

    public static final Companion Companion = new Companion(null);
    /**
     * Stays null until the InitTask thread has finished running, so code that reads it soon after
     * onCreate may find null.
     */
    public CameraManager cameraManager;

    // Backing delegate of the not-null "instance" property
    public static final ReadWriteProperty instanceDelegate = kotlin.properties.Delegates.INSTANCE.notNull();

    public static final class Companion {
        /**
         * Holds the property reference passed to the delegate's getValue and setValue; the static
         * block fills its only entry, index 0.
         */
        public static final KProperty[] $$delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            kotlin.jvm.internal.MutablePropertyReference1Impl instanceProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/example/video/VideoManager;");
            Reflection.mutableProperty1(instanceProperty);
            properties[0] = instanceProperty;
            $$delegatedProperties = properties;
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        @JvmStatic
        @NotNull
        public final VideoApp getInstance() {
            return (VideoApp) VideoApp.instanceDelegate.getValue(VideoApp.Companion, $$delegatedProperties[0]);
        }

        public Companion() {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the thread starts, so getInstance already works for anything that runs
        // after this line.
        instanceDelegate.setValue(Companion, Companion.$$delegatedProperties[0], this);

        InitTask task = new InitTask(this);
        // Runs on a plain new Thread, so onCreate returns without waiting for FURenderer setup or
        // the camera manager.
        new Thread(task).start();
    }
}
