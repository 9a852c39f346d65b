/*
 * Reads shape, border and mask settings once from XML, then applies them on every onDraw around
 * the image Glide loads. shape rebuilds the shared rect and path for a given inset, so onDraw
 * calls it up to three times. The first call, at inset zero, makes the clip; the others use
 * half-stroke insets so each border stroke stays inside the view.
 */
package com.lordalia.baselibrary.views.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.lordalia.baselibrary.R

/**
 * ImageView that loads its picture from a URL through Glide (setImageUrl). It is drawn as a circle
 * (is_circle) or with rounded corners (corner_radius, or top_/bottom_corner_radius for one side),
 * with an optional border, inner border and mask colour on top.
 */
class GlideImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    private val isCircle: Boolean
    private val radii: FloatArray
    private val borderWidth: Float
    private val innerBorderWidth: Float
    private val maskColor: Int
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val innerBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()
    private val rect = RectF()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GlideImageView)
        isCircle = ta.getBoolean(R.styleable.GlideImageView_is_circle, false)
        val corner = ta.getDimension(R.styleable.GlideImageView_corner_radius, 0f)
        // Both sides fall back to corner_radius. For example, corner 8 with top 16 gives 16 on the
        // top corners and 8 on the bottom ones.
        val top = ta.getDimension(R.styleable.GlideImageView_top_corner_radius, corner)
        val bottom = ta.getDimension(R.styleable.GlideImageView_bottom_corner_radius, corner)
        // Path radii come as x,y pairs clockwise from the top-left, so the first four values round
        // the top corners and the last four the bottom ones.
        radii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        borderWidth = ta.getDimension(R.styleable.GlideImageView_border_width, 0f)
        borderPaint.color = ta.getColor(R.styleable.GlideImageView_border_color, 0)
        borderPaint.strokeWidth = borderWidth
        innerBorderWidth = ta.getDimension(R.styleable.GlideImageView_inner_border_width, 0f)
        innerBorderPaint.color = ta.getColor(R.styleable.GlideImageView_inner_border_color, 0)
        innerBorderPaint.strokeWidth = innerBorderWidth
        maskColor = ta.getColor(R.styleable.GlideImageView_mask_color, 0)
        ta.recycle()
    }

    fun setImageUrl(url: String?) {
        Glide.with(this).load(url).into(this)
    }

    private fun shape(inset: Float) {
        rect.set(inset, inset, width - inset, height - inset)
        path.reset()
        // The circle takes the shorter side, so a 100x60 view gets radius 30 centred in the view.
        if (isCircle) path.addCircle(rect.centerX(), rect.centerY(), minOf(rect.width(), rect.height()) / 2, Path.Direction.CW)
        else path.addRoundRect(rect, radii, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        shape(0f)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        // The mask is drawn inside the clip, so it tints only the visible shape. A colour of 0
        // skips it.
        if (maskColor != 0) canvas.drawColor(maskColor)
        canvas.restore()
        if (borderWidth > 0) {
            // A stroke is centred on its path, so an inset of half the width keeps it inside the
            // view. Width 4 gives inset 2.
            shape(borderWidth / 2)
            canvas.drawPath(path, borderPaint)
        }
        if (innerBorderWidth > 0) {
            // The inner border lies just inside the outer one. With border 4 and inner 2, the path
            // is inset 5 and the inner stroke covers 4 to 6.
            shape(borderWidth + innerBorderWidth / 2)
            canvas.drawPath(path, innerBorderPaint)
        }
    }
}
