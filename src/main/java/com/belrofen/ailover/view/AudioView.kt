/*
 * setWaveData turns each chunk into one level from 0 to 1 and keeps only as many levels as there
 * are bars across the current width; onDraw paints them from the right edge leftward, newest
 * first.
 */
package com.belrofen.ailover.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

/**
 * Scrolling waveform of a recording: each setWaveData chunk (16-bit PCM) adds one bar, as high as
 * the chunk's peak; the newest bar is on the right.
 */
class AudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val barWidth = 3 * density
    private val barGap = 2 * density
    private val levels = ArrayList<Float>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF907AFF.toInt() }

    fun setWaveData(data: ByteArray) {
        var peak = 0
        var i = 0
        while (i + 1 < data.size) {
            // Little-endian sample: the low byte is unsigned and the high byte keeps its sign when
            // shifted. Bytes 0x00, 0x80 give -32768, which is a level of 1.0.
            val sample = (data[i].toInt() and 0xFF) or (data[i + 1].toInt() shl 8)
            peak = maxOf(peak, abs(sample.toShort().toInt()))
            i += 2
        }
        levels.add(peak / 32768f)
        // At density 2 a bar plus its gap is 10 px, so a 100 px wide view keeps ten levels; a zero
        // width still keeps one.
        val max = (width / (barWidth + barGap)).toInt().coerceAtLeast(1)
        while (levels.size > max) levels.removeAt(0)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        var x = width - barWidth
        for (index in levels.indices.reversed()) {
            // Each half is at least one dp, so a silent chunk still shows a short bar.
            val half = maxOf(levels[index] * height / 2f, density)
            canvas.drawRoundRect(x, centerY - half, x + barWidth, centerY + half, barWidth / 2, barWidth / 2, paint)
            x -= barWidth + barGap
            if (x < 0) break
        }
    }
}
