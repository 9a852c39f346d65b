/*
 * A bottom popup that lists the name of each NeedDataBean it is given in a wheel and reports the
 * chosen index. In onCreate it binds the layout, fills the wheel, and records each wheel selection
 * in cur. Confirm passes cur to the PositionListener and dismisses the popup. Cancel dismisses
 * without calling back.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.callback.PositionListener
import com.lxj.xpopup.core.BottomPopupView
import com.belrofen.ailover.R
import com.lordalia.baselibrary.databinding.DialogEditSexBinding
import com.lordalia.baselibrary.views.wheel.WheelView
import com.lordalia.baselibrary.views.wheel.adapter.ArrayWheelAdapter

import com.lordalia.baselibrary.views.wheel.listener.OnItemSelectedListener

class EditAIFeatureDialog(
    context: Context,
    data: MutableList<NeedDataBean>,
    call: PositionListener
) : BottomPopupView(context) {

    private var binding:DialogEditSexBinding?= null
    /**
     * Starts at 0, so confirming without scrolling reports the first entry. Names are added in
     * list order, so the wheel position equals the list index.
     */
    private var cur = 0
    private var callBack: PositionListener = call
    private var list: MutableList<NeedDataBean> = data

    override fun onCreate() {
        super.onCreate()
        // This must run before the binding!! accesses below, or they throw.
        binding = DataBindingUtil.bind(popupImplView)
        binding!!.tvCancel.setOnClickListener { dismiss() }
        val sex:MutableList<String> = mutableListOf()
        for (item in list){
            // Each item's name must be non-null, or the !! throws here.
            sex.add(item.name!!)
        }
        binding!!.wheelview.setData(sex)
        binding!!.wheelview.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                cur = position
            }
        })
        binding!!.tvConfirm.setOnClickListener {
            // The caller receives the index, not the name, and maps it back into its own list. For
            // example, picking the third name sends 2.
            callBack.onPositionChanges(cur)
            dismiss()
        }
    }
    override fun getImplLayoutId(): Int = R.layout.dialog_edit_sex

}
