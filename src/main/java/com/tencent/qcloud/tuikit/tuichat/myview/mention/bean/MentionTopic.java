/*
 * Describes a topic tag that can be inserted into the chat input as text. It supplies the text to
 * insert as "#name ", a display color that depends on dark mode, and a converter that yields a
 * FormatItemResult with the topic id and name. Two tags are equal when both name and id are equal,
 * and hashCode is built from the same two fields.
 */
package com.tencent.qcloud.tuikit.tuichat.myview.mention.bean;

import com.belrofen.ailover.util.DarkUtil;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.listener.InsertData;

import java.io.Serializable;
import java.util.Objects;

public class MentionTopic implements Serializable, InsertData {

    private final CharSequence topicName;
    private final CharSequence topicId;

    public MentionTopic(CharSequence topicId, CharSequence topicName){
        this.topicName = topicName;
        this.topicId = topicId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MentionTopic that = (MentionTopic) o;

        if (!Objects.equals(topicName, that.topicName)) return false;
        if (!Objects.equals(topicId, that.topicId)) return false;
        return Objects.equals(topicId, that.topicId);
    }

    @Override
    public int hashCode() {
        // Combines name and id with the usual 31 multiplier; a null field adds 0.
        int result = topicName != null ? topicName.hashCode() : 0;
        result = 31 * result + (topicId != null ? topicId.hashCode() : 0);
        return result;
    }

    @Override
    public CharSequence charSequence() {
        // For a name "cats" this yields "#cats "; the trailing space ends the tag, and a null name
        // becomes "#null ".
        return "#" + topicName + " ";
    }

    @Override
    public int color() {
        // Both values are opaque ARGB colors, with the 0xff alpha; dark mode picks the first.
        if (DarkUtil.isDark()) {
            return 0xff8361f6;
        }

        return 0xff995ee8;
    }

    @Override
    public FormatRange.FormatData formatData() {
        return new TopicConvert(this);
    }

    public CharSequence getTopicId() {
        return topicId;
    }

    public CharSequence getTopicName() {
        return topicName;
    }

    /**
     * Non-static inner class; formatResult calls toString on id and name, so both must be
     * non-null.
     */
    private class TopicConvert implements FormatRange.FormatData {

        private final MentionTopic tag;

        public TopicConvert(MentionTopic tag){
            this.tag = tag;
        }

        @Override
        public FormatItemResult formatResult() {
            FormatItemResult result = new FormatItemResult();
            result.setId(tag.getTopicId().toString());
            result.setName(tag.getTopicName().toString());
            return result;
        }
    }


}
