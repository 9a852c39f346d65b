/*
 * Tracks which users are mentioned in an edit box. Callers register each inserted mention label
 * with its user id, and the id list is rebuilt from the labels still found in the current text, so
 * deleting a label drops its id.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 可以 @ 人的输入框：setMentionMap 记下插入的“@名字 ”对应的用户 id，getMentionIdList 是文字里还留着的那些 id
 */
public class TIMMentionEditText extends AppCompatEditText {
    private final Map<String, String> mentionMap = new HashMap<>();

    public TIMMentionEditText(Context context) {
        super(context);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMentionMap(Map<String, String> map) {
        // Merges rather than replaces, so labels from earlier calls stay; a repeated label keeps
        // the newest id.
        mentionMap.putAll(map);
    }

    public List<String> getMentionIdList() {
        List<String> idList = new ArrayList<>();
        String text = getText() == null ? "" : getText().toString();
        for (Map.Entry<String, String> entry : mentionMap.entrySet()) {
            // A label must appear in full to count, and an id shared by two labels is listed once;
            // order follows HashMap iteration. Example: with "@Ann " mapped to u1, text "hi @Ann
            // x" gives [u1] while "hi @An" gives an empty list.
            if (text.contains(entry.getKey()) && !idList.contains(entry.getValue())) {
                idList.add(entry.getValue());
            }
        }
        return idList;
    }
}
