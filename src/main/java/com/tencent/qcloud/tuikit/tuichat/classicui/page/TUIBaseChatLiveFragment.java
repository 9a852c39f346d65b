/*
 * Hosts a live chat view with a collapsible bottom panel of dress pages in tabs, built from a
 * layout that onCreateView inflates and initView wires up. The image button and the two selector
 * rows each call setType to highlight one row and initFragment to fill the tab list by type.
 * initFragment rebuilds the shared titles and fragments lists, then initTabs binds them to the
 * pager and tab strip. The back button closes the panel first and only finishes the host activity
 * when the panel is already hidden. A keyboard height listener shifts the input bar above the soft
 * keyboard.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lordalia.baselibrary.utils.KeyboardHeightProvider;
import com.lordalia.baselibrary.views.viewpagerofbottomsheet.BottomSheetCoordinatorLayout;
import com.lordalia.baselibrary.views.viewpagerofbottomsheet.CoordinatorLayoutBottomSheetBehavior;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatViewLive;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.LiveInputView;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Base chat page for the live layout; subclasses can override getPresenter and getChatInfo, which
 * return null here.
 */
public class TUIBaseChatLiveFragment extends BaseFragment {
    private static final String TAG = TUIBaseChatLiveFragment.class.getSimpleName();
    /**
     * Set in initView; lifecycle callbacks null-check it because they may run before initView has.
     */
    protected ChatViewLive chatView;
    protected View baseView;
    private BottomSheetCoordinatorLayout bottomSheet;

    // 是否进入选择转发界面
    private int mForwardMode;
    // 选择转发时的消息
    private List<TUIMessageBean> mForwardSelectMsgInfos = null;

    private ViewPager2 viewPager2;
    private TabLayout tabLayout;
    /**
     * Pages for the current type, parallel to titles by index; both are cleared and refilled
     * together in initFragment.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private List<String> titles=new ArrayList<>();
    private CoordinatorLayout coordinatorLayout;
    private RelativeLayout rlClothing;
    private RelativeLayout rlShape;
    private ImageView ivClothing;
    private ImageView ivShape;
    private TextView tvClothing;
    private TextView tvShape;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Kept so the previous mediator can be detached before a new adapter is set.
     */
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Maps a type to its tab titles and builds one page per title. Types 1, 2 and 4 give one tab
     * and type 3 gives four; any other value leaves both lists empty and the pager with no pages.
     */
    private void initFragment(int type){
        titles.clear();
        switch (type){
            case 1:
                titles.add("萝莉");
                break;
            case 2:
                titles.add("成男");
                break;
            case 3:
                titles.add("衣服");
                titles.add("眼睛");
                titles.add("头发");
                titles.add("皮肤");
                break;
            case 4:
                titles.add("头发");
                break;
        }
        fragments.clear();
        for (String title : titles) {
            fragments.add(ChatLiveDressFragment.newInstance(type,title));
        }
        initTabs();
    }
    /**
     * Every call installs a fresh adapter over the current lists instead of notifying the old one,
     * so pages from an earlier type are not reused.
     */
    private void initTabs() {
        // Detaching first stops the old mediator from reacting to the adapter swap with stale
        // titles.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });
        // Keeps every page alive, e.g. four tabs give a limit of 3; the guard skips one-tab lists,
        // where the limit would be 0.
        if (fragments.size()>1){
            viewPager2.setOffscreenPageLimit(fragments.size() - 1);
        }
        // Tab text is read from titles by position, so titles must match fragments in length and
        // order.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setText(titles.get(position)));
        tabLayoutMediator.attach();
    }

    /**
     * Marks the shape row (1) or the clothing row (2) and its icon and text as selected and clears
     * the other; other values change nothing.
     */
    private void setType(int type){
        switch (type){
            case 1:
                rlShape.setSelected(true);
                ivShape.setSelected(true);
                tvShape.setSelected(true);
                rlClothing.setSelected(false);
                ivClothing.setSelected(false);
                tvClothing.setSelected(false);
                break;
            case 2:
                rlShape.setSelected(false);
                ivShape.setSelected(false);
                tvShape.setSelected(false);
                rlClothing.setSelected(true);
                ivClothing.setSelected(true);
                tvClothing.setSelected(true);
                break;
        }
    }

    /**
     * Reads baseView, so it must run after onCreateView has inflated the layout.
     */
    protected void initView() {
        chatView = baseView.findViewById(R.id.chat_layout);
        viewPager2=baseView.findViewById(R.id.vp_view);
        tabLayout=baseView.findViewById(R.id.tab_layout);
        coordinatorLayout=baseView.findViewById(R.id.cl_show);
        rlClothing=baseView.findViewById(R.id.rl_clothing);
        rlShape=baseView.findViewById(R.id.rl_shape);
        tvClothing=baseView.findViewById(R.id.tv_clothing);
        tvShape=baseView.findViewById(R.id.tv_shape);
        ivClothing=baseView.findViewById(R.id.iv_clothing);
        ivShape=baseView.findViewById(R.id.iv_shape);
        bottomSheet = baseView.findViewById(R.id.bottom_sheet_layout);
        //设置默认是全屏
        CoordinatorLayoutBottomSheetBehavior.Companion.from(bottomSheet).setDefaultState(BottomSheetBehavior.STATE_EXPANDED);
        // 初始化ChatLayout中的各个部件使用用缺省配置
        chatView.initDefaultLive(this);
        // Both callbacks are left empty, so these input view events are ignored on this page.
        chatView.getLiveInputLayout().setOnInputViewListener(new LiveInputView.OnInputViewListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
            }

            @Override
            public void onUpdateChatBackground() {
            }
        });

        // Opens the dress panel on the clothing row: the keyboard and the input's extra panel are
        // hidden so they do not overlap it.
        chatView.getIvImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                //修改标记动图的显示
                chatView.setImageType(false);
                chatView.getLiveInputLayout().hideInputMoreLayout();
                coordinatorLayout.setVisibility(View.VISIBLE);
                setType(2);
                //判定第一个显示女性还是男性
                if (chatView.otherUserInfo.getSex()==1){
                    // A getSex() value of 1 selects type 4 (one tab); any other value selects type
                    // 3 (four tabs).
                    initFragment(4);
                }else {
                    initFragment(3);
                }
            }
        });
        // Switches the open panel to the shape row; getSex() equal to 1 gives type 2, anything
        // else type 1, each with a single tab.
        rlShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType(1);
                //判定第一个显示女性还是男性
                if (chatView.otherUserInfo.getSex()==1){
                    initFragment(2);
                }else {
                    initFragment(1);
                }
            }
        });
        // Same selection as the image button's handler, without hiding the keyboard or showing the
        // panel.
        rlClothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType(2);
                //判定第一个显示女性还是男性
                if (chatView.otherUserInfo.getSex()==1){
                    initFragment(4);
                }else {
                    initFragment(3);
                }
            }
        });
        chatView.getIvTitleBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible panel takes precedence over leaving the page: the first press only
                // hides it and restores the image indicator.
                if (coordinatorLayout.getVisibility()==View.VISIBLE){
                    coordinatorLayout.setVisibility(View.GONE);
                    //修改标记动图的显示
                    chatView.setImageType(true);
                }else{
                    // finish runs only when the fragment's context is an Activity; otherwise the
                    // press does nothing.
                    if(getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                }
            }
        });
        // Started last so the listener can reach chatView's input layout.
        initInputMargin();
    }

    /**
     * Inflates without attaching to container, as the fragment framework attaches the returned
     * view itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view "+this);
        baseView = inflater.inflate(R.layout.chat_live_fragment, container, false);
        return baseView;
    }

    /**
     * Ends the chat session when the fragment is destroyed, not when its view is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatView != null) {
            chatView.exitChat();
        }
    }

    /**
     * Saves the draft and marks the chat hidden; the presenter branch runs only when a subclass
     * overrides getPresenter.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (chatView != null) {
            // 保存输入框草稿
            if (chatView.getLiveInputLayout() != null) {
                chatView.getLiveInputLayout().setDraft();
            }
            if (getPresenter() != null) {
                getPresenter().setChatFragmentShow(false);
            }
        }
        // 当前播放中的语音停止播放
         AudioPlayer.getInstance().stopPlay();
    }

    /**
     * Marks the chat shown again; does nothing here unless getPresenter is overridden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().setChatFragmentShow(true);
        }
    }



    /**
     * 监听软键盘高度，调整输入框的底部边距
     */
    private void initInputMargin() {
        keyboardHeightProvider = new KeyboardHeightProvider(requireActivity(), chatView, new KeyboardHeightProvider.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(int height, boolean isShowing, boolean isNeedHidePanel) {
                LogUtils.e(height, isShowing);
                // Assumes the input layout sits in a RelativeLayout; a different parent would make
                // this cast throw.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chatView.getLiveInputLayout().getLayoutParams();
                if (isShowing){
                    // Heights above 1000 are used as they are; smaller ones get 50 more, e.g. 800
                    // gives a margin of 850 and 1200 gives 1200.
                    if (height>1000){
                        layoutParams.bottomMargin=height;
                    }else {
                        layoutParams.bottomMargin=height+50;
                    }
                }else {
                    // Hiding the keyboard returns the input bar to the bottom edge.
                    layoutParams.bottomMargin=0;
                }
                 // Setting the params again is what makes the new margin take effect in layout.
                 chatView.getLiveInputLayout().setLayoutParams(layoutParams);
            }
        }, false);
    }

    public ChatViewLive getChatView() {
        return chatView;
    }

    /**
     * Returns null in this class; callers here null-check it before use.
     */
    public ChatPresenter getPresenter() {
        return null;
    }

    /**
     * Returns null in this class, so subclasses that need chat info must override it.
     */
    public ChatInfo getChatInfo() {
        return null;
    }


}
