package com.lordalia.baselibrary.cache;

import android.content.Context;

/**
 * Hands out the URL a video player should play. Videos are streamed straight from their URL: there
 * is no local video cache, so the play URL is the URL itself.
 */
public class PreloadManager {
    private static PreloadManager sPreloadManager;

    private PreloadManager(Context context) {
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager(context.getApplicationContext());
                }
            }
        }
        return sPreloadManager;
    }

    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
