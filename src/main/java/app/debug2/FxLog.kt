/*
 * One debug method, callable from Java as FxLog.d.
 */
package app.debug2

import android.util.Log
import kotlin.reflect.KClass

/** The debug logger: logs under the owner's class name while DebugFlags.debugEnabled is on. */
object FxLog {
    @JvmStatic
    fun d(owner: KClass<*>, msg: String) {
        if (DebugFlags.debugEnabled) {
            // The tag is owner's Java simple name; while the flag is off, the message is dropped.
            Log.d(owner.java.simpleName, msg)
        }
    }
}
