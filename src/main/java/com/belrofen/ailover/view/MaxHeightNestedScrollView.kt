/*
 * onMeasure replaces the height spec with an AT_MOST spec capped at maxHeight before
 * NestedScrollView measures, so short content is wrapped and the view stops growing at the cap.
 */
package com.belrofen.ailover.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.belrofen.ailover.R

/**
 * NestedScrollView that grows with its content up to maxHeight, then scrolls.
 */
class MaxHeightNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {
    private val maxHeight: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView)
        maxHeight = ta.getDimensionPixelSize(R.styleable.MaxHeightNestedScrollView_maxHeight, 0)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no limit from the parent the cap is maxHeight alone; otherwise it is the smaller of
        // the two, e.g. min(300, 200) = 200.
        val limit = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) maxHeight else minOf(maxHeight, MeasureSpec.getSize(heightMeasureSpec))
        // A maxHeight of 0, the default when the attribute is missing, passes the parent's spec
        // through unchanged.
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }
}
