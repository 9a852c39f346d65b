/*
 * onDraw first draws the text layout again with a stroke paint, at the place where TextView will
 * put the text. It then lets AppCompatTextView draw the filled text on top, with a gradient shader
 * when two or more colours are set. Both passes use the view's own paint, so its style, colour and
 * shader are reset around each pass.
 */
package com.belrofen.ailover.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.belrofen.ailover.R

/**
 * TextView that draws an outline (strokeColor, strokeWidth) under its text, and can fill the text
 * with a gradient (setGradientColor) running along gradientOrientation.
 */
class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private val strokeColor: Int
    private val strokeWidth: Float
    private val vertical: Boolean
    private var gradientColors: IntArray? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        strokeColor = ta.getColor(R.styleable.StrokeTextView_strokeColor, 0)
        strokeWidth = ta.getDimension(R.styleable.StrokeTextView_strokeWidth, 0f)
        // An orientation value of 1 means vertical; any other value, or none, gives a horizontal
        // gradient.
        vertical = ta.getInt(R.styleable.StrokeTextView_gradientOrientation, 0) == 1
        ta.recycle()
    }

    fun setGradientColor(colors: IntArray) {
        gradientColors = colors
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val colors = gradientColors
        // Clears the gradient left on the shared paint by the previous frame, so the outline is
        // drawn in solid strokeColor.
        paint.shader = null
        if (strokeWidth > 0 && layout != null) {
            val boxHeight = height - extendedPaddingTop - extendedPaddingBottom
            // Follows TextView's vertical placement: with a 100 px box and a 40 px layout, centre
            // gravity moves the text down (100 - 40) / 2 = 30 px.
            val offset = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.CENTER_VERTICAL -> (boxHeight - layout.height) / 2
                Gravity.BOTTOM -> boxHeight - layout.height
                else -> 0
            }
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.color = strokeColor
            canvas.save()
            canvas.translate(compoundPaddingLeft.toFloat(), (extendedPaddingTop + offset).toFloat())
            layout.draw(canvas)
            canvas.restore()
            // Back to FILL, so the normal pass below draws solid text.
            paint.style = Paint.Style.FILL
        }
        // LinearGradient needs at least two colours; with fewer, the text keeps its own colour.
        if (colors != null && colors.size > 1) {
            // The gradient spans the whole view, padding included.
            paint.shader = if (vertical) LinearGradient(0f, 0f, 0f, height.toFloat(), colors, null, Shader.TileMode.CLAMP)
            else LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        }
        super.onDraw(canvas)
    }
}
