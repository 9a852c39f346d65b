/*
 * A SeekBar that writes its current progress as a number near the thumb on every draw. onDraw lets
 * AppCompatSeekBar draw the track and thumb first. drawText then works out the thumb's horizontal
 * position from progress, max and padding, and centres the number there, 60 px below the thumb's
 * top.
 */
package com.lordalia.baselibrary.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

/**
 * 可显示当前进度的自定义seekbar
 */
class NumberSeekbar : AppCompatSeekBar {
    /**
     * Set up once by init in every constructor: 48 px, white, centred on the x passed to drawText.
     */
    private val textPaint = Paint()


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * 绘制文字
     * @param canvas Canvas
     */
    private fun drawText(canvas: Canvas) {
        // 保存位置
        val count = canvas.save()
        // 获取滑动的x坐标
        val rect = thumb.bounds
        // Example: paddingStart 20, paddingEnd 20, width 520, max 100, progress 25 gives 25/100 ×
        // 480 = 120, so x = 140. Converting max to Float avoids integer division; with max 0 the
        // result is NaN or infinity rather than an exception.
        val x = paddingStart + progress / max.toFloat() * (width - paddingStart - paddingEnd)
        val y = rect.top.toFloat()
        // 画上文字
        canvas.drawText("$progress", x, y + 60, textPaint)// y + 60为文字高度
        println("绘制"+progress)
        canvas.restoreToCount(count)
    }

    /**
     * 初始化paint
     * @param context Context
     */
    private fun init(context: Context) {
        textPaint.textSize = 48F
        textPaint.color = Color.parseColor("#ffffff")
        textPaint.textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Text is drawn after super so it lies over the bar and thumb.
        drawText(canvas!!)
    }
}
