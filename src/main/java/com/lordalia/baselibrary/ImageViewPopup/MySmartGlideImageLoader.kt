package com.lordalia.baselibrary.ImageViewPopup

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads each viewer page with Glide.
 */
class MySmartGlideImageLoader : MyXPopupImageLoader {
    override fun loadImage(position: Int, uri: Any?, imageView: ImageView) {
        Glide.with(imageView).load(uri).into(imageView)
    }
}
