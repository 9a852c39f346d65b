/*
 * Bottom sheet that lists the comments on the item given by id, loading them ten at a time as the
 * user scrolls and letting the user post comments and replies. Typed text comes back from
 * CustomEditTextBottomPopup into addComment, which chooses the endpoint by comment type. Type 1 is
 * a top-level comment, type 2 a reply to a comment row, and type 3 a reply to a child reply
 * announced on the event_memory_reply bus. Post results arrive in this class's own onSuccess,
 * keyed by tag. That method updates the count header, passes the new count to listener, and
 * inserts the comment or attaches the reply under its parent. page and isRefresh are shared
 * between the load-more listener and initData.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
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
class CommentPopup(context: Context, id: String,comment_id:String, callback: StringCallback) : BottomPopupView(context), WebCallback<Any>,
    OnItemClickListener {
    private var binding: DialogCommentBinding? = null
    /**
     * These tags are passed to sendRequest as the method name, so onSuccess can tell which kind of
     * post finished.
     */
    val DATA_ADD_COMMENT = "data_add_comment"
    val DATA_ADD_REPLY = "data_add_reply"
    /**
     * Starts at 1 and is incremented only after a page comes back non-empty.
     */
    private var page = 1
    /**
     * True only for the first load. The first load-more sets it to false and nothing resets it, so
     * every later initData call appends.
     */
    private var isRefresh = true

    @delegate:SuppressLint("NotifyDataSetChanged")
    private val comAdapter by lazy {
        CommentAdapter(comList).apply {
            animationEnable = false
            setOnItemClickListener(this@CommentPopup)
            setEmptyView(initEmptyView(APP.context))
            addChildClickViewIds(R.id.tv_reply,R.id.tv_name,R.id.tv_content,R.id.ll_more)
            setOnItemChildClickListener { _, view, position ->
                curCommentPos = position
                if (view.id == R.id.ll_more){
                    data[position].expand = !(data[position].expand)
                    notifyItemChanged(position)
                }else{
                    commentType = 2
                    commentId = data[position].id.toString()
                    showInputDialog(commentType,"回复 ${data[position].nick_name}",commentId,"0")
                }
            }
        }
    }
    private val memoryID = id
    /**
     * Optional filter, sent with the list request only when it is not empty.
     */
    private val comment_id = comment_id

    private var curCommentPos = 0

    private var comList = mutableListOf<CommentListBean>()

    /**
     * Holds 1, 2 or 3, matching the branches in addComment.
     */
    private var commentType = 1
    private var commentId: String = ""
    var listener: StringCallback

    init {
        listener = callback
    }
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogCommentBinding>(popupImplView)!!.apply {
            commentList.itemAnimator?.changeDuration = 0L
            // With no item animator, expand toggles and added replies redraw in place without
            // change animations.
            commentList.setItemAnimator(null)
            commentList.adapter = comAdapter
            // Pull-to-refresh is turned off, so the first load in onCreate is the only one that
            // replaces the list.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadMoreListener {
                isRefresh = false
                initData()
            }
            commentText.setOnClickListener {
                commentType = 1
                showInputDialog(commentType,"说点什么…")
            }
        }

        // Observed with this popup as lifecycle owner. The event's comment_id is used as the
        // parent comment and its id as the reply target.
        LiveEventBus.get("event_memory_reply", CommentChildren::class.java).observe(this){
            commentType = 3
            showInputDialog(commentType,"回复 ${it.nick_name}",it.comment_id.toString(),it.id.toString())
        }
        initData()
        // Backgrounds and text colours come from DarkUtil so the sheet follows the current light
        // or dark palette.
        val bg = DrawableCreator.Builder()
            .setCornersRadius(0F, 0F,AutoSizeUtils.dp2px(context, 15F).toFloat(),AutoSizeUtils.dp2px(context, 15F).toFloat())
            .setSolidColor(DarkUtil.getWhite())
            .build()
        binding!!.contentLayout.setBackground(bg)
        val bg2 = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context, 3F).toFloat())
            .setSolidColor(DarkUtil.getDFDFDF_3A3A59())
            .build()
        binding!!.divider.setBackground(bg2)
        binding!!.appBar.setBackgroundColor(DarkUtil.getWhite())
        binding!!.numberText.setTextColor(DarkUtil.getColor333_F5F5FA())

        val bg3 = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context, 20F).toFloat())
            .setSolidColor(DarkUtil.getCommon_2A2A40())
            .build()
        binding!!.commentText.setTextColor(DarkUtil.get999_918DA6())
        binding!!.commentText.setBackground(bg3)
    }


    private fun initData(){
        val params = HashMap<String, String>()
        params["id"] = memoryID
        params["page"] = page.toString()
        params["limit"] = "10"
        if (ObjectUtils.isNotEmpty(comment_id)){
            params["comment_id"] = comment_id
        }
        //接口返回评论数
        LJWeb.sendRequest(
            LJWeb.service.getMemoryCommentList(params),
            object : WebCallback<CommentBean> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(
                    methodName: String,
                    message: String,
                    result: CommentBean
                ) {
                    // The header shows the server's total count, not the number of rows loaded so
                    // far.
                    binding!!.numberText.text = "${result.all_comment_num}条评论"
                    comAdapter.run {
                        if (isRefresh) {
                            comList.clear()
                            comList.addAll(result.list)
                            setList(result.list)
                        } else {
                            comList.addAll(result.list)
                            comAdapter.notifyDataSetChanged()
                        }
                        // Only a non-empty page moves page forward, so an empty or failed load
                        // asks for the same page next time.
                        if (result.list.isNotEmpty()) {
                            page++
                            binding!!.refreshLayout.finishLoadMore()
                        }
                        // Fewer than 10 rows marks the last page. With 23 comments, pages return
                        // 10, 10 and 3, and the third stops further load-more.
                        if (result.list.isEmpty() || result.list.size < 10) {
                            binding!!.refreshLayout.setNoMoreData(true)
                        }
                    }
                }
                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                    // On failure the message is shown and the load-more spinner is stopped, but
                    // page is left unchanged.
                    ToastUtils.showShort(message)
                    binding!!.refreshLayout.finishLoadMore()

                }
            })
    }

    /**
     * Types 2 and 3 call the same reply endpoint and differ only in the ids passed in. Any other
     * type sends nothing.
     */
    private fun addComment(type:Int,result:String,commentId:String,replyId: String){
        when(type){
            1->{
                LJWeb.sendRequest(LJWeb.service.addMemoryComment(memoryID, result), DATA_ADD_COMMENT, this)
            }
            2->{
                LJWeb.sendRequest(LJWeb.service.addMemoryReply(memoryID,commentId,replyId,result), DATA_ADD_REPLY, this)
            }
            3->{
                LJWeb.sendRequest(LJWeb.service.addMemoryReply(memoryID,commentId,replyId,result), DATA_ADD_REPLY, this)
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 90 percent of the screen, so a 2000 px screen gives at most 1800 px.
        return (XPopupUtils.getScreenHeight(context) * 0.9f).toInt()
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccess(methodName: String, message: String, result: Any) {
        when(methodName) {
            DATA_ADD_COMMENT -> {
                val sucBean = result as CommentSuccess
                binding!!.numberText.text = "${sucBean.comments}条评论"
                listener.onResult(sucBean.comments.toString())
                // The new comment goes in at position 0. The list scrolls to the top half a second
                // later so the new entry comes into view.
                comAdapter.addData(0, sucBean.info)
                ThreadUtils.runOnUiThreadDelayed({ binding!!.commentList.smoothScrollToPosition(0) }, 500)
            }
            DATA_ADD_REPLY -> {
                // An empty reply result is skipped, leaving the header and list as they were.
                if (ObjectUtils.isNotEmpty(result)) {
                    val sucBean = result as ReplySuccess
                    binding!!.numberText.text = "${sucBean.comments}条评论"
                    listener.onResult(sucBean.comments.toString())
                    // Each loaded comment whose id matches the reply's comment_id gets the reply
                    // appended to its children, and that row is redrawn. If the parent row is not
                    // loaded, the reply only updates the count.
                    comAdapter.data.forEach {
                        if (it.id == sucBean.info.comment_id){
                            it.children.add(sucBean.info)
                            comAdapter.notifyItemChanged(comAdapter.getItemPosition(it))
                        }
                    }

                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    private fun initEmptyView(context: Context):View{
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty_cp,null)
        val btnConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        val desc = view.findViewById<TextView>(R.id.tv_empty)
        view.findViewById<ImageView>(R.id.iv_empty).setImageResource(DarkUtil.getEmpty())
        desc.text = "暂无数据"
        // The empty state shows an image and text but hides its confirm button.
        btnConfirm.visibility = View.GONE
        return view
    }

    /**
     * Top-level comments need no target, so both ids are passed as empty strings.
     */
    private fun showInputDialog(type:Int,text:String) {
        showInputDialog(type,text,"","")
    }

    /**
     * Type and ids are captured when the input opens, so a later change to commentType does not
     * redirect a pending post. Empty text sends nothing.
     */
    private fun showInputDialog(type:Int,text:String,commentId:String,replyId: String) {
        XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .asCustom(object : StringCallback {
                override fun onResult(result: String) {
                    if (result.isNotEmpty()){
                        addComment(type, result,commentId,replyId)
                    }
                }
            }.let { CustomEditTextBottomPopup(context,text, it) }).show()
    }

}
