/*
 * loadImage replaces all children with new centre-cropped ImageViews, requests a layout and then
 * passes the views to the listener. onMeasure sizes a lone child from setSingleImageSize, capped
 * at the content width, and otherwise gives every child the same square cell. onLayout places
 * children row by row through columns(), which is worked out from childCount on each call.
 */
package com.belrofen.ailover.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Image grid of a mood: one image shows at the single-image size, four in two columns, any other
 * count in three columns of square cells. loadImage creates the image views and hands them to the
 * listener, which loads the pictures.
 */
class FlowImageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    fun interface OnImageLayoutFinishListener {
        fun layoutFinish(images: List<ImageView>?)
    }

    private val spacing = (5 * resources.displayMetrics.density).toInt()
    private var singleWidth = 0
    private var singleHeight = 0

    fun setSingleImageSize(width: Int, height: Int) {
        singleWidth = width
        singleHeight = height
    }

    fun loadImage(count: Int, listener: OnImageLayoutFinishListener) {
        removeAllViews()
        val images = ArrayList<ImageView>()
        repeat(count) {
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(image)
            images.add(image)
        }
        requestLayout()
        listener.layoutFinish(images)
    }

    /**
     * Four children give a 2 by 2 grid; any other count of two or more fills rows of three.
     */
    private fun columns() = if (childCount == 4) 2 else 3

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (childCount == 0) {
            setMeasuredDimension(width, 0)
            return
        }
        if (childCount == 1) {
            // A width of zero counts as unset, so the image takes the full content width; with no
            // height set it is square.
            val w = if (singleWidth > 0) minOf(singleWidth, width - paddingLeft - paddingRight) else width - paddingLeft - paddingRight
            val h = if (singleHeight > 0) singleHeight else w
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
            setMeasuredDimension(width, h + paddingTop + paddingBottom)
            return
        }
        // The cell is a third of the content width for every count, the two-column case included.
        // At density 2 the spacing is 10 px, so a 320 px content width gives (320 - 20) / 3 = 100
        // px cells.
        val cell = (width - paddingLeft - paddingRight - 2 * spacing) / 3
        val spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
        // Rounds up: seven children in three columns need three rows, with spacing only between
        // rows.
        val rows = (childCount + columns() - 1) / columns()
        setMeasuredDimension(width, rows * cell + (rows - 1) * spacing + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Child i goes to column i % columns() and row i / columns(); of seven children, index
            // 4 lands in column 1, row 1.
            val left = paddingLeft + i % columns() * (child.measuredWidth + spacing)
            val top = paddingTop + i / columns() * (child.measuredHeight + spacing)
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }
}
