/*
 * Shows the emoji panel as a seven-column grid built from FaceManager's emoji list, with each cell
 * showing the emoji's face key, plus a separate delete button. Taps on cells and on delete are
 * forwarded to the OnEmojiClickListener, which does the actual insertion or removal; with no
 * listener set, taps are ignored. The background colour is chosen once, when the view is created,
 * from the isLive flag.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face;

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
import com.tencent.qcloud.tuikit.timcommon.component.face.CustomFace;
import com.tencent.qcloud.tuikit.timcommon.component.face.Emoji;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.BaseInputFragment;

/**
 * 表情面板：点表情插入输入框，删除键删掉光标前的表情或字。isLive 时用数字人聊天的深色底
 */
public class FaceFragment extends BaseInputFragment {
    /**
     * Read at the moment of each tap, so it may be set or replaced after the view exists.
     */
    private OnEmojiClickListener listener;
    private boolean showCustomFace = true;
    private boolean isLive;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    public void setShowCustomFace(boolean showCustomFace) {
        this.showCustomFace = showCustomFace;
    }

    /**
     * Must be called before onCreateView, since the background is picked only there; a later
     * change shows only on the next view creation.
     */
    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_face_fragment, container, false);
        view.setBackgroundColor(isLive ? Color.parseColor("#CC1D1A37") : Color.WHITE);
        RecyclerView faceGrid = view.findViewById(R.id.face_grid);
        faceGrid.setLayoutManager(new GridLayoutManager(getContext(), 7));
        BaseQuickAdapter<Emoji, BaseViewHolder> adapter = new BaseQuickAdapter<Emoji, BaseViewHolder>(R.layout.chat_face_item, FaceManager.getEmojiList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Emoji emoji) {
                holder.setText(R.id.face_key, emoji.getFaceKey());
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null) {
                listener.onEmojiClick(adapter.getItem(position));
            }
        });
        faceGrid.setAdapter(adapter);
        // The delete button sits outside the grid and passes no emoji, so the listener decides
        // what to remove.
        view.findViewById(R.id.face_delete).setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmojiDelete();
            }
        });
        return view;
    }

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);

        void onCustomFaceClick(int groupIndex, CustomFace customFace);
    }
}
