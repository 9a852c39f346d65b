/*
 * Shows a centered XPopup dialog with a title, a hinted text field and confirm and cancel buttons,
 * and passes the typed text to a StringCallback. onCreate binds the inflated popupImplView,
 * optionally caps the input length, wires both buttons, then paints backgrounds and text colors
 * according to the dark_mode_all flag read from MMKV. Confirm rejects blank input with a toast and
 * stays open; otherwise it hands over the text, hides the keyboard and dismisses. Cancel only
 * hides the keyboard and dismisses, so the listener is never called.
 */
package com.lordalia.baselibrary.component.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.databinding.DialogCenterInputBinding
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator
import me.jessyan.autosize.utils.AutoSizeUtils

class CenterInputDialog(context: Context,var title:String,var hint:String,var maxLenth:Int?=0,var listener: StringCallback):CenterPopupView(context) {

    private var binding:DialogCenterInputBinding?=null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_input
    }

    override fun onCreate() {
        super.onCreate()
        val dark = MMKVUtils.getBoolean("dark_mode_all", false)
        binding = DataBindingUtil.bind<DialogCenterInputBinding>(popupImplView)
        binding!!.tvTitle.setText(title)
        binding!!.etContent.setHint(hint)

        // A null or non-positive maxLenth, including the default 0, skips the filter and leaves
        // input unbounded; a value of 20 installs a 20-character cap.
        if (maxLenth!=null&&maxLenth!! > 0) {
            binding!!.etContent.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxLenth!!))
        }
        binding!!.tvConfirm.setOnClickListener({
            // The blank check uses trimmed text, so input of only spaces is rejected, but the text
            // delivered below is untrimmed, so " hi " reaches the listener with its spaces.
            if (binding!!.etContent.getText().toString().trim().length == 0) {
                ToastUtils.showShort("尚未输入内容")
                return@setOnClickListener
            } else {
                listener.onResult(binding!!.etContent.getText().toString())
            }
            KeyboardUtils.hideSoftInput(binding!!.etContent)
            // Runs only after a result was delivered; blank input keeps the dialog open.
            dismiss()
        })
        binding!!.tvCancel.setOnClickListener(OnClickListener {
            KeyboardUtils.hideSoftInput(binding!!.etContent)
            dismiss()
        })

        // Colors are chosen from the dark flag read once at the start of onCreate, so changing
        // dark mode later does not repaint a dialog that is already open.
        val etInputBg = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(getContext(), 10f).toFloat())
            .setSolidColor(Color.parseColor(if (dark) "#FF31314C" else "#FFFFFFFF"))
            .build()
        binding!!.bllInput.setBackground(etInputBg)
        binding!!.tvTitle.setTextColor(if (dark) Color.parseColor("#FFF5F5FA") else Color.parseColor("#FF191A24"))
        binding!!.etContent.setHintTextColor(if (dark) Color.parseColor("#FF918DA6") else Color.parseColor("#FFB6B9D7"))
        val etContentBg = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(getContext(), 22f).toFloat())
            .setSolidColor(Color.parseColor(if (dark) "#252536" else "#EFEFFA"))
            .build()
        binding!!.etContent.setBackground(etContentBg)
        val btnCancelBg = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(getContext(), 20f).toFloat())
            .setSolidColor(Color.parseColor(if (dark) "#FF3A3A59" else "#FFEFEFFA"))
            .build()
        binding!!.tvCancel.setBackground(btnCancelBg)
        binding!!.tvCancel.setTextColor(if (dark) Color.parseColor("#FF918DA6") else Color.parseColor("#FF717599"))
    }
}
