/*
 * Binds saved drafts to rows showing the avatar, nickname, description and creation time. The
 * default avatar and the delete icon are chosen to match the current dark or light theme.
 */
package com.belrofen.ailover.ui.mine.adapter

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.AiDraftBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemMyaiDraftsBinding
import com.belrofen.ailover.util.DarkUtil

class AiDraftsAdapter(list:MutableList<AiDraftBean>) :
    BaseQuickAdapter<AiDraftBean, BaseDataBindingHolder<ItemMyaiDraftsBinding>>(R.layout.item_myai_drafts, list) {

    override fun convert(holder: BaseDataBindingHolder<ItemMyaiDraftsBinding>, item: AiDraftBean) {
        holder.dataBinding?.let {
            // An empty or null avatar falls back to a bundled default. Because one branch or the
            // other always sets an image, a recycled row never shows a previous draft's avatar.
            if (ObjectUtils.isNotEmpty(item.avatar)){
                it.headImage.setImageUrl(item.avatar)
            }else{
                it.headImage.setImageResource(if (DarkUtil.isDark()) R.mipmap.ic_draft_default_dark else R.mipmap.ic_draft_default)
            }
            it.nameText.text = item.nick_name
            it.descriptionText.text = item.set_description
            it.timeText.text = item.create_at
            it.deleteIcon.setImageResource(if (DarkUtil.isDark()) R.mipmap.ic_draft_del_dark else R.mipmap.ic_draft_del)
        }
    }
}
