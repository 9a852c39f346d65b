/*
 * Opens the system camera through an activity-result contract and returns the captured file as a
 * file Uri. The target path is created once and saved in the instance state. After the activity is
 * recreated, the same path is reused and the camera is not launched again, while the result
 * callback is still registered to receive the pending result.
 */
package com.tencent.qcloud.tuikit.tuichat.component.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;

import java.io.File;

/**
 * 拍照（camera_type 257）或录像（258）：用系统相机拍进一个新文件，拍好后以这个文件的 Uri 作为结果返回
 */
public class CameraActivity extends AppCompatActivity {
    private static final int TYPE_VIDEO = 258;
    private static final String KEY_PATH = "camera_path";

    private String path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any camera_type other than 258, including a missing extra, means a photo.
        boolean video = getIntent().getIntExtra("camera_type", 257) == TYPE_VIDEO;
        path = savedInstanceState != null ? savedInstanceState.getString(KEY_PATH) : null;
        boolean restored = path != null;
        if (!restored) {
            path = video ? FileUtil.generateVideoFilePath() : FileUtil.generateImageFilePath();
        }
        Uri outputUri = FileUtil.getUriFromPath(path);
        ActivityResultLauncher<Uri> launcher;
        // Registration must happen on every onCreate, before the activity is started. Otherwise
        // the result of a camera launched before recreation would not be delivered.
        if (video) {
            launcher = registerForActivityResult(new ActivityResultContracts.CaptureVideo(), ok -> finishWith(ok, path));
        } else {
            launcher = registerForActivityResult(new ActivityResultContracts.TakePicture(), ok -> finishWith(ok, path));
        }
        if (!restored) {
            launcher.launch(outputUri);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PATH, path);
    }

    private void finishWith(boolean ok, String path) {
        if (ok && new File(path).exists()) {
            // Without this call the activity finishes with the default cancelled result, as
            // happens when the camera reports failure or no file was written.
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        }
        finish();
    }
}
