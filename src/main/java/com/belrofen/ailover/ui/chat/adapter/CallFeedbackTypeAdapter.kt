/*
 * Shows each feedback type's name and sub-name in a data-bound row, and highlights the row whose
 * id equals selectedId. Rows are redrawn only when the adapter is notified, so changing selectedId
 * has no visible effect until then.
 */
package com.belrofen.ailover.ui.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.CallFeedbackTypeInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemCallfeedbackTypeBinding

class CallFeedbackTypeAdapter(data: MutableList<CallFeedbackTypeInfo>) :
    BaseQuickAdapter<CallFeedbackTypeInfo, BaseDataBindingHolder<ItemCallfeedbackTypeBinding>>(
        R.layout.item_callfeedback_type,
        data
    ) {

    /**
     * Id of the highlighted type. It starts at 0, so a type whose id is 0 is selected by default.
     */
    var selectedId = 0

    override fun convert(holder: BaseDataBindingHolder<ItemCallfeedbackTypeBinding>, item: CallFeedbackTypeInfo) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.typeOne.text = item.name
            binding.typeTwo.text = item.sub_name
            // Both branches set isSelected so that a recycled view does not keep the previous
            // row's highlight.
            if (item.id == selectedId) {
                binding.container.isSelected = true
            } else {
                binding.container.isSelected = false
            }
        }
    }
}
