package com.belrofen.ailover.ui.mine.adapter

import com.blankj.utilcode.util.k0_2
import com.belrofen.ailover.view.flow.TagFlowLayout

class TagSelectListener : TagFlowLayout.OnSelectListener {
    override fun onSelected(selectPosSet: Set<Int>?) {
        // A null set is rendered as "null" by the string template.
        k0_2.o("choose:$selectPosSet")
    }
}
