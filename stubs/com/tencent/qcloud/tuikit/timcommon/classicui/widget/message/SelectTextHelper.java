// Stands in for TIMCommon's SelectTextHelper: long-press selects a text view's text (highlighted) and reports it; a tap clears it.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class SelectTextHelper {
    public interface OnSelectListener {
        void onTextSelected(CharSequence content);

        void onReset();

        void onScrolling();

        void onClick(View v);

        void onLongClick(View v);

        void onDismiss();

        void onDismissCustomPop();

        void onClickUrl(String url);

        void onSelectAllShowCustomPop();
    }

    public static class Builder {
        private final TextView textView;
        private int selectedColor = 0x663D7EFF;
        private boolean selectAll = true;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        /**
         * Ignores its argument in this stub, as do the other no-op setters here, unlike
         * TIMCommon's helper, which draws its drag handles with it.
         */
        public Builder setCursorHandleColor(int color) {
            return this;
        }

        public Builder setCursorHandleSizeInDp(float size) {
            return this;
        }

        public Builder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Builder setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
            return this;
        }

        public Builder setIsEmoji(boolean isEmoji) {
            return this;
        }

        public Builder setScrollShow(boolean scrollShow) {
            return this;
        }

        public Builder setSelectedAllNoPop(boolean noPop) {
            return this;
        }

        public Builder setMagnifierShow(boolean show) {
            return this;
        }

        public SelectTextHelper build() {
            return new SelectTextHelper(this);
        }
    }

    private final TextView textView;
    private final int selectedColor;
    private final boolean selectAll;
    private OnSelectListener listener;
    private BackgroundColorSpan span;

    private SelectTextHelper(Builder builder) {
        textView = builder.textView;
        selectedColor = builder.selectedColor;
        selectAll = builder.selectAll;
        // This stub has no drag handles or menu, so a long press always takes the whole text and
        // onScrolling, onClickUrl and onSelectAllShowCustomPop never fire; TIMCommon's helper lets
        // handles narrow the selection.
        textView.setOnLongClickListener(v -> {
            if (selectAll) {
                select();
            }
            if (listener != null) {
                listener.onLongClick(v);
            }
            return true;
        });
        textView.setOnClickListener(v -> {
            if (span != null) {
                reset();
            } else if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private void select() {
        SpannableString text = new SpannableString(textView.getText());
        span = new BackgroundColorSpan(selectedColor);
        text.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        if (listener != null) {
            listener.onTextSelected(text.toString());
        }
    }

    public void reset() {
        if (span == null) {
            return;
        }
        SpannableString text = new SpannableString(textView.getText());
        text.removeSpan(span);
        span = null;
        textView.setText(text);
        if (listener != null) {
            listener.onReset();
            listener.onDismiss();
        }
    }

    public void destroy() {
        reset();
        listener = null;
        textView.setOnLongClickListener(null);
        textView.setOnClickListener(null);
    }
}
