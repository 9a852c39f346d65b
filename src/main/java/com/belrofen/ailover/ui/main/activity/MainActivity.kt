package com.belrofen.ailover.ui.main.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo
import com.lordalia.baselibrary.bean.other.DressPropInfo
import com.lordalia.baselibrary.bean.other.GetAndShowBuyPropInfo
import com.lordalia.baselibrary.bean.other.GoGroupRelationInfo
import com.lordalia.baselibrary.bean.other.HomeActivityInfo
import com.lordalia.baselibrary.bean.other.IntentScriptInfo
import com.lordalia.baselibrary.bean.other.LiveImageBean
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.ShareChatImgInfo
import com.lordalia.baselibrary.bean.other.TabBean
import com.lordalia.baselibrary.bean.other.UnLockEventInfo
import com.lordalia.baselibrary.bean.other.UnReadReplyCountInfo
import com.lordalia.baselibrary.bean.other.UnlockPackageInfo
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.bean.other.UserDress
import com.lordalia.baselibrary.bean.other.CustomEventBean
import com.lordalia.baselibrary.constant.AppConfig
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.live2d.LAppDefine
import com.lordalia.baselibrary.permission.PermissionInterceptor
import com.lordalia.baselibrary.utils.ChatBubbleUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.utils.StringUtils
import com.lordalia.baselibrary.utils.SvgaUtils
import com.lordalia.baselibrary.utils.Tools
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.DressPropCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.noober.background.drawable.DrawableCreator
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.IntimateRuleActivity
import com.tencent.qcloud.tuikit.tuichat.interfaces.TotalUnreadCountListener
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMainBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.ai.activity.CreateScriptActivity
import com.belrofen.ailover.ui.ai.activity.MyChatIdentyActivity
import com.belrofen.ailover.ui.ai.activity.ScriptDetailActivity
import com.belrofen.ailover.ui.aiimage.AIImageListActivity
import com.belrofen.ailover.ui.chat.ChatFeedbackActivity
import com.belrofen.ailover.ui.chat.ChatMoreActivity
import com.belrofen.ailover.ui.chat.GroupChatRelationActivity
import com.belrofen.ailover.ui.chat.GroupChatSettingActivity
import com.belrofen.ailover.ui.chat.ShareChatImageActivity
import com.belrofen.ailover.ui.dialog.HomeActivityDialog
import com.belrofen.ailover.ui.live.LiveHistoryActivity
import com.belrofen.ailover.ui.login.activity.UserGuide1Activity
import com.belrofen.ailover.ui.main.fragment.ChatFragment
import com.belrofen.ailover.ui.main.fragment.HomeMemoryV2Fragment
import com.belrofen.ailover.ui.main.fragment.MineV3Fragment
import com.belrofen.ailover.ui.main.fragment.home.HomeFragment
import com.belrofen.ailover.ui.mine.MemoryDetailActivity
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.ui.mine.challenge.ChallengeActivity
import com.belrofen.ailover.ui.mine.dialog.BuyPropDialog
import com.belrofen.ailover.ui.mine.dialog.TeenagerDialog
import com.belrofen.ailover.ui.mine.setting.ChatBgSetActivity
import com.belrofen.ailover.ui.mood.dialog.AdoptDialog
import com.belrofen.ailover.ui.mood.dialog.ReportDialog
import com.belrofen.ailover.ui.mood.activity.ReportActivity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ReportUtils
import com.belrofen.ailover.util.ShareUtils
import com.belrofen.ailover.util.TUIUtils
import com.belrofen.ailover.util.UrlIntentUtils
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.view.MyFragmentPagerAdapter
import com.belrofen.ailover.view.bottomdialog.UnLockDialog
import com.belrofen.ailover.viewmodel.UserViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ThreadUtils
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONObject
import java.util.ArrayList
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main), WebCallback<Any>, UMLinkListener {

    private var lastBackPressTime = 0L
    private var unreadCountListener: TotalUnreadCountListener? = null
    val unreadCountMethod = "WEB_MOODUNREAD_COUNT"
    val homeActivityMethod = "WEB_HOME_ACTIVITY"
    private var conversationPresenter: ConversationPresenter? = null
    var tabTitles = arrayOf("首页", "动态", "聊天", "我的")
    private val unselectedIcons = intArrayOf(
        R.mipmap.ic_home_unselected,
        R.mipmap.ic_dynamics_unselected,
        R.mipmap.ic_chat_unselected,
        R.mipmap.ic_mine_unselected
    )
    private val selectedIcons = intArrayOf(
        R.mipmap.ic_home_selected,
        R.mipmap.ic_dynamics_selected,
        R.mipmap.ic_chat_selected,
        R.mipmap.ic_mine_selected,
    )

    private val tabBeans = ArrayList<CustomTabEntity>()
    private val fragments = ArrayList<Fragment>()

    private var darkMode = false
    private var unlockPackages: MutableList<UnlockPackageInfo> = ArrayList()

    companion object {
        // The calling activity is finished after launch, so back from here does not return to it.
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    MainActivity::class.java
                )
            )
            activity.finish()
        }

        var savedTab = 0
    }

    private val userViewModel by viewModels<UserViewModel>()

    override fun initData() {
        conversationPresenter = ConversationPresenter()
        launchLifecycleScope {
            val showLoading = false
            val loadingText = "加载中..."
            val showToast = true
            // ResultSuccess stores the user, tags crash reports with the user id and posts
            // event_userinfo_updated. ResultFailure shows the error message as a toast. showLoading is
            // fixed to false, so the loading branches show nothing.
            userViewModel.getUserInfoViewModel
                .collect { result ->
                    if (result is ResultLoading) {
                        if (showLoading) {
                            APP.helper.showLoading(loadingText)
                            System.out.println("loading3")
                        }
                    } else if (result is ResultSuccess) {
                        //更新用户信息
                        val value = result.data as UserBean
                        CrashReport.setUserId(value.id.toString())
                        UserMgr.saveUser(value)
                        EventInfoUtils.postInfo("event_userinfo_updated")
                    } else if (result !is ResultIdle) {
                        if (result is ResultFailure) {
                            if (showLoading) {
                                APP.helper.dismissLoading(loadingText)
                            }
                            if (showToast) {
                                APP.helper.showToast(result.exception.msg)
                            }
                        } else if (result is ResultComplete && showLoading) {
                            APP.helper.dismissLoading(loadingText)
                        }
                    }
                }
        }
        LJWeb.sendRequest(
            LJWeb.service.getUnLockPackageList(),
            object : WebCallback<List<UnlockPackageInfo>> {
                override fun onSuccess(methodName: String, message: String, result: List<UnlockPackageInfo>) {
                    // A successful response replaces the whole list. On failure the list keeps its
                    // previous contents, which start empty.
                    unlockPackages.clear()
                    unlockPackages.addAll(result)
                }

                override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                }

            })
        checkNotificationPermission()
        fetchUserDress()

        // Model preparation runs on the UI thread 800 ms after initData, reading live2d_profile
        // from the user stored by UserMgr at that time.
        ThreadUtils.runOnUiThreadDelayed({
            prepareLive2dModel()
        }, 800L)
        // The stored challenge info is reset every time this activity initializes.
        MMKVUtils.save("CHALLENGE_INFO", "")
    }

    override fun initView() {
        // The "isFirst" extra opens the user guide on top of this activity, and the tabs are still
        // built underneath.
        isFirstLogin = intent.getBooleanExtra("isFirst", false)
        if (isFirstLogin) {
            ActivityUtils.startActivity(UserGuide1Activity::class.java)
        }
        // The lists are cleared first so a repeated initView does not append a second set of
        // fragments and tabs.
        fragments.clear()
        tabBeans.clear()
        // Fragment order must match tabTitles and the icon arrays by index: 0 home, 1 dynamics, 2
        // chat, 3 mine. Badges and page checks elsewhere use indexes 1, 2 and 3.
        fragments.add(HomeFragment())
        fragments.add(HomeMemoryV2Fragment())
        fragments.add(ChatFragment())
        fragments.add(MineV3Fragment())
        for (i in tabTitles.indices) {
            tabBeans.add(TabBean(tabTitles[i], selectedIcons[i], unselectedIcons[i]))
        }
        binding.tabLayout.setBackgroundColor(DarkUtil.getWhite_101014())
        binding.tabLayout.setTabData(tabBeans)
        val adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.setAdapter(adapter)
        // A limit of 4 covers every neighbour of any page, so all four fragments stay attached
        // once created.
        binding.viewPager.setOffscreenPageLimit(4)
        binding.viewPager.setNoScroll(true)
        binding.tabLayout.getMsgView(2).setBackgroundColor(DarkUtil.getUnselect_AFADCC())
        binding.tabLayout.getMsgView(2).setStrokeWidth(0)

        binding.tabLayout.getMsgView(1).setBackgroundColor(DarkUtil.getUnselect_AFADCC())
        binding.tabLayout.getMsgView(1).setStrokeWidth(0)


        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.setCurrentItem(position)
                EventInfoUtils.postInfo("event_maintab_position", position)
                // onResume is called by hand on the picked fragment, so any refresh in its
                // onResume runs on every tab selection.
                fragments[position].onResume()
                if (position == 1) {
                    fetchUnreadReplyCount()
                }
            }

            override fun onTabReselect(position: Int) {
                binding.viewPager.setCurrentItem(position)
            }
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // This keeps the tab strip in step when the page changes from code, as with
                // home_page_jump.
                binding.tabLayout.setCurrentTab(position)
                // EVENT_LIVE2D_FIRST is posted only while AppMgr.isLiveFirst holds and the mine
                // page is selected.
                if (AppMgr.isLiveFirst && position == 3) {
                    EventInfoUtils.postInfo("EVENT_LIVE2D_FIRST")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        unreadCountListener = TotalUnreadCountListener { countValue ->
            run {
                updateUnreadNoticeBadge(countValue)
            }
        }
        // The listener keeps the chat tab badge in step with the IM total unread count. Each
        // update also adds ChatFragment's unread notices.
        TUIChatService.getInstance().addUnreadCountListener(unreadCountListener)
        handleUmLinkIntent()
        applyDarkTheme()
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
        handleNoticeExt()

        // This records an "index" page visit each time the view is initialized.
        LJWeb.sendRequest(LJWeb.service.reportedData("index", "", ""))

    }

    private fun handleNoticeExt() {
        // The stored notification extra is consumed once. It is cleared whenever it parses as
        // JSON, even when its type is not "open_page" or its url is empty.
        if (StringUtils.isGoodJson(MMKVUtils.getString("NOTICE_PARAM_EXT", ""))) {
            var jsonObject = JSONObject(MMKVUtils.getString("NOTICE_PARAM_EXT"))
            var path = jsonObject.optString("url")
            if ("open_page" == jsonObject.optString("type")) {
                if (path.length > 0) {
                    UrlIntentUtils.go(
                        this@MainActivity,
                        path, ""
                    )
                }
            }
            MMKVUtils.save("NOTICE_PARAM_EXT", "")
        }
    }

    private fun requestHomeActivity() {
        LJWeb.sendRequest(
            LJWeb.service.getHomeActivityInfo(),
            homeActivityMethod, this, isShowDialog = false
        )
    }

    private fun showBuyPropDialog( getInfo: GetAndShowBuyPropInfo, changeBg:Boolean) {
        LJWeb.sendRequest(
            LJWeb.service.getDressPropCategories(getInfo.type_id.toString()),
            object : WebCallback<List<DressPropInfo>> {
                override fun onSuccess(methodName: String, message: String, result: List<DressPropInfo>) {
                    // An empty category list shows a toast and no dialog.
                    if (result.isEmpty()) {
                        showToast("未获取到相关套餐")
                    } else {
                        XPopup.Builder(ActivityUtils.getTopActivity())
                            .asCustom(
                                BuyPropDialog(
                                    ActivityUtils.getTopActivity(),
                                    null,
                                    result,
                                    object : DressPropCallback {
                                        override fun onResult(info: DressPropInfo) {
                                            showToast("道具购买成功")
                                            // The purchase is reported only for the dialog opened
                                            // by EVENT_GET_AND_SHOW_BUYPROP_DIALOG, where changeBg
                                            // is false. The report is props_buy_trying if
                                            // info.trying is set and props_buy_tryend otherwise.
                                            if (!changeBg) {
                                                ReportUtils.innerReportData(
                                                    "chat",
                                                    if (info.trying) "props_buy_trying" else "props_buy_tryend",
                                                    info.id.toString()
                                                )
                                            }
                                            // When getInfo.use is set, the prop is applied first
                                            // and EVENT_PROP_BUYED then carries a
                                            // GetAndShowBuyPropInfo. Otherwise the event carries
                                            // the purchased DressPropInfo, so listeners receive
                                            // one of two payload types.
                                            if (getInfo.use) {
                                                useDressProp(getInfo.ai_uuid, info.id, getInfo.type_id)
                                            } else {
                                                EventInfoUtils.postInfo("EVENT_PROP_BUYED", info)
                                            }
                                        }
                                    },
                                    changeBg,
                                    2
                                )
                            )
                            .show()
                    }
                }

                override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                }

            })
    }

    private fun useDressProp(aiUuid: String, id: Int, typeId: Int) {
        LJWeb.sendRequest(
            LJWeb.service.useDressProp(id.toString(), aiUuid),
            object : WebCallback<Void> {
                override fun onSuccess(methodName: String, message: String, result: Void) {
                    EventInfoUtils.postInfo("EVENT_PROP_BUYED", GetAndShowBuyPropInfo(aiUuid, typeId))
                }

                override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                }

            }
        )
    }

    private fun handleUmLinkIntent() {
        // intent.data may be null when the activity was not opened from a link.
        MobclickLink.handleUMLinkURI(this@MainActivity, intent.data, this@MainActivity)
        System.out.println("初始跳转");
    }


    /**
     * 通知未读消息
     */
    private fun updateUnreadNoticeBadge(countValue: Long) {

        // The chat tab badge total is the IM unread count plus ChatFragment's unread notices. For
        // example, 3 + 2 gives 5, which is narrowed to Int for tab 2. A total of zero or below
        // takes the first branch instead.
        val unReadNoticeCount = countValue + ChatFragment.unReadNotice
        if (unReadNoticeCount <= 0) {
            binding.tabLayout.hideMsg(2)
        } else {
            binding.tabLayout.showMsg(
                2, unReadNoticeCount.toInt()
            )
            binding.tabLayout.setMsgMargin(
                2, -8F, 2F
            )
        }

    }

    /**
     * 启动直播回忆界面
     * @param eventInfo EventInfo<*>
     */
    private fun startLiveHistory(eventInfo: EventInfo<*>) {
        val chatInfo = eventInfo.info as ChatInfo
        val id = chatInfo.id
        LiveHistoryActivity.launch(
            this@MainActivity,
            id,
            chatInfo
        )
    }

    private fun applyDarkTheme() {
        // darkMode records DarkUtil.isDarkTheme(). onResume compares it with DarkUtil.isDark() and
        // reapplies the theme when the two differ.
        darkMode = DarkUtil.isDarkTheme()
        // A corner radius of 0 dp gives a square-cornered solid background in the theme's colour.
        val drawable: Drawable = DrawableCreator.Builder().setCornersRadius(
            AutoSizeUtils.dp2px(
                APP.context, 0f
            ).toFloat()
        ).setSolidColor(
            DarkUtil.getWhite_101014()
        )
            .build()
        binding.tabLayout.setBackground(drawable)
        binding.tabLayout.setTextUnselectColor(DarkUtil.getUnselect_AFADCC())
        tabBeans.clear()
        // The icon arrays are overwritten in place with the current theme's resources, so
        // initView's later reads and every rebuild use these values.
        unselectedIcons[0] = DarkUtil.getHome()
        unselectedIcons[1] = DarkUtil.getDynamics()
        unselectedIcons[2] = DarkUtil.getChat()
        unselectedIcons[3] = DarkUtil.getMine()

        selectedIcons[0] = DarkUtil.getHomeSelect()
        selectedIcons[1] = DarkUtil.getDynamicsSelect()
        selectedIcons[2] = DarkUtil.getChatSelect()
        selectedIcons[3] = DarkUtil.getMineSelect()

        for (i in tabTitles.indices) {
            tabBeans.add(TabBean(tabTitles[i], selectedIcons[i], unselectedIcons[i]))
        }
        binding.tabLayout.setTabData(tabBeans)
        binding.tabLayout.notifyDataSetChanged()
    }

    /**
     * 获取人物2d模型和穿搭，把文件移动到指定位置
     */
    private fun prepareLive2dModel() {
        val dirName: String
        var zipPath = ""
        val liveImageBean = GsonUtils.fromJson(
            UserMgr.user.live2d_profile, LiveImageBean::class.java
        )
        if (ObjectUtils.isNotEmpty(liveImageBean)) {
            // Only sex 1 and sex 2 prepare a model; any other value leaves the files untouched.
            // Each branch runs only when the check on its model folder under AppConfig.DEFAULT_ZIP
            // passes.
            if (liveImageBean.sex == 1) {
                if (FileUtils.isFileExists(AppConfig.DEFAULT_ZIP + "/kisekae")) {
                    dirName = LAppDefine.ModelDir.KISEKAE.dirName
                    // zipPath is the model's .2048 folder, which receives the chosen textures.
                    // With dirName "d" it is DEFAULT_ZIP/d/d.2048.
                    zipPath = AppConfig.DEFAULT_ZIP + "/" + dirName + "/" + dirName + ".2048"
                    if (ObjectUtils.isNotEmpty(liveImageBean.hair)) {
                        val hairPath =
                            AppConfig.DEFAULT_ZIP + "/" + dirName + "/" + dirName + ".2048" + "/hair/0" + liveImageBean.hair + "/texture_01.png"
                        ThreadUtils.runOnUiThread({
                            moveTexture(
                                hairPath, zipPath, "texture_01.png"
                            )
                        })
                    }
                    // After the hair texture the method returns, so the sex 2 block is never
                    // reached for this profile.
                    return
                }
            }
            if (liveImageBean.sex == 2) {
                if (FileUtils.isFileExists(AppConfig.DEFAULT_ZIP + "/maria")) {
                    dirName = LAppDefine.ModelDir.MARIA.dirName
                    zipPath = AppConfig.DEFAULT_ZIP + "/" + dirName + "/" + dirName + ".2048"
                    if (ObjectUtils.isNotEmpty(liveImageBean.clothes)) {
                        val clothePath =
                            AppConfig.DEFAULT_ZIP + "/" + dirName + "/" + dirName + ".2048" + "/clothes/0" + liveImageBean.clothes + "/texture_02.png"
                        Tools.moveFile(clothePath, zipPath, "texture_02.png")
                    }
                    if (ObjectUtils.isNotEmpty(liveImageBean.eyes)) {
                        val eyePath =
                            AppConfig.DEFAULT_ZIP + "/" + dirName + "/" + dirName + ".2048" + "/eyes/0" + liveImageBean.eyes + "/texture_04.png"
                        Tools.moveFile(eyePath, zipPath, "texture_04.png")
                        // Eyes move two textures from the same variant number, eyes to texture_04
                        // and eyesl to texture_05.
                        val eyePathL =
                            AppConfig.DEFAULT_ZIP + "/" + dirName + "/" + dirName + ".2048" + "/eyesl/0" + liveImageBean.eyes + "/texture_05.png"
                        Tools.moveFile(eyePathL, zipPath, "texture_05.png")
                    }
                    if (ObjectUtils.isNotEmpty(liveImageBean.hair)) {
                        val hairPath =
                            AppConfig.DEFAULT_ZIP + "/" + dirName + "/" + dirName + ".2048" + "/hair/0" + liveImageBean.hair + "/texture_01.png"
                        Tools.moveFile(hairPath, zipPath, "texture_01.png")
                    }
                    if (ObjectUtils.isNotEmpty(liveImageBean.skin)) {
                        val skinPath =
                            AppConfig.DEFAULT_ZIP + "/" + dirName + "/" + dirName + ".2048" + "/skin/0" + liveImageBean.skin + "/texture_03.png"
                        Tools.moveFile(skinPath, zipPath, "texture_03.png")
                    }
                }
            }
        }
    }

    /**
     * 把文件移动到指定位置
     * @param sourceFilePath String
     * @param destinationFolderPath String
     */
    private fun moveTexture(
        sourceFilePath: String, destinationFolderPath: String, fileName: String
    ) {
        Tools.moveFile(sourceFilePath, destinationFolderPath, fileName)
    }


    private fun startLiveChat(eventInfo: EventInfo<*>) {
        TUIConversationUtils.startChatLiveActivity(eventInfo.content)
    }

    private fun showAdoptDialog(aiId: String) {
        val popup =
            AdoptDialog(ActivityUtils.getTopActivity(), aiId)
        XPopup.Builder(ActivityUtils.getTopActivity()).asCustom(popup).show()
    }


    @SuppressLint("SuspiciousIndentation")
    private fun showReportDialog(id: String) {
        val types = ArrayList<CommonInfo>()
        types.add(CommonInfo("black", "拉黑"))
        types.add(CommonInfo("report", "举报"))
        val dialog = ReportDialog(
            this@MainActivity,
            types
        )
        XPopup.Builder(this@MainActivity).dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            // 设置单个Popup对话框完整生命周期的事件监听器。
            .setPopupCallback(object : SimpleCallback() {
                @SuppressLint("SuspiciousIndentation")
                override fun onDismiss(popupView: BasePopupView?) {
                    // The choice is read when the popup dismisses. "report" opens ReportActivity
                    // with the user id, and "black" asks for confirmation before blocking. Any
                    // other type does nothing.
                    when (dialog.type) {
                        "report" -> {
                            val intent = Intent()
                            intent.setClass(
                                this@MainActivity,
                                ReportActivity::class.java
                            )
                            intent.putExtra("userId", id)
                            startActivity(intent)
                        }

                        "black" -> {
                            DialogUtils.showCustomConfirmDialog(
                                this@MainActivity,
                                "提示",
                                "确定要拉黑吗？",
                                "确定",
                                "取消",
                                object : ConfirmListener {
                                    override fun onCancel() {
                                    }

                                    override fun onConfirm() {
                                        blockUser(id)
                                    }
                                })
                        }
                    }
                }

                override fun onShow(popupView: BasePopupView?) {}
            }).asCustom(dialog).show()
    }

    @SuppressLint("CheckResult")
    private fun blockUser(id: String) {
        LJWeb.sendRequest(
            LJWeb.service.blackUser(id.toString(), "add"),
            object : WebCallback<Void> {
                override fun onSuccess(methodName: String, message: String, result: Void) {
                    // event_black is posted before the conversation with that user is deleted
                    // locally. Both happen only after the server accepts the block.
                    EventInfoUtils.postInfo("event_black", id)
                    conversationPresenter!!.deleteConversation(id, false)
                }

                override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                }

            })
    }

    private var lastTimestamp = 0L
    var pending = false

    override fun onReceiveEventInfo(eventInfo: EventInfo<*>) {
        // EVENT_DARK_MODE skips the debounce so a theme change is never dropped. Every other code
        // is ignored if the same code already arrived within the last 200 ms, which keys the
        // window per code rather than globally.
        if (eventInfo.code == "EVENT_DARK_MODE") {
        } else {
            if (!DebouncingUtils.isValid(eventInfo.code, 200)) {
                return
            }
        }
        when (eventInfo.code) {
            "EVENT_DARK_MODE" -> {
                applyDarkTheme()
            }

            "event_chat_more" -> {
                val intent = Intent(this, ChatMoreActivity::class.java)
                intent.putExtra(GoCode.BEAN, eventInfo.info as OtherUserInfo)
                ActivityUtils.getTopActivity().startActivity(intent)
            }

            "EVENT_CHATGROUP_RELATION" -> {
                val intent = Intent()
                intent.setClass(this, GroupChatRelationActivity::class.java)
                intent.putExtra("group_info", eventInfo.info as GoGroupRelationInfo)
                ActivityUtils.getTopActivity().startActivity(intent)
            }

            "event_to_aidetail" -> {
                // content must be non-null here. The same applies to EVENT_SHARE_CHALLENGE and
                // event_show_report_dialog.
                AIDetailV3Activity.launch(ActivityUtils.getTopActivity(), eventInfo.content!!)
            }

            "event_show_adoptdialog" -> {
                val info = eventInfo.info as UnLockEventInfo
                val dataList: MutableList<UnlockPackageInfo>
                dataList = ArrayList()
                if (info.type == "0") {
                    dataList.addAll(unlockPackages)
                } else {
                    // For any type other than "0", only the entry at index 1 is offered. This
                    // branch therefore expects the list filled by the unLockPackageList request in
                    // initData to hold at least two packages.
                    dataList.add(unlockPackages[1])
                }
                XPopup.Builder(ActivityUtils.getTopActivity())
                    .asCustom(
                        UnLockDialog(
                            ActivityUtils.getTopActivity(),
                            info.uuid,
                            info.aiName,
                            dataList
                        )
                    )
                    .show()
            }

            "event_set_chatbg" -> {
                // Without an OtherUserInfo payload, the background page opens with no extras. The
                // group variant below does the same without a group id.
                if (eventInfo.info != null) {
                    val intent = Intent(ActivityUtils.getTopActivity(), ChatBgSetActivity::class.java)
                    intent.putExtra(GoCode.BEAN, eventInfo.info as OtherUserInfo)
                    startActivity(intent)
                } else {
                    ActivityUtils.startActivity(ChatBgSetActivity::class.java)
                }
            }

            "event_set_group_chatbg" -> {
                if (eventInfo.content != null) {
                    val intent = Intent(ActivityUtils.getTopActivity(), ChatBgSetActivity::class.java)
                    intent.putExtra("group_id", eventInfo.content)
                    startActivity(intent)
                } else {
                    ActivityUtils.startActivity(ChatBgSetActivity::class.java)
                }
            }

            "EVENT_LOGOUT" -> {
                TUILogin.logout(object : TUICallback() {
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        // The session is cleared whether or not the IM logout succeeds, so a
                        // failed IM logout never blocks signing out.
                        APP.logoutAndRestart()
                    }

                    override fun onSuccess() {
                        APP.logoutAndRestart()
                    }

                })
            }
            "EVENT_CALLING_FEEDBACK" -> {
                ActivityUtils.startActivity(ChatFeedbackActivity::class.java)
            }

            "EVENT_SHARE_CHALLENGE" -> {
                ShareUtils.share(ActivityUtils.getTopActivity(), "4", eventInfo.content!!)
            }

            "EVENT_CREATE_SCRIPT" -> {
                val intent = Intent()
                intent.setClass(ActivityUtils.getTopActivity(), CreateScriptActivity::class.java)
                intent.putExtra("ai_uuid", eventInfo.content)
                ActivityUtils.getTopActivity().startActivity(intent)
            }

            "EVENT_CREATE_IDENTY" -> {
                val intent = Intent()
                intent.setClass(this, MyChatIdentyActivity::class.java)
                intent.putExtra("ai_uuid", eventInfo.content)
                ActivityUtils.getTopActivity().startActivity(intent)
            }

            "EVENT_CHATGROUP_SET" -> {
                val intent = Intent()
                intent.setClass(this, GroupChatSettingActivity::class.java)
                intent.putExtra("id", eventInfo.content)
                ActivityUtils.getTopActivity().startActivity(intent)
            }

            "update_user_dress" -> {
                fetchUserDress()
            }

            "home_page_jump" -> {
                // number must be non-null. Pager and tab strip are set to the same index.
                binding.viewPager.currentItem = eventInfo.number!!
                binding.tabLayout.currentTab = eventInfo.number!!
            }

            "update_user_info" -> {
                getUserViewModel().getUserInfo()
            }

            "EVENT_GET_AND_SHOW_BUYPROP_DIALOG" -> {
                showBuyPropDialog(eventInfo.info as GetAndShowBuyPropInfo, false)
            }

            "EVENT_GET_AND_SHOW_BUYPROP_DIALOG_HIGH" -> {
                showBuyPropDialog(eventInfo.info as GetAndShowBuyPropInfo, true)
            }

            "EVENT_SHOW_LIVE2D" -> {
                // The 1000 ms delay defers opening the live history page until after the event is
                // handled. startLiveChat below uses the same delay.
                ThreadUtils.runOnUiThreadDelayed({
                    startLiveHistory(eventInfo)
                }, 1000L)

            }

            "EVENT_CREATE_SUCCESS_LIVE2D" -> {//数字人制作成功
                ThreadUtils.runOnUiThreadDelayed({
                    startLiveChat(eventInfo)
                }, 1000L)

            }

            "EVENT_INTIMACY_RULE" -> {
                ActivityUtils.startActivity(IntimateRuleActivity::class.java)
            }

            "event_adopted" -> {
                getUserViewModel().getUserInfo()
            }

            "event_show_report_dialog" -> {
                System.out.print("举报3")
                showReportDialog(eventInfo.content!!)
            }

            "event_to_feedback" -> {
                ActivityUtils.startActivity(FeedbackActivity::class.java)
            }

            "EVENT_CHAT_SHARE_ITEMS" -> {
                val intent = Intent(ActivityUtils.getTopActivity(), ShareChatImageActivity::class.java)
                intent.putExtra("share_info", eventInfo.info as ShareChatImgInfo)
                ActivityUtils.getTopActivity().startActivity(intent)
            }

            "EVENT_CHAT_TO_SCRIPT_DETAIL" -> {
                // If a script detail page is already in the stack, the top activity is finished
                // rather than opening a second one.
                if (ActivityUtils.isActivityExistsInStack(
                        ScriptDetailActivity::class.java
                    )
                ) {
                    ActivityUtils.getTopActivity().finish()
                } else {
                    val info = eventInfo.info as IntentScriptInfo
                    val intent = Intent()
                    intent.setClass(ActivityUtils.getTopActivity(), ScriptDetailActivity::class.java)
                    intent.putExtra("ai_uuid", info.ai_uuid)
                    intent.putExtra("id", info.story_id)
                    ActivityUtils.getTopActivity().startActivity(intent)
                }
            }

            "EVENT_AI_IMAGE" -> {
                val intent = Intent()
                intent.setClass(ActivityUtils.getTopActivity(), AIImageListActivity::class.java)
                intent.putExtra("info", eventInfo.info as CreateAIImageInfo)
                ActivityUtils.getTopActivity().startActivity(intent)
            }
        }
    }

    private fun showTeenagerDialog() {
        // The flag is saved before the dialog is shown, so the dialog counts as seen even if it is
        // dismissed at once. Dismissal then triggers the home activity request after 1 s.
        MMKVUtils.save("HAS_SHOW_TEEN_DIALOG", true)
        XPopup.Builder(this@MainActivity).setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
                ThreadUtils.runOnUiThreadDelayed({
                    requestHomeActivity()
                }, 1000L)
            }

        }).asCustom(TeenagerDialog(this@MainActivity)).show()
    }

    override fun onResume() {
        super.onResume()
        // Each resume refreshes the user info and the dynamics reply badge. It also logs in to IM
        // with the stored uid and signature if no IM user is logged in.
        getUserViewModel().getUserInfo()
        fetchUnreadReplyCount()
        if (!TUILogin.isUserLogined()) {
            System.out.println("使用正式腾讯IM")
            TUILogin.login(
                APP.context, 0, UserMgr.uid.toString(), UserMgr.getIMSig(),
                TUIUtils.getLoginConfig(), object : TUICallback() {
                    override fun onError(code: Int, desc: String) {
                        System.out.println("im登录失败")
                    }

                    override fun onSuccess() {
                        System.out.println("im登录成功")
                    }

                })
        }

        if (darkMode != DarkUtil.isDark()) {
            applyDarkTheme()
        }
    }


    @JvmName("userViewModelOf")
    private fun getUserViewModel(): UserViewModel {
        return userViewModel
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {}
    override fun onError(error: String?) {
        System.out.println("ulink_error：$error")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        System.out.println("onConfigurationChanged")
        DarkUtil.init(this)
        applyDarkTheme()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            System.out.println("新跳转")
            // The link is read from the delivered intent, not from getIntent(), which onNewIntent
            // does not replace here.
            MobclickLink.handleUMLinkURI(this@MainActivity, intent.data, this@MainActivity)
        }
    }

    override fun onInstall(installParams: HashMap<String, String>?, uri: Uri?) {
        System.out.println("ulink_uri:$uri")
        System.out.println("ulink_install_params:$installParams")

    }

    override fun onLink(path: String?, queryMaps: HashMap<String, String>?) {
        System.out.println("ulink_path:$path")
        System.out.println("ulink_params:$queryMaps")
        // uuid and id are null when queryMaps is null or lacks the key. Unknown paths are ignored.
        var uuid = queryMaps?.get("uuid")
        var id = queryMaps?.get("id")
        when (path) {
            "/personalPage" -> {
                AIDetailV3Activity.launch(this, uuid)
            }

            "/chatPage" -> {
                TUIConversationUtils.startChatActivity(uuid)
            }

            "/challenge_list" -> {
                ActivityUtils.startActivity(ChallengeActivity::class.java)
            }

            "/memoryPage" -> {
                MemoryDetailActivity.start(
                    this@MainActivity,
                    id
                )
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action === KeyEvent.ACTION_DOWN) {
            // A second back press within 2000 ms of the first exits the app. For example, presses
            // at t=0 and t=1500 exit, but presses at t=0 and t=2500 only show the toast twice and
            // restart the window.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000L) {
                ToastUtils.showShort("再按一次退出！")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                AppUtils.exitApp()
            }
            // Returning true consumes the back key, so the activity is never finished by the
            // default back handling.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    var advancedMsgListener: V2TIMAdvancedMsgListener = object: V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            super.onRecvNewMessage(msg)
            // Only custom messages are inspected. Data and extension bytes are decoded with
            // String(ByteArray), which uses the platform default charset.
            if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                val customElement: V2TIMCustomElem = msg.customElem
                val customData = String(customElement.data)
                if (ObjectUtils.isNotEmpty(customElement.extension)) {
                    val extension = String(customElement.extension)
                    if (ObjectUtils.isNotEmpty(extension)) {
                        val bean = GsonUtils.fromJson(extension, CustomEventBean::class.java)
                        if (ObjectUtils.isNotEmpty(bean)) {
                            // A gift animation is shown only for events identified as
                            // "new_year_activities", named by bean.name.
                            if (bean.identifying.equals("new_year_activities")) {
                                SvgaUtils.showGiftSvgaDialog(bean.name)
                            }
                        }
                    }
                }
                LogUtils.e("onRecvNewMessage", "customData:$customData", if (ObjectUtils.isNotEmpty(customElement.extension)) String(customElement.extension) else "", customElement.description)
            }
        }
    }


    override fun onSuccess(methodName: String, message: String, result: Any) {
        // This activity is the shared WebCallback for two requests, so results are told apart by
        // the method name passed to sendRequest. The tag strings must stay unique.
        if (methodName == unreadCountMethod) {
            val mood = result as UnReadReplyCountInfo
            // no_read_num of zero or below takes the first branch. Any positive count is shown on
            // tab 1.
            if (mood.no_read_num <= 0) {
                binding.tabLayout.hideMsg(1)
            } else {
                binding.tabLayout.showMsg(
                    1, mood.no_read_num
                )
                binding.tabLayout.setMsgMargin(
                    1, -8F, 2F
                )
            }
        } else if (methodName == homeActivityMethod) {
            var data = result as HomeActivityInfo
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(HomeActivityDialog(this@MainActivity, data))
                .show()
        }
    }

    private fun fetchUserDress() {
        LJWeb.sendRequest(
            LJWeb.service.getUserDressUp(),
            object : WebCallback<UserDress> {
                override fun onSuccess(methodName: String, message: String, result: UserDress) {
                    // The avatar animation is downloaded only when its URL is non-empty.
                    if (result.avatar_svga_url.isNotEmpty()) {
                        val downloadUrlList = ArrayList<String>()
                        downloadUrlList.clear()
                        downloadUrlList.add(result.avatar_svga_url)
                        SvgaUtils.multiDownload(downloadUrlList)
                    }
                    // The chat bubble zip is fetched only for URLs ending in "zip" that have not
                    // already been unzipped. The dress is saved in every success case.
                    if (result.android_url.endsWith("zip") && !ChatBubbleUtils.hasUnZipBubble(result.android_url)) {
                        ChatBubbleUtils.downloadZip(result.android_url)
                    }
                    UserMgr.saveUserDress(result)
                }

                override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                }
            }
        )
    }

    /**
     * 未读回复数量
     */
    private fun fetchUnreadReplyCount() {
        LJWeb.sendRequest(LJWeb.service.getUnMemoryReadReplyCount(), unreadCountMethod, this)
    }

    /**
     * The teenager dialog flag decides what follows once notification permission is already
     * granted.
     */
    private fun checkNotificationPermission() {
        val teenDialogShown: Boolean =
            MMKVUtils.getBoolean("HAS_SHOW_TEEN_DIALOG", false)
        if (teenDialogShown) {
            // Notification permission takes priority: when it is missing it is requested first,
            // and the teenager dialog follows from the permission callbacks. With the permission
            // granted, a user who has already seen the teenager dialog goes straight to the home
            // activity request.
            if (!(XXPermissions.isGranted(
                    this@MainActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                ))
            ) {
                requestNotificationPermission()
            } else {
                requestHomeActivity()
            }
        } else {
            if (!(XXPermissions.isGranted(
                    this@MainActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                ))
            ) {
                requestNotificationPermission()
            } else {
                showTeenagerDialog()
            }
        }
    }

    private fun requestNotificationPermission() {
        MMKVUtils.getBoolean("HAS_SHOW_NOTIFICATION_DIALOG", true)
        ReportUtils.innerReportData(
            "permissions", "notice_show", UserMgr.uid.toString()
        )
        XXPermissions.with(this@MainActivity).permission(Manifest.permission.POST_NOTIFICATIONS)
            .interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant returns without reporting notice_allow and without
                    // scheduling the teenager dialog.
                    if (!allGranted) {
                        return
                    }
                    ReportUtils.innerReportData(
                        "permissions",
                        "notice_allow",
                        UserMgr.uid.toString()
                    )
                    // Both the grant and denial paths recheck HAS_SHOW_TEEN_DIALOG after 1 s, so
                    // the teenager dialog is shown at most once whatever the permission outcome.
                    ThreadUtils.runOnUiThreadDelayed({
                        val teenDialogShown: Boolean =
                            MMKVUtils.getBoolean("HAS_SHOW_TEEN_DIALOG", false)
                        if (!teenDialogShown) {
                            showTeenagerDialog()
                        }
                    }, 1000L)

                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    ReportUtils.innerReportData(
                        "permissions",
                        "notice_refuse",
                        UserMgr.uid.toString()
                    )
                    ThreadUtils.runOnUiThreadDelayed({
                        val teenDialogShown: Boolean =
                            MMKVUtils.getBoolean("HAS_SHOW_TEEN_DIALOG", false)
                        if (!teenDialogShown) {
                            showTeenagerDialog()
                        }
                    }, 1000L)

                }

            })
    }
}
