/*
 * A grid RecyclerView set up from the same attributes and setters, whose touch handling decides,
 * during each drag, whether the parent may intercept. ACTION_DOWN stores the raw start point and
 * blocks parent interception. Each ACTION_MOVE compares total vertical and horizontal travel from
 * that point and keeps the block only while vertical travel is larger. originX and originY carry
 * the start point across the events of one gesture and are reset on ACTION_CANCEL.
 */
package com.lordalia.baselibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arjinmc.recyclerviewdecoration.RecyclerViewGridItemDecoration
import com.lordalia.baselibrary.R

class GridRecyclerView2 : RecyclerView {
    /**
     * These are raw screen coordinates, so the comparison is not thrown off when the view itself
     * moves under the finger.
     */
    var originX = 0f
    var originY = 0f
    private var spanCountValue: Int = 4
    var spanCount: Int
    get() = spanCountValue
    set(value: Int) {
        spanCountValue = value
        (layoutManager as? GridLayoutManager)?.spanCount = value
        invalidate()
        initViews()
    }
    var isCanTouch: Boolean = true
    var isCanMove: Boolean = true
    private val context: Context
    private var verticalSpacingValue: Int = 0
    var verticalSpacing: Int
    get() = verticalSpacingValue
    set(value: Int) {
        verticalSpacingValue = value
        invalidate()
        // Removing index 0 drops the spacing decoration, so initViews, seeing none, builds one
        // with the new vertical value and the stored horizontal one.
        if (itemDecorationCount > 0) removeItemDecorationAt(0)
        initViews()
    }
    private var horizontalSpacingValue: Int = 0
    var horizontalSpacing: Int
    get() = horizontalSpacingValue
    set(value: Int) {
        horizontalSpacingValue = value
        invalidate()
        if (itemDecorationCount > 0) removeItemDecorationAt(0)
        initViews()
    }

    constructor(context: Context) : super(context) {
        this.context = context
        initViews()
    }
    private fun initViews() {
        if (layoutManager == null) {
            val layoutManager = GridLayoutManager(getContext(), spanCount)
            println("列数：$spanCount")
            this.layoutManager = layoutManager
        }
        if (itemDecorationCount == 0) {
            val decoration = RecyclerViewGridItemDecoration.Builder(context)
                    .color(0)
                    .verticalSpacing(verticalSpacing)
                    .horizontalSpacing(horizontalSpacing)
                    .borderVisible(false)
                    .create()
            addItemDecoration(decoration)
        }
        invalidate()
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        println("事件分发：MyRecyclerView2")
        // ev!! throws if the event is null. Otherwise each action updates the parent's
        // interception before RecyclerView handles the event.
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                originX = ev.rawX
                originY = ev.rawY
                // Blocking on DOWN means the parent cannot take the gesture before the first MOVE
                // has shown its direction.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = ev.rawX
                val newY = ev.rawY
                // Example: DOWN at (100, 100) and MOVE at (110, 140) give dy 40 > dx 10, so the
                // parent stays blocked and this grid scrolls. At (140, 110) the parent is allowed
                // to intercept. Equal travel counts as horizontal.
                if (Math.abs(newY - originY) > Math.abs(newX - originX)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // ACTION_UP leaves the origin as it is; the next DOWN overwrites it.
            MotionEvent.ACTION_CANCEL->{
                originX = 0f
                originY = 0f
            }
        }
        // Every event is still passed to RecyclerView; this method never consumes or drops one
        // itself.
        return super.dispatchTouchEvent(ev)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        // 获取自定义的属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.GridRecyclerView, 0, 0)
        verticalSpacingValue = array.getDimensionPixelSize(R.styleable.GridRecyclerView_vertical_spacing, 0)
        horizontalSpacingValue = array.getDimensionPixelSize(R.styleable.GridRecyclerView_horizontal_spacing, 0)
        spanCountValue = array.getInteger(R.styleable.GridRecyclerView_span_count, 4)
        array.recycle()
        // 初始化
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.context = context
        // 获取自定义的属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.GridRecyclerView, 0, 0)
        verticalSpacingValue = array.getDimensionPixelSize(R.styleable.GridRecyclerView_vertical_spacing, 0)
        horizontalSpacingValue = array.getDimensionPixelSize(R.styleable.GridRecyclerView_horizontal_spacing, 0)
        spanCountValue = array.getInteger(R.styleable.GridRecyclerView_span_count, 4)
        array.recycle()
        // 初始化
        initViews()
    }
}
