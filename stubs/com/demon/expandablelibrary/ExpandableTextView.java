// Stand-in for the expandable text view library's ExpandableTextView: text cut to etv_showLines
// lines (3 by default) that a tap expands and collapses again.
package com.demon.expandablelibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private final int showLines;
    private boolean expand;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        showLines = Math.max(1, a.getInteger(R.styleable.ExpandableTextView_etv_showLines, 3));
        expand = a.getBoolean(R.styleable.ExpandableTextView_etv_expand, false);
        a.recycle();
        applyLines();
        setOnClickListener(v -> {
            expand = !expand;
            applyLines();
        });
    }

    private void applyLines() {
        setMaxLines(expand ? Integer.MAX_VALUE : showLines);
    }
}
