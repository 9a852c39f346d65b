package com.belrofen.ailover.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Code input drawn as a row of boxes, one character per box; the box count is the maxLength filter
 * (6 without one). Each change reports the text and whether every box is filled.
 */
class MyMNPasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    fun interface OnTextChangeListener {
        fun onTextChange(text: String, isComplete: Boolean)
    }

    private var onTextChangeListener: OnTextChangeListener? = null
    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val rect = RectF()

    init {
        isCursorVisible = false
        setBackgroundColor(0)
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        onTextChangeListener = listener
    }

    private fun maxLength(): Int =
        filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 6

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val value = text?.toString() ?: ""
        onTextChangeListener?.onTextChange(value, value.length == maxLength())
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val count = maxLength()
        val gap = 8 * density
        val box = (width - paddingLeft - paddingRight - gap * (count - 1)) / count
        val value = text?.toString() ?: ""
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.textAlign = Paint.Align.CENTER
        boxPaint.color = currentHintTextColor
        val top = (height - box) / 2f
        for (i in 0 until count) {
            val left = paddingLeft + i * (box + gap)
            rect.set(left, top, left + box, top + box)
            canvas.drawRoundRect(rect, 4 * density, 4 * density, boxPaint)
            if (i < value.length) {
                val baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(value, i, i + 1, rect.centerX(), baseline, textPaint)
            }
        }
    }
}
