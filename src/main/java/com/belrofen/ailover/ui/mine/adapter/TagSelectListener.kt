/*
 * Logs the set of selected tag positions at error level and changes no state.
 */
package com.belrofen.ailover.ui.mine.adapter

import com.blankj.utilcode.util.LogUtils
import com.belrofen.ailover.view.flow.TagFlowLayout

class TagSelectListener : TagFlowLayout.OnSelectListener {
    override fun onSelected(selectPosSet: Set<Int>?) {
        LogUtils.e("choose:$selectPosSet")
    }
}
