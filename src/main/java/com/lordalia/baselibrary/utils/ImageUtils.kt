package com.lordalia.baselibrary.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Loads network images into image views with Glide.
 */
object ImageUtils {
    fun displayNetImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

    fun displayImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * A dialog's picture keeps its own proportions inside the view.
     */
    fun dialogImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).fitCenter().into(imageView)
    }
}
