/*
 * Extends Range with the text span it covers and a FormatData converter that turns that span into
 * a FormatItemResult. FormatData is implemented by the private converters in MentionTopic and
 * MentionUser.
 */
package com.tencent.qcloud.tuikit.tuichat.myview.mention.bean;

public class FormatRange extends Range{

    public FormatRange(int from, int to) {
        super(from, to);
    }

    private FormatData convert;

    /**
     * The inserted text this range covers.
     */
    private CharSequence rangeCharSequence;

    public FormatData getConvert() {
        return convert;
    }

    public CharSequence getRangeCharSequence() {
        return rangeCharSequence;
    }

    public void setConvert(FormatData convert) {
        this.convert = convert;
    }

    public void setRangeCharSequence(CharSequence rangeCharSequence) {
        this.rangeCharSequence = rangeCharSequence;
    }

    public interface FormatData {
        FormatItemResult formatResult();
    }

}
