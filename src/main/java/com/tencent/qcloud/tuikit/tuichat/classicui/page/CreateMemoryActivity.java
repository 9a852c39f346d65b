/*
 * Builds a new memory from chat messages picked earlier, which arrive in the intent as
 * "chat_select_msg" together with the chat's ChatInfo. The cover starts as the first five or fewer
 * of those messages and is replaced when EditMemoryActivity posts an "event_switch_cover" event,
 * which initView observes. Topics are fetched from the server into a pickable list headed by a
 * local "添加话题" entry, and the chosen topics sit in a second adapter whose ids go into the create
 * request. Saving needs a title, may first show a tips dialog when the open option is selected,
 * then sends the form, posts "event_memory_refresh" and closes the page.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.bean.other.Memoir;
import com.lordalia.baselibrary.bean.other.SubjectBean;
import com.lordalia.baselibrary.bean.other.SubjectList;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.data.AppMgr;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseBindActivity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.MemoryCreateMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.adapter.SubjectAddAdapter;
import com.tencent.qcloud.tuikit.tuichat.adapter.SubjectSmallAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityCreateMemoryBinding;
import com.tencent.qcloud.tuikit.tuichat.myview.ChatDialogFactory;
import com.tencent.qcloud.tuikit.tuichat.myview.SubjectDialog;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateMemoryActivity
        extends BaseBindActivity<ActivityCreateMemoryBinding> {
    private ChatInfo chatInfo;
    private List<TUIMessageBean> selectedItem;
    private List<TUIMessageBean> coverItem = new ArrayList<>();
    private MemoryCreateMessageAdapter messageAdapter;
    private C2CChatPresenter presenter;
    private List<SubjectBean> subjectBeans;
    private List<SubjectBean> subjectAdd;
    private SubjectSmallAdapter subjectSmallAdapter;
    private SubjectAddAdapter subjectAddAdapter;

    

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_create_memory;
    }

    /**
     * Keeps the description at 50 characters or fewer and is called from the description watcher.
     * setText fires the watcher again, but that pass sees exactly 50 characters and does nothing,
     * so it cannot loop. For example, pasting 53 characters keeps the first 50 and puts the cursor
     * after them.
     */
    private void checkCharacterCount(String input) {
        if (input.length() > 50) {
            ToastUtils.showShort("超过50字啦！");
            // 截取文本长度
            String trimmedText = input.subSequence(0, 50).toString();
            binding.etDescribe.setText(trimmedText);
            binding.etDescribe.setSelection(50);
        }
    }

    /**
     * Topic ids come from the chosen-topic adapter, not from subjectBeans. For example, ids 3 and
     * 7 become "3,7", and no chosen topics gives an empty string. The visibility argument is "1"
     * when the open toggle is selected and "2" otherwise.
     */
    private void createMemory() {
        List<String> ids = new ArrayList<>();
        for (SubjectBean subjectBean : subjectAddAdapter.getData()) {
            ids.add(String.valueOf(subjectBean.getId()));
        }
        final String idsString = String.join(",", ids);
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.memoryCreate(
                        chatInfo.getId(),
                        binding.etTitle.getText().toString(),
                        binding.etDescribe.getText().toString(),
                        getMsgKey(coverItem),
                        getMsgKey(selectedItem),
                        binding.ivOpen.isSelected() ? "1" : "2",
                        idsString),
                new WebCallback<Void>() {
                    @Override
                    public void onSuccess(@NonNull String code, @NonNull String msg, Void data) {
                        ToastUtils.showShort(msg);
                        // The refresh event is posted before finish() so that any observer of that
                        // code can reload. The empty onFailure leaves the page open with the form
                        // unchanged.
                        EventInfoUtils.INSTANCE.postInfo("event_memory_refresh", true);
                        finish();
                    }

                    @Override
                    public void onFailure(@NonNull String code, int errCode, @NonNull String msg, @Nullable String showAuth) {

                    }
                }, true);
    }

    /**
     * Encodes each message as seq_random_time, and voice messages also get _duration. For example,
     * seq 12, random 345 and time 99 give "12_345_99", and a voice message with duration 8 gives
     * "12_345_99_8". Keys keep the list's order and are joined by commas, and an empty list yields
     * "".
     */
    private String getMsgKey(List<TUIMessageBean> messageBeanList) {
        List<String> seqs = new ArrayList<>();
        for (TUIMessageBean messageBean : messageBeanList) {
            if (messageBean instanceof SoundMessageBean) {
                SoundMessageBean bean = (SoundMessageBean) messageBean;
                seqs.add(bean.getV2TIMMessage().getSeq() + "_" + bean.getV2TIMMessage().getRandom() + "_" + bean.getMessageTime() + "_" + bean.getDuration());
            } else {
                seqs.add(messageBean.getV2TIMMessage().getSeq() + "_" + messageBean.getV2TIMMessage().getRandom() + "_" + messageBean.getMessageTime());
            }
        }
        return String.join(",", seqs);
    }

    /**
     * The open and private toggles stay mutually exclusive: the icon and label on one side are
     * selected and both on the other side are cleared. createMemory reads only ivOpen's state.
     */
    private void setVisibles(Boolean isSelected) {
        binding.ivOpen.setSelected(isSelected);
        binding.tvOpen.setSelected(isSelected);
        binding.ivPrivate.setSelected(!isSelected);
        binding.tvPrivate.setSelected(!isSelected);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop);
        // Both extras must be present, because a missing message list would throw at the size()
        // call below.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        selectedItem = (List<TUIMessageBean>) getIntent().getSerializableExtra("chat_select_msg");
        binding.ivTitleLeft.setOnClickListener(mClick);
        binding.tvRightText.setOnClickListener(mClick);
        binding.tvSave.setOnClickListener(mClick);
        binding.tvEditCover.setOnClickListener(mClick);
        binding.ivOpen.setOnClickListener(mClick);
        binding.tvOpen.setOnClickListener(mClick);
        binding.ivPrivate.setOnClickListener(mClick);
        binding.tvPrivate.setOnClickListener(mClick);
        // Save starts dimmed, and the title watcher raises it to full alpha once the title is
        // non-empty.
        binding.tvSave.setAlpha(0.5f);
        // The default cover is the first min(5, n) selected messages. For example, 8 selected
        // messages give the first 5, and 3 give all 3.
        int num = 0;
        if (selectedItem.size() > 5) {
            num = 5;
        } else {
            num = selectedItem.size();
        }
        for (int i = 0; i < num; i++) {
            coverItem.add(selectedItem.get(i));
        }
        messageAdapter = new MemoryCreateMessageAdapter(coverItem, chatInfo);
        binding.rvCover.setAdapter(messageAdapter);
        setVisibles(true);
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save's selected state and alpha follow whether the title is empty. A title over
                // 15 characters is cut back to 15, and the re-entrant watcher call then stops at
                // exactly 15.
                binding.tvSave.setSelected(s.length() > 0);
                binding.tvSave.setAlpha(s.length() > 0 ? 1 : 0.5f);
                if (s.toString().length() > 15) {
                    ToastUtils.showShort("超过15字啦！");
                    // 截取文本长度
                    String trimmedText = s.subSequence(0, 15).toString();
                    binding.etTitle.setText(trimmedText);
                    binding.etTitle.setSelection(15);
                }
            }
        });
        binding.etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCharacterCount(s.toString());

            }
        });
        // The subscription is tied to this activity's lifecycle. Replacing the coverItem reference
        // means later getMsgKey(coverItem) calls and edit-cover launches use the list chosen on
        // the edit page.
        LiveEventBus.get(EventInfo.class).observe(this, event -> {
            if (event.getCode().equals("event_switch_cover")) {
                coverItem = (List<TUIMessageBean>) event.getInfo();
                messageAdapter.setNewData(coverItem);
            }
        });

        // Both topic lists start empty, and initData fills subjectBeans asynchronously.
        subjectBeans = new ArrayList<>();
        subjectAdd = new ArrayList<>();
        subjectSmallAdapter = new SubjectSmallAdapter(subjectBeans);
        binding.rvSubject.setAdapter(subjectSmallAdapter);

        subjectAddAdapter = new SubjectAddAdapter(subjectAdd);
        binding.rvAddSubject.setAdapter(subjectAddAdapter);
        subjectSmallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping an unselected topic adds it to the chosen list unless five are already
                // chosen. Tapping a selected topic does nothing unless it is the "添加话题" entry,
                // which opens the dialog; chosen topics are removed by tapping them in the second
                // list.
                if (!subjectBeans.get(position).isSel()) {
                    if (subjectAddAdapter.getData().size() >= 5) {
                        ToastUtils.showShort("最多选择5个话题");
                        return;
                    }
                    subjectBeans.get(position).setSel(true);
                    subjectSmallAdapter.notifyItemChanged(position);
                    subjectAddAdapter.addData(subjectBeans.get(position));
                } else {
                    if (subjectBeans.get(position).getName().equals("添加话题")) {
                        // to dialog
                        showSubjectDialog();
                    }
                }
            }
        });
        subjectAddAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Topics are matched by id to clear the selected flag in the pickable list.
                // getItem(position) has to run before removeAt, because after the removal that
                // position refers to a different topic or to none.
                for (SubjectBean item : subjectBeans) {
                    if (item.getId() == subjectAddAdapter.getItem(position).getId()) {
                        item.setSel(false);
                        subjectSmallAdapter.notifyDataSetChanged();
                    }
                }
                subjectAddAdapter.removeAt(position);
            }
        });
        initData();
    }

    /**
     * The dialog is capped at 70% of the screen height. Its callback replaces the chosen list with
     * the dialog's result and recomputes every topic's selected flag by id.
     */
    public void showSubjectDialog() {
        XPopup.Builder builder = new XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .maxHeight((int) (ScreenUtils.getScreenHeight() * 0.7));// 设置最大高度就不会占满屏幕
        SubjectDialog subjectDialogFragment = new SubjectDialog(CreateMemoryActivity.this, subjectAddAdapter.getData(), subjectList -> {
            subjectAddAdapter.setNewInstance(subjectList);
            subjectAddAdapter.notifyDataSetChanged();
            for (SubjectBean item : subjectBeans) {
                boolean isSel = false;
                for (SubjectBean item2 : (List<SubjectBean>) subjectList) {
                    // The name check inside the loop only covers a non-empty result, so the check
                    // after the loop keeps "添加话题" selected even when the dialog returns no topics.
                    // That keeps its taps routed to the dialog.
                    if (item.getId() == item2.getId() || item.getName().equals("添加话题")) {
                        isSel = true;
                        break;
                    }
                }
                item.setSel(isSel);
                if (item.getName().equals("添加话题")) {
                    item.setSel(true);
                }
            }
            subjectSmallAdapter.notifyDataSetChanged();
        });
        builder.asCustom(subjectDialogFragment).show();
    }

    /**
     * The synthetic entry is inserted at index 0 after the server list is added, so it always
     * heads the pickable list. A failed request leaves the list empty.
     */
    private void initData() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getTopicList("1", "1", "1000"), new WebCallback<SubjectList>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String msg, SubjectList data) {
                subjectBeans.addAll(data.getList());
                subjectBeans.add(0, new SubjectBean(true, 0, "", "", new Memoir("", 0, "", 0, ""), "", "添加话题", 0, false));
                subjectSmallAdapter.setNewInstance(subjectBeans);
                subjectSmallAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull String code, int errCode, @NonNull String msg, @Nullable String showAuth) {

            }
        });
    }

    /**
     * Each view's clicks are ignored within 1000 ms of its last accepted click. Any view id not
     * handled here throws, so a new clickable view must be added to this chain.
     */
    private final View.OnClickListener mClick = view -> {
        if (!DebouncingUtils.isValid(view, 1000))
            return;
        int id = view.getId();
        if (id == R.id.iv_title_left || id == R.id.tv_right_text) {
            finish();
        } else if (id == R.id.tv_save) {
            if (binding.etTitle.getText().toString().isEmpty()) {
                ToastUtils.showShort("请输入标题");
                return;
            }
            // When the open option is selected and AppMgr's create-tip flag is false, a tips
            // dialog comes first: cancel switches to private without saving, and confirm saves. In
            // every other case the memory is saved right away.
            if (binding.ivOpen.isSelected()) {
                if (!AppMgr.INSTANCE.getCreateTip()) {
                    ChatDialogFactory.getInstance().showMemoryTipsDialog(getContext(), new ConfirmListener() {
                        @Override
                        public void onCancel() {
                            setVisibles(false);
                        }

                        @Override
                        public void onConfirm() {
                            createMemory();
                        }
                    });
                } else {
                    createMemory();
                }
            } else {
                createMemory();
            }
        } else if (id == R.id.tv_edit_cover) {
            // The full selection and the current cover are passed to the edit page, which answers
            // through the "event_switch_cover" event.
            TUIChatUtils.startEditMemoryActivity(CreateMemoryActivity.this, selectedItem, coverItem);
        } else if (id == R.id.iv_open || id == R.id.tv_open) {
            setVisibles(true);
        } else if (id == R.id.iv_private || id == R.id.tv_private) {
            setVisibles(false);
        } else {
            throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    };
}
