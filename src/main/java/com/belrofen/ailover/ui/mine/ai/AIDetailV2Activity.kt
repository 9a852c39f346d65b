/*
 * Shows one AI character's profile, looked up by the id passed in the launching intent. initData
 * reports the visit and requests the profile, and every request result comes back through
 * onSuccess, which picks a branch by the method-name string passed to sendRequest. The shared
 * state is aiId, userInfo (null until the first profile response), shareBean and videoView, which
 * holds the last video page the banner bound. The banner is rebuilt from the profile's media on
 * each bind. Playback is paused when the bottom sheet expands, when the activity pauses, and when
 * the banner leaves its first page.
 */
package com.belrofen.ailover.ui.mine.ai

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lordalia.baselibrary.bean.other.LikeAIInfo
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.views.image.GlideImageView
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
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
import com.belrofen.ailover.databinding.ActivityAidetailV2Binding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.mine.adapter.AIDetailTagAdapter
import com.belrofen.ailover.ui.mine.dialog.ShareDialog
import com.belrofen.ailover.ui.mood.activity.ReportActivity
import com.belrofen.ailover.ui.mood.dialog.ReportDialog
import com.belrofen.ailover.util.ImageGlideUtils
import com.belrofen.ailover.util.ProxyVideoCacheManager
import com.belrofen.ailover.util.ShareUtils
import com.belrofen.ailover.view.RadiusCardView
import androidx.viewpager.widget.ViewPager
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Acts as its own WebCallback and UMShareListener, so request results and share events land in
 * this class's overrides rather than in separate listener objects.
 */
class AIDetailV2Activity : BaseActivity<ActivityAidetailV2Binding>(R.layout.activity_aidetail_v2),
    WebCallback<Any>, UMShareListener {

    /**
     * Read from the intent in initData and used as the id for the profile, like, block and report
     * requests.
     */
    var aiId: String = ""
    /**
     * Stays null until the first profile response; bindUserInfo, setupBanner, toggleLike and the
     * like branch of onSuccess dereference it with !!, so they may run only after that response.
     */
    var userInfo: OtherUserInfo? = null
    /**
     * onSuccess compares these keys in order and takes the first one that matches, so each key
     * must be different from the others.
     */
    val userDetailMethod = "WEB_USER_DETAIL"
    val likeMethod = "WEB_LIKE"
    val shareInfoMethod = "WEB_GET_SHARE_INFO"
    /**
     * Set from a share-info response; showShareDialog and shareToPlatform dereference it with !!,
     * so it must be set before either runs.
     */
    var shareBean: ShareBean? = null

    val blackMethod = "WEB_BLACK"

    /**
     * Set when a banner page binds a video, so with several video pages it points at the last one
     * bound; onPause, onDestroy and the bottom-sheet listener act on it.
     */
    var videoView: VideoView? = null

    private var conversationPresenter: ConversationPresenter? = null

    companion object {
        /**
         * The id goes under GoCode.ID, which initData reads back; a null id is passed through as
         * is.
         */
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, AIDetailV2Activity::class.java)
            intent.putExtra(GoCode.ID, id)
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        // Calling toString on the nullable extra turns a missing id into the text "null", not an
        // empty string.
        aiId = intent.getStringExtra(GoCode.ID).toString()
        conversationPresenter = ConversationPresenter();
        // A one-way analytics call with no callback, so it is sent before the profile request and
        // nothing waits on it.
        LJWeb.sendRequest(LJWeb.service.reportedData("index", "ai_center", aiId))
        requestUserInfo()
    }

    override fun initView() {
        // All five views share one listener, which sends each click to onActionClick and picks the
        // action by view id.
        binding.ivBack.setOnClickListener(clickListener)
        binding.ivShare.setOnClickListener(clickListener)
        binding.ivReport.setOnClickListener(clickListener)
        binding.rlLike.setOnClickListener(clickListener)
        binding.llScrollContent.setOnClickListener(clickListener)

        // On every progress change, the scroll view is told whether the sheet is expanded. While
        // expanded, the video is paused and disabled so taps can't reach its play/pause listener.
        // Collapsing only enables it again; it does not resume playback.
        binding.bottomSheetLayout.setOnProgressListener {
            binding.svContent.setExpended(binding.bottomSheetLayout.isExpanded())
            if (binding.bottomSheetLayout.isExpanded()) {
                binding.svContent.isTop = true
                if (videoView != null) {
                    if (videoView!!.isPlaying) {
                        videoView!!.pause()
                    }
                }

                if (videoView != null) videoView!!.isEnabled = false
            } else {
                if (videoView != null) videoView!!.isEnabled = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
    }

    override fun onPause() {
        super.onPause()
        // Pausing rather than releasing keeps the player in the paused state, so the play button
        // later resumes instead of restarting.
        if (videoView != null) {
            if (videoView!!.isPlaying) {
                videoView!!.pause()
            }
        }
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        // "event_adopted" fetches the profile again, which rebinds every field and rebuilds the
        // banner; other codes are ignored.
        super.onReceiveEventInfo(it)
        when (it.code) {
            "event_adopted" -> requestUserInfo()
            else -> {}
        }
    }


    /**
     * Page order is video, then photo; the avatar is used only when both are empty. For example,
     * video and photo both set gives two pages with the video at index 0, which BannerPageListener
     * relies on; both empty gives one avatar page.
     */
    private fun setupBanner() {
        val temList = arrayListOf<AiDetailBannerInfo>()
        if (userInfo!!.home_video.isNotEmpty()) {
            temList.add(AiDetailBannerInfo(userInfo!!.home_video))
        }

        if (userInfo!!.home_photo.isNotEmpty()) {
            temList.add(AiDetailBannerInfo(userInfo!!.home_photo))
        }


        if (userInfo!!.home_video.isEmpty()) {
            if (userInfo!!.home_photo.isEmpty()) {
                temList.add(AiDetailBannerInfo(userInfo!!.avatar))
            }

        }


        binding.banner.setBannerData(
            R.layout.layout_aidetail_banner,
            temList
        )
        // The listener gets the same list that loadImage fills with players, so it can reach the
        // first page's player.
        binding.banner.setOnPageChangeListener(BannerPageListener(temList))

        //设置页面视图仓库
        binding.banner.loadImage { banner, model, view, position ->
            val cardVideo = view.findViewById<RadiusCardView>(R.id.card_video)
            val videoView = view.findViewById<VideoView>(R.id.video_view)
            val ivPlay = view.findViewById<ImageView>(R.id.iv_play)
            val ivMute = view.findViewById<ImageView>(R.id.iv_mute)
            val ivCover = view.findViewById<ImageView>(R.id.iv_cover)
            val image = view.findViewById<GlideImageView>(R.id.image)
            // Only texts ending in "mp4" count as video, so a url such as "x.mp4?t=1" is shown
            // through the image branch.
            if (temList[position]!!.text.endsWith("mp4")) {
                // The player is stored on the entry for BannerPageListener and on the activity for
                // lifecycle handling. The local val shadows the field, so this. is needed here.
                temList[position].videoView = videoView
                this.videoView = videoView
                cardVideo.visibility = View.VISIBLE
                image.visibility = View.GONE

                //视频缓存
                val proxyUrl: String = ProxyVideoCacheManager.getProxy(APP.context)
                    .getProxyUrl(temList[position]!!.text)
                println("视频url:" + temList[position]!!.text)

                // The cover is loaded only when URLUtil accepts the text as a url; otherwise only
                // a log line is printed.
                if (URLUtil.isValidUrl(temList[position]!!.text)) {
                    ImageGlideUtils.loadCenterImg(ivCover, temList[position]!!.text)
                } else {
                    println("视频url不可用:")
                }

                videoView.setUrl(proxyUrl)
                videoView.setLooping(false)
                videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
                // Pages start muted and play once; ivMute toggles the sound later.
                videoView.setMute(true)
                // A tap pauses a playing video. Otherwise it hides the overlays and calls resume
                // only from the paused state, and start from any other state, such as idle or
                // after release on completion.
                videoView.setOnClickListener {
                    // 点击 VideoView 切换暂停和继续
                    if (videoView.isPlaying()) {
                        videoView.pause()
                        ivPlay.visibility = View.VISIBLE
                    } else {
                        ivPlay.visibility = View.GONE
                        ivCover.visibility = View.GONE
                        if (videoView.currentPlayState == VideoView.STATE_PAUSED) {
                            videoView.resume()
                        } else {
                            videoView.start()
                        }
                    }
                }

                // 点击播放按钮播放视频
                ivPlay.setOnClickListener {
                    ivPlay.visibility = View.GONE
                    ivCover.visibility = View.GONE
                    if (videoView.currentPlayState == VideoView.STATE_PAUSED) {
                        videoView.resume()
                    } else {
                        videoView.start()
                    }
                }
                // The mute flag is flipped first and then read back, so the icon always matches
                // the player's actual state.
                ivMute.setOnClickListener {
                    videoView.setMute(!videoView.isMute());
                    if (videoView.isMute()) {
                        ivMute.setImageResource(R.mipmap.ic_aidetail_voice_close)
                    } else {
                        ivMute.setImageResource(R.mipmap.ic_aidetail_voice_open)
                    }
                }

                //监听
                videoView.addOnStateChangeListener(object :
                    BaseVideoView.OnStateChangeListener {
                    override fun onPlayerStateChanged(playerState: Int) {}

                    override fun onPlayStateChanged(playState: Int) {
                        println("播放状态：" + playState)
                        // On completion, the play button and cover come back and the player is
                        // released; the next tap goes through start because the state is no longer
                        // paused.
                        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                            ivPlay.visibility = View.VISIBLE
                            ivCover.visibility = View.VISIBLE
                            videoView.release()
                        }
                        // When paused, the cover stays hidden so the paused frame remains visible
                        // behind the play button.
                        if (playState == VideoView.STATE_PAUSED) {
                            ivPlay.visibility = View.VISIBLE
                            ivCover.visibility = View.GONE
                        }

                    }
                })

            } else {
                cardVideo.visibility = View.GONE
                image.visibility = View.VISIBLE
                image.setImageUrl(temList[position]!!.text)
            }
        }
    }

    /**
     * Fills the header, tags and chat button from userInfo, then rebuilds the banner; this must
     * run after userInfo is set.
     */
    private fun bindUserInfo() {
        // The report button is hidden when the profile's uu_id equals the signed-in user's id.
        if(userInfo!!.uu_id==UserMgr.uid){
            binding.ivReport.visibility=View.GONE
        }
        binding.tvAiName.text = userInfo!!.nick_name.trim().toString()
        binding.tvAdaptCount.text = userInfo!!.adoptions.toString() + " 人喜欢"
        // A role of 2 shows the real icon and any other role the unreal one; likewise, a sex of 1
        // shows the man icon and any other value the woman icon.
        if (userInfo!!.role == 2) {
            binding.ivAitype.setImageResource(R.mipmap.ic_aidetail_real)
        } else {
            binding.ivAitype.setImageResource(R.mipmap.ic_aidetail_unreal)
        }
        if (userInfo!!.sex == 1) {
            binding.ivSex.setImageResource(R.mipmap.ic_man)
        } else {
            binding.ivSex.setImageResource(R.mipmap.ic_woman)
        }
        binding.tvHi.setText(userInfo!!.salutation)
        binding.tvPersonality.setText(userInfo!!.nature)
        binding.tvId.setText("UID:" + userInfo!!.ai_id)
        binding.tvCreator.setText(userInfo!!.creator_nickname)
        // create_time is in seconds and is multiplied by 1000 for milliseconds, e.g. 1700000000
        // becomes 1700000000000.
        binding.tvCreateTime.setText(TimeUtils.millis2String(userInfo!!.create_time * 1000, "yyyy-MM-dd HH:mm"))
        // Only is_like == 1 counts as liked; any other value, including the -1 set after an
        // unlike, shows the unliked icon.
        if (userInfo!!.is_like == 1) {
            binding.ivLike.setImageResource(R.mipmap.ic_aidetail_like)
        } else {
            binding.ivLike.setImageResource(R.mipmap.ic_aidetail_unlike)
        }
        binding.tvSignature.setText(userInfo!!.set_description)

        // The catalog, when non-null and non-empty, comes first, followed by the personal labels
        // in their given order.
        val list = arrayListOf<String>()
        if (userInfo!!.ai_catalog != null) {
            if (userInfo!!.ai_catalog!!.isNotEmpty()) {
                list.add(userInfo!!.ai_catalog!!)
            }
        }
        userInfo!!.personal_label.forEach {
            list.add(it.name)
        }
        val adapter = AIDetailTagAdapter(list)
        binding.frvTag.adapter = adapter
        // userInfo is read when the click happens, so a later rebind changes the chat target
        // without a new listener.
        binding.tvChat.setOnClickListener {
            TUIConversationUtils.startChatActivity(userInfo!!.ai_uuid)
            LJWeb.sendRequest(
                LJWeb.service
                    .reportedData("ai_detail", "say_hello", userInfo!!.ai_uuid)
            )
        }
        setupBanner()
    }

    private fun toggleLike() {
        // The action is chosen from the current local state; that state is flipped only when the
        // request succeeds.
        val tag = if (userInfo!!.is_like == 1) "un_like" else "like"
        // The button stays disabled until the request answers; onSuccess and onFailure both enable
        // it again, which blocks duplicate requests.
        binding.rlLike.isEnabled = false
        LJWeb.sendRequest(LJWeb.service.postLikeMoment(tag, aiId), likeMethod, this)
    }

    /**
     * The dialog only records a choice in its type; the action runs in onDismiss, after the popup
     * closes, and any type other than the two listed does nothing.
     */
    private fun showReportDialog(id: String) {
        val list = arrayListOf<CommonInfo>()
        list.add(CommonInfo("black", "拉黑"))
        list.add(CommonInfo("report", "举报"))
        val dialog = ReportDialog(this, list)
        XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                }
                override fun onDismiss(popupView: BasePopupView?) {
                    if (dialog.type.equals("report")) {
                        val intent = Intent()
                        intent.setClass(this@AIDetailV2Activity, ReportActivity::class.java)
                        intent.putExtra("userId", id)
                        this@AIDetailV2Activity.startActivity(intent)
                    } else if (dialog.type.equals("black")) {
                        // Blocking needs a second confirmation before the request is sent; the
                        // result arrives under blackMethod.
                        XPopup.Builder(this@AIDetailV2Activity).asConfirm("提示", "确定要拉黑吗?", {
                            this@AIDetailV2Activity.requestBlackUser()
                        }
                        ).show()

                    }
                }
            }).asCustom(dialog).show()
    }
    private fun requestBlackUser() {
        LJWeb.sendRequest(LJWeb.service.blackUser(aiId, "add"), blackMethod, this);
    }
    private fun requestUserInfo() {
        LJWeb.sendRequest(LJWeb.service.getOtherUserInfo(aiId), userDetailMethod, this)
    }


    /**
     * Ids not matched below, including ll_scroll_content, do nothing.
     */
    private fun onActionClick(activity: AIDetailV2Activity, v: View) {

        when (v.id) {
            R.id.iv_back -> {
                activity.finishTransition()
            }

            R.id.iv_report -> {
                activity.showReportDialog(activity.aiId)
            }

            R.id.iv_share -> {
                // Sharing starts even before the profile loads; only the analytics call needs
                // userInfo, so it returns early when userInfo is null.
                ShareUtils.share(activity, "1", activity.aiId)
                val info = activity.userInfo ?: return
                LJWeb.sendRequest(
                    LJWeb.service
                        .reportedData("ai_detail", "share", info.ai_uuid)
                )
            }

            R.id.rl_like -> {
                // Like needs the current like state, so clicks before the profile arrives are
                // dropped.
                if (activity.userInfo == null) return
                activity.toggleLike()
            }


        }

    }

    /**
     * Each branch casts result to the type its request returns; a wrong pairing of method name and
     * type would throw.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == userDetailMethod) {
            userInfo = result as OtherUserInfo
            if (userInfo != null) bindUserInfo()
        } else if (methodName == shareInfoMethod) {
            shareBean = result as ShareBean
            showShareDialog()
        } else if (methodName == blackMethod) {
            showToast("拉黑成功")
            EventInfoUtils.postInfo("event_black", aiId)
            // After the block event is broadcast, the conversation keyed by aiId is deleted and
            // the screen closes.
            conversationPresenter!!.deleteConversation(aiId, false)
            finishTransition()

        }else if (methodName == likeMethod) {
            // The like state is flipped locally without fetching the profile again; an unlike
            // stores -1 rather than 0.
            binding.ivLike.isEnabled = true
            binding.rlLike.isEnabled = true
            if (userInfo!!.is_like == 1) {
                userInfo!!.is_like = -1
                binding.ivLike.setImageResource(R.mipmap.ic_aidetail_unlike)
            } else {
                userInfo!!.is_like = 1
                binding.ivLike.setImageResource(R.mipmap.ic_aidetail_like)
                // The analytics call is sent only for a like, never for an unlike.
                LJWeb.sendRequest(
                    LJWeb.service
                        .reportedData("ai_detail", "like_ai", userInfo!!.ai_uuid)
                )
            }
            // Other screens get the new state keyed by ai_uuid through the event bus.
            val info = LikeAIInfo(userInfo!!.ai_uuid, userInfo!!.is_like)
            EventInfoUtils.postInfo("event_ai_like", info)
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        // Only the like request needs recovery on failure, to enable the button again; other
        // failures are silent.
        if (methodName == likeMethod) binding.rlLike.isEnabled = true
    }


    private val clickListener = View.OnClickListener {
        onActionClick(this, it)
    }

    override fun onStart(platform: SHARE_MEDIA?) {

    }

    override fun onResult(platform: SHARE_MEDIA?) {

    }

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {

    }

    override fun onCancel(platform: SHARE_MEDIA?) {

    }
    /**
     * An empty result from the dialog is ignored; any other value is passed on as the platform
     * code.
     */
    private fun showShareDialog() {
        XPopup.Builder(this).hasStatusBarShadow(true).dismissOnTouchOutside(true)
            .asCustom(ShareDialog(this, shareBean!!, object : StringCallback {
                override fun onResult(result: String) {
                    if (result.isNotEmpty()) {
                        shareToPlatform(result)
                    }
                }
            })).show()

    }

    /**
     * "1" to "4" map to SHARE_MEDIA constants, e.g. "2" gives WEIXIN_CIRCLE; any other code keeps
     * the initial WEIXIN.
     */
    fun shareToPlatform(type: String) {
        var platform = SHARE_MEDIA.WEIXIN
        when (type) {
            "1" -> {
                platform = SHARE_MEDIA.WEIXIN
            }

            "2" -> {
                platform = SHARE_MEDIA.WEIXIN_CIRCLE
            }

            "3" -> {
                platform = SHARE_MEDIA.SINA
            }

            "4" -> {
                platform = SHARE_MEDIA.QQ
            }
        }
        // The link card is built from shareBean's url, title, image and content; share events go
        // to the empty UMShareListener overrides above.
        val web = UMWeb(shareBean!!.share_url)
        web.setTitle(shareBean!!.title)
        val thumb = UMImage(this@AIDetailV2Activity, shareBean!!.image_url)
        web.setThumb(thumb)
        web.setDescription(shareBean!!.content)
        ShareAction(this@AIDetailV2Activity).withMedia(web)
            .setPlatform(platform)
            .setCallback(this@AIDetailV2Activity).share()
    }

    // Pauses the first page's video once the banner is scrolled away from it
    class  BannerPageListener(private val list: ArrayList<AiDetailBannerInfo>) : ViewPager.SimpleOnPageChangeListener() {
        /**
         * Only list[0] is checked, which is the video whenever one exists. position is the
         * leftmost visible page, so the pause happens once page 1 or later is in view; an image
         * first page has no player and is skipped.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val videoView = list[0].videoView
            if (videoView != null) {
                if (videoView.isPlaying && position > 0) {
                    println("播放暂停")
                    videoView.pause()
                }
            }
        }
    }
}
