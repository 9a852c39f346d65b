/*
 * Banner that decides per gesture whether its parent may take over the touch stream, and reports
 * when a gesture starts and ends. The raw down position is stored on ACTION_DOWN, compared on each
 * ACTION_MOVE and cleared on up or cancel; every event is then passed on to XBanner's own
 * dispatch.
 */
package com.belrofen.ailover.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.lordalia.baselibrary.callback.BooleanCallback
import com.stx.xhb.androidx.XBanner

class MyBanner : XBanner {
    private var context: Context
    var originX = 0f
    var originY = 0f

    var curPosition = 0
    var maxCount = 0

    /**
     * Receives true on ACTION_DOWN and false on ACTION_UP or ACTION_CANCEL, so a listener can tell
     * when a finger is on the banner.
     */
    var callback: BooleanCallback? = null

    constructor(context: Context) : super(context) {
        this.context = context
    }
    constructor(context: Context,attrs: AttributeSet?) : super(context,attrs) {
        this.context = context
    }
    constructor(context: Context,attrs: AttributeSet?,defStyle: Int ) : super(context,attrs,defStyle) {
        this.context = context
    }

    /**
     * Returning false means the banner itself never takes a gesture away from its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        println("事件分发：mybanner")
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)

                originX = ev.rawX
                originY = ev.rawY
                callback?.onResult(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.rawX
                val curY = ev.rawY
                // 纵向滑动为主时允许父布局拦截
                if (Math.abs(curY - originY) > Math.abs(curX - originX)) {
                    // Example: 10 px across and 30 px down gives 30 > 10, so the parent may
                    // intercept; 30 across and 10 down keeps it blocked.
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                originX = 0f
                originY = 0f

                callback?.onResult(false)
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
