/*
 * Shows a list of AITagInfo in an AITagChooseAdapter on flowRecyclerView and passes a
 * PositionListener on to it. Data and callback may arrive before or after the view exists. Before,
 * they are stored and picked up in initView. After, setData builds a new adapter and
 * setPositionCallback updates the current one.
 */
package com.belrofen.ailover.ui.mine.fragment

import com.lordalia.baselibrary.bean.other.AITagInfo
import com.lordalia.baselibrary.callback.PositionListener
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentAITagChooseBinding
import com.belrofen.ailover.ui.mine.adapter.AITagChooseAdapter

class AITagChooseFragment :
    BaseFragment<FragmentAITagChooseBinding>(R.layout.fragment_a_i_tag_choose) {

    var adapter: AITagChooseAdapter? = null

    var list: MutableList<AITagInfo> = mutableListOf()

    var positionListener: PositionListener? = null

    override fun initView() {
        adapter = AITagChooseAdapter(requireContext(), list)
        binding.flowRecyclerView.adapter = adapter
        // Applies a listener set through setPositionCallback before the view was created.
        positionListener?.let { adapter!!.setPositionListener(it) }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setData(data: MutableList<AITagInfo>) {
        list = data
        // Both checks mean initView has run; otherwise the new list simply waits for initView.
        if (adapter != null && view != null) {
            adapter = AITagChooseAdapter(requireContext(), list)
            binding.flowRecyclerView.adapter = adapter
            positionListener?.let { adapter!!.setPositionListener(it) }
        }
    }

    fun setPositionCallback(callback: PositionListener) {
        positionListener = callback
        if (adapter != null) {
            adapter!!.setPositionListener(positionListener!!)
        }
    }

    /**
     * Redraws after the caller changes the shared list in place; does nothing before initView.
     */
    fun update() {
        adapter?.notifyDataSetChanged()
    }

}
