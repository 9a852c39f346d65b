// Stands in for TIMCommon's FileUtil: file paths for taken photos and videos, and URI/path conversion.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.tencent.qcloud.tuicore.ServiceInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    public static String generateImageFilePath() {
        return newFile(ServiceInitializer.getAppContext().getFilesDir(), "image", ".jpg");
    }

    public static String generateVideoFilePath() {
        return newFile(ServiceInitializer.getAppContext().getFilesDir(), "video", ".mp4");
    }

    public static String generateExternalStorageImageFilePath() {
        return newFile(ServiceInitializer.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "image", ".jpg");
    }

    public static String generateExternalStorageVideoFilePath() {
        return newFile(ServiceInitializer.getAppContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "video", ".mp4");
    }

    public static boolean saveBitmap(String path, Bitmap bitmap) {
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** A content URI (through the app's file provider) for a file path, or null when it cannot be shared. */
    public static Uri getUriFromPath(String path) {
        Context context = ServiceInitializer.getAppContext();
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The file path of a URI; content is copied into the app's cache first. */
    public static String getPathFromUri(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = ServiceInitializer.getAppContext();
        File file = new File(context.getCacheDir(), "uri_" + System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    private static String newFile(File dir, String sub, String suffix) {
        File folder = new File(dir, sub);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + suffix).getPath();
    }
}
