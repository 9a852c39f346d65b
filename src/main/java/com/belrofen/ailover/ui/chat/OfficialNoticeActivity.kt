/*
 * Shows the notice list page by page. initView hands noticeList to the adapter and wires
 * pull-to-refresh and load-more; initData then loads page 1. Refresh resets currentPage to 1, and
 * load-more raises it before the request. The callback in loadNoticeList either replaces or
 * extends noticeList. When a later page comes back empty or fails, it lowers currentPage again, so
 * the next load-more asks for that page once more.
 */
package com.belrofen.ailover.ui.chat

import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.bean.other.OfficialNoticeInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityOfficialNoticeBinding
import com.belrofen.ailover.ui.ai.adapter.OfficialNoticeAdapter

/**
 * 系统通知列表
 */
class OfficialNoticeActivity :
    BaseActivity<ActivityOfficialNoticeBinding>(R.layout.activity_official_notice) {

    var adapter: OfficialNoticeAdapter? = null
    /**
     * This list object is passed to the adapter. It is changed in place and never replaced; each
     * change is followed by notifyDataSetChanged.
     */
    var noticeList: MutableList<OfficialNoticeInfo> = ArrayList()
    var currentPage = 1
    /**
     * Serves both as the limit sent to the server and as the test for a short, final page.
     */
    var pageSize = 10

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llTitle)
        binding.ivBack.setOnClickListener {
            finishTransition()
        }
        adapter = OfficialNoticeAdapter(this, noticeList)
        binding.recyclerView.adapter = adapter
        initPageManager(binding.smRefresh)
        binding.smRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A previous short page may have switched load-more off, so refreshing switches it
                // back on.
                binding.smRefresh.resetNoMoreData()
                currentPage = 1
                loadNoticeList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request. The callback takes the step back if the
                // page is empty or the request fails.
                currentPage++
                loadNoticeList()
            }
        })
    }

    override fun initData() {
        loadNoticeList()
    }

    private fun loadNoticeList() {
        val params = HashMap<String, String>()
        params["page"] = currentPage.toString()
        params["limit"] = pageSize.toString()
        LJWeb.sendRequest(LJWeb.service.getOfficialNoticeList(params), object :
            WebCallback<List<OfficialNoticeInfo>> {
            override fun onSuccess(methodName: String, message: String, result: List<OfficialNoticeInfo>) {
                binding.smRefresh.finishRefresh()
                binding.smRefresh.finishLoadMore()
                // Page 1 replaces the whole list, so a refresh drops the pages loaded earlier.
                if (currentPage == 1) {
                    noticeList.clear()
                    noticeList.addAll(result)
                    if (noticeList.isEmpty()) {
                        showEmpty(title = "暂无系统消息")
                    } else {
                        showContent()
                    }
                } else if (result.isEmpty()) {
                    // For example, if page 3 comes back empty, currentPage returns to 2, and the
                    // next load-more asks for page 3 again.
                    currentPage--
                } else {
                    noticeList.addAll(result)
                }
                // Fewer items than pageSize, for example 7 of 10, marks the last page. This also
                // holds for page 1 and for an empty later page.
                if (result.size < pageSize) {
                    binding.smRefresh.setNoMoreData(true)
                }
                adapter!!.notifyDataSetChanged()
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                binding.smRefresh.finishRefresh()
                binding.smRefresh.finishLoadMore()
                // A failure on page 1 replaces the list with an error view showing the server's
                // message. A failure on a later page keeps the rows already shown.
                if (currentPage == 1) {
                    showError(title = message)
                } else {
                    currentPage--
                }
            }
        })
    }
}
