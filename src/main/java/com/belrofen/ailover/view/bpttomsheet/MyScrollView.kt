/*
 * A ScrollView that passes touches on to normal scrolling only while setExpended(true) is in
 * effect, and records the raw Y of each down and move event first. Scroll callbacks keep isTop
 * true only at offset 0, and findCachedView keeps findViewById results in views until clearViews
 * is called.
 */
package com.belrofen.ailover.view.bpttomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

class MyScrollView : ScrollView {
    val views: MutableMap<Int, View> = LinkedHashMap()
    private lateinit var context: Context
    private var expended: Boolean = false
    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.context = context
    }

    /**
     * 根据 Id 缓存查找 View
     */
    fun findCachedView(id: Int): View? {
        // Only a non-null lookup result is stored, so an id that is not found is searched again on
        // every call.
        var view = views[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }

    /**
     * 清除View缓存
     */
    fun clearViews() {
        views.clear()
    }

    /**
     * 是否在最顶部
     */
    var isTop = true

    var originY = 0f

    var curY = 0f

    fun isExpended():Boolean = expended
    fun setExpended(expended: Boolean) {
        this.expended = expended
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returning false without calling super means the view neither scrolls nor passes the
        // touch to its children, and it does not consume the event.
        if (!expended) {
            return false
        }
        when(event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                originY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                curY = event.rawY
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture resets both positions to 0, while ACTION_UP leaves them as
                // they were.
                originY = 0f
                curY = 0f
            }
        }

        val handled = super.dispatchTouchEvent(event)
        println("scrollview响应2：${handled}")
        return handled
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        isTop = false
        val childView = getChildAt(childCount - 1);
        val bottom = childView.bottom;
        // The last child's bottom equals the viewport height plus scrollY when the content is
        // scrolled to its end.
        if (bottom == height + scrollY) {
            println("到底")
        }
        println("滚动距离：${scrollY}")
        if (scrollY == 0) {
            println("到顶")
            isTop = true
            super.onScrollChanged(l, t, oldl, oldt)
        } else {
            super.onScrollChanged(l, t, oldl, oldt)
        }
    }


}
