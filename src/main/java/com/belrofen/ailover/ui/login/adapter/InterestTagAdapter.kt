/*
 * Renders each interest group as a titled row holding a nested flow list of its child tags.
 * Tapping a child toggles its is_selected flag. The cap of 6 counts selected children across all
 * groups in this adapter's data, not just the tapped group. Each tap refreshes every row and fires
 * the string callback.
 */
package com.belrofen.ailover.ui.login.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordalia.baselibrary.bean.other.Other
import com.lordalia.baselibrary.callback.PositionListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.views.FlowRecyclerView
import com.belrofen.ailover.R
import com.belrofen.ailover.ui.mine.adapter.AITagChooseAdapter

class InterestTagAdapter(
    data: MutableList<Other>,
    callBack: StringCallback
) : BaseQuickAdapter<Other, BaseViewHolder>(
    R.layout.item_interest_tag,
    data
) {

    /**
     * Public var, so the callback can be swapped after construction.
     */
    var callback: StringCallback = callBack

    override fun convert(helper: BaseViewHolder, item: Other) {
        helper.getView<TextView>(R.id.tv_title).text = item.name
        val recyclerView: RecyclerView = helper.getView<FlowRecyclerView>(R.id.frv_tag)
        // A fresh child adapter and listener are built on every bind.
        val adapter = AITagChooseAdapter(
            context,
            item.children
        )
        recyclerView.adapter = adapter
        adapter.setPositionListener(object :PositionListener{
            override fun onPositionChanges(newPos: Int) {
                // Counted before the toggle. With 6 already selected, tapping an unselected tag
                // leaves it at 0 and shows the toast. Tapping a selected tag clears it whatever
                // the count.
                val selectedCount = data.selectedCountOf()
                if (item.children[newPos].is_selected == 0){
                    if (selectedCount < 6){
                        item.children[newPos].is_selected = 1
                    } else{
                        ToastUtils.showShort("最多选择6条")
                    }
                } else{
                    item.children[newPos].is_selected = 0
                }
                // Rebinds all rows, which rebuilds every nested adapter.
                notifyDataSetChanged()
                // The empty string only signals that the selection changed; no data is passed.
                callback.onResult("")
            }

        })
    }


    // Counts the selected child tags across all groups.
    private fun MutableList<Other>.selectedCountOf(): Int{
        // Only is_selected == 1 counts, while the toggle above treats only 0 as unselected, so
        // other values are cleared on tap.
        return sumOf { tag ->
            tag.children.sumOf { child ->
                if (child.is_selected == 1) 1 else 0 }
        }

    }

}
