package com.belrofen.ailover.ui.mine.ai

import com.blankj.utilcode.util.ToastUtils
import com.lordalia.baselibrary.bean.other.AITagInfo
import com.lordalia.baselibrary.bean.other.FilterImage
import com.lordalia.baselibrary.callback.AITagCallBack
import com.belrofen.ailover.view.bottomdialog.BottomGiftSheetBuilder

class FilterSheetListener internal constructor() : BottomGiftSheetBuilder.OnGiftSheetListener {
    override fun onSheetShown(bottomGiftSheetBuilder: BottomGiftSheetBuilder?) {}

    override fun onItemSelected(
        bottomGiftSheetBuilder: BottomGiftSheetBuilder?,
        bean: FilterImage?,
        position: Int
    ) {
        ToastUtils.showShort("选择了" + position)
    }

    override fun onGiftChosen(bottomGiftSheetBuilder: BottomGiftSheetBuilder?, bean: FilterImage?) {
        // Choosing a filter only closes the sheet. The builder and its dialog must both be
        // non-null.
        bottomGiftSheetBuilder!!.dialog!!.dismiss()
    }

    override fun onSheetCancel(bottomGiftSheetBuilder: BottomGiftSheetBuilder?) {
        bottomGiftSheetBuilder!!.dialog!!.dismiss()
    }

    override fun onSheetDismissed(bottomGiftSheetBuilder: BottomGiftSheetBuilder?) {}

}

class AITagResultCallback internal constructor(private val activity: AIGenerateV2Activity) :
    AITagCallBack {
    override fun onResult(result: List<AITagInfo>) {
        // The result replaces the whole selection instead of merging, so earlier tags absent from
        // it are dropped.
        activity.selectedTags.clear()
        activity.selectedTags.addAll(result)
        // tagAdapter must be assigned before any result arrives, or this throws.
        activity.tagAdapter!!.notifyDataSetChanged()
        activity.isDirty = true
    }
}
