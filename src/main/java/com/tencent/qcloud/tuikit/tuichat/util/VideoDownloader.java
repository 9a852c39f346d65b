/*
 * Downloads a URL synchronously with OkHttp and writes the whole body to a file, returning true
 * only when the write finishes.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VideoDownloader {

    public static boolean downloadFile(String fileUrl, String savePath) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(fileUrl).build();

        // execute blocks the calling thread until the response arrives, so callers need to run
        // this off the UI thread.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                // 将响应体转换为字节数组
                ResponseBody body = response.body();
                if (body != null) {
                    File file = new File(savePath);
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // bytes() reads the entire body into memory first, and FileOutputStream
                        // replaces any existing file at savePath.
                        fileOutputStream.write(body.bytes());
                        return true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached on a non-2xx response, a null body or any IOException.
        return false;
    }
}
