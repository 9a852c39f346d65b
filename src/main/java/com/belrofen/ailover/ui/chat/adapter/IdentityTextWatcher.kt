/*
 * Keeps a relation row's counter and its backing item in step with the EditText. After every
 * change it recounts the text and stores it as the identity of the item at the holder's current
 * position. Only afterTextChanged does any work.
 */
package com.belrofen.ailover.ui.chat.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belrofen.ailover.databinding.ItemGroupchatRelationBinding

class IdentityTextWatcher(
    private val binding: ItemGroupchatRelationBinding,
    private val adapter: GroupChatRelationAdapter,
    private val holder: BaseDataBindingHolder<ItemGroupchatRelationBinding>
) : TextWatcher {



    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(text: Editable?) {
        binding.tvCount.text = binding.etRelation.text.toString().length.toString() + "/15"
        // The position is read at each edit rather than captured at bind time, so the write goes
        // to whichever item the holder shows now.
        val bean = adapter.data[holder.absoluteAdapterPosition]
        bean.identity = text.toString()
    }

}
