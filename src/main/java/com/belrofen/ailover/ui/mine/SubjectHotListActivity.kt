/*
 * Shows a paged list of topics in a pull-to-refresh layout and opens a detail screen when an item
 * is tapped. Refresh and load-more set pageIndex and call loadTopics. Its response either replaces
 * the shared subjects list (page 1) or adds to it, then notifies the adapter built over that same
 * list. The page counter steps back when a request fails or a later page comes back empty, so the
 * next load-more asks for that page again.
 */
package com.belrofen.ailover.ui.mine

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lordalia.baselibrary.bean.other.SubjectBean
import com.lordalia.baselibrary.bean.other.SubjectList
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityHotSubjectBinding
import com.belrofen.ailover.ui.mine.adapter.SubjectHotListAdapter

class SubjectHotListActivity : BaseActivity<ActivityHotSubjectBinding>(R.layout.activity_hot_subject),
    OnRefreshLoadMoreListener {

    /**
     * 1-based page number sent with each request; page 1 means the list is rebuilt rather than
     * appended to.
     */
    private var pageIndex = 1
    private val pageSize = 10
    private var refreshing = true
    private val subjects: MutableList<SubjectBean> = mutableListOf()

    /**
     * Created on first access, when initView assigns it to the RecyclerView; it wraps the same
     * subjects list that loadTopics changes, so edits show after a notify call.
     */
    private val adapterLazy = lazy {
        SubjectHotListAdapter(subjects).apply {
            animationEnable = false
            setOnItemClickListener { adapter, view, position ->
                onItemClicked(this@apply, adapter, view, position)
            }
        }
    }
    private val adapter: SubjectHotListAdapter by adapterLazy

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTop)
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()

        binding.recyclerView.itemAnimator?.changeDuration = 0
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        binding.refreshlayout.setOnRefreshLoadMoreListener(this)
        binding.refreshlayout.setEnableLoadMore(true)
        binding.refreshlayout.setEnableRefresh(true)

        binding.ivBack.setOnClickListener(this::onBackClicked)

        initPageManager(binding.refreshlayout)
    }

    override fun initData() {
        loadTopics()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshing = false
        // The page is advanced before the request is sent; the failure path and the empty-page
        // path in loadTopics undo this step.
        pageIndex += 1
        loadTopics()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears a no-more-data state left by an earlier short page, so load-more works again
        // after a refresh.
        binding.refreshlayout.resetNoMoreData()
        refreshing = true
        pageIndex = 1
        loadTopics()
    }

    private fun loadTopics() {
        LJWeb.sendRequest(LJWeb.service.getTopicList("3",pageIndex.toString(),pageSize.toString()), object : WebCallback<SubjectList> {
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                ToastUtils.showShort(message)

                binding.refreshlayout.closeHeaderOrFooter()

                // Undoes the step taken by onLoadMore, e.g. a failed request for page 3 leaves
                // pageIndex at 2, so the next load-more asks for 3 again; page 1 is never
                // decremented.
                if (pageIndex > 1) pageIndex -= 1
            }

            override fun onSuccess(methodName: String, message: String, result: SubjectList) {
                binding.refreshlayout.closeHeaderOrFooter()

                binding.tvPeople.text = "${result.total}人正在参与话题讨论"

                // Page 1 (first load or refresh) replaces the list; the empty-state view is shown
                // only when nothing came back.
                if (pageIndex == 1) {
                    subjects.clear()

                    if (!result.list.isNullOrEmpty()) {
                        subjects.addAll(result.list)
                    }

                    adapter.notifyDataSetChanged()
                    if (subjects.isEmpty()) {
                        showEmpty(title = "暂无数据") {
                            onEmptyRetryClick(it)
                        }
                    }
                    else {
                        showContent()
                    }
                } else {
                    if (!result.list.isNullOrEmpty()) {
                        subjects.addAll(result.list)
                        adapter.notifyDataSetChanged()
                    } else {
                        // An empty later page means the end was reached, so the counter goes back
                        // to the last page that had data.
                        pageIndex -= 1
                    }
                }

                // A short page ends paging, e.g. 7 items with pageSize 10 turns off further
                // load-more until onRefresh resets it.
                if (result.list.isEmpty() || result.list.size < pageSize) {
                    binding.refreshlayout.setNoMoreData(true)
                }
            }

            // Clicking the empty view does nothing
            private fun onEmptyRetryClick(view: View) {
            }
        })
    }

    private fun onItemClicked(
        adapter: SubjectHotListAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Looks up the item at the tapped position in the adapter's data and hands it to the
        // detail screen.
        val subject = adapter.data[position]
        SubjectDetailActivity.start(this, subject)

    }

    private fun onBackClicked(view: View) {
        finishTransition()
    }
}
