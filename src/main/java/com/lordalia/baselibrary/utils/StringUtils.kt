/*
 * Builds styled CharSequences for text views and checks JSON strings. The two span builders test
 * every index of the content for a keyword match and attach a ClickableSpan that draws bold,
 * non-underlined coloured text; the JSON helpers parse with org.json and treat any parse failure
 * as false.
 */
package com.lordalia.baselibrary.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import org.json.JSONException
import org.json.JSONObject

object StringUtils {
    // 关键字转颜色
    fun getHightString(hightColor: Int, keywords: String, content: String, listener: View.OnClickListener? = null): CharSequence {
        if (TextUtils.isEmpty(content)) return ""
        // keywords is a comma-separated list such as "vip,new"; each entry is highlighted
        // separately.
        val array =keywords.split(",")
        val spannedString: Spannable = SpannableStringBuilder(content)
        for(str in array) {
            // Skips empty entries, which a trailing comma produces and which would otherwise match
            // at every index.
            if (str.isEmpty()) continue
            val length = content.length
            for (i in 0 until length) {
                // Case-sensitive match at each start index, so overlapping hits all get spans:
                // keyword "aa" in "aaa" marks 0..2 and 1..3.
                if (content.regionMatches(i, str, 0, str.length, false)) {
                    spannedString.setSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = hightColor
                            ds.isUnderlineText = false
                            ds.isFakeBoldText =true
                            println("变色包含")
                        }
                        override fun onClick(view: View) {
                            // Every highlighted keyword shares the one listener; with none, clicks
                            // do nothing.
                            listener?.onClick(view);
                        }
                    }, i, i + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannedString
    }

    fun getTA(content: String, keywords: String): CharSequence {
        if (TextUtils.isEmpty(content)) return ""
        val spannedString: Spannable = SpannableStringBuilder(content)
        val length = content.length
        for (i in 0 until length) {
            // Same scan as getHightString for a single keyword, with a fixed colour and a click
            // that does nothing.
            if (content.regionMatches(i, keywords, 0, keywords.length, false)) {
                spannedString.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#8946F9")
                        ds.isUnderlineText = false
                        ds.isFakeBoldText =true
                    }

                    override fun onClick(view: View) {}
                }, i, i + keywords.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        return spannedString
    }

    /**
     * 判断字符串是否是json
     *
     * @param content 待判断的字符串
     * @return 布尔类型的返回值
     */
    fun isGoodJson(content: String?): Boolean {
        // Only JSON objects count; an array such as "[1]" fails the JSONObject parse and returns
        // false.
        if (content == null || content.isEmpty()) return false
        var isJson = false
        try {
            JSONObject(content)
            isJson = true
        } catch (e: JSONException) {
        }
        return isJson
    }

    fun jsonHasParam(param: String, json: String):Boolean{
        var hasParam = false
        if (isGoodJson(json)){
            // optString gives "" for a missing key, so a key holding an empty string also reports
            // false, while {"a":0} gives "0" and reports true.
            val value = JSONObject(json).optString(param)
            if (value.length > 0){
                hasParam = true
            }
        }
        return hasParam
    }

}
