/*
 * Builds the centered confirmation popup that DialogUtils.showCustomConfirmDialog shows through
 * XPopup. The constructor only stores the texts and the listener. onCreate binds the inflated
 * popupImplView, hides views whose text is missing and wires both buttons to the listener. It then
 * styles the card, the title, the content and the cancel button from the stored dark-mode flag.
 * The keyword highlight is applied after the plain content text, so it replaces that text.
 */
package com.lordalia.baselibrary.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.databinding.DialogCustomConfirmBinding
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.utils.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * A null or empty title, content, confirmText or cancelText hides the matching view.
 */
class CustomConfirmDialog(context: Context, var title: String? = "", var content: String? = "", var confirmText: String? = "", var cancelText: String? = "", var keywords: String? = "", var listener: ConfirmListener) :
    CenterPopupView(context) {

    /**
     * Null until onCreate binds popupImplView; every later access in onCreate assumes the bind
     * succeeded.
     */
    private var binding: DialogCustomConfirmBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogCustomConfirmBinding>(popupImplView)

        if (!title.isNullOrEmpty()) {
            binding!!.tvTitle.visibility = View.VISIBLE
            binding!!.tvTitle.text = title
        } else {
            binding!!.tvTitle.visibility = View.GONE
        }
        if (!content.isNullOrEmpty()) {
            binding!!.tvContent.text = content
            binding!!.tvContent.visibility = View.VISIBLE
        } else {
            binding!!.tvContent.visibility = View.GONE
        }
        // Unlike title and content, the buttons are only hidden here and never made visible, so a
        // shown button relies on its layout visibility.
        if (!confirmText.isNullOrEmpty()) {
            binding!!.tvConfirm.text = confirmText
        } else {
            binding!!.tvConfirm.visibility = View.GONE
        }
        if (!cancelText.isNullOrEmpty()) {
            binding!!.tvCancel.text = cancelText
        } else {
            binding!!.tvCancel.visibility = View.GONE
        }

        // Each button calls the listener first and dismisses afterwards, so the callback runs
        // while the popup is still on screen.
        binding!!.tvConfirm.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        binding!!.tvCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        // Runs only when both strings are non-empty and overwrites the content set above. With
        // keywords "ok" and an empty content, the content view stays hidden.
        if (keywords?.isNotEmpty() == true && content?.isNotEmpty() == true) {
            binding!!.tvContent.text = StringUtils.getHightString(Color.parseColor("#8361F6"), keywords!!, content!!)
        }

        // Read on every onCreate, so a dark-mode change takes effect the next time a dialog is
        // created, not on one already shown.
        val isDarkMode = MMKVUtils.getBoolean("dark_mode_all")
        // The corner radius is given in dp and converted to pixels for the current screen through
        // AutoSizeUtils.
        val drawable1 = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context, 12f).toFloat())
            .setSolidColor(
                Color.parseColor(
                    if (isDarkMode) {
                        "#ff31314C"
                    } else {
                        "#ffffffff"
                    }
                )
            )
            .build()
        binding!!.llCustom.background = drawable1

        binding!!.tvTitle.setTextColor(Color.parseColor(if (isDarkMode) "#ffF5F5FA" else "#ff191A24"))
        binding!!.tvContent.setTextColor(Color.parseColor(if (isDarkMode) "#ffAFADCC" else "#ff16322B"))

        val drawable2 = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context, 20f).toFloat())
            .setSolidColor(
                Color.parseColor(
                    if (isDarkMode) {
                        "#ff3A3A59"
                    } else {
                        "#ffEFEFFA"
                    }
                )
            )
            .build()
        binding!!.tvCancel.background = drawable2
        binding!!.tvCancel.setTextColor(Color.parseColor(if (isDarkMode) "#ff918DA6" else "#ff717599"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_custom_confirm
    }

}
