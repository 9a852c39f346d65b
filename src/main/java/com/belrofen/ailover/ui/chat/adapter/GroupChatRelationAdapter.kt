/*
 * Lists pairings of a left user with a right AI character, each with an editable relation text.
 * The left name reads "我" when left_id equals the logged-in user's id as a string. Each bind
 * removes the watcher kept in the EditText's tag, sets the text, then attaches a fresh
 * IdentityTextWatcher that writes edits back into the item.
 */
package com.belrofen.ailover.ui.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.IdentityDescription
import com.lordalia.baselibrary.data.UserMgr
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemGroupchatRelationBinding

class GroupChatRelationAdapter(data: MutableList<IdentityDescription>) : BaseQuickAdapter<IdentityDescription,
        BaseDataBindingHolder<ItemGroupchatRelationBinding>>(R.layout.item_groupchat_relation,data) {

    var selectedPosition:Int = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemGroupchatRelationBinding>,
        item: IdentityDescription
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            if (item.left_id == UserMgr.user.id.toString()) {
                binding.tvMe.text = "我"
            }else {
                binding.tvMe.text = item.left_nickname
            }
            binding.ivMyAvatar.setImageUrl(item.left_avatar)
            binding.ivAiAvatar.setImageUrl(item.right_avatar)
            binding.tvAiName.text = item.right_nickname
            (binding.etRelation.tag as? IdentityTextWatcher)?.let { binding.etRelation.removeTextChangedListener(it) }
            // The old watcher is removed before this, so filling a recycled view does not write
            // this text into the row it showed before.
            binding.etRelation.setText(item.identity)
            // The counter shows the length over a fixed 15; for example, "abc" gives "3/15".
            // Nothing here limits the length itself.
            binding.tvCount.text = item.identity.length.toString() + "/15"
            val watcher = IdentityTextWatcher(binding,this,holder)
            binding.etRelation.addTextChangedListener(watcher)
            // Storing the watcher in the tag lets the next bind of this view find and remove it.
            binding.etRelation.tag = watcher
        }
    }
}
