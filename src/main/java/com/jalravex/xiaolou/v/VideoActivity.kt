/*
 * A full-screen looping video player. It takes "coverUrl" and "url" from the intent, shows the
 * cover image, and starts playback at once. Prepared and click events go to listener objects that
 * receive the activity itself, which is why videoView, pauseView and coverViewLazy are public.
 * Playback pauses in onPause and stops in onDestroy.
 */
package com.jalravex.xiaolou.v

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import app.callback.VideoPlayToggleListener
import app.callback.VideoPreparedListener
import app.image.ImageLoader
import com.pili.pldroid.player.widget.PLVideoTextureView
import com.szyy.chat.R
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class VideoActivity : RxAppCompatActivity() {

    /**
     * These lookups run on first access, which must come after setContentView in onCreate.
     */
    private val videoViewLazy = lazy { findViewById<PLVideoTextureView>(R.id.video_view) }
    /**
     * Exposed as a public field, while onCreate looks up the same cover view directly.
     */
    @JvmField val coverViewLazy = lazy { findViewById<ImageView>(R.id.cover_iv) }
    private val clickViewLazy = lazy { findViewById<View>(R.id.click_v) }
    private val pauseViewLazy = lazy { findViewById<ImageView>(R.id.pause_iv) }

    val videoView: PLVideoTextureView get() = videoViewLazy.value
    private val clickView: View get() = clickViewLazy.value
    val pauseView: ImageView get() = pauseViewLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE) //要放在setContentView前
        this@VideoActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val intent = intent
        val url = intent.getStringExtra("coverUrl")
        val url2 = intent.getStringExtra("url")
        setContentView(R.layout.activity_video_layout)
        val coverView = findViewById<ImageView>(R.id.cover_iv)
        ImageLoader.load(this, url, coverView)
        videoView.setVideoPath(url2)
        videoView.setLooping(true)
        videoView.start()
        // The tag holds a Boolean that starts as false once playback begins.
        videoView.tag = false
        // The pause icon stays hidden while the video plays.
        pauseView.visibility = View.GONE
        videoView.setOnPreparedListener(VideoPreparedListener(this))
        clickView.setOnClickListener(VideoPlayToggleListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        // Showing the icon here leaves the paused state visible when the user returns.
        pauseView.visibility = View.VISIBLE
        videoView.pause()
    }

}
