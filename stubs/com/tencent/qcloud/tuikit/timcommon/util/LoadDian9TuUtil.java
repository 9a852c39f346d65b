// Stands in for TIMCommon's LoadDian9TuUtil: loads a nine-patch chat-bubble image from a URL as a view's background.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class LoadDian9TuUtil {
    public static void loadDian9Tu(Context context, View view, String url) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                byte[] chunk = bitmap.getNinePatchChunk();
                if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                    view.setBackground(new NinePatchDrawable(context.getResources(), bitmap, chunk, new android.graphics.Rect(), null));
                } else {
                    view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
