/*
 * A bottom popup that offers two fixed string options in a wheel and returns the chosen string. In
 * onCreate it binds the layout, fills the list, and tracks the wheel position in cur. Confirm
 * sends the matching string to DialogCallBack.success and dismisses. Cancel only dismisses.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.BottomPopupView
import com.belrofen.ailover.R
import com.lordalia.baselibrary.databinding.DialogEditSexBinding
import com.belrofen.ailover.logic.listener.DialogCallBack
import com.lordalia.baselibrary.views.wheel.WheelView
import com.lordalia.baselibrary.views.wheel.adapter.ArrayWheelAdapter

import com.lordalia.baselibrary.views.wheel.listener.OnItemSelectedListener

class EditSexDialog(
    context: Context,
    call: DialogCallBack
) : BottomPopupView(context) {

    private var binding:DialogEditSexBinding?= null
    /**
     * Defaults to 0, so confirming without scrolling returns the first option.
     */
    private var cur = 0
    private var callBack: DialogCallBack = call
    /**
     * Stays empty until onCreate adds both options, so it is only safe to index after creation.
     */
    private var list = mutableListOf<String>()

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding!!.tvCancel.setOnClickListener { dismiss() }
        list.add("男")
        list.add("女")
        binding!!.wheelview.setData(list)
        binding!!.wheelview.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                cur = position
            }
        })
        binding!!.tvConfirm.setOnClickListener {
            // cur indexes list directly. For example, position 1 sends the second option.
            callBack.success(list[cur])
            dismiss()
        }

    }
    override fun getImplLayoutId(): Int = R.layout.dialog_edit_sex

}
