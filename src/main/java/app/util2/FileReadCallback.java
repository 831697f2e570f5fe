/*
 * Grabs a frame from the video at videoPath2 and writes it under the cache directory's compress
 * folder. It then passes that image to Luban, with this object as the compress listener. The
 * callbacks set compressed: true only when Luban hands back a file that exists, and false on
 * error, which is routed through onSuccess(null). The flag is meaningful only once one of those
 * callbacks has run.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FileReadCallback implements OnCompressListener {

    public boolean compressed;

    public String videoPath2;

    @Override
    public void onSuccess(File file) {
        compressed = file != null && file.exists();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Throwable e) {
        onSuccess(null);
    }

    public FileReadCallback(String videoPath) {
        this.videoPath2 = videoPath;
    }

    public final void extractThumbnail(Context context) {
        // The name comes from the current millisecond time, and an existing file with the same
        // name is deleted before writing, so a repeated name overwrites.
        String fileName = System.currentTimeMillis() + "";
        String extractThumbnailPath = context.getCacheDir().getAbsolutePath() + "/compress/thumb_" + fileName + ".png";
        FileUtils.ensureDir(context.getCacheDir().getAbsolutePath() + "/compress/");

        String source = videoPath2;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(source);
        // getFrameAtTime with no argument lets the retriever pick a representative frame of the
        // video.
        Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
        File thumbFile = new File(extractThumbnailPath);
        if (thumbFile.exists()) {
            thumbFile.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(thumbFile);
            if (frameAtTime.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This object becomes the listener, so onSuccess receives the result. The task runs on the
        // process-wide serial executor and may finish after this method returns.
        Luban.with(context).load(extractThumbnailPath)
                .setTargetDir(context.getCacheDir().getAbsolutePath() + "/compress/")
                .setCompressListener(this).launch();
    }
}
