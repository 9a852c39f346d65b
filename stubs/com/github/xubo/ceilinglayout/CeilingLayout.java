// Stand-in for CeilingLayout: a vertical layout whose second-to-last child sticks to the top; a
// nested scroll first scrolls the children above it away, and the last child fills the rest.
package com.github.xubo.ceilinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;

public class CeilingLayout extends LinearLayout implements NestedScrollingParent2 {
    public interface CeilingListener {
        /** @param scale how far towards the ceiling it has scrolled, 0 to 1 */
        void onCeiling(boolean isCeiling, float scale);
    }

    public interface ScrollListener {
        void onScroll(int scrollY);
    }

    private CeilingListener ceilingListener;
    private ScrollListener scrollListener;

    public CeilingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCeilingListener(CeilingListener ceilingListener) {
        this.ceilingListener = ceilingListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    private int maxScroll() {
        return getChildCount() < 2 ? 0 : getChildAt(getChildCount() - 2).getTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() < 2) return;
        View ceiling = getChildAt(getChildCount() - 2);
        View last = getChildAt(getChildCount() - 1);
        int height = getMeasuredHeight() - ceiling.getMeasuredHeight();
        last.measure(MeasureSpec.makeMeasureSpec(last.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, maxScroll())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int max = maxScroll();
        if (ceilingListener != null) ceilingListener.onCeiling(max > 0 && t >= max, max > 0 ? (float) t / max : 0f);
        if (scrollListener != null) scrollListener.onScroll(t);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0 && getScrollY() < maxScroll()) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed < 0) scrollBy(0, dyUnconsumed);
    }
}
