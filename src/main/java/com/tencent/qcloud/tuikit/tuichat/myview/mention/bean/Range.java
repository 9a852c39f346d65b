/*
 * Holds the start and end of one inserted piece of text together with the InsertData it came from.
 * RangeManager moves, tests and drops these ranges as the text changes.
 */
package com.tencent.qcloud.tuikit.tuichat.myview.mention.bean;

import com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.listener.InsertData;

/**
 * 输入框里一段插入的内容（@某人、#话题）所占的区间 [from, to)
 */
public class Range implements Comparable<Range> {
    private int from;
    private int to;
    private InsertData insertData;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    public InsertData getInsertData() {
        return insertData;
    }

    public void setInsertData(InsertData insertData) {
        this.insertData = insertData;
    }

    public void shift(int offset) {
        from += offset;
        to += offset;
    }

    /**
     * 光标或选区 [start, end] 落在区间内部（不含两端）
     */
    public boolean isWrappedBy(int start, int end) {
        return (start > from && start < to) || (end > from && end < to);
    }

    public boolean intersects(int start, int end) {
        // Half-open overlap test. Example: for [3, 7), intersects(6, 9) is true and intersects(7,
        // 9) is false.
        return start < to && end > from;
    }

    @Override
    public int compareTo(Range o) {
        // Orders by start position only, so two ranges starting at the same index compare equal.
        return from - o.from;
    }
}
