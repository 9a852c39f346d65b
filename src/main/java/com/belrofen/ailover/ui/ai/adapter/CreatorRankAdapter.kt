/*
 * Binds creator rows for a ranking list. Each bind writes a rank number offset by three, the
 * creator's name and avatar, text built from ai_num and user_num, and theme colors read from
 * DarkUtil. It then makes the whole row open that creator's AI list. Nothing is cached: every
 * color and drawable is fetched or built again on each bind.
 */
package com.belrofen.ailover.ui.ai.adapter

import android.app.Activity
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.AICreatorInfo
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemAirankBinding
import com.belrofen.ailover.ui.ai.activity.UserAiListActivity
import com.belrofen.ailover.util.DarkUtil

import me.jessyan.autosize.utils.AutoSizeUtils

class CreatorRankAdapter(var activity: Activity, data: MutableList<AICreatorInfo>) :
    BaseQuickAdapter<AICreatorInfo, BaseDataBindingHolder<ItemAirankBinding>>(
        R.layout.item_airank, data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemAirankBinding>,
        item: AICreatorInfo
    ) {
        // The shown number is the position plus 3. Position 0 shows "03", position 6 shows "09"
        // and position 7 shows "10".
        holder.dataBinding?.let { binding ->
            if (holder.absoluteAdapterPosition + 3 < 10) {
                binding.tvNo.text = "0${holder.absoluteAdapterPosition + 3}"
            } else {
                binding.tvNo.text = (holder.absoluteAdapterPosition + 3).toString()
            }
            binding.name.text = item.nick_name
            binding.head.setImageUrl(item.avatar)


            // Every tag and divider is reset to hidden, and then only tag1 and divider1 are made
            // visible for the creator's counts.
            binding.tvTag1.visibility = View.GONE
            binding.tvTag2.visibility = View.GONE
            binding.tvTag3.visibility = View.GONE
            binding.divider1.visibility = View.GONE
            binding.divider2.visibility = View.GONE
            binding.tvTag1.visibility = View.VISIBLE
            binding.tvTag1.text = "创建AI：${item.ai_num}个"
            binding.divider1.visibility = View.VISIBLE
            binding.tvTag2.text = "累计聊天：${item.user_num}人"

            // Rows here have no chat action: the chat button is hidden and the arrow is shown.
            binding.chat.visibility = View.GONE
            binding.arrow.visibility = View.VISIBLE

            // A click opens UserAiListActivity from ActivityUtils.getTopActivity() rather than the
            // held activity, passing uid converted to a string.
            binding.itemLayout.setOnClickListener { onCreatorClick(item, it) }

            // Colors are set on every bind, so each row reflects the theme DarkUtil reports at the
            // moment it is bound.
            binding.itemLayout.setBackgroundColor(DarkUtil.getCommonBg())

            binding.tvNo.setTextColor(DarkUtil.get9b9ebf_918DA6())

            binding.name.setTextColor(DarkUtil.getFontTitle())

            binding.chatNum.setTextColor(DarkUtil.getUncheckTextColor())

            binding.tvTag1.setTextColor(DarkUtil.getUncheckTextColor())
            binding.divider1.setBackgroundColor(DarkUtil.getE6E6F7_2E2E42())

            binding.tvTag2.setTextColor(DarkUtil.getUncheckTextColor())
            binding.divider2.setBackgroundColor(DarkUtil.getE6E6F7_2E2E42())
            binding.tvTag3.setTextColor(DarkUtil.getUncheckTextColor())

            // Builds a solid background with 15dp corners, converted to pixels by AutoSizeUtils. A
            // new drawable is built for each row.
            val shape = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(context, 15f).toFloat())
                .setSolidColor(
                    DarkUtil.getWhite_3A3A59()
                ).build()
            binding.chat.setBackground(shape)
            binding.chat.setTextColor(DarkUtil.getFontPurple_F5F5FA())
        }
    }

    private fun onCreatorClick(item: AICreatorInfo, view: View) {
        UserAiListActivity.start(ActivityUtils.getTopActivity(), item.uid.toString())
    }
}
