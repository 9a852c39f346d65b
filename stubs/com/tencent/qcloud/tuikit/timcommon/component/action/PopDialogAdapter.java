// Stands in for TIMCommon's PopDialogAdapter: the rows of a pop-up menu, one text per action.
package com.tencent.qcloud.tuikit.timcommon.component.action;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class PopDialogAdapter extends BaseAdapter {
    private List<PopMenuAction> dataSource = new ArrayList<>();

    public void setDataSource(List<PopMenuAction> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public PopMenuAction getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = (TextView) convertView;
        if (text == null) {
            text = new TextView(parent.getContext());
            int pad = ScreenUtil.dip2px(16);
            text.setPadding(pad, 0, pad, 0);
            text.setMinHeight(ScreenUtil.dip2px(45));
            text.setGravity(android.view.Gravity.CENTER_VERTICAL);
            text.setTextColor(0xFF333333);
            text.setBackgroundColor(0xFFFFFFFF);
        }
        text.setText(getItem(position).getActionName());
        return text;
    }
}
