/*
 * Shows a paged list of memoir reply notices and lets the user open one or clear them all.
 * initView sets up the adapter and the refresh layout, and initData loads page 1. loadReplyList
 * shares currentPage with the refresh and load-more handlers: it is raised before a load-more
 * request and lowered again when that page is empty or fails. Clearing goes through deleteMessage
 * with the activity as callback, and onSuccess routes on the clearMessageMethod tag, using
 * selectedPosition to choose between a full reload and removing one row.
 */
package com.belrofen.ailover.ui.mood.activity

import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.MemoryNoticeBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMessageListBinding
import com.belrofen.ailover.ui.mine.MemoryDetailActivity
import com.belrofen.ailover.ui.mood.adapter.MemoryNoticeAdapter

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MemoryMessageListActivity :
    BaseActivity<ActivityMessageListBinding>(R.layout.activity_message_list),
    WebCallback<Any> {

    /**
     * -1 means a clear-all is pending; any other value is an index into noticeList, set by item
     * clicks and read by onSuccess to remove that row.
     */
    var selectedPosition: Int = -1
    var adapter: MemoryNoticeAdapter? = null
    var noticeList: MutableList<MemoryNoticeBean> = ArrayList()
    var currentPage = 1
    /**
     * Not sent with the request; only compared with the row count to decide whether another page
     * exists.
     */
    var pageSize = 10

    override fun initView() {
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop)
        // 返回按钮
        binding.ivTitleLeft.setOnClickListener {
            finishTransition()
        }
        initRecycler()
        initPageManager(binding.refreshlayout)
        binding.tvClear.setOnClickListener {
            DialogUtils.showCustomConfirmDialog(
                this,
                "提示",
                "是否清空消息",
                "确认",
                "取消",
                object : ConfirmListener {
                    override fun onConfirm() {
                        // Resetting to -1 first makes onSuccess treat the response as a full clear
                        // rather than removing the last clicked row.
                        selectedPosition = -1
                        deleteMessage("all", "1")
                    }

                    override fun onCancel() {}
                })
        }
    }

    override fun initData() {
        loadReplyList()
    }

    /**
     * Passed as the method name to sendRequest; onSuccess compares the methodName it receives
     * against it to recognise a clear response.
     */
    val clearMessageMethod = "WEB_CLEAR_MESSAGE"

    private fun deleteMessage(id: String, cate: String) {
        LJWeb.sendRequest(LJWeb.service.deleteMemoryMessage(id, cate), clearMessageMethod, this)
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == clearMessageMethod) {
            if (selectedPosition == -1) {
                // The no-more-data flag is reset before reloading page 1, so an earlier
                // end-of-list state does not block load-more.
                binding.refreshlayout.resetNoMoreData()
                currentPage = 1
                loadReplyList()
            } else {
                // Removes the row locally without refetching, and shows the empty state once the
                // last row is gone.
                noticeList.removeAt(selectedPosition)
                adapter!!.notifyDataSetChanged()
                if (noticeList.size == 0) {
                    showEmpty()
                }
            }
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    private fun initRecycler() {
        adapter = MemoryNoticeAdapter(noticeList)
        binding.recyclerView.adapter = adapter!!
        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view, 1000)) {
                return@setOnItemClickListener
            }
            selectedPosition = position
            // The read flag changes only locally and before the deleted check, so a deleted notice
            // is still shown as read.
            if (noticeList[position].is_read == 0) {
                noticeList[position].is_read = 1
                adapter.notifyItemChanged(position)
            }
            if (noticeList[position].is_del == 1) {
                showToast("该回忆录已被删除")
                return@setOnItemClickListener
            }
            // cate "2" opens the memoir alone; any other cate opens it at its comment_id.
            if (noticeList[position].cate == "2") {
                MemoryDetailActivity.start(this, noticeList[position].memoir_id.toString())
            } else {
                MemoryDetailActivity.startWithComment(
                    this,
                    noticeList[position].memoir_id.toString(),
                    noticeList[position].comment_id.toString()
                )
            }
        }
        adapter!!.addChildClickViewIds(R.id.tv_title)
        // Tapping tv_title opens the memoir without a comment id and leaves is_read unchanged.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (noticeList[position].is_del == 1) {
                showToast("该回忆录已被删除")
                return@setOnItemChildClickListener
            }
            MemoryDetailActivity.start(this, noticeList[position].memoir_id.toString())
        }
        binding.refreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // currentPage is raised before the request; loadReplyList rolls it back if the
                // page comes back empty or fails.
                currentPage++
                loadReplyList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                binding.refreshlayout.resetNoMoreData()
                currentPage = 1
                loadReplyList()
            }

        })
    }

    private fun loadReplyList() {
        LJWeb.sendRequest(LJWeb.service.getMemoryReplyList("$currentPage"), object :
            WebCallback<List<MemoryNoticeBean>> {
            override fun onSuccess(methodName: String, message: String, result: List<MemoryNoticeBean>) {
                // closeHeaderOrFooter() is called on success and on failure alike, before the result is handled.
                binding.refreshlayout.closeHeaderOrFooter()
                // Page 1 replaces the list. Fewer than pageSize rows, for example 7 of 10, means
                // there is no further page, so setNoMoreData(true) is called.
                if (currentPage == 1) {
                    noticeList.clear()
                    if (result.isNullOrEmpty().not()) {
                        noticeList.addAll(result)
                    }
                    if (noticeList.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        if (noticeList.size < pageSize) {
                            binding.refreshlayout.setNoMoreData(true)
                        }
                        adapter!!.notifyDataSetChanged()
                        showContent()
                    }
                } else {
                    // An empty later page calls setNoMoreData(true) and rolls currentPage back to the last
                    // page that had data.
                    if (result.isNullOrEmpty()) {
                        binding.refreshlayout.setNoMoreData(true)
                        currentPage--
                    } else {
                        if (result.size < pageSize) {
                            binding.refreshlayout.setNoMoreData(true)
                        }
                        noticeList.addAll(result)
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                binding.refreshlayout.closeHeaderOrFooter()
                // A page 1 failure shows the error view with the server message; a later failure
                // rolls the page back, so a failed page 3 leaves currentPage at 2 and the next
                // load-more asks for 3 again.
                if (currentPage == 1) {
                    showError(title = message)
                } else {
                    currentPage--
                }
            }
        })
    }

}
