/*
 * Binds creator search results into rows showing nickname, AI count, total chats, avatar and a sex
 * icon. Tapping a row opens the AI list for that creator.
 */
package com.belrofen.ailover.ui.ai.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.ProduceBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemSearchCreatorBinding
import com.belrofen.ailover.ui.ai.activity.UserAiListActivity

class SearchCreatorAdapter(var activity: Activity, data: MutableList<ProduceBean>) :
    BaseQuickAdapter<ProduceBean, BaseDataBindingHolder<ItemSearchCreatorBinding>>(
        R.layout.item_search_creator, data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSearchCreatorBinding>,
        item: ProduceBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.name.text = item.nick_name
            binding.create.text = "创建AI：${item.ai_num}"
            binding.chatNum.text = "累计聊天：${item.user_num}"
            binding.head.setImageUrl(item.avatar)
            // Only sex equal to 1 shows the man icon. Any other value shows the woman icon.
            if (item.sex == 1) {
                binding.sex.setImageResource(R.mipmap.ic_man)
            } else {
                binding.sex.setImageResource(R.mipmap.ic_woman)
            }
            binding.rootLayout.setOnClickListener {
                // The uid is passed as a string.
                UserAiListActivity.starter.start(activity, item.uid.toString())
            }
        }
    }
}
