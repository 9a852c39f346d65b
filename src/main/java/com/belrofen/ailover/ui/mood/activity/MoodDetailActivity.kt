/*
 * Shows a single mood post found by the "id" intent extra, including its poster, text, time,
 * images or video, like state, comments and blur cover, and lets the user like it, comment, open
 * the poster, report it or delete it. initView reads the id and sends the detail request through
 * LJWeb. The response arrives in onSuccess, which stores it in mood and calls bindMood to fill the
 * views. initData collects the view model's like and add-comment result flows with
 * LikeStateCollector and CommentStateCollector, and a successful comment calls reload, which
 * repeats the request and rebinds. Most handlers use mood!!, so handleClick ignores every click
 * except back until the detail has loaded.
 */
package com.belrofen.ailover.ui.mood.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lordalia.baselibrary.bean.other.MoodListBean
import com.lordalia.baselibrary.bean.other.UnLockEventInfo
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMoodDetailBinding
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.ui.mood.adapter.HomeCommentAdapter
import com.belrofen.ailover.ui.mood.dialog.CustomEditTextBottomPopup
import com.belrofen.ailover.ui.mood.dialog.ReportDialog
import com.belrofen.ailover.util.ImageGlideUtils
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.view.EaseDateUtils
import com.belrofen.ailover.view.FlowImageLayout
import com.belrofen.ailover.viewmodel.MoodViewModel
import java.util.Date

class MoodDetailActivity : BaseActivity<ActivityMoodDetailBinding>(R.layout.activity_mood_detail),
    WebCallback<Any> {
    /**
     * This is set only from the intent in initView, and requestDetail asserts that it is non-null.
     */
    var moodId: String? = null
    /**
     * It is replaced by each successful detail response, and the like handler changes its is_like
     * field in place.
     */
    var mood: MoodListBean? = null
    /**
     * This is sent as the method name with each detail request, and onSuccess ignores any response
     * whose methodName differs.
     */
    val requestTag = "WEB_GET_DETAIL"
    val viewModel: MoodViewModel by viewModels()

    /**
     * A single listener serves all clickable views and dispatches on view id in handleClick.
     */
    private val clickListener = View.OnClickListener { view ->
        handleClick(view)
    }

    /**
     * Each flow gets its own lifecycle-scoped coroutine because collect suspends for as long as
     * the flow runs. The like collector shows no spinner, while the comment collector shows one
     * with the same text.
     */
    override fun initData() {
        launchLifecycleScope {
            viewModel.postLikeMoodViewModel.apply {
                this.collect(
                    LikeStateCollector(
                        showLoading = false,
                        loadingText = "加载中...",
                        showToast = true,
                        activity = this@MoodDetailActivity
                    )
                )
            }
        }
        launchLifecycleScope {
            viewModel.addCommentViewModel.apply {
                this.collect(
                    CommentStateCollector(
                        showLoading = true,
                        loadingText = "加载中...",
                        showToast = true,
                        activity = this@MoodDetailActivity,
                        owner = this@MoodDetailActivity
                    )
                )
            }
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop)
        bindClickListeners()

        // A missing or empty id sends no request, so mood stays null and only the back button
        // reacts.
        moodId = intent.getStringExtra("id")
        if (moodId?.isNotEmpty() == true) {
            requestDetail()
        }
        binding.llContent.ivDot.visibility = View.GONE
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == requestTag) {
            // Only a non-null result is bound. On reload this replaces the object that the like
            // handler changed.
            mood = result as MoodListBean?
            if (mood != null) {
                // This event is posted for every bound response, including each reload after a
                // comment.
                EventInfoUtils.postInfo("event_moment_comment", mood!!)
                bindMood()
            }
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    /**
     * Runs after every detail response, so it must work when called again on views that are
     * already filled.
     */
    private fun bindMood() {
        binding.llContent.tvNickname.text = mood!!.poster_nickname
        binding.llContent.tvContent.text = mood!!.content
        // create_time is in seconds and Date expects milliseconds, so 90 becomes 90000.
        binding.llContent.tvTime.text =
            EaseDateUtils.getTimestampString(this, Date(mood!!.create_time * 1000L))
        binding.llContent.tvLike.visibility = View.VISIBLE
        binding.llContent.tvLike.text = "赞"
        binding.llContent.ivGood.isSelected = mood!!.is_like != null && mood!!.is_like == 1
        // The avatar's tag holds the id that was last bound. On a reload of the same post, the
        // avatar, images and their listeners are skipped, and only the like state, video, comments
        // and blur are refreshed.
        if (mood!!.id != binding.llContent.ivHead.tag) {
            ImageGlideUtils.loadHeadImg(binding.llContent.ivHead, "${mood!!.poster_header}")
            binding.llContent.ivPlay.visibility = View.GONE

            // imgs, width and height are asserted non-null, and an empty imgs hides both image
            // containers.
            if (mood!!.imgs!!.isNotEmpty()) {
                val images = splitImages(mood!!.imgs!!)
                // Splitting "a,b" gives two URLs and uses the grid, while "a" gives one URL and
                // uses the single ImageView.
                if (images.size == 1) {
                    binding.llContent.flowImageLayout.visibility = View.GONE
                    binding.llContent.rlOne.visibility = View.VISIBLE
                    // width and height must parse as integers or toInt throws. With one image, the
                    // whole imgs string is that URL.
                    if (mood!!.width!!.isNotEmpty() && mood!!.height!!.isNotEmpty() && mood!!.imgs!!.isNotEmpty()) {
                        ImageGlideUtils.loadMoodOneImg(
                            binding.llContent.ivOne,
                            mood!!.width!!.toInt(),
                            mood!!.height!!.toInt(),
                            mood!!.imgs,
                            12f, 2
                        )
                    } else {
                        ImageGlideUtils.loadMoodRoundImg(binding.llContent.ivOne, mood!!.imgs!!, 12f)
                    }

                    // The viewer opens at index 0 of the one-item list, and page changes update no
                    // source view.
                    binding.llContent.ivOne.setOnClickListener {
                        XPopup.Builder(this)
                            .asImageViewer(
                                binding.llContent.ivOne,
                                0, images,
                                OnSrcViewUpdateListener { popupView: ImageViewerPopupView, position: Int ->
                                    ignorePageChange(
                                        popupView,
                                        position
                                    )
                                },
                                SmartGlideImageLoader()
                            ).isShowSaveButton(false)
                            .show()
                    }
                } else {
                    binding.llContent.rlOne.visibility = View.GONE
                    binding.llContent.flowImageLayout.visibility = View.VISIBLE
                    // Each grid cell is 170 dp square, converted to pixels.
                    binding.llContent.flowImageLayout.setSingleImageSize(
                        ConvertUtils.dp2px(170f),
                        ConvertUtils.dp2px(170f)
                    )
                    // The grid creates its ImageViews and hands them to layoutFinish. images is
                    // indexed by view position, so there must not be more views than images.
                    binding.llContent.flowImageLayout.loadImage(
                        images.size,
                        object : FlowImageLayout.OnImageLayoutFinishListener {
                            override fun layoutFinish(views: List<ImageView>?) {
                                for (i in views!!.indices) {
                                    ImageGlideUtils.loadRoundImg(
                                        views[i],
                                        images[i], 12f
                                    )
                                    // Each view opens the viewer at its own index i over the full
                                    // list, and swiping does not change the source view.
                                    views[i].setOnClickListener {
                                        XPopup.Builder(this@MoodDetailActivity)
                                            .asImageViewer(
                                                views[i], i, images,
                                                OnSrcViewUpdateListener { popupView: ImageViewerPopupView, position: Int ->
                                                    ignorePageChange(
                                                        popupView,
                                                        position
                                                    )
                                                },
                                                SmartGlideImageLoader()
                                            ).isShowSaveButton(false)
                                            .show()
                                    }
                                }
                            }

                        })
                }
            } else {
                binding.llContent.flowImageLayout.visibility = View.GONE
                binding.llContent.rlOne.visibility = View.GONE
            }
            // The tag is written only after the media has been bound, which lets the check above
            // skip the next bind of this id.
            binding.llContent.ivHead.tag = mood!!.id
        }

        // A video takes over rlOne and ivOne with the play icon and hides the grid. This block
        // runs on every bind, and video is asserted non-null.
        if (mood!!.video!!.isNotEmpty()) {
            binding.llContent.rlOne.visibility = View.VISIBLE
            binding.llContent.ivPlay.visibility = View.VISIBLE
            binding.llContent.flowImageLayout.visibility = View.GONE
            // The video_home cover is used when width, height and cover are all present; otherwise
            // the image is loaded from the video URL itself.
            if (mood!!.width!!.isNotEmpty() && mood!!.height!!.isNotEmpty() && mood!!.video_home!!.isNotEmpty()) {
                ImageGlideUtils.loadMoodOneImg(
                    binding.llContent.ivOne,
                    mood!!.width!!.toInt(),
                    mood!!.height!!.toInt(),
                    mood!!.video_home!!, 12f, 1
                )
            } else {
                ImageGlideUtils.loadMoodRoundVideoImg(binding.llContent.ivOne, mood!!.video!!, 12f)
            }
            binding.llContent.ivOne.setOnClickListener {
                VideoPlayActivity.launch(ActivityUtils.getTopActivity(), mood!!.video)
            }
        }

        // comments is asserted non-null, and an empty list hides both the list and the More label.
        if (mood!!.comments!!.isEmpty()) {
            binding.llContent.rvComment.visibility = View.GONE
            binding.llContent.tvMore.visibility = View.GONE
        } else {
            binding.llContent.rvComment.visibility = View.VISIBLE
            val itemAnimator = binding.llContent.rvComment.itemAnimator
            itemAnimator?.changeDuration = 0
            // The item animator is removed so that rebinding after a reload does not animate the
            // list.
            binding.llContent.rvComment.itemAnimator = null
            binding.llContent.rvComment.layoutManager = LinearLayoutManager(this)
            // A new layout manager and adapter holding the whole comments list are created on
            // every bind.
            val adapter = HomeCommentAdapter(mood!!.comments!!)
            binding.llContent.rvComment.adapter = adapter
            adapter.setOnItemClickListener({ adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                onCommentItemClick(
                    adapter,
                    view,
                    position
                )
            })
            // The adapter holds all comments, so the next check hides the label again. For
            // example, with 8 comments it is shown because 8 > 6, then hidden because 8 == 8.
            if (mood!!.comments!!.size > 6) {
                binding.llContent.tvMore.visibility = View.VISIBLE
            }
            if (adapter.data.size == mood!!.comments!!.size) {
                binding.llContent.tvMore.visibility = View.GONE
            }
            // The list scrolls to index size - 1, so with 3 comments it scrolls to index 2.
            binding.llContent.rvComment.scrollToPosition(mood!!.comments!!.size - 1)
        }
        // An is_show of exactly 0 covers the content with blurView, whose click posts the adopt
        // event. A null or any other value hides it.
        binding.llContent.blurView.visibility =
            if (mood!!.is_show != null && mood!!.is_show == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun ignorePageChange(imageViewerPopupView: ImageViewerPopupView, position: Int) {
        // ignore
    }

    /**
     * Every comment tap does the same as the add-comment button, whichever comment was tapped.
     */
    private fun onCommentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mood != null) showCommentOrAdoptDialog()
    }

    private fun showCommentOrAdoptDialog() {
        // Unless is_adopt is exactly 1, an adopt event with the poster's AI uuid and nickname is
        // posted and no comment box opens.
        if (mood!!.is_adopt == null || mood!!.is_adopt != 1) {
            EventInfoUtils.postInfo(
                "event_show_adoptdialog",
                UnLockEventInfo(mood!!.poster_ai_uuid!!, mood!!.poster_nickname!!, "2")
            )
        } else {
            showCommentDialog()
        }
    }

    private fun bindClickListeners() {
        binding.llContent.llAddComment.setOnClickListener(clickListener)
        binding.llContent.ivGood.setOnClickListener(clickListener)
        binding.ivTitleLeft.setOnClickListener(clickListener)
        binding.ivDot2.setOnClickListener(clickListener)
        binding.llContent.ivHead.setOnClickListener(clickListener)
        binding.llContent.blurView.setOnClickListener(clickListener)
    }

    private fun handleClick(view: View) {
        // A second click on the same view within 1000 ms is dropped.
        if (!DebouncingUtils.isValid(view, 1000)) { return }
        // Every branch except back uses mood!!, so those clicks are ignored until the detail has
        // loaded.
        if (mood == null && view.id != R.id.iv_title_left) { return }

        when (view.id) {
            R.id.blur_view -> {
                EventInfoUtils.postInfo(
                    "event_show_adoptdialog",
                    UnLockEventInfo(mood!!.poster_ai_uuid!!, mood!!.poster_nickname!!, "2")
                )
            }

            R.id.iv_good -> {
                // The request is sent and mood and the icon flip immediately without waiting for
                // the response. For example, is_like null or 0 sends "support" and sets it to 1.
                if (mood!!.is_like == null || mood!!.is_like != 1) {
                    viewModel.postLikeMoment("support", "${mood!!.id}")
                    mood!!.is_like = 1
                    binding.llContent.ivGood.isSelected = true
                } else {
                    viewModel.postLikeMoment("cancel_support", "${mood!!.id}")
                    mood!!.is_like = 0
                    binding.llContent.ivGood.isSelected = false
                }
                // The event carries mood after is_like has already been updated.
                EventInfoUtils.postInfo("event_moment_like", mood!!)
            }

            R.id.iv_head -> {
                // Tapping your own avatar does nothing. For another poster, an unadopted AI opens
                // its detail page and an adopted one opens the chat.
                if (mood!!.poster_uid != UserMgr.user.id) {
                    if (mood!!.is_adopt == null || mood!!.is_adopt != 1) {
                        AIDetailV3Activity.launch(this@MoodDetailActivity, mood!!.poster_ai_uuid)
                    } else {
                        TUIConversationUtils.startChatActivity(mood!!.poster_ai_uuid)
                    }
                }
            }

            R.id.iv_title_left -> {
                finishTransition()
            }

            R.id.iv_dot2 -> {
                showMoreMenu()
            }
            R.id.ll_add_comment -> {
                showCommentOrAdoptDialog()
            }
        }

    }


    /**
     * The popup returns the entered text, and the add-comment call is made 200 ms later on the UI
     * thread. The new comment appears only after CommentStateCollector reloads the detail on
     * success.
     */
    private fun showCommentDialog() {
        val pop = CustomEditTextBottomPopup(this, "说点什么…",
            object : StringCallback {
                override fun onResult(result: String) {
                    ThreadUtils.runOnUiThreadDelayed({
                        viewModel.addComment("${mood!!.id}", result, "", "1", "")
                    }, 200)
                }
            })
        val builder = XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {

                }

                override fun onDismiss(popupView: BasePopupView?) {

                }
            })
            .asCustom(pop)
            .show()

    }

    private fun showMoreMenu() {
        val datas = ArrayList<CommonInfo>()
        // The menu always has exactly one entry: report for another user's post and delete for
        // your own.
        if (mood!!.poster_uid != UserMgr.uid) {
            datas.add(CommonInfo("report", "举报"))
        } else {
            datas.add(CommonInfo("delete", "删除"))
        }
        val dialog = ReportDialog(this, datas)
        val builder = XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // The choice is read from dialog.type when the menu closes, and closing it
                    // with neither value does nothing.
                    if (dialog.type == "delete") {
                        XPopup.Builder(this@MoodDetailActivity)
                            .asConfirm("提示", "是否删除此条动态?",
                                {
                                    // Nothing in this activity reacts to the result of
                                    // deleteMoment.
                                    viewModel.deleteMoment("${mood!!.id}")
                                })
                            .show()
                    } else if (dialog.type == "report") {
                        val intent = Intent()
                        intent.setClass(
                            this@MoodDetailActivity,
                            ReportActivity::class.java
                        )
                        // ReportActivity receives the post id under the "moodId" extra.
                        intent.putExtra("moodId", mood!!.id)
                        startActivity(intent)
                    }
                }

                override fun onShow(popupView: BasePopupView?) {

                }
            })
            .asCustom(dialog)
            .show()
    }

    private fun splitImages(imageString: String): List<String> {
        // The string is split on commas without trimming, so "a,b" gives [a, b] and "a," gives [a,
        // ""].
        return imageString.split(",").map { it }
    }

    /**
     * CommentStateCollector calls this after a comment succeeds. Rebinding keeps the avatar and
     * media because the head tag still matches the id.
     */
    fun reload() {
        requestDetail()
    }

    /**
     * The response returns to this activity's onSuccess or onFailure with requestTag as the method
     * name, and moodId!! throws if no id was given.
     */
    private fun requestDetail() {
        LJWeb.sendRequest(
            LJWeb.service.getMoodDetail(moodId!!),
            requestTag,
            this@MoodDetailActivity
        )
    }
}
