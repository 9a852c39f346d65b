/*
 * A full-screen promotional popup that shows two images taken from FirstChargeBean and opens
 * BottomPayDialog when the buy image is tapped. The pay sheet's result is forwarded to the
 * caller's callback. On true this popup also closes, while on false it stays so the user can try
 * again.
 */
package com.lordalia.baselibrary.views.dialog

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.bean.other.FirstChargeBean
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.databinding.DialogFirstPackBinding
import com.lordalia.baselibrary.utils.ImageUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class FirstPackDialog(
    context: Context,
    firstChargeBean: FirstChargeBean,
    booleanCallback: BooleanCallback
) : FullScreenPopupView(context) {
    private var binding: DialogFirstPackBinding? = null
    private var firstChargeBean: FirstChargeBean = firstChargeBean
    private val paySuccessCallback = booleanCallback
    private fun showBuy() {
        // The pay sheet cannot be closed by an outside tap or the back key, only by its own close
        // button or a successful payment.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(BottomPayDialog(context, object : BooleanCallback {
                // Every result is forwarded first, so the caller hears about failures too. Only
                // success then dismisses this popup, leaving both closed.
                override fun onResult(result: Boolean) {
                    paySuccessCallback?.onResult(result)
                    if (result){
                        dismiss()
                    }
                }
            }))
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // The height is changed in place on the existing params object before the image is loaded.
        val layoutParams = binding!!.ivBg.layoutParams
        if (DeviceUtils.isTablet() || RomUtils.isXiaomi()){
            // The 470 dp value is converted with the display density. For example, at density 2.0
            // it gives 940 px, and toInt truncates any fraction.
            layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                470f,
                resources.displayMetrics
            ).toInt()
        }else{
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        ImageUtils.dialogImage(context, firstChargeBean.first_rush_pop_up_box, binding!!.ivBg)
        ImageUtils.displayImage(context, firstChargeBean.first_rush_pop_up_button, binding!!.ivBuy)
        binding!!.ivClose.setOnClickListener {
            dismiss()
        }
        binding!!.ivBuy.setOnClickListener {
            showBuy()
        }


    }




    override fun getImplLayoutId(): Int {
        return R.layout.dialog_first_pack
    }
}
