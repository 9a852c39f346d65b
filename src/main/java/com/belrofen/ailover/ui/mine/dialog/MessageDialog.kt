/*
 * Shows a centered confirm dialog with the given title and content. Confirm sends "0" to the
 * `StringCallback` and dismisses. Cancel only dismisses and never calls the listener. On every
 * creation, `onCreate` also applies a 15 dp rounded background and text and separator colors from
 * `DarkUtil`.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lordalia.baselibrary.callback.StringCallback
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogMessageBinding
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class MessageDialog(context: Context,
                    private val title:String,
                    private val content:String,
                    private var listener: StringCallback) : CenterPopupView(context) {

    private var binding : DialogMessageBinding?=null

    override fun onCreate() {
        super.onCreate()
        // 绑定布局
        binding = DataBindingUtil.bind(popupImplView)

        binding!!.tvTitle.text = title

        binding!!.tvContent.text = content


        // 取消按钮点击事件
        binding!!.tvCancel.setOnClickListener { dismiss() }
        // The listener is called before `dismiss`, and "0" is the only value this dialog sends.
        binding!!.tvConfirm.setOnClickListener {
            listener.onResult("0")
            dismiss()
        }
        //添加圆角
        val shape = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context,15f).toFloat())
            .setSolidColor(DarkUtil.getWhite_31314C())
            .build()

        // The rounded drawable replaces whatever background the layout defined for the root.
        binding!!.rootLayout.background = shape
        binding!!.tvTitle.setTextColor(DarkUtil.getFontTitle())
        binding!!.tvContent.setTextColor(DarkUtil.getFontTitle())
        binding!!.separatorView.setBackgroundColor(DarkUtil.getColorE6_2E())
        binding!!.separatorView2.setBackgroundColor(DarkUtil.getColorE6_2E())
        binding!!.tvCancel.setTextColor(DarkUtil.getUncheckTextColor())
        binding!!.tvConfirm.setTextColor(DarkUtil.getFontTitle())
    }

    /**
     * This layout must provide the views `onCreate` touches, such as `tvTitle`, `tvConfirm` and
     * `separatorView2`.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_message
    }


}
