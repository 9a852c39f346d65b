/*
 * Shows the signed-in user's profile page: avatar with an optional dress frame, name, coins, AI
 * counts, a dark-mode switch and a three-page tab strip. initView wires the clicks, builds the
 * pager and tabs, then sets isInit and applies the theme colours. initData starts a share fetch
 * and collects three view-model flows, whose ResultSuccess values update userBean or shareBean, or
 * start the IM logout and app restart. Profile data is reloaded from UserMgr on each onResume
 * after init and on the user-info event. Dark-mode changes come from the dialog callback,
 * configuration changes or the EVENT_DARK_MODE event, and all of them end in setDark.
 */
package com.belrofen.ailover.ui.main.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.ImageUtils
import com.lordalia.baselibrary.utils.SvgaUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.noober.background.drawable.DrawableCreator
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentMineBinding
import com.belrofen.ailover.ui.ai.fragment.ScriptTabFragment
import com.belrofen.ailover.ui.aiimage.MyAIImageActivity
import com.belrofen.ailover.ui.mine.EditInfoActivity
import com.belrofen.ailover.ui.mine.WalletV2Activity
import com.belrofen.ailover.ui.mine.ai.AIGenerateV2Activity
import com.belrofen.ailover.ui.mine.ai.MyAIActivity
import com.belrofen.ailover.ui.mine.dialog.DarkDialog
import com.belrofen.ailover.ui.mine.dialog.ShareDialog
import com.belrofen.ailover.ui.mine.fragment.MemoryFragment
import com.belrofen.ailover.ui.mine.fragment.MyCpFragment
import com.belrofen.ailover.ui.mine.setting.DressCenterActivity
import com.belrofen.ailover.ui.mine.setting.SettingActivity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ImageGlideUtils
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.util.ShareUtils
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.UserViewModel

import me.jessyan.autosize.utils.AutoSizeUtils

import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

class MineFragment : BaseFragment<FragmentMineBinding>(R.layout.fragment_mine),
    UMShareListener {
    /**
     * Set from UserMgr.user in initView and replaced on every fetched or cached refresh; as a
     * lateinit it throws if read before initView has run.
     */
    lateinit var userBean: UserBean
    /**
     * fragments and titles are parallel lists: the pager adapter reads fragments by position and
     * the tab mediator reads titles by the same index, so both must keep the same length and
     * order, as initFragments does.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    var titles: MutableList<String> = mutableListOf()

    private val userModel by viewModels<UserViewModel>()
    /**
     * Stays null until the share flow emits ResultSuccess, so code that reads it must handle the
     * empty case.
     */
    var shareBean: ShareBean? = null

    var isAtached = false
    /**
     * One listener serves every clickable view; the when mixes R.id constants with an id read from
     * the binding at runtime, which is what the lint suppression covers.
     */
    @SuppressLint("NonConstantResourceId")
    private val mineClick = View.OnClickListener { v ->
        when (v.id) {
            R.id.rl_info, binding.tvEdit.id -> ActivityUtils.startActivity(EditInfoActivity::class.java)
            R.id.rl_my_aiimage -> ActivityUtils.startActivity(
                MyAIImageActivity::class.java
            )

            R.id.rl_my_ai -> ActivityUtils.startActivity(MyAIActivity::class.java)
            R.id.iv_dark -> showDarkDialog()
            R.id.iv_more -> ActivityUtils.startActivity(SettingActivity::class.java)
            // activity!! throws if the fragment has no activity at click time.
            R.id.ll_coin -> {
                WalletV2Activity.start(activity!!)
            }
            // Opening the dress centre also hides the tip dot and stores false, so showDress will
            // not animate the tip again until the flag is set to true somewhere else.
            R.id.iv_dress -> {
                ActivityUtils.startActivity(DressCenterActivity::class.java)
                binding.ivDressTip.visibility = View.GONE
                AppMgr.saveDress(false)
            }
            // After the share helper runs, a "myself"/"share" event is reported through LJWeb; the
            // create branch below reports "create_ai" the same way.
            R.id.iv_share -> {
                ShareUtils.share(requireActivity(),"0", "")
                LJWeb.sendRequest(
                    LJWeb.service.reportedData(
                        "myself",
                        "share",
                        ""
                    )
                )
            }
            // Starts the AI generator with both the ai_uuid and draftId extras set to empty
            // strings, then reports the create_ai event.
            R.id.rl_create -> {
                val intent = Intent()
                intent.setClass(requireContext(), AIGenerateV2Activity::class.java)
                intent.putExtra("ai_uuid", "")
                intent.putExtra("draftId", "")
                startActivity(intent)
                LJWeb.sendRequest(
                    LJWeb.service.reportedData(
                        "myself",
                        "create_ai",
                        ""
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Clears both lists and rebuilds the titles and page fragments in matching order, so repeated
     * calls never grow the lists beyond three.
     */
    fun initFragments() {
        titles.clear()
        fragments.clear()
        titles.add("喜欢")
        titles.add("回忆录")
        titles.add("小剧场")

        fragments.add(MyCpFragment.newInstance("like"))
        fragments.add(MemoryFragment.newInstance("my"))
        fragments.add(ScriptTabFragment.newInstance("",""))


        // On the first call from initView no adapter is set yet, so the safe call skips the
        // notify; later calls from user refreshes tell the pager that its data changed.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    /**
     * Applies light or dark backgrounds, icons and text colours to the header and tab area,
     * reading each value from DarkUtil, so DarkUtil must already reflect the current mode.
     */
    private fun setDark() {
        println("MineFragment dark:${DarkUtil.isDarkTheme()}")
        if (DarkUtil.isDark()) {
            binding.rlMyAi.setBackgroundResource(R.mipmap.bg_mine_left_dark)
            binding.ivDress.setBackgroundResource(R.mipmap.ic_dress_dark)
            binding.rlMyAiImage.setBackgroundResource(R.mipmap.bg_mine_right_dark)
            binding.ivDressTip.setBackgroundResource(R.mipmap.ic_dress_tips_dark)
            binding.relativeLayout.setBackgroundResource(R.color.common_bg_dark)
            binding.ivTopBg.setBackgroundResource(R.mipmap.bg_mine_top_dark)
        } else {
            binding.ivDress.setBackgroundResource(R.mipmap.ic_drees)
            binding.rlMyAi.setBackgroundResource(R.mipmap.bg_mine_left)
            binding.rlMyAiImage.setBackgroundResource(R.mipmap.bg_mine_right)
            binding.ivDressTip.setBackgroundResource(R.mipmap.ic_dress_tip)
            binding.relativeLayout.setBackgroundResource(R.color.color_F7F7FF)
            binding.ivTopBg.setBackgroundResource(R.mipmap.bg_mine_top)
        }
        // The coin pill and tab strip backgrounds are built as new drawables on each call because
        // their fill colours come from DarkUtil and change with the theme; the tab strip rounds
        // only its bottom two corners, at 18dp.
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context, 12f).toFloat())
            .setSolidColor(DarkUtil.getWhite_80000())
            .build()
        binding.llCoin.background = drawable
        val tabBackground = DrawableCreator.Builder()
            .setCornersRadius(
                0f,
                0f,
                AutoSizeUtils.dp2px(context, 18f).toFloat(),
                AutoSizeUtils.dp2px(context, 18f).toFloat()
            )
            .setSolidColor(DarkUtil.getCommonBg())
            .build()
        binding.llTabBg.background = tabBackground
        binding.tvLeftCoin.setTextColor(DarkUtil.getFontTitle())
        binding.ivMore.setImageResource(DarkUtil.getIcMoreBg())
        binding.ivDark.setImageResource(DarkUtil.getIcDark())
        binding.tvName.setTextColor(DarkUtil.getFontTitle())
        binding.myAi.setTextColor(DarkUtil.getFontTitle())
        binding.myAiImage.setTextColor(DarkUtil.getFontTitle())
        binding.tvAiNum.setTextColor(DarkUtil.getColor9593BWhite())
        binding.tvAiImageNum.setTextColor(DarkUtil.getColor9593BWhite())
        binding.tvAge.setTextColor(DarkUtil.getColor9593B0())
        binding.tvUid.setTextColor(DarkUtil.getColor9593B0())
        binding.ivAdd.setImageResource(DarkUtil.getMineAdd())
        binding.tvAge.setTextColor(DarkUtil.getColor9593BWhite())
        binding.tvXingzuo.setTextColor(DarkUtil.getColor9593BWhite())
        binding.tvCity.setTextColor(DarkUtil.getColor9593BWhite())
        binding.tvUid.setTextColor(DarkUtil.getColor9593BWhite())
        binding.tabLayout.setTabTextColors(
            DarkUtil.getUncheckTextColor(),
            DarkUtil.getFontTitle()
        )
        // A tab's custom view keeps the text colour it was built with, so the code selects another
        // tab and then the original one: the unselect listener drops the old custom view and
        // setTab builds a new one in the new colour. With position 0 it selects tab 1 and then tab
        // 0; with position 2 it selects tab 0 and then tab 2.
        val tab: TabLayout.Tab?
        val position = binding.tabLayout.selectedTabPosition
        tab = if (position == 0) {
            binding.tabLayout.getTabAt(1)
        } else {
            binding.tabLayout.getTabAt(0)
        }
        binding.tabLayout.selectTab(tab)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
    }

    /**
     * Fills the header views from the given bean, but takes the avatar frame from
     * UserMgr.userDress rather than from the bean.
     */
    fun setUser(bean: UserBean) {         //设置用户信息
        ImageGlideUtils.loadHeadImg(binding.ivHead, bean.avatar)
        binding.tvName.setText(bean.nickName)
        binding.tvLeftCoin.setText(bean.coin.toString())
        binding.tvAge.setText("${bean.age}岁")
        binding.tvUid.setText("UID：${bean.id}")
        // An empty constellation hides its label instead of showing a blank field.
        val length = bean.constellation.length
        if (length == 0) {
            binding.tvXingzuo.visibility = View.GONE
        } else {
            binding.tvXingzuo.visibility = View.VISIBLE
            binding.tvXingzuo.setText(bean.constellation)
        }

        // A zero count shows a call-to-action text; any other count shows a sentence with the
        // number, so 3 gives "目前已有 3 个".
        if (bean.ai_picture_num == 0) {
            binding.tvAiImageNum.setText("崽崽形象创作")
        } else {
            binding.tvAiImageNum.setText("目前已有 ${bean.ai_picture_num} 个")
        }
        if (bean.ai_num == 0) {
            binding.tvAiNum.setText("定制专属崽崽")
        } else {
            binding.tvAiNum.setText("目前已有 ${bean.ai_num} 个")
        }
        // An SVGA frame URL takes precedence over a static image URL; when neither is present, the
        // dress view is hidden.
        if (UserMgr.userDress.avatar_svga_url.length > 0) {
            binding.ivHeadDress.visibility = View.VISIBLE
            SvgaUtils.loadHeadSvg(
                UserMgr.userDress.avatar_svga_url,
                binding.ivHeadDress,
                requireContext()
            )
        } else {
            if (!UserMgr.userDress.avatar_img_url.isNullOrEmpty()) {
                binding.ivHeadDress.visibility = View.VISIBLE
                ImageUtils.displayNetImage(
                    requireContext(),
                    UserMgr.userDress.avatar_img_url,
                    binding.ivHeadDress
                )
            } else {
                binding.ivHeadDress.visibility = View.GONE
            }

        }
    }

    /**
     * Opens a popup that reports the chosen mode as a string; an empty result does nothing.
     */
    private fun showDarkDialog() {

        val context = requireContext()
        val popupView: BasePopupView = XPopup.Builder(context)
            .hasStatusBarShadow(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                DarkDialog(context,
                    object : StringCallback {
                        override fun onResult(result: String) {
                            if (result.length > 0) {
                                LogUtils.e("result", result)
                                // The result must be numeric because toInt is applied directly.
                                // "1" stores 1 and forces light mode, and "2" stores 2 and forces
                                // night mode.
                                when (result.toInt()) {
                                    1 -> {
                                        AppMgr.saveDark(result.toInt())
                                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                                    }

                                    2 -> {
                                        AppMgr.saveDark(result.toInt())
                                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                                    }

                                    // For "0" the night mode follows the system and nothing is
                                    // stored through AppMgr.saveDark; any other number changes no
                                    // mode but still reaches the lines after the when.
                                    0 -> {
                                        //跟随系统
                                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                                    }
                                }
                                // DarkUtil is re-initialised before the event is posted, so
                                // handlers such as this fragment's setDark read the new mode's
                                // colours.
                                DarkUtil.init(this@MineFragment.context)
                                EventInfoUtils.postInfo("EVENT_DARK_MODE")
                            }
                        }
                    })
            )
        popupView.show()
    }

    /**
     * Starts the share data request and three collectors run through launchLifecycleScope; each
     * handles the same result states and differs mainly in what success does and whether a loading
     * indicator is shown.
     */
    override fun initData() {
        userModel.fetchShare()

        launchLifecycleScope {
            userModel.getUserInfoViewModel.collect {
                // The flags are rebuilt for each emission. With isShowLoading false, only the
                // ResultFailure branch has any effect besides ResultSuccess.
                var isShowErrorToast = true
                var isShowLoading = false
                var loadingMes = "加载中..."
                when (it) {
                    is ResultSuccess -> {
                        // On success the user is kept in the fragment and saved to UserMgr, then
                        // the header is redrawn and the tab pages are rebuilt.
                        this@MineFragment.userBean = it.data
                        UserMgr.saveUser(it.data)
                        setUser(it.data)
                        initFragments()
                    }

                    is ResultFailure -> {
                        if (isShowLoading) {
                            APP.helper.dismissLoading(loadingMes)
                        }
                        if (isShowErrorToast) APP.helper.showToast(it.exception.msg)
                    }

                    is ResultLoading -> {
                        if (isShowLoading) {
                            APP.helper.showLoading(loadingMes)
                            println("loading3") // 打印 loading 提示
                        }
                    }
                    is ResultIdle -> {

                    }
                    is ResultComplete -> {
                        if (isShowLoading) {
                            APP.helper.dismissLoading(loadingMes)
                        }
                    }

                    else -> {}
                }
            }
        }
        // This is the only collector of the three that shows and hides a loading indicator,
        // because isShowLoading is true here.
        launchLifecycleScope {
            userModel.loginOutViewModel.collect {
                var isShowErrorToast = true
                var isShowLoading = true
                var loadingMes = "加载中..."
                when (it) {
                    is ResultSuccess -> {
                        val data = it.data
                        // Both IM logout callbacks call APP.logoutAndRestart, so the app restarts
                        // whether or not the IM logout succeeds.
                        TUILogin.logout(object :
                            TUICallback() {
                            override fun onError(errorCode: Int, errorMessage: String?) {
                                APP.logoutAndRestart()
                            }
                            override fun onSuccess() {
                                APP.logoutAndRestart()
                            }
                        })
                    }

                    is ResultFailure -> {
                        if (isShowLoading) {
                            APP.helper.dismissLoading(loadingMes)
                        }
                        if (isShowErrorToast) APP.helper.showToast(it.exception.msg)
                    }

                    is ResultLoading -> {
                        if (isShowLoading) {
                            APP.helper.showLoading(loadingMes)
                            println("loading3") // 打印 loading 提示
                        }
                    }
                    is ResultIdle -> {

                    }
                    is ResultComplete -> {
                        if (isShowLoading) {
                            APP.helper.dismissLoading(loadingMes)
                        }
                    }

                    else -> {}
                }
            }
        }
        // Only stores the share data; no loading indicator is shown, but a failure still shows a
        // toast.
        launchLifecycleScope {
            userModel.shareViewModel.collect {
                var isShowErrorToast = true
                var isShowLoading = false
                var loadingMes = "加载中..."
                when (it) {
                    is ResultSuccess -> {
                        this@MineFragment.shareBean = it.data
                    }

                    is ResultFailure -> {
                        if (isShowLoading) {
                            APP.helper.dismissLoading(loadingMes)
                        }
                        if (isShowErrorToast) APP.helper.showToast(it.exception.msg)
                    }

                    is ResultLoading -> {
                        if (isShowLoading) {
                            APP.helper.showLoading(loadingMes)
                            println("loading3") // 打印 loading 提示
                        }
                    }
                    is ResultIdle -> {

                    }
                    is ResultComplete -> {
                        if (isShowLoading) {
                            APP.helper.dismissLoading(loadingMes)
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * The order here matters: status-bar margin, cached user, click wiring, page lists, adapter
     * and tabs, and finally isInit and setDark, whose reselect step needs the tabs to exist.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTop)

        // Takes the cached user so that userBean is set before any fetch completes.
        userBean = UserMgr.user
        binding.ivDark.setOnClickListener(mineClick)
        binding.ivMore.setOnClickListener(mineClick)
        binding.rlInfo.setOnClickListener(mineClick)
        binding.rlMyAiImage.setOnClickListener(mineClick)
        binding.rlMyAi.setOnClickListener(mineClick)
        binding.tvEdit.setOnClickListener(mineClick)
        binding.ivDress.setOnClickListener(mineClick)
        binding.rlMyAi.setOnClickListener(mineClick)
        binding.llCoin.setOnClickListener(mineClick)



        // The lists must be filled before the adapter and the offscreen limit read fragments.size.
        initFragments()
        // The adapter returns the instances held in fragments instead of constructing new ones for
        // each position.
        binding.viewPager.setAdapter(object : FragmentStateAdapter(this) {    //初始化所有fragment
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        })
        // With three pages the limit is 2, so the pages on either side of the current one stay
        // alive and switching tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(fragments.size - 1)
        // Tab labels come from titles by position, so titles must line up with fragments.
        val mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int -> tab.text = titles[position] }
        mediator.attach()


        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTab(tab)
            }

            // Dropping the custom view returns the tab to its plain text while it is unselected;
            // setTab adds a bold view back when the tab is selected again.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Styles the first tab directly, because its selection may have happened before this
        // listener was added.
        setTab(binding.tabLayout.getTabAt(0))

        // onResume checks this flag, so refreshes from UserMgr run only after the views and pager
        // are set up.
        isInit = true

        setDark()

    }

    var isInit = false

    /**
     * When the configuration changes without recreating the fragment, DarkUtil is re-read from the
     * context and the colours are applied again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(context)
        setDark()
    }

    /**
     * The user-info event reuses onResume to reload from UserMgr, the dark-mode event reapplies
     * the colours, and the dress event may play the tip animation.
     */
    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {
            "event_userinfo_updated" -> {
                onResume()
            }
            "EVENT_DARK_MODE" -> {
                setDark()
            }
            "event_dress_play" -> {
                showDress()
            }
        }
    }

    /**
     * Plays only while AppMgr.isShowDress is true and stores false at the end, so each time the
     * flag is set to true the animation plays once.
     */
    private fun showDress() {
        if (AppMgr.isShowDress) {
            binding.ivDressTip.visibility = View.VISIBLE
            // Scales the tip from full size down to 70%, around a point 70% across and 70% down
            // its own bounds.
            val scaleAnimation =
                ScaleAnimation(
                    1f,
                    0.7f,
                    1f,
                    0.7f,
                    Animation.RELATIVE_TO_SELF,
                    0.7f,
                    Animation.RELATIVE_TO_SELF,
                    0.7f
                )
            scaleAnimation.setDuration(800)
            scaleAnimation.repeatMode = Animation.REVERSE
            // Three repeats in REVERSE mode give four 800 ms runs, 3200 ms in total (shrink, grow,
            // shrink, grow), ending at full size.
            scaleAnimation.repeatCount = 3
            scaleAnimation.interpolator =
                AccelerateDecelerateInterpolator()
            binding.ivDressTip.startAnimation(scaleAnimation)
            AppMgr.saveDress(false)
        }
    }

    /**
     * Before initView finishes, isInit is false and nothing is touched; after that, each resume
     * redraws the header from UserMgr.user and rebuilds the page lists.
     */
    override fun onResume() {
        super.onResume()
        if (isInit) {
            val user = UserMgr.user
            userBean = user
            setUser(user)
            initFragments()
        }
    }

    /**
     * Replaces the tab's plain text with a bold, centred TextView in the current title colour; a
     * null tab throws at the !!.
     */
    fun setTab(tab: TabLayout.Tab?) {
        tab!!.removeBadge()
        var textView = TextView(activity)
        // applyDimension with the pixel unit returns the value unchanged, so the text size ends up
        // as 16sp.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                16f,
                resources.displayMetrics
            )
        )
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        textView.setGravity(Gravity.CENTER)
        textView.setTextColor(DarkUtil.getFontTitle())
        textView.text = tab.text
        tab.customView = textView
    }

    /**
     * Builds the share popup from shareBean and passes the chosen platform code on to shareType.
     */
    private fun showShareDialog() {
        // shareBean may still be null here if the share fetch has not succeeded, so the dialog is
        // built only when the ObjectUtils check passes.
        this@MineFragment.shareBean.apply {
            if (ObjectUtils.isNotEmpty(this)) {
                val context = requireContext()
                val popupView: BasePopupView = XPopup.Builder(context)
                    .hasStatusBarShadow(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        ShareDialog(
                            context,
                            this!!,
                            object : StringCallback {
                                override fun onResult(result: String) {
                                    if (result.length > 0) {
                                        shareType(result)
                                    }
                                }
                            })
                    )
                popupView.show()
            }
        }

    }

    /**
     * Maps the dialog code to a platform: "1" is WeChat, "2" WeChat Moments, "3" Sina Weibo and
     * "4" QQ; any other code keeps the WeChat default.
     */
    fun shareType(type: String) {
        var platform = SHARE_MEDIA.WEIXIN
        when (type) {
            "1" -> platform = SHARE_MEDIA.WEIXIN
            "2" -> platform = SHARE_MEDIA.WEIXIN_CIRCLE
            "3" -> platform = SHARE_MEDIA.SINA
            "4" -> platform = SHARE_MEDIA.QQ
        }
        // Builds a web share from shareBean's URL, title, thumbnail image and content; shareBean
        // must be non-null here or the !! throws.
        shareBean.apply {
            val umWeb =
                UMWeb(this!!.share_url)
            umWeb.title = this.title
            umWeb.setThumb(
                UMImage(
                    requireActivity(),
                    this.image_url
                )
            ) //缩略图
            umWeb.description = this.content
            ShareAction(requireActivity())
                .withMedia(umWeb)
                .setPlatform(platform)
                .setCallback(this@MineFragment)
                .share()
        }

    }

    /**
     * Start and cancel do nothing; only a result or an error produces a toast, reporting success
     * or failure.
     */
    override fun onStart(p0: SHARE_MEDIA?) {

    }

    override fun onResult(p0: SHARE_MEDIA?) {
        MyToast.showShort("分享成功")
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        MyToast.showShort("分享失败")
    }

    override fun onCancel(p0: SHARE_MEDIA?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
