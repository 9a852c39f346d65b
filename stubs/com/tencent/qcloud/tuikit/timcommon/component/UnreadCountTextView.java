package com.tencent.qcloud.tuikit.timcommon.component;

public class UnreadCountTextView extends android.widget.TextView {
}
