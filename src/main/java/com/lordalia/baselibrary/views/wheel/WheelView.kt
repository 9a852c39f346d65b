/*
 * Keeps one pixel offset, scrollOffsetY, so item i is centred when the offset equals i times
 * itemHeight. A drag moves the offset directly. On release the wheel either animates to an item
 * boundary through OverScroller or calls settle. computeScroll copies the scroller's position into
 * the offset and calls settle when the scroller ends. settle snaps to the nearest item and tells
 * the listener when the centred item changes.
 */
package com.lordalia.baselibrary.views.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.OverScroller
import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.views.wheel.adapter.ArrayWheelAdapter
import com.lordalia.baselibrary.views.wheel.listener.OnItemSelectedListener
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 滚轮选择器：竖直滚动的数据列表，停止后居中的一项为选中项
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val normalTextColor: Int
    private val selectedTextColor: Int
    private val visibleItems: Int
    private val lineSpacing: Float
    private val showDivider: Boolean
    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var adapter: ArrayWheelAdapter<*> = ArrayWheelAdapter(emptyList<Any>())
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var scrollOffsetY = 0f
    private var lastTouchY = 0f
    private var selectedPosition: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WheelView)
        paint.textSize = ta.getDimension(R.styleable.WheelView_wv_textSize, 15 * resources.displayMetrics.scaledDensity)
        normalTextColor = ta.getColor(R.styleable.WheelView_wv_normalTextColor, Color.GRAY)
        selectedTextColor = ta.getColor(R.styleable.WheelView_wv_selectedTextColor, Color.BLACK)
        // Forces an odd count so that one row sits exactly in the middle: 4 becomes 5, 5 stays 5,
        // and 6 becomes 7.
        visibleItems = ta.getInt(R.styleable.WheelView_wv_visibleItems, 5) / 2 * 2 + 1
        lineSpacing = ta.getDimension(R.styleable.WheelView_wv_lineSpacing, 12 * density)
        selectedPosition = ta.getInt(R.styleable.WheelView_wv_selectedPosition, 0)
        showDivider = ta.getBoolean(R.styleable.WheelView_wv_showDivider, false)
        dividerPaint.color = ta.getColor(R.styleable.WheelView_wv_dividerColor, Color.LTGRAY)
        dividerPaint.strokeWidth = ta.getDimension(R.styleable.WheelView_wv_dividerHeight, density)
        ta.recycle()
    }

    /**
     * Recomputed on every call from the current text size: descent minus ascent, plus lineSpacing.
     */
    private val itemHeight: Float
        get() = paint.fontMetrics.let { it.descent - it.ascent } + lineSpacing

    fun <T> setData(data: List<T>) {
        adapter = ArrayWheelAdapter(data)
        scroller.forceFinished(true)
        // Clamps the old selection into the new range, and an empty list keeps position 0. The
        // listener is not called here.
        selectedPosition = selectedPosition.coerceIn(0, (data.size - 1).coerceAtLeast(0))
        scrollOffsetY = selectedPosition * itemHeight
        requestLayout()
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var textWidth = 0f
        // The width fits the widest item text, and an empty adapter gives just the padding.
        for (i in 0 until adapter.getItemCount()) textWidth = maxOf(textWidth, paint.measureText(adapter.getItemText(i)))
        val width = resolveSize((textWidth + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        // The height fits visibleItems rows; for example, 5 rows of 40 px give 200 plus padding.
        val height = resolveSize((itemHeight * visibleItems).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        val count = adapter.getItemCount()
        if (count == 0) return
        val centerY = height / 2f
        val centerX = width / 2f
        val metrics = paint.fontMetrics
        // Starts one row before the first visible one and walks visibleItems + 3 rows, so rows
        // partly scrolled in at either edge are drawn too. For example, an offset of 3.4 rows with
        // 5 visible gives first = 3 - 2 - 1 = 0 and rows 0 to 7.
        val first = (scrollOffsetY / itemHeight).toInt() - visibleItems / 2 - 1
        for (i in first..first + visibleItems + 2) {
            if (i < 0 || i >= count) continue
            val y = centerY + i * itemHeight - scrollOffsetY
            // The scale is set so that 1 means (visibleItems/2 + 1) rows from the centre. With 5
            // visible that is 3 rows, and rows at or beyond it are skipped.
            val distance = abs(y - centerY) / (itemHeight * (visibleItems / 2 + 1))
            if (distance >= 1f) continue
            paint.color = if (abs(y - centerY) < itemHeight / 2) selectedTextColor else normalTextColor
            // Fades linearly. With 5 visible, a row 1.5 rows away has distance 0.5 and alpha 127.
            paint.alpha = ((1f - distance) * 255).toInt()
            // Shifts the baseline by half of ascent plus descent, so the text is vertically
            // centred on y.
            canvas.drawText(adapter.getItemText(i), centerX, y - (metrics.ascent + metrics.descent) / 2, paint)
        }
        if (showDivider) {
            canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, dividerPaint)
            canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, dividerPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (adapter.getItemCount() == 0) return false
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastTouchY = event.y
                // Stops ancestor views from intercepting the rest of this gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up raises the offset and brings later items to the centre. The
                // clamp keeps the offset between the first and last item.
                scrollOffsetY = (scrollOffsetY + lastTouchY - event.y).coerceIn(0f, maxOffset())
                lastTouchY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Velocity is in pixels per second. The tracker is recycled here, and the next
                // event obtains a new one.
                tracker.computeCurrentVelocity(1000)
                val velocity = tracker.yVelocity.toInt()
                tracker.recycle()
                velocityTracker = null
                // Only releases faster than 50 dp per second take the fling branch; slower ones go
                // straight to settle.
                if (abs(velocity) > 50 * density) {
                    // The fling runs only to find its end point. The velocity is negated because
                    // moving the finger down lowers the offset. The fling is then cancelled and
                    // replaced by a plain scroll to an item boundary.
                    scroller.fling(0, scrollOffsetY.toInt(), 0, -velocity, 0, 0, 0, maxOffset().toInt())
                    // For example, with itemHeight 40, a fling ending at 215 rounds to 5 rows,
                    // giving a target of 200.
                    val target = (scroller.finalY / itemHeight).roundToInt() * itemHeight
                    val distance = target.toInt() - scrollOffsetY.toInt()
                    scroller.forceFinished(true)
                    // The duration is 2000 × distance / velocity ms. For example, a distance of
                    // 160 at 1600 px/s gives 200 ms, and faster releases animate faster.
                    scroller.startScroll(0, scrollOffsetY.toInt(), 0, distance, abs(2000 * distance / velocity))
                    postInvalidateOnAnimation()
                } else {
                    settle()
                }
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffsetY = scroller.currY.toFloat()
            postInvalidateOnAnimation()
            // The scroller finishing hands control back to settle, which either starts a final
            // correction or reports the selection.
            if (scroller.isFinished) settle()
        }
    }

    /**
     * The offset at which the last item is centred; it is 0 for an empty or single-item list.
     */
    private fun maxOffset() = ((adapter.getItemCount() - 1).coerceAtLeast(0)) * itemHeight

    private fun settle() {
        val position = (scrollOffsetY / itemHeight).roundToInt().coerceIn(0, (adapter.getItemCount() - 1).coerceAtLeast(0))
        val target = (position * itemHeight).toInt()
        // A gap of a pixel or more is animated over 200 ms, and computeScroll calls settle again
        // when the animation ends.
        if (abs(target - scrollOffsetY) >= 1f) {
            scroller.startScroll(0, scrollOffsetY.toInt(), 0, target - scrollOffsetY.toInt(), 200)
            postInvalidateOnAnimation()
            return
        }
        // Lands exactly on the item, dropping the fraction left by the scroller's integer
        // positions.
        scrollOffsetY = position * itemHeight
        invalidate()
        // The listener fires only when the centred item actually changes.
        if (position != selectedPosition) {
            selectedPosition = position
            onItemSelectedListener?.onItemSelected(this, adapter, position)
        }
    }
}
