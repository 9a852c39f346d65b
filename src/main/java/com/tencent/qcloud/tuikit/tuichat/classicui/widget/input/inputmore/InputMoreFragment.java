/*
 * Shows the extra input actions as a four-column grid of icon-and-name cells and runs the tapped
 * action's onAction. The action list can be supplied before or after the view exists. setActions
 * keeps it in a field that onCreateView reads when building a fresh adapter. If the adapter
 * already exists, setActions also updates it in place.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.BaseInputFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入区“更多”面板：功能按图标和名字四列排开，点哪个就执行哪个
 */
public class InputMoreFragment extends BaseInputFragment {
    private List<InputMoreActionUnit> actions = new ArrayList<>();
    private BaseQuickAdapter<InputMoreActionUnit, BaseViewHolder> adapter;

    public void setActions(List<InputMoreActionUnit> actions) {
        this.actions = actions;
        if (adapter != null) {
            adapter.setList(actions);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.chat_inputmore_fragment, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter starts from a copy of the stored list, so later edits to the caller's list
        // reach it only through setActions.
        adapter = new BaseQuickAdapter<InputMoreActionUnit, BaseViewHolder>(R.layout.chat_inputmore_action, new ArrayList<>(actions)) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, InputMoreActionUnit action) {
                holder.setImageResource(R.id.imgBtn, action.getIconResId());
                holder.setText(R.id.textView, action.getName());
                // Live actions get white text for the dark panel; the others get a fixed dark
                // colour.
                holder.setTextColor(R.id.textView, action.isLive() ? Color.WHITE : Color.parseColor("#FF1F1B39"));
            }
        };
        // onAction receives an empty string and the tapped cell's adapter position; for example, 5
        // is the second cell of the second row.
        adapter.setOnItemClickListener((a, view, position) -> adapter.getItem(position).onAction("", position));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
