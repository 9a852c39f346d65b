/*
 * Shows the challenge ranking for one type and activity id as a single list with no paging.
 * onCreate reads the arguments, and initView builds the adapter with that type. initData sends one
 * request, and its reply replaces the list and adds a footer view. Tapping a row opens that user's
 * AI list by uid.
 */
package com.belrofen.ailover.ui.mine.challenge

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentAIRankV2Binding
import com.belrofen.ailover.ui.ai.activity.UserAiListActivity
import com.belrofen.ailover.ui.mine.adapter.ChallengeRankAdapter
import com.belrofen.ailover.util.DarkUtil

class ChallengeRankFragment : BaseFragment<FragmentAIRankV2Binding>(R.layout.fragment_a_i_rank_v2), WebCallback<Any> {

    val WEB_GET_LIST = "WEB_GET_LIST"

    /**
     * Created in initList with type, so type must already have been read from the arguments by
     * then.
     */
    lateinit var adapter: ChallengeRankAdapter
    var list = mutableListOf<HomeLoverBean>()

    var type = ""
    var activityId = ""

    companion object {
        fun newInstance(type: String, activityId: String): ChallengeRankFragment {
            val fragment = ChallengeRankFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("activity_id", activityId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        initPageManager(binding.recyclerview)
        initList()
    }

    private fun initList() {
        adapter = ChallengeRankAdapter(list, type)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            UserAiListActivity.start(
                ActivityUtils.getTopActivity(),
                list[position].uid.toString()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            type = getString("type").toString()
            activityId = getString("activity_id").toString()
        }
    }

    /**
     * The list loads once here; unlike the challenge list, there is no pull to refresh and no
     * reload on resume.
     */
    override fun initData() {
        loadList()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == WEB_GET_LIST) {
            // showContent runs first, and showEmpty replaces it when no rows came back.
            showContent()
            // Unchecked cast that assumes the reply is a list of HomeLoverBean.
            val datas = result as MutableList<HomeLoverBean>
            list.clear()
            list.addAll(datas)
            if (list.isEmpty()) {
                showEmpty(if(DarkUtil.isDark()) R.mipmap.ic_empty_data_dark else R.mipmap.ic_empty_data, "暂无数据")
            } else {
                // Hands list to the adapter, appends the footer from getFooterView, then redraws.
                adapter.setNewInstance(list)
                adapter.addFooterView(getFooterView())
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, content: String?) {
        if (methodName == WEB_GET_LIST) {
            ToastUtils.showShort(message)
        }
    }

    private fun loadList() {
        LJWeb.sendRequest(
            LJWeb.service.getChallengeRankList(activityId,type),
            WEB_GET_LIST,this
        )
    }

    /**
     * Inflated against the RecyclerView for its layout params but not attached, because the
     * adapter adds it as a footer.
     */
    private fun getFooterView(): View {
        return layoutInflater.inflate(R.layout.footer_airank, binding.recyclerview, false)
    }

}
