/*
 * Binds style choices to tiles with an image and a name. A check mark shows only on the tile whose
 * model equals selectedModel.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.Boy
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemAiimageStyleBinding

class AiImageStylerAdapter(list:MutableList<Boy>) :
    BaseQuickAdapter<Boy, BaseDataBindingHolder<ItemAiimageStyleBinding>>(R.layout.item_aiimage_style,list) {

    /**
     * Sets the selected model and rebinds every tile, so the old tile loses its mark and the new
     * one gains it.
     */
    fun selectModel(id:String){
        selectedModel = id
        notifyDataSetChanged()
    }

    var selectedModel = ""

    override fun convert(holder: BaseDataBindingHolder<ItemAiimageStyleBinding>, item: Boy) {

        holder.dataBinding?.let {

            it.ivCheck.visibility = if (selectedModel == item.model) View.VISIBLE else View.GONE
            it.ivStyle.setImageUrl(item.url)
            it.tvName.text = item.name
        }
    }
}
