/*
 * Opens the chat popups through XPopup. Each method builds a fresh XPopup.Builder and a fresh
 * dialog from its arguments, then calls show immediately. The only state is a lazily created
 * singleton, so calls are independent and the same dialog can be reopened with new data. Every
 * popup gets a status bar shadow; they differ in whether outside taps or back presses close them.
 * The memory, reply and rewrite sheets also turn off drag and cap their height at 90% of the
 * screen.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;
import com.lordalia.baselibrary.bean.other.AiImage;
import com.lordalia.baselibrary.bean.other.ChatScenePopInfo;
import com.lordalia.baselibrary.bean.other.MemoryGiftBean;
import com.lordalia.baselibrary.bean.other.MemoryGiftUsedBean;
import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.lordalia.baselibrary.callback.BooleanCallback;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.callback.MessageRewriteCallBack;
import com.lordalia.baselibrary.callback.OnReplyClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChallengePrize;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.util.List;

public class ChatDialogFactory {

    /**
     * Created on the first getInstance call and never reset afterwards. The factory has no other
     * fields.
     */
    private static ChatDialogFactory instance;

    /**
     * Synchronized so that two threads calling at once cannot both see null and create separate
     * instances.
     */
    public static synchronized ChatDialogFactory getInstance() {
        if (instance == null) {
            instance = new ChatDialogFactory();
        }
        return instance;
    }

    /**
     * 显示 CreateMemoryDialog
     */
    public void showCreateMemory(Context context, ChatPresenter mPresenter, ChatInfo chatInfo) {
        // Drag is off and height is capped at 90% of ScreenUtils.getScreenHeight(), truncated to int. For example, 2000
        // gives 1800.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)// 是否可以拖拽
                .maxHeight((int) (ScreenUtils.getScreenHeight() * 0.9)) // 限制最大高度
                .asCustom(new CreateMemoryDialog(context, mPresenter, chatInfo))
                .show();
    }

    /**
     * 显示 ProfileSwitchDialog
     */
    public void showProfileSwitchDialog(Context context, List<AiImage> list, int position) {
        // Keeps XPopup's default drag and height, unlike the memory sheets. The list and position
        // go to ProfileSwitchDialog unchanged.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ProfileSwitchDialog(context, list, position))
                .show();
    }

    /**
     * 显示 CreateMemoryDialog
     */
    public void showCreateMemory(Context context, ChatInfo chatInfo) {
        // Same sheet settings as the three-argument overload, but it builds CreateMemoryDialog
        // without a ChatPresenter.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)// 是否可以拖拽
                .maxHeight((int) (ScreenUtils.getScreenHeight() * 0.9)) // 限制最大高度
                .asCustom(new CreateMemoryDialog(context, chatInfo))
                .show();
    }

    /**
     * 显示 解锁新阶段 窗口
     */
    public void showUnlockNewStageDialog(Context context, String title, ChatScenePopInfo info) {
        // Outside taps close it, and back press keeps XPopup's default.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new UnlockNewStageDialog(context, title, info))
                .show();
    }

    /**
     * 显示 解锁新场景 窗口
     */
    public void showUnlockNewSceneDialog(Context context, String title, ChatScenePopInfo info) {
        // Configured the same way as the stage popup; only the dialog class differs.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new UnlockNewSceneDialog(context, title, info))
                .show();
    }

    /**
     * 显示 回忆弹窗
     */
    public void showGiftMemory(Context context, MemoryGiftBean memoryGiftBean) {
        // Neither an outside tap nor a back press closes this popup.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new GiftMemoryDialog(context, memoryGiftBean))
                .show();
    }

    /**
     * 显示 回忆使用情况
     */
    public void showGiftMemoryUsed(Context context, BooleanCallback callback, MemoryGiftUsedBean memoryGiftBean) {
        // Uses the same non-dismissable settings as showGiftMemory, and passes the BooleanCallback
        // to the dialog.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new GiftMemoryUsedUpDialog(context, callback, memoryGiftBean))
                .show();
    }

    /**
     * 显示 解锁新故事弹窗
     */
    public void showUnlockNewStoryDialog(Context context, ConfirmListener confirmListener) {
        // Outside taps close it, and the listener goes to UnlockNewStoryDialog.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new UnlockNewStoryDialog(context, confirmListener))
                .show();
    }

    /**
     * 显示 群创建回忆弹窗
     */
    public void showGroupCreateMemory(Context context, GroupInfo groupInfo) {
        // Group version of showCreateMemory: the same drag-off sheet capped at 90% height, built
        // from GroupInfo instead of ChatInfo.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)// 是否可以拖拽
                .maxHeight((int) (ScreenUtils.getScreenHeight() * 0.9)) // 限制最大高度
                .asCustom(new CreateGroupMemoryDialog(context, groupInfo))
                .show();
    }

    /**
     * 显示 智能回复
     */
    public void showIntelligentReplyDialog(
            Context context, String userText, String aiText, OnReplyClickListener replyClickListener) {
        // Uses the tall-sheet settings, and passes both texts and the listener to
        // IntelligentReplyDialog in argument order.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)// 是否可以拖拽
                .maxHeight((int) (ScreenUtils.getScreenHeight() * 0.9)) // 限制最大高度
                .asCustom(new IntelligentReplyDialog(
                        context, userText, aiText, replyClickListener))
                .show();
    }

    /**
     * 显示 消息改写
     */
    public void showMessageRewrite(
            Context context, ChatInfo chatInfo, TUIMessageBean tuiMessageBean, MessageRewriteCallBack back) {
        // Another drag-off sheet capped at 90% height. The message and callback go to
        // MessageRewriteDialog together with chatInfo.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)// 是否可以拖拽
                .maxHeight((int) (ScreenUtils.getScreenHeight() * 0.9)) // 限制最大高度
                .asCustom(new MessageRewriteDialog(context, chatInfo, tuiMessageBean, back))
                .show();
    }

    /**
     * 显示 回忆提示 的dialog
     */
    public void showMemoryTipsDialog(Context context, ConfirmListener confirmListener) {
        // Plain centered settings: outside taps close it, and the listener goes to
        // MemoryTipsDialog.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new MemoryTipsDialog(context, confirmListener))
                .show();
    }

    /**
     * 显示亲密度界面
     */
    public void showIntimacyDialog(Context context, OtherUserInfo otherUserInfo) {
        // Outside taps close it, and the user info object is passed to IntimacyDialog.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new IntimacyDialog(context, otherUserInfo))
                .show();
    }


    /**
     * 显示 重置回忆 窗口
     */
    public void showResetMemoryDialog(Context context, OtherUserInfo otherUserInfo) {
        // Same settings as showIntimacyDialog, but the popup class is ResetMemoryDialog.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ResetMemoryDialog(context, otherUserInfo))
                .show();
    }

    /**
     * 显示 重新发送 窗口
     */
    public void showReSendAiMessage(Context context, ConfirmListener confirmListener) {
        // Neither outside taps nor back presses close this popup.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .setPopupCallback(new SimpleCallback() {
                    // Only forwards to super and adds nothing of its own.
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new ResendAIMessageDialog(context, confirmListener))
                .show();
    }

    /**
     * 显示 新亲密度解锁 弹窗
     */
    public void showIntimacyUnlock(Context context, String rate, String title, ConfirmListener confirmListener) {
        // Outside taps are blocked, but back press keeps XPopup's default. Rate and title are
        // passed through as strings.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(false)
                .asCustom(new IntimacyUnlockDialog(context, rate, title, confirmListener))
                .show();
    }

    /**
     * 显示 重置回忆确认 的dialog
     */
    public void showResetMemoryConfirmDialog(Context context, String title, ConfirmListener confirmListener) {
        // Outside taps close it, and the title and listener go to ResetMemoryConfirmDialog.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ResetMemoryConfirmDialog(context, title, confirmListener))
                .show();
    }

    /**
     * 显示 视频提示弹窗
     */
    public void showVideoTipsDialog(Context context, ConfirmListener confirmListener) {
        // Outside taps close it, and the listener goes to VideoTipsDialog.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new VideoTipsDialog(context, confirmListener))
                .show();
    }

    /**
     * 显示 挑战提示 的dialog
     */
    public void showChallengeTipsDialog(Context context, ConfirmListener confirmListener) {
        // Uses ChallengeTipsDialog's two-argument constructor, the one that sets the listener its
        // buttons call.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ChallengeTipsDialog(context, confirmListener))
                .show();
    }

    /**
     * 显示 挑战收集奖励 的dialog
     */
    public void showChallengeRewardDialog(Context context, List<ChallengePrize> prizes) {
        // The prizes list is passed as given, and ChallengeRewardDialog hands it to its adapter in
        // onCreate.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ChallengeRewardDialog(context, prizes))
                .show();
    }

    /**
     * 显示 提示 的dialog
     */
    public void showKnowDialog(Context context, String title, String info) {
        // Outside taps close it, and the title and info strings go to KnowDialog.
        new XPopup.Builder(context)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new KnowDialog(context, title, info))
                .show();
    }

    /**
     * Private so that getInstance is the only way to obtain the factory.
     */
    private ChatDialogFactory() {
    }

}
