package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

public class UserIconView extends android.widget.ImageView {
}
