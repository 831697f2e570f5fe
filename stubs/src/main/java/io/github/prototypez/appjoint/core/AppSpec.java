/* Stand-in for AppJoint's @AppSpec: marks the main application, which hands onCreate to the modules (AppJoint.onCreate). */
package io.github.prototypez.appjoint.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppSpec {
}
