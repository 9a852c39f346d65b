/*
 * Sets up the header's content once, in the constructor: centred gravity, equal top and bottom
 * padding, and one ProgressBar centred in its parent at a fixed square size taken from resources.
 */
package com.belrofen.ailover.ui.view

import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.belrofen.ailover.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Pull-to-refresh header of the home pages: a loading spinner centred in the pulled-down space.
 */
class HomeRefreshHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {

    init {
        gravity = Gravity.CENTER
        // 16 dp in pixels; at density 3 that is 48 px above and below the spinner.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        val size = resources.getDimensionPixelSize(R.dimen.home_refresh_loading_size)
        val params = RelativeLayout.LayoutParams(size, size)
        params.addRule(CENTER_IN_PARENT)
        addView(ProgressBar(context), params)
    }
}
