/*
 * Builds the screen that turns chosen chat messages into a memory: a title, a description with
 * hashtag topics, up to five cover messages and an open or private choice, then sends it to the
 * server. The messages arrive through the Intent, and the first five become the cover until a
 * cover-switch event replaces them. Typing '#' in the description, or tapping the add button,
 * hides the top block and shows a server-backed suggestion list sized to the room above the
 * keyboard. The keyboard listener, the text listener and the suggestion callbacks all share
 * keyboardHeight and the visibility of rvSubjectList, so the layout switches back when either the
 * keyboard or the list goes away.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrofen.ailover.util.DarkUtil;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.bean.other.Memoir;
import com.lordalia.baselibrary.bean.other.SubjectBean;
import com.lordalia.baselibrary.bean.other.SubjectList;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.callback.SubjectCallback;
import com.lordalia.baselibrary.data.AppMgr;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseBindActivity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.MemoryCreateMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.adapter.SubjectDialogNewAdapter;
import com.tencent.qcloud.tuikit.tuichat.adapter.SubjectSmallAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityCreateMemoryV2Binding;
import com.tencent.qcloud.tuikit.tuichat.myview.ChatDialogFactory;
import com.tencent.qcloud.tuikit.tuichat.myview.SubjectNewDialog;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.FormatItemResult;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.MentionTopic;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.listener.EditDataListener;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateMemoryV2Activity extends BaseBindActivity<ActivityCreateMemoryV2Binding> {

    /**
     * Messages shown in the cover preview; starts as the first five of selectedItem and is
     * replaced wholesale by the cover-switch event.
     */
    private List<TUIMessageBean> coverItem = new ArrayList<>();
    /**
     * Every message passed in through the Intent; sent in full as the second message key list and
     * forwarded when editing the cover.
     */
    private List<TUIMessageBean> selectedItem;
    private ChatInfo chatInfo;
    private MemoryCreateMessageAdapter messageAdapter;
    /**
     * Last height reported by the soft-input listener, 0 while the keyboard is hidden; it gates
     * whether a typed hashtag opens the suggestion list and sets that list's height.
     */
    private int keyboardHeight = 0;
    /**
     * Full topic list for the small chip row, filled once by initData; the chip adapter holds this
     * same list instance.
     */
    private List<SubjectBean> subjectBeans;
    private SubjectSmallAdapter subjectSmallAdapter;
    /**
     * Suggestion rows for the current hashtag input, cleared and refilled on each showSubjectView
     * response; dialogAdapter holds this same instance.
     */
    private List<SubjectBean> subjectRvlist;
    private SubjectDialogNewAdapter dialogAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_create_memory_v2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop);
        DarkUtil.init(this);
        // Both extras are read without null checks, so the caller must supply the chat info and a
        // message list.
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

        // Save starts dimmed; the title watcher raises it to full alpha once the title has any
        // text.
        binding.tvSave.setAlpha(0.5f);

        int length;
        // Caps the cover at five messages, e.g. 8 selected messages give a cover of the first 5,
        // and 3 give all 3.
        length = Math.min(selectedItem.size(), 5);
        for (int i = 0; i < length; i++) {
            coverItem.add(selectedItem.get(i));
        }

        messageAdapter = new MemoryCreateMessageAdapter(coverItem, chatInfo);
        binding.rvCover.setAdapter(messageAdapter);

        // A privacy value of 2 starts the screen on the private option; any other value starts on
        // open.
        setVisibles(chatInfo.getPrivacy() != 2);

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the title at most 15 characters: a 16th character shows a toast, resets the
            // text to the first 15 and puts the cursor at the end. The setText call runs this
            // watcher again with length 15, which passes the check, so it does not loop.
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvSave.setSelected(s.length() > 0);
                binding.tvSave.setAlpha(s.length() > 0 ? 1 : 0.5f);
                if (s.toString().length() > 15) {
                    ToastUtils.showShort("超过15字啦！");
                    CharSequence charSequence = s.subSequence(0, 15);
                    binding.etTitle.setText(charSequence.toString());
                    binding.etTitle.setSelection(15);
                }
            }
        });

        binding.etDescribe.setEditDataListener(new EditDataListener() {
            @Override
            public void onEditAddAt(String content, int startIndex, int length) {

            }

            // A new hashtag only opens the suggestion list while the keyboard is up; with
            // keyboardHeight at 0 nothing happens.
            @Override
            public void onEditAddHashtag(int addLength) {
                LogUtils.e("onEditAddHashtag", addLength, keyboardHeight);
                if (keyboardHeight > 0) {
                    hideViewWithAnimation(binding.llAdd);
                    showSubjectView("");
                }
            }

            @Override
            public void onCloseEdit() {

            }

            // Chooses among three cases: new hashtag input opens suggestions filtered by that
            // input; otherwise, if the character just before the cursor is not '#', the list
            // closes; an empty description also closes it. A cursor sitting right after a bare '#'
            // keeps the list open.
            @Override
            public void onAfterText(String editContent) {
                LogUtils.e("onAfterText", editContent, keyboardHeight);
                int currentPosition = binding.etDescribe.getSelectionStart();
                if (!editContent.isEmpty()) {//当前有新输入的东西

                    hideViewWithAnimation(binding.llAdd);
                    showSubjectView(editContent);
                } else if (!binding.etDescribe.getText().toString().isEmpty() && currentPosition > 0) {
                    char currentChar = binding.etDescribe.getText().charAt(currentPosition - 1);
                    if (currentChar != '#') {
                        hideSublistView();
                    }
                } else if (binding.etDescribe.getText().toString().isEmpty()) {
                    hideSublistView();
                }
            }
        });
        // Observes with this activity as the lifecycle owner, so the observer stops with the
        // screen; only the cover-switch code is handled, and its payload becomes the new cover
        // list.
        LiveEventBus.get(EventInfo.class).observe(this, event -> {
            String code = event.getCode();
            if (code.equals("event_switch_cover")) {
                coverItem = (List<TUIMessageBean>) event.getInfo();
                messageAdapter.setNewData(coverItem);
            }
        });

        subjectBeans = new ArrayList<>();
        subjectRvlist = new ArrayList<>();
        dialogAdapter = new SubjectDialogNewAdapter(subjectRvlist);
        binding.rvSubjectList.setAdapter(dialogAdapter);
        subjectSmallAdapter = new SubjectSmallAdapter(subjectBeans);
        binding.rvSubject.setAdapter(subjectSmallAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        binding.rvSubjectList.setLayoutManager(layoutManager);


        // Each keyboard change stores the height and reruns changeLayout, so closing the keyboard
        // (height 0) also closes an open suggestion list.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                LogUtils.e("height", height);
                keyboardHeight = height;
                changeLayout();
            }

        });


        // Tapping a chip inserts that topic once: an already selected chip does nothing, and the
        // 100-character and five-topic limits are checked before insertion. The '#' is stripped
        // from the name because the inserted topic carries its own marker.
        subjectSmallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (binding.etDescribe.length() >= 100) {
                    ToastUtils.showShort("超过100字啦！");
                    return;
                }
                if (!subjectBeans.get(position).isSel()) {
                    if (binding.etDescribe.getFormatResult().getTopicList().size() >= 5) {
                        ToastUtils.showShort("最多选择5个话题");
                        return;
                    }
                    binding.etDescribe.insert(new MentionTopic(subjectBeans.get(position).getId() + "", subjectBeans.get(position).getName().replace("#", "")));
                    subjectBeans.get(position).setSel(true);
                    subjectSmallAdapter.notifyItemChanged(position);
                }
            }
        });

        // Tapping a suggestion swaps the partial hashtag for the chosen topic. Rows flagged as add
        // do nothing here; they are handled by the tv_info child click, which creates the topic
        // first.
        dialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (binding.etDescribe.length() >= 100) {
                    ToastUtils.showShort("超过100字啦！");
                    return;
                }
                if (subjectRvlist.get(position).isAdd()) {
                    return;
                }
                if (binding.etDescribe.getFormatResult().getTopicList().size() >= 5) {
                    ToastUtils.showShort("最多选择5个话题");
                    return;
                }
                //删除光标前最近的#号到光标之间的内容


                int cursorPosition = binding.etDescribe.getSelectionStart() ;
                String text = binding.etDescribe.getText().toString();
                int lastHash = text.lastIndexOf("#", cursorPosition - 1);
                if (lastHash != -1) {
                    binding.etDescribe.getText().delete(lastHash, cursorPosition);
                }

                binding.etDescribe.insert(new MentionTopic(subjectRvlist.get(position).getId() + "", subjectRvlist.get(position).getName().replace("#", "")));
                hideSublistView();
                // Runs after hideSublistView so the title block height is recomputed with the list
                // already gone.
                changeLayout();
            }
        });
        dialogAdapter.addChildClickViewIds(R.id.tv_info);
        dialogAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_info) {
                    if (subjectRvlist.get(position).isAdd()) {
                        addSubject(subjectRvlist.get(position).getName());
                    }
                }
            }
        });

        // Opens the keyboard when hidden, then inserts '#' at the cursor and moves the cursor past
        // it before opening an unfiltered suggestion list; the 100-character check comes after the
        // keyboard request, so the keyboard can open even when insertion is refused.
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyboardHeight == 0) {
                    KeyboardUtils.showSoftInput(CreateMemoryV2Activity.this);
                }
                if (binding.etDescribe.length() >= 100) {
                    ToastUtils.showShort("超过100字啦！");
                    return;
                }
                //如果没有焦点，就获取焦点
                if (!binding.etDescribe.hasFocus()) {
                    binding.etDescribe.requestFocus();
                }
                int cursorPosition = binding.etDescribe.getSelectionStart();
                binding.etDescribe.getText().insert(cursorPosition, "#");
                binding.etDescribe.setSelection(cursorPosition + 1);
                hideViewWithAnimation(binding.llAdd);
                showSubjectView("");
            }
        });
        initData();
    }


    /**
     * Sizes the title block: full available height only while the keyboard is up and the
     * suggestion list is showing; in every other case the list is closed and the block wraps its
     * content.
     */
    private void changeLayout() {
        // Height for rlTitle: ScreenUtils.getScreenHeight() minus the current keyboard height minus SizeUtils.dp2px(10) and
        // SizeUtils.dp2px(44). showSubjectView uses the same formula.
        int totalHeight = ScreenUtils.getScreenHeight() - keyboardHeight - SizeUtils.dp2px(10) - SizeUtils.dp2px(44);
        ViewGroup.LayoutParams layoutParams_ll = binding.rlTitle.getLayoutParams();

        if (keyboardHeight > 0 && binding.rvSubjectList.getVisibility() == View.VISIBLE) {
            layoutParams_ll.height = totalHeight;
        } else {
            if (binding.rvSubjectList.getVisibility() == View.VISIBLE) {
                hideSublistView();
            }
            layoutParams_ll.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        binding.rlTitle.setLayoutParams(layoutParams_ll);
    }

    /**
     * Reverses showSubjectView: wraps the title block, hides the suggestion list and shows again
     * the chip row, cover, type and save sections and the top block.
     */
    private void hideSublistView() {
        ViewGroup.LayoutParams layoutParams_ll = binding.rlTitle.getLayoutParams();
        layoutParams_ll.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.rlTitle.setLayoutParams(layoutParams_ll);
        binding.rvSubjectList.setVisibility(View.GONE);

        binding.rvSubject.setVisibility(View.VISIBLE);
        binding.rlCover.setVisibility(View.VISIBLE);
        binding.rlType.setVisibility(View.VISIBLE);
        binding.rlSave.setVisibility(View.VISIBLE);
        showViewWithAnimation(binding.llAdd);
        binding.llTop.setVisibility(View.VISIBLE);
    }

    /**
     * 点击事件监听
     */
    private final View.OnClickListener mClick = v -> {
        if (!DebouncingUtils.isValid(v, 1000)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_title_left || id == R.id.tv_right_text) {
            finish();
        } else if (id == R.id.tv_save) {
            if (binding.etTitle.getText().toString().isEmpty()) {
                ToastUtils.showShort("请输入标题");
                return;
            }
            // Publishing as open shows a tips dialog unless AppMgr reports the tip already
            // handled; confirming creates the memory, cancelling switches to private without
            // creating it.
            if (binding.ivOpen.isSelected()) {
                if (!AppMgr.INSTANCE.getCreateTip()) {
                    ChatDialogFactory.getInstance().showMemoryTipsDialog(getContext(), new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            createMemory();
                        }

                        @Override
                        public void onCancel() {
                            setVisibles(false);
                        }
                    });
                } else {
                    createMemory();
                }
            } else {
                createMemory();
            }
        } else if (id == R.id.tv_edit_cover) {
            TUIChatUtils.startEditMemoryActivity(CreateMemoryV2Activity.this, selectedItem, coverItem);
        } else if (id == R.id.iv_open || id == R.id.tv_open) {
            // A chat with privacy 2 can never be switched to open; the toast refuses it and the
            // selection stays unchanged.
            if (chatInfo.getPrivacy() == 2) {
                ToastUtils.showShort("私密崽崽禁止公开回忆录");
                return;
            }
            setVisibles(true);
        } else if (id == R.id.iv_private || id == R.id.tv_private) {
            setVisibles(false);
        } else {
            throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    };

    /**
     * Sends the memory to one of two endpoints chosen by chat type: C2C chats use the V3 create
     * call, every other type uses the group call. Both get the chat id, title, raw description
     * text, the cover keys, the keys of all selected messages and "1" when open is selected,
     * otherwise "2". On success the server message is shown, a refresh event is posted and the
     * screen closes.
     */
    private void createMemory() {
        List<String> strings = new ArrayList<>();
        for (FormatItemResult topicListBean : binding.etDescribe.getFormatResult().getTopicList()) {
            strings.add(topicListBean.getId());
        }
        String topicString = String.join(",", strings);
        if (chatInfo.getType() == ChatInfo.TYPE_C2C) {
            LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.memoryCreateV3(
                    chatInfo.getId(), binding.etTitle.getText().toString(),
                    binding.etDescribe.getText().toString(), getMsgKey(coverItem), getMsgKey(selectedItem), binding.ivOpen.isSelected() ? "1" : "2"
            ), new WebCallback<Void>() {
                @Override
                public void onSuccess(@NonNull String code, @NonNull String message, Void data) {
                    ToastUtils.showShort(message);
                    EventInfoUtils.INSTANCE.postInfo("event_memory_refresh", true);
                    finish();
                }

                @Override
                public void onFailure(@NonNull String code, int resCode, @NonNull String msg, @Nullable String source) {

                }
            }, true);
        } else {
            LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.createGroupMemory(
                    chatInfo.getId(), binding.etTitle.getText().toString(),
                    binding.etDescribe.getText().toString(), getMsgKey(coverItem), getMsgKey(selectedItem), binding.ivOpen.isSelected() ? "1" : "2"
            ), new WebCallback<Void>() {
                @Override
                public void onSuccess(@NonNull String code, @NonNull String message, Void data) {
                    ToastUtils.showShort(message);
                    EventInfoUtils.INSTANCE.postInfo("event_memory_refresh", true);
                    finish();
                }

                @Override
                public void onFailure(@NonNull String code, int resCode, @NonNull String msg, @Nullable String source) {

                }
            }, true);
        }
    }

    /**
     * Builds a comma-joined key per message. In C2C chats a key is seq_random_time, with _duration
     * added for sound messages, e.g. seq 12, random 345, time 1000, duration 7 gives
     * "12_345_1000_7". In group chats it is seq_time, e.g. "12_1000". An empty list yields an
     * empty string.
     */
    private String getMsgKey(List<TUIMessageBean> messageBeans) {
        List<String> cover = new ArrayList<>();
        if (chatInfo.getType() == ChatInfo.TYPE_C2C) {
            for (TUIMessageBean coverItem : messageBeans) {
                if (coverItem instanceof SoundMessageBean) {
                    SoundMessageBean item = (SoundMessageBean) coverItem;
                    cover.add(item.getV2TIMMessage().getSeq() + "_" + item.getV2TIMMessage().getRandom() + "_" + item.getMessageTime() + "_" + item.getDuration());
                } else {
                    cover.add(coverItem.getV2TIMMessage().getSeq() + "_" + coverItem.getV2TIMMessage().getRandom() + "_" + coverItem.getMessageTime());
                }
            }
        } else {
            for (TUIMessageBean coverItem : messageBeans) {
                cover.add(coverItem.getV2TIMMessage().getSeq() + "_" + coverItem.getMessageTime());
            }
        }
        String key = String.join(",", cover);
        return key;
    }

    /**
     * Keeps the two options exclusive: the open icon and label get the flag, the private pair gets
     * its inverse.
     */
    private void setVisibles(Boolean bl) {
        binding.ivOpen.setSelected(bl);
        binding.tvOpen.setSelected(bl);
        binding.ivPrivate.setSelected(!bl);
        binding.tvPrivate.setSelected(!bl);
    }

    /**
     * Switches to suggestion mode before the request returns: hides the lower sections and sizes
     * the title block with the same formula as changeLayout, then asks the server for topics like
     * key.
     */
    private void showSubjectView(String key) {
        binding.rvSubjectList.setVisibility(View.VISIBLE);
        binding.rvSubject.setVisibility(View.GONE);
        binding.rlCover.setVisibility(View.GONE);
        binding.rlType.setVisibility(View.GONE);
        binding.rlSave.setVisibility(View.GONE);
        int totalHeight = ScreenUtils.getScreenHeight() - keyboardHeight - SizeUtils.dp2px(10) - SizeUtils.dp2px(44);
        ViewGroup.LayoutParams layoutParams_ll = binding.rlTitle.getLayoutParams();
        layoutParams_ll.height = totalHeight;
        binding.rlTitle.setLayoutParams(layoutParams_ll);
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getLikeList(key), new WebCallback<List<SubjectBean>>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String message, List<SubjectBean> data) {

                // Placeholder row built from "#" + key; it is the only row when the server returns
                // nothing, even for an empty key.
                SubjectBean subjectBean = new SubjectBean(true, 0, "", "", new Memoir("", 0, "", 0, ""), "", "#" + key, 0, true);
                subjectRvlist.clear();
                subjectRvlist.addAll(data);

                if (data.isEmpty()) {
                    subjectRvlist.add(subjectBean);
                } else {
                    // With results and a non-empty key, the placeholder is put first unless a
                    // result is named exactly "#" + key; e.g. key "cat" with results ["#cats"]
                    // gives the placeholder then "#cats".
                    if (!key.isEmpty()) {
                        boolean isInRvList = false;
                        for (SubjectBean subjectBean1 : data) {
                            if (subjectBean1.getName().equals("#" + key)) {
                                isInRvList = true;
                                break;
                            }
                        }
                        if (!isInRvList) {
                            subjectRvlist.add(0, subjectBean);
                        }
                    }
                }


                dialogAdapter.setNewData(subjectRvlist);
                dialogAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(@NonNull String code, int resCode, @NonNull String msg, @Nullable String source) {

            }
        });
    }

    /**
     * Slides llTop up by its own height and hides it; the early return stops a second run while it
     * is already gone.
     */
    public void hideViewWithAnimation(View viewToHide) {
        if (binding.llTop.getVisibility() == View.GONE) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llTop, "translationY", 0, -binding.llTop.getHeight());
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(500);
        animator.start();
        binding.llTop.setVisibility(View.GONE);
    }

    /**
     * Mirror of hideViewWithAnimation: slides llTop back from above and shows it, skipping when
     * already visible.
     */
    public void showViewWithAnimation(View viewToShow) {
        if (binding.llTop.getVisibility() == View.VISIBLE) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llTop, "translationY", -binding.llTop.getHeight(), 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(500);
        animator.start();
        binding.llTop.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the topic picker as a popup below rlBottom, offset by 4 dp, without shadow or keyboard
     * shift; a picked topic is inserted with its '#' removed.
     */
    public void showSubjectDialog() {
        SubjectNewDialog subjectDialog = new SubjectNewDialog(this, "", new SubjectCallback() {
            @Override
            public void onResult(@NonNull SubjectBean subjectBean) {
                binding.etDescribe.insert(new MentionTopic(subjectBean.getId() + "", subjectBean.getName().replace("#", "")));
            }
        });
        new XPopup.Builder(this)
                .offsetY(XPopupUtils.dp2px(this, 4))
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .atView(binding.rlBottom)
                .asCustom(subjectDialog)
                .show();
    }

    /**
     * Creates a new topic on the server and inserts it using the returned id. The length and
     * five-topic limits are checked again on return because the text may have changed during the
     * request. The partial hashtag before the cursor is removed the same way as in the suggestion
     * click.
     */
    private void addSubject(String key) {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.addTopicList(key), new WebCallback<Integer>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String message, Integer data) {
                if (ObjectUtils.isNotEmpty(data)) {
                    LogUtils.e("result的id是===", data);
                    if (binding.etDescribe.length() >= 100) {
                        ToastUtils.showShort("超过100字啦！");
                        return;
                    }
                    if (binding.etDescribe.getFormatResult().getTopicList().size() >= 5) {
                        ToastUtils.showShort("最多选择5个话题");
                        return;
                    }
                    int cursorPosition = binding.etDescribe.getSelectionStart();
                    String text = binding.etDescribe.getText().toString();
                    int lastHash = text.lastIndexOf("#", cursorPosition - 1);
                    if (lastHash != -1) {
                        binding.etDescribe.getText().delete(lastHash, cursorPosition);
                    }
                    binding.etDescribe.insert(new MentionTopic(data + "", key.replace("#", "")));
                    hideSublistView();
                }
            }

            @Override
            public void onFailure(@NonNull String code, int resCode, @NonNull String msg, @Nullable String source) {

            }
        });
    }

    /**
     * Loads the chip-row topics once at startup by appending the response to subjectBeans, the
     * list the chip adapter already holds, then refreshing it.
     */
    private void initData() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getTopicList("1", "1", "1000"), new WebCallback<SubjectList>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String message, SubjectList data) {
                subjectBeans.addAll(data.getList());
                subjectSmallAdapter.setNewInstance(subjectBeans);
                subjectSmallAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull String code, int resCode, @NonNull String msg, @Nullable String source) {

            }
        });
    }
}
