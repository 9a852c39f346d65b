// Stands in for TUIConversation's ConversationListAdapter: a header row, then one row per conversation (avatar, name, last message, time, unread count, prop badge).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordalia.baselibrary.bean.other.AIPropStateInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CONVERSATION = 0;

    private final List<ConversationInfo> data = new ArrayList<>();
    private List<AIPropStateInfo> aiPropList = new ArrayList<>();
    private OnConversationAdapterListener listener;
    private View searchView;
    private boolean click;
    private int currentPosition = -1;

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    /** The view shown above the conversations. */
    public void setSearchView(View searchView) {
        this.searchView = searchView;
        notifyDataSetChanged();
    }

    public void onDataSourceChanged(List<ConversationInfo> dataSource) {
        data.clear();
        data.addAll(dataSource);
        notifyDataSetChanged();
        if (listener != null && !data.isEmpty()) {
            listener.onConversationChanged(data);
        }
    }

    public List<ConversationInfo> getData() {
        return data;
    }

    /** The AIs' prop states; an AI that has one shows its chat-list badge. */
    public void setAiPropList(List<AIPropStateInfo> aiPropList) {
        this.aiPropList = aiPropList;
        notifyDataSetChanged();
    }

    /** Whether a row is shown pressed (its menu is open). */
    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getItemCount() {
        return data.size() + (searchView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return searchView != null && position == 0 ? TYPE_HEADER : TYPE_CONVERSATION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            view = new FrameLayout(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_list_item, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (getItemViewType(position) == TYPE_HEADER) {
            FrameLayout frame = (FrameLayout) view;
            if (searchView.getParent() != frame) {
                if (searchView.getParent() != null) {
                    ((ViewGroup) searchView.getParent()).removeView(searchView);
                }
                frame.removeAllViews();
                frame.addView(searchView);
            }
            return;
        }
        ConversationInfo info = data.get(position - (searchView != null ? 1 : 0));
        ImageView icon = view.findViewById(R.id.conversation_icon);
        Glide.with(icon).load(info.getIconUrl()).circleCrop().into(icon);
        ((TextView) view.findViewById(R.id.conversation_title)).setText(info.getShowName());
        V2TIMMessage last = info.getLastMessage();
        ((TextView) view.findViewById(R.id.conversation_last_msg)).setText(last == null ? "" : abstractOf(view, last));
        ((TextView) view.findViewById(R.id.conversation_time)).setText(
                last == null ? "" : DateFormat.format("MM-dd HH:mm", last.getTimestamp() * 1000));
        TextView unread = view.findViewById(R.id.conversation_unread_count);
        unread.setVisibility(info.getUnRead() > 0 || info.isMarkUnread() ? View.VISIBLE : View.GONE);
        unread.setText(info.getUnRead() > 99 ? "99+" : info.getUnRead() > 0 ? String.valueOf(info.getUnRead()) : "");
        ImageView prop = view.findViewById(R.id.conversation_prop);
        AIPropStateInfo state = null;
        for (AIPropStateInfo s : aiPropList) {
            if (s.getAi_uuid().equals(info.getId())) {
                state = s;
            }
        }
        prop.setVisibility(state != null ? View.VISIBLE : View.GONE);
        if (state != null) {
            Glide.with(prop).load(state.getChat_list_img()).into(prop);
        }
        view.setBackgroundColor(click && position == currentPosition ? 0xFFEDEDED : 0x00000000);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, TYPE_CONVERSATION, info);
            }
        });
        view.setOnLongClickListener(v -> {
            click = true;
            currentPosition = holder.getBindingAdapterPosition();
            notifyItemChanged(currentPosition);
            if (listener != null) {
                listener.onItemLongClick(v, info);
            }
            return true;
        });
    }

    private static String abstractOf(View view, V2TIMMessage msg) {
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return msg.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return view.getContext().getString(R.string.conversation_msg_sound);
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return view.getContext().getString(R.string.conversation_msg_image);
            default:
                String description = msg.getCustomElem().getDescription();
                return description != null && !description.isEmpty() ? description : view.getContext().getString(R.string.conversation_msg_custom);
        }
    }
}
