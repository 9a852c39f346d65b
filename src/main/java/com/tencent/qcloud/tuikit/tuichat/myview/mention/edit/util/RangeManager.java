/*
 * Keeps the inserted ranges in the order they were added and updates them on text edits; each
 * lookup returns the first match in that order.
 */
package com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.util;

import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.Range;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 输入框里所有插入内容的区间
 */
public class RangeManager {
    private final ArrayList<Range> ranges = new ArrayList<>();

    public void add(Range range) {
        ranges.add(range);
    }

    public ArrayList<Range> get() {
        // Returns a new list, so callers cannot change which ranges are kept, though the Range
        // objects themselves are shared.
        return new ArrayList<>(ranges);
    }

    public boolean isEmpty() {
        return ranges.isEmpty();
    }

    public void clear() {
        ranges.clear();
    }

    /**
     * 位置 start 处改动了文字：删掉被改到的区间，后面的区间整体挪动 offset
     */
    public void onTextChanged(int start, int removed, int offset) {
        Iterator<Range> iterator = ranges.iterator();
        while (iterator.hasNext()) {
            Range range = iterator.next();
            // An edit that removes text drops every range it overlaps. A pure insertion drops a
            // range only when it lands strictly inside it. Ranges starting at or after start move
            // by offset. Example with [2, 6) and [10, 14): inserting 3 characters at 6 keeps the
            // first and moves the second to [13, 17); deleting 2 at 4 drops the first and moves
            // the second to [8, 12).
            if (removed > 0 ? range.intersects(start, start + removed) : (start > range.getFrom() && start < range.getTo())) {
                iterator.remove();
            } else if (range.getFrom() >= start) {
                range.shift(offset);
            }
        }
    }

    /**
     * 包含位置 index（不含两端）的区间
     */
    public Range getRangeOfPosition(int index) {
        for (Range range : ranges) {
            if (index > range.getFrom() && index < range.getTo()) {
                return range;
            }
        }
        return null;
    }

    /**
     * 结束位置正好在 index 的区间，删除键会把整段删掉
     */
    public Range getRangeEndAt(int index) {
        for (Range range : ranges) {
            if (range.getTo() == index) {
                return range;
            }
        }
        return null;
    }
}
