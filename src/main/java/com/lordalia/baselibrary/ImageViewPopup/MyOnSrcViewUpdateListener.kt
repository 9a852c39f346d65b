package com.lordalia.baselibrary.ImageViewPopup

/**
 * The viewer moved to another page.
 */
fun interface MyOnSrcViewUpdateListener {
    fun onSrcViewUpdate(popupView: MyImageViewerPopupView, position: Int)
}
