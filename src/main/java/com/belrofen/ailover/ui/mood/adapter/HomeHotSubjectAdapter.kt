/*
 * Binds hot subject cards. Each card's background and icon come from one of four styles, chosen by
 * row position, and from a dark or light variant according to DarkUtil.isDark(). The subject name
 * and a count line fill the text, and the title color also comes from DarkUtil.
 */
package com.belrofen.ailover.ui.mood.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.SubjectBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemHotSubjectBinding
import com.belrofen.ailover.util.DarkUtil

class HomeHotSubjectAdapter(data: List<SubjectBean>) :
    BaseQuickAdapter<SubjectBean, BaseDataBindingHolder<ItemHotSubjectBinding>>(
        R.layout.item_hot_subject,
        data.toMutableList()
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemHotSubjectBinding>, item: SubjectBean) {
        val binding = holder.dataBinding ?: return
        // Flushes any pending data-binding work before the views are set directly below.
        binding.executePendingBindings()
        // Four background and icon styles repeat by position: 0 and 4 share one, 1 and 5 the next,
        // and so on, cycling every four rows. An unset position (-1) matches no branch and keeps
        // whatever the view had from its last bind.
        when (holder.bindingAdapterPosition % 4) {
            // Rows 0, 4 and 8 get the first style, because 8 % 4 = 0.
            0, 4 -> {
                // isDark() is read on every bind, so a row picks up a theme change only when it is
                // rebound.
                binding.rootLayout.setBackgroundResource(if (DarkUtil.isDark()) {
                    R.mipmap.ic_subject_bg_one_dark
                } else {
                    R.mipmap.ic_subject_bg_one

                })
                binding.image.setBackgroundResource(if (DarkUtil.isDark()) {
                    R.mipmap.ic_well_one_dark
                } else {
                    R.mipmap.ic_well_one
                })
            }

            // Second style; for example, row 5 gives 5 % 4 = 1.
            1, 5 -> {
                binding.rootLayout.setBackgroundResource(if (DarkUtil.isDark()) {
                    R.mipmap.ic_subject_bg_two_dark
                } else {
                    R.mipmap.ic_subject_bg_two
                })
                binding.image.setBackgroundResource(if (DarkUtil.isDark()) {
                    R.mipmap.ic_well_two_dark
                } else {
                    R.mipmap.ic_well_two
                })
            }

            // Third style; for example, row 10 gives 10 % 4 = 2.
            2, 6 -> {
                binding.rootLayout.setBackgroundResource(if (DarkUtil.isDark()) {
                    R.mipmap.ic_subject_bg_three_dark
                } else {
                    R.mipmap.ic_subject_bg_three
                })
                binding.image.setBackgroundResource(if (DarkUtil.isDark()) {
                    R.mipmap.ic_well_three_dark
                } else {
                    R.mipmap.ic_well_three
                })
            }

            // Fourth style; for example, row 7 gives 7 % 4 = 3.
            3, 7 -> {
                binding.rootLayout.setBackgroundResource(if (DarkUtil.isDark()) {
                    R.mipmap.ic_subject_bg_four_dark
                } else {
                    R.mipmap.ic_subject_bg_four
                })
                binding.image.setBackgroundResource(if (DarkUtil.isDark()) {
                    R.mipmap.ic_well_four_dark
                } else {
                    R.mipmap.ic_well_four
                })
            }
        }
        binding.contentText.text = item.name
        binding.contentText.setTextColor(DarkUtil.getFontTitle())
        // The count is followed by 条内容, so a memoir_num of 12 shows '12条内容'.
        binding.infoText.text = "${item.memoir_num}条内容"

    }
}
