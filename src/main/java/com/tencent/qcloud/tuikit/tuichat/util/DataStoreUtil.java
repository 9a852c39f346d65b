/*
 * Reads JSON-encoded values that are stored in MMKV under keys prefixed with tuichat_, and hands
 * the decoded object to a callback; the single shared instance reuses one Gson.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lordalia.baselibrary.utils.MMKVUtils;

/**
 * 聊天页的本地键值，存在应用的 MMKV 里，值按 json 保存
 */
public class DataStoreUtil {
    private static final String PREFIX = "tuichat_";
    private static final DataStoreUtil sInstance = new DataStoreUtil();
    private final Gson gson = new Gson();

    public static DataStoreUtil getInstance() {
        return sInstance;
    }

    /**
     * The callback runs on the calling thread before this method returns, and exactly one of its
     * methods fires: a missing or empty value and JSON that Gson cannot map to type both go to
     * onFail.
     */
    public <T> void getValueAsync(String key, GetResult<T> callback, Class<T> type) {
        String value = MMKVUtils.INSTANCE.getString(PREFIX + key, "");
        if (TextUtils.isEmpty(value)) {
            callback.onFail();
            return;
        }
        T result;
        try {
            result = gson.fromJson(value, type);
        } catch (Exception e) {
            callback.onFail();
            return;
        }
        callback.onSuccess(result);
    }

    public interface GetResult<T> {
        void onSuccess(T value);

        void onFail();
    }
}
