package com.tencent.qcloud.tuikit.timcommon.component.action;

public class PopDialogAdapter extends android.widget.BaseAdapter {
}
