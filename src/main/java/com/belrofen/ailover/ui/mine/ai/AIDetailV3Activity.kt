/*
 * Shows the detail page of one AI character, identified by the ID passed in the launching Intent.
 * initData reads the ID and an optional header image URL, and initView wires the click handlers,
 * sizes the header image and applies the colour theme. onResume then requests the profile through
 * LJWeb. Each response comes back to onSuccess or onFailure with a tag string that selects the
 * handling. The loaded profile is kept in userInfo, which the tabs, the like toggle, chat, voice
 * playback and sharing all read. The first successful load builds the tab fragments, and later
 * loads push the new profile into them.
 */
package com.belrofen.ailover.ui.mine.ai

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.github.xubo.ceilinglayout.CeilingLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lordalia.baselibrary.bean.other.LikeAIInfo
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.MediaPlayCallback
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.MediaPlayUtils
import com.lordalia.baselibrary.views.image.GlideImageView
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.noober.background.drawable.DrawableCreator
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.stx.xhb.androidx.XBanner
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.bean.AiDetailBannerInfo
import com.belrofen.ailover.databinding.ActivityAidetailV4Binding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.ai.activity.UserAiListActivity
import com.belrofen.ailover.ui.ai.fragment.UserMemoryFragment
import com.belrofen.ailover.ui.ai.fragment.UserScriptFragment
import com.belrofen.ailover.ui.mine.dialog.ShareDialog
import com.belrofen.ailover.ui.mine.fragment.AboutFragment
import com.belrofen.ailover.ui.mood.activity.ReportActivity
import com.belrofen.ailover.ui.mood.dialog.ReportDialog
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ImageGlideUtils
import com.belrofen.ailover.util.ProxyVideoCacheManager
import com.belrofen.ailover.util.ShareUtils
import com.belrofen.ailover.util.TUIUtils
import com.belrofen.ailover.view.RadiusCardView

import me.jessyan.autosize.utils.AutoSizeUtils

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class AIDetailV3Activity :
    BaseActivity<ActivityAidetailV4Binding>(R.layout.activity_aidetail_v4), WebCallback<Any>,
    UMShareListener {

    companion object {

        // 腾讯 IM 的 SDKAppID
        private const val IM_SDK_APP_ID = 0

        /**
         * Passes only the ID, so initData gets an empty bannerUrl and ivMain stays blank until the
         * profile's home_photo is loaded. A null id reaches initData as the text "null", because
         * it is read with toString().
         */
        fun launch(
            activity: Activity,
            id: String?
        ) {
            val intent = Intent(activity, AIDetailV3Activity::class.java)
            intent.putExtra(GoCode.ID, id)
            activity.startActivity(intent)
        }

        /**
         * Also passes url under GoCode.STRING, so initData can show it in ivMain before the
         * profile request returns.
         */
        fun launchWithUrl(
            activity: Activity,
            id: String?,
            url: String?
        ) {
            val intent = Intent(activity, AIDetailV3Activity::class.java)
            intent.putExtra(GoCode.ID, id)
            intent.putExtra(GoCode.STRING, url)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned only in onSuccess for userDetailTag. Most readers dereference it with !!, so they
     * depend on a load having succeeded first. The toolbar handlers check it for null instead.
     */
    var userInfo: OtherUserInfo? = null
    /**
     * Holds the video view of the most recently bound banner video page. onPause pauses it and
     * onDestroy releases it.
     */
    var videoView: VideoView? = null
    /**
     * Set when a shareInfoTag response arrives. showShareDialog and shareTo both dereference it
     * with !!.
     */
    var shareBean: ShareBean? = null
    private var conversationPresenter: ConversationPresenter? = null

    var headerAlpha = 0f
    /**
     * Kept so that a later profile load can push fresh data into these two tab fragments without
     * rebuilding the pager.
     */
    var infoFragment: UserScriptFragment? = null
    var aboutFragment: AboutFragment? = null

    /**
     * Set to the shared parser in initView and replaced with a new SVGAParser each time a like
     * succeeds.
     */
    var svgaParser: SVGAParser? = null

    /**
     * Sends every toolbar view wired in initView to onToolbarClick, which chooses the action by
     * view id.
     */
    private val clickListener: View.OnClickListener =
        View.OnClickListener { v -> onToolbarClick(this@AIDetailV3Activity, v!!) }

    /**
     * Each tag is passed to LJWeb.sendRequest and compared again in onSuccess or onFailure to
     * route the response. Changing the value on one side only leaves that response unhandled.
     */
    val userDetailTag = "WEB_USER_DETAIL"
    val likeTag = "WEB_LIKE"
    val shareInfoTag = "WEB_GET_SHARE_INFO"
    val blackTag = "WEB_BLACK"

    /**
     * Read from the Intent in initData. It is the key for the detail, like and block requests and
     * for sharing and reporting.
     */
    var aiId = ""
    var bannerUrl = ""


    /**
     * fragments and tabTitles are matched by index. An empty fragments list is how onSuccess tells
     * that the tabs have not been built yet.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    var tabTitles: MutableList<String> = ArrayList()

    /**
     * The chosen action is read from dialog.type only when the popup is dismissed. "report" opens
     * ReportActivity with the given id as userId. "black" asks for confirmation and then goes
     * through confirmBlock to requestBlockUser. Any other value does nothing.
     */
    private fun showReportDialog(id: String) {
        val list = ArrayList<CommonInfo>()
        list.add(CommonInfo("black", "拉黑"))
        list.add(CommonInfo("report", "举报"))
        val dialog = ReportDialog(this, list)
        val builder = XPopup.Builder(this)
        builder.dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    if (dialog.type == "report") {
                        val intent = Intent()
                        intent.setClass(this@AIDetailV3Activity, ReportActivity::class.java)
                        intent.putExtra("userId", id)
                        startActivity(intent)
                    } else if (dialog.type == "black") {
                        val activity = this@AIDetailV3Activity
                        DialogUtils.showCustomConfirmDialog(activity, "提示", "确定要拉黑吗？",
                            "确定", "取消", object : ConfirmListener {
                                override fun onCancel() {
                                }

                                override fun onConfirm() {
                                    confirmBlock(activity)
                                }
                            })
                    }
                }

                override fun onShow(popupView: BasePopupView?) {}
            }).asCustom(dialog).show()
    }

    /**
     * A non-empty result from the dialog is passed to shareTo as the platform code, and an empty
     * result is ignored. shareBean must already be set.
     */
    private fun showShareDialog() {
        val builder = XPopup.Builder(this).hasStatusBarShadow(true).dismissOnTouchOutside(true)
        builder.asCustom(
            ShareDialog(this, shareBean!!,
                object : StringCallback {
                    override fun onResult(result: String) {
                        if (result.isNotEmpty()) {
                            shareTo(result)
                        }
                    }
                })
        ).show()
    }

    /**
     * 禁用嵌套滑动，需要遍历RecyclerView
     */
    private fun disableNestedScrolling(viewPager2: ViewPager2) {
        // Only direct children are checked. ViewPager2 keeps its internal RecyclerView as a direct
        // child.
        val childCount = viewPager2.childCount
        for (i in 0 until childCount) {
            if (viewPager2.getChildAt(i) is RecyclerView) {
                viewPager2.getChildAt(i).isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Builds the banner items in a fixed order: the video first, then the photo, and the avatar
     * only when both are empty. For example, video "" and photo "a.jpg" give one photo page, while
     * both set give two pages with the video at index 0.
     */
    private fun setupBanner() {
        val list = ArrayList<AiDetailBannerInfo>()
        if (userInfo!!.home_video.isNotEmpty()) {
            list.add(AiDetailBannerInfo(userInfo!!.home_video))
        }
        if (userInfo!!.home_photo.isNotEmpty()) {
            list.add(AiDetailBannerInfo(userInfo!!.home_photo))
        }
        if (userInfo!!.home_video.isEmpty() && userInfo!!.home_photo.isEmpty()) {
            list.add(AiDetailBannerInfo(userInfo!!.avatar))
        }
        binding.banner.setBannerData(R.layout.layout_aidetail_banner, list)
        // Pauses the index-0 item's player once a later page scrolls into view. This relies on the
        // video always being added first. When there is no video, list[0].videoView stays null and
        // nothing happens.
        binding.banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (list[0].videoView != null && list[0].videoView!!.isPlaying) {
                    if (position > 0) {
                        //暂停视频播放
                        println("播放暂停")
                        list[0].videoView!!.pause()
                    }
                }
            }

        })

        // Called for each page. Each page's layout holds both a video card and an image, and the
        // item's text decides which one is shown.
        binding.banner.loadImage { banner: XBanner?, model: Any?, view, position ->
            val cardVideo =
                view.findViewById<RadiusCardView>(R.id.card_video)
            //播放器
            val videoView: VideoView =
                view.findViewById(R.id.video_view)
            //播放按钮
            val ivPlay =
                view.findViewById<View>(R.id.iv_play)
            //是否无声的按钮
            val ivMute =
                view.findViewById<View>(R.id.iv_mute)
            //视频封面
            val ivCover = view.findViewById<View>(R.id.iv_cover)
            val image: GlideImageView =
                view.findViewById(R.id.image)
            // The check is case-sensitive: "clip.mp4" takes the video branch, but "clip.MP4" is
            // shown as a plain image.
            if (list[position].text.endsWith("mp4")) {
                list[position].videoView = videoView
                this.videoView = videoView
                cardVideo.visibility = View.VISIBLE
                image.visibility = View.GONE
                // The player is given the cache proxy URL, while the cover is loaded from the
                // original URL.
                val proxyUrl =
                    ProxyVideoCacheManager.getProxy(
                        APP.context
                    ).getProxyUrl(list[position].text)
                println("视频url:" + list[position].text)
                // The cover frame is loaded from the video URL itself, and only when URLUtil
                // accepts it as a valid URL.
                if (URLUtil.isValidUrl(list[position].text)) {
                    ImageGlideUtils.loadCenterImg(
                        ivCover as ImageView,
                        list[position].text
                    )
                } else {
                    println("视频url不可用:")
                }
                videoView.setUrl(proxyUrl)
                videoView.setLooping(false)
                videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
                // Every video starts muted. ivMute flips this and swaps its icon to match.
                videoView.isMute = true
                // A tap while playing pauses the video and shows the play button. Otherwise it
                // hides the overlays and resumes from STATE_PAUSED, or calls start from any other
                // state.
                videoView.setOnClickListener { v: View? ->
                    if (videoView.isPlaying) {
                        videoView.pause()
                        ivPlay.visibility = View.VISIBLE
                    } else {
                        // 开始播放.
                        ivPlay.visibility = View.GONE
                        ivCover.visibility = View.GONE
                        if (videoView.getCurrentPlayState() == VideoView.STATE_PAUSED) {
                            // 从暂停状态恢复播放
                            videoView.resume();
                        } else {
                            videoView.start()
                        }
                    }

                }
                (ivPlay as ImageView).setOnClickListener { v: View? ->
                    ivPlay.visibility = View.GONE
                    ivCover.visibility = View.GONE
                    // 开始播放.
                    if (videoView.getCurrentPlayState() == VideoView.STATE_PAUSED) {
                        // 从暂停状态恢复播放
                        videoView.resume();
                    } else {
                        videoView.start()
                    }
                }

                (ivMute as ImageView).setOnClickListener { v: View? ->
                    videoView.isMute = !videoView.isMute()
                    if (videoView.isMute()) {
                        ivMute.setImageResource(R.mipmap.ic_aidetail_voice_close)
                    } else {
                        ivMute.setImageResource(R.mipmap.ic_aidetail_voice_open)
                    }
                }

                // On completion the overlays come back and the player is released. Its state is
                // then no longer STATE_PAUSED, so the next tap takes the start() path.
                videoView.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                    override fun onPlayStateChanged(playState: Int) {
                        println("播放状态：$playState")
                        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                            ivPlay.visibility = View.VISIBLE
                            ivCover.visibility = View.VISIBLE
                            videoView.release()
                        }
                        if (playState == VideoView.STATE_PAUSED) {
                            ivPlay.visibility = View.VISIBLE
                            ivCover.visibility = View.GONE
                        }
                    }

                    override fun onPlayerStateChanged(playerState: Int) {
                    }
                })

            } else {
                cardVideo.visibility = View.GONE
                image.visibility = View.VISIBLE
                image.setImageUrl(list[position].text)
            }
        }
    }

    /**
     * 绑定用户信息数据
     */
    private fun bindUserInfo() {
        // The report button is hidden when the AI's uu_id matches the signed-in user's uid.
        if (userInfo!!.uu_id == UserMgr.uid) {
            binding.ivReport.visibility = View.GONE
        }

        // This runs from a network callback, so the image load is skipped once the activity is
        // destroyed.
        if (!isDestroyed) {
            ImageGlideUtils.loadBannerImgNew(binding.ivMain, userInfo!!.home_photo)
        }

        // A duration of 0 hides the voice bar. A duration of 12 shows "12″".
        if (userInfo!!.voice_duration == 0) {
            binding.llVoice.visibility = View.GONE
        } else {
            binding.llVoice.visibility = View.VISIBLE
            binding.tvVoiceLength.text = userInfo!!.voice_duration.toString() + "″"
        }
        binding.ivCreatorAvatar.setImageUrl(userInfo!!.creator_avatar)
        binding.tvCreatorName.text = userInfo!!.creator_nickname
        binding.tvAiName.text = userInfo!!.nick_name.trim()
        binding.tvAdaptCount.text = userInfo!!.adoptions.toString() + " 人喜欢"
        if (userInfo!!.sex == 1) {
            binding.ivSex.setImageResource(R.mipmap.ic_man)
        } else {
            binding.ivSex.setImageResource(R.mipmap.ic_woman)
        }
        if (userInfo!!.is_like == 1) {
            binding.ivLike.setImageResource(R.mipmap.ic_aidetail_like)
        } else {
            binding.ivLike.setImageResource(R.mipmap.ic_aidetail_unlike)
        }

        val list: MutableList<String?> = java.util.ArrayList()
        //标签
        if (userInfo!!.ai_catalog != null && userInfo!!.ai_catalog.length > 0) {
            list.add(userInfo!!.ai_catalog)
        }
        //性格标签
        for (item in userInfo!!.personal_label) {
            list.add(item.name)
        }
        binding.ivAvatar.setImageUrl(userInfo!!.avatar)
        binding.tvGreeting.text = userInfo!!.salutation

        //标签
        var labelStr = if (userInfo!!.ai_catalog.isNullOrEmpty()) "" else userInfo!!.ai_catalog + " / "
        for (item in userInfo!!.personal_label) {
            if (item.id == userInfo!!.personal_label.last().id) {
                labelStr += item.name
            } else {
                labelStr += item.name + " / "
            }
        }
        binding.tvLabel.text = labelStr

        binding.tvChat.setOnClickListener { view ->
            startChat(this, view)
        }
    }

    /**
     * Runs only while fragments is empty. The titles and fragments must be added in the same
     * order, because both are read by index.
     */
    private fun setupTabs() {

        tabTitles.clear()
        fragments.clear()
        tabTitles.add("关于TA")
        tabTitles.add("回忆录")
        tabTitles.add("小剧场")
        aboutFragment = AboutFragment.newInstance(userInfo!!)
        infoFragment = UserScriptFragment.newInstance(userInfo!!)
        fragments.add(
            aboutFragment!!
        )
        fragments.add(
            UserMemoryFragment.newInstance(userInfo!!)
        )
        fragments.add(
            infoFragment!!
        )

        // The adapter returns the stored instances instead of creating new ones, so infoFragment
        // and aboutFragment are the same objects shown in the pager.
        binding.vpView.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // With three fragments this keeps two off-screen pages, so every tab stays created next to
        // the current one.
        binding.vpView.offscreenPageLimit = fragments.size - 1

        // attach() must come after the adapter is set, because the mediator creates one tab per
        // adapter item and titles it from tabTitles.
        TabLayoutMediator(binding.tabLayout, binding.vpView) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Tab 0 is already selected before this listener is added, so it is styled directly.
        binding.tabLayout.addOnTabSelectedListener(createTabSelectedListener())
        styleTab(binding.tabLayout.getTabAt(0))
    }

    /**
     * Replaces the tab's content with a bold, centred, purple TextView. The customView is cleared
     * first so the tab drops any previous view. applyDimension with COMPLEX_UNIT_PX returns its
     * input unchanged, so the text size comes out as 16sp.
     */
    fun styleTab(tab: TabLayout.Tab?) {
        val size = 16F // 文字大小设置为16sp
        val textView = TextView(this)
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, resources.displayMetrics)
        )
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)) // 加粗
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.parseColor("#8946F9"))
        textView.text = tab!!.text
        tab.customView = null
        tab.customView = textView
    }

    /**
     * An is_like of 1 sends "un_like". Any other value, including -1 and 0, sends "like". The icon
     * changes only when onSuccess handles likeTag.
     */
    private fun toggleLike() {
        val operate = if (userInfo!!.is_like == 1) "un_like" else "like"
        LJWeb.sendRequest(LJWeb.service.postLikeMoment(operate, aiId), likeTag, this)
    }

    /**
     * Reads every colour from DarkUtil, so it is reapplied after DarkUtil.init whenever the
     * configuration changes.
     */
    private fun applyDarkTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.bottomSheetAppbar.setBackgroundResource(DarkUtil.getDetailBg())
        binding.tvView.setBackgroundColor(DarkUtil.getE1E1EF_3A3A59())
        binding.tvAiName.setTextColor(DarkUtil.getFontTitle())
        binding.tvAdaptCount.setTextColor(DarkUtil.getUncheck_AFADCC())

        val drawable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 25f).toFloat())
            .setSolidColor(DarkUtil.getWhite_3A3A59())
            .build()
        binding.rlLike.setBackground(drawable)

        //设置TabLayout
        binding.vpView.setBackgroundColor(DarkUtil.getCommon_1E1E2B())
        binding.tabLayout.setTabTextColors(
            DarkUtil.getUncheckTextColor(),
            DarkUtil.getFontTitle(),
        )
        //重绘tab
        val index = binding.tabLayout.getSelectedTabPosition()
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(if (index == 0) 1 else 0))
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))


        binding.rlBottom.setBackgroundColor(DarkUtil.getWhite())
        // Both themes use the same 10dp corner radius and 45° gradient angle. Only the two
        // gradient colours and the three image resources differ.
        val dark: Drawable
        if (DarkUtil.isDark()) {
            binding.ivTopBg.setImageResource(R.mipmap.bg_aidetail_barlayout_dark)
            binding.llVoice.setBackgroundResource(R.mipmap.bg_greeting_voice_dark)
            binding.ivVoicePlay.setImageResource(R.mipmap.ic_aidetail_voice_play_dark)
            dark = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(this, 10f).toFloat())
                .setGradientAngle(45)
                .setGradientColor(
                    Color.parseColor("#104954"),
                    Color.parseColor("#4c1c49")
                )
                .build()
        } else {
            binding.ivTopBg.setImageResource(R.mipmap.bg_aidetail_barlayout)
            binding.llVoice.setBackgroundResource(R.mipmap.bg_greeting_voice)
            binding.ivVoicePlay.setImageResource(R.mipmap.ic_aidetail_voice_play)
            dark = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(this, 10f).toFloat())
                .setGradientAngle(45)
                .setGradientColor(
                    Color.parseColor("#d1f5fc"),
                    Color.parseColor("#f6e5ff")
                )
                .build()
        }
        binding.rlGreetings.setBackground(dark)
    }

    /**
     * Maps "1" to WEIXIN, "2" to WEIXIN_CIRCLE, "3" to SINA and "4" to QQ. Any other code keeps
     * the WEIXIN default. The link, title, thumbnail and description all come from shareBean.
     */
    fun shareTo(type: String) {
        var umSource = SHARE_MEDIA.WEIXIN
        when (type) {
            "1" -> umSource = SHARE_MEDIA.WEIXIN
            "2" -> umSource = SHARE_MEDIA.WEIXIN_CIRCLE
            "3" -> umSource = SHARE_MEDIA.SINA
            "4" -> umSource = SHARE_MEDIA.QQ
        }
        val web = UMWeb(shareBean!!.share_url)
        web.title = shareBean!!.title
        val thumb = UMImage(this, shareBean!!.image_url)
        web.setThumb(thumb)
        web.description = shareBean!!.content
        ShareAction(this).withMedia(web)
            .setPlatform(umSource)
            .setCallback(this)
            .share()
    }

    /**
     * These UMShareListener callbacks receive the outcome of shareTo. All four are empty, so
     * success, failure and cancel are not acted on.
     */
    override fun onStart(p0: SHARE_MEDIA?) {

    }

    override fun onResult(p0: SHARE_MEDIA?) {
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
    }

    override fun initData() {
        aiId = intent.getStringExtra(GoCode.ID).toString()
        bannerUrl = intent.getStringExtra(GoCode.STRING) ?: ""
        // This early image uses the URL passed by launchWithUrl. It appears only if ObjectUtils.isNotEmpty accepts
        // the URL, and bindUserInfo later replaces it with home_photo.
        if (ObjectUtils.isNotEmpty(bannerUrl)) {
            if (!isDestroyed) {
                ImageGlideUtils.loadBannerImgNew(binding.ivMain, bannerUrl)
            }
        }
        // Used only after a successful block, to delete the conversation with this AI.
        conversationPresenter = ConversationPresenter()

    }

    override fun initView() {
        binding.ivBack.setOnClickListener(clickListener)
        binding.ivShare.setOnClickListener(clickListener)
        binding.ivReport.setOnClickListener(clickListener)
        binding.rlLike.setOnClickListener(clickListener)
        binding.llCreator.setOnClickListener(clickListener)

        svgaParser = SVGAParser.shareParser()
        SVGAParser.shareParser().init(this)

        // The height is the value of ScreenUtils.getScreenHeight() divided by 1.624. For example, 1624 gives 1000.
        val ratio = ScreenUtils.getScreenHeight() / 1.624
        val layoutParams = binding.ivMain.layoutParams
        layoutParams.height = ratio.toInt()
        binding.ivMain.layoutParams = layoutParams

        applyDarkTheme()

        val activity: AIDetailV3Activity = this
        // Taps within 1000 ms of the last accepted one are dropped. The tap is also ignored when
        // the profile has no voice duration.
        binding.rlGreetings.setOnClickListener { view ->
            if (!DebouncingUtils.isValid(view, 1000)) {
                return@setOnClickListener
            }
            if (userInfo!!.voice_duration == 0) {
                return@setOnClickListener
            }
            activity.playVoice()
        }
        binding.ceilingLayout.setCeilingListener(object : CeilingLayout.CeilingListener {
            override fun onCeiling(isCeiling: Boolean, scale: Float) {
                val params: ViewGroup.LayoutParams =
                    binding.bottomSheetAppbar.getLayoutParams()
                // At the ceiling the app bar wraps its content. It returns to the ConvertUtils.dp2px(480f)
                // height only once scale drops below 0.1, and in between the height is left as it
                // is.
                if (isCeiling) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.bottomSheetAppbar.setLayoutParams(params)
                } else if (scale < 0.1) {
                    params.height = ConvertUtils.dp2px(480f)
                    binding.bottomSheetAppbar.setLayoutParams(params)
                }
            }
        })
        binding.ceilingLayout.setScrollListener(object : CeilingLayout.ScrollListener {
            override fun onScroll(scrollY: Int) {
            }
        })
    }

    /**
     * DarkUtil.init re-reads the current mode before the colours are reapplied.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        applyDarkTheme()

    }

    /**
     * Releases the banner video, stops any voice playback and cancels the voice animation, so none
     * of them outlive the page.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (videoView != null) {
            videoView!!.release()
        }
        MediaPlayUtils.stopPlay()
        binding.ivVoicePlaying.cancelAnimation()
    }

    /**
     * Only a failed detail load shows the error view with a retry button. Failures of other
     * requests are ignored.
     */
    override fun onFailure(method: String, errorCode: Int, errorText: String, errorData: String?) {
        if (method == userDetailTag) {
            val activity: AIDetailV3Activity = this
            showError(
                null,
                errorText,
                "重新获取"
            ) { view -> retryLoad(activity, view) }
        }
    }

    override fun onPause() {
        super.onPause()
        if (videoView != null && videoView!!.isPlaying) {
            videoView!!.pause()
        }
    }

    /**
     * Adoption or identity-creation events fetch the profile again, because they can change the
     * counts and state shown here.
     */
    override fun onReceiveEventInfo(info: EventInfo<*>) {
        super.onReceiveEventInfo(info)
        val type = info.code
        if (type == "event_adopted" ||
            type == "EVENT_IDENTITY_CREATED"
        ) {
            loadUserInfo()
        }
    }

    /**
     * The profile is requested on every resume, so onSuccess must handle repeated loads as well as
     * the first one.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    override fun onSuccess(method: String, successText: String, successBean: Any) {
        if (method == userDetailTag) {
            userInfo = successBean as OtherUserInfo
            userInfo?.also {
                // 关闭时隐藏分享按钮
                if (it.privacy == 2) {
                    binding.ivShare.visibility = View.GONE
                }
                // 首次加载创建页面
                if (fragments.isEmpty()) {
                    setupTabs()
                } else {
                    // 刷新数据
                    infoFragment?.userInfo = userInfo

                    // 刷新数据
                    aboutFragment?.setNewUserInfo(userInfo!!)
                }
                // 绑定 UI
                bindUserInfo()
            }
        } else if (method == shareInfoTag) {
            // A share-info response stores the share data and opens the platform picker.
            shareBean = successBean as ShareBean
            showShareDialog()
        } else if (method == blackTag) {
            showToast("拉黑成功")
            EventInfoUtils.postInfo("event_black", aiId)
            conversationPresenter!!.deleteConversation(aiId, false)
            finishTransition()
        } else if (method == likeTag) {
            // On unlike, is_like becomes -1, not 0. toggleLike treats any value other than 1 as
            // not liked.
            binding.ivLike.setEnabled(true)
            if (userInfo!!.is_like == 1) {//取消点赞
                userInfo!!.is_like = -1
                binding.ivLike.setImageResource(R.mipmap.ic_aidetail_unlike)
            } else {
                //点赞动画
                svgaParser = SVGAParser(this)
                // The animation plays once and is cleared when it stops. The loop count and fill
                // mode are set right after startAnimation.
                svgaParser!!.decodeFromAssets(
                    "svga/like.svga",
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val drawable = SVGADrawable(videoItem)
                            binding.svgLike.setImageDrawable(drawable)
                            binding.svgLike.startAnimation()
                            binding.svgLike.loops = 1
                            binding.svgLike.clearsAfterStop = true
                            binding.svgLike.fillMode = SVGAImageView.FillMode.Clear
                        }

                        override fun onError() {}
                    },
                    null
                )
                userInfo!!.is_like = 1
                binding.ivLike.setImageResource(R.mipmap.ic_aidetail_like)

                LJWeb.sendRequest(
                    LJWeb.service.reportedData(
                        "ai_detail",
                        "like_ai",
                        userInfo!!.ai_uuid
                    )
                )
            }

            // Sent after either branch, so listeners receive the AI's uuid and its new is_like
            // value: 1 or -1.
            EventInfoUtils.postInfo(
                "event_ai_like",
                LikeAIInfo(userInfo!!.ai_uuid, userInfo!!.is_like)
            )
        }
    }

    /**
     * Sends "add" for aiId. The success is handled in onSuccess under blackTag.
     */
    private fun requestBlockUser() {
        LJWeb.sendRequest(
            LJWeb.service.blackUser(aiId, "add"),
            blackTag,
            this
        )
    }

    private fun createTabSelectedListener(): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                styleTab(tab!!)
            }

            /**
             * Clearing the custom view returns the tab to TabLayout's own text and colours, so
             * only the selected tab keeps the bold purple style.
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView = null
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        }
    }

    /**
     * 播放语音
     */
    private fun playVoice() {
        if (userInfo != null && !userInfo!!.voice.isNullOrEmpty()) {
            if (MediaPlayUtils.isPlaying()) {
                MediaPlayUtils.stopPlay()
                binding.ivVoicePlay.visibility = View.VISIBLE
                binding.ivVoicePlaying.visibility = View.GONE
            } else {
                MediaPlayUtils.startPlay(userInfo!!.voice, object : MediaPlayCallback {
                    override fun onPlayed() {
                        binding.ivVoicePlay.visibility = View.GONE
                        binding.ivVoicePlaying.visibility = View.VISIBLE
                    }

                    override fun onStopped() {
                        binding.ivVoicePlay.visibility = View.VISIBLE
                        binding.ivVoicePlaying.visibility = View.GONE
                    }
                })
            }
        }
    }

    /**
     * The response arrives in onSuccess or onFailure under userDetailTag.
     */
    private fun loadUserInfo() {
        LJWeb.sendRequest(
            LJWeb.service.getOtherUserInfo(aiId),
            userDetailTag,
            this
        )
    }

    private fun confirmBlock(activity: AIDetailV3Activity) {
        activity.requestBlockUser()
    }

    /**
     * 开始聊天
     */
    private fun startChat(activity: AIDetailV3Activity, view: View) {
        if (!TUILogin.isUserLogined()) {
            println("使用正式腾讯IM")
            TUILogin.login(
                APP.context,
                IM_SDK_APP_ID,
                UserMgr.uid.toString(),
                UserMgr.getIMSig(),
                TUIUtils.getLoginConfig(),
                object : TUICallback() {
                    override fun onSuccess() {
                        println("im登录成功")
                        TUIConversationUtils.startChatActivity(activity.userInfo!!.ai_uuid)
                    }

                    override fun onError(errorCode: Int, errorMessage: String) {
                        println("im登录失败")
                        activity.showToast("IM未登录")
                    }
                }
            )
        } else {
            TUIConversationUtils.startChatActivity(activity.userInfo!!.ai_uuid)
        }
        LJWeb.sendRequest(
            LJWeb.service.reportedData(
                "ai_detail",
                "say_hello",
                activity.userInfo!!.ai_uuid
            )
        )
    }

    /**
     * Share, creator and like each check userInfo for null first. Back and report work before any
     * load.
     */
    private fun onToolbarClick(activity: AIDetailV3Activity, v: View) {
        when (v.id) {
            R.id.iv_back -> activity.finishTransition()
            R.id.iv_report ->                 //举报
                activity.showReportDialog(activity.aiId)

            R.id.iv_share -> if (activity.userInfo != null) {
                // Shares through ShareUtils with code "1" and aiId, then reports the share against
                // the AI's uuid.
                ShareUtils.share(activity, "1", activity.aiId)

                //上报分享
                LJWeb.sendRequest(
                    LJWeb.service.reportedData(
                        "ai_detail",
                        "share",
                        activity.userInfo!!.ai_uuid
                    )
                )
            }


            R.id.ll_creator ->                 //跳转至创作者主页
                if (activity.userInfo != null) {
                    UserAiListActivity.start(
                        activity,
                        activity.userInfo!!.uu_id.toString()
                    )
                }

            R.id.rl_like -> if (activity.userInfo != null) {
                activity.toggleLike()
            }
        }
    }

    /**
     * Shows the loading state and then repeats the detail request. The outcome again goes through
     * onSuccess or onFailure.
     */
    private fun retryLoad(activity: AIDetailV3Activity, view: View) {
        activity.showLoading()
        activity.loadUserInfo()
    }
}
