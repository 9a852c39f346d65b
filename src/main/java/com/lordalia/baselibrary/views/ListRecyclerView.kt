/*
 * A vertical list RecyclerView that draws optional dividers set by XML attributes and can limit
 * touch handling. The constructors read divider colour, thickness, side paddings and the
 * last-divider flag, then call initViews once. initViews adds a vertical LinearLayoutManager if
 * none is set, and a divider decoration only when the thickness is non-zero. On each event,
 * dispatchTouchEvent first steers the parent's interception from the drag direction when
 * blocParent is set. It then applies the isCanTouch and isCanMove gates.
 */
package com.lordalia.baselibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration
import com.lordalia.baselibrary.R

/**
 * 列表RecyclerView，自带分割线，修复滑动冲突
 */
class ListRecyclerView : RecyclerView {
    /**
     * 0 means unset: initViews replaces it with R.color.transparent, so a colour attribute that
     * resolves to 0 is handled the same way.
     */
    private var dividerColor: Int = 0
    private var dividerHeight: Int = 0
    private var padding_right: Int = 0
    private var padding_left: Int = 0
    private var showLastDivider: Boolean = false
    /**
     * Off by default; when true, dispatchTouchEvent lets the parent intercept horizontal drags and
     * blocks it on vertical ones.
     */
    var blocParent: Boolean =false

    var isCanTouch: Boolean = true
    var isCanMove: Boolean = true
    private val context: Context
    /**
     * Raw start point of the current gesture, written on DOWN and read on each MOVE while
     * blocParent is set.
     */
    var originX = 0f
    var originY = 0f

    /**
     * With no attributes the thickness stays 0, so no divider is added.
     */
    constructor(context: Context) : super(context) {
        this.context = context
        // 初始化
        initViews()
    }

    /**
     * 初始化
     */
    private fun initViews() {
        if (dividerColor == 0) {
            dividerColor = context.getResources().getColor(R.color.transparent)
        }
        // This is applied to every list. setHasFixedSize tells RecyclerView that adapter changes
        // do not alter the list's own size.
        setHasFixedSize(true)
        isNestedScrollingEnabled = false
        if (layoutManager == null) {
            val layoutManager = LinearLayoutManager(context)
            // 设置为线性排列
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            // 设置layoutManager
            this.layoutManager = layoutManager
            println("设置layoutmanager")
        }
        println("高度：$dividerHeight")
        // Zero thickness skips the decoration entirely rather than adding an invisible one.
        if (dividerHeight != 0) {
            // There is no count check here because initViews is only called from the constructors,
            // so this runs once per view. Dividers sit between items, never above the first, and
            // below the last only if showLastDivider is set.
            addItemDecoration(RecyclerViewLinearItemDecoration.Builder(context)
                    .color(dividerColor)
                    .thickness(dividerHeight)
                    .paddingStart(padding_left)
                    .paddingEnd(padding_right)
                    .firstLineVisible(false)
                    .lastLineVisible(showLastDivider)
                    .create())
        }
        invalidate()
    }

    /**
     * 自定义消息触发，在此控制了滚动事件，彻底解决滚动冲突问题
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Here DOWN only records the origin and does not block the parent, so the parent may
        // intercept before the first MOVE.
        if (blocParent){
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    originX = ev.rawX
                    originY = ev.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val newX = ev.rawX
                    val newY = ev.rawY
                    // Example: from (50, 50) to (80, 60), dx 30 is not below dy 10, so the parent
                    // may intercept. From (50, 50) to (55, 90), the parent is blocked.
                    if (Math.abs(newY - originY) > Math.abs(newX - originX)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    originX = 0f;
                    originY = 0f;
                }
            }

        }
        // The gates run after the parent handling, so even a rejected event has already updated
        // the parent's interception.
        return if (isCanTouch) {
            // With moving off, DOWN and UP still reach RecyclerView so item taps work, but MOVE
            // returns false and the list cannot scroll.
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
        val array = context.obtainStyledAttributes(attrs, R.styleable.ListRecyclerView, 0, 0)
        dividerColor = array.getColor(R.styleable.ListRecyclerView_divider_color, 0)
        // Pixel thickness, 0 when absent, which skips the divider.
        dividerHeight = array.getDimensionPixelSize(R.styleable.ListRecyclerView_divider_height, 0)
        padding_right = array.getDimensionPixelSize(R.styleable.ListRecyclerView_divider_padding_right, 0)
        padding_left = array.getDimensionPixelSize(R.styleable.ListRecyclerView_divider_padding_left, 0)
        showLastDivider = array.getBoolean(R.styleable.ListRecyclerView_show_last_divider, false)
        array.recycle()
        // 初始化
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.context = context
        // defStyle is not passed to obtainStyledAttributes, so only the layout's attributes and
        // the theme decide these values.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ListRecyclerView, 0, 0)
        dividerColor = array.getColor(R.styleable.ListRecyclerView_divider_color, 0)
        dividerHeight = array.getDimensionPixelSize(R.styleable.ListRecyclerView_divider_height, 0)
        padding_right = array.getDimensionPixelSize(R.styleable.ListRecyclerView_divider_padding_right, 0)
        padding_left = array.getDimensionPixelSize(R.styleable.ListRecyclerView_divider_padding_left, 0)
        showLastDivider = array.getBoolean(R.styleable.ListRecyclerView_show_last_divider, false)
        array.recycle()
        initViews()
    }
}
