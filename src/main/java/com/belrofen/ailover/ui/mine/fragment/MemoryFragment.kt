/*
 * Shows one paginated list of memories, and the fragment's "type" argument decides which request
 * fills it: "my", "home", the topic lists "time" and "like", or any other value, which is sent as
 * an AI uuid. The factory methods put type, sort and id into the arguments, and onCreate reads
 * them before the lazy adapter is first built. initView hooks the adapter and the refresh layout
 * to this fragment, and initData loads page one. Refresh, load-more and events set page and
 * isRefresh, then call getAIList, which merges the results into the list the adapter shares. Item
 * taps for like, comment, delete, share and report change that list in place and notify the
 * adapter at the tapped position.
 */
package com.belrofen.ailover.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.CommentSuccess
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lordalia.baselibrary.bean.other.MemoryListBean
import com.lordalia.baselibrary.bean.other.SubjectList
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.noober.background.view.BLRelativeLayout
import com.tencent.qcloud.tuicore.TUICore
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentMyMemoryBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.mine.MemoryDetailActivity
import com.belrofen.ailover.ui.mine.SubjectHotListActivity
import com.belrofen.ailover.ui.mood.activity.ReportActivity
import com.belrofen.ailover.ui.mood.adapter.MineMemoryAdapter
import com.belrofen.ailover.ui.mood.dialog.CustomEditTextBottomPopup
import com.belrofen.ailover.ui.mood.dialog.ReportDialog
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ShareUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MemoryFragment : BaseFragment<FragmentMyMemoryBinding>(R.layout.fragment_my_memory), OnRefreshLoadMoreListener {

    private var curPos = 0
    /**
     * Chooses the endpoint in getAIList. Any value other than my, home, time or like is sent as
     * ai_uuid, and a value longer than 10 characters also moves the empty-state image up.
     */
    private var type = ""
    /**
     * Stays "time" when the arguments carry no SORT entry.
     */
    private var sort = ""
    private var id = ""
    /**
     * The 1-based page to request next. onLoadMore raises it before the request, and a failed
     * request lowers it again.
     */
    private var page = 1
    /**
     * Compared with the size of each result to decide when the last page has been reached.
     */
    private var limit = 10
    /**
     * True only for pull-to-refresh. When it is false on a home first-page reload, an unchanged
     * first page can be skipped.
     */
    private var isRefresh = true
    /**
     * The backing data handed to the adapter. Edits made here show on screen only after one of the
     * notify calls.
     */
    private val list = mutableListOf<MemoryListBean>()
    /**
     * Built on first access and captures type and id at that moment, so it must not be touched
     * before onCreate has read the arguments.
     */
    private val mineMemoryAdapter: MineMemoryAdapter by lazy {
        MineMemoryAdapter(list, type).apply {

            animationEnable = false

            // The empty view is built with the application context, and setDark replaces it
            // whenever the theme changes.
            setEmptyView(initEmptyView(APP.context))
            // 高亮显示当前选中的主题
            if (type == "time" || type == "like") updateSelectedTopicId(id)

            // 需要点击的控件
            addChildClickViewIds(
                R.id.iv_dot,
                R.id.tv_like,
                R.id.tv_hot_more,
                R.id.ll_memory,
                R.id.tv_say
            )
            // DebouncingUtils ignores a second tap on the same view within 1000 ms, so a double
            // tap cannot send two likes or open two dialogs.
            setOnItemChildClickListener { adapter, view, position ->
                if (DebouncingUtils.isValid(view, 1000L))
                    when (view.id) {
                        R.id.tv_hot_more -> ActivityUtils.startActivity(SubjectHotListActivity::class.java)
                        R.id.tv_say -> showInputDialog(
                            list[position].id.toString(),
                            position
                        )

                        R.id.tv_like -> {
                            // The response body is ignored, and the local state is flipped
                            // instead. For example, is_like 0 with 5 likes becomes is_like 1 with
                            // 6 likes, and the reverse happens on the next tap.
                            LJWeb.sendRequest(
                                LJWeb.service.postLikeMemory(data[position].id.toString()),
                                object : WebCallback<MemoryListBean> {
                                    override fun onSuccess(
                                        methodName: String,
                                        message: String,
                                        result: MemoryListBean
                                    ) {
                                        if (list[position].is_like == 1) {
                                            list[position].is_like = 0
                                            list[position].likes--
                                        } else {
                                            list[position].is_like = 1
                                            list[position].likes++
                                        }
                                        notifyItemChanged(position)

                                    }

                                    // On failure the like state and the count stay as they were,
                                    // and no message is shown.
                                    override fun onFailure(
                                        methodName: String,
                                        code: Int,
                                        message: String,
                                        errorData: String?
                                    ) {

                                    }
                                })
                        }

                        R.id.iv_dot -> {
                            // ai_privacy decides whether the share option appears in the menu.
                            showBlackReport(list[position].id, position, list[position].ai_privacy)
                        }

                        // 打开回忆录详情
                        R.id.ll_memory -> {
                            MemoryDetailActivity.start(
                                requireActivity(),
                                list[position].id.toString()
                            )
                        }
                    }
            }
        }
    }

    companion object {
        /**
         * Only type is set here, so sort falls back to "time" and id to an empty string.
         */
        fun newInstance(type: String): MemoryFragment {
            val fragment = MemoryFragment()
            val args = Bundle().apply {
                putString(GoCode.TYPE, type)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * For the "home" list this sort becomes the sort parameter: time is 1, like is 2 and
         * follow is 3.
         */
        fun sortInstance(type: String, sort: String): MemoryFragment {
            val fragment = MemoryFragment()
            val args = Bundle().apply {
                putString(GoCode.TYPE, type)
                putString(GoCode.SORT, sort)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * The id is sent as topic_id when type is "time" or "like".
         */
        fun subInstance(id: String, type: String): MemoryFragment {
            val fragment = MemoryFragment()
            val args = Bundle().apply {
                putString(GoCode.ID, id)
                putString(GoCode.TYPE, type)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Every factory sets TYPE. A fragment whose arguments lack it fails here, while a
            // fragment with no arguments keeps type as an empty string.
            type = it.getString(GoCode.TYPE)!!
            id = it.getString(GoCode.ID, "")
            sort = it.getString(GoCode.SORT, "time")
        }
    }

    override fun initData() {
        // Only the home list also loads the topic list shown by the adapter.
        if (type == "home") getSubject()
        getAIList()
        setDark()
    }

    /**
     * Requests one page into list. Page 1 replaces the contents, while later pages append to them.
     */
    private fun getAIList() {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["limit"] = "10"
        val call = when (type) {
            "my" -> LJWeb.service.getMyMemory(params)
            "home" -> {
                // A sort outside time, like and follow adds no sort parameter, so the server
                // default applies.
                when (sort) {
                    "time" -> {
                        params["sort"] = "1"
                    }

                    "like" -> {
                        params["sort"] = "2"
                    }

                    "follow" -> {
                        params["sort"] = "3"
                    }
                }
                LJWeb.service.getHomeMemory(params)
            }

            "time" -> {
                // Both topic lists call the home endpoint, narrowed by topic_id and a fixed sort.
                params["topic_id"] = id
                params["sort"] = "1"
                LJWeb.service.getHomeMemory(params)
            }

            "like" -> {
                params["topic_id"] = id
                params["sort"] = "2"
                LJWeb.service.getHomeMemory(params)
            }


            else -> {
                // 禁用下拉刷新
                binding.smRefresh.setEnableRefresh(false)
                // Here a sort of like is sent as 2 and time as 1, and any other value is not sent.
                // The type string itself goes out as ai_uuid.
                if (sort == "like") {
                    params["sort"] = "2"
                } else if (sort == "time") {
                    params["sort"] = "1"
                }
                params["ai_uuid"] = type
                LJWeb.service.getAIMemory(params)
            }
        }

        LJWeb.sendRequest(call, object : WebCallback<List<MemoryListBean>> {
            override fun onSuccess(
                methodName: String,
                message: String,
                result: List<MemoryListBean>
            ) {
                // Stops whichever animation is running, the refresh header or the load-more
                // footer.
                binding.smRefresh.closeHeaderOrFooter()
                // The first page replaces the list.
                if (page == 1) {
                    // 兼容从静态页面到列表页面的提前下拉刷新
                    if (!isRefresh && list.size <= result.size && list.isNotEmpty() && result.isNotEmpty() && type == "home") {
                        // For a home reload that is not a pull-to-refresh, a first page whose
                        // leading id matches the shown single page is dropped, so the list, its
                        // scroll position and the adapter stay untouched when nothing new arrived.
                        if (list[0].id == result[0].id) return
                    }
                    list.clear()
                    if (result.isNotEmpty()) list.addAll(result)
                    mineMemoryAdapter.notifyDataSetChanged()
                    // 延时执行
                    ThreadUtils.runOnUiThreadDelayed({
                        // Runs after 500 ms so the new rows are laid out first. It scrolls only
                        // when the adapter has a header.
                        if (mineMemoryAdapter.hasHeaderLayout())
                            binding.rvMemory.smoothScrollToPosition(0)
                    }, 500)
                } else {
                    // An empty later page leaves the list and the adapter untouched.
                    if (result.isNotEmpty()) {
                        list.addAll(result)
                        mineMemoryAdapter.notifyDataSetChanged()
                    }
                }

                // For example, a page of 7 items with a limit of 10 marks the end. Load-more then
                // stays off until onRefresh or the tab event calls resetNoMoreData.
                if (result.isEmpty() || result.size < limit) {
                    // 已经加载所有数据
                    binding.smRefresh.setNoMoreData(true)
                }
            }

            override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                errorData: String?
            ) {
                // Lowering page means the next load-more asks for the same page again. For
                // example, if page 3 fails, page goes back to 2, and the next load-more requests
                // 3.
                ToastUtils.showShort(message)
                binding.smRefresh.closeHeaderOrFooter()
                if (page > 1) page--
            }
        })
    }

    private fun getSubject() {
        // The arguments are fixed. On success the adapter's topic list is fully replaced.
        LJWeb.sendRequest(LJWeb.service.getTopicList("1", "1", "1000"), // topic写死
            object : WebCallback<SubjectList> {
                override fun onSuccess(
                    methodName: String,
                    message: String,
                    result: SubjectList
                ) {
                    mineMemoryAdapter.updateSubjectList(result.list.toMutableList())
                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                    ToastUtils.showShort(message)
                }
            })
    }

    @SuppressLint("MissingInflatedId")
    private fun getTopView(): View {
        return layoutInflater.inflate(R.layout.layout_memory_top, binding.rvMemory, false)
            .apply {
                findViewById<BLRelativeLayout>(R.id.rl_add).setOnClickListener {
                    startChatActivity(type)
                    ThreadUtils.runOnUiThreadDelayed({ EventInfoUtils.postInfo("event_open_create", true) }, 1000)
                }
            }
    }

    /**
     * Builds a new view on each call, so the image always matches the current DarkUtil theme.
     */
    private fun initEmptyView(context: Context): View {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_empty_cp, null)
        rootView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val tvBtn = rootView.findViewById<TextView>(R.id.tv_confirm)
        val tvEmpty = rootView.findViewById<TextView>(R.id.tv_empty)
        val ivEmpty = rootView.findViewById<ImageView>(R.id.iv_empty)
        if (type.length > 10) {
            // uuid算特殊情况
            val params = ivEmpty.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is in pixels and pulls the image 300 px upward, for the uuid case only.
            params.topMargin = -300
            ivEmpty.layoutParams = params
        }
        ivEmpty.setImageResource(
            DarkUtil.getEmpty()
        )
        tvEmpty.text = "暂时还没有回忆录！"
        tvBtn.visibility = View.GONE
        return rootView
    }

    override fun initView() {
        binding.rvMemory.itemAnimator?.changeDuration = 0
        // Removing the item animator stops flicker when notifyItemChanged redraws a row after a
        // like or a comment.
        binding.rvMemory.itemAnimator = null
        binding.rvMemory.adapter = mineMemoryAdapter
        // The fragment handles both gestures through onRefresh and onLoadMore.
        binding.smRefresh.setOnRefreshLoadMoreListener(this)
        binding.smRefresh.setEnableLoadMore(true)
        binding.smRefresh.setEnableRefresh(true)
    }

    /**
     * Rebuilding the empty view and redrawing every row applies the new theme's images and
     * colours.
     */
    private fun setDark() {
        // 切换黑白皮肤时，下面两个全量刷新
        mineMemoryAdapter.setEmptyView(initEmptyView(APP.context))
        mineMemoryAdapter.notifyDataSetChanged()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil must read the new configuration before setDark, or the empty image would come
        // from the old mode.
        DarkUtil.init(context)
        setDark()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Must clear the end-of-data flag, or load-more would stay disabled after an earlier short
        // page.
        binding.smRefresh.resetNoMoreData()
        isRefresh = true
        page = 1
        getAIList()
        // The topic list is reloaded together with the memories only for the home list.
        if (type == "home") getSubject()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        // A failure in getAIList moves page back by one.
        page++
        getAIList()
    }

    /**
     * A removed or refreshed memory reloads page 1 in the same way as a pull-to-refresh.
     */
    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {
            "EVENT_DARK_MODE" -> setDark()
            "EVENT_MEMORY_GONE", "event_memory_refresh" -> {
                // 更新列表
                onRefresh(binding.smRefresh)
            }

            "event_maintab_position" -> {
                // Only the home list reacts to the tab event, re-requesting from the first page.
                if (it.number == 1 && type == "home") {
                    binding.smRefresh.resetNoMoreData()
                    // With isRefresh false, getAIList drops a first page whose first id matches
                    // the shown list.
                    isRefresh = false
                    page = 1
                    getAIList()
                }
            }
        }
    }


    /**
     * 使用uikit打开聊天
     */
    fun startChatActivity(uid: String?) {
        // Keys are passed to TUICore's "ChatActivity" as they stand, with uid as the chat id.
        val bundle = Bundle().apply {
            putInt("chatType", 1)
            putString("chatId", uid)
            putBoolean("isTopChat", false)
            putBoolean("faceUrl", false)
        }
        TUICore.startActivity("ChatActivity", bundle)
    }

    private fun showBlackReport(id: Int, position: Int, aiPrivacy: String?) {
        // The menu holds one or two entries: share only when aiPrivacy is "1", then delete on the
        // "my" list or report on any other.
        var typeList = mutableListOf<CommonInfo>()
        if (aiPrivacy == "1")
            typeList.add(CommonInfo("share", "分享"))
        if (type == "my")
            typeList.add(CommonInfo("delete", "删除"))
        else
            typeList.add(CommonInfo("report", "举报"))
        val dialog = ReportDialog(requireActivity(), typeList)
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // The action runs after the popup closes and is chosen by dialog.type. A value
                    // that matches none of the three branches does nothing.
                    when (dialog.type) {
                        "share" -> {
                            // Shares the memory, then sends a share tracking event tagged with
                            // where the memory was opened.
                            ShareUtils.share(
                                requireContext(),
                                "3",
                                "",
                                id.toString()
                            )
                            // 上报分享埋点
                            LJWeb.sendRequest(
                                LJWeb.service.reportedData(
                                    if (type == "my") // 从个人主页点进去的分享
                                        "myself"
                                    else // 从广场点进去的分享
                                        "memoir_list",
                                    "share_memoir",
                                    id.toString()
                                )
                            )
                        }

                        "report" -> {
                            val intent = Intent()
                            intent.setClass(requireContext(), ReportActivity::class.java)
                            intent.putExtra("memoryId", id.toString())
                            startActivity(intent)
                        }

                        "delete" -> {
                            // Nothing is deleted until the user confirms, and cancelling does
                            // nothing.
                            DialogUtils.showCustomConfirmDialog(
                                requireContext(), "提示",
                                "确定要删除吗？", "确定", "取消", object : ConfirmListener {
                                    override fun onConfirm() = createDel(id, position)
                                    override fun onCancel() {
                                    }
                                })
                        }

                    }
                }

            })
            .asCustom(dialog)
            .show()
    }

    /**
     * The position is the one captured when the menu opened. On success that row is removed from
     * the adapter, and a failure leaves the list unchanged.
     */
    private fun createDel(id: Int, position: Int) {
        LJWeb.sendRequest(LJWeb.service.memoryDel(id.toString()), object : WebCallback<Void> {
            override fun onSuccess(methodName: String, message: String, result: Void) {
                mineMemoryAdapter.removeAt(position)
            }

            override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                errorData: String?
            ) {

            }
        })
    }

    private fun showInputDialog(memoryID: String, position: Int) {
        // 创建一个回调函数对象
        val textCallback: StringCallback = object : StringCallback {
            override fun onResult(text: String) {
                // An empty input sends no request.
                if (text.isEmpty()) {
                    return
                }
                LJWeb.sendRequest(
                    LJWeb.service.addMemoryComment(memoryID, text),
                    object : WebCallback<CommentSuccess> {
                        override fun onSuccess(
                            methodName: String,
                            message: String,
                            result: CommentSuccess
                        ) {
                            ToastUtils.showShort("评论成功")
                            // 更新评论数
                            mineMemoryAdapter.data[position].comments += 1
                            mineMemoryAdapter.notifyItemChanged(position)

                        }

                        override fun onFailure(
                            methodName: String,
                            code: Int,
                            message: String,
                            errorData: String?
                        ) {

                        }
                    })
            }
        }

        // 创建自定义的弹窗对象
        val textBottomPopup = CustomEditTextBottomPopup(requireContext(), "说点什么…", textCallback)

        // 创建一个 XPopup.Builder 并设置为 asCustom 模式
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(true) //弹窗打开时自动弹出输入法软键盘
            .autoFocusEditText(true) //让弹窗内的输入框自动获取焦点
            .asCustom(textBottomPopup) // 使用自定义弹窗对象
            .show() // 直接显示弹窗
    }


}
