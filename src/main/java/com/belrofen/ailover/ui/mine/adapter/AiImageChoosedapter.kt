/*
 * Binds generated-image entries to cells whose state follows item.status. Status 0 shows a
 * spinning loader, 1 shows the image with a check mark that reflects item.choose, and 2 or 3 show
 * an error panel with a message for that status. Each branch sets the visibility of all four
 * views, so a recycled cell shows only the parts for its current status.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.AIImageInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemAiimageChooseBinding

class AiImageChoosedapter(list:MutableList<AIImageInfo>) :
    BaseQuickAdapter<AIImageInfo, BaseDataBindingHolder<ItemAiimageChooseBinding>>(R.layout.item_aiimage_choose, list) {

    /**
     * Stores the id and rebinds every row through notifyDataSetChanged.
     */
    fun selectId(id :String){
        selectedId = id
        notifyDataSetChanged()
    }

    var selectedId = ""

    override fun convert(holder:  BaseDataBindingHolder<ItemAiimageChooseBinding>, item: AIImageInfo) {

        holder.dataBinding?.let {

            when(item.status){
                0->{
                    it.image.visibility = View.GONE
                    it.ivCheck.visibility = View.GONE
                    it.ivLoading.visibility = View.VISIBLE
                    it.llError.visibility = View.GONE
                    // A fresh rotation is loaded and started on every bind of a loading cell, so
                    // the spinner keeps turning after the row is recycled or refreshed.
                    val rotation: Animation = AnimationUtils.loadAnimation(context,R.anim.anim_rotate)
                    it.ivLoading.startAnimation(rotation)
                }
                1->{
                    it.image.visibility = View.VISIBLE
                    it.ivCheck.visibility = View.VISIBLE
                    it.ivLoading.visibility = View.GONE
                    it.llError.visibility = View.GONE
                    // Clearing here stops a spinner still running from when this reused view
                    // showed a loading item.
                    it.ivLoading.clearAnimation()

                    it.image.setImageUrl(item.url)

                    if (item.choose){
                        it.ivCheck.setImageResource(R.mipmap.ic_normal_checked)
                    }else{
                        it.ivCheck.setImageResource(R.mipmap.ic_normal_uncheck)
                    }
                }
                2,3->{
                    it.image.visibility = View.GONE
                    it.ivCheck.visibility = View.GONE
                    it.ivLoading.visibility = View.GONE
                    it.llError.visibility = View.VISIBLE
                    it.ivLoading.clearAnimation()
                    if (item.status == 2) it.tvError.text = "图片生成失败" else it.tvError.text = "包含敏感信息"
                }
            }
        }

    }

}
