/*
 * Loads the creator ranking from the server and shows it in a RecyclerView. The first three
 * creators go into a header and any remaining creators become list rows. initData sends the
 * request, and its success callback picks a layout based on how many creators came back. It builds
 * the header through createHeaderView and appends the footer from getFooterView only when there
 * are more than three creators.
 */
package com.belrofen.ailover.ui.ai.fragment

import android.view.View

import androidx.databinding.DataBindingUtil

import com.lordalia.baselibrary.bean.other.AICreatorInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentAIRankBinding
import com.belrofen.ailover.databinding.HeaderAirankBinding
import com.belrofen.ailover.ui.ai.activity.UserAiListActivity
import com.belrofen.ailover.ui.ai.adapter.CreatorRankAdapter
import com.belrofen.ailover.util.DarkUtil

class CreatorRankFragment : BaseFragment<FragmentAIRankBinding>(R.layout.fragment_a_i_rank) {
    /**
     * Holds the latest server result. It is cleared and refilled on every successful response.
     */
    var list = mutableListOf<AICreatorInfo>()

    override fun initData() {
        LJWeb.sendRequest(LJWeb.service.getCreatorRankList(), object : WebCallback<List<AICreatorInfo>> {
            override fun onSuccess(methodName: String, message: String, result: List<AICreatorInfo>) {
                list.clear()
                list.addAll(result)
                // An empty result shows the empty state, and no adapter is set.
                if (list.size == 0)
                    showEmpty()
                else if (list.size <= 3) {
                    // With one to three creators, all of them fit in the header, so the adapter
                    // gets an empty row list and no footer is added. For example, two creators
                    // fill only the first and second header slots.
                    val adapter = CreatorRankAdapter(requireActivity(), ArrayList())
                    adapter.addHeaderView(createHeaderView(list))
                    binding.recyclerview.adapter = adapter
                    showContent()
                } else {
                    // The top three creators go into the header, the rest into the list
                    val header3 = list.subList(0, 3)
                    // Both sublists are views backed by list rather than copies. With five
                    // creators, indices 0 to 2 go to the header and indices 3 and 4 become the two
                    // rows.
                    val after3 = list.subList(3, list.size)
                    val adapter = CreatorRankAdapter(requireActivity(), after3)
                    adapter.addHeaderView(createHeaderView(header3))
                    // The footer is added only in this branch, below the ranked rows.
                    adapter.addFooterView(getFooterView())
                    binding.recyclerview.adapter = adapter
                    showContent()
                }
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }
        })
    }

    private fun createHeaderView(headerList: List<AICreatorInfo>): View {
        // Inflating against the RecyclerView with attachToRoot false gives the header that
        // parent's layout params but leaves attaching it to the adapter.
        val view = layoutInflater.inflate(R.layout.header_airank, binding.recyclerview, false)
        val bb = DataBindingUtil.bind<HeaderAirankBinding>(view)
        // If binding fails, the inflated view is returned unfilled.
        if (bb != null) {
            bb.background.setImageResource(DarkUtil.getRank())
            // The call and tag views are hidden in all three slots, however many creators are
            // passed.
            bb.tvCall1.visibility = View.GONE
            bb.tvCall2.visibility = View.GONE
            bb.tvCall3.visibility = View.GONE
            bb.frvTag1.visibility = View.GONE
            bb.frvTag2.visibility = View.GONE
            bb.frvTag3.visibility = View.GONE
            // Each slot is filled only when headerList has that entry. A missing slot keeps the
            // layout's default content and gets no click listener.
            if (headerList.isNotEmpty()) {
                bb.headFirst.setImageUrl(headerList[0].avatar)
                bb.nameFirst.text = headerList[0].nick_name
                bb.createNumFirst.text = "创建AI：${headerList[0].ai_num}个"
                bb.chatNumFirst.text = "累计聊天：${headerList[0].user_num}人"
                // Tapping a slot opens UserAiListActivity for that creator, passing its uid as a
                // string.
                bb.layoutFirst.setOnClickListener {
                    UserAiListActivity.starter.start(requireActivity(),headerList[0].uid.toString())
                }
            }
            if (headerList.size >= 2) {
                bb.headSecond.setImageUrl(headerList[1].avatar)
                bb.nameSecond.text = headerList[1].nick_name
                bb.createNumSecond.text = "创建AI：${headerList[1].ai_num}个"
                bb.chatNumSecond.text = "累计聊天：${headerList[1].user_num}人"
                bb.layoutSecond.setOnClickListener {
                    UserAiListActivity.starter.start(requireActivity(),headerList[1].uid.toString())
                }
            }
            if (headerList.size >= 3) {
                bb.headThird.setImageUrl(headerList[2].avatar)
                bb.nameThird.text = headerList[2].nick_name
                bb.createNumThird.text = "创建AI：${headerList[2].ai_num}个"
                bb.chatNumThird.text = "累计聊天：${headerList[2].user_num}人"
                bb.layoutThird.setOnClickListener {
                    UserAiListActivity.starter.start(requireActivity(),headerList[2].uid.toString())
                }
            }
        }

        return view
    }

    private fun getFooterView(): View {
        return layoutInflater.inflate(
            R.layout.footer_airank,
            binding.recyclerview,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        initPageManager(binding.recyclerview)
    }
}
