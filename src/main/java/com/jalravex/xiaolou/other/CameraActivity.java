/*
 * A full-screen JCameraView screen that takes a photo, writes it as a JPEG in the app cache and
 * returns its path to the caller. onCreate configures the view and wires three callbacks. An error
 * finishes with result 103. A capture saves the bitmap and finishes with 101. The left button
 * finishes with no result. onResume and onPause forward to the camera view so it follows the
 * activity, and onStart hides the system bars whenever the activity becomes visible.
 */
package com.jalravex.xiaolou.other;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import com.cjt2325.cameralibrary.JCameraView;
import com.szyy.chat.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends AppCompatActivity {

    public JCameraView cameraView ;
    //图片位置
    public String imagePath;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //允许横竖屏切换
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_camera_layout);

        //图片存储路径
        imagePath = getCacheDir().getAbsolutePath()+"/image/";
        cameraView = findViewById(R.id.jcameraview);

        //设置视频保存路径
        cameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        //设置可用的拍摄功能
        cameraView.setFeatures(259);

        //设置视频质量
        cameraView.setMediaQuality(1600000);

        //JCameraView监听
        cameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {

                //错误监听
                Toast.makeText(getApplication(), "未获得权限", Toast.LENGTH_SHORT).show();
                // The empty intent carries no data, so the caller can recognise this case only by
                // result code 103.
                Intent intent = new Intent();
                setResult(103, intent);
                finish();
            }
        });

        //JCameraView监听
        cameraView.setJCameraLisenter(new JCameraListener() {
            // A photo is saved under imagePath and handed back with result code 101.
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // Naming each file by the current millisecond keeps successive shots apart unless
                // two land in the same millisecond.
                File file = new File(imagePath, System.currentTimeMillis() + ".jpg");
                // mkdirs creates the folder on first use. Its result is ignored; if the folder
                // cannot be made, opening the stream fails into the catch below.
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Try-with-resources closes the stream before the path is returned, so the
                    // caller gets a complete file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    Toast.makeText(getApplication(), "保存失败", Toast.LENGTH_SHORT).show();
                    // On a write failure, no result is set and the activity stays open for another
                    // attempt.
                    return;
                }
                setResult(101, new Intent().putExtra("imagePath", file.getAbsolutePath()));
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
            }
        });
        cameraView.setLeftClickListener(new ClickListener()
        {
            @Override
            public void onClick() {
                // Finishing without setResult gives the caller RESULT_CANCELED.
                CameraActivity.this.finish();
            }
        }) ;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Because this runs in every onStart, the flags are applied again each time the activity
        // comes back into view.
        View decorView = getWindow().getDecorView();
        //沉浸式全屏，隐藏状态栏和导航栏
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The camera view is resumed after the activity and paused after it, keeping it in step
        // with the activity.
        cameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.onPause();
    }
}
