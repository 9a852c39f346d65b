// Stand-in for RecyclerViewDecoration's RecyclerViewGridItemDecoration: even spacing between the
// columns and rows of a grid, optionally around its outer border too, filled with the colour.
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean borderVisible;

    public static class Builder {
        private final RecyclerViewGridItemDecoration decoration = new RecyclerViewGridItemDecoration();

        public Builder(Context context) {
        }

        public Builder color(int color) {
            decoration.paint.setColor(color);
            return this;
        }

        public Builder horizontalSpacing(int horizontalSpacing) {
            decoration.horizontalSpacing = horizontalSpacing;
            return this;
        }

        public Builder verticalSpacing(int verticalSpacing) {
            decoration.verticalSpacing = verticalSpacing;
            return this;
        }

        public Builder borderVisible(boolean borderVisible) {
            decoration.borderVisible = borderVisible;
            return this;
        }

        public RecyclerViewGridItemDecoration create() {
            return decoration;
        }
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) return ((GridLayoutManager) manager).getSpanCount();
        if (manager instanceof StaggeredGridLayoutManager) return ((StaggeredGridLayoutManager) manager).getSpanCount();
        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int spans = spanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        int column = position % spans;
        int rows = (state.getItemCount() + spans - 1) / spans;
        int row = position / spans;
        int h = horizontalSpacing;
        // Every item gives up the same width: a share of the gaps between columns (and the border).
        if (borderVisible) outRect.set(h - column * h / spans, 0, (column + 1) * h / spans, 0);
        else outRect.set(column * h / spans, 0, h - (column + 1) * h / spans, 0);
        outRect.top = row == 0 ? (borderVisible ? verticalSpacing : 0) : verticalSpacing;
        outRect.bottom = row == rows - 1 && borderVisible ? verticalSpacing : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getColor() == 0) return;
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, offsets);
            canvas.drawRect(offsets.left, offsets.top, child.getLeft(), offsets.bottom, paint);
            canvas.drawRect(child.getRight(), offsets.top, offsets.right, offsets.bottom, paint);
            canvas.drawRect(child.getLeft(), offsets.top, child.getRight(), child.getTop(), paint);
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), offsets.bottom, paint);
        }
    }
}
