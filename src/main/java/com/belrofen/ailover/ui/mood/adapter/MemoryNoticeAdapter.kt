/*
 * Binds memory notification rows. The avatar, sender name, time and memory title are copied from
 * the bean, and the unread marker shows unless is_read is 1. The message line depends on cate.
 */
package com.belrofen.ailover.ui.mood.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.MemoryNoticeBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemMemoryMessageBinding

class MemoryNoticeAdapter(data: MutableList<MemoryNoticeBean>) :

    BaseQuickAdapter<MemoryNoticeBean, BaseDataBindingHolder<ItemMemoryMessageBinding>>(
        R.layout.item_memory_message, data
    ) {
    private fun splitGenreIds(genreIdString: String): List<String> {
        val genreIds = mutableListOf<String>()

        val stringArray = genreIdString.split(",")
        for (idString in stringArray) {
            genreIds.add(idString)
        }

        return genreIds
    }


    override fun convert(holder: BaseDataBindingHolder<ItemMemoryMessageBinding>, item: MemoryNoticeBean) {
        val binding = holder.dataBinding ?: return
        with(binding) {
            ivHead.setImageUrl(item.avatar)

            // 已读时隐藏未读标记
            if (item.is_read == 1){
                ivUnread.visibility = View.GONE
            }else
                ivUnread.visibility = View.VISIBLE

            tvName.text = item.nick_name


            // Only cate "2" reads as a like ('点赞了你'). Every other value, including null, is shown
            // as a reply followed by the content.
            if (item.cate == "2")
                tvContent.text = "点赞了你"
            else
                tvContent.text = "回复了你：${item.content}"
            // create_at is shown exactly as it arrives, with no date formatting here.
            tvTime.text = item.create_at

            tvTitle.text = item.memoir_title
        }


    }

}
