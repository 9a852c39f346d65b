/*
 * Shows disposition names and highlights the row whose name equals chooseStr with the check icon,
 * the selected state and the title colour.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemAiDispositionBinding
import com.belrofen.ailover.util.DarkUtil

class DispositionAdapter(data: MutableList<NeedDataBean>, private var chooseStr: String) :
    BaseQuickAdapter<NeedDataBean, BaseDataBindingHolder<ItemAiDispositionBinding>>(R.layout.item_ai_disposition, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemAiDispositionBinding>, item: NeedDataBean) {
        val binding = holder.dataBinding
        binding?.apply {
            // The match is by name, so if two items share the chosen name, both are highlighted.
            ivChoose.visibility = if (chooseStr == item.name) View.VISIBLE else View.GONE
            titleText.isSelected = chooseStr == item.name
            titleText.text = item.name
            titleText.setTextColor(if (chooseStr == item.name) DarkUtil.getFontTitle() else DarkUtil.getUncheckTextColor())
        }
    }

    /**
     * Only stores the value. The highlighted rows change only after the caller refreshes the list,
     * because convert reads chooseStr when it binds.
     */
    fun updateChooseStr(string: String) {
        chooseStr = string
    }

}
