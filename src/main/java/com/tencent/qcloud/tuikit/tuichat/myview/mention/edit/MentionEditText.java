/*
 * An EditText that keeps inserted mentions and topics as whole, coloured ranges held by a
 * FormatRangeManager. Every text change is reported to the manager with its position, the removed
 * length and the net shift. insert() reports its own change before the text changes and silences
 * the watcher meanwhile, so each edit is counted once. The delete key, cursor moves and the query
 * after the last typed # all consult those ranges. An EditDataListener hears of typed @ and #,
 * loss of focus and the current # query.
 */
package com.tencent.qcloud.tuikit.tuichat.myview.mention.edit;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.FormatRange;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.FormatResult;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.Range;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.listener.EditDataListener;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.listener.InsertData;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.util.FormatRangeManager;

/**
 * 可以插入 @某人、#话题 的输入框：插入的内容整体着色、整体删除，光标不会停在它中间
 */
public class MentionEditText extends AppCompatEditText {
    private final FormatRangeManager rangeManager = new FormatRangeManager();
    private EditDataListener editDataListener;
    private boolean inserting;

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inserting) {
                    return;
                }
                // Android reports count new characters replacing before old ones at start, so the
                // net shift is count - before. Example: typing one character at 5 gives (5, 0, 1);
                // pasting 3 characters over 2 selected ones at 5 gives (5, 2, 1).
                rangeManager.onTextChanged(start, before, count - before);
                // Only a single character typed with nothing replaced counts, so an @ or #
                // arriving inside a longer paste does not notify the listener.
                if (editDataListener != null && count == 1 && before == 0) {
                    char c = s.charAt(start);
                    if (c == '#') {
                        editDataListener.onEditAddHashtag(1);
                    } else if (c == '@') {
                        editDataListener.onEditAddAt("@", start, 1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!inserting && editDataListener != null) {
                    editDataListener.onAfterText(getTextAfterHashtag());
                }
            }
        });
        setOnKeyListener((v, keyCode, event) -> {
            // The cursor must be collapsed. If the manager has a range ending right at it, one
            // delete key press removes that whole range and the key event is consumed. The
            // deletion passes through the text watcher, so the manager hears of it like any other
            // edit.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && getSelectionStart() == getSelectionEnd()) {
                Range range = rangeManager.getRangeEndAt(getSelectionStart());
                if (range != null) {
                    getText().delete(range.getFrom(), range.getTo());
                    return true;
                }
            }
            return false;
        });
        setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && editDataListener != null) {
                editDataListener.onCloseEdit();
            }
        });
    }

    public void setEditDataListener(EditDataListener editDataListener) {
        this.editDataListener = editDataListener;
    }

    /**
     * 在光标处插入，光标移到插入内容之后
     */
    public void insert(InsertData insertData) {
        if (insertData == null) {
            return;
        }
        CharSequence text = insertData.charSequence();
        int start = Math.max(getSelectionStart(), 0);
        SpannableString spannable = new SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE keeps text typed later at either edge out of the colour.
        spannable.setSpan(new ForegroundColorSpan(insertData.color()), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The manager hears of the insertion once, here, before the text changes. The watcher is
        // silenced during the insert so the change is not reported a second time. The new range is
        // added afterwards, so that notice does not affect it.
        rangeManager.onTextChanged(start, 0, text.length());
        inserting = true;
        getText().insert(start, spannable);
        inserting = false;
        FormatRange range = new FormatRange(start, start + text.length());
        range.setInsertData(insertData);
        range.setConvert(insertData.formatData());
        range.setRangeCharSequence(text);
        rangeManager.add(range);
        setSelection(start + text.length());
        if (editDataListener != null) {
            editDataListener.onAfterText(getTextAfterHashtag());
        }
    }

    public FormatResult getFormatResult() {
        return rangeManager.getFormatResult(getText().toString());
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // rangeManager can still be null here, because the superclass constructor may call this
        // method before field initializers run. Selections that span text are left alone.
        if (rangeManager == null || selStart != selEnd) {
            return;
        }
        Range range = rangeManager.getRangeOfPosition(selStart);
        if (range != null) {
            // A collapsed cursor that the manager places inside a range jumps to that range's end,
            // so the cursor never rests within inserted text.
            setSelection(range.getTo());
        }
    }

    /**
     * 光标前最近一个没插入成话题的 # 到光标之间的文字
     */
    private String getTextAfterHashtag() {
        String content = getText().toString();
        int cursor = getSelectionStart();
        if (cursor <= 0 || cursor > content.length()) {
            return "";
        }
        for (int i = cursor - 1; i >= 0; i--) {
            char c = content.charAt(i);
            // Walks back from the cursor. Whitespace, or a position where the manager reports an
            // inserted range ending, ends the search with an empty result. Example: in "hi #abc"
            // with the cursor at 7, the walk meets # at index 3 and returns abc; with the cursor
            // right after #, the result is empty.
            if (Character.isWhitespace(c) || rangeManager.getRangeEndAt(i + 1) != null) {
                return "";
            }
            if (c == '#') {
                return content.substring(i + 1, cursor);
            }
        }
        return "";
    }
}
