/*
 * Shows the detail page for one AI character whose id arrives in the launching intent: its profile
 * header, a banner holding a video or photo, up to three labels, and a paged list of its mood
 * posts. Each network call goes through LJWeb.sendRequest with a string tag and this activity as
 * callback, and onSuccess and onFailure branch on that tag. The profile response sets userInfo,
 * fills the header and banner, and then requests the first page of posts. Post likes, comments and
 * deletions go to MoodViewModel. Block, report and share choices come from XPopup dialogs, and the
 * banner's video view is paused in onPause and released in onDestroy.
 */
package com.belrofen.ailover.ui.mine.ai

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lordalia.baselibrary.bean.other.LikeAIInfo
import com.lordalia.baselibrary.bean.other.MoodBean
import com.lordalia.baselibrary.bean.other.MoodListBean
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.PersonalLabel
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.bean.other.UnLockEventInfo
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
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
import com.belrofen.ailover.databinding.ActivityAidetailBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.mine.dialog.ShareDialog
import com.belrofen.ailover.ui.mood.adapter.MyMoodListAdapter
import com.belrofen.ailover.ui.mood.dialog.CustomEditTextBottomPopup
import com.belrofen.ailover.ui.mood.dialog.ReportDialog
import com.belrofen.ailover.ui.mood.activity.ReportActivity
import com.belrofen.ailover.util.ImageGlideUtils
import com.belrofen.ailover.util.ProxyVideoCacheManager
import com.belrofen.ailover.view.RadiusCardView
import com.belrofen.ailover.view.flow.FlowAdapter
import com.belrofen.ailover.view.flow.FlowLayout
import com.belrofen.ailover.viewmodel.MoodViewModel
import com.belrofen.ailover.viewmodel.PayViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import androidx.viewpager.widget.ViewPager

class AIDetailActivity : BaseActivity<ActivityAidetailBinding>(R.layout.activity_aidetail),
    WebCallback<Any>, OnItemChildClickListener, OnItemClickListener,UMShareListener {
    /**
     * Request tags passed to LJWeb.sendRequest and compared with methodName in onSuccess and
     * onFailure. Each value must stay distinct, or a response would run another request's branch
     * and cast its result to the wrong type.
     */
    val userDetailTag = "WEB_USER_DETAIL"
    val likeTag = "WEB_LIKE"
    val moodTag = "WEB_MOOD"
    val blackTag = "WEB_BLACK"
    val unblackTag = "WEB_UNBLACK"
    val shareInfoTag = "WEB_GET_SHARE_INFO"
    /**
     * Post whose child view was last tapped. onItemChildClick sets it before it opens the comment
     * popup, the delete confirm or the report dialog, and those paths read it later. Reading it
     * before any tap throws, because the field is lateinit.
     */
    private lateinit var homeMoodBean: MoodListBean
    /**
     * Profile from the user-detail response. It is null until that response arrives, and most code
     * below dereferences it with !!, so those paths depend on the profile having loaded first.
     */
    var userInfo: OtherUserInfo? = null
    /**
     * Last page of posts received. While it is null, a successful profile load also requests
     * posts. Once a page has arrived, later profile reloads leave the list alone.
     */
    var moodBean: MoodBean? = null
    private var selectedPosition = 0
    private var shareBean: ShareBean? = null
    /**
     * Most recent VideoView bound by the banner for an mp4 entry. onPause and onDestroy use it.
     */
    var videoView: VideoView? = null
    /**
     * Id read from the intent in initData. Every request on this page uses it as the key.
     */
    var aiUserId: String = ""
    /**
     * Page number sent to getHomeMood, starting at 1. It advances only after a full page of 10
     * posts has arrived.
     */
    private var page = 1
    private var isFirstLoad = true
    private var conversationPresenter: ConversationPresenter? = null
    /**
     * List handed to the adapter at construction. Page 1 replaces its contents, and later pages
     * append to it.
     */
    private val moodList = mutableListOf<MoodListBean>()
    private val moodViewModel by viewModels<MoodViewModel>()
    private fun getMoodViewModel() = moodViewModel

    private val payViewModel by viewModels<PayViewModel>()
    private fun getPayViewModel() = payViewModel

    /**
     * Built lazily when initView first touches it. It registers the five child view ids so taps on
     * them reach onItemChildClick; taps on other views in a row do not.
     */
    private val adapter by lazy {
        MyMoodListAdapter(moodList, getMoodViewModel()).apply {
            animationEnable = false
            addChildClickViewIds(
                R.id.iv_good,
                R.id.tv_del,
                R.id.tv_comment,
                R.id.iv_comment,
                R.id.iv_dot
            )
            setOnItemChildClickListener(this@AIDetailActivity)
            setOnItemClickListener(this@AIDetailActivity)
        }
    }

    companion object {
        /**
         * The id is stored under GoCode.ID, which is the key initData reads back.
         */
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, AIDetailActivity::class.java)
            intent.putExtra(GoCode.ID, id)
            activity.startActivity(intent)
        }
    }

    /**
     * The loading dialog shown here is dismissed by either onSuccess or onFailure of the profile
     * request.
     */
    override fun initData() {
        aiUserId = intent.getStringExtra(GoCode.ID).toString()
        conversationPresenter = ConversationPresenter()
        // With an empty id no request is sent, so rlContent, which only onSuccess makes visible,
        // stays hidden.
        if (ObjectUtils.isNotEmpty(aiUserId)) {
            DialogUtils.showLoadingDialog()
            requestUserInfo()
        }

    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.ivLike.setOnClickListener { onLikeClicked(it) }
        binding.rvMood.itemAnimator?.z(0L)
        // With no item animator, list changes from setList or notifyDataSetChanged redraw without
        // change animations.
        binding.rvMood.itemAnimator = null
        adapter.setEditable(false)
        binding.rvMood.adapter = adapter
        binding.refreshlayout.C(0f)
        binding.ivReport.setOnClickListener { onMoreClicked(it) }
        binding.rlTop.setOnClickListener { onEmptyClick(it) }
    }

    /**
     * Posts event_show_adoptdialog with the AI's uuid, its nickname and the fixed text "0". No
     * dialog is opened in this method.
     */
    private fun showAdoptDialog() {
        userInfo?.apply {
            EventInfoUtils.postInfo(
                "event_show_adoptdialog",
                UnLockEventInfo(ai_uuid, userInfo!!.nick_name, "0")
            )
        }

    }

    /**
     * The entered text becomes a comment on homeMoodBean, so this popup must follow a tap that set
     * that field. The remaining three addComment arguments are fixed values.
     */
    private fun showCommentPopup() {
        val inputPopupView =
            CustomEditTextBottomPopup(this, "说点什么…", object : StringCallback() {
                override fun onResult(result: String) {
                    getMoodViewModel().addComment(homeMoodBean.id.toString(), result, "", "1", "")
                }
            })
        // The popup opens with its text field focused and the soft keyboard up. The empty
        // SimpleCallback adds no behaviour.
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .setPopupCallback(object : SimpleCallback() {})
            .asCustom(inputPopupView)
            .show()


    }

    /**
     * Offers a single report option. The choice is read from dialog.type only once the popup is
     * dismissed, so ReportActivity starts after the dialog is gone and receives the post id under
     * moodId.
     */
    private fun showReportDialog(moodId: Int) {
        val list = mutableListOf<CommonInfo>()
        list.add(CommonInfo("report", "举报"))
        val dialog = ReportDialog(this@AIDetailActivity, list)
        val popupView = XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {

                }

                override fun onDismiss(popupView: BasePopupView?) {
                    // Only the type "report" starts the report screen; any other value does
                    // nothing.
                    if (dialog.type == "report") {
                        val intent = Intent()
                        intent.setClass(this@AIDetailActivity, ReportActivity::class.java)
                        intent.putExtra("moodId", moodId)
                        startActivity(intent)
                    }
                }

            }).asCustom(dialog)
        popupView.show()
    }

    /**
     * Needs shareBean, which is set only by the share-info response. A non-empty result from the
     * dialog is passed to shareToPlatform as the platform code.
     */
    private fun showShareDialog() {
        XPopup.Builder(this).hasStatusBarShadow(true).dismissOnTouchOutside(true).asCustom(
            ShareDialog(this, shareBean!!, object : StringCallback() {
                override fun onResult(result: String) {
                    if (result.isNotEmpty()) {
                        shareToPlatform(result)
                    }
                }
            }
            )).show()
    }

    /**
     * Reading responseCode sends the request and blocks until the server answers. The method
     * returns true only for status 200. Any exception returns false, including a malformed URL, a
     * non-HTTP URL that fails the cast, or a network error.
     */
    fun checkUrlAvailable(urlStr: String): Boolean {
        return try {
            val url = URL(urlStr)
            val conn = url.openConnection() as HttpURLConnection

            val code = conn.responseCode // 触发请求
            println("URLcode:" + code)
            if (code == 200) {
                println("URL可用！")
                true
            } else {
                println("URL不可用！")

                false
            }
        } catch (e: Exception) {
            println("URL不可用！")
            false
        }
    }

    /**
     * Sets the data source with an empty header map and returns the frame the retriever picks. Any
     * exception returns null instead of propagating.
     */
    private fun extractVideoFrame(url: String): Bitmap? {
        return try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(url, HashMap())
            retriever.frameAtTime
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Adds the video, then the photo, and the avatar only when both are empty, so the list always
     * has one or two entries. Example: no video and a photo gives [photo]. A video and a photo
     * give [video, photo], with the video at index 0.
     */
    private fun setupBanner() {
        val bannerList = ArrayList<AiDetailBannerInfo>()
        if (userInfo!!.home_video.isNotEmpty()) {
            bannerList.add(AiDetailBannerInfo(userInfo!!.home_video))
        }
        if (userInfo!!.home_photo.isNotEmpty()) {
            bannerList.add(AiDetailBannerInfo(userInfo!!.home_photo))
        }
        if (userInfo!!.home_video.isEmpty()) {
            if (userInfo!!.home_photo.isEmpty()) {
                bannerList.add(AiDetailBannerInfo(userInfo!!.avatar))
            }
        }
        // Each entry is shown with the layout_aidetail_banner layout.
        binding.banner.setBannerData(R.layout.layout_aidetail_banner, bannerList)

        // Once the pager reports a position past 0, a playing video in the first entry is paused.
        // An image entry never gets a videoView, so the null check skips it. Example: dragging
        // from page 0 reports position 0 until page 1 settles, and position 1 then pauses the
        // video.
        binding.banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (bannerList[0].videoView != null) {
                    var v = bannerList[0].videoView
                    if (v!!.isPlaying()) {
                        if (position > 0) {
                            println("播放暂停")
                            bannerList[0].videoView!!.pause()
                        }

                    }
                }


            }
        })

        binding.banner.u { banner, model, view, position ->
            // 获取视图组件
            val cardVideo = view.findViewById<RadiusCardView>(R.id.card_video)
            val videoView = view.findViewById<VideoView>(R.id.video_view)
            val ivPlay = view.findViewById<ImageView>(R.id.iv_play)
            val ivMute = view.findViewById<ImageView>(R.id.iv_mute)
            val ivCover = view.findViewById<ImageView>(R.id.iv_cover)
            val imageView = view.findViewById<GlideImageView>(R.id.image)

            // 视频和图片的显示切换
            if (bannerList[position].text.endsWith("mp4")) {
                // Storing the view on the entry lets the page listener pause it. The activity
                // field keeps only the latest bound view.
                bannerList[position].videoView = videoView
                this.videoView = videoView
                cardVideo.visibility = View.VISIBLE
                imageView.visibility = View.GONE

                // 使用代理处理视频 URL
                var proxyUrl =
                    ProxyVideoCacheManager.getProxy(APP.context).k(bannerList[position].text)
                println("视频url:" + bannerList[position].text)
                // The cover is loaded from the video URL itself, and only when URLUtil accepts
                // that URL as valid.
                if (URLUtil.isValidUrl(bannerList[position].text)) {
                    ImageGlideUtils.loadCenterImg(ivCover, bannerList[position].text)
                } else {
                    println("视频url不可用:")
                }
                videoView.setUrl(proxyUrl) // 设置视频 URL
                videoView.setLooping(false)
                videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
                // Playback starts muted and without looping. The mute button flips the mute state
                // later.
                videoView.setMute(true)
                // 视频点击事件：切换播放状态

                videoView.setOnClickListener { togglePlay(videoView, ivPlay, ivCover,  it) }

                // 播放按钮点击事件：播放视频
                ivPlay.setOnClickListener { playVideo(ivPlay, ivCover, videoView) }

                // 静音按钮点击事件：切换静音状态
                ivMute.setOnClickListener { toggleMute(videoView, ivMute) }
                // 添加视频状态变化监听
                videoView.addOnStateChangeListener(object :BaseVideoView.OnStateChangeListener{
                    override fun onPlayStateChanged(playState: Int) {
                        var str= "播放状态：$playState"
                        println(str)
                        // On completion the play button and the cover return and the player is
                        // released. The state is then no longer STATE_PAUSED, so the next tap goes
                        // through start() rather than resume().
                        if (playState==VideoView.STATE_PLAYBACK_COMPLETED) {
                            ivPlay.visibility = View.VISIBLE
                            ivCover.visibility=View.VISIBLE
                            videoView.release() // 播放完成后释放视频资源
                        }
                        // When paused, the play button shows but the cover stays hidden, so the
                        // paused frame stays on screen.
                        if (playState==VideoView.STATE_PAUSED) {
                            ivPlay.visibility = View.VISIBLE

                            ivCover.visibility=View.GONE
                        }

                    }

                    override fun onPlayerStateChanged(playerState: Int) {

                    }

                })
            } else {
                // 如果是图片
                cardVideo.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                // Image entries hide the video card and load the entry text as the image URL.
                imageView.setImageUrl(bannerList[position].text) // 设置图片 URL

            }
        }
    }

    /**
     * Each label inflates layout_item_tv, and the root is cast straight to TextView, so that
     * layout's root must be a TextView. The view shows the label's name.
     */
    private fun setLabels(labels: List<PersonalLabel>) {
        val adapter = object: FlowAdapter<PersonalLabel>(labels) {
            override fun  getView(parent: FlowLayout?, position: Int, t: Any?): View {
                val view =
                    LayoutInflater.from(this@AIDetailActivity).inflate(R.layout.layout_item_tv, null)
                val tv = view as TextView
                tv.text = (t as PersonalLabel).name
                return view
            }
        }
        binding.tflTable.adapter = adapter


    }

    /**
     * 切换播放状态
     */
    private fun togglePlay(
        videoView: VideoView,
        ivPlay: View,
        ivCover: View,
        view: View? = null
    ) {
        // A playing video is paused and the play button shown, while the cover is left as it was.
        // Otherwise both overlays are hidden, a paused video resumes from its position, and any
        // other state starts playback through start().
        if (videoView.isPlaying()) {
            videoView.pause()
            ivPlay.visibility = View.VISIBLE
        } else {
            ivPlay.visibility = View.GONE
            ivCover.visibility=View.GONE
            if (videoView.getCurrentPlayState() == VideoView.STATE_PAUSED) {
                videoView.resume()
            } else {
                videoView.start()
            }
        }
    }

    /**
     * 播放视频
     */
    private fun playVideo(ivPlay: View, ivCover: View, videoView: VideoView, view: View? = null) {
        // Same start logic as togglePlay without the pause branch, so a tap on the play button
        // never stops playback.
        ivPlay.visibility = View.GONE
        ivCover.visibility=View.GONE
        if (videoView.getCurrentPlayState() == VideoView.STATE_PAUSED) {
            videoView.resume()
        } else {
            videoView.start()
        }

    }

    // 切换静音状态，并更新按钮图标
    private fun toggleMute(videoView: VideoView, ivMute: ImageView, view: View? = null) {
        // The new state comes from the player's current mute flag, so the icon stays in step with
        // the player. Because binding sets mute to true, the first tap unmutes it and shows
        // ic_voice_open.
        val isMute = !videoView.isMute()
        videoView.setMute(isMute)
        ivMute.setImageResource(
            if (isMute) R.mipmap.ic_voice_close // 静音时的图标
            else R.mipmap.ic_voice_open // 非静音时的图标
        )
    }

    /**
     * Fills the header from userInfo and builds the banner last, so it may run only after userInfo
     * has been set.
     */
    private fun bindUserInfo() {
        // When the profile's uu_id equals the signed-in user's uid, the chat, like and more
        // buttons are hidden. The chat button's text and listener are still set below.
        if (userInfo!!.uu_id == UserMgr.uid) {
            binding.tvOperate.visibility = View.GONE
            binding.ivLike.visibility = View.GONE
            binding.ivReport.visibility = View.GONE


        }
        binding.tvAiName.text = userInfo!!.nick_name.trim()
        // Role 2 shows the unlock count and its own type label. Any other role hides the count and
        // uses the other label.
        if (userInfo!!.role == 2) {
            binding.tvAdaptCount.text = "${userInfo!!.adoptions} 人已解锁"
            binding.tvAdaptCount.visibility = View.VISIBLE
            binding.tvAiType.text = "主播AI"
        } else {

            binding.tvAdaptCount.visibility = View.GONE

            binding.tvAiType.text = "虚拟AI"
        }
        // A sex of 1 shows ic_man, and any other value shows ic_woman.
        if (userInfo!!.sex == 1) {
            binding.ivSex.setImageResource(R.mipmap.ic_man)
        } else {
            binding.ivSex.setImageResource(R.mipmap.ic_woman)
        }

        binding.tvId.text = "UID:" + userInfo!!.ai_id
        binding.tvCreator.text = "由 " + userInfo!!.creator_nickname + " 创建"
        // Only is_like equal to 1 counts as liked. The like handler writes -1 on unlike, and that
        // value also shows ic_no_like here.
        if (userInfo!!.is_like == 1) {
            binding.ivLike.setImageResource(R.mipmap.ic_like)
        } else {
            binding.ivLike.setImageResource(R.mipmap.ic_no_like)
        }
        if (userInfo!!.set_description.isEmpty()) {
            binding.rlSgnature.visibility = View.GONE
        } else {
            binding.rlSgnature.visibility = View.VISIBLE
            binding.tvSignature.text = userInfo!!.set_description
        }
        // At most three labels are shown. A list of five is cut to its first three with subList(0,
        // 3), and an empty list leaves the flow layout untouched.
        if (ObjectUtils.isNotEmpty(userInfo!!.personal_label)) {
            if (userInfo!!.personal_label.size > 3) {
                setLabels(userInfo!!.personal_label.toMutableList().subList(0, 3))
            } else {
                setLabels(userInfo!!.personal_label.toMutableList())
            }
        }
        binding.tvOperate.text = "立即聊天"
        binding.tvOperate.setOnClickListener { startChat(it) }

        setupBanner()
    }

    private fun startChat(view: View) {

        // The chat opens with ai_uuid from the profile, not with aiUserId.
        TUIConversationUtils.startChatActivity(userInfo!!.ai_uuid)
    }


    /**
     * The button stays disabled until the like request returns, so repeated taps cannot send a
     * second request. Both response handlers for likeTag enable it again.
     */
    private fun onLikeClicked(view: View) {
        if (userInfo != null) {
            binding.ivLike.setEnabled(false)
            requestLike()
        }
    }

    /**
     * Sends un_like when is_like is 1 and like otherwise. The stored flag changes only in
     * onSuccess, so a failed request leaves the flag and the icon as they were.
     */
    private fun requestLike() {
        var likeType = ""
        if (userInfo!!.is_like == 1) {
            likeType = "un_like"
        } else {
            likeType = "like"
        }
        LJWeb.sendRequest(
            LJWeb.service.postLikeMoment(likeType, aiUserId),
            likeTag,
            this
        )
    }

    /**
     * Branches on the request tag, and each branch casts result to the type its request returns.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        DialogUtils.dismissLoadingDialog()
        if (methodName == userDetailTag) {
            DialogUtils.dismissLoadingDialog()
            binding.rlContent.visibility = View.VISIBLE
            userInfo = result as OtherUserInfo
            if (userInfo != null) {
                bindUserInfo()
                // Posts are requested only while no page has arrived, resetting to page 1. A
                // reload after event_adopted therefore refreshes only the header once posts exist.
                if (moodBean == null) {

                    page = 1
                    isFirstLoad = true
                    requestHomeMood()
                }

            }

        } else if (methodName == likeTag) {
            binding.ivLike.isEnabled = true
            // Flips the local flag: liked becomes -1 and anything else becomes 1. The new value is
            // then posted as event_ai_like together with the AI's uuid.
            if (userInfo!!.is_like == 1) {
                userInfo!!.is_like = -1
                binding.ivLike.setImageResource(R.mipmap.ic_no_like)
            } else {
                userInfo!!.is_like = 1
                binding.ivLike.setImageResource(R.mipmap.ic_like)
            }
            EventInfoUtils.postInfo(
                "event_ai_like",
                LikeAIInfo(userInfo!!.ai_uuid, userInfo!!.is_like)
            )
        } else if (methodName == moodTag) {
            // The response's tp value sets the adapter type. A page shorter than 10 marks the end
            // of loading, and a full page advances page before the replace-or-append check below.
            // Example: a first page of 4 posts leaves page at 1, so the list is replaced with
            // those 4.
            moodBean = result as MoodBean
            adapter.setType(moodBean!!.tp)
            if (moodBean!!.list.size < 10) {
                binding.refreshlayout.a(true)
            } else {
                page++
                binding.refreshlayout.a(false)
            }

            if (page == 1) {
                moodList.clear()
                moodList.addAll(moodBean!!.list)
                adapter.setList(moodBean!!.list)
            } else {
                // Later pages are appended to the shared list and the adapter redraws everything.
                moodList.addAll(moodBean!!.list)
                adapter.notifyDataSetChanged()
            }


        } else if (methodName == blackTag) {
            // After blocking, the page posts event_black with the id, deletes the local
            // conversation for that id and closes.
            showToast("拉黑成功")
            EventInfoUtils.postInfo("event_black", aiUserId)
            conversationPresenter!!.deleteConversation(aiUserId, false)
            finishTransition()
        } else if (methodName == shareInfoTag) {
            // The share info is stored before the dialog opens, because both the dialog and
            // shareToPlatform read shareBean.
            shareBean = result as ShareBean
            showShareDialog()

        }

    }

    /**
     * Only like and profile failures get special handling. A failed profile load shows a toast and
     * closes the page, since the header needs userInfo. Other tags only dismiss the loading
     * dialog.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        DialogUtils.dismissLoadingDialog()
        if (methodName == likeTag) {
            binding.ivLike.setEnabled(true)
        } else if (methodName == userDetailTag) {
            DialogUtils.dismissLoadingDialog()
            ToastUtils.showShort("出错了")
            finish()

        }
    }

    private fun sendBlockRequest() {
        // The "add" action blocks the user, and the response is handled under blackTag.
        LJWeb.sendRequest(LJWeb.service.blackUser(aiUserId, "add"), blackTag, this)
    }

    private fun requestHomeMood() {
        // Requests page number page with 10 items for this AI, with 4 as a fixed first argument.
        // The size 10 matches the full-page check in onSuccess.
        LJWeb.sendRequest(LJWeb.service.getHomeMood(4, page, 10, aiUserId), moodTag, this)
    }

    private fun requestUserInfo() {
        LJWeb.sendRequest(LJWeb.service.getOtherUserInfo(aiUserId), userDetailTag, this)
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        // event_adopted reloads the profile so the header shows the new state. The post list
        // reloads only if no page has arrived yet.
        if (it.code == "event_adopted") {
            requestUserInfo()
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onMoreClicked(view: View?) {
        showBlackReportMenu(aiUserId)
    }

    private fun onEmptyClick(view: View) {


    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The post is read from this activity's adapter, not the parameter, and stored before any
        // branch runs, because the delete, comment and report paths read homeMoodBean later.
        homeMoodBean = this.adapter.data[position]
        selectedPosition = position
        when (view.id) {
            R.id.tv_del -> {
                XPopup.Builder(this).asConfirm("提示", "确定删除该动态吗?") {
                    deleteMood()
                }.show()
            }


            // The local is_like flag flips as soon as the request is sent, without waiting for its
            // result: support sets 1, and cancel_support sets 0.
            R.id.iv_good -> {
                if (homeMoodBean.is_like != 1) {
                    getMoodViewModel().postLikeMoment("support", homeMoodBean.id.toString())

                    homeMoodBean.is_like = 1
                } else {
                    getMoodViewModel().postLikeMoment("cancel_support", homeMoodBean.id.toString())
                    homeMoodBean.is_like = 0

                }
            }

            R.id.iv_comment, R.id.tv_comment -> {
                showCommentPopup()
            }

            R.id.iv_dot -> {
                // The post id must be non-null here, because !! throws otherwise.
                showReportDialog(homeMoodBean.id!!)

            }

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    override fun onDestroy() {
        super.onDestroy()
        // A banner has at most one video entry, so releasing the most recently bound view frees
        // the page's player.
        videoView?.release()
    }

    private fun deleteMood() {
        getMoodViewModel().deleteMoment(homeMoodBean.id.toString())

    }

    /**
     * On dismiss, "report" opens ReportActivity with userId, and "black" asks for confirmation
     * before sendBlockRequest. Any other type does nothing.
     */
    fun showBlackReportMenu(userId: String) {
        val list = mutableListOf<CommonInfo>()
        list.add(CommonInfo("black", "拉黑"))
        list.add(CommonInfo("report", "举报"))
        val dialog = ReportDialog(this@AIDetailActivity, list)
        val popupView = XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {

                }

                override fun onDismiss(popupView: BasePopupView?) {
                    if (dialog.type == "report") {
                        val intent = Intent()
                        intent.setClass(this@AIDetailActivity, ReportActivity::class.java)
                        intent.putExtra("userId", userId)
                        startActivity(intent)
                    } else if (dialog.type == "black") {
                        XPopup.Builder(this@AIDetailActivity).asConfirm("提示", "确定要拉黑吗?") {
                            sendBlockRequest()
                        }.show()
                    }
                }

            }).asCustom(dialog)
        popupView.show()
    }

    override fun onPause() {
        super.onPause()
        if (videoView != null) {
            // Stops a playing banner video when the activity leaves the foreground. The video
            // stays paused on return until the user taps it.
            if (videoView!!.isPlaying()) {
                videoView!!.pause()

            }
        }
    }

    /**
     * 开始分享;
     */
    public override fun onStart(platform: SHARE_MEDIA?) {
    }


    /**
     * 分享完成的回调
     */
    override fun onResult(platform: SHARE_MEDIA?) {

    }

    /**
     * Share failures and cancellations from UMShareListener are ignored.
     */
    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {

    }

    override fun onCancel(platform: SHARE_MEDIA?) {
    }

    /**
     * Maps the dialog's code to a platform: "1" gives SHARE_MEDIA.WEIXIN, "2" gives WEIXIN_CIRCLE
     * and "3" gives SINA. Any other value falls back to WEIXIN, so "5" also shares to WEIXIN.
     * shareBean must already be set.
     */
    fun shareToPlatform(type: String) {
        var sharePlatform: SHARE_MEDIA? = null
        when (type) {
            "1" -> {  // 微信
                sharePlatform = SHARE_MEDIA.WEIXIN
            }
            "2" -> {  // 朋友圈
                sharePlatform = SHARE_MEDIA.WEIXIN_CIRCLE
            }
            "3" -> {  // 微博
                sharePlatform = SHARE_MEDIA.SINA
            }
            else -> {
                sharePlatform = SHARE_MEDIA.WEIXIN
            }
        }


        // 创建一个网页形式的分享对象
        val shareWeb = UMWeb(shareBean!!.share_url)
        // The title, thumbnail and description come from shareBean, and the thumbnail is built
        // from image_url. This activity receives the share callbacks.
        shareWeb.setTitle(shareBean!!.title)
        shareWeb.setThumb(UMImage(this, shareBean!!.image_url))

        // 设置分享描述
        shareWeb.setDescription(shareBean!!.content)




        // 设置分享内容
        ShareAction(this)
            .withMedia(shareWeb)
            .setPlatform(sharePlatform)
            .setCallback(this)
            .share()
    }


}
