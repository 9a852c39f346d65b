// Stands in for TIMCommon's FaceManager: puts message text into a view; the stand-in ships no face images, so no face codes are drawn.
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.widget.TextView;

import java.util.ArrayList;

public class FaceManager {
    /** Shows the text in the view; returns whether it held faces drawn as images. */
    public static boolean handlerEmojiText(TextView textView, CharSequence content, boolean typing) {
        if (textView == null) {
            return false;
        }
        if (!typing || !content.toString().equals(textView.getText().toString())) {
            textView.setText(content);
        }
        return false;
    }

    /** The small faces the input panel offers; the stand-in ships none. */
    public static ArrayList<Emoji> getEmojiList() {
        return new ArrayList<>();
    }

    public static boolean isFaceChar(String faceChar) {
        return false;
    }

    /** The text with its face codes as they are shown. */
    public static String emojiJudge(String text) {
        return text;
    }
}
