/*
 * Shows a bottom sheet listing the comments on one story, loading them ten per page, and lets the
 * user post a comment or a reply. onCreate binds the layout and styles it. It also wires
 * load-more, the input bar and an event-bus subscription, then requests the first page through
 * initData. Each tap opens an input popup whose text reaches addComment, which picks the request
 * by commentType. The popup is the WebCallback for those requests, so onSuccess updates the count,
 * passes the new total to the caller's StringCallback and inserts the new comment or reply.
 * comList is shared by the adapter and initData, while page and isRefresh steer the paging.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.CommentBean
import com.lordalia.baselibrary.bean.other.CommentChildren
import com.lordalia.baselibrary.bean.other.CommentListBean
import com.lordalia.baselibrary.bean.other.CommentSuccess
import com.lordalia.baselibrary.bean.other.ReplySuccess
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogCommentBinding
import com.belrofen.ailover.ui.mine.adapter.CommentAdapter
import com.belrofen.ailover.ui.mood.dialog.CustomEditTextBottomPopup
import com.belrofen.ailover.util.DarkUtil

import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class CommentScriptPopup(
    context: Context,
    id: String,
    callback: StringCallback
) :
    BottomPopupView(context),
    WebCallback<Any>,
    OnItemClickListener {

    /**
     * Method-name tags passed to LJWeb.sendRequest; onSuccess compares methodName against them to
     * tell which add request returned.
     */
    val DATA_ADD_COMMENT: String = "data_add_comment"
    val DATA_ADD_REPLY: String = "data_add_reply"
    private lateinit var binding: DialogCommentBinding
    private var curCommentPos = 0
    /**
     * Next page to request; starts at 1 and only advances when a page comes back with rows.
     */
    private var page = 1
    /**
     * True only for the first load; load-more sets it to false for good, so every later page is
     * appended rather than replacing the list.
     */
    private var isRefresh = true
    private val storyId: String = id

    /**
     * Id of the top-level comment last chosen for a reply in the list's child click handler.
     */
    private var commentId = ""
    var listener = callback

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment
    }

    /**
     * Caps the sheet at 90% of the screen height, e.g. a 2000 px screen gives 1800 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.9f).toInt()
    }

    /**
     * Type 1 posts a comment on the story, tagged DATA_ADD_COMMENT. Types 2 and 3 send the same
     * reply request tagged DATA_ADD_REPLY, differing only in the replyId their callers supply. Any
     * other type sends nothing.
     */
    private fun addComment(commentType: Int, result: String, commentId: String, replyId: String) {
        when (commentType) {
            1 -> {
                //评论故事
                LJWeb.sendRequest(
                    LJWeb.service.addScriptComment(storyId, result),
                    DATA_ADD_COMMENT,
                    this
                )
            }

            2 -> LJWeb.sendRequest(
                LJWeb.service.addScriptReply(storyId, commentId, replyId, result),
                DATA_ADD_REPLY,
                this
            )

            3 -> LJWeb.sendRequest(
                LJWeb.service.addScriptReply(storyId, commentId, replyId, result),
                DATA_ADD_REPLY,
                this
            )
        }
    }

    /**
     * Requests page `page` for this story with a limit of 10; the anonymous callback, not the
     * popup, handles the list response.
     */
    private fun initData() {
        val maps = HashMap<String, String>()
        maps["story_id"] = storyId
        maps["page"] = page.toString()
        maps["limit"] = "10"
        LJWeb.sendRequest(LJWeb.service.getScriptCommentList(maps), object :
            WebCallback<CommentBean> {
            override fun onSuccess(methodName: String, message: String, result: CommentBean) {
                binding.numberText.text = "${result.all_comment_num}条评论"
                // On the first load the adapter list is replaced. On load-more the rows are
                // appended to comList, which the adapter was built on, so notifyDataSetChanged is
                // enough to show them.
                comAdapter.let {
                    if (isRefresh) {
                        comList.clear()
                        comList.addAll(result.list)
                        comAdapter.setList(result.list)
                    } else {
                        comList.addAll(result.list)
                        comAdapter.notifyDataSetChanged()
                    }
                }
                // page only increments when rows arrived, so an empty response leaves the next
                // request on the same page.
                if (result.list.isNotEmpty()) {
                    page++
                    binding.refreshLayout.finishLoadMore()
                }
                // A short page marks the end, e.g. 7 rows disables load-more; exactly 10 rows
                // keeps it on, so one more request may come back empty.
                if (result.list.isEmpty() || result.list.size < 10) {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }

            // Shows the server message and stops the load-more spinner; page is unchanged, so the
            // next pull repeats the same request.
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                ToastUtils.showShort(message)
                binding.refreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * Inflates the placeholder shown when the adapter has no rows, with its confirm button hidden.
     */
    private fun initEmptyView(context: Context): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_empty_cp, null)
        val textView: TextView = view.findViewById(R.id.tv_confirm)
        view.findViewById<TextView>(R.id.tv_empty).text = "暂无数据"
        textView.visibility = View.GONE
        return view
    }

    /**
     * Overload for a plain story comment, which needs no comment or reply id.
     */
    private fun showInputDialog(commentType: Int, hint: String) {
        showInputDialog(commentType, hint, "", "")
    }

    override fun onCreate() {
        super.onCreate()
        // binding must be assigned before initData runs, because its callbacks write to binding.
        binding = DataBindingUtil.bind<DialogCommentBinding>(popupImplView) as DialogCommentBinding
        binding.commentList.itemAnimator?.changeDuration = 0
        // With the animator removed, the notifyItemChanged calls from expand toggles and new
        // replies redraw rows in place.
        binding.commentList.itemAnimator = null
        binding.commentList.adapter = comAdapter
        // Only load-more is enabled, so after the first load isRefresh stays false and the list is
        // never replaced again.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            isRefresh = false
            initData()
        }
        binding.commentText.setOnClickListener {
            commentType = 1
            showInputDialog(commentType, "说点什么…")
        }
        // A reply to a child reply arrives through this event bus key. It becomes type 3, using
        // the child's comment_id as the parent and its own id as the replyId. The popup is the
        // observer's lifecycle owner.
        LiveEventBus.get("event_memory_reply", CommentChildren::class.java)
            .observe(this) {
                commentType = 3
                showInputDialog(
                    commentType,
                    "回复 ${it.nick_name}",
                    it.comment_id.toString(),
                    it.id.toString()
                )
            }
        initData()

        // Sheet background rounded on two corners only, filled with a theme-dependent colour from
        // DarkUtil.
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(
                0f,
                0f,
                AutoSizeUtils.dp2px(context, 15f).toFloat(),
                AutoSizeUtils.dp2px(context, 15f).toFloat()
            )
            .setSolidColor(DarkUtil.getWhite())
            .build()
        binding.contentLayout.background = drawable

        val drawableDivider = DrawableCreator.Builder()
            .setCornersRadius(
                AutoSizeUtils.dp2px(context, 3f).toFloat()
            )
            .setSolidColor(DarkUtil.getDFDFDF_3A3A59())
            .build()
        binding.divider.background = drawableDivider

        binding.appBar.setBackgroundColor(DarkUtil.getWhite())
        binding.numberText.setTextColor(DarkUtil.getColor333_F5F5FA())

        val shape = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context, 20f).toFloat())
            .setSolidColor(DarkUtil.getCommon_2A2A40())
            .build()
        binding.commentText.setTextColor(DarkUtil.get999_918DA6())
        binding.commentText.background = shape
    }

    /**
     * Backing list handed to the adapter; initData clears and appends to it directly.
     */
    private val comList =
        mutableListOf<CommentListBean>()

    /**
     * Created lazily when onCreate first assigns it to the RecyclerView, which happens before
     * initData fills comList.
     */
    private val comAdapter: CommentAdapter by lazy {
        CommentAdapter(comList).apply {
            animationEnable = false
            setOnItemClickListener(this@CommentScriptPopup)
            setEmptyView(initEmptyView(APP.context))
            addChildClickViewIds(R.id.tv_reply, R.id.tv_name, R.id.tv_content, R.id.ll_more)
            // ll_more toggles the row's expand flag and redraws that row. The other registered
            // children (reply, name, content) open a type 2 reply to that top-level comment with
            // replyId "0".
            setOnItemChildClickListener { _, view, position ->
                curCommentPos = position
                if (view.id == R.id.ll_more) {
                    data[position].expand = !data[position].expand
                    notifyItemChanged(position)
                } else {
                    commentType = 2
                    commentId = data[position].id.toString()
                    showInputDialog(
                        commentType,
                        "回复 ${data[position].nick_name}",
                        commentId,
                        "0"
                    )
                }
            }
        }
    }

    /**
     * 评论类型 1评论 2回复 3回复回复
     */
    private var commentType = 1

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    /**
     * Handles only the add-comment and add-reply responses sent with this popup as the callback.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == DATA_ADD_COMMENT) {
            val success = result as CommentSuccess
            binding.numberText.text = "${success.comments}条评论"
            listener.onResult("${success.comments}")
            // The new comment goes to the top. The scroll is delayed 500 ms, presumably to give
            // the insert time to lay out.
            comAdapter.addData(0, success.info)
            ThreadUtils.runOnUiThreadDelayed(
                { binding.commentList.smoothScrollToPosition(0) },
                500
            )
        } else if (methodName == DATA_ADD_REPLY && ObjectUtils.isNotEmpty(result)) {
            // Reply results are cast only when non-empty; the reply is appended to the parent
            // whose id matches its comment_id, and only that row is redrawn.
            val success = result as ReplySuccess
            binding.numberText.text = "${success.comments}条评论"
            listener.onResult("${success.comments}")
            comAdapter.data.forEach {
                if (it.id == success.info.comment_id) {
                    it.children.add(success.info)
                    comAdapter.notifyItemChanged(comAdapter.getItemPosition(it))
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * commentType, commentId and replyId are captured when the popup opens, so later changes to
     * the fields don't affect this submission. Empty input is dropped without any request.
     */
    private fun showInputDialog(
        commentType: Int,
        hint: String,
        commentId: String,
        replyId: String
    ) {
        XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .asCustom(
                CustomEditTextBottomPopup(context, hint, object : StringCallback {
                    override fun onResult(result: String) {
                        if (result.isNotEmpty()) {
                            addComment(commentType, result, commentId, replyId)
                        }
                    }
                })
            )
            .show()
    }
}
