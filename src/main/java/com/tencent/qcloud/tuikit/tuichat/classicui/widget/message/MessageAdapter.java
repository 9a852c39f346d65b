/*
 * Backs the chat list with a message list supplied by the caller, plus one header row at position
 * 0 that shows a loading indicator and the userDesc text. View types come from TUIChatService for
 * each bean class, and holders are created by reflection from the classes ClassicUIService
 * registers. Callers swap in a list with onDataSourceChanged and then report what changed through
 * one of the onViewNeedRefresh overloads. Those overloads pick the matching notify call and tell
 * the linked MessageRecyclerView to scroll or finish loading. Multi-select state is a set of
 * message ids, kept apart from the beans.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordalia.baselibrary.callback.BooleanCallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 聊天消息列表。位置 0 是列表头（加载中/AI 人设），消息从位置 1 开始，getItem(position) 取 dataSource[position - 1]
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ICommonMessageAdapter {
    private static final String TAG = MessageAdapter.class.getSimpleName();

    /**
     * Change kinds for onViewNeedRefresh. LOAD, ADD_FRONT and ADD_BACK get targeted handling in
     * the int overload, and UPDATE and SCROLL_TO_POSITION in the bean overload. REFRESH, DELETE
     * and any other value fall back to a full notifyDataSetChanged.
     */
    public static final int DATA_CHANGE_TYPE_REFRESH = 0;
    public static final int DATA_CHANGE_TYPE_LOAD = 1;
    public static final int DATA_CHANGE_TYPE_ADD_FRONT = 2;
    public static final int DATA_CHANGE_TYPE_ADD_BACK = 3;
    public static final int DATA_CHANGE_TYPE_UPDATE = 4;
    public static final int DATA_CHANGE_TYPE_DELETE = 5;
    public static final int DATA_CHANGE_SCROLL_TO_POSITION = 6;

    /**
     * Returned only for position 0; onCreateViewHolder and LiveMessageAdapter use it to recognise
     * the header.
     */
    private static final int VIEW_TYPE_HEADER = -99;

    /**
     * Held by reference and never copied here; data index i is shown at adapter position i + 1.
     */
    private List<TUIMessageBean> mDataSource = new ArrayList<>();
    /**
     * Selection is kept by message id, so it survives list reloads and row recycling; it is
     * emptied when multi-select is switched off.
     */
    private final Set<String> selectedIds = new HashSet<>();
    private MessageRecyclerView mRecyclerView;
    private ChatPresenter presenter;
    private Fragment fragment;
    private BooleanCallback booleanCallback;
    private SVGADrawable svgaDrawable;
    private boolean isShowMultiSelectCheckBox;
    private boolean continuousSelection = true;
    /**
     * No cap by default; setItemChecked rejects any change that would exceed it.
     */
    private int maxSel = Integer.MAX_VALUE;
    private boolean editMemory;
    /**
     * Starts true, so the header spinner shows until a LOAD or ADD_FRONT refresh or a
     * DismissLoading call.
     */
    private boolean loading = true;
    private String userDesc = "";
    /**
     * Id of the single message whose row reports resend loading through isResendLoading, or null.
     */
    private String resendLoadingId;

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    void setRecyclerView(MessageRecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    public void setBooleanCallback(BooleanCallback booleanCallback) {
        this.booleanCallback = booleanCallback;
    }

    public void setSvgaDrawable(SVGADrawable svgaDrawable) {
        this.svgaDrawable = svgaDrawable;
    }

    /**
     * 分享选择时连续选择：勾选一条会把它和已选消息之间的消息一起选上
     */
    public void setContinuousSelection(boolean continuousSelection) {
        this.continuousSelection = continuousSelection;
    }

    public void setMaxSel(int maxSel) {
        this.maxSel = maxSel;
    }

    /**
     * 回忆录选封面：只能勾选，没有长按菜单
     */
    public void setEditMemory(boolean editMemory) {
        this.editMemory = editMemory;
    }

    public boolean isEditMemory() {
        return editMemory;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc == null ? "" : userDesc;
        // Only the header row depends on this text, so only position 0 is redrawn.
        notifyItemChanged(0);
    }

    public void DismissLoading() {
        loading = false;
        notifyItemChanged(0);
    }

    /**
     * 标记正在“换一句”的 AI 消息，行内显示加载
     */
    public void setResendLoading(String msgId) {
        resendLoadingId = msgId;
        // Every row is redrawn because the previously marked message is known only by its id,
        // which is overwritten here.
        notifyDataSetChanged();
    }

    public boolean isResendLoading(TUIMessageBean messageBean) {
        return resendLoadingId != null && resendLoadingId.equals(messageBean.getId());
    }

    public void clerarResendLoading() {
        resendLoadingId = null;
        notifyDataSetChanged();
    }

    public void onDataSourceChanged(List<TUIMessageBean> dataSource) {
        // No notify is sent here; rows reflect the new list only after an onViewNeedRefresh call.
        mDataSource = dataSource;
    }

    public List<TUIMessageBean> getDataSource() {
        return mDataSource;
    }

    public TUIMessageBean getLastMessage() {
        return mDataSource.isEmpty() ? null : mDataSource.get(mDataSource.size() - 1);
    }

    @Override
    public TUIMessageBean getItem(int position) {
        // Position 0 (the header) and positions past the end give null.
        if (position <= 0 || position > mDataSource.size()) {
            return null;
        }
        return mDataSource.get(position - 1);
    }

    /**
     * 列表位置 start 到 end（含）之间的消息，位置 0 的列表头不算
     */
    public List<TUIMessageBean> getItemList(int start, int end) {
        List<TUIMessageBean> list = new ArrayList<>();
        if (start < 0 || end < start) {
            return list;
        }
        // Positions are clamped to the messages. Example with 5 messages: start 0 and end 3 give
        // data indices 0 to 2, an end above 5 stops at the last message, and end < start gives an
        // empty list.
        for (int i = Math.max(start, 1); i <= end && i <= mDataSource.size(); i++) {
            list.add(mDataSource.get(i - 1));
        }
        return list;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty conversation still has one item.
        return mDataSource.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        // Position is at least 1 here, so getItem returns a bean, and its class decides the view
        // type.
        return TUIChatService.getInstance().getViewType(getItem(position).getClass());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.message_adapter_header, parent, false));
        }
        ClassicUIService uiService = ClassicUIService.getInstance();
        // The item layout depends on whether the service wants an empty container for this type.
        View view = inflater.inflate(uiService.isNeedEmptyViewGroup(viewType)
                ? R.layout.message_adapter_item_empty : R.layout.message_adapter_item_content, parent, false);
        Class<?> holderClass = uiService.getMessageViewHolderClass(viewType);
        if (holderClass == null) {
            // Types with no registered holder class fall back to the class registered for type 1.
            holderClass = uiService.getMessageViewHolderClass(1);
        }
        try {
            // Every holder class needs a public constructor taking a single View; otherwise the
            // failure is logged and rethrown as IllegalStateException.
            Constructor<?> constructor = holderClass.getConstructor(View.class);
            MessageBaseHolder holder = (MessageBaseHolder) constructor.newInstance(view);
            holder.setAdapter(this);
            return holder;
        } catch (Exception e) {
            TUIChatLog.e(TAG, "create holder for " + viewType + " failed " + e);
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind();
            return;
        }
        TUIMessageBean messageBean = getItem(position);
        MessageBaseHolder baseHolder = (MessageBaseHolder) holder;
        // Set on every bind because holders are recycled between rows and between normal and
        // multi-select mode.
        baseHolder.isMultiSelectMode = isShowMultiSelectCheckBox;
        baseHolder.setOnItemClickListener(getItemClickListener(messageBean));
        baseHolder.layoutViews(messageBean, position);

        // Layouts without the checkbox skip this step; the checked state is recomputed from
        // selectedIds on each bind.
        CheckBox checkBox = holder.itemView.findViewById(R.id.select_checkbox);
        if (checkBox != null) {
            checkBox.setChecked(selectedIds.contains(messageBean.getId()));
        }
        if (isShowMultiSelectCheckBox) {
            holder.itemView.setOnClickListener(v -> toggleChecked(messageBean));
        } else {
            // Clearing both stops a holder recycled from multi-select mode from still toggling
            // rows.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
        ImageView selfIcon = holder.itemView.findViewById(R.id.right_user_icon_view);
        if (selfIcon != null) {
            // Only the user's own messages get the avatar animation; null clears it on a recycled
            // view that showed it.
            selfIcon.setForeground(messageBean.isSelf() ? svgaDrawable : null);
        }
        // At most one position is highlighted; every other row resets its background, which also
        // removes the highlight from recycled views.
        if (mRecyclerView != null && position == mRecyclerView.getHighShowPosition()) {
            holder.itemView.setBackgroundColor(Color.parseColor("#33FFFFFF"));
        } else {
            holder.itemView.setBackground(null);
        }
    }

    /**
     * 多选时点消息就是勾选，长按不弹菜单
     */
    private OnItemClickListener getItemClickListener(TUIMessageBean messageBean) {
        OnItemClickListener listener = mRecyclerView == null ? null : mRecyclerView.getOnItemClickListener();
        // Outside multi-select and memory editing, taps go straight to the list's own listener,
        // which may be null.
        if (!isShowMultiSelectCheckBox && !editMemory) {
            return listener;
        }
        return new OnItemClickListener() {
            @Override
            public void onMessageClick(View view, int position, TUIMessageBean bean) {
                // Both body taps and avatar taps toggle the message; the other actions are
                // swallowed.
                toggleChecked(bean);
            }

            @Override
            public void onMessageLongClick(View view, int position, TUIMessageBean bean) {
            }

            @Override
            public void onUserIconClick(View view, int position, TUIMessageBean bean) {
                toggleChecked(bean);
            }

            @Override
            public void onMessageReadStatusClick(View view, TUIMessageBean bean) {
            }

            @Override
            public void onReEditRevokeMessage(View view, int position, TUIMessageBean bean) {
            }

            @Override
            public void onTextSelected(View view, int position, TUIMessageBean bean) {
            }

            @Override
            public void onRecallClick(View view, int position, TUIMessageBean bean) {
            }
        };
    }

    private void toggleChecked(TUIMessageBean messageBean) {
        if (!isShowMultiSelectCheckBox) {
            return;
        }
        setItemChecked(messageBean.getId(), !selectedIds.contains(messageBean.getId()));
        // A full redraw is needed because continuous selection can change rows other than the
        // tapped one.
        notifyDataSetChanged();
    }

    public void setShowMultiSelectCheckBox(boolean show) {
        isShowMultiSelectCheckBox = show;
        // Hiding the checkboxes drops the whole selection; no redraw is issued here.
        if (!show) {
            selectedIds.clear();
        }
    }

    public void setItemChecked(String msgId, boolean isChecked) {
        if (msgId == null) {
            return;
        }
        // Changes go to a copy, so a change rejected by the maxSel check leaves the selection
        // untouched.
        Set<String> newSelection = new HashSet<>(selectedIds);
        if (isChecked) {
            newSelection.add(msgId);
            if (continuousSelection) {
                // Example with messages A to E and B already selected: checking E finds first = 1
                // and last = 4, so B, C, D and E end up selected.
                int first = -1;
                int last = -1;
                for (int i = 0; i < mDataSource.size(); i++) {
                    if (newSelection.contains(mDataSource.get(i).getId())) {
                        if (first < 0) {
                            first = i;
                        }
                        last = i;
                    }
                }
                // If no selected id is in the list, first stays -1 and the loop does not run.
                for (int i = first; i >= 0 && i <= last; i++) {
                    newSelection.add(mDataSource.get(i).getId());
                }
            }
        } else {
            // Unchecking removes only this id, so gaps inside a selected range are allowed.
            newSelection.remove(msgId);
        }
        // Example: with maxSel 3, three messages selected and a fourth checked, the size is 4, so
        // a toast is shown and nothing changes.
        if (newSelection.size() > maxSel) {
            ToastUtils.showShort("最多选择" + maxSel + "条");
            return;
        }
        selectedIds.clear();
        selectedIds.addAll(newSelection);
        if (booleanCallback != null) {
            // Reached only when the change is applied; the callback learns whether it was a check
            // or an uncheck.
            booleanCallback.onResult(isChecked);
        }
    }

    /**
     * 已选消息，按列表顺序
     */
    public List<TUIMessageBean> getSelectedItem() {
        List<TUIMessageBean> selected = new ArrayList<>();
        // Walks the list rather than the set, so the result is in display order and ids missing
        // from the current list are left out.
        for (TUIMessageBean messageBean : mDataSource) {
            if (selectedIds.contains(messageBean.getId())) {
                selected.add(messageBean);
            }
        }
        return selected;
    }

    public void resetSelectableText() {
        for (TUIMessageBean messageBean : mDataSource) {
            // Only clears the stored selection on each bean; rows are not redrawn here.
            messageBean.setSelectText(null);
        }
    }

    public void onSoundMessageClicked(SoundMessageBean messageBean) {
        if (mRecyclerView != null) {
            mRecyclerView.onSoundMessageClicked(messageBean);
        }
    }

    public void onScrollToEnd() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToEnd();
        }
    }

    public void onScrollToPosition(int position) {
        if (mRecyclerView != null) {
            // Takes a raw adapter position, where 0 is the header.
            mRecyclerView.scrollToPosition(position);
        }
    }

    public void onViewNeedRefresh(int type, TUIMessageBean messageBean) {
        // indexOf gives -1 for a bean not in the list, which makes position 0 and skips both cases
        // below. For example, data index 3 maps to row 4.
        int position = mDataSource.indexOf(messageBean) + 1;
        switch (type) {
            case DATA_CHANGE_TYPE_UPDATE:
                if (position > 0) {
                    notifyItemChanged(position);
                }
                break;
            case DATA_CHANGE_SCROLL_TO_POSITION:
                if (position > 0 && mRecyclerView != null) {
                    mRecyclerView.setHighShowPosition(position);
                    // Full redraw so the previously highlighted row loses its background too.
                    notifyDataSetChanged();
                    mRecyclerView.scrollToPosition(position);
                    mRecyclerView.scrollMessageFinish();
                }
                break;
            default:
                // Other types are passed to the count-based overload with a count of 0, so for
                // ADD_FRONT or ADD_BACK no rows are inserted.
                onViewNeedRefresh(type, 0);
                break;
        }
    }

    /**
     * @param value 加载类型是 ADD_FRONT/ADD_BACK 时为新增条数
     */
    public void onViewNeedRefresh(int type, int value) {
        switch (type) {
            case DATA_CHANGE_TYPE_LOAD:
                loading = false;
                // After a full load, every row is redrawn and the view jumps to the newest
                // message.
                notifyDataSetChanged();
                if (mRecyclerView != null) {
                    mRecyclerView.scrollToEnd();
                    mRecyclerView.loadMessageFinish();
                }
                break;
            case DATA_CHANGE_TYPE_ADD_FRONT:
                loading = false;
                // The header is redrawn to hide the spinner, and older messages are inserted right
                // after it, at positions 1 to value.
                notifyItemChanged(0);
                if (value > 0) {
                    notifyItemRangeInserted(1, value);
                }
                if (mRecyclerView != null) {
                    mRecyclerView.loadMessageFinish();
                }
                break;
            case DATA_CHANGE_TYPE_ADD_BACK:
                if (value > 0) {
                    // mDataSource must already hold the new messages at its end. Example: a size
                    // of 10 after adding 3 gives a start of 8, so rows 8 to 10 are inserted.
                    notifyItemRangeInserted(mDataSource.size() - value + 1, value);
                }
                if (mRecyclerView != null) {
                    // The view decides whether to follow to the bottom or show a new-message hint.
                    mRecyclerView.onNewMessages(value);
                }
                break;
            default:
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * An inner class, so bind reads the adapter's current loading and userDesc values each time.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        private final View loadingView;
        private final TextView descView;

        HeaderHolder(View itemView) {
            super(itemView);
            loadingView = itemView.findViewById(R.id.message_loading);
            descView = itemView.findViewById(R.id.tv_user_desc);
        }

        void bind() {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
            descView.setText(userDesc);
            descView.setVisibility(TextUtils.isEmpty(userDesc) ? View.GONE : View.VISIBLE);
        }
    }
}
