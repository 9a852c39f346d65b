/*
 * Binds CommentChildren replies through data binding, loads the avatar and reapplies the dark-mode
 * colours on each bind. Tapping the reply text posts the item on the "event_memory_reply" bus key,
 * where other screens can pick it up.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.CommentChildren
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemMemoryReplyBinding
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ImageGlideUtils

class ReplyAdapter(data: MutableList<CommentChildren>, id: Int)
    :  BaseQuickAdapter<CommentChildren,BaseDataBindingHolder<ItemMemoryReplyBinding>>(R.layout.item_memory_reply,data) {

    var replyId = id

    override fun convert(holder: BaseDataBindingHolder<ItemMemoryReplyBinding>, item: CommentChildren) {
        val binding:ItemMemoryReplyBinding? = holder.dataBinding
        if (binding == null){
            return
        }

        binding.reply = item
        // Bindings are flushed right away, so the colours set below override any the layout binds.
        binding.executePendingBindings()

        // The avatar is loaded on every bind, so recycled rows never keep the previous row's
        // image.
        ImageGlideUtils.loadHeadImg(binding.ivHead,item.avatar)

        binding.tvInReply.setOnClickListener{
            v-> postReplyEvent(item,v)
        }

        //适配暗色模式
        binding.llName.setBackgroundColor(DarkUtil.getWhite())
        // These colours are reapplied on every bind, so recycled rows follow the current mode.
        binding.tvTime.setTextColor(DarkUtil.getColorA4A7C5_918DA6())
        binding.tvContent.setTextColor(DarkUtil.getFontTitle())
        binding.tvName.setTextColor(DarkUtil.getColorA4A7C5_918DA6())
        binding.tvTitle.setTextColor(DarkUtil.getUncheckTextColor())
        binding.tvInReply.setTextColor(DarkUtil.getUncheckTextColor())
    }

    /**
     * Subscribers must use the same key and the CommentChildren type to receive the item.
     */
    private fun postReplyEvent(item: CommentChildren, view: View) {
       LiveEventBus.get<CommentChildren>("event_memory_reply").post(item)
    }
}
