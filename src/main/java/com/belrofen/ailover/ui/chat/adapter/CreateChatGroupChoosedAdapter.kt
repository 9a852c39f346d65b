/*
 * Binds the strip of chosen members for group creation. An entry with an empty id acts as the add
 * button: it shows "搜索添加" and an add icon chosen by DarkUtil.isDark(). Other entries show their
 * avatar and name, and deletable and nameVisible control their delete icon and label. Every branch
 * sets the delete icon's visibility and the name's visibility and colour, so recycled rows do not
 * keep stale state.
 */
package com.belrofen.ailover.ui.chat.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.ChatMemberInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemCreateChatgroupChoosedBinding
import com.belrofen.ailover.util.DarkUtil

class CreateChatGroupChoosedAdapter(data: MutableList<ChatMemberInfo>) :
    BaseQuickAdapter<ChatMemberInfo, BaseDataBindingHolder<ItemCreateChatgroupChoosedBinding>>(
        R.layout.item_create_chatgroup_choosed,
        data
    ) {

    /**
     * Applies only to real members other than the one named "我", and only takes effect on rows
     * bound after it changes.
     */
    var deletable: Boolean = true
    /**
     * Hides the label of regular members only; the add entry and the "我" entry always show theirs.
     */
    var nameVisible:Boolean = true
    override fun convert(
        holder: BaseDataBindingHolder<ItemCreateChatgroupChoosedBinding>,
        item: ChatMemberInfo
    ) {
        val binding = holder.dataBinding!!
        // The empty-id test comes before the name test, so the add entry is never drawn as a
        // member.
        if (item.id.isEmpty()) {
            binding.ivDelete.visibility = GONE
            binding.tvName.text = "搜索添加"
            binding.tvName.visibility = VISIBLE
            binding.tvName.setTextColor(context.resources.getColor(R.color.font_title))
            if (DarkUtil.isDark()) {
                binding.image.setImageResource(R.mipmap.ic_create_chatgroup_add_dark)
            }else {
                binding.image.setImageResource(R.mipmap.ic_create_chatgroup_add)
            }
        } else {
            binding.tvName.text = item.name
            binding.image.setImageUrl(item.avatar)
            // The member whose name equals "我" is always labelled and never deletable, whatever
            // the two flags say.
            if (item.name == "我") {
                binding.ivDelete.visibility = GONE
                binding.tvName.visibility = VISIBLE
                binding.tvName.setTextColor(context.resources.getColor(R.color.ai_search_content))
            }else {
                if (deletable) {
                    binding.ivDelete.visibility = VISIBLE
                }else {
                    binding.ivDelete.visibility = GONE

                }

                if (nameVisible) {
                    binding.tvName.visibility = VISIBLE
                }else {
                    binding.tvName.visibility = GONE
                }
                binding.tvName.setTextColor(context.resources.getColor(R.color.font_title))
            }
        }
    }
}
