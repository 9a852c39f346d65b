/*
 * Shows one memory and lets the user like it, comment on it, share it, report it, delete it or
 * make it private. initView reads the memory id and an optional comment id from the launching
 * Intent and wires the clicks, then initData requests the detail through LJWeb with this activity
 * as the WebCallback. onSuccess routes each response by its method-name tag: the detail is stored
 * in memory and rendered by bindMemory, a like response flips is_like and updates the count, and
 * the private response closes the screen. The more-menu builds its options from memory, and
 * MoreMenuCallback acts on the chosen option after the popup dismisses. Several click handlers
 * return early while memory is still null, so they depend on the detail request finishing first.
 */
package com.belrofen.ailover.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lordalia.baselibrary.bean.other.MemoryListBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.noober.background.drawable.DrawableCreator
import com.tencent.qcloud.tuikit.tuichat.adapter.MemoryDetailMessageAdapter
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMemoryAidetailBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.belrofen.ailover.ui.mine.dialog.CommentPopup
import com.belrofen.ailover.ui.mood.activity.ReportActivity
import com.belrofen.ailover.ui.mood.dialog.ReportDialog
import com.belrofen.ailover.util.BottomSpacingItemDecoration
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ShareUtils

import java.util.regex.Pattern

import me.jessyan.autosize.utils.AutoSizeUtils

class MemoryDetailActivity :
    BaseActivity<ActivityMemoryAidetailBinding>(R.layout.activity_memory_aidetail),
    WebCallback<Any> {

    /**
     * Filled in initView from the GoCode.ID extra and reused by the detail, like and private
     * requests and by the comment popup.
     */
    private var memoryId: String = ""
    /**
     * A non-empty value makes initView open the comment popup at launch. A null value is passed to
     * CommentPopup as "".
     */
    private var commentId: String? = ""
    /**
     * Null until the detail response arrives in onSuccess, then changed in place for is_like and
     * is_update.
     */
    var memory: MemoryListBean? = null

    private var commentPopup: CommentPopup? = null
    /**
     * These tags mark requests that use this activity as the callback, so onSuccess and onFailure
     * can tell the responses apart.
     */
    val detailMethodName = "DATA_DETAIL"
    val likeMethodName = "DATA_LIKE"
    val goneMethodName = "WEB_SET_MEMORY_GONE"

    /**
     * Attached by highlightTopics over one "#topic" run of the description, so that run can be
     * tapped.
     */
    class TopicClickSpan(
        private val bean: MemoryListBean,
        private val topicName:String,
        private val activity: MemoryDetailActivity,
        ): ClickableSpan() {

        /**
         * Opens SubjectDetailActivity for every entry in topic_list whose extracted name equals
         * this span's topicName. Two entries that extract to the same name would start two pages.
         */
        override fun onClick(widget: View) {
            val topicList = bean.topic_list
            for (topic in topicList) {
                val extractedTheme = activity.extractTopicName(topic.name)
                if (topicName == extractedTheme) {
                    SubjectDetailActivity.start(ActivityUtils.getTopActivity(), topic)
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Drops the link underline, so the run shows only the colour from the separate
            // ForegroundColorSpan.
            ds.isUnderlineText = false
        }
    }

    /**
     * Both launchers put the id under GoCode.ID. startWithComment also puts the comment id under
     * GoCode.STRING, which makes the comment popup open on arrival.
     */
    companion object MemoryDetailLauncher {

        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, MemoryDetailActivity::class.java)
            intent.putExtra(GoCode.ID, id)
            activity.startActivity(intent)
        }

        fun startWithComment(activity: Activity, id: String?, commentID: String?) {
            val intent = Intent(activity, MemoryDetailActivity::class.java)
            intent.putExtra(GoCode.ID, id)
            intent.putExtra(GoCode.STRING, commentID)
            activity.startActivity(intent)
        }

    }

    /**
     * Returns the first run of non-whitespace characters after a '#', without the '#'. For
     * example, "Daily #cats now" gives "cats", and text with no '#' gives "".
     */
    private fun extractTopicName(originalString: String): String {
        val pattern = Pattern.compile("#(\\S+)")
        val matcher = pattern.matcher(originalString)
        return if (matcher.find()) {
            matcher.group(1)  // the text after '#' up to the first whitespace
        } else {
            ""
        }
    }

    /**
     * Called from initView and again after a configuration change, so a dark-mode switch repaints
     * these views with DarkUtil colours.
     */
    private fun applyTheme() {
        binding.footerLayout.setBackgroundColor(DarkUtil.getCommonBg())
        if (DarkUtil.isDark()) {
            binding.titleLayout.rightIcon.setImageResource(R.mipmap.ic_daohangmore_normal)
        } else {
            binding.titleLayout.rightIcon.setImageResource(R.mipmap.ic_daohangmore)
        }
        binding.titleLayout.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleLayout.titleText.setTextColor(DarkUtil.getFontTitle())
        // The corner radius is given in dp and converted to pixels through AutoSizeUtils before
        // the drawable is built.
        val drawable1 = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 6f).toFloat())
            .setSolidColor(DarkUtil.getWhite())
            .build()
        binding.bottomLayout.background = drawable1
        binding.rightText.setTextColor(DarkUtil.getFontTitle())

        binding.tvDescribe.setTextColor(DarkUtil.getFont_AFADCC())
        binding.titleText.setTextColor(DarkUtil.getUncheckTextColor())
        binding.detailText.setTextColor(DarkUtil.getUncheckTextColor())
        binding.actionText.setTextColor(DarkUtil.getColorA4A7C5_918DA6())

        val drawable = DrawableCreator.Builder()
            .setSolidColor(DarkUtil.getWhite())
            .build()
        binding.headerLayout.background = drawable

        val drawable2 = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 20f).toFloat())
            .setSolidColor(DarkUtil.getCommon_2E2E42())
            .build()
        binding.listCardLayout.background = drawable2
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Adds top margin equal to the status bar height, so the title bar sits below it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleLayout.titleBar)

        val intent = intent
        memoryId = intent.getStringExtra(GoCode.ID).toString()
        commentId = getIntent().getStringExtra(GoCode.STRING)

        binding.titleLayout.titleText.text = "回忆录"
        binding.titleLayout.rightIcon.visibility = View.VISIBLE
        binding.titleLayout.leftIcon.setOnClickListener {
            finish()
        }
        binding.titleLayout.rightIcon.setOnClickListener {
            showMoreMenu(memoryId)
        }
        binding.cardLayout.setOnClickListener {
            showCommentPopup()
        }

        binding.recyclerView.itemAnimator?.changeDuration = 0L
        binding.recyclerView.itemAnimator = null
        // Sends only the like request; the icon and the count change later, in the likeMethodName
        // branch of onSuccess.
        binding.listCardLayout.setOnClickListener {
            LJWeb.sendRequest(LJWeb.service.postLikeMemory(memoryId),likeMethodName,this)
        }
        binding.leftImage.setOnClickListener {
            // This needs the detail response to have arrived. memory stays null until onSuccess
            // for detailMethodName sets it, so a tap before then is ignored.
            if (memory == null) return@setOnClickListener
            // An empty ai_uuid means there is no AI to open. Only ai_privacy "1" opens the AI
            // page; any other value shows the private-AI toast.
            if (memory!!.ai_uuid.isEmpty()) {
                ToastUtils.showShort("AI不存在")
                return@setOnClickListener
            }
            if (memory!!.ai_privacy == "1") {
                AIDetailV3Activity.launch(this, memory!!.ai_uuid)
            }else {
                ToastUtils.showShort("该AI为私密状态，不支持聊天哦~")
            }
        }
        // Same checks and outcome as the left avatar tap.
        binding.titleText.setOnClickListener {
            if (memory == null) return@setOnClickListener
            if (memory!!.ai_uuid.isEmpty()) {
                ToastUtils.showShort("AI不存在")
                return@setOnClickListener
            }
            if (memory!!.ai_privacy == "1") {
                AIDetailV3Activity.launch(this, memory!!.ai_uuid)
            }else {
                ToastUtils.showShort("该AI为私密状态，不支持聊天哦~")
            }
        }

        // ObjectUtils.isNotEmpty treats null and "" alike, so the popup opens only for a real
        // comment id, even before the detail has loaded.
        if (ObjectUtils.isNotEmpty(commentId)) {
            showCommentPopup()
        }

        applyTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-initialises DarkUtil before applyTheme, so its getters return colours for the new
        // configuration.
        DarkUtil.init(this)
        applyTheme()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared AudioPlayer instance, so audio started from the message list does not
        // keep playing after the screen closes.
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * Fills the data-binding variable, then picks the header by cate. Cate 1 shows the AI and user
     * avatars; any other value shows the group layout built from the first one or two group
     * members.
     */
    @SuppressLint("SetTextI18n")
    private fun bindMemory(memoryBean: MemoryListBean) {
        binding.memory = memoryBean
        if (memoryBean.cate == 1) { // c2cInfo
            binding.topLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE

            binding.leftImage.setImageUrl(memoryBean.ai_avatar)
            binding.rightImage.setImageUrl(memoryBean.user_avatar)
        } else { // groupInfo
            binding.topLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE

            binding.contentText.text = memoryBean.user_nickname
            binding.topImage.setImageUrl(memoryBean.user_avatar)

            // The group branch reads element 0 unguarded, so it expects at least one member;
            // element 1 is read only when there are two or more.
            binding.tagText.text = memoryBean.group_member_list[0].ai_nickname
            binding.avatarImage.setImageUrl(memoryBean.group_member_list[0].ai_avatar)
            if (memoryBean.group_member_list.size >= 2) {
                binding.countText.text = memoryBean.group_member_list[1].ai_nickname
                binding.coverImage.setImageUrl(memoryBean.group_member_list[1].ai_avatar)
            }

            binding.dateText.text = memoryBean.group_name
            binding.nameText.text = memoryBean.create_time
        }
        // An is_like of 1 shows the liked icon; any other value shows the unliked icon.
        if (memoryBean.is_like == 1) {
            binding.arrowImage.setImageResource(R.mipmap.ic_aidetail_like)
        } else {
            binding.arrowImage.setImageResource(R.mipmap.ic_memory_unlike)
        }

        highlightTopics(binding.tvDescribe, memoryBean)
        binding.priceText.text = memoryBean.likes.toString()
        binding.subtitleText.text = "评论（${memoryBean.comments}）"

        // The member list is serialised to JSON here only to print it.
        val strings = GsonUtils.toJson(memoryBean.group_member_list)
        println("列表：$strings")
        // A new adapter is built on each bind from the bean's content, avatar and frame fields and
        // its cate.
        val memoryDetailMessageAdapter = MemoryDetailMessageAdapter(
            memoryBean.content,
            memoryBean.ai_avatar,
            memoryBean.user_avatar,
            memoryBean.user_avatar_frame,
            memoryBean.user_avatar_frame_img,
            memoryBean.cate
        )
        binding.recyclerView.adapter = memoryDetailMessageAdapter
        // 设置底部间距的 ItemDecoration
        val bottomSpace = resources.getDimensionPixelSize(R.dimen.dp_size_20)
        val itemDecoration = BottomSpacingItemDecoration(this, bottomSpace)
        binding.recyclerView.addItemDecoration(itemDecoration)

        // Clicks on iv_other inside an item open the AI's detail page
        memoryDetailMessageAdapter.addChildClickViewIds(R.id.iv_other)
        // Applies the same ai_uuid and ai_privacy checks as the header taps, but reads the
        // captured memoryBean instead of the memory field.
        memoryDetailMessageAdapter.setOnItemChildClickListener { adapter, _, _ ->
                if (memoryBean.ai_uuid.isEmpty()) {
                    ToastUtils.showShort("AI不存在")
                    return@setOnItemChildClickListener
                }
                if (memoryBean.ai_privacy == "1") {
                    AIDetailV3Activity.launch(this, memoryBean.ai_uuid)
                }else {
                    ToastUtils.showShort("该AI为私密状态，不支持聊天哦~")
                }
        }
    }


    /**
     * Walks each '#' in describe. A run gets the click and colour spans only when its name equals
     * an extracted topic_list name; other runs stay plain.
     */
    private fun highlightTopics(textView: TextView, bean: MemoryListBean) {
        val spannableString = SpannableString(bean.describe)

        val pattern = "#"
        var startIndex = bean.describe.indexOf(pattern)

        while (startIndex != -1) {
            // A topic runs from the '#' to the next whitespace or '#', or to the end of the text.
            // For example, "hi #cat #dog" gives "cat" at 3..7 and "dog" at 8..12.
            var endIndex = Regex("[\\s#]").find(bean.describe, startIndex + 1)?.range?.first ?: -1
            if (endIndex == -1) {
                endIndex = bean.describe.length
            }

            val topicName = bean.describe.substring(startIndex +1 , endIndex)

            // Find and highlight corresponding topics
            val topicClickSpan = TopicClickSpan(bean,topicName,this)
            val colorSpan = ForegroundColorSpan(getColor(R.color.tv_open_teen))

            // Iterate through topics and find matching topicName
            for (topic in bean.topic_list) {
                val extractedTheme = extractTopicName(topic.name)
                if (topicName == extractedTheme) {
                    spannableString.setSpan(topicClickSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // Find the next "#"
            startIndex = bean.describe.indexOf(pattern, endIndex)
        }
        // Apply the SpannableString to the TextView
        textView.text = spannableString
        // LinkMovementMethod is what routes taps on the TextView to its ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds the options from memory. Share appears only when ai_privacy is "1". Report appears
     * for another user's memory and delete for your own (uid compared with UserMgr.uid). Private
     * appears when is_update is 1. For example, your own public memory with is_update 1 gives
     * share, delete and private.
     */
    private fun showMoreMenu(id: String) {
        if (memory == null) return
        val list = ArrayList<CommonInfo>()
        if (memory!!.ai_privacy == "1") {
            list.add(CommonInfo("share", "分享"))
        }
        if (memory!!.uid != UserMgr.uid) {
            list.add(CommonInfo("report", "举报"))
        } else {
            list.add(CommonInfo("delete", "删除"))
        }
        if (memory!!.is_update == 1) {
            list.add(CommonInfo("private", "设为私密"))
        }

        val dialog = ReportDialog(this, list)
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(MoreMenuCallback(dialog, this, id))
            .asCustom(dialog)
            .show()
    }

    /**
     * Acts on dialog.type only after the popup has dismissed. A type not matched below does
     * nothing.
     */
    class MoreMenuCallback(
        private val dialog: ReportDialog,
        private val activity: MemoryDetailActivity,
        private val id: String,
    ) : SimpleCallback() {

        override fun onShow(popupView: BasePopupView?) {
        }

        override fun onDismiss(popupView: BasePopupView?) {
            when (dialog.type) {
                "delete" -> {
                    // Delete asks for confirmation first; confirming calls sendDeleteRequest with
                    // the same id.
                    DialogUtils.showCustomConfirmDialog(
                        activity,
                        "提示",
                        "确定要删除吗？",
                        "确定",
                        "取消",
                        DeleteConfirmListener(activity, id)
                    )
                }
                "report" -> {
                    val intent = Intent()
                    intent.setClass(activity, ReportActivity::class.java)
                    intent.putExtra("memoryId",id)
                    activity.startActivity(intent)
                }
                "share" -> {
                    // After opening the share, also sends reportedData with the memoir_detail and
                    // share_memoir labels and the memory's id. memory is non-null here because
                    // showMoreMenu returns early without it.
                    ShareUtils.share(activity, "3", "", id)
                    LJWeb.sendRequest(LJWeb.service.reportedData("memoir_detail", "share_memoir", activity.memory!!.id.toString()))
                }
                "private" -> {
                    activity.sendSetMemoryGone()
                }

                else -> {}
            }
        }

        /**
         * Forwards a confirmation to the activity's delete request; cancelling does nothing.
         */
        class DeleteConfirmListener(
            private val activity: MemoryDetailActivity,
            private val id: String,
        ) : ConfirmListener {
            override fun onConfirm() {
                activity.sendDeleteRequest(id)
            }

            override fun onCancel() {
            }
        }

    }


    /**
     * Each call builds a new popup for memoryId and the optional comment id, and
     * isDestroyOnDismiss discards it on close. A non-empty result from the callback replaces the
     * comment count in the subtitle.
     */
    private fun showCommentPopup() {
        commentPopup = CommentPopup(
            this,
            memoryId,
            commentId?:"",
            object : StringCallback {
                override fun onResult(result: String) {
                    if (result.isNotEmpty()) {
                        binding.subtitleText.text = "评论（${result}）"
                    }
                }
            })

        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(commentPopup)
            .show()
    }


    override fun initData() {
        // The response comes back to onSuccess or onFailure under detailMethodName.
        LJWeb.sendRequest(LJWeb.service.getMyMemoryDetail(memoryId), detailMethodName,this)
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        // Only a failed detail request closes the screen; like and private failures are ignored.
        if (methodName == detailMethodName) {
            finish()
        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == detailMethodName) {
            // Each result is cast to the type expected for its method name.
            val memoryBean = result as MemoryListBean
            memory = memoryBean
            bindMemory(memoryBean)
        } else if (methodName == likeMethodName) {
            val bean = result as MemoryListBean
            // is_like is toggled locally rather than read from the response; only the likes count
            // comes from the returned bean. For example, is_like 1 becomes 0 and shows the unliked
            // icon. A refresh event is then posted.
            memory!!.is_like = if (memory!!.is_like == 1) 0 else 1
            if (memory!!.is_like == 1) {
                binding.arrowImage.setImageResource(R.mipmap.ic_aidetail_like)
            } else {
                binding.arrowImage.setImageResource(R.mipmap.ic_memory_unlike)
            }
            binding.priceText.text = bean.likes.toString()
            EventInfoUtils.postInfo("event_memory_refresh", true)
        } else if (methodName == goneMethodName){
            showToast("设置私密成功")
            // Setting is_update to 0 keeps the private option out of the menu. EVENT_MEMORY_GONE
            // is posted before the screen closes.
            memory!!.is_update = 0
            EventInfoUtils.postInfo("EVENT_MEMORY_GONE")
            finishTransition()
        }
    }

    private fun sendDeleteRequest(id: String) {
        // Uses its own anonymous callback rather than the activity, so the result bypasses the
        // onSuccess router. On success it shows the server message, posts a refresh and finishes;
        // failure is silent.
        LJWeb.sendRequest(LJWeb.service.memoryDel(id), object : WebCallback<Void> {
            override fun onSuccess(methodName: String, message: String, result: Void) {
                ToastUtils.showShort(message)
                EventInfoUtils.postInfo("event_memory_refresh", true)
                finish()
            }
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }
        })
    }

    private fun sendSetMemoryGone() {
        // Tagged with goneMethodName, so the response is handled in the matching branch of
        // onSuccess.
        LJWeb.sendRequest(LJWeb.service.setMemoryGone(memoryId), goneMethodName,this)
    }
}
