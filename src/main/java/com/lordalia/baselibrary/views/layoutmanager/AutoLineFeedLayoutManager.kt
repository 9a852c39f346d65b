/*
 * Lays out RecyclerView items left to right in rows, wrapping to a new row when the next item's
 * footprint would pass the RecyclerView's width. onLayoutChildren scraps the attached views, then
 * measures and places every adapter position in order. It tracks the x offset in the row, the
 * row's tallest footprint and the row's top y. hSpacing and vSpacing enlarge each footprint.
 */
package com.lordalia.baselibrary.views.layoutmanager

import androidx.recyclerview.widget.RecyclerView

class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {
    /**
     * Added three times to every item's horizontal footprint except the last item's; it moves
     * where later items start, not an item's own width.
     */
    var hSpacing = 0
    var vSpacing = 0

    /*构造类  这里需要对AutoMeasure设置一下，*/
    init {
        // Lets a wrap_content RecyclerView size itself from the laid-out children.
        isAutoMeasureEnabled = true
    }

    /*实现onLayoutChildren 方法来完成自定义的布局过程*/
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        //step1: 清空之前Attach到recyclerView上的Item，方便后面做重新布局和填充，因为在后面的布局过程可能需要不同的View来进行填充
        detachAndScrapAttachedViews(recycler)
        val itemCount = itemCount
        //step2:记录当前行和累计的宽度,以及累计的Items的高度，方便后面进行新的基于布局
        var cursorX = 0
        // Tallest footprint in the current row, margins and vSpacing times three included.
        var eachLineHeight = 0
        var cursorY = 0

        //step3:遍历每一个Item，并给其设置宽高和位置
        for (i in 0 until itemCount) {
            //step3.1: 通过recyclerView多级缓存机制来获取相应的View
            val view = recycler.getViewForPosition(i)

            //step3.2： 把这个view进行addView操作
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            addView(view)
            //step3.3:先把每个View进行的内部的测量过程 即吧每个Item的 宽和高给指定好
            measureChildWithMargins(view, 0, 0)
            //step3.4: 确认每个view到底需要给其多大的width和height的空间
            val width: Int
            // With a width of 300, decorated widths of 100, no margins and hSpacing 10, items go
            // at x 0 and 130; the third pushes cursorX to 390, wraps to x 0 and leaves cursorX at
            // 130.
            width = if (i == itemCount - 1) {
                (getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin
                        )
            } else {
                getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin + hSpacing * 3
            }
            val height =
                getDecoratedMeasuredHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin + vSpacing * 3
            // cursorX now marks this footprint's right edge, so the item starts at cursorX minus
            // width.
            cursorX += width
            //step3.5:判断当前已经占用了的width是否已经大于最大的宽度，如果大于就换行处理
            if (cursorX <= getWidth()) {
                //step3.6 进行View的位置以及宽和高的计算
                val left: Int = cursorX - width + layoutParams.leftMargin
                val right: Int = left + getDecoratedMeasuredWidth(view)
                val top: Int = cursorY + layoutParams.topMargin
                val bottom: Int = top + getDecoratedMeasuredHeight(view)
                layoutDecorated(view, left, top, right, bottom)
                //更新当前行最大高度
                eachLineHeight = Math.max(eachLineHeight, height)
            } else {
                //如果宽度不足，则y值进行换行，调整值
                if (eachLineHeight == 0) {
                    //当前行还没有高度时，使用当前Item的高度
                    eachLineHeight = height
                }
                //Y的累计是每一行的最高Item的高度
                if (i > 0) cursorY += eachLineHeight
                //step3.6 进行View的位置以及宽和高的计算
                val left: Int = layoutParams.leftMargin
                val right: Int = left + getDecoratedMeasuredWidth(view)
                // The i > 0 guard keeps the first item at the top even when it alone exceeds the
                // width.
                val top: Int = cursorY + layoutParams.topMargin
                val bottom: Int = top + getDecoratedMeasuredHeight(view)
                layoutDecorated(view, left, top, right, bottom)
                // The new row starts with this item's footprint and height.
                cursorX = width
                eachLineHeight = height
            }
        }
    }

    //提供给外部的接口，可以进行View的宽间距和高间距配置
    fun setDivider(horizontal: Int, vertical: Int) {
        // Only assigns the values; they apply when onLayoutChildren next runs.
        hSpacing = horizontal
        vSpacing = vertical
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams? {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }


}
