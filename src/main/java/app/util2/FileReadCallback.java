package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;

public class FileReadCallback implements o.a.a.h_2 {

    public boolean compressed;

    public String videoPath2;

    /**
     * Set from the result: true only when a file was returned and exists.
     */
    @Override
    public void a(File file) {
        compressed = file != null && file.exists();
    }

    public FileReadCallback(String videoPath) {
        this.videoPath2 = videoPath;
    }

    public final void extractThumbnail(Context context) {
        String fileName = System.currentTimeMillis() + "";
        String extractThumbnailPath = context.getCacheDir().getAbsolutePath() + "/compress/thumb_" + fileName + ".png";
        // The directory must exist before the thumbnail is written into it.
        FileUtils.ensureDir(context.getCacheDir().getAbsolutePath() + "/compress/");

        String source = videoPath2;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(source);
        // getFrameAtTime may return null; the compress call below sits inside the try, so that
        // ends as a logged exception.
        Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
        File thumbFile = new File(extractThumbnailPath);
        // Clears any earlier file at this path before writing.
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

        o.a.a.g_2.a_2 builder = new o.a.a.g_2.a_2(context);
        builder.e.add(new o.a.a.f_2(builder, extractThumbnailPath));
        builder.b = context.getCacheDir().getAbsolutePath() + "/compress/";
        // This object becomes the listener, so a() receives the result.
        builder.d = this;
        o.a.a.g_2 compressor = new o.a.a.g_2(builder, null);
        Context launchContext = builder.a;
        List<o.a.a.d_2> providers = compressor.f;
        // An empty provider list reports null here, leaving compressed false.
        if (providers == null || providers.size() == 0 && compressor.d != null) {
            o.a.a.h_2 listener = compressor.d;
            new NullPointerException("image file cannot be null");
            ((FileReadCallback) listener).a(null);
        }
        // 逐个提交压缩任务
        Iterator<o.a.a.d_2> iterator = compressor.f.iterator();
        while (iterator.hasNext()) {
            o.a.a.d_2 provider = iterator.next();
            // Tasks run one at a time on the process-wide serial executor and may finish after
            // this method returns.
            AsyncTask.SERIAL_EXECUTOR.execute(new o.a.a.e_2(compressor, launchContext, provider));
            // Each provider is removed once queued, so the list is empty afterwards.
            iterator.remove();
        }
    }
}
