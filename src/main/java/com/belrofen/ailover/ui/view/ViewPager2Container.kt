/*
 * Wraps a ViewPager2 in a RelativeLayout and decides, touch by touch, whether the parent view may
 * take over the gesture. After inflation it finds its ViewPager2 child. Its intercept hook records
 * the start point on down. On each move it compares the horizontal and vertical distances with the
 * pager's orientation and current page. The parent gets the gesture when the swipe runs across the
 * pager's axis or past its first or last page, and up or cancel always hand control back. It also
 * keeps a map from view ids to found views so that repeated lookups skip findViewById.
 */
package com.belrofen.ailover.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Touch-down coordinates in pixels, truncated to Int. Every move is measured from this start
     * point, not from the previous move event.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0
    private var viewPager: ViewPager2? = null

    /**
     * Filled only by findCachedView. Entries stay until clearViewCache is called, so a view that
     * has left the tree can still be returned.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Applied inverted on ACTION_DOWN: the default true sends
     * requestDisallowInterceptTouchEvent(false), so the parent may intercept when a gesture
     * starts.
     */
    private var disallowParentIntercept = true

    /**
     * Example: on page 0, a move from x=100 to x=160 with a vertical drift of 10 gives disX 60 >
     * disY 10 and a positive delta, so the parent may intercept. Equal distances leave the
     * parent's state unchanged.
     */
    private fun interceptHorizontal(endX: Int, disX: Int, disY: Int) {
        viewPager?.adapter ?: return
        if (disX > disY) {
            val curentItem = viewPager?.currentItem
            val itemCount = viewPager?.adapter?.itemCount
            when {
                // 首页向右滑动，交由父亲处理
                curentItem == 0 && endX - lastTouchX > 0 -> parent.requestDisallowInterceptTouchEvent(
                    false
                )
                // 尾页向左滑动，交由父亲处理
                curentItem == itemCount!! - 1 && endX - lastTouchX < 0 -> parent.requestDisallowInterceptTouchEvent(
                    false
                )
                else -> parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (disY > disX) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * Same logic as interceptHorizontal on the Y axis: a downward swipe on the first page or an
     * upward swipe on the last page goes to the parent, while a mostly horizontal move always
     * does.
     */
    private fun interceptVertical(endY: Int, disX: Int, disY: Int) {
        viewPager?.adapter ?: return
        val currentItem = viewPager?.currentItem
        val itemCount = viewPager?.adapter?.itemCount!!
        if (disY > disX) {
            when {
                currentItem == 0 && endY - lastTouchY > 0 -> parent.requestDisallowInterceptTouchEvent(
                    false
                )
                currentItem == itemCount - 1 && endY - lastTouchY < 0 -> parent.requestDisallowInterceptTouchEvent(
                    false
                )
                else -> parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (disX > disY) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only direct children are searched, and the first ViewPager2 found is used.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 禁止滑动或只有一页时不处理
        return if (!viewPager!!.isUserInputEnabled || (viewPager?.adapter != null && viewPager?.adapter!!.itemCount <= 1)) {
            super.onInterceptTouchEvent(ev)
        } else {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = ev.x.toInt()
                    lastTouchY = ev.y.toInt()
                    parent.requestDisallowInterceptTouchEvent(!disallowParentIntercept)
                }
                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    val tmpX = ev.x.toInt()
                    val tmpY = ev.y.toInt()
                    // ACTION_MOVE 时才进行上下左右滑动判断，请求父View是否拦截事件
                    val disX = abs(tmpX - lastTouchX)
                    val disY = abs(tmpY - lastTouchY)
                    if (viewPager!!.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                        interceptVertical(tmpY, disX, disY)
                    } else if (viewPager!!.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        interceptHorizontal(tmpX, disX, disY)
                    }
                }
                MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            }
            super.onInterceptTouchEvent(ev)
        }
    }

    fun clearViewCache() = viewCache.clear()


    // 获取viewCache，如果有缓存，作为索引直接返回；无则触发Android的findViewById
    fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            // A miss that returns null is not cached, so each later call searches again.
            view = findViewById(viewId)
            view?.let {
                viewCache[viewId] = it
            }
        }
        return view
    }

    /**
     * Takes effect at the next ACTION_DOWN.
     */
    fun setDisallowParentIntercept(disallow: Boolean) {
        disallowParentIntercept = disallow
    }
}
