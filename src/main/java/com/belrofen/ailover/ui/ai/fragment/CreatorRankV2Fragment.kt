/*
 * Loads the same creator ranking as a flat list with no header, giving every creator to
 * CreatorRankV2Adapter. It adds a footer whenever the result is non-empty. It also reapplies the
 * theme when the configuration changes, so rows that are already loaded are redrawn.
 */
package com.belrofen.ailover.ui.ai.fragment

import android.content.res.Configuration
import android.view.View

import com.lordalia.baselibrary.bean.other.AICreatorInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentAIRankV2Binding
import com.belrofen.ailover.ui.ai.adapter.CreatorRankV2Adapter
import com.belrofen.ailover.util.DarkUtil

class CreatorRankV2Fragment : BaseFragment<FragmentAIRankV2Binding>(R.layout.fragment_a_i_rank_v2) {
    var list = mutableListOf<AICreatorInfo>()
    override fun initData() {
        LJWeb.sendRequest(LJWeb.service.getCreatorRankList(), object : WebCallback<List<AICreatorInfo>> {
            override fun onSuccess(methodName: String, message: String, result: List<AICreatorInfo>) {
                list.clear()
                list.addAll(result)
                if (list.isEmpty())
                    showEmpty()
                else {
                    // The whole list goes to the adapter, and no entries are split off into a
                    // header here.
                    val adapter = CreatorRankV2Adapter(requireActivity(), list)
                    adapter.addFooterView(getFooterView())
                    binding.recyclerview.adapter = adapter
                    showContent()
                }
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised from the current context before setUITheme and the row
        // rebind, so both use the updated configuration.
        DarkUtil.init(requireContext())
        setUITheme()
        // The adapter is only set once the rank list has loaded
        binding.recyclerview.adapter?.notifyDataSetChanged()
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
