// Stand-in for EasyPhotos' FileUtils: the file path behind a file or content Uri; content that has
// no path of its own is copied into the app's cache and that copy's path is returned.
package com.huantansheng.easyphotos.utils.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) return path;
            }
        } catch (RuntimeException ignored) {
            // no DATA column: fall back to a copy
        }
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return copy.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
