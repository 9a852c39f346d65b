/*
 * Binds NeedDataBean items into item_ai_voice rows, showing each name and marking the selector
 * view selected when isSel is true. Selection lives in the items, so callers change isSel and then
 * refresh the adapter.
 */
package com.belrofen.ailover.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemAiVoiceBinding

class AiVoiceAdapter (data: MutableList<NeedDataBean>) :
    BaseQuickAdapter<NeedDataBean, BaseDataBindingHolder<ItemAiVoiceBinding>>(R.layout.item_ai_voice, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemAiVoiceBinding>, item: NeedDataBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            executePendingBindings()
            tvName.text = item.name
            ivSelected.isSelected = item.isSel
        }
    }
}
