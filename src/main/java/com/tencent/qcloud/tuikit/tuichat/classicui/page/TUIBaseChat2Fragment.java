/*
 * Hosts a chat screen: onCreateView inflates the layout into baseView, and initView then finds the
 * ChatView2 in it and wires the title bar, forwarding, message clicks, input callbacks and
 * app-wide events to it, so initView can only work after onCreateView has run. The background
 * image is found by chat id through DataStoreUtil, loaded with Glide at the view's measured size,
 * cropped or stretched by zoomImg, and drawn through a custom drawable. Forward mode and the
 * selected messages are held in fields between the forward listener and its result callback.
 * onPause and onResume save the draft, stop audio and tell the presenter whether the chat is on
 * screen.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.bean.other.SwithSceneInfo;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.utils.MMKVUtils;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MergeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView2;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.myview.ChatDialogFactory;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.DataStoreUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天界面，包括单聊和群聊
 */
public class TUIBaseChat2Fragment extends BaseFragment {
    private static final String TAG = TUIBaseChat2Fragment.class.getSimpleName();

    /**
     * Root view inflated in onCreateView; initView searches it for the chat layout.
     */
    protected View baseView;
    /**
     * Set in initView, so it is null before that; onPause and onDestroy check for null.
     */
    protected ChatView2 chatView;
    protected TitleBarLayout titleBar;
    private MessageRecyclerView messageRecyclerView;

    /**
     * Largest height the background view has been measured at so far; setChatViewBackground only
     * raises it, never lowers it.
     */
    private int messageViewBackgroundHeight;
    /**
     * Forward mode from the last forward request, read again when the selection screen returns.
     */
    private int mForwardMode;
    /**
     * Messages chosen for forwarding; the result callback does nothing if this is null or empty.
     */
    private List<TUIMessageBean> mForwardSelectMsgInfos = null;


    protected String mChatBackgroundThumbnailUrl;

    /**
     * Starts empty; onUpdateChatBackground reapplies whatever it holds, and the Glide callback
     * only logs it.
     */
    protected String mChatBackgroundUrl = "";

    //1.先缩放图片的尺寸
    private Bitmap zoomImg(Bitmap bm, int targetX, int targetY) {
        // Fits bm into a targetX by targetY canvas. It scales up by the larger ratio only when the
        // image is smaller than the target on some side, and shifts left to center it when it is
        // wider. For example, 400x300 into 800x1200 gives ratios 2.0 and 4.0, so it scales by 4 to
        // 1600x1200, and the canvas keeps the left 800 pixels.
        int oriWidth = bm.getWidth();
        int oriHeight = bm.getHeight();
        System.out.println("原始差距：" + oriWidth + "---" + oriHeight);
        System.out.println("目标差距：" + targetX + "---" + targetY);

        //获取比例
        float widthRatio = targetX * 1.0f / oriWidth;
        float heightRatio = targetY * 1.0f / oriHeight;

        //最大的比例
        float maxRatio = heightRatio > widthRatio ? heightRatio : widthRatio;

        //高和宽进行等比缩放
        Matrix matrix = new Matrix();
        // Computed only for the log line below; the translation uses its own difference.
        int xDistance = targetX - oriWidth;

        //放大或者缩小的效果
        if (widthRatio > 1 || heightRatio > 1) {
            matrix.postScale(maxRatio, maxRatio, 0, 0);
        }

        System.out.println("差距比：" + maxRatio);
        System.out.println("x轴差距：" + xDistance);

        if (oriWidth > targetX) {
            // The shift uses unscaled widths and integer division. In the 1000-to-500 example it
            // is -(500)/2 = -250, so the middle 500 columns show. It applies only when the
            // original is wider than the target, so a scaled-up image is never shifted.
            matrix.postTranslate(-(oriWidth - targetX) / 2, 0);
        }

        //启动新的bitmap
        Bitmap newbm = Bitmap.createBitmap(targetX, targetY, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newbm);
        canvas.drawBitmap(bm, matrix, new Paint());
        return newbm;
    }

    /**
     * Looks up the stored background for this chat and applies it. Nothing happens if getChatInfo
     * is null, which it always is in this class.
     */
    protected void initChatViewBackground() {
        if (getChatInfo() == null) {
            TUIChatLog.e(TAG, "initChatViewBackground getChatInfo is null");
            return;
        }

        // The stored value is keyed by the chat id; on a failed read only an error is logged and
        // the current background stays.
        DataStoreUtil.getInstance().getValueAsync(getChatInfo().getId(), new DataStoreUtil.GetResult<String>() {
            @Override
            public void onSuccess(String value) {
                setChatViewBackground(value);
            }

            @Override
            public void onFail() {
                TUIChatLog.e(TAG, "initChatViewBackground onFail");
            }
        }, String.class);
    }

    /**
     * 界面初始化
     */
    protected void initView() {
        // Needs baseView from onCreateView; calling this earlier throws on the null view.
        chatView = baseView.findViewById(R.id.chat_layout);
        chatView.initDefault2(this);
        titleBar = chatView.getTitleBar();

        titleBar.getUserIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a non-empty "CHALLENGE_INFO" string is stored in MMKV, the avatar click is
                // ignored; otherwise the chat id is posted as an event.
                if (!MMKVUtils.INSTANCE.getString("CHALLENGE_INFO", "").equals("")) return;
                EventInfoUtils.INSTANCE.postInfo("event_to_aidetail", getChatInfo().getId());
            }
        });

        // Hides the soft keyboard before finishing the activity, using the chat view's window
        // token.
        titleBar.getLeftIcon().setOnClickListener(v -> {
            //关闭键盘
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(chatView.getWindowToken(), 0);

            getActivity().finish();
        });


        chatView.setForwardSelectActivityListener(new ChatView2.ForwardSelectActivityListener() {
            @Override
            public void onStartForwardSelectActivity(int mode, List<TUIMessageBean> messages) {
                // Stored in fields because the result arrives later in a separate callback that
                // reads them.
                mForwardMode = mode;
                mForwardSelectMsgInfos = messages;
                Bundle bundle = new Bundle();
                bundle.putInt("forward_mode", mForwardMode);
                TUICore.startActivityForResult(TUIBaseChat2Fragment.this,
                        "TUIForwardSelectActivity", bundle, new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                Intent intent = result.getData();
                                if (intent != null && mForwardSelectMsgInfos != null && !mForwardSelectMsgInfos.isEmpty()) {
                                    // Each key is a target conversation id, and each value is
                                    // passed to forwardMessage as the hasRiskContent flag.
                                    HashMap<String, Boolean> resultMap = (HashMap<String, Boolean>) intent.getSerializableExtra(
                                            "forward_select_conversation_key");
                                    if (resultMap == null || resultMap.isEmpty()) {
                                        return;
                                    }
                                    for (Map.Entry<String, Boolean> entry : resultMap.entrySet()) {

                                        String title = "";
                                        final String chatId = entry.getKey();
                                        ChatInfo currentChatInfo = getChatInfo();
                                        // Returning here ends the whole callback, not just this
                                        // entry, so no remaining targets are forwarded.
                                        if (currentChatInfo == null) {
                                            return;
                                        }
                                        // Group chats get a fixed title. One-to-one chats build it
                                        // from the own nickname (or the login user id if empty),
                                        // the "and" text, and the chat name (or id), plus a
                                        // suffix.
                                        if (TUIChatUtils.isGroupChat(currentChatInfo.getType())) {
                                            title = getString(R.string.forward_chats);
                                        } else {
                                            String firstName = TUIConfig.getSelfNickName();
                                            if (TextUtils.isEmpty(firstName)) {
                                                firstName = TUILogin.getLoginUser();
                                            }
                                            String secondName =
                                                    !TextUtils.isEmpty(getChatInfo().getChatName()) ? getChatInfo().getChatName() : getChatInfo().getId();
                                            title = firstName + getString(R.string.and_text)
                                                    + secondName + getString(R.string.forward_chats_c2c);
                                        }
                                        boolean hasRiskContent = entry.getValue();
                                        // True when the target is the conversation already open,
                                        // which forwardMessage receives as a separate flag.
                                        boolean isSelfConversation = chatId != null && chatId.equals(currentChatInfo.getId());

                                        getPresenter().forwardMessage(mForwardSelectMsgInfos, hasRiskContent,
                                                chatId, title,
                                                mForwardMode, isSelfConversation, new IUIKitCallback() {
                                                    @Override
                                                    public void onSuccess(Object data) {
                                                        TUIChatLog.v(TAG, "sendMessage onSuccess:");
                                                    }

                                                    @Override
                                                    public void onError(String module, int errCode,
                                                                        String errMsg) {
                                                        TUIChatLog.v(TAG,
                                                                "sendMessage fail:" + errCode + "=" + errMsg);
                                                        // Only failures reach the user; success is just
                                                        // logged.
                                                        ToastUtil.toastLongMessage(
                                                                getString(R.string.send_failed) + ", " + errMsg);
                                                    }
                                                });

                                    }
                                }
                            }
                        });
            }
        });

        chatView.getMessageLayout().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onMessageClick(View view, int position, TUIMessageBean messageBean) {
                // Only merged-message bubbles open a screen on click; other message types do
                // nothing here.
                if (messageBean instanceof MergeMessageBean && getChatInfo() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("forward_merge_message_key",
                            messageBean);
                    bundle.putSerializable("chatInfo", getChatInfo());
                    TUICore.startActivity("TUIForwardChatActivity", bundle);
                }
            }

            @Override
            public void onMessageLongClick(View view, int position, TUIMessageBean messageBean) {
                TUIChatLog.d(TAG, "chatfragment onTextSelected selectedText = ");
                // Passes position - 1 to showItemPopMenu, as onTextSelected does.
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageBean, view);

            }

            @Override
            public void onUserIconClick(View view, int position, TUIMessageBean messageBean) {
                if (messageBean == null) {
                    return;
                }
                // Clicks on one's own avatar do nothing. Other senders go through the same
                // "CHALLENGE_INFO" check as the title bar avatar, and the event carries the sender
                // id.
                if (!messageBean.isSelf()) {
                    System.out.println("id：" + messageBean.getSender());
                    System.out.println("id2:" + messageBean.getUserId());

                    if (!MMKVUtils.INSTANCE.getString("CHALLENGE_INFO", "").equals("")) return;
                    EventInfoUtils.INSTANCE.postInfo("event_to_aidetail", messageBean.getSender());

                }
            }

            @Override
            public void onMessageReadStatusClick(View view, TUIMessageBean messageBean) {
                if (messageBean == null || getChatInfo() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("messageBean", messageBean);
                bundle.putSerializable("chatInfo", getChatInfo());
                TUICore.startActivity("MessageReceiptDetailActivity", bundle);
            }

            @Override
            public void onReEditRevokeMessage(View view, int position, TUIMessageBean messageBean) {
                if (messageBean == null) {
                    return;
                }
                // Only text messages (type 1) can be re-edited; their text is appended to the
                // input, and other types are logged as errors.
                int type = messageBean.getMsgType();
                // 1: text message
                if (type == 1) {
                    chatView.getInputLayout().appendText(messageBean.getV2TIMMessage().getTextElem().getText());
                } else {
                    TUIChatLog.e(TAG, "error type: " + type);
                }
            }

            @Override
            public void onTextSelected(View view, int position, TUIMessageBean messageBean) {
                // The selection uses the raw position, while the popup gets position - 1.
                chatView.getMessageLayout().setSelectedPosition(position);
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageBean, view);
            }

            @Override
            public void onRecallClick(View view, int position, TUIMessageBean messageBean) {
                if (messageBean == null) {
                    return;
                }
                // The cast assumes this callback only fires for calling messages; any other bean
                // type throws ClassCastException here.
                int callType = ((CallingMessageBean) messageBean).getCallType();
                String type = "";
                // Call type 2 maps to "video" and 1 to "audio"; any other value sends an empty
                // type string.
                if (callType == 2) {
                    type = "video";
                } else if (callType == 1) {
                    type = "audio";
                }
                Map<String, Object> map = new HashMap<>();
                // Calls back just the one user id of the message.
                map.put("userIDs", new String[]{messageBean.getUserId()});
                map.put("type", type);
                TUICore.callService("TUICallingService", "call", map);
            }
        });

        chatView.getInputLayout().setOnInputViewListener(new InputView.OnInputViewListener() {

            @Override
            public void onStartGroupMemberSelectActivity() {
                Bundle bundle = new Bundle();
                // The chat id is passed as the group id. If the picker returns no data, the input
                // is left unchanged.
                bundle.putString("ContactGroupMemberSelectGroupID", getChatInfo().getId());
                TUICore.startActivityForResult(TUIBaseChat2Fragment.this,
                        "StartGroupMemberSelectActivity", bundle, result -> {
                            if (result.getData() != null) {
                                ArrayList<String> ids =
                                        result.getData().getStringArrayListExtra("user_id_select");
                                ArrayList<String> names =
                                        result.getData().getStringArrayListExtra("user_namecard_select");
                                // Names and ids come back as parallel lists and are inserted into
                                // the input text together.
                                chatView.getInputLayout().updateInputText(names, ids);
                            }
                        });
            }

            @Override
            public void onUpdateChatBackground() {
                System.out.println("设置背景333：" + mChatBackgroundUrl);

                setChatViewBackground(mChatBackgroundUrl);
            }
        });

        messageRecyclerView = chatView.getMessageLayout();
        // Both layers are made transparent so the background image view behind them shows through.
        messageRecyclerView.setBackgroundColor(getResources().getColor(R.color.transparent));
        chatView.setBackgroundColor(getResources().getColor(R.color.transparent)); // 重置 ChatView 背景

        // Bound to this fragment's lifecycle, so events stop arriving once it is destroyed.
        LiveEventBus.get(EventInfo.class).observe(TUIBaseChat2Fragment.this, new Observer<EventInfo>() {
            @Override
            public void onChanged(@Nullable EventInfo eventInfo) {
                // "event_open_create" opens the create-memory dialog for the current chat, and
                // "update_user_info" makes the chat view call getFirstPack.
                if (eventInfo.getCode().equals("event_open_create")) {
                    ChatDialogFactory.getInstance()
                            .showCreateMemory(TUIBaseChat2Fragment.this.getContext(), TUIBaseChat2Fragment.this.chatView.getChatInfo());
                } else if (eventInfo.getCode().equals("update_user_info")) {
                    if (getChatView() != null) {
                        getChatView().getFirstPack();
                    }
                } else if (eventInfo.getCode().equals("EVENT_SWITCH_SCENE")) {
                    // The unlock dialogs' switch is told in the chat: type 1 a new stage, else a new scene.
                    SwithSceneInfo scene = (SwithSceneInfo) eventInfo.getInfo();
                    if (scene.getType() == 1) getChatView().sendStageMessage(scene); else getChatView().sendSceneMessage(scene);
                }

            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        // Inflated with attachToRoot false; the fragment framework adds the returned view to the
        // container itself.
        baseView = inflater.inflate(R.layout.chat2_fragment, container, false);

        return baseView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatView != null) {
            // Ends the chat session in the view; pending toasts are then cancelled too.
            chatView.exitChat();
        }
        ToastUtils.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 退出聊天界面时保存草稿至本地
        if (chatView != null) {
            if (chatView.getInputLayout() != null) {
                // Saves unsent input as a draft before the screen is left.
                chatView.getInputLayout().setDraft();
            }
            if (getPresenter() != null) {
                getPresenter().setChatFragmentShow(false);
            }
        }
        // Audio playback stops on every pause, even when the view was never set up.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            // Pairs with onPause so the presenter knows the chat is visible again.
            getPresenter().setChatFragmentShow(true);
        }
    }

    /**
     * Returns null in this class, so guarded callers skip their work and unguarded ones throw.
     */
    public ChatInfo getChatInfo() {
        return null;
    }

    /**
     * Called first by setChatViewBackground with the new url; empty here.
     */
    public void onNewBgImageSeted(String url) {

    }


    /**
     * 设置聊天界面背景图
     *
     * @param url 背景图url
     */
    protected void setChatViewBackground(String url) {
        // The hook is notified before the image loads, even if the load later ends early.
        onNewBgImageSeted(url);
        System.out.println("单聊设置背景：" + url);
        // Posted so the image view's size is read after layout; before layout it measures 0 and
        // the load is skipped.
        chatView.getIvBg().post(new Runnable() {
            @Override
            public void run() {

                int width = chatView.getIvBg().getWidth();
                int height = chatView.getIvBg().getHeight();
                // Keeps the tallest measured height. If the view measures 1080x1800 first and
                // 1080x1200 later, the second load still targets 1080x1800.
                if (height > messageViewBackgroundHeight) {
                    messageViewBackgroundHeight = height;
                }

                TUIChatLog.d(TAG, "messageRecyclerView  width = " + width + ", height = " + messageViewBackgroundHeight);
                if (width == 0 || messageViewBackgroundHeight == 0) {
                    return;
                }

                // Stops when the fragment is no longer attached to an activity at the time the
                // post runs.
                if (getActivity() == null) {
                    return;
                }

                // The request is bound to the application context, not to this fragment, so its
                // answer may come after the fragment is detached: the drawable takes the view's
                // resources.
                Glide.with(com.blankj.utilcode.util.Utils.getApp()).asBitmap().load(url)
                        .into(new CustomTarget<Bitmap>(width, messageViewBackgroundHeight) {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                TUIChatLog.d(TAG, "messageRecyclerView onGlobalLayout url = " + mChatBackgroundUrl);

                                // Makes the loaded bitmap match the requested target size exactly,
                                // whatever size Glide delivered.
                                Bitmap bitmap = zoomImg(resource, width, messageViewBackgroundHeight);

                                chatView.getIvBg().setBackground(new BitmapDrawable(chatView.getIvBg().getResources(), resource) {
                                    @Override
                                    public void draw(@NonNull Canvas canvas) {
                                        // Copies the clipped area of the zoomed bitmap onto the
                                        // same area of the canvas, so the image is drawn 1:1 in
                                        // view coordinates. The drawable's own bitmap is not
                                        // drawn.
                                        canvas.drawBitmap(bitmap, canvas.getClipBounds(),
                                                canvas.getClipBounds(), null);
                                    }
                                });
                            }
                        });
            }
        });
    }

    public ChatView2 getChatView() {
        // Returns the view set in initView, or null before it has run.
        return chatView;
    }

    /**
     * Returns null in this class; onPause and onResume check for that before using it.
     */
    public ChatPresenter getPresenter() {
        return null;
    }

}
