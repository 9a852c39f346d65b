/*
 * A SeekBar that draws a fixed text prefix followed by the progress value. The label stays near
 * the track start while the thumb is close to it; otherwise it sits just behind the thumb. startX
 * holds the thumb x from the last frame drawn at progress 0. Each draw compares the current thumb
 * x with startX plus the measured label width to choose the side.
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
class NumberSeekbar3 : AppCompatSeekBar {
    private var startX : Float =0f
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
        val x0 = paddingStart + progress / max.toFloat() * (width - paddingStart - paddingEnd)
        val xStart = if (progress==0) {
            startX = x0
            x0
        }else{
            startX
        }
        // The measured string must match the one passed to drawText below, or the side test and
        // the centring use the wrong width.
        val textWidth = getTextWidth(textPaint,"好感度：$progress")
        // Example: with startX 0 and a label width of 100, the label stays centred at 60 until x0
        // reaches 110, then follows at x0 − 60.
        val x = if (x0<(xStart+textWidth+10)) xStart+textWidth/2+10 else x0-textWidth/2-10
        val y = rect.top.toFloat()
        // 画上文字
        println("位置大小：$x0----$textWidth")
        // The baseline sits 10 px below the thumb's top.
        canvas.drawText("好感度：$progress", x, y + 10, textPaint)
        println("绘制"+progress)
        canvas.restoreToCount(count)
    }

    /**
     * 初始化paint
     * @param context Context
     */
    private fun init(context: Context) {
        textPaint.textSize = 26F
        textPaint.color = Color.parseColor("#ffffff")
        // Anti-aliasing smooths the edges of the small 26 px glyphs.
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * Each character's width is rounded up before summing, so a label of n characters gains less
     * than n pixels of rounding. Null or empty input gives 0.
     */
    fun getTextWidth(paint: Paint, str: String?): Int{
        var iRet = 0
        if (str != null && str.isNotEmpty()) {
            val len = str.length
            val widths = FloatArray(len)
            paint.getTextWidths(str, widths)
            for (j in 0 until len) {
                iRet += Math.ceil(widths[j].toDouble()).toInt()
            }
        }
        return iRet
    }

    /**
     * The label is drawn after super, so it appears over the track and thumb.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawText(canvas)
    }
}
