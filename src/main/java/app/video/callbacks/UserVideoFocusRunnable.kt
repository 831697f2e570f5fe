/*
 * A Runnable that focuses the UserVideoActivity's messageInput and asks for the soft keyboard only
 * when focus is granted. This keeps the keyboard from attaching to a view that lacks focus.
 */
package app.video.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.mivara.video.v.UserVideoActivity

class UserVideoFocusRunnable(
    private val activity: UserVideoActivity,
) :
    Runnable {
    override fun run() {
        if (this.activity.binding.messageInput.requestFocus()) {
            val imm =
                this.activity.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this.activity.binding.messageInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
