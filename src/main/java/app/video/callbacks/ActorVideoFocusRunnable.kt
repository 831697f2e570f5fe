/*
 * A Runnable that focuses the ActorVideoActivity's inputField and, only if the focus request
 * succeeds, asks the input method service to show the soft keyboard for that field.
 */
package app.video.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.mivara.video.v.ActorVideoActivity

class ActorVideoFocusRunnable(
    private val activity: ActorVideoActivity,
) :
    Runnable {
    override fun run() {
        if (activity.binding.inputField.requestFocus()) {
            val imm =
                activity.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(activity.binding.inputField, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
