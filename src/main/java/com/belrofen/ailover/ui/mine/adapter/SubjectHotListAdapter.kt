/*
 * Binds SubjectBean entries into hot-list rows, showing the subject name and a content count
 * ("N条内容", N pieces of content). The row's background icon is chosen from the position, using a
 * day set or a night set of four icons. The first three positions instead get one shared hot
 * image.
 */
package com.belrofen.ailover.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.SubjectBean
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemHotListSubjectBinding
import com.belrofen.ailover.util.DarkUtil

class SubjectHotListAdapter(data: MutableList<SubjectBean>) :
    BaseQuickAdapter<SubjectBean, BaseDataBindingHolder<ItemHotListSubjectBinding>>(
        R.layout.item_hot_list_subject, data
    ) {
    /**
     * Both arrays must stay the same length and order, because one index computed from
     * hotIcons.size is used for either set.
     */
    var hotIcons = intArrayOf(
        R.mipmap.ic_hot_three,
        R.mipmap.ic_hot_four,
        R.mipmap.ic_hot_one,
        R.mipmap.ic_hot_two,
    )
    var hotIconsDark = intArrayOf(
        R.mipmap.ic_hot_three_dark,
        R.mipmap.ic_hot_four_dark,
        R.mipmap.ic_hot_one_dark,
        R.mipmap.ic_hot_two_dark,
    )

    override fun convert(
        holder: BaseDataBindingHolder<ItemHotListSubjectBinding>,
        item: SubjectBean
    ) {
        if (holder.dataBinding != null) {
            val dataBinding = holder.dataBinding!!
            dataBinding.contentText.text = item.name
            dataBinding.infoText.text = "${item.memoir_num}条内容"

            // Cycles through the four icons by position. For example, position 5 gives 5 % 4 = 1,
            // which is ic_hot_four.
            val pos = holder.position % hotIcons.size
            if (DarkUtil.isDark()) {
                dataBinding.imageView.setBackgroundResource(hotIconsDark[pos])
            } else {
                dataBinding.imageView.setBackgroundResource(hotIcons[pos])
            }
            // Positions 0 to 2 overwrite the cycled icon, so the cycle is visible only from
            // position 3 on, where 3 % 4 = 3 gives ic_hot_two.
            if (holder.position <= 2) {
                dataBinding.imageView.setBackgroundResource(
                    if (DarkUtil.isDark()) R.mipmap.ic_hot_img_dark else R.mipmap.ic_hot_img
                )
            }
        }
    }
}
