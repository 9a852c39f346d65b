/*
 * Extends RecyclerView into a grid whose column count and item spacing come from XML attributes or
 * from three public properties, and which can ignore all touches or only drags. Every constructor
 * stores the context, fills the backing fields, then calls initViews, which creates a
 * GridLayoutManager and one spacing decoration only when none exist yet. The spacing setters
 * remove the decoration at index 0 first, so initViews builds a new one from the current values.
 * The span setter changes the existing manager directly. dispatchTouchEvent reads isCanTouch and
 * isCanMove on every event, so they can be switched at any time.
 */
package com.lordalia.baselibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arjinmc.recyclerviewdecoration.RecyclerViewGridItemDecoration
import com.lordalia.baselibrary.R

/**
 * Default span count is 4 and both spacings are 0 until a constructor or setter changes them.
 */
class GridRecyclerView : RecyclerView {
    /**
     * 可扩展方式添加RecyclerView属性
     *
     */
    private var spanCountValue: Int = 4
    /**
     * RecyclerView列数
     */
    var spanCount: Int
    get() = spanCountValue
    set(value: Int) {
        // The backing field is written first because initViews reads spanCount if it has to create
        // a manager.
        spanCountValue = value
        (layoutManager as? GridLayoutManager)?.spanCount = value
        invalidate()
        // The decoration is not rebuilt, since only the column count changed; initViews only
        // recreates a manager or decoration that is missing.
        initViews()
    }
    /**
     * 允许被触摸
     */
    var isCanTouch: Boolean = true
    /**
     * 允许被移动
     */
    var isCanMove: Boolean = true
    /**
     * 环境上下文
     */
    private val context: Context
    private var verticalSpacingValue: Int = 0
    /**
     * RecyclerView垂直间隔
     */
    var verticalSpacing: Int
    get() = verticalSpacingValue
    set(value: Int) {
        // The decoration keeps the spacing it was built with, so it is built again.
        verticalSpacingValue = value
        invalidate()
        // This treats the spacing decoration as the first one added. Removing it makes
        // itemDecorationCount 0, so initViews builds a replacement with the new vertical value and
        // the stored horizontal one.
        if (itemDecorationCount > 0) removeItemDecorationAt(0)
        initViews()
    }
    private var horizontalSpacingValue: Int = 0
    /**
     * RecyclerView水平间隔
     */
    var horizontalSpacing: Int
    get() = horizontalSpacingValue
    set(value: Int) {
        horizontalSpacingValue = value
        invalidate()
        // Same rebuild as for vertical spacing, this time with the new horizontal value.
        if (itemDecorationCount > 0) removeItemDecorationAt(0)
        initViews()
    }
    /**
     * RecyclerView是否在ScrollView
     */
    private var isInScrollView : Boolean = false
    /**
     * Keeps the defaults: 4 columns, no spacing, and isInScrollView false.
     */
    constructor(context: Context) : super(context) {
        // Must be set before initViews, which passes this context to the decoration builder.
        this.context = context
        // 初始化
        initViews()
    }
    /**
     * 初始化
     */
    private fun initViews() {
        // Only the XML attribute can turn this on; the grid then reports a fixed size and does not
        // take part in nested scrolling with its parent.
        if (isInScrollView){
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // The guard lets repeated calls from the setters keep the current manager instead of
        // replacing it.
        if (layoutManager == null) {
            val layoutManager = GridLayoutManager(getContext(), spanCount)
            // 设置layoutManager
            println("列数：$spanCount")
            this.layoutManager = layoutManager
        }
        // Colour 0 is a fully transparent ARGB value, so the decoration only spaces items apart
        // and draws nothing visible.
        if (itemDecorationCount == 0) {
            val decoration = RecyclerViewGridItemDecoration.Builder(context)
                    .color(0)
                    .verticalSpacing(verticalSpacing)
                    .horizontalSpacing(horizontalSpacing)
                    .borderVisible(false)
                    .create()
            // 设置分割线
            addItemDecoration(decoration)
        }
        invalidate()
    }
    /**
     * 自定义消息触发，在此控制了滚动事件，彻底解决滚动冲突问题
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // With touch off, every event returns false, including ACTION_DOWN, so the rest of the
        // gesture is not delivered here and the grid neither scrolls nor gets item clicks.
        return if (isCanTouch) {
            // With moving off, DOWN and UP still reach RecyclerView so taps work, but each MOVE is
            // dropped and the grid cannot be dragged.
            if (isCanMove) {
                // 事件传递至类内的OnTouchEvent()
                super.dispatchTouchEvent(ev)
            } else {
                // 不允许移动
                if (ev.action != MotionEvent.ACTION_MOVE) {
                    // 事件传递至类内的OnTouchEvent()
                    super.dispatchTouchEvent(ev)
                } else {
                    // 这里是MOVE事件，事件将不会传递至OnTouchEvent
                    false
                }
            }
        } else false
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        // 获取自定义的属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.GridRecyclerView, 0, 0)
        // Backing fields are written directly, not through the setters, so initViews runs only
        // once, after all four values are read.
        verticalSpacingValue = array.getDimensionPixelSize(R.styleable.GridRecyclerView_vertical_spacing, 0)
        horizontalSpacingValue = array.getDimensionPixelSize(R.styleable.GridRecyclerView_horizontal_spacing, 0)
        spanCountValue = array.getInteger(R.styleable.GridRecyclerView_span_count, 4)
        isInScrollView = array.getBoolean(R.styleable.GridRecyclerView_is_inscrollview,false)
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
        isInScrollView = array.getBoolean(R.styleable.GridRecyclerView_is_inscrollview,false)
        array.recycle()
        // 初始化
        initViews()
    }
}
