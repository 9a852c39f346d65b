/*
 * Describes a user mention that can be inserted into the chat input as text. It supplies the text
 * to insert as "@name ", one fixed display color, and a converter that yields a FormatItemResult
 * with the user id and name. Equality and hashCode use both id and name, so the same id with a
 * different name counts as a different mention.
 */
package com.tencent.qcloud.tuikit.tuichat.myview.mention.bean;

import com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.listener.InsertData;

import java.io.Serializable;
import java.util.Objects;

public class MentionUser implements Serializable, InsertData {

    private final CharSequence userId;
    private final CharSequence userName;

    public MentionUser(CharSequence userId, CharSequence userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MentionUser that = (MentionUser) o;

        if (!Objects.equals(userId, that.userId)) return false;
        return Objects.equals(userName, that.userName);
    }

    @Override
    public int hashCode() {
        // Combines id and name with the 31 multiplier; a null field contributes 0.
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        return result;
    }

    @Override
    public CharSequence charSequence() {
        // For userName "Ann" this gives "@Ann "; the trailing space closes the mention.
        return "@" + userName + " ";
    }

    @Override
    public int color() {
        // Opaque ARGB color, the same in light and dark mode, unlike MentionTopic.
        return 0xff1977fd;
    }

    @Override
    public FormatRange.FormatData formatData() {
        return new UserConvert(this);
    }

    public CharSequence getUserId() {
        return userId;
    }

    public CharSequence getUserName() {
        return userName;
    }

    /**
     * Non-static inner class; formatResult calls toString on id and name, so both must be
     * non-null.
     */
    private class UserConvert implements FormatRange.FormatData {

        private final MentionUser user;

        public UserConvert(MentionUser user) {
            this.user = user;
        }

        @Override
        public FormatItemResult formatResult() {
            // Only id and name are filled here; fromIndex and length keep their defaults of 0.
            FormatItemResult result = new FormatItemResult();
            result.setId(user.getUserId().toString());
            result.setName(user.getUserName().toString());
            return result;
        }
    }


}
