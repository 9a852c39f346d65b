/*
 * Drives a card deck from one pixel scrollOffset, where a page is the RecyclerView's width or
 * height along the scroll axis. fill draws the card at offset / page on top of up to visibleCount
 * later cards, and place shifts, scales and fades them using the fractional part of the offset. In
 * LEFT_TO_RIGHT and TOP_TO_BOTTOM, deltas are negated so the offset grows toward later items. When
 * scrolling goes idle or a fling starts, snap smooth-scrolls to a page boundary, and
 * notifyIfChanged reports each settled position once.
 */
package com.belrofen.ailover.view.stackview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Cards stacked on top of each other, one page per item: the top card is swiped away in the scroll
 * orientation and uncovers the next, which grows from behind; visibleCount cards show under the
 * top one. Scrolling always settles on a whole card, and a settled change of card is reported to
 * the ItemChangedListener.
 */
class StackLayoutManager(
    private val scrollOrientation: ScrollOrientation,
    private val visibleCount: Int
) : RecyclerView.LayoutManager() {

    enum class ScrollOrientation { LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM, BOTTOM_TO_TOP }

    interface ItemChangedListener {
        fun onItemChanged(position: Int)
    }

    private var itemChangedListener: ItemChangedListener? = null
    private var recyclerView: RecyclerView? = null
    private var scrollOffset = 0
    /**
     * Last position reported to the listener; stays -1 until the first layout with items.
     */
    private var settledPosition = -1
    private var pendingPosition = RecyclerView.NO_POSITION

    private val horizontal = scrollOrientation == ScrollOrientation.LEFT_TO_RIGHT || scrollOrientation == ScrollOrientation.RIGHT_TO_LEFT
    private val reverse = scrollOrientation == ScrollOrientation.LEFT_TO_RIGHT || scrollOrientation == ScrollOrientation.TOP_TO_BOTTOM

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Idle snaps to the nearest page. For example, offset 1450 with page 1000 rounds to
            // position 1 and scrolls back 450.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) snap(currentPosition())
        }
    }

    private val onFlingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            var velocity = if (horizontal) velocityX else velocityY
            if (reverse) velocity = -velocity
            // Velocity is negated in reverse mode so that a positive value points toward later
            // items. A positive velocity goes to the page after offset / page, and any other goes
            // back to it: with page 1000 and offset 1300, that means 2 or 1. Returning true stops
            // RecyclerView's own fling.
            val base = scrollOffset / pageSize().coerceAtLeast(1)
            snap(if (velocity > 0) base + 1 else base)
            return true
        }
    }

    fun setItemChangedListener(listener: ItemChangedListener) {
        itemChangedListener = listener
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun isAutoMeasureEnabled() = true

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        view.addOnScrollListener(onScrollListener)
        view.onFlingListener = onFlingListener
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnScrollListener(onScrollListener)
        view.onFlingListener = null
        recyclerView = null
    }

    override fun canScrollHorizontally() = horizontal

    override fun canScrollVertically() = !horizontal

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(if (reverse) -dx else dx, recycler, state).let { if (reverse) -it else it }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(if (reverse) -dy else dy, recycler, state).let { if (reverse) -it else it }

    override fun scrollToPosition(position: Int) {
        pendingPosition = position
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        snap(position)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            scrollOffset = 0
            return
        }
        // A scrollToPosition jump waits for a real layout with a nonzero page size; pre-layout
        // passes leave it pending.
        val jumped = pendingPosition != RecyclerView.NO_POSITION && pageSize() > 0 && !state.isPreLayout
        if (jumped) {
            scrollOffset = pendingPosition * pageSize()
            pendingPosition = RecyclerView.NO_POSITION
        }
        scrollOffset = scrollOffset.coerceIn(0, maxOffset())
        fill(recycler)
        // Reports on the first layout and after a jump; other moves are reported through snap.
        if ((settledPosition < 0 || jumped) && !state.isPreLayout) notifyIfChanged(currentPosition())
    }

    private fun pageSize() = if (horizontal) width else height

    /**
     * Offset of the last page. With 5 items and page 1000 this is 4000, and it is 0 for one item
     * or none.
     */
    private fun maxOffset() = ((itemCount - 1) * pageSize()).coerceAtLeast(0)

    private fun currentPosition(): Int {
        val size = pageSize()
        return if (size == 0) 0 else (scrollOffset.toFloat() / size).roundToInt().coerceIn(0, (itemCount - 1).coerceAtLeast(0))
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (itemCount == 0 || delta == 0) return 0
        // Clamping lets a drag past either end consume only part of delta, and the returned amount
        // tells RecyclerView how much was used.
        val target = (scrollOffset + delta).coerceIn(0, maxOffset())
        val consumed = target - scrollOffset
        scrollOffset = target
        fill(recycler)
        return consumed
    }

    private fun snap(position: Int) {
        val rv = recyclerView ?: return
        val target = position.coerceIn(0, (itemCount - 1).coerceAtLeast(0)) * pageSize()
        var distance = target - scrollOffset
        if (distance == 0) {
            notifyIfChanged(currentPosition())
            return
        }
        if (reverse) distance = -distance
        if (horizontal) rv.smoothScrollBy(distance, 0) else rv.smoothScrollBy(0, distance)
    }

    private fun notifyIfChanged(position: Int) {
        if (position != settledPosition && position < itemCount) {
            settledPosition = position
            itemChangedListener?.onItemChanged(position)
        }
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        // Each fill detaches every child, adds back only the cards in range, and then recycles the
        // scrap that was not reused.
        detachAndScrapAttachedViews(recycler)
        val size = pageSize().coerceAtLeast(1)
        val first = scrollOffset / size
        // Share of the top card already scrolled away: offset 2300 with page 1000 gives first 2
        // and fraction 0.3.
        val fraction = (scrollOffset - first * size).toFloat() / size
        val last = minOf(first + visibleCount, itemCount - 1)
        // Deepest card first, so the top card is added last and drawn over the others.
        for (position in last downTo first) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, 0, 0, getDecoratedMeasuredWidth(view), getDecoratedMeasuredHeight(view))
            place(view, position - first, fraction, size)
        }
        for (holder in recycler.scrapList.toList()) recycler.recycleView(holder.itemView)
    }

    private fun place(view: View, depth: Int, fraction: Float, size: Int) {
        // The top card slides by fraction × page against the scroll direction. Deeper cards stay
        // in place and grow as it leaves: depth 1 at fraction 0.3 scales to 1 − 0.05 × 0.7 =
        // 0.965.
        val shift = if (depth == 0) -fraction * size * (if (reverse) -1 else 1) else 0f
        view.translationX = if (horizontal) shift else 0f
        view.translationY = if (horizontal) 0f else shift
        val scale = if (depth == 0) 1f else 1f - 0.05f * (depth - fraction)
        view.scaleX = scale
        view.scaleY = scale
        // Top card fades as it leaves; fraction 0.5 gives alpha 0.85.
        view.alpha = if (depth == 0) 1f - abs(fraction) * 0.3f else 1f
    }
}
