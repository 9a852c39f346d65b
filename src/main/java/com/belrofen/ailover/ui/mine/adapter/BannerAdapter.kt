/*
 * Renders each AIImageBannerInfo as a grid page whose images come from a nested
 * AiImageCreatingdapter built from that banner's list. Tapping an image sets choose on the
 * matching entry and rebinds the whole outer list, which creates every inner adapter anew.
 */
package com.belrofen.ailover.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.AIImageBannerInfo
import com.lordalia.baselibrary.bean.other.AIImageInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.LayoutAiimageGridBinding

class BannerAdapter(models:MutableList<AIImageBannerInfo>) : BaseQuickAdapter<AIImageBannerInfo, BaseDataBindingHolder<LayoutAiimageGridBinding>>(R.layout.layout_aiimage_grid,models){
    override fun convert(
        holder: BaseDataBindingHolder<LayoutAiimageGridBinding>,
        item:AIImageBannerInfo
    ) {
         holder.dataBinding?.apply {
             val aiImageCreatingdapter = AiImageCreatingdapter(item.list)
             imageGrid.adapter = aiImageCreatingdapter
             aiImageCreatingdapter.addChildClickViewIds(R.id.iv_expend, R.id.image)
             aiImageCreatingdapter.setOnItemChildClickListener { adapter, view, position ->
                 when(view.id){
                     R.id.iv_expend ->{}
                     R.id.image ->{
                         // absoluteAdapterPosition picks the banner page that owns this grid, and
                         // position indexes that page's list, so the tapped entry is looked up in
                         // this adapter's data rather than through the inner adapter.
                         val aiImageBannerInfo = this@BannerAdapter.data[holder.absoluteAdapterPosition].list[position] as AIImageInfo
                         aiImageBannerInfo.choose = true
                         notifyDataSetChanged()
                     }
                 }
             }
        }
    }

}
