package com.belrofen.ailover.ui.ai.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentAIRankV2Binding
import com.belrofen.ailover.ui.ai.adapter.AIRankV2Adapter
import com.belrofen.ailover.util.DarkUtil

/**
 * <p>类描述: AI排行</p>
 * The type is kept in the arguments, so a fragment the system re-creates loads the same list.
 */
class AIRankV2Fragment() :
    BaseFragment<FragmentAIRankV2Binding>(R.layout.fragment_a_i_rank_v2) {

    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }

    val type: String get() = requireArguments().getString("type")!!

    override fun initView() {
        initPageManager(binding.recyclerview)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(requireContext())
        setUITheme()
        // All rows are rebound after setUITheme so visible items pick up the new theme. This
        // is skipped when no adapter has been set yet.
        binding.recyclerview.adapter?.notifyDataSetChanged()
    }

    override fun initData() {
        LJWeb.sendRequest(LJWeb.service.getAIRankList(type), object : WebCallback<List<HomeLoverBean>> {
            override fun onSuccess(methodName: String, message: String, result: List<HomeLoverBean>) {
                // Each response replaces the cache rather than appending to it.
                list.clear()
                list.addAll(result)
                if (list.size == 0) {
                    showEmpty()
                } else {
                    // The adapter is given the cached list itself, with no header split, so all
                    // entries become rows.
                    val adapter = AIRankV2Adapter(requireActivity(), list, type)
                    // The footer is added only when there is at least one entry.
                    adapter.addFooterView(getFooterView())

                    binding.recyclerview.adapter = adapter
                    showContent()
                }
            }

            // On failure the current content and cache stay unchanged.
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }
        })
    }

    //底部布局
    private fun getFooterView(): View {
        return layoutInflater.inflate(R.layout.footer_airank, binding.recyclerview, false)
    }

    //缓存数据
    var list: MutableList<HomeLoverBean> = ArrayList()
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
