/*
 * Shows each SubjectBean as a single text tag by writing its name into the tv_content view of
 * item_subject_tag.
 */
package com.belrofen.ailover.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lordalia.baselibrary.bean.other.SubjectBean
import com.noober.background.view.BLTextView
import com.belrofen.ailover.R

class SubjectTagAdapter(data: MutableList<SubjectBean>) :
    BaseQuickAdapter<SubjectBean, BaseViewHolder>(
        R.layout.item_subject_tag, data
    ) {

    override fun convert(holder: BaseViewHolder, item: SubjectBean) {
        // Looked up by id on each bind through BaseViewHolder's view lookup.
        val tagText = holder.getView<BLTextView>(R.id.tv_content)
        tagText.text = item.name
    }
}
