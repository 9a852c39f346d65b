/*
 * Binds challenge cards by mapping challenge_status to a status label, label color and status
 * icon, each in a light and a dark variant chosen by DarkUtil.isDark(). tvAgain is shown only for
 * finished challenges (status 3 or 4). Title, content and the themed cover and logo images are set
 * for every row, whatever its status.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.graphics.Color
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.ChallengeInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemChallengeBinding
import com.belrofen.ailover.util.DarkUtil

class ChallengeListAdapter(data: MutableList<ChallengeInfo>) : BaseQuickAdapter<ChallengeInfo,BaseDataBindingHolder<ItemChallengeBinding>>
    (R.layout.item_challenge,data){
    override fun convert(
        holder: BaseDataBindingHolder<ItemChallengeBinding>,
        item: ChallengeInfo
    ) {
        // Each dataBinding!! throws if the holder was created without a binding.
        holder.dataBinding!!.challengeImage.setImageUrl(item.home_photo)
        // Stays 0 when challenge_status is not 1 to 4. Color 0 is fully transparent, so the label
        // becomes invisible, and stateText, typeImage and tvAgain keep whatever a recycled row
        // last set.
        var textColor = 0
        when(item.challenge_status){
            1->{
                holder.dataBinding!!.stateText.text = "未挑战"
                if (DarkUtil.isDark()) {
                    textColor =  Color.parseColor("#F5F5FA")
                    holder.dataBinding!!.typeImage.setImageResource(R.mipmap.ic_challenge_no_dark)
                } else {
                    textColor = Color.parseColor("#191A24")
                    holder.dataBinding!!.typeImage.setImageResource(R.mipmap.ic_challenge_no)
                }
                // Hidden explicitly in states 1 and 2 because the holder may be recycled from a
                // finished row that showed it.
                holder.dataBinding!!.tvAgain.isVisible = false
            }
            2->{
                holder.dataBinding!!.stateText.text = "挑战中"
                if (DarkUtil.isDark()) {
                    textColor =  Color.parseColor("#907AFF")
                    holder.dataBinding!!.typeImage.setImageResource(R.mipmap.ic_challenge_ing_dark)
                } else {
                    textColor = Color.parseColor("#727DE6")
                    holder.dataBinding!!.typeImage.setImageResource(R.mipmap.ic_challenge_ing)
                }
                holder.dataBinding!!.tvAgain.isVisible = false
            }
            3->{
                // Status 3 shows the recorded use_time_at after the "记录：" prefix instead of a
                // fixed label.
                val format = "记录：${item.use_time_at}"
                holder.dataBinding!!.stateText.text = format
                if (DarkUtil.isDark()) {
                    textColor =  Color.parseColor("#02AB23")
                    holder.dataBinding!!.typeImage.setImageResource(R.mipmap.ic_challenge_success_dark)
                } else {
                    // The success green is the same in both themes; only the icon differs.
                    textColor = Color.parseColor("#02AB23")
                    holder.dataBinding!!.typeImage.setImageResource(R.mipmap.ic_challenge_success)
                }
                holder.dataBinding!!.tvAgain.isVisible = true
            }

            4->{
                holder.dataBinding!!.stateText.text = "挑战失败"
                if (DarkUtil.isDark()) {
                    textColor =  Color.parseColor("#DE4B64" )
                    holder.dataBinding!!.typeImage.setImageResource(R.mipmap.ic_challenge_fail_dark)
                } else {
                    textColor = Color.parseColor("#FF6482")
                    holder.dataBinding!!.typeImage.setImageResource(R.mipmap.ic_challenge_fail)
                }
                holder.dataBinding!!.tvAgain.isVisible = true
            }
        }
        // Applied once after the when, so each branch only has to pick textColor.
        holder.dataBinding!!.stateText.setTextColor(textColor)
        holder.dataBinding!!.titleText.text = item.title
        holder.dataBinding!!.contentText.text = item.content
        // The theme is read again on every bind, so rows that are rebound after a theme switch get
        // the matching cover and logo.
        if (DarkUtil.isDark()) {
            holder.dataBinding!!.coverImage.setImageResource(R.mipmap.ic_challenge_black)
            holder.dataBinding!!.logoImage.setImageResource(R.mipmap.ic_challenge_title_logo_dark)
        } else {
            holder.dataBinding!!.coverImage.setImageResource(R.mipmap.ic_challenge_white)
            holder.dataBinding!!.logoImage.setImageResource(R.mipmap.ic_challenge_title_logo)
        }

    }

}
