package com.lordalia.baselibrary.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the soft keyboard of an activity through the visible frame of the given view's window
 * and reports its height whenever it opens, closes or changes height.
 */
class KeyboardHeightProvider(
    private val activity: Activity,
    private val view: View,
    private val listener: KeyboardHeightListener,
    private val isNeedHidePanel: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {

    interface KeyboardHeightListener {
        fun onKeyboardHeightChanged(height: Int, isShowing: Boolean, isNeedHidePanel: Boolean)
    }

    private val rect = Rect()
    private var lastHeight = -1

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = activity.window.decorView.rootView.height
        val height = (screenHeight - rect.bottom).coerceAtLeast(0)
        if (height == lastHeight) return
        lastHeight = height
        listener.onKeyboardHeightChanged(height, height > screenHeight / 5, isNeedHidePanel)
    }
}
