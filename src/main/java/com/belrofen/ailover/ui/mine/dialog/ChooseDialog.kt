/*
 * Bottom sheet that records which of two options was tapped in type (1 for the video row, 2 for
 * the picture row) and then dismisses itself. Cancel leaves type at 0, so a caller reading type
 * after dismissal can tell a cancel from a choice.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogChooseBinding

class ChooseDialog(context: Context) : BottomPopupView(context) {

    private var binding: DialogChooseBinding? = null
    /**
     * Only this popup can set it, so outside code can read the choice but not change it.
     */
    var type = 0
        private set

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogChooseBinding>(popupImplView)!!.apply {
            cancelText.setOnClickListener {
                dismiss()
            }
            videoLayout.setOnClickListener {
                type = 1
                dismiss()
            }
            picLayout.setOnClickListener {
                type = 2
                dismiss()
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose
    }
}
