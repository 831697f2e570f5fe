/*
 * Holds state for recording audio to a file in external storage, plus listener interfaces for
 * start, stop, tick and playback completion. While recording is true, RecordTask posts a message
 * each second to handler. The handler reports the time elapsed since startTime to recordListener
 * whenever both the listener and a recorder exist. cleanup releases the recorder, deletes the file
 * and clears recording, which ends the tick loop.
 */
package app.util2;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;

public class RecorderUtil {

    public MediaRecorder recorder = null;
    public MediaPlayer player = null;
    public PlayStateListener playerCallback = null;
    public String filePath = null;
    public long startTime;
    public long duration;
    public boolean recording;
    public Thread recordThread;
    public RecordListener recordListener;

    public RecorderUtil() {
        // The path is fixed at construction and includes the current millisecond time, so each
        // instance gets its own file.
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yuyin_luzhi"
                    + System.currentTimeMillis() + ".mp3";
    }

    public class RecordTask implements Runnable {
        @Override
        public void run() {
            // The sleep comes before the send, so the first tick arrives about one second after
            // the thread starts.
            while (recording) {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A Handler built with no looper binds to the constructing thread's looper, so ticks are
     * handled on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            if (m.what == 1) {
                if (recordListener != null && recorder != null) {
                    long time = System.currentTimeMillis();
                    // startTime has to be in milliseconds; e.g. startTime 10,000 and now 13,500
                    // give a duration of 3,500.
                    duration = time - startTime;
                    recordListener.onRecordTick(recorder, duration);
                }
            }
        }
    };

    public synchronized void cleanup() {
        if (recorder != null) {
            try {
                recorder.reset();
                recorder.release();
                recorder = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        File file = new File(filePath);
        if (file.delete()) {
            Log.d("RecorderUtil", "detele file yes");
        }
        recording = false;
        recordThread = null;
    }

    public interface PlayStateListener {
        void onPlayComplete(MediaPlayer player);
    }

    public interface RecordListener {
        void onRecordStart(long startTime, MediaRecorder recorder);
        void onRecordStop(long startTime, long duration, File file);
        void onRecordTick(MediaRecorder recorder, Long duration);
    }
}
