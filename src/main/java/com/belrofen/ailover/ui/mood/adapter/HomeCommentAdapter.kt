/*
 * Shows comment rows as colored HTML text, with names in purple and the body in dark text. The
 * layout of the line depends on whether the current user wrote the comment.
 */
package com.belrofen.ailover.ui.mood.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.HomeCommentBean
import com.lordalia.baselibrary.data.UserMgr
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemMoodCommentBinding

class HomeCommentAdapter(data: List<HomeCommentBean>) :
    BaseQuickAdapter<HomeCommentBean, BaseDataBindingHolder<ItemMoodCommentBinding>>(
        R.layout.item_mood_comment, data.toMutableList()
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemMoodCommentBinding>, item: HomeCommentBean) {
        val binding = holder.dataBinding ?: return
        binding.executePendingBindings()
        // UserMgr.uid is turned into a string because from_uid is compared as text. If someone
        // else wrote the comment, the row reads '<from_nickname> 回复 你自己：<content>'; otherwise it
        // reads only '你自己：<content>'.
        if (item.from_uid != UserMgr.uid.toString()) {
            val content =
                "<font color = '#8946F9'>" + item.from_nickname + "</font><font color = '#191A24'> 回复 </font><font color = '#8946F9'>你自己：</font><font color = '#191a24'>" + item.content + "</font>"
            binding.commentText.text = Html.fromHtml(content)
        } else {
            var content =
                "<font color = '#8946F9'>你自己：</font><font color = '#191a24'>" + item.content + "</font>"
            binding.commentText.text = Html.fromHtml(content)
        }

    }
}
