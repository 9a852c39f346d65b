package com.lordalia.baselibrary.views.viewpagerofbottomsheet

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.lordalia.baselibrary.R

/**
 * CoordinatorLayout used as the content of a bottom sheet. It follows its AppBarLayout (the
 * appBarLayout attribute), so the sheet's behaviour can tell whether the content is scrolled to
 * its top.
 */
class BottomSheetCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CoordinatorLayout(context, attrs, defStyleAttr) {
    private val appBarLayoutId: Int
    private var appBarOffset = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetCoordinatorLayout)
        appBarLayoutId = ta.getResourceId(R.styleable.BottomSheetCoordinatorLayout_appBarLayout, 0)
        ta.recycle()
    }

    /** True while the app bar is fully expanded, i.e. the content sits at its top. */
    val isAtTop: Boolean
        get() = appBarOffset == 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (appBarLayoutId != 0) {
            findViewById<AppBarLayout>(appBarLayoutId)?.addOnOffsetChangedListener { _, offset -> appBarOffset = offset }
        }
    }
}
