/*
 * Shows a paged list of challenge entries for one type and activity id, fetched from the server
 * twenty at a time through LJWeb with this fragment as the callback. onCreate reads the arguments,
 * and initView wires up the adapter, the refresh layout and the rank button. onResume resets page
 * to 1 and requests the first page, and onSuccess either replaces or appends to the list that
 * backs the adapter. Tapping an entry, or restarting one successfully, stores that entry as JSON
 * under "CHALLENGE_INFO" in MMKV before opening a chat, and onDestroy overwrites that key with an
 * empty string.
 */
package com.belrofen.ailover.ui.mine.challenge

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.lordalia.baselibrary.bean.other.ChallengeEntity
import com.lordalia.baselibrary.bean.other.ChallengeInfo
import com.lordalia.baselibrary.bean.other.NewScoreInfo
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentChallengeListBinding
import com.belrofen.ailover.ui.mine.adapter.ChallengeListAdapter
import com.belrofen.ailover.util.DarkUtil

class ChallengeListFragment : BaseFragment<FragmentChallengeListBinding>(R.layout.fragment_challenge_list), WebCallback<Any> {

    /**
     * Tag sent with each list request and checked in onSuccess and onFailure, so only list
     * responses are handled there.
     */
    val WEB_GET_LIST = "WEB_GET_LIST"

    /**
     * The adapter is lazy, so it is first built when initList assigns it. By then list, which is
     * declared after it, is already initialised.
     */
    val adapter by lazy { ChallengeListAdapter(list) }
    var list = mutableListOf<ChallengeInfo>()

    var type = ""
    var activityId = ""
    /**
     * One-based page number sent with each request. It is raised before a load-more request and
     * lowered again when that page comes back empty or fails.
     */
    var page = 1

    companion object {
        /**
         * onCreate reads these arguments back under the same keys.
         */
        fun newInstance(type: String, activityId: String): ChallengeListFragment {
            val fragment = ChallengeListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("activity_id", activityId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        initPageManager(binding.refreshlayout)
        initList()
        binding.rankIcon.setOnClickListener {
            ChallengeRankActivity.start(requireActivity(),type)
        }
        setDark()
    }

    /**
     * Chooses the dark or light header and rank-button backgrounds from DarkUtil.isDark. It runs
     * only from initView.
     */
    private fun setDark(){
        if(DarkUtil.isDark()){
            binding.topLayout.setBackgroundResource(
                R.mipmap.ic_challenge_bg_dark
            )
            binding.rankIcon.setBackgroundResource(
                R.mipmap.ic_challenge_rank_dark
            )
        }else{
            binding.topLayout.setBackgroundResource(
                R.mipmap.ic_challenge_bg
            )
            binding.rankIcon.setBackgroundResource(
                R.mipmap.ic_challenge_rank
            )
        }
    }

    private fun initList() {
        binding.recyclerView.adapter = adapter
        // Saves the tapped entry as JSON under "CHALLENGE_INFO", then opens the chat for that
        // entry's ai_uuid.
        adapter.setOnItemClickListener { adapter, view, position ->
            MMKVUtils.save("CHALLENGE_INFO", GsonUtils.toJson(list[position]))
            TUIConversationUtils.startChatActivity(list[position].ai_uuid)
        }
        // Only the tv_again view fires the child click listener, which restarts that row's
        // challenge.
        adapter.addChildClickViewIds(R.id.tv_again)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            restartChallenge2(list[position])
        }
        binding.refreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Ends the refresh animation at once, before the request returns; the page-1 reply
                // then replaces the list.
                binding.refreshlayout.finishRefresh()
                page = 1
                loadList();
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the request, and the callbacks undo it if the page is
                // empty or the request fails.
                page++
                loadList();
            }

        })
    }

    private fun restartChallenge2(info: ChallengeInfo) {
        LJWeb.sendRequest(
            LJWeb.service.restartChallenge(info.ai_uuid),
            RestartChallengeCallback(info)
        )
    }

    /**
     * On success it copies the new now_score into the entry it was given (the same object taken
     * from list), saves that entry under "CHALLENGE_INFO" and opens its chat. Failures are
     * ignored.
     */
    class RestartChallengeCallback(private val info: ChallengeInfo) : WebCallback<NewScoreInfo> {

        override fun onSuccess(methodName: String, message: String, result: NewScoreInfo) {
            info.now_score = result.now_score
            MMKVUtils.save("CHALLENGE_INFO", GsonUtils.toJson(info))
            TUIConversationUtils.startChatActivity(info.ai_uuid)
        }

        override fun onFailure(
            methodName: String,
            code: Int,
            message: String,
            content: String?
        ) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // getString returns null for a missing key, and toString turns that into the text
            // "null", so type and activityId are never null.
            type = getString("type").toString()
            activityId = getString("activity_id").toString()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        MMKVUtils.save("CHALLENGE_INFO","")
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == WEB_GET_LIST) {
            binding.refreshlayout.finishLoadMore()
            // The cast assumes every WEB_GET_LIST reply carries a ChallengeEntity.
            val data = result as ChallengeEntity
            // The personal record header shows only when my_records_show is 1.
            binding.rlTop.visibility = if (data.my_records_show == 1) View.VISIBLE else View.GONE
            val records = "我的记录："+data.my_records
            binding.recordText.text = records
            binding.rankText.text = data.ranking
            val datas = data.list
            // Page 1 replaces the whole list, so a pull to refresh or a resume starts over. The
            // empty state appears only when page 1 has no entries.
            if (page == 1) {
                list.clear()
                if(datas.isNotEmpty()){
                    list.addAll(datas)
                }
                adapter.notifyDataSetChanged()
                if(list.isEmpty()){
                    showEmpty(title = "暂无攻略挑战")
                }else{
                    showContent()
                }
            } else {
                if(datas.isNotEmpty()){
                    list.addAll(datas)
                    adapter.notifyDataSetChanged()
                }else{
                    // An empty later page rolls page back, so the next load-more asks for the same
                    // number again. For example, page goes from 2 to 3 on load-more, and an empty
                    // reply sets it back to 2.
                    page--
                }
            }
            // 20 matches the page size sent in loadList, so a short page of, say, 13 entries means
            // there are no further pages.
            if(data.list.isEmpty()||data.list.size<20){
                binding.refreshlayout.setNoMoreData(true);//将不会再次触发加载更多事件
            }
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, content: String?) {
        if (methodName == WEB_GET_LIST) {
            ToastUtils.showShort(message)
            binding.refreshlayout.finishLoadMore()
            // A failed first load leaves page at 1 rather than dropping it to 0.
            if (page > 1) {
                page--
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads from page 1 each time the fragment resumes.
        page = 1
        loadList()
    }

    /**
     * Asks for one page, with the page number and page size sent as strings. The reply reaches
     * onSuccess or onFailure tagged WEB_GET_LIST.
     */
    private fun loadList() {
        LJWeb.sendRequest(
            LJWeb.service.getChallengeList(activityId, type, page.toString(), "20"),
            WEB_GET_LIST, this
        )
    }

}
