/*
 * Forwards a tag click in one label group to the "event_edit_label" bus key as the tapped child of
 * the LabelBean given at construction.
 */
package com.belrofen.ailover.ui.mine.adapter

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.LabelBean
import com.belrofen.ailover.view.flow.FlowLayout
import com.belrofen.ailover.view.flow.TagFlowLayout

class TagClickListener2(bean: LabelBean) : TagFlowLayout.OnTagClickListener {
    private val bean: LabelBean = bean

    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        // Returning true marks the click as handled; position must be a valid index into
        // bean.children.
        LiveEventBus.get<Any>("event_edit_label").post(bean.children[position])
        return true
    }
}
