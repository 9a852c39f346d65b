// Stand-in for the expandable text view library's ClickRightTextView: a text view that reports
// taps on its right-hand compound drawable.
package com.demon.expandablelibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class ClickRightTextView extends AppCompatTextView {
    public interface OnClickRightListener {
        void onClickRight();
    }

    private OnClickRightListener onClickRightListener;

    public ClickRightTextView(Context context) {
        super(context);
    }

    public ClickRightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickRightListener(OnClickRightListener listener) {
        this.onClickRightListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (onClickRightListener != null && right != null
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            if (event.getAction() == MotionEvent.ACTION_UP) onClickRightListener.onClickRight();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
