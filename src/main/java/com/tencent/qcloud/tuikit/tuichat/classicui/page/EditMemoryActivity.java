/*
 * Lets the user choose up to five cover messages from the messages passed in the intent. The
 * messages are shown in a MessageAdapter with multi-select checkboxes, and the current cover comes
 * in pre-checked. The adapter's BooleanCallback refreshes the counter text and the save button's
 * state from the adapter's selected items. Saving checks that one to five messages are selected,
 * posts them as "event_switch_cover" for CreateMemoryActivity, and finishes. There is no paging,
 * since the load-more handler only ends the loading state.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lordalia.baselibrary.callback.BooleanCallback;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseBindActivity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityEditMemoryBinding;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import java.util.List;

public class EditMemoryActivity extends BaseBindActivity<ActivityEditMemoryBinding> {
    private List<TUIMessageBean> selectedItem, coverItem;
    protected MessageAdapter mAdapter;
    private C2CChatPresenter presenter;
    /**
     * Holds the number shown in the hint, min(5, selected count). For example, 12 selected
     * messages give 5.
     */
    private int num;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_edit_memory;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop);
        selectedItem = (List<TUIMessageBean>) getIntent().getSerializableExtra("chat_select_msg");
        coverItem = (List<TUIMessageBean>) getIntent().getSerializableExtra("chat_cover_msg");
        binding.ivTitleLeft.setOnClickListener(mClick);
        binding.tvSave.setOnClickListener(mClick);
        presenter = new C2CChatPresenter();
        mAdapter = new MessageAdapter();
        mAdapter.setPresenter(presenter);
        mAdapter.setContinuousSelection(false);
        mAdapter.setMaxSel(5);
        mAdapter.setEditMemory(true);
        binding.chatMessageLayout.setAdapter(mAdapter);
        binding.chatMessageLayout.setPresenter(presenter);
        mAdapter.onDataSourceChanged(selectedItem);
        mAdapter.setShowMultiSelectCheckBox(true);
        mAdapter.notifyDataSetChanged();
        binding.chatMessageLayout.loadMessageFinish();
        binding.chatMessageLayout.scrollMessageFinish();
        binding.chatMessageLayout.scrollToEnd();
        if (selectedItem.size() > 5) {
            num = 5;
        } else {
            num = selectedItem.size();
        }
        // Cover messages are checked by message id. The counter uses the adapter's selected count
        // rather than coverItem's size. With an empty cover, the counter and the save button keep
        // their layout defaults until the callback fires.
        if (ObjectUtils.isNotEmpty(coverItem)) {
            for (TUIMessageBean item : coverItem) {
                mAdapter.setItemChecked(item.getId(), true);
            }
            binding.tvNum.setText("可选择以下" + num + "条（已选" + mAdapter.getSelectedItem().size() + "条）");
            binding.tvSave.setSelected(true);
            binding.tvSave.setAlpha(1);
            mAdapter.notifyDataSetChanged();
        }
        // The isOK flag is ignored, and the counter and save state are rebuilt from the adapter's
        // current selection. For example, with num 5 and 2 checked, the counter reads
        // "可选择以下5条（已选2条）".
        mAdapter.setBooleanCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean isOK) {
                if (ObjectUtils.isNotEmpty(mAdapter.getSelectedItem())) {
                    binding.tvNum.setText("可选择以下" + num + "条（已选" + mAdapter.getSelectedItem().size() + "条）");
                    binding.tvSave.setSelected(true);
                    binding.tvSave.setAlpha(1);
                } else {
                    binding.tvNum.setText("可选择以下" + num + "条（已选0条）");
                    binding.tvSave.setSelected(false);
                    binding.tvSave.setAlpha(0.5f);
                }

            }
        });
        // Every message is already in the adapter, so loadMore only ends the loading and scrolling
        // states, and isListEnd reports whether the last item is fully visible.
        binding.chatMessageLayout.setLoadMoreMessageHandler(new MessageRecyclerView.OnLoadMoreHandler() {

            @Override
            public void loadMessageFinish() {
                mAdapter.DismissLoading();
            }

            @Override
            public void loadMore(int ime) {
                binding.chatMessageLayout.loadMessageFinish();
                binding.chatMessageLayout.scrollMessageFinish();
            }

            @Override
            public boolean isListEnd(int ime) {
                return binding.chatMessageLayout.isLastItemVisibleCompleted();
            }


            @Override
            public void scrollMessageFinish() {

            }

            @Override
            public void displayBackToLastMessage(boolean isShow) {

            }

            @Override
            public void displayBackToNewMessage(boolean isShow, String senderName, int unReadCount) {

            }

            @Override
            public void hideBackToAtMessage() {

            }
        });
        // This runs 500 ms later on the UI thread, after initView has returned, and scrolls to
        // position 0 only when a cover was passed in.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (ObjectUtils.isNotEmpty(coverItem)) {
                    mAdapter.onScrollToPosition(0);
                }
            }
        }, 500);
    }

    /**
     * Clicks here are not debounced, unlike the create page.
     */
    private final View.OnClickListener mClick = view -> {
        int id = view.getId();
        if (id == R.id.iv_title_left || id == R.id.tv_right_text) {
            finish();
        } else if (id == R.id.tv_save) {
            // Both checks together ensure the list sent back always holds one to five messages.
            if (mAdapter.getSelectedItem().isEmpty()) {
                ToastUtils.showShort("请选择聊天记录");
                return;
            }
            if (mAdapter.getSelectedItem().size() > 5) {
                ToastUtils.showShort("最多选择5条记录");
                return;
            }
            // The adapter's selected list is posted as it is, and CreateMemoryActivity casts it to
            // List<TUIMessageBean> and uses it as the new cover.
            EventInfoUtils.INSTANCE.postInfo("event_switch_cover", mAdapter.getSelectedItem());
            finish();
        } else {
            throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    };
}
