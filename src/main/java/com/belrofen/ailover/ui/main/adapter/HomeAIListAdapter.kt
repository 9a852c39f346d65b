/*
 * Binds the home feed rows: each HomeLoverBean gets its name, unlock count, tags, like and mute
 * state, click actions, and either a looping video or a static photo. convert writes the row's
 * VideoView, play icon and cover back into the bean at holder.layoutPosition, so setCurPosition
 * can later release the previous row's player and start the new current one by index, starting
 * only on Wi-Fi. A per-view PlayStateListener keeps the play icon and cover in step with playback,
 * and one LiveEventBus observer per holder reacts to mute and like events. Like, report and share
 * taps go out through the HomeAiListener set by setListener, and showGuide runs a two-step overlay
 * guide whose completion is stored in AppMgr.
 */
package com.belrofen.ailover.ui.main.adapter

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.Children
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.bean.other.LikeAIInfo
import com.lordalia.baselibrary.cache.PreloadManager
import com.lordalia.baselibrary.callback.HomeAiListener
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.ImageUtils
import com.lordalia.baselibrary.views.image.GlideImageView
import com.noober.background.view.BLImageView
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.CurtainFlow
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.util.ProxyVideoCacheManager
import com.belrofen.ailover.view.flow.FlowAdapter
import com.belrofen.ailover.view.flow.FlowLayout
import com.belrofen.ailover.view.flow.TagFlowLayout
import com.qw.curtain.lib.flow.CurtainFlowInterface
import com.qw.curtain.lib.shape.RoundShape
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * fragment hosts the guide overlays; data is the list the base adapter binds and that
 * setCurPosition indexes into.
 */
class HomeAIListAdapter(private val fragment: Fragment, data: MutableList<HomeLoverBean>?) :
    BaseQuickAdapter<HomeLoverBean, BaseViewHolder>(R.layout.item_home_ai_v2, data) {

    /**
     * Receives the tapped row's position plus an action string, "like", "report" or "share"; while
     * null, those taps do nothing after the debounce check.
     */
    private var listener: HomeAiListener? = null
    /**
     * Index of the row whose video is treated as current; -1 means none yet, and the first
     * non-release call to setCurPosition then makes it 0 whatever position is passed.
     */
    private var curPosition = -1

    /**
     * Fetched lazily on the first setCurPosition call.
     */
    private var preloadManager: PreloadManager? = null

    //默认静音
    private var muted = true

    /**
     * Maps each holder to the bus observer from its latest bind; the observers are registered with
     * observeForever, so they stay active until removed here on the next bind.
     */
    private val eventObservers = HashMap<BaseViewHolder, Observer<EventInfo<*>>>()

    /**
     * Two overlay steps, ids 1 and 2, highlight viewCenter and then tvInfoMore with a rounded
     * shape; GuideCallback makes each step's root view advance the flow on click.
     */
    private fun showGuide(viewCenter: View, tvInfoMore: TextView, rlAdopt: RelativeLayout) {
        val builder1 = Curtain(fragment)
            .with(viewCenter)
            .setTopView(R.layout.layout_guide_1)
        val builder2 = Curtain(fragment)
            .withShape(tvInfoMore, RoundShape(2f))
            .with(tvInfoMore)
            .setTopView(R.layout.layout_guide_2)

        val callback = GuideCallback()

        // The ids passed to with() must match the when branches in GuideCallback.onProcess, or a
        // step gets no click handler to advance it.
        CurtainFlow.Builder()
            .with(1, builder1)
            .with(2, builder2)
            .create()
            .start(callback)
    }

    /**
     * Runs whenever a row is bound or rebound to a holder, so each click listener set here
     * replaces the previous one on that view instead of adding to it.
     */
    override fun convert(holder: BaseViewHolder, item: HomeLoverBean) {
        val videoView = holder.getView<VideoView>(R.id.video_view)
        val imageView = holder.getView<GlideImageView>(R.id.iv_cover)
        val playImageView = holder.getView<ImageView>(R.id.iv_play)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_adoptions = holder.getView<TextView>(R.id.tv_adoptions)
        val iv_like = holder.getView<BLImageView>(R.id.iv_like)
        val ll_like = holder.getView<LinearLayout>(R.id.ll_like)
        val iv_voice = holder.getView<ImageView>(R.id.iv_voice)
        val ll_voice = holder.getView<LinearLayout>(R.id.ll_voice)
        val tfl_table = holder.getView<TagFlowLayout>(R.id.tfl_table)
        val tv_id = holder.getView<TextView>(R.id.tv_id)
        val iv_sex = holder.getView<ImageView>(R.id.iv_sex)
        val ll_chat = holder.getView<LinearLayout>(R.id.ll_chat)
        val ll_more = holder.getView<LinearLayout>(R.id.ll_more)
        val iv_share = holder.getView<ImageView>(R.id.iv_share)
        val ll_user_info = holder.getView<LinearLayout>(R.id.ll_user_info)
        // setCurPosition reaches the row's views only through these bean fields; when a holder is
        // rebound to another item, the bean it held before still points at these same views.
        data[holder.layoutPosition].videoView = videoView
        data[holder.layoutPosition].ivPlay = playImageView
        data[holder.layoutPosition].ivCover = imageView
        tv_name.text = item.nick_name
        tv_adoptions.text = "${item.adoptions} 人已解锁"
        tv_id.text = "UID:${item.ai_id}"
        // sex 1 shows the male icon; any other value, 0 included, shows the female one.
        if (item.sex == 1) {
            iv_sex.setImageResource(R.mipmap.ic_man)
        } else {
            iv_sex.setImageResource(R.mipmap.ic_woman)
        }

        // Tags are only rebound when anchor_label is non-null.
        item.anchor_label?.let { bindTags(tfl_table, it,context) }
        // is_like 1 marks the heart selected; any other value clears it.
        iv_like.isSelected = item.is_like == 1

        // muted is one adapter-wide flag, so every row shows the same voice icon.
        if (muted) {
            iv_voice.setImageResource(R.mipmap.ic_voice_close)
        } else {
            iv_voice.setImageResource(R.mipmap.ic_voice_open)
        }

        ll_chat.setOnClickListener {
            // DebouncingUtils.isValid rejects a second tap on the same view within 1000 ms.
            if (!DebouncingUtils.isValid(it, 1000)) {
                return@setOnClickListener
            }
            TUIConversationUtils.startChatActivity(item.ai_uuid)
        }

        ll_like.setOnClickListener {
            if (!DebouncingUtils.isValid(it, 1000)) {
                return@setOnClickListener
            }
            // holder.layoutPosition is read at tap time, so the listener gets the row's position
            // after any inserts or removals since binding.
            listener?.onResult(holder.layoutPosition, "like")
        }
        ll_more.setOnClickListener {
            if (!DebouncingUtils.isValid(it, 1000)) {
                System.out.println("举报0")
                return@setOnClickListener
            }
            listener?.let {
                System.out.println("举报1")
                it.onResult(holder.layoutPosition, "report")
            }
        }
        iv_share.setOnClickListener {
            if (!DebouncingUtils.isValid(it, 1000)) {
                System.out.println("举报0")
                return@setOnClickListener
            }
            listener?.let {
                System.out.println("举报1")
                it.onResult(holder.layoutPosition, "share")
            }
        }

        // Not debounced, unlike the other actions; the detail screen is launched from whichever
        // activity is on top.
        ll_user_info.setOnClickListener {
            val activity = ActivityUtils.getTopActivity()
            AIDetailV3Activity.launch(activity, item.ai_uuid)
        }

        // After this block the cover's tag equals ai_uuid, so the tag check in the video branch
        // below passes.
        if (imageView.tag==null||imageView.tag != item.ai_uuid) {
            if (imageView.tag==null||imageView.tag != item.ai_uuid) {
                imageView.tag = item.ai_uuid
            }
        }

        // A non-empty home_video selects video mode; an empty one falls to photo mode with the
        // player hidden.
        if (item.home_video.isNotEmpty()) {
            if (imageView.tag == item.ai_uuid) {
                // The video URL itself is handed to the image loader for the cover shown before
                // playback.
                ImageUtils.displayNetImage(context, item.home_video, imageView)
            }

            // Example: for ai_uuid "abc" this is the app's external Download files directory
            // followed by "/abc.mp4".
            val fileName = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/${item.ai_uuid}" +
                    ".mp4"
            // When FileUtils.isFileExists reports true for that path the local file is played; otherwise the URL
            // is routed through the proxy cache.
            if (FileUtils.isFileExists(fileName)) {
                println("播放本地视频")
                videoView.setUrl(fileName)
            } else {
                println("播放在线视频")
                videoView.setUrl(ProxyVideoCacheManager.getProxy(APP.context)
                    .getProxyUrl(
                    item.home_video))
            }
            videoView.setLooping(true)
            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
            // Each bind applies the shared flag, so a recycled row picks up the latest mute state.
            videoView.setMute(muted)
            videoView.visibility = View.VISIBLE
            // Tapping the video toggles it: playing pauses and shows the play icon; otherwise the
            // icon hides and playback resumes or starts.
            videoView.setOnClickListener {
                if (videoView.isPlaying) {
                    videoView.pause()
                    playImageView.visibility = View.VISIBLE
                } else {
                    playImageView.visibility = View.GONE
                    // Only STATE_PAUSED resumes; idle or released players need start() to prepare
                    // again.
                    if (videoView.currentPlayState == VideoView.STATE_PAUSED) {
                        videoView.resume()
                    } else {
                        videoView.start()
                    }
                }
            }
            playImageView.setOnClickListener {
                playImageView.visibility = View.GONE
                if (videoView.currentPlayState == VideoView.STATE_PAUSED) {
                    videoView.resume()
                } else {
                    videoView.start()
                }
            }

            // Flips the shared flag and broadcasts it; every row's bus observer, this one
            // included, applies the new value, so this handler does not touch videoView directly.
            ll_voice.setOnClickListener {
                if (!DebouncingUtils.isValid(it, 1000)) {
                    return@setOnClickListener
                }
                muted = !muted
                EventInfoUtils.postInfo("event_home_mute", muted)
            }

            (videoView.tag as? PlayStateListener)?.let { videoView.removeOnStateChangeListener(it) }
            // The listener is kept in videoView.tag so the line above can detach it on the next
            // bind; without that, each rebind would add another listener to the same player.
            val stateListener = PlayStateListener(playImageView, imageView, videoView)
            videoView.tag = stateListener
            videoView.addOnStateChangeListener(stateListener)

        } else {
            // Photo mode hides the player and play icon and shows only the cover.
            playImageView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            videoView.visibility = View.GONE
            val uuId = item.uu_id
            val tag = imageView.tag
            // Both branches load home_photo; only when the Int tag does not match uu_id is the
            // cover retagged with uu_id.
            if (tag is Int && uuId == tag) {
                imageView.setImageUrl(item.home_photo)
            } else {
                imageView.setImageUrl(item.home_photo)
                imageView.tag = item.uu_id
            }
        }

        // One observer is kept per holder, replacing the one from its previous bind; the mute case
        // reapplies the adapter-wide muted flag to this row.
        eventObservers.remove(holder)?.let { LiveEventBus.get(EventInfo::class.java).removeObserver(it) }
        // The lambda captures this bind's views and item, which is why the previous bind's
        // observer is removed first.
        val eventObserver = Observer<EventInfo<*>> {
            when (it.code) {
                "event_home_mute" -> {
                    videoView.setMute(muted)
                    if (muted) {
                        iv_voice.setImageResource(R.mipmap.ic_voice_close)
                    } else {
                        iv_voice.setImageResource(R.mipmap.ic_voice_open)
                    }
                }

                "event_ai_like" -> {
                    // The cast assumes "event_ai_like" always carries a LikeAIInfo; any other
                    // payload throws ClassCastException.
                    val likeAiInfo = it.info as LikeAIInfo
                    // The event's uu_id is compared with ai_uuid, not with the bean's uu_id field.
                    if (likeAiInfo.uu_id == item.ai_uuid) {
                        // Updates the bean this holder is bound to.
                        item.is_like = likeAiInfo.isLike
                        iv_like.isSelected = item.is_like == 1
                    }
                }

                "event_adopted" -> {
                }

            }

        }
        eventObservers[holder] = eventObserver
        LiveEventBus.get(EventInfo::class.java).observeForever(eventObserver)
    }

    /**
     * Example: with curPosition 2 and position 5, row 2's player is released and its icon and
     * cover shown, then row 5 becomes current, its player is released, its icon and cover shown,
     * and it starts only on Wi-Fi. position -1 releases the current row but leaves curPosition as
     * it is.
     */
    fun setCurPosition(position: Int) {
        LogUtils.e("curPosition", curPosition)
        if (preloadManager == null) {
            preloadManager = PreloadManager.getInstance(context)
        }
        if (position == -1) {
            //释放当前视频
            if (curPosition >= 0) {
                // The row's icon and cover are asserted non-null because convert stores all three
                // views together.
                if (data[curPosition].home_video.isNotEmpty() && data[curPosition].videoView != null) {
                    val videoView = data[curPosition].videoView
                    videoView!!.release()
                    data[curPosition].ivPlay!!.visibility = View.VISIBLE
                    data[curPosition].ivCover!!.visibility = View.VISIBLE
                }
            }
        } else if (curPosition == -1) {
            curPosition = 0
            // Even on first activation, playback starts only on Wi-Fi.
            if (data[curPosition].home_video.isNotEmpty() && NetworkUtils.isWifiConnected()) {
                data[curPosition].videoView?.start()
            }
        } else if (position > curPosition) {
            // Bounds check in case the list shrank after curPosition was set.
            if (curPosition > -1 && curPosition < data.size) {
                if (data[curPosition].home_video.isNotEmpty()) {
                    val videoView = data[curPosition].videoView
                    videoView?.release()
                    data[curPosition].ivPlay?.visibility = View.VISIBLE
                    data[curPosition].ivCover?.visibility = View.VISIBLE
                }
            }
            // position itself is not bounds-checked; the caller must pass a valid index.
            curPosition = position
            if (data[curPosition].home_video.isNotEmpty()) {
                // Releasing first makes the row start from a fresh player rather than a paused
                // one.
                data[curPosition].videoView?.release()
                // A row not yet bound has no stored views, so the method returns here and skips
                // the closing log.
                data[curPosition].ivPlay ?: return
                data[curPosition].ivPlay?.visibility = View.VISIBLE
                data[curPosition].ivCover!!.visibility = View.VISIBLE
                if (NetworkUtils.isWifiConnected()) {
                    data[curPosition].videoView?.start()
                }
            }
        } else {
            if (curPosition > -1 && curPosition < data.size) {
                if (data[curPosition].home_video.isNotEmpty()) {
                    val videoView = data[curPosition].videoView
                    videoView?.release()
                    data[curPosition].ivPlay?.visibility = View.VISIBLE
                    data[curPosition].ivCover?.visibility = View.VISIBLE
                }
            }
            curPosition = position
            if (data[curPosition].home_video.isNotEmpty()) {
                data[curPosition].videoView?.release()
                data[curPosition].ivPlay ?: return
                data[curPosition].ivPlay?.visibility = View.VISIBLE
                data[curPosition].ivCover!!.visibility = View.VISIBLE
                if (NetworkUtils.isWifiConnected()) {
                    data[curPosition].videoView?.start()
                }
            }
        }
        LogUtils.e("curPosition == ", curPosition)
    }

    /**
     * Each bind installs a new ChildTagAdapter built from the bean's list.
     */
    private fun bindTags(table: TagFlowLayout, bean: List<Children>, context: Context) {
        table.adapter = ChildTagAdapter(bean, context)
    }

    /**
     * Each tag view is inflated without a parent; getView casts t to Children, so the list must
     * hold only Children.
     */
    class ChildTagAdapter(list: List<Children>, private val context: Context) :
        FlowAdapter<Children>(list) {
        override fun getView(parent: FlowLayout?, position: Int, t: Any?): View {
            val textView = LayoutInflater.from(context)
                .inflate(R.layout.layout_item_tv,
                    null) as TextView
            textView.text = (t as Children).name
            return textView
        }

    }

    /**
     * Ids equal positions, so an id names a row only while the list order is unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setListener(listener: HomeAiListener) {
        this.listener = listener
    }

    /**
     * Keeps a row's play icon and cover visibility in step with its player's play state.
     */
    private class PlayStateListener(
        private val ivPlay: ImageView,
        private val ivCover: GlideImageView,
        private val videoView: VideoView,
    ) : BaseVideoView.OnStateChangeListener {
        override fun onPlayerStateChanged(playerState: Int) {
        }

        override fun onPlayStateChanged(playState: Int) {
            println("播放状态：$playState")
            // Completion shows the icon and cover and releases the player, so the next tap calls
            // start() and prepares it again.
            if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                ivPlay.visibility = View.VISIBLE
                ivCover.visibility = View.VISIBLE
                videoView.release()
            }
            // On pause the cover stays hidden so the paused frame remains visible under the play
            // icon.
            if (playState == VideoView.STATE_PAUSED) {
                ivPlay.visibility = View.VISIBLE
                ivCover.visibility = View.GONE
            }
            if (playState == VideoView.STATE_PLAYING) {
                ivPlay.visibility = View.GONE
                ivCover.visibility = View.GONE
            }
        }

    }

    /**
     * Wires each guide step's root view to push the flow to the next step.
     */
    private class GuideCallback : CurtainFlow.CallBack {
        override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface?) {
            when (currentId) {
                1 -> {
                    // The `!!` assumes the flow always passes a non-null interface.
                    curtainFlow!!.findViewInCurrentCurtain<RelativeLayout>(R.id.rl_root1)
                        .setOnClickListener { curtainFlow.push() }
                }

                2 -> {
                    curtainFlow!!.findViewInCurrentCurtain<RelativeLayout>(R.id.rl_root2)
                        .setOnClickListener { curtainFlow.push() }
                }

            }
        }

        /**
         * Runs when the last step is passed, storing that the guide has been shown.
         */
        override fun onFinish() {
            AppMgr.saveShowGuide(true)
        }

    }

    /**
     * Compares the class name of the top activity in the first app task; returns false when there
     * are no tasks.
     */
    private fun isActivityOnTop(context: Context, activityClass: Class<*>): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val recentTasks = activityManager.appTasks
        if (recentTasks.isNotEmpty()) {
            val topActivity = recentTasks[0].taskInfo.topActivity
            return topActivity != null && topActivity.className == activityClass.name
        }
        return false
    }
}
