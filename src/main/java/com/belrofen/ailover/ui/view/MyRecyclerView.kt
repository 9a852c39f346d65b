/*
 * RecyclerView that lets its parent intercept horizontal or diagonal drags but keeps it out of
 * clearly vertical ones. The raw down position is stored on ACTION_DOWN, the parent is blocked at
 * that point, and the choice is made again on every ACTION_MOVE; the list then handles each event
 * through RecyclerView's own dispatch.
 */
package com.belrofen.ailover.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView : RecyclerView {
    private var context: Context

    var originX = 0f
    var originY = 0f

    var curPosition = 0
    var maxCount = 0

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
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                println("初始位置："+originX)
                originX = ev.rawX
                originY = ev.rawY
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.rawX
                val curY = ev.rawY
                // 纵向位移超过横向三倍时禁止父布局拦截
                if (Math.abs(curY - originY) > Math.abs(curX - originX) * 3) {
                    // Example: 10 px across and 40 px down gives 40 > 30, so the parent stays
                    // blocked; 10 across and 25 down lets the parent intercept.
                    parent.requestDisallowInterceptTouchEvent(true)
                }else{
                    parent.requestDisallowInterceptTouchEvent(false)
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
