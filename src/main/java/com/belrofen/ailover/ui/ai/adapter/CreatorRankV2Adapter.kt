/*
 * Binds one creator-ranking row per AICreatorInfo: the zero-based adapter position becomes the
 * displayed rank, and the item's fields fill in the avatar, avatar frame, name and two statistic
 * tags. The first three positions show a rank image instead of the number text. Every row gets a
 * left-to-right gradient background chosen by position and by DarkUtil.isDark(). Tapping a row
 * opens UserAiListActivity for that creator's uid. Theme and rank are read only when a row is
 * bound, so a theme switch appears only after rows are bound again.
 */
package com.belrofen.ailover.ui.ai.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.AICreatorInfo
import com.lordalia.baselibrary.utils.SvgaUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemAirankV2Binding
import com.belrofen.ailover.ui.ai.activity.UserAiListActivity
import com.belrofen.ailover.util.DarkUtil

/**
 * List adapter over a caller-owned mutable list, inflating item_airank_v2 through data binding for
 * each row.
 */
class CreatorRankV2Adapter(activity: Activity, data: MutableList<AICreatorInfo>) : BaseQuickAdapter<AICreatorInfo, BaseDataBindingHolder<ItemAirankV2Binding>>(R.layout.item_airank_v2,data) {

    var activity: Activity = activity

    /**
     * Fills one row; all styling depends on the holder's absolute position, so reordering the list
     * changes badges and backgrounds, not only text.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemAirankV2Binding>, item: AICreatorInfo) {
        val itemAirankV2Binding = holder.dataBinding
        // With no data binding attached to the holder, the row is left untouched.
        if (itemAirankV2Binding != null){
            // Holders are marked non-recyclable, so RecyclerView will not hand this view to
            // another position while the flag is off, and leftover visibility from a different
            // rank is not carried over.
            holder.setIsRecyclable(false)

            // Zero-based: 0 is first place, which drives the when block below.
            val rank = holder.absoluteAdapterPosition

            // One-based display number, zero-padded below 10: position 3 shows "04", position 11
            // shows "12".
            if ((holder.absoluteAdapterPosition+1) < 10){
                itemAirankV2Binding.tvNo.text = "0${holder.absoluteAdapterPosition +1}"
            }else{
                itemAirankV2Binding.tvNo.text = "${holder.absoluteAdapterPosition+1}"
            }
            // Frame priority: an animated SVGA frame from user_avatar_frame wins, then a static
            // user_avatar_frame_img loaded by Glide, otherwise the frame view is hidden.
            if (item.user_avatar_frame.isNotEmpty()){
                itemAirankV2Binding.ivHeadDress.visibility = View.VISIBLE
                SvgaUtils.loadHeadSvg(item.user_avatar_frame, itemAirankV2Binding.ivHeadDress, context)
            }else{
                if (!item.user_avatar_frame_img.isNullOrEmpty()){
                    itemAirankV2Binding.ivHeadDress.visibility = View.VISIBLE
                    Glide.with(context).load(item.user_avatar_frame_img).into(itemAirankV2Binding.ivHeadDress)
                }else{
                    itemAirankV2Binding.ivHeadDress.visibility = View.GONE
                }
            }
            itemAirankV2Binding.name.text = item.nick_name
            itemAirankV2Binding.head.setImageUrl(item.avatar)

            // All tags and dividers are hidden first; the lines after show tag1, divider1 and tag2
            // again, so tag3 and divider2 stay hidden.
            itemAirankV2Binding.tvTag1.visibility = View.GONE
            itemAirankV2Binding.tvTag2.visibility = View.GONE
            itemAirankV2Binding.tvTag3.visibility = View.GONE
            itemAirankV2Binding.divider1.visibility = View.GONE
            itemAirankV2Binding.divider2.visibility = View.GONE

            itemAirankV2Binding.tvTag1.visibility = View.VISIBLE
            // Tag1 carries ai_num and tag2 carries user_num, each inside a fixed label.
            itemAirankV2Binding.tvTag1.text = "创建AI：${item.ai_num}个"
            itemAirankV2Binding.divider1.visibility = View.VISIBLE

            itemAirankV2Binding.tvTag2.visibility = View.VISIBLE
            itemAirankV2Binding.tvTag2.text = "累计聊天：${item.user_num}人"

            itemAirankV2Binding.tvChat.visibility = View.GONE
            itemAirankV2Binding.ivArrow.visibility = View.VISIBLE

            // Navigation uses the current top activity from ActivityUtils, not the activity passed
            // to the constructor, and passes the uid as a string.
            itemAirankV2Binding.rlRoot.setOnClickListener {
                UserAiListActivity.start(ActivityUtils.getTopActivity(),item.uid.toString())
            }

            // Positions 0, 1 and 2 each get their own rank image and tinted gradient; every later
            // position falls to the else branch.
            when (rank){
                0 -> {
                    itemAirankV2Binding.tvNo.visibility = View.GONE
                    itemAirankV2Binding.ivRank.setImageResource(R.mipmap.ic_rank_creator_one)
                    if (DarkUtil.isDark()){
                        val gradientDrawable = GradientDrawable()
                        // Each gradient has two stops painted left to right; in dark mode the
                        // right stop matches the dark row color used from fourth place on.
                        gradientDrawable.colors = intArrayOf(Color.parseColor("#362615"), Color.parseColor("#101014"))
                        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        itemAirankV2Binding.rlRoot.background = gradientDrawable
                    }else{
                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.colors = intArrayOf(Color.parseColor("#FFF5EA"), Color.parseColor("#F7F7FF"))
                        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        itemAirankV2Binding.rlRoot.background = gradientDrawable
                    }
                }
                1 -> {
                    itemAirankV2Binding.tvNo.visibility = View.GONE
                    itemAirankV2Binding.ivRank.setImageResource(R.mipmap.ic_rank_creator_two)
                    if (DarkUtil.isDark()){
                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.colors = intArrayOf(Color.parseColor("#212B2F"), Color.parseColor("#101014"))
                        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        itemAirankV2Binding.rlRoot.background = gradientDrawable
                    }else{
                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.colors = intArrayOf(Color.parseColor("#EEFAEE"), Color.parseColor("#F7F7FF"))
                        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        itemAirankV2Binding.rlRoot.background = gradientDrawable
                    }
                }
                2 -> {
                    itemAirankV2Binding.tvNo.visibility = View.GONE
                    itemAirankV2Binding.ivRank.setImageResource(R.mipmap.ic_rank_creator_three)
                    if (DarkUtil.isDark()){
                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.colors = intArrayOf(Color.parseColor("#2C1D25"), Color.parseColor("#101014"))
                        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        itemAirankV2Binding.rlRoot.background = gradientDrawable
                    }else{
                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.colors = intArrayOf(Color.parseColor("#FBF1F6"), Color.parseColor("#FFF9F6"))
                        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        itemAirankV2Binding.rlRoot.background = gradientDrawable
                    }
                }
                else -> {
                    // From fourth place on, the padded number text is shown and the rank image is
                    // hidden.
                    itemAirankV2Binding.tvNo.visibility = View.VISIBLE
                    itemAirankV2Binding.ivRank.visibility = View.GONE
                    if (DarkUtil.isDark()){
                        val gradientDrawable = GradientDrawable()
                        // Both stops are the same color here, so the gradient renders as a flat
                        // fill.
                        gradientDrawable.colors = intArrayOf(Color.parseColor("#101014"), Color.parseColor("#101014"))
                        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        itemAirankV2Binding.rlRoot.background = gradientDrawable
                    }else{
                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.colors = intArrayOf(Color.parseColor("#F7F7FF"), Color.parseColor("#F7F7FF"))
                        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        itemAirankV2Binding.rlRoot.background = gradientDrawable
                    }
                }
            }
        }

    }

}
