/*
 * Drives a record-and-playback screen. Result codes reach showResult, which starts or stops the
 * MediaRecorder held inside a RecorderUtil, toggles MediaPlayer playback of the recorded file, or
 * opens a confirm dialog. RecorderUtil's listeners write the elapsed time into viewModel.hint.
 * Each branch then sets viewModel.step and calls updateStep to switch the visible stage: 0 while
 * recording, 1 after stopping, 2 after the dialog confirms a retake. The RecorderUtil is created
 * in initViews, and code 48 throws if it is still null.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.util.Log
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import app.util2.PlaybackCompletionListener
import app.util2.RecorderUtil
import app.util2.StatusBarUtils
import app.util2.TimeFormatter
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity
import app.ui.binding.VoiceSignBinding
import app.ui.dialog3.VoiceRecordDialog
import app.model.ResultEvent
import com.jalravex.xiaolou.vm.YuYinQianMingVM
import java.io.File
import java.io.IOException

/**
 * 录音：
 */
class YuYinQianMingActivity : BaseActivity<YuYinQianMingVM, VoiceSignBinding>() {
    /**
     * Created in initViews and cleaned up in onDestroy. showResult works directly on its recorder,
     * player, filePath, startTime, duration and recording fields.
     */
    private var recorder: RecorderUtil? = null
    private val dialog by lazy { VoiceRecordDialog() }
    override fun getVMClass4(): Class<YuYinQianMingVM> = YuYinQianMingVM::class.java
    override fun getLayoutId(): Int = R.layout.activity_yuyin_qianming_layout

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.WHITE)
        binding.viewModel = viewModel
        recorder = RecorderUtil()
        recorder?.playerCallback = object : RecorderUtil.PlayStateListener {
            override fun onPlayComplete(player: MediaPlayer) {
                binding.firstImage.setImageResource(R.mipmap.icon_yuyin_play)
            }
        }
        recorder?.recordListener = object : RecorderUtil.RecordListener {
            override fun onRecordStart(startTime: Long, mediaRecorder: MediaRecorder?) {
                // Resets the hint to a zero clock as soon as a new recording is set up, before
                // prepare() runs.
                viewModel.hint.set("00:00")
            }

            override fun onRecordStop(startTime: Long, duration: Long, file: File?) {
                // duration is in milliseconds and formatClock gets whole seconds, so 65400 ms
                // shows as the clock for 65 seconds after the finished label.
                viewModel.hint.set("录音结束"+ TimeFormatter.formatClock(duration/1000))
            }

            override fun onRecordTick(mediaRecorder: MediaRecorder?, duration: Long?) {
                // Ticks with a null duration are ignored, so the last shown time stays.
                duration?.let {
                    viewModel.hint.set(TimeFormatter.formatClock(it/1000))
                }
            }
        }

        dialog.confirmListener = object : VoiceRecordDialog.OnConfirmListener {
            override fun onConfirm() {
                viewModel.hint.set("点击按钮开始朗读或自由发挥")
                // Retake path: the recorder is cleaned up, and any player is stopped, released and
                // cleared, so the next play tap at code 48 builds a fresh MediaPlayer for the new
                // file.
                recorder?.cleanup()
                recorder?.player?.apply {
                    stop()
                    release()
                    recorder?.player = null
                }
                viewModel.step = 2
                viewModel.updateStep()
            }
        }
    }

    override fun onDestroy() {
        recorder?.cleanup()
        super.onDestroy()
    }


    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        when (result.code) {
            // Stop recording: the third image fades out over 300 ms, and the real stop runs only
            // when the fade ends, so step 1 is applied after the animation rather than at the tap.
            32 -> {
                val animation = AlphaAnimation(1.0f, 0.0f)
                animation?.duration = 300
                animation?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        // Inside apply, recorder names the RecorderUtil's own MediaRecorder (code
                        // 16 assigns it a MediaRecorder), not the activity's field. Nothing is
                        // stopped while filePath is null.
                        recorder?.apply {
                            if (filePath != null) {
                                var sampleFile: File? = null
                                //record finished
                                val stopTime = System.currentTimeMillis()
                                duration = stopTime - startTime
                                try {
                                    // stop() is called only after more than a second of recording.
                                    // For example, a start of 10000 and a stop of 10800 give 800
                                    // ms, so stop is skipped and the recorder goes straight to
                                    // reset and release. An exception here is only logged, and
                                    // recording keeps its old value.
                                    if (duration > 1000) {
                                        recorder.stop()
                                    }
                                    recorder.reset() // You can reuse the object by going back to setAudioSource() step
                                    recorder.release() // Now the object cannot be reused
                                    recorder = null
                                    recording = false
                                    recordListener?.let {
                                        sampleFile = File(filePath)
                                        // A missing or zero-length output file is passed to
                                        // onRecordStop as null, so listeners must accept a null
                                        // file.
                                        if (!sampleFile!!.exists() || sampleFile!!.length() == 0L) {
                                            sampleFile = null
                                        }
                                        it.onRecordStop(stopTime, duration, sampleFile)
                                    }
                                } catch (e: Exception) {
                                    Log.e("RecorderUtil", "release() failed")
                                }
                            }
                        }
                        viewModel.step = 1
                        viewModel.updateStep()
                    }

                    override fun onAnimationRepeat(animation: Animation) {}

                })
                binding.thirdImage.startAnimation(animation)
            }
            // Start recording: a MediaRecorder still marked as recording is released first. A new
            // one then writes AAC in an MPEG-4 container to filePath.
            16 -> {
                recorder?.apply {
                    if (filePath != null) {
                        if (recording) {
                            recorder.release()
                            recorder = null
                        }
                        recordThread = Thread(RecordTask())
                        recorder = MediaRecorder()
                        recorder?.let {
                            it.setAudioSource(MediaRecorder.AudioSource.MIC)
                            it.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                            it.setOutputFile(filePath)
                            it.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                            //record time
                            startTime = System.currentTimeMillis()
                            recordListener?.onRecordStart(startTime, it)
                            //record file
                            try {
                                // recording is set and the RecordTask thread is started only if
                                // prepare and start both succeed. On failure only a log line
                                // remains, yet step 0 is still applied below.
                                it.prepare()
                                it.start()
                                recording = true
                                recordThread?.start()
                            } catch (e: Exception) {
                                Log.e("RecorderUtil", "prepare() failed")
                            }

                        }
                    }
                }
                viewModel.step = 0
                viewModel.updateStep()
            }
            80 -> {
                dialog.show(supportFragmentManager, "")
            }
            // Play/pause toggle: a playing player is paused, which keeps its position. Otherwise
            // the existing player is resumed, or a new one is prepared from filePath.
            48 -> {
                recorder?.let {
                    if (it.player?.isPlaying == true) {
                        it.player?.let { player ->
                            if (player.isPlaying) {
                                player.pause()
                            }
                        }
                        binding.firstImage.setImageResource(R.mipmap.icon_yuyin_play)

                    } else {
                        var player = it.player
                        if (player == null) {
                            player = MediaPlayer().apply {
                                // Stored before prepare(), so pause and confirm reach the same
                                // instance; released and cleared again if prepare throws.
                                it.player = this
                                try {
                                    setDataSource(it.filePath)
                                    setOnCompletionListener(PlaybackCompletionListener(it))
                                    prepare()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    release()
                                    it.player = null
                                    // return@let leaves the outer let with Unit, so the elvis
                                    // below does not throw and the icon stays unchanged. Only a
                                    // null recorder reaches the throw.
                                    return@let
                                }
                            }
                        }
                        if (!player.isPlaying) {
                            player.start()
                        }
                        binding.firstImage.setImageResource(R.mipmap.icon_yuyin_pause)
                    }
                } ?: throw NullPointerException()
            }
        }
    }

}
