/*
 * Lists strategy challenges with pull-to-refresh and paged loading, and the activity itself acts
 * as the callback for the list request. Requests are tagged with requestTag, and page tracks which
 * page is being fetched. Page 1 replaces the list, while later pages are appended or roll page
 * back when they return nothing. Tapping an item stores that challenge in MMKV under
 * CHALLENGE_INFO and opens its chat, and leaving the screen clears that entry.
 */
package com.belrofen.ailover.ui.mine

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.bean.other.ChallengeInfo
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityChallengeListBinding
import com.belrofen.ailover.ui.mine.adapter.ChallengeListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 攻略列表
 * */
class ChallengeListActivity :
    BaseActivity<ActivityChallengeListBinding>(R.layout.activity_challenge_list),
    WebCallback<Any> {

    lateinit var adapter: ChallengeListAdapter
    /**
     * Sent with every list request and checked in both callbacks, so only responses to this
     * request are handled.
     */
    val requestTag = "WEB_GET_LIST"
    var challenges: MutableList<ChallengeInfo> = arrayListOf()
    /**
     * Page number of the current request, starting at 1. Load-more moves it forward, and it moves
     * back when a later page fails or comes back empty.
     */
    var page = 1

    override fun initData() {

    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = "攻略挑战"
        binding.titleView.leftIcon.setOnClickListener { finish() }

        this.initPageManager(binding.refreshlayout)
        initList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the challenge stored on item click so that it does not outlive this screen.
        MMKVUtils.save("CHALLENGE_INFO", "")
    }

    private fun initList() {
        adapter = ChallengeListAdapter(challenges)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            MMKVUtils.save("CHALLENGE_INFO", GsonUtils.toJson(challenges[position]))
            TUIConversationUtils.startChatActivity(challenges[position].ai_uuid)
        }

        binding.refreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                requestList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The refresh indicator closes at once instead of waiting for the response. The
                // page-1 result then replaces the list in onSuccess.
                binding.refreshlayout.finishRefresh()
                page = 1
                requestList()
            }
        })
    }

    private fun requestList() {
        LJWeb.sendRequest(
            LJWeb.service.getChallengeList(page.toString(), "20"), requestTag, this
        )
    }

    /**
     * Every resume reloads from page 1.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        requestList()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (requestTag == methodName) {
            binding.refreshlayout.finishLoadMore()
            val list = result as MutableList<ChallengeInfo>
            if (page == 1) {
                challenges.clear()
                if (!list.isNullOrEmpty()) {
                    challenges.addAll(result)
                }
                adapter.notifyDataSetChanged()

                if (challenges.isEmpty()) {
                    showEmpty(title = "暂无攻略挑战") {}
                } else {
                    showContent()
                }
            } else {
                if (!list.isNullOrEmpty()) {
                    challenges.addAll(result)
                    adapter.notifyDataSetChanged()
                } else {
                    // Example: if page 3 returns nothing, page drops back to 2, so the next
                    // load-more asks for page 3 again.
                    page--
                }
            }

            // Fewer than 20 items marks the end. For example, a first page of 12 items is shown
            // and load-more is turned off.
            if (result.isNullOrEmpty() || result.size < 20) {
                binding.refreshlayout.setNoMoreData(true)
            }
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, content: String?) {
        if (requestTag == methodName) {
            ToastUtils.showShort(message)
            binding.refreshlayout.finishLoadMore()
            // Page 1 is never rolled back, and a failed load-more goes back one page so that the
            // next attempt asks for the same page again.
            if (page > 1) page--
        }
    }


}
