/*
 * Shows a paged, pull-to-refresh list of memory entries whose source depends on the "type"
 * argument: "home", "my", or any other value, which is sent as an ai_uuid. newInstance stores type
 * in the arguments, onCreate reads it back, and the lazily built adapter captures it the first
 * time it is used. onRefresh and onLoadMore set the page and call getAIList, which picks an
 * endpoint and then replaces or appends to the shared list the adapter displays. Item clicks open
 * the detail screen. The dot button opens a share, report or delete menu. The like button toggles
 * is_like and broadcasts a refresh event.
 */
package com.belrofen.ailover.ui.mine.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lordalia.baselibrary.bean.other.MemoryListBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.qcloud.tuicore.TUICore
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentMyMemoryBinding
import com.belrofen.ailover.ui.mine.MemoryDetailActivity
import com.belrofen.ailover.ui.mood.activity.ReportActivity
import com.belrofen.ailover.ui.mood.adapter.HomeMemoryAdapter
import com.belrofen.ailover.ui.mood.dialog.ReportDialog
import com.belrofen.ailover.util.ShareUtils

import java.util.HashMap

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MemorySubjectFragment :
    BaseFragment<FragmentMyMemoryBinding>(R.layout.fragment_my_memory), OnItemClickListener,
    OnRefreshLoadMoreListener {
    private var curPos = 0
    internal var type: String = ""
    private var isRefresh: Boolean = true
    /**
     * One-based page number sent to the server; onLoadMore raises it before the request and a
     * failed request lowers it again.
     */
    private var page = 1
    private var limit = 10
    /**
     * Passed to the adapter when it is built, so rows are changed here and then announced with
     * notifyDataSetChanged or removeAt.
     */
    internal val list: MutableList<MemoryListBean> = mutableListOf()
    override fun initView() {
        binding.rvMemory.itemAnimator?.changeDuration = 0L
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        binding.rvMemory.itemAnimator = null
        // This first access builds the lazy adapter, which reads type, so type has to be set
        // before initView runs.
        binding.rvMemory.adapter = mineMemoryAdapter
        binding.smRefresh.setOnRefreshLoadMoreListener(this)
        binding.smRefresh.setEnableLoadMore(true)
        binding.smRefresh.setEnableRefresh(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the argument is missing; newInstance always puts it.
            type = it.getString("type")!!
        }
    }

    override fun initData() {
        getAIList()
    }

    private fun getAIList() {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["limit"] = 10.toString()
        // For example, type "abc" matches neither named case, so the request goes to getAIMemory
        // with ai_uuid=abc.
        val call = when (type) {
            "home" -> {
                LJWeb.service.getHomeMemory(map)
            }
            "my" -> {
                LJWeb.service.getMyMemory(map)
            }
            else -> {
                map["ai_uuid"] = type
                LJWeb.service.getAIMemory(map)
            }
        }
        LJWeb.sendRequest(call, object : WebCallback<List<MemoryListBean>> {
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                ToastUtils.showShort(message)
                binding.smRefresh.closeHeaderOrFooter()
                // Undoes the increment from onLoadMore, so a failed page 3 sets page back to 2 and
                // the next load-more asks for 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--
                }
            }

            override fun onSuccess(methodName: String, message: String, result: List<MemoryListBean>) {
                binding.smRefresh.closeHeaderOrFooter()
                // Page 1 means a refresh, so the old rows are replaced rather than appended to.
                if (page == 1) {
                    list.clear()
                    if (result.isNotEmpty()) {
                        list.addAll(result)
                    }
                    mineMemoryAdapter.notifyDataSetChanged()
                    // Scrolls back to the top after half a second, and only when the adapter has a
                    // header layout.
                    ThreadUtils.runOnUiThreadDelayed({
                        if (mineMemoryAdapter.hasHeaderLayout()) {
                            binding.rvMemory.smoothScrollToPosition(0)
                        }
                    }, 500L)
                } else {
                    if (result.isNotEmpty()) {
                        list.addAll(result)
                        mineMemoryAdapter.notifyDataSetChanged()
                    }
                }
                // A short page ends paging; with limit 10, a reply of 7 items disables load-more
                // until onRefresh calls resetNoMoreData.
                if (result.isEmpty() || result.size < limit) {
                    binding.smRefresh.setNoMoreData(true)
                }
            }

        })
    }

    /**
     * Opens the chat screen through TUICore with uid as the chat id and fixed flags for chat type
     * and top-chat.
     */
    fun startChatActivity(uid: String?) {

        val param = Bundle()
        param.putInt("chatType", 1)
        param.putString("chatId", uid)
        param.putBoolean("isTopChat", false)
        param.putBoolean("faceUrl", false)
        TUICore.startActivity("ChatActivity", param)

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores a second click on the same view within 1000 ms, so the detail screen is not
        // opened twice.
        if (!DebouncingUtils.isValid(view, 1000L)) return
        MemoryDetailActivity.start(requireActivity(), list.get(position).id.toString())
    }

    /**
     * "event_memory_refresh" reloads any instance that receives it, while "event_maintab_position"
     * with number 1 reloads only the home list.
     */
    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {
            "event_memory_refresh" -> {
                onRefresh(binding.smRefresh)
            }

            "event_maintab_position" -> {
                if (it.number != null && it.number!!.toInt() == 1 && type == "home") {
                    onRefresh(binding.smRefresh)
                }
            }
        }
    }

    /**
     * Clears the no-more-data flag set by a short page, then reloads from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding.smRefresh.resetNoMoreData()
        isRefresh = true
        page = 1
        getAIList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        page++
        getAIList()
    }

    /**
     * Built on first access, which wires the empty view, item clicks and the two child buttons to
     * this fragment.
     */
    private val mineMemoryAdapter: HomeMemoryAdapter by lazy {
        HomeMemoryAdapter(list, type).apply {
            animationEnable = false
            setEmptyView(initEmptyView(APP.context))
            setOnItemClickListener(this@MemorySubjectFragment)
            // Only these child ids trigger the child click listener below.
            addChildClickViewIds(R.id.iv_dot, R.id.tv_like)
            setOnItemChildClickListener { _, view, i ->
                if (view.id == R.id.iv_dot) {
                    showBlackReport(list[i].id, i)
                } else if (view.id == R.id.tv_like) {
                    // The request uses the adapter's data at index i, while the toggle below
                    // changes the row at the same index in list.
                    LJWeb.sendRequest(LJWeb.service.postLikeMemory(data[i].id.toString()),
                        object : WebCallback<MemoryListBean> {
                            override fun onSuccess(
                                methodName: String,
                                message: String,
                                result: MemoryListBean
                            ) {
                                // Flips the local like flag, then posts a refresh event that makes
                                // this and other listening lists reload from page 1.
                                if (list[i].is_like == 1) {
                                    list[i].is_like = 0
                                } else {
                                    list[i].is_like = 1
                                }
                                EventInfoUtils.postInfo("event_memory_refresh", true)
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
        }
    }

    /**
     * Builds the popup menu for one row: share is always offered, then delete for the "my" list or
     * report for any other list.
     */
    private fun showBlackReport(id: Int, position: Int) {
        // This local list of menu entries shadows the memory list field inside this method.
        val list = mutableListOf<CommonInfo>()
        list.add(CommonInfo("share", "分享"))
        if (type == "my") {
            list.add(CommonInfo("delete", "删除"))
        } else {
            list.add(CommonInfo("report", "举报"))
        }
        val dialog = ReportDialog(requireActivity(), list)
        XPopup.Builder(requireActivity()).dismissOnBackPressed(true)
            .dismissOnTouchOutside(true).setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {

                }

                // The action runs after the popup closes, based on the entry the dialog recorded
                // in its type; dismissing without a choice matches no case.
                override fun onDismiss(popupView: BasePopupView?) {
                    when (dialog.type) {
                        "share" -> {

                            ShareUtils.share(requireContext(), "3", "", id.toString())
                            // Logs the share with source "myself" for the "my" list and
                            // "memoir_list" for any other list.
                            LJWeb.sendRequest(LJWeb.service.reportedData(
                                if (type=="my")"myself" else"memoir_list","share_memoir",id.toString()))
                        }

                        "report" -> {
                            val intent = Intent()
                            intent.setClass(requireContext(), ReportActivity::class.java)
                            intent.putExtra("memoryId", id.toString())
                            startActivity(intent)
                        }

                        "delete" -> {
                            // Deletion needs a second confirmation; cancelling does nothing.
                            DialogUtils.showCustomConfirmDialog(requireContext(),
                                "提示",
                                "确定要删除吗？", "确定", "取消", object : ConfirmListener {
                                    override fun onCancel() {
                                    }

                                    override fun onConfirm() {
                                        // createDel finds the row by id, since the list may
                                        // have been reloaded since the menu was opened.
                                        createDel(id, position)
                                    }
                                })
                        }
                    }
                }
            }).asCustom(dialog).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Empty-state view shown when the list has no rows, with its confirm button hidden.
     */
    private fun initEmptyView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty_cp, null)
        view.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        val btnConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        val titleText = view.findViewById<TextView>(R.id.tv_empty)
        titleText.text = "暂时还没有回忆录！"
        btnConfirm.visibility = View.GONE
        return view
    }

    private fun createDel(id: Int, position: Int) {
        LJWeb.sendRequest(LJWeb.service.memoryDel(id.toString()),
            object : WebCallback<Void> {
                override fun onSuccess(
                    methodName: String,
                    message: String,
                    result: Void
                ) {
                    // If no row has this id any more, for example after a refresh dropped it,
                    // nothing is removed.
                    val index = list.indexOfFirst { it.id == id }
                    if (index >= 0) {
                        // removeAt removes the row through the adapter and updates only that
                        // position, without reloading the page.
                        mineMemoryAdapter.removeAt(index)
                    }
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

    companion object {
        /**
         * Puts type into the arguments, so it is there again when onCreate reads it after the
         * fragment is recreated.
         */
        fun newInstance(type: String) =
            MemorySubjectFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
    }

}
