/*
 * Stand-in for AppJoint (io.github.prototypez:appjoint), whose Gradle plugin wires modules and
 * services together at build time. Here the wiring is read from the class path instead:
 *  - a service interface's provider (the @ServiceProvider class) is listed in
 *    META-INF/services/<interface name>, and service(Class) returns its one instance;
 *  - the @ModuleSpec applications are listed in META-INF/services/android.app.Application, and
 *    onCreate(Application) creates each one on the main application's context and calls its onCreate.
 */
package io.github.prototypez.appjoint;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public final class AppJoint {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static final List<Application> MODULES = new ArrayList<>();
    private static Application host;

    private AppJoint() {
    }

    /** The one instance of the provider of {@code type}, or null when none is listed. */
    public static <T> T service(Class<T> type) {
        Object found = SERVICES.get(type);
        if (found == null) {
            synchronized (SERVICES) {
                found = SERVICES.get(type);
                if (found == null) {
                    Iterator<T> it = ServiceLoader.load(type, type.getClassLoader()).iterator();
                    if (!it.hasNext()) {
                        return null;
                    }
                    found = it.next();
                    SERVICES.put(type, found);
                }
            }
        }
        return type.cast(found);
    }

    /** Creates the module applications on {@code app}'s context and hands each its onCreate. */
    public static synchronized void onCreate(Application app) {
        // Once per application (a test run makes a new one each test; the module instances follow it).
        if (host == app) {
            return;
        }
        host = app;
        MODULES.clear();
        try {
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            for (Application module : ServiceLoader.load(Application.class, app.getClassLoader())) {
                attach.invoke(module, app.getBaseContext());
                MODULES.add(module);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot attach a module application", e);
        }
        // Only onCreate reaches the modules; the AppJoint plugin also forwards attachBaseContext,
        // onConfigurationChanged, onLowMemory, onTerminate and onTrimMemory.
        for (Application module : MODULES) {
            module.onCreate();
        }
    }
}
