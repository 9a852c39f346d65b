/*
 * Renders candidate members for a new chat group, marking those found by id in the separate
 * members list with a checked icon and highlighted background. Once the selection is full, it dims
 * the rest. updateMembers replaces that list and rebinds every row. convert resets the icon and
 * background before checking, because rows are recycled.
 */
package com.belrofen.ailover.ui.chat.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.ChatMemberInfo
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemCreateChatgroupChatedBinding

class CreateChatGroupChatedAdapter(data: MutableList<ChatMemberInfo>) :
    BaseQuickAdapter<ChatMemberInfo, BaseDataBindingHolder<ItemCreateChatgroupChatedBinding>>(
        R.layout.item_create_chatgroup_chated,
        data
    ) {

    /**
     * Current selection, matched against rows by id. An entry with an empty id is a placeholder,
     * which hasEmptyMember detects.
     */
    var members:MutableList<ChatMemberInfo> = arrayListOf()
    var maxCount:Int = 3
    override fun convert(holder: BaseDataBindingHolder<ItemCreateChatgroupChatedBinding>, item: ChatMemberInfo) {
        val binding = holder.dataBinding!!
        binding.image.setImageUrl(item.avatar)
        binding.tvName.text = item.name
        // These defaults clear any chosen look left on a recycled view.
        binding.ivCheck.setImageResource(R.mipmap.ic_purple_uncheck)
        binding.rootLayout.setBackgroundColor(Color.TRANSPARENT)
        var chosen = false
        for (member in members) {
            if (member.id == item.id) {
                binding.ivCheck.setImageResource(R.mipmap.ic_purple_checked)
                binding.rootLayout.setBackgroundResource(R.mipmap.bg_create_chatgroupitem_choose)
                chosen = true
            }
        }
        if (item.sex == 1) {
            binding.ivSex.setImageResource(R.mipmap.ic_man)
        } else {
            binding.ivSex.setImageResource(R.mipmap.ic_woman)
        }
        // Dims an unchosen row only when members holds exactly maxCount entries and none has an
        // empty id. With maxCount 3 and ids a, b and "", rows stay at full opacity.
        if (!chosen && members.size == maxCount && !hasEmptyMember()) {
            binding.rootLayout.alpha = 0.5f
        } else {
            binding.rootLayout.alpha = 1f
        }
    }

    /**
     * Returns true if any member's id is empty. An empty list gives false.
     */
    fun hasEmptyMember(): Boolean {
        var hasEmpty = false
        for (member in members) {
            if (member.id.isEmpty()) {
                hasEmpty = true
            }
        }
        return hasEmpty
    }

    fun updateMembers(list: MutableList<ChatMemberInfo>) {
        this.members = list
        notifyDataSetChanged()
    }
}
