package com.lordalia.baselibrary.ImageViewPopup

import android.widget.ImageView

/**
 * Loads the image of one page of MyImageViewerPopupView.
 */
interface MyXPopupImageLoader {
    fun loadImage(position: Int, uri: Any?, imageView: ImageView)
}
