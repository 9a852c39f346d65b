/*
 * Fills itself from a FlowAdapter, one tag view per item, and tracks selection in two places: each
 * view's selected state and its adapter position in mSelectedView. A tap first runs doSelect, then
 * reaches the OnTagClickListener, whose return value is ignored. Each accepted selection change
 * sends OnSelectListener a copy of the selected positions.
 */
package com.belrofen.ailover.view.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.belrofen.ailover.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A FlowLayout filled from a FlowAdapter. A tap on a tag goes to the OnTagClickListener and
 * toggles the tag's selected state; at most max_select tags are selected at once (-1: no limit,
 * 0: no selection; with 1 a new tap moves the selection).
 */
public class TagFlowLayout extends FlowLayout {
    private FlowAdapter<?> mTagAdapter;
    /**
     * Read once from max_select with a default of -1, so the limit stays fixed after construction.
     */
    private final int mSelectedMax;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mSelectedMax = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public FlowAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(FlowAdapter<?> adapter) {
        mTagAdapter = adapter;
        // Cleared before the views are replaced, because doSelect uses the stored positions as
        // child indexes.
        mSelectedView.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tagView.setOnClickListener(v -> {
                doSelect(v, position);
                if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(v, position, this);
            });
            addView(tagView);
        }
    }

    private void doSelect(View view, int position) {
        // With max 0, taps never change selection and OnSelectListener is never called.
        if (mSelectedMax == 0) return;
        if (view.isSelected()) {
            view.setSelected(false);
            mSelectedView.remove(position);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            // With max 1 and one tag selected, a tap on another tag moves the selection: the old
            // tag, found by using its position as a child index, is unselected first.
            Iterator<Integer> it = mSelectedView.iterator();
            getChildAt(it.next()).setSelected(false);
            mSelectedView.clear();
            view.setSelected(true);
            mSelectedView.add(position);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            // At the limit, a tap on an unselected tag is dropped and no listener runs. For
            // example, with max 3 and {0, 2, 5} selected, tapping 7 changes nothing.
            return;
        } else {
            view.setSelected(true);
            mSelectedView.add(position);
        }
        // The listener receives a copy, so changes it makes do not reach mSelectedView.
        if (mOnSelectListener != null) mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
    }
}
