/*
 * Builds a FormatResult from the text and from the ranges held by the inherited RangeManager,
 * splitting them into mention-user and mention-topic entries. getFormatResult sorts the ranges,
 * asks each FormatRange's converter for an item, then stamps that item with the range's position
 * in the text.
 */
package com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.util;

import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.FormatItemResult;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.FormatRange;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.FormatResult;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.MentionTopic;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.MentionUser;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.Range;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FormatRangeManager extends RangeManager {
    public FormatRangeManager() {
    }

    public FormatResult getFormatResult(String formatStr) {
        FormatResult result = new FormatResult();
        result.setText(formatStr);

        // With no ranges the result carries only the text, and the user and topic lists are never
        // set.
        if(isEmpty()) {
            return result;
        }

        ArrayList<Range> ranges = get();
        // Sorting by Range's natural ordering makes both lists come out in that same order.
        Collections.sort(ranges);

        List<FormatItemResult> userList = new ArrayList<>();
        List<FormatItemResult> topicList = new ArrayList<>();

        for (Range range : ranges) {
            // 只处理 FormatRange 类型的区间
            if(range instanceof FormatRange) {
                FormatRange formatRange = (FormatRange) range;
                FormatRange.FormatData formatData = formatRange.getConvert();
                if(formatRange.getInsertData() instanceof MentionUser) {
                    FormatItemResult formatItemResult = formatData.formatResult();

                    formatItemResult.setFromIndex(range.getFrom());
                    // Length is the span end minus its start, so a range from 3 to 8 gives length
                    // 5.
                    formatItemResult.setLength(range.getTo() - range.getFrom());
                    userList.add(formatItemResult);
                } else if(formatRange.getInsertData() instanceof MentionTopic) {
                    FormatItemResult formatItemResult = formatData.formatResult();

                    formatItemResult.setFromIndex(range.getFrom());
                    formatItemResult.setLength(range.getTo() - range.getFrom());

                    topicList.add(formatItemResult);
                }
            }
        }

        result.setUserList(userList);
        result.setTopicList(topicList);
        return result;
    }
}
