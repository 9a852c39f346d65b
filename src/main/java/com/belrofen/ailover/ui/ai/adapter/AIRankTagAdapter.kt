/*
 * Binds each Children item's name into the tv_content text of a plain tag row.
 */
package com.belrofen.ailover.ui.ai.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordalia.baselibrary.bean.other.Children
import com.belrofen.ailover.R

class AIRankTagAdapter(data: MutableList<Children>) : BaseQuickAdapter<Children, BaseViewHolder>(R.layout.item_tag_airank, data) {

    override fun convert(holder: BaseViewHolder, item: Children) {
        holder.setText(R.id.tv_content, item.name)
    }
}
