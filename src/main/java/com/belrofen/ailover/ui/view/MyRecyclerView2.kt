/*
 * RecyclerView that keeps its parent from intercepting mostly vertical drags while letting it take
 * mostly horizontal ones, with a flag that overrides the direction check. The raw down position is
 * stored on ACTION_DOWN, compared on each ACTION_MOVE and cleared on ACTION_CANCEL; every event is
 * then passed to RecyclerView's own dispatch.
 */
package com.belrofen.ailover.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView2 : RecyclerView {
    private var context: Context

    var originX = 0f
    var originY = 0f

    /**
     * Set from outside; while true, every move keeps the parent blocked whatever the direction.
     */
    var headerTouch = false

    constructor(context: Context) : super(context){
        this.context = context
    }
    constructor(context: Context,attrs: AttributeSet?) : super(context,attrs) {
        this.context = context
    }
    constructor(context: Context,attrs: AttributeSet?,defStyle: Int ) : super(context,attrs,defStyle) {
        this.context = context
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        println("事件分发：MyRecyclerView2")
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                originX = ev.rawX
                originY = ev.rawY
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if(headerTouch){
                    parent.requestDisallowInterceptTouchEvent(true)
                }else {
                    val curX = ev.rawX
                    val curY = ev.rawY
                    // 纵向滑动为主时禁止父布局拦截
                    if (Math.abs(curY - originY) > Math.abs(curX - originX)) {
                        // Example: 10 px across and 20 px down blocks the parent; 20 across and 10
                        // down lets it intercept.
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                originX = 0f
                originY = 0f
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
