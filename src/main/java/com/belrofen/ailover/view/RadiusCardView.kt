/*
 * The four attributes are read once into an eight-value radii array: an x and a y radius per
 * corner, clockwise from top left. Each draw builds a rounded-rect path over the current size and
 * clips the whole card drawing to it, children included.
 */
package com.belrofen.ailover.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.belrofen.ailover.R

/**
 * CardView whose four corners take their own radius (rcv_* attributes); the card and its content
 * are clipped to that shape.
 */
class RadiusCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {
    private val radii: FloatArray
    private val path = Path()
    private val rect = RectF()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        val topLeft = ta.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadiu, 0f)
        val topRight = ta.getDimension(R.styleable.RadiusCardView_rcv_topRightRadiu, 0f)
        val bottomRight = ta.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadiu, 0f)
        val bottomLeft = ta.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadiu, 0f)
        ta.recycle()
        radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        // CardView's uniform corner rounding is set to zero, so only the per-corner clip shapes
        // the card.
        radius = 0f
    }

    override fun draw(canvas: Canvas) {
        // The path is rebuilt on every draw, so it follows any change of size.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restore()
    }
}
