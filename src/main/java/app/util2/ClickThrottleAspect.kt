/*
 * Runs in place of every method annotated with DouDong and drops calls that arrive less than the
 * annotation's value, in milliseconds, after the last accepted call. All annotated methods share
 * the one TimeStore.timestamp, so an accepted call on one also blocks the others for that
 * interval.
 */
package app.util2

import android.os.SystemClock
import com.lib.api.annotation.DouDong
import java.lang.reflect.Method
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.reflect.MethodSignature

@Aspect
object ClickThrottleAspect {

    @Suppress("UNUSED")
    @Around("execution(@com.lib.api.annotation.DouDong * *(..))")
    fun throttleClick(joinPoint: ProceedingJoinPoint) {
        // With no reflective Method to read the interval from, the call proceeds unthrottled.
        val m: Method = (joinPoint.signature as MethodSignature).method ?: run {
            joinPoint.proceed()
            return
        }
        val skipIn = !m.isAnnotationPresent(DouDong::class.java)
        if (skipIn) return
        val interval =
            m.getAnnotation(DouDong::class.java)!!.value
        val currentTime = SystemClock.elapsedRealtime()
        // Ignore calls that arrive within the annotated interval of the last accepted one
        val skip =
            Math.abs(currentTime - TimeStore.timestamp) < interval
        if (!skip) {
            // Stamping before proceed means any annotated call made from inside the body is
            // already measured against this one.
            TimeStore.timestamp = currentTime
            joinPoint.proceed()
        }
    }
}
