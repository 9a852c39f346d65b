/*
 * Gives subclasses a toString that serializes the object to JSON with a new Gson instance on each
 * call.
 */
package cn.selvalio.unvs.sdk.bean;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 将对象输出为json字符串
 *
 */
public class JsonStringBean implements Serializable {
    @NonNull
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
