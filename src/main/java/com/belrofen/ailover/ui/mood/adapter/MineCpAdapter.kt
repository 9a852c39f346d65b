/*
 * Shows the user's lover entries as item_cp cards, each with a rounded cover taken from
 * home_video, then home_photo, then avatar. The cate field switches the layout. "cp" shows a
 * countdown of days left from svip_time under a gradient label, and any other value hides the name
 * row and puts the nickname in the state label. updateCate and updateSelf store the new value and
 * rebind every row.
 */
package com.belrofen.ailover.ui.mood.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemCpBinding
import com.belrofen.ailover.util.ImageGlideUtils

class MineCpAdapter(data: MutableList<HomeLoverBean>) :
    BaseQuickAdapter<HomeLoverBean, BaseDataBindingHolder<ItemCpBinding>>(R.layout.item_cp, data) {
    var self:Boolean=false
    var cate:String="cp"
    /**
     * Turns a Unix-seconds time into whole days left, rounding up. 1.2 days gives 2, and half a
     * day past gives 0, because ceil(-0.5) is -0.0. The Double divisor keeps the fraction until
     * ceil.
     */
    fun remainingDays(futureTimestamp: Long): Long {

        val currentTime = System.currentTimeMillis()
        val futureDate = futureTimestamp * 1000
        val differenceInMillis = futureDate - currentTime
        val daysRemaining = differenceInMillis / (24 * 60 * 60 * 1000.0) // 将毫秒转换为天
        return Math.ceil(daysRemaining).toLong()
    }
    override fun convert(holder: BaseDataBindingHolder<ItemCpBinding>, item: HomeLoverBean) {
        holder.dataBinding?.run {
            executePendingBindings()
            if(item.home_video.isNotEmpty()){
                ImageGlideUtils.loadRoundImg(ivMain, item.home_video)
            }else{
                ImageGlideUtils.loadRoundImg(ivMain, if(item.home_photo.isNotEmpty()) item.home_photo else item.avatar)
            }

            tvName.text= item.nick_name.trim()
            if(cate=="cp"){
                bgBottom.setImageResource(R.mipmap.ic_mine_bottom_adopt)
                ivHeart.visibility=View.VISIBLE
                // svip_time must parse as a Long; a non-numeric string throws here.
                tvState.text="剩余${remainingDays(item.svip_time.toLong())}天"
                tvState.setGradientColor(
                    intArrayOf(Color.parseColor("#F5E5CC"), Color.parseColor("#DCA1F2"), Color.parseColor("#8FB2EF"))
                )
            }else{
                bgBottom.setImageResource(R.mipmap.ic_mine_bottom_like)
                tvName.visibility=View.GONE
                tvState.text= item.nick_name.trim()
            }
        }
    }

    fun updateSelf(isSelf: Boolean) {
        self = isSelf
        notifyDataSetChanged()
    }

    fun updateCate(c:String) {
        cate = c
        notifyDataSetChanged()
    }
}
