/*
 * A RecyclerView that lays items out in wrapping rows using FlexboxLayoutManager, with optional
 * spacing and left or centered alignment read from XML attributes. The constructors read the
 * attributes into fields, then initViews builds the layout manager and a spacing decoration from
 * those fields. dispatchTouchEvent lets callers turn off all touch input or only move events.
 */
package com.lordalia.baselibrary.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lordalia.baselibrary.R

class FlowRecyclerView : RecyclerView {

    /**
     * When false, dispatchTouchEvent drops every event.
     */
    var isCanTouch = true
    /**
     * When false, only ACTION_MOVE is dropped, so taps reach items but dragging and scrolling do
     * not.
     */
    var isCanMove = true

    /**
     * Gap between rows in pixels, read from the v_spacing attribute.
     */
    var verticalSpacing: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var horizontalSpacing: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Compared against the ContentGravity ordinals: 0 aligns rows to the start and 1 centers them.
     * Any other value leaves the manager's default.
     */
    private var contentGravity: Int = 0

    private lateinit var flowContext: Context

    private var flowLayoutManager: FlexboxLayoutManager? = null

    enum class ContentGravity {
        LEFT,
        CENTER
    }

    /**
     * A blocked event returns false without being passed on, so the view does not claim the
     * gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var dispatch = false
        if (isCanTouch) {
            when {
                isCanMove -> dispatch = super.dispatchTouchEvent(ev)
                ev.action != MotionEvent.ACTION_MOVE -> dispatch = super.dispatchTouchEvent(ev)
            }
        }
        return dispatch
    }

    constructor(context: Context) : super(context) {
        flowContext = context
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        flowContext = context
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.FlowRecyclerView, 0, 0
        )
        verticalSpacing =
            typedArray.getDimensionPixelSize(R.styleable.FlowRecyclerView_v_spacing, 0)
        horizontalSpacing =
            typedArray.getDimensionPixelSize(R.styleable.FlowRecyclerView_h_spacing, 0)
        contentGravity = typedArray.getInt(R.styleable.FlowRecyclerView_content_gravity, 0)
        typedArray.recycle()

        initViews()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle) {
        flowContext = context
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.FlowRecyclerView, 0, 0
        )
        verticalSpacing =
            typedArray.getDimensionPixelSize(R.styleable.FlowRecyclerView_v_spacing, 0)
        horizontalSpacing =
            typedArray.getDimensionPixelSize(R.styleable.FlowRecyclerView_h_spacing, 0)
        typedArray.recycle()

        initViews()
    }

    private fun initViews() {
        setHasFixedSize(true)
        // Stops this view from handing its scrolling to a nested-scrolling parent.
        isNestedScrollingEnabled = false
        if (null == flowLayoutManager) {
            val manager = FlexboxLayoutManager(flowContext)
            manager.flexDirection = FlexDirection.ROW
            manager.flexWrap = FlexWrap.WRAP
            // FLEX_START keeps items of different heights aligned to the top of their row instead
            // of stretching them.
            manager.alignItems = AlignItems.FLEX_START
            when (contentGravity) {
                ContentGravity.LEFT.ordinal -> manager.justifyContent =
                    JustifyContent.FLEX_START

                ContentGravity.CENTER.ordinal -> manager.justifyContent =
                    JustifyContent.CENTER
            }
            // The decoration is added only when a gap is set. Its drawable's width becomes the gap
            // between items in a row and its height the gap between rows, for example 8 by 4 px.
            if (horizontalSpacing > 0 || verticalSpacing > 0) {
                val flexboxItemDecoration = FlexboxItemDecoration(flowContext)
                val drawable = GradientDrawable()
                drawable.setSize(horizontalSpacing, verticalSpacing)
                flexboxItemDecoration.setDrawable(drawable)
                flexboxItemDecoration.setOrientation(FlexboxItemDecoration.BOTH)

                addItemDecoration(flexboxItemDecoration)

            }
            // Assigning the manager here, after the constructors have read the attributes, is what
            // makes the gravity and spacing take effect.
            layoutManager = manager
        }
        invalidate()
    }
}
