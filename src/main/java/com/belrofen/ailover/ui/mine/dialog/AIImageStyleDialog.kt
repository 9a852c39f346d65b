/*
 * A bottom popup that shows the given styles in a grid and lets the user pick one by its model
 * value. styleId holds the current choice: it starts as the value passed in, each item tap
 * replaces it, and the action button hands it to the callback before dismissing. The button's
 * alpha shows whether a choice exists.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lordalia.baselibrary.bean.other.Boy
import com.lordalia.baselibrary.callback.StringCallback
import com.lxj.xpopup.core.BottomPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogAiimageStyleBinding
import com.belrofen.ailover.ui.mine.adapter.AiImageStylerAdapter

/**
 * 选择AI女友/男友的风格
 *
 *
 */
class AIImageStyleDialog(context: Context,var styleId: String,var styleList: MutableList<Boy>,var callback: StringCallback) :
    BottomPopupView(context) {
    var binding: DialogAiimageStyleBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogAiimageStyleBinding>(popupImplView)
        val adapter = AiImageStylerAdapter(styleList)
        binding?.gridRecyclerView?.adapter = adapter
        // Marks the caller's earlier choice before any tap, so reopening the popup shows the same
        // style as selected.
        adapter.selectModel(styleId)
        adapter.setOnItemClickListener { _, _, position ->
            binding?.actionButton?.alpha = 1.0f
            // styleId takes the model of the tapped item. For example, tapping position 2 stores
            // styleList[2].model and moves the highlight there.
            styleId = styleList[position].model
            adapter.selectModel(styleId)
        }
        // An empty starting styleId means nothing is chosen yet, so the button is shown at half
        // alpha until an item is tapped.
        if (styleId.isEmpty()) {
            binding?.actionButton?.alpha = 0.5f
        } else {
            binding?.actionButton?.alpha = 1.0f
        }
        binding?.actionButton?.setOnClickListener {
            // Sends the last chosen model. If no item was tapped, this is the styleId the popup
            // was created with.
            callback.onResult(styleId)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_aiimage_style
    }
}
