/*
 * Continues a video selection in FaBuXiangCeActivity after FileReadCallback has handled the first
 * file. If the base class reports the file as compressed, the file's absolute path and the stored
 * video path go to uploadPicture. Otherwise a toast says the video file could not be read.
 */
package app.callback;

import android.widget.Toast;

import com.jalravex.xiaolou.v.FaBuXiangCeActivity;

import java.io.File;

import app.util2.FileReadCallback;

import org.jetbrains.annotations.NotNull;

public final class XiangCeVideoFileCallback extends FileReadCallback {
    private final FaBuXiangCeActivity activity;
    private final String videoPath;

    public XiangCeVideoFileCallback(FaBuXiangCeActivity activity, String videoPath, String path) {
        super(path);
        this.activity = activity;
        this.videoPath = videoPath;
    }

    @Override
    public void onSuccess(@NotNull File firstFile) {
        // The base onSuccess runs before compressed is read, so any state it sets is visible to
        // the check below.
        super.onSuccess(firstFile);
        if (this.compressed) {
            FaBuXiangCeActivity owner = this.activity;
            String absolutePath = firstFile.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(absolutePath, "firstFile.absolutePath");
            FaBuXiangCeActivity.uploadPicture(owner, absolutePath, this.videoPath);
            return;
        }
        // Reached only when compressed is false; nothing is uploaded in that case.
        Toast.makeText(this.activity, "视频文件读取失败，请选择其他视频", Toast.LENGTH_SHORT).show();
    }
}
