/*
 * Binds AI search results into rows with name, avatar, up to three label tags, sex icon,
 * description, UID and chat count. Tapping a row opens the AI detail screen for that row's
 * ai_uuid.
 */
package com.belrofen.ailover.ui.ai.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.LikeBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemSearchAiBinding
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity

class SearchLikeAdapter(var activity: Activity, data: MutableList<LikeBean>) :
    BaseQuickAdapter<LikeBean, BaseDataBindingHolder<ItemSearchAiBinding>>(
        R.layout.item_search_ai, data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemSearchAiBinding>, item: LikeBean) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.name.text = item.nick_name
            binding.head.setImageUrl(item.avatar)
            // Every tag and divider is hidden first, so a reused row with fewer labels does not
            // keep tags from its previous item.
            binding.tvTag1.visibility = View.GONE
            binding.tvTag2.visibility = View.GONE
            binding.tvTag3.visibility = View.GONE
            binding.divider1.visibility = View.GONE
            binding.divider2.visibility = View.GONE
            // The checks build on each other. For example, two labels show tag 1, tag 2 and
            // divider 1, while tag 3 and divider 2 stay hidden. Labels beyond the third are not
            // shown, and an empty list leaves every tag hidden.
            if (item.anchor_label.size >= 1) {
                binding.tvTag1.visibility = View.VISIBLE
                binding.tvTag1.text = item.anchor_label[0].name
            }
            if (item.anchor_label.size >= 2) {
                binding.tvTag2.visibility = View.VISIBLE
                binding.tvTag2.text = item.anchor_label[1].name
                // A divider appears only when a tag follows it: divider 1 needs a second label,
                // and divider 2 needs a third.
                binding.divider1.visibility = View.VISIBLE
            }
            if (item.anchor_label.size >= 3) {
                binding.tvTag3.visibility = View.VISIBLE
                binding.tvTag3.text = item.anchor_label[2].name
                binding.divider2.visibility = View.VISIBLE
            }
            // Only sex equal to 1 shows the man icon. Any other value shows the woman icon.
            if (item.sex == 1) {
                binding.sex.setImageResource(R.mipmap.ic_man)
            } else {
                binding.sex.setImageResource(R.mipmap.ic_woman)
            }
            binding.description.text = item.set_description
            binding.uid.text = "UID:${item.uid}"
            binding.chat.text = "${item.use_num}人聊过"
            binding.rootLayout.setOnClickListener {
                // The detail screen is opened by ai_uuid, while the row displays uid.
                AIDetailV3Activity.start(activity, item.ai_uuid)
            }
        }
    }
}
