// Stand-in for RecyclerViewDecoration's RecyclerViewLinearItemDecoration: a divider of the given
// thickness and colour between the items of a linear list (vertical or horizontal), inset by the
// start/end paddings, optionally before the first and after the last item.
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewLinearItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private int thickness;
    private int paddingStart;
    private int paddingEnd;
    private boolean firstLineVisible;
    private boolean lastLineVisible;

    public static class Builder {
        private final RecyclerViewLinearItemDecoration decoration = new RecyclerViewLinearItemDecoration();

        public Builder(Context context) {
        }

        public Builder color(int color) {
            decoration.paint.setColor(color);
            return this;
        }

        public Builder thickness(int thickness) {
            decoration.thickness = thickness;
            return this;
        }

        public Builder paddingStart(int paddingStart) {
            decoration.paddingStart = paddingStart;
            return this;
        }

        public Builder paddingEnd(int paddingEnd) {
            decoration.paddingEnd = paddingEnd;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            decoration.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            decoration.lastLineVisible = visible;
            return this;
        }

        public RecyclerViewLinearItemDecoration create() {
            return decoration;
        }
    }

    private static boolean vertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        int before = position == 0 && firstLineVisible ? thickness : 0;
        int after = position < last || lastLineVisible ? thickness : 0;
        if (vertical(parent)) outRect.set(0, before, 0, after);
        else outRect.set(before, 0, after, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (thickness <= 0 || paint.getColor() == 0) return;
        boolean vertical = vertical(parent);
        int last = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (vertical) {
                int left = parent.getPaddingLeft() + paddingStart;
                int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
                if (position == 0 && firstLineVisible) canvas.drawRect(left, child.getTop() - thickness, right, child.getTop(), paint);
                if (position < last || lastLineVisible) canvas.drawRect(left, child.getBottom(), right, child.getBottom() + thickness, paint);
            } else {
                int top = parent.getPaddingTop() + paddingStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - paddingEnd;
                if (position == 0 && firstLineVisible) canvas.drawRect(child.getLeft() - thickness, top, child.getLeft(), bottom, paint);
                if (position < last || lastLineVisible) canvas.drawRect(child.getRight(), top, child.getRight() + thickness, bottom, paint);
            }
        }
    }
}
