// Stand-in for kotlinx.android.parcel.Parcelize (kotlin-android-extensions runtime): a marker; Java
// classes that carry it write their own CREATOR.
package kotlinx.android.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Parcelize {
}
