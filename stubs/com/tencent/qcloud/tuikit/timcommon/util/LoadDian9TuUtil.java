// Stands in for TUIKit timcommon's LoadDian9TuUtil (not served): loads a nine-patch bubble image from a URL as a view's background.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class LoadDian9TuUtil {

    public static void loadDian9Tu(Context context, View view, String url) {
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<View, Bitmap>(view) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                byte[] chunk = bitmap.getNinePatchChunk();
                Drawable drawable = chunk != null && NinePatch.isNinePatchChunk(chunk)
                        ? new NinePatchDrawable(view.getResources(), bitmap, chunk, new Rect(), null)
                        : new BitmapDrawable(view.getResources(), bitmap);
                view.setBackground(drawable);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
