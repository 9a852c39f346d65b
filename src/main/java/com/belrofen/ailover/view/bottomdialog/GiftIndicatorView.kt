/*
 * Shows a horizontal row of dot indicators, one per page, with the selected dot drawn in one
 * bitmap and all others in a second. Both bitmaps are decoded once when the view is built, and
 * every dot shares them. initIndicators must run first to build the row and the indicatorViews
 * list. selectIndicator, switchIndicator and updateIndicatorCount then only swap bitmaps or change
 * visibility on that list. Each dot is an ImageView centred inside its own square RelativeLayout,
 * so each dot takes the same space whatever the bitmap's size.
 */
package com.belrofen.ailover.view.bottomdialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.LogUtils
import com.belrofen.ailover.R

class GiftIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var mContext: Context = context
    /**
     * Holds dp only until initView runs, then holds pixels. Every layout size below reads it as
     * pixels.
     */
    private var indicatorSize = 12 // 指示器大小（dp）
    /**
     * Stays null until initIndicators runs. selectIndicator and switchIndicator use !! and throw
     * on null, while updateIndicatorCount returns early. Index i is the dot added i-th.
     */
    private var indicatorViews: MutableList<ImageView>? = null
    private var selectedBitmap: Bitmap? = null
    private var unselectedBitmap: Bitmap? = null

    init {
        initView(context, attrs)
    }

    /**
     * The defStyle argument is dropped; this just delegates to the two-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs) {}

    private fun initView(context: Context, attrs: AttributeSet?) {
        this.mContext = context
        // 将dp转换为像素
        indicatorSize = dpToPx(context, indicatorSize.toFloat())
        // 加载选中和未选中状态的图标
        selectedBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_dialog_banner_sel)
        unselectedBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_dialog_banner_unsel)
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * 初始化指示器
     * @param count 指示器数量
     */
    fun initIndicators(count: Int) {
        // Each call starts a new list, and the new dots are appended after any children already in
        // the layout.
        indicatorViews = ArrayList()
        for (i in 0 until count) {
            val relativeLayout = RelativeLayout(context)
            relativeLayout.removeAllViews()
            // The wrapper is a fixed square of indicatorSize px. The bitmap keeps its own size and
            // is centred inside it.
            val layoutParams = LayoutParams(indicatorSize, indicatorSize)
            val pointLayoutParams = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            pointLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            val imageView = ImageView(context)
            // Dot 0 starts selected, so a freshly built row marks the first page.
            if (i == 0) {
                imageView.setImageBitmap(selectedBitmap)
                relativeLayout.addView(imageView,pointLayoutParams)
            } else {
                imageView.setImageBitmap(unselectedBitmap)
                relativeLayout.addView(imageView,pointLayoutParams)
            }
            addView(relativeLayout, layoutParams)
            // The list keeps the ImageView, not its wrapper. updateIndicatorCount reaches the
            // wrapper through parent.
            indicatorViews!!.add(imageView)
        }
        LogUtils.e("count", count, indicatorViews!!.size)
    }

    /**
     * 选择指定位置的指示器
     * @param position 选中的指示器位置
     */
    fun selectIndicator(position: Int) {
        // Clears every dot, then marks one. A position outside 0 until size throws
        // IndexOutOfBoundsException.
        for (imageView in indicatorViews!!) {
            imageView.setImageBitmap(unselectedBitmap)
        }
        indicatorViews!![position].setImageBitmap(selectedBitmap)
    }

    /**
     * 切换指示器
     * @param startPosition 开始位置
     * @param targetPosition 目标位置
     */
    fun switchIndicator(startPosition: Int, targetPosition: Int) {
        // Only the two named dots change, so this is correct only if startPosition was the
        // selected dot. When both positions are equal, the dot ends selected because the target is
        // set last.
        val imageViewStart = indicatorViews!![startPosition]
        val imageViewTarget = indicatorViews!![targetPosition]
        imageViewStart.setImageBitmap(unselectedBitmap)
        imageViewTarget.setImageBitmap(selectedBitmap)

    }

    /**
     * 更新指示器数量
     * @param count 目标指示器数量
     */
    fun updateIndicatorCount(count: Int) {
        if (indicatorViews == null) {
            return
        }
        // 隐藏或显示多余的指示器
        for (i in indicatorViews!!.indices) {
            // For example, with 5 dots and count 3, indices 3 and 4 become GONE. Hiding the
            // wrapper as well as the image frees its square of space.
            val visibility = if (i >= count) GONE else VISIBLE
            indicatorViews!![i].visibility = visibility
            (indicatorViews!![i].parent as View).visibility = visibility
        }
        // 如果目标数量大于当前数量，添加新的指示器
        if (count > indicatorViews!!.size) {
            // Added dots start visible and unselected.
            val difference = count - indicatorViews!!.size
            // Only the shortfall is built. For example, 3 dots and count 5 adds 2, starting at
            // index 3.
            for (i in 0 until difference) {
                val relativeLayout = RelativeLayout(context)
                val layoutParams = LayoutParams(indicatorSize, indicatorSize)
                val pointLayoutParams = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                pointLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                val imageView = ImageView(context)
                imageView.setImageBitmap(unselectedBitmap)
                relativeLayout.addView(imageView, pointLayoutParams)
                relativeLayout.visibility = VISIBLE
                imageView.visibility = VISIBLE
                addView(relativeLayout, layoutParams)
                indicatorViews!!.add(imageView)
            }
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The bitmaps are always set by initView, so the !! cannot fail here.
        recycleBitmap(unselectedBitmap!!)
        recycleBitmap(selectedBitmap!!)
    }

    private fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel.
        return (dpValue * scale + 0.5f).toInt()
    }

    private fun recycleBitmap(bmp: Bitmap) {
        if (!bmp.isRecycled) {
        }
    }
}
