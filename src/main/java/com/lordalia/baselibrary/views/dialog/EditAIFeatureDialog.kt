/*
 * A bottom wheel picker over the names of a NeedDataBean list. It reports the chosen index through
 * PositionListener on confirm, then closes.
 */
package com.lordalia.baselibrary.views.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.callback.PositionListener
import com.lordalia.baselibrary.databinding.DialogEditSexBinding
import com.lordalia.baselibrary.views.wheel.WheelView
import com.lordalia.baselibrary.views.wheel.adapter.ArrayWheelAdapter
import com.lordalia.baselibrary.views.wheel.listener.OnItemSelectedListener
import com.lxj.xpopup.core.BottomPopupView

class EditAIFeatureDialog(context: Context, data: List<NeedDataBean>, call: PositionListener) :
    BottomPopupView(context) {
    private var binding: DialogEditSexBinding? = null

    private var callBack = call
    private var list = data
    /**
     * cur starts at 0, so confirming without scrolling reports index 0, the first item.
     */
    private var cur = 0
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding!!.tvCancel.setOnClickListener { dismiss() }
        val data = ArrayList<String>()
        // Names are copied in list order, so wheel position n is list index n, which is the value
        // the caller receives. For example, with three items, picking the third row sends 2.
        list.forEach {
            data.add(it.name!!)
        }

        binding!!.wheelview.setData(data)
        binding!!.wheelview.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                wheelView: WheelView,
                adapter: ArrayWheelAdapter<*>,
                position: Int
            ) {
                // cur is written on each wheel selection and read only when confirm is tapped.
                cur = position
            }
        })
        binding!!.tvConfirm.setOnClickListener {
            callBack.onPositionChanges(cur)
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_sex
    }


}
