/*
 * Binds comment rows, setting the binding's comment variable and the avatar, and shows replies in
 * a nested list backed by ReplyAdapter. When a comment has more than one reply, only the first is
 * shown until the item's expand flag is true, and the flag only decides which label and icon
 * appear. Theme colours from DarkUtil are applied again on every bind.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.CommentListBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemMemoryCommentBinding
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ImageGlideUtils

class CommentAdapter(data: MutableList<CommentListBean>) :
    BaseQuickAdapter<CommentListBean, BaseDataBindingHolder<ItemMemoryCommentBinding>>(
        R.layout.item_memory_comment,
        data
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemMemoryCommentBinding>, item: CommentListBean) {
        val binding = holder.dataBinding
        binding?.apply {
            executePendingBindings()
            comment = item
            ImageGlideUtils.loadHeadImg(avatarImage, item.avatar)
            // A comment with no replies hides the whole reply area.
            if (item.children.isEmpty()) {
                replyLayout.visibility = View.GONE
            } else {
                replyLayout.visibility = View.VISIBLE
                (replyList.itemAnimator)?.changeDuration = 0L
                // Removing the animator stops the nested list from animating when a new
                // ReplyAdapter is set on every rebind.
                replyList.setItemAnimator(null)
                // For example, with three replies a collapsed comment shows subList(0, 1), which
                // is one reply, and an expanded comment shows all three.
                if (item.children.size > 1) {
                    moreLayout.visibility = View.VISIBLE
                    if (item.expand) {
                        moreText.text = "收起"
                        moreIcon.setImageResource(R.mipmap.ic_memory_com_up)
                        replyList.setAdapter(ReplyAdapter(item.children, item.id))
                    } else {
                        moreText.text = "展开全部回复"
                        moreIcon.setImageResource(R.mipmap.ic_memory_com_down)
                        replyList.setAdapter(ReplyAdapter(item.children.subList(0, 1), item.id))
                    }
                } else {
                    moreLayout.visibility = View.GONE
                    replyList.setAdapter(ReplyAdapter(item.children, item.id))
                }
            }
            // Colours are applied on each bind, so rows follow whatever DarkUtil returns at that
            // moment.
            rootLayout.setBackgroundColor(DarkUtil.getWhite())
            nickNameText.setTextColor(DarkUtil.getColorA4A7C5_918DA6())
            commentText.setTextColor(DarkUtil.getFontTitle())
            createAtText.setTextColor(DarkUtil.getColorA4A7C5_918DA6())
            replyText.setTextColor(DarkUtil.getUncheckTextColor())
            moreText.setTextColor(DarkUtil.getUncheckTextColor())
            moreText.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(DarkUtil.getLine()), null, null, null)
        }

    }
}
