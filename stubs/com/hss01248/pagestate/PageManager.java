// Stand-in for PageStateManager's PageManager: wraps a content view in a frame holding the app-wide
// empty, loading and error layouts, and shows one state at a time over that spot.
package com.hss01248.pagestate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PageManager {
    public interface PageListener {
        void onRetry();
    }

    private static int emptyLayoutId;
    private static int loadingLayoutId;
    private static int errorLayoutId;

    private final FrameLayout container;
    private final View content;
    private final View empty;
    private final View loading;
    private final View error;

    public static void initInApp(int emptyLayoutId, int loadingLayoutId, int errorLayoutId) {
        PageManager.emptyLayoutId = emptyLayoutId;
        PageManager.loadingLayoutId = loadingLayoutId;
        PageManager.errorLayoutId = errorLayoutId;
    }

    /**
     * The listener is dropped, so onRetry is never called here, unlike PageStateManager, which
     * calls it from the error page's retry.
     */
    public static PageManager init(View contentView, PageListener listener) {
        return new PageManager(contentView);
    }

    private PageManager(View contentView) {
        content = contentView;
        container = new FrameLayout(contentView.getContext());
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent == null) throw new IllegalArgumentException("the content view must be in a layout");
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(container, index, lp);
        container.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty = state(emptyLayoutId);
        loading = state(loadingLayoutId);
        error = state(errorLayoutId);
    }

    private View state(int layoutId) {
        if (layoutId == 0) return null;
        View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        view.setVisibility(View.GONE);
        container.addView(view);
        return view;
    }

    /** The frame around the content; the state layouts' views are found through it. */
    public View getContainer() {
        return container;
    }

    public void showContent() {
        show(content);
    }

    public void showEmpty() {
        show(empty);
    }

    public void showLoading() {
        show(loading);
    }

    /**
     * The message is ignored, so only the error layout is shown and no text is set on it.
     */
    public void showError(CharSequence msg) {
        show(error);
    }

    private void show(View shown) {
        for (View view : new View[]{content, empty, loading, error}) {
            if (view != null) view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }
}
