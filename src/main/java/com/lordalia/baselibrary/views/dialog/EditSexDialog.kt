/*
 * A bottom wheel picker with two fixed text options. On confirm it passes the chosen string
 * itself, not its index, to DialogCallBack.success and closes.
 */
package com.lordalia.baselibrary.views.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.callback.DialogCallBack
import com.lordalia.baselibrary.databinding.DialogEditSexBinding
import com.lordalia.baselibrary.views.wheel.WheelView
import com.lordalia.baselibrary.views.wheel.adapter.ArrayWheelAdapter
import com.lordalia.baselibrary.views.wheel.listener.OnItemSelectedListener
import com.lxj.xpopup.core.BottomPopupView

class EditSexDialog(context: Context, call: DialogCallBack) : BottomPopupView(context) {
    private var binding: DialogEditSexBinding? = null

    private var callBack = call
    /**
     * The options are kept in a field so the confirm handler can turn the wheel index back into
     * its text.
     */
    private var list =mutableListOf<String>()
    /**
     * cur stays 0 unless the wheel reports a selection, so confirming straight away returns the
     * first entry.
     */
    private var cur  =0
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding!!.tvCancel.setOnClickListener { dismiss() }
        // The entries are added in onCreate, before setData, so the wheel and list[cur] share one
        // order.
        list.add("男")
        list.add("女")
        binding!!.wheelview.setData(list)
        binding!!.wheelview.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                wheelView: WheelView,
                adapter: ArrayWheelAdapter<*>,
                position: Int
            ) {
                cur = position
            }
        })
        binding!!.tvConfirm.setOnClickListener {
            callBack.success(list[cur])
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_sex
    }


}
