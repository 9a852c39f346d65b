/*
 * Builds the signed-in user's profile screen: a header with user details, theme switching,
 * sharing, links to related screens, and three tabbed child fragments in a ViewPager2. initView
 * reads the cached user from UserMgr, wires clicks, builds the tab lists and pager, sets isInit,
 * checks Live2D assets and applies colours. initData starts the share fetch and collects three
 * UserViewModel flows (user info, logout, share), which feed shareBean, userBean and the header.
 * Once isInit is set, onResume re-reads the cached user, rebuilds the tab fragments and queries
 * the activity status. Theme changes arrive as the EVENT_DARK_MODE event or a configuration
 * change, and both paths end in setDark.
 */
package com.belrofen.ailover.ui.main.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.animation.doOnEnd
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.ActivityStatus
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.constant.AppConfig
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.DownloadAndUnzipTask
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.ImageUtils
import com.lordalia.baselibrary.utils.SvgaUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentMineV3Binding
import com.belrofen.ailover.ui.ai.fragment.ScriptTabFragment
import com.belrofen.ailover.ui.aiimage.MyAIImageActivity
import com.belrofen.ailover.ui.mine.EditInfoActivity
import com.belrofen.ailover.ui.mine.ai.AIGenerateV2Activity
import com.belrofen.ailover.ui.mine.ai.MyAIActivity
import com.belrofen.ailover.ui.mine.dialog.DarkDialog
import com.belrofen.ailover.ui.mine.dialog.ShareDialog
import com.belrofen.ailover.ui.mine.fragment.MemoryFragment
import com.belrofen.ailover.ui.mine.fragment.MyCpFragment
import com.belrofen.ailover.ui.mine.setting.DressCenterActivity
import com.belrofen.ailover.ui.mine.setting.SettingActivity
import com.belrofen.ailover.ui.view.HomeRefreshHeader
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ImageGlideUtils
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.util.ShareUtils
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.UserViewModel
import com.belrofen.ailover.APP

import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

import me.jessyan.autosize.utils.AutoSizeUtils

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

import java.util.Random
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

class MineV3Fragment : BaseFragment<FragmentMineV3Binding>(R.layout.fragment_mine_v3),
    UMShareListener, OnRefreshListener {

    /**
     * Filled by the share flow in initData and null until that flow succeeds; shareType
     * dereferences it with !!, so sharing needs a loaded value first.
     */
    var shareBean: ShareBean? = null
    /**
     * Set first in initView from UserMgr.user, then replaced by each successful user-info result
     * and on every onResume after init.
     */
    lateinit var userBean: UserBean
    /**
     * Parallel to titles: index i holds the page whose tab label is titles[i]; the pager adapter
     * and TabLayoutMediator both read the two lists by position.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    var titles: MutableList<String> = mutableListOf()

    /**
     * Becomes true when all three Live2D asset paths already exist, or when the last download in
     * downLive reports success.
     */
    var isDown = false
    /**
     * Set at the end of initView; onResume skips its refresh until then.
     */
    var isInit = false
    var isAtached = false
    private val userModel by viewModels<UserViewModel>()


    /**
     * Recolours the screen for the current theme: backgrounds come from a resource pair chosen by
     * DarkUtil.isDark(), and text colours come from DarkUtil getters, so DarkUtil must be
     * initialised for the current mode before this runs.
     */
    private fun setDark() {
        System.out.println("MineFragment dark:" + DarkUtil.isDarkTheme())
        if (DarkUtil.isDark()) {
            binding.myAiLayout.setBackgroundResource(R.mipmap.bg_mine_left_dark)
            binding.myAiImageLayout.setBackgroundResource(R.mipmap.bg_mine_right_dark)
            binding.bgLayout.setBackgroundResource(R.color.common_bg_dark)
            binding.backgroundView.setBackgroundResource(R.color.common_bg_dark)
            binding.topBgImage.setBackgroundResource(R.mipmap.bg_mine_top_dark)
            binding.mineTopImage.setBackgroundResource(R.mipmap.ic_mine_top_dark)
            binding.propLayout.setBackgroundResource(R.mipmap.ic_mine_prop_bg_dark)

        } else {
            binding.myAiLayout.setBackgroundResource(R.mipmap.bg_mine_left)
            binding.myAiImageLayout.setBackgroundResource(R.mipmap.bg_mine_right)
            binding.bgLayout.setBackgroundResource(R.color.color_F7F7FF)
            binding.backgroundView.setBackgroundResource(R.color.color_F7F7FF)
            binding.topBgImage.setBackgroundResource(R.mipmap.bg_mine_top)
            binding.mineTopImage.setBackgroundResource(R.mipmap.ic_mine_top)
            binding.propLayout.setBackgroundResource(R.mipmap.ic_mine_prop_bg)
        }

        // Two corners get an 18dp radius, converted to pixels through AutoSizeUtils, and the other
        // two stay square; the fill follows the theme's common background.
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(
                0f,
                0f,
                AutoSizeUtils.dp2px(context, 18f).toFloat(),
                AutoSizeUtils.dp2px(context, 18f).toFloat()
            )
            .setSolidColor(DarkUtil.getCommonBg())
            .build()
        binding.tabBgLayout.background = drawable

        binding.leftCoinText.setTextColor(DarkUtil.getFontTitle())
        binding.moreImage.setImageResource(DarkUtil.getIcMoreBg())
        binding.darkImage.setImageResource(DarkUtil.getIcDark())
        binding.nameText.setTextColor(DarkUtil.getFontTitle())
        binding.myAiText.setTextColor(DarkUtil.getFontTitle())
        binding.myAiImage.setTextColor(DarkUtil.getFontTitle())
        binding.aiNumText.setTextColor(DarkUtil.getColor9593BWhite())
        binding.aiImageNumText.setTextColor(DarkUtil.getColor9593BWhite())
        binding.ageText.setTextColor(DarkUtil.getColor9593B0())
        binding.uidText.setTextColor(DarkUtil.getColor9593B0())
        binding.ageText.setTextColor(DarkUtil.getColor9593BWhite())
        binding.tvXingzuo.setTextColor(DarkUtil.getColor9593BWhite())
        binding.cityText.setTextColor(DarkUtil.getColor9593BWhite())
        binding.uidText.setTextColor(DarkUtil.getColor9593BWhite())

        // setTabTextColors does not reach the custom TextView that setTab puts on the selected
        // tab. Selecting another tab and then the original one fires onTabSelected again, so
        // setTab rebuilds that view in the new colour. Example: tab 0 selected, so tab 1 is
        // selected, then tab 0.
        binding.tabLayout.setTabTextColors(DarkUtil.getUncheckTextColor(), DarkUtil.getFontTitle())
        val position = binding.tabLayout.selectedTabPosition
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(if (position == 0) 1 else 0))
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
    }

    override fun onReceiveEventInfo(info: EventInfo<*>) {
        super.onReceiveEventInfo(info)
        when (info.code) {
            "EVENT_LIVE2D_FIRST" -> {

            }
            "event_userinfo_updated" -> {
                // Reuses onResume's refresh path, which re-reads the cached user and rebuilds the
                // tabs once isInit is true.
                onResume()
            }

            "EVENT_DARK_MODE" -> {
                // Posted by showDarkDialog after a mode change, so this screen and any other
                // receiver of the event recolour.
                setDark()
            }
        }
    }


    /**
     * One listener for every clickable view, routed by view id; a view only reaches a branch if it
     * has this listener attached and its id matches.
     */
    @SuppressLint("NonConstantResourceId")
    private val mineClick = View.OnClickListener {
        when (it.id) {
            R.id.iv_dark -> {
                showDarkDialog()
            }
            R.id.iv_more -> {
                ActivityUtils.startActivity(SettingActivity::class.java)
            }

            R.id.rl_info -> {
                ActivityUtils.startActivity(EditInfoActivity::class.java)
            }

            R.id.iv_share -> {
                // Share opens through ShareUtils, and a "share" event under "myself" is reported
                // to the server.
                ShareUtils.share(requireActivity(), "0", "")
                LJWeb.sendRequest(LJWeb.service.reportedData("myself", "share", ""))
            }

            R.id.rl_my_aiimage -> {
                ActivityUtils.startActivity(MyAIImageActivity::class.java)
            }

            R.id.rl_my_ai -> {
                ActivityUtils.startActivity(MyAIActivity::class.java)
            }

            // The props entry and the promotion banner lead to the same screen.
            R.id.ll_prop,R.id.rl_preferential -> {
                ActivityUtils.startActivity(DressCenterActivity::class.java)
            }

            R.id.rl_create -> {
                val intent = Intent()
                intent.setClass(
                    requireContext(),
                    AIGenerateV2Activity::class.java
                )
                // Both extras are passed as empty strings.
                intent.putExtra("ai_uuid", "")
                intent.putExtra("draftId", "")
                startActivity(intent)
                LJWeb.sendRequest(LJWeb.service.reportedData("myself", "create_ai", ""))
            }
        }
    }

    /**
     * Opens the theme dialog. Its result string selects the mode: 0 follows the system, 1 forces
     * light, 2 forces dark. Only choices 1 and 2 are stored through AppMgr.saveDark. An empty
     * result changes nothing.
     */
    private fun showDarkDialog() {
        val builder = XPopup.Builder(requireContext())
            .hasStatusBarShadow(true)
            .dismissOnTouchOutside(true)

        builder.asCustom(DarkDialog(requireContext(), object : StringCallback {
            override fun onResult(msg: String) {
                if (msg.isNotEmpty()) {
                    LogUtils.e("result", msg)
                    when (msg.toInt()) {
                        0 -> {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        }
                        1 -> {
                            AppMgr.saveDark(msg.toInt())
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        }
                        2 -> {
                            AppMgr.saveDark(msg.toInt())
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        }
                    }


                    // DarkUtil is re-initialised after the night mode changes, so the setDark
                    // calls triggered by the event read the new state.
                    DarkUtil.init(context)
                    EventInfoUtils.postInfo("EVENT_DARK_MODE")
                }
            }
        })).show()

    }

    /**
     * Requests share data, then starts three collectors in the lifecycle scope. Each collector
     * reacts only to the result states it names and ignores the rest.
     */
    override fun initData() {

        userModel.fetchShare()


        //用户信息监听回调
        launchLifecycleScope {
            userModel.getUserInfoViewModel.collect { state ->
                when (state) {
                    is ResultSuccess -> {
                        userBean = state.data
                        // Saving into UserMgr matters because onResume rebuilds the header from
                        // UserMgr.user rather than from this result.
                        UserMgr.saveUser(state.data)
                        setUser(state.data)
                        initFragments()
                    }
                    is ResultFailure -> {
                        APP.helper.showToast(state.exception.msg)
                    }
                    else -> {}
                }
            }
        }

        //退出登录监听回调
        launchLifecycleScope {
            // Logout flow: loading shows the progress dialog, while failure and complete dismiss
            // it.
            userModel.loginOutViewModel.collect { state ->
                when (state) {
                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        System.out.println("loading3")
                    }
                    is ResultSuccess -> {
                        // The IM session is closed first, and APP.logoutAndRestart runs on both
                        // the error and success callbacks, so local logout never waits on a
                        // successful IM logout.
                        TUILogin.logout(object : TUICallback() {
                            override fun onError(errorCode: Int, errorMessage: String?) {
                                APP.logoutAndRestart()
                            }

                            override fun onSuccess() {
                                APP.logoutAndRestart()
                            }
                        })
                    }
                    is ResultFailure -> {
                        APP.helper.dismissLoading("加载中...")
                        APP.helper.showToast(state.exception.msg)
                    }
                    is ResultComplete -> {
                        APP.helper.dismissLoading("加载中...")
                    }
                    else -> {}
                }
            }
        }

        //分享信息监听回调
        launchLifecycleScope {
            userModel.shareViewModel.collect { state ->
                when (state) {
                    is ResultSuccess -> {
                        // Cached for showShareDialog and shareType.
                        shareBean = state.data
                    }
                    is ResultFailure -> {
                        APP.helper.showToast(state.exception.msg)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Order matters here. userBean must be set before anything reads it. The fragment and title
     * lists must be filled before the adapter, offscreen limit and mediator read their sizes.
     * isInit is set only after the pager exists, so onResume's refresh cannot run earlier.
     */
    override fun initView() {

        userBean=UserMgr.user
        binding.darkImage.setOnClickListener(mineClick)
        binding.moreImage.setOnClickListener(mineClick)
        binding.infoLayout.setOnClickListener(mineClick)
        binding.myAiImageLayout.setOnClickListener(mineClick)
        binding.myAiLayout.setOnClickListener(mineClick)
        binding.headText.setOnClickListener(mineClick)
        binding.myAiLayout.setOnClickListener(mineClick)
        binding.propLayout.setOnClickListener(mineClick)
        binding.rlPreferential.setOnClickListener(mineClick)

        // Both views start fully transparent.
        binding.contentLayout.alpha=0f
        binding.secondFloorBgImage.alpha=0f

        val layoutParams= binding.refreshLayout.layoutParams as ViewGroup.MarginLayoutParams
        // On the first Live2D run the refresh layout is pulled up by 20dp through a negative top
        // margin; otherwise the margin is reset to 0.
        if(AppMgr.isLiveFirst){
            layoutParams.topMargin =-resources.getDimensionPixelSize(R.dimen.dp_size_20)
            binding.refreshLayout.layoutParams=layoutParams
        }else{
            layoutParams.topMargin =0
            binding.refreshLayout.layoutParams=layoutParams
        }

        // Runs while the pager has no adapter yet, so initFragments only fills the lists and skips
        // notifyDataSetChanged.
        initFragments()
        initRefreshLayout()
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

        // With the three pages this gives a limit of 2, so every page stays alive beside the
        // visible one.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]

        }.attach()

        binding.tabLayout.addOnTabSelectedListener(getTabSelectedListener())
        // The first tab is styled by hand because the selection listener is added after the
        // mediator has already selected tab 0, so it never fires for that initial selection.
        setTab(binding.tabLayout.getTabAt(0))
        isInit = true



        initLive2dData()
        setDark()


    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // setDark reads theme state from DarkUtil, so DarkUtil is refreshed for the new
        // configuration before recolouring.
        DarkUtil.init(context)
        setDark()
    }


    /**
     * All three asset paths under AppConfig.DEFAULT_ZIP must exist. If any one is missing,
     * downLive fetches all three again from the start.
     */
    fun initLive2dData(){
        if(FileUtils.isFileExists(AppConfig.DEFAULT_ZIP + "/kisekae")
            && FileUtils.isFileExists(AppConfig.DEFAULT_ZIP + "/maria")
            && FileUtils.isFileExists(AppConfig.DEFAULT_ZIP + "/back_class_normal.png")
        ){
            isDown=true
        }else{
            downLive()
        }
    }


    /**
     * Chains three DownloadAndUnzipTask runs: girl images, then boy images, then the background
     * with mode 2. Each run starts 500 ms after the previous one reports true, on the UI thread. A
     * false result at any step ends the chain with isDown still false. The isAdded checks stop
     * requireContext from throwing when the fragment has been detached during the delay.
     */
    private fun downLive() {

        DownloadAndUnzipTask(requireContext(), 1, "", object : BooleanCallback {
            override fun onResult(result: Boolean) {
                if (result) {

                    ThreadUtils.runOnUiThreadDelayed(Runnable {
                        if (!isAdded) return@Runnable
                        DownloadAndUnzipTask(requireContext(), 1, "", object : BooleanCallback {
                            override fun onResult(result: Boolean) {
                                if (result) {

                                    ThreadUtils.runOnUiThreadDelayed(Runnable {
                                        if (!isAdded) return@Runnable
                                        DownloadAndUnzipTask(requireContext(), 2, "", object : BooleanCallback {
                                            override fun onResult(result: Boolean) {
                                                if (result) {
                                                    LogUtils.e("下载成功")
                                                    isDown = true
                                                }
                                            }
                                        }).execute(AppConfig.LIVE_BACK)
                                    }, 500)
                                }
                            }
                        }).execute(AppConfig.LIVE_IMAGE_BOY)
                    }, 500)
                }
            }
        }).execute(AppConfig.LIVE_IMAGE_GRIL)


    }

    /**
     * Moves the refresh layout down 20dp, back up, then down again, 500 ms each. Combined with the
     * -20dp top margin set in initView, the final +20dp offset puts the layout back at its
     * zero-margin spot. Because the flag is saved as the third move starts, initView uses a zero
     * margin next time. The end listeners can be attached after start() because the animator
     * finishes on a later frame.
     */
    private fun initSvg() {
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.dp_size_20)
        val moveDownAnimator = ObjectAnimator.ofFloat(
            binding.refreshLayout, "translationY", 0f, dimensionPixelSize.toFloat()
        )
        moveDownAnimator.duration = 500
        moveDownAnimator.interpolator = AccelerateDecelerateInterpolator()

        val restoreAnimator = ObjectAnimator.ofFloat(
            binding.refreshLayout, "translationY", dimensionPixelSize.toFloat(), 0f
        )
        restoreAnimator.duration = 500
        restoreAnimator.interpolator = AccelerateDecelerateInterpolator()

        val moveDownAgainAnimator = ObjectAnimator.ofFloat(
            binding.refreshLayout, "translationY", 0f, dimensionPixelSize.toFloat()
        )
        moveDownAgainAnimator.duration = 500
        moveDownAgainAnimator.interpolator = AccelerateDecelerateInterpolator()

        moveDownAnimator.start()
        // 下移 -> 复位 -> 再次下移，结束后记录已展示过
        moveDownAnimator.doOnEnd {
            restoreAnimator.start()
            restoreAnimator.doOnEnd {
                moveDownAgainAnimator.start()
                AppMgr.saveLiveFirst(false)
            }
        }
    }

    /**
     * Opens only once share data has loaded; the dialog returns a platform code, which is passed
     * to shareType.
     */
    private fun showShareDialog() {
        if (ObjectUtils.isNotEmpty(shareBean)) {
            val builder = XPopup.Builder(requireContext())
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
            builder.asCustom(ShareDialog(requireContext(), shareBean!!, object : StringCallback {
                override fun onResult(msg: String) {
                    if (msg.isNotEmpty()) {
                        shareType(msg)
                    }
                }
            })).show()
        }
    }

    /**
     * Rebuilds both lists with three new page instances on each call: from initView, from each
     * user-info success and from each onResume after init. The adapter is notified only once it
     * exists.
     */
    fun initFragments() {
        titles.clear()
        fragments.clear()
        titles.add("喜欢")
        titles.add("回忆录")
        titles.add("小剧场")


        fragments.add(MyCpFragment.newInstance("like"))
        fragments.add(MemoryFragment.newInstance("my"))
        fragments.add(ScriptTabFragment.newInstance("", ""))


        if (binding.viewPager.adapter != null)
            binding.viewPager.adapter!!.notifyDataSetChanged()
    }


    fun setUser(bean: UserBean) {
        ImageGlideUtils.loadHeadImg(binding.ivHead, bean.avatar)
        binding.nameText.text = bean.nickName
        // Age is shown with the "岁" suffix.
        binding.ageText.text = bean.age.toString() + "岁"
        binding.uidText.text = "UID：" + bean.id
        // An empty constellation hides its label instead of showing a blank.
        if (bean.constellation.isEmpty()) binding.tvXingzuo.visibility =
            View.GONE else {
            binding.tvXingzuo.visibility =
                View.VISIBLE
            binding.tvXingzuo.text = bean.constellation
        }


        // A count of 0 shows a prompt; otherwise the count is shown, e.g. ai_picture_num 3 gives
        // "目前已有 3 个".
        if (bean.ai_picture_num == 0) {
            binding.aiImageNumText.text = "崽崽形象创作"
        } else {
            binding.aiImageNumText.text = "目前已有 " + bean.ai_picture_num + " 个"
        }

        if (bean.ai_num == 0) {
            binding.aiNumText.text = "定制专属崽崽"
        } else {
            binding.aiNumText.text = "目前已有 " + bean.ai_num + " 个"
        }

        // The head frame comes from UserMgr.userDress, not from bean: an animated SVGA url wins, a
        // static image url comes next, and the frame is hidden when both are empty.
        if (UserMgr.userDress.avatar_svga_url.isNotEmpty()) {
            binding.ivHeadDress.visibility = View.VISIBLE
            SvgaUtils.loadHeadSvg(
                UserMgr.userDress.avatar_svga_url,
                binding.ivHeadDress,
                requireContext()
            )
        } else if (!UserMgr.userDress.avatar_img_url.isNullOrEmpty()) {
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


    /**
     * Before isInit is true the views are not set up, so nothing happens. After that, every resume
     * re-reads the cached user, rebuilds the tabs and re-checks the promotion status.
     */
    override fun onResume() {
        super.onResume()
        if (isInit) {

           val bean= UserMgr.user
            userBean=bean
            setUser(bean)
            initFragments()
            getActivityStatus()

        }
    }

    /**
     * Only ends the refresh animation, with no reload. Random().nextInt(500) gives 0 to 499, so
     * the delay is 1000 to 1499 ms.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

        binding.refreshLayout.postDelayed(Runnable {
            binding.refreshLayout.finishRefresh()
        }, (1000 + Random().nextInt(500)).toLong())
    }

    private fun initRefreshLayout() {
        val header = HomeRefreshHeader(requireContext())
        binding.refreshLayout.setRefreshHeader(header)
        binding.refreshLayout.setOnRefreshListener(this)
        // Runs after layout so both heights are measured. Integer division applies: a 2000 px
        // layout with a 200 px header gives 2000/2/200 = 5. A result of 1 or less keeps the
        // library default.
        binding.refreshLayout.post {
            val dragRate =
                binding.refreshLayout.height / 2 / header.view.height
            if (dragRate > 1) {
                binding.refreshLayout.setHeaderMaxDragRate(dragRate.toFloat())
            }
        }
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }
        })
        binding.refreshLayout.setEnableOverScrollDrag(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(false)
        // Pull-to-refresh and load-more are both switched off here, so the header configured above
        // only matters if refresh is enabled again.
        binding.refreshLayout.setEnableRefresh(false)
    }


    /**
     * Replaces the tab's label with a bold, centred TextView in the current title colour.
     * applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, so the size is 16sp. The tab must
     * be non-null.
     */
    fun setTab(tab: TabLayout.Tab?) {
        tab!!.removeBadge()
        val textView = TextView(activity)
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                16f,
                resources.displayMetrics
            )
        )
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(DarkUtil.getFontTitle())
        textView.text = tab.text
        tab.customView = textView
    }


    private fun getTabSelectedListener(): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Clearing the custom view returns the tab to default rendering, using the colours
                // from setTabTextColors.
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
    }

    override fun onStart(p0: SHARE_MEDIA?) {
    }

    /**
     * These callbacks come from ShareAction in shareType, which registers this fragment as its
     * listener.
     */
    override fun onResult(p0: SHARE_MEDIA?) {
        MyToast.showShort("分享成功")
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        MyToast.showShort("分享失败")
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
    }

    /**
     * Maps the dialog's code to a platform: "1" to WEIXIN, "2" to WEIXIN_CIRCLE, "3" to SINA and
     * "4" to QQ, with any other code keeping WEIXIN. It then shares a web card built from
     * shareBean's url, title, thumbnail and content.
     */
    fun shareType(type: String) {

        var platform = SHARE_MEDIA.WEIXIN
        if ("1" == type) platform = SHARE_MEDIA.WEIXIN else if ("2" == type) platform =
            SHARE_MEDIA.WEIXIN_CIRCLE else if ("3" == type) platform = SHARE_MEDIA.SINA else if ("4" == type) platform =
            SHARE_MEDIA.QQ

        val web = UMWeb(
            shareBean!!.share_url
        )
        web.setTitle(shareBean!!.title) //标题
        val thumb = UMImage(requireActivity(), shareBean!!.image_url)
        web.setThumb(thumb) //缩略图
        web.setDescription(shareBean!!.content)

        ShareAction(requireActivity())
            .withMedia(web)
            .setPlatform(platform)
            .setCallback(this)
            .share()
    }

    /**
     * The promotion banner shows only when the returned status is 1 and is hidden on any other
     * status or on failure.
     */
    private fun getActivityStatus() {
        LJWeb.sendRequest(LJWeb.service.getActivityStatus(), object : WebCallback<ActivityStatus> {
            override fun onFailure(methodName: String, code: Int, message: String, content: String?) {
                binding.rlPreferential.visibility=View.GONE
            }
            override fun onSuccess(methodName: String, message: String, result: ActivityStatus) {
                binding.rlPreferential.visibility=if(result.status==1) View.VISIBLE else View.GONE
            }
        })
    }
}
