package com.tencent.qcloud.tuikit.timcommon.component;

public class TitleBarLayout extends android.widget.LinearLayout {
}
