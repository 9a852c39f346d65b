/*
 * Presents a bottom sheet of share targets for a ShareBean and reports the chosen target to a
 * StringCallback as a code string. onCreate builds the binding, wires every button to act and then
 * dismiss, and finally restyles the sheet with DarkUtil colors. Only the four share targets reach
 * the listener; copying and cancelling are handled inside the dialog.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.callback.StringCallback
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogShareBinding
import com.belrofen.ailover.util.DarkUtil

import me.jessyan.autosize.utils.AutoSizeUtils

class ShareDialog(context: Context, private val shareBean: ShareBean, private var listener: StringCallback) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_share
    private lateinit var binding:DialogShareBinding
    override fun onCreate() {
        super.onCreate()
        binding= DataBindingUtil.bind(popupImplView)!!
        // Each share target reports its own code to the listener
        binding.friendText.setOnClickListener {
            listener.onResult("1")
            dismiss()
        }
        binding.wechatText.setOnClickListener {
            listener.onResult("2")
            dismiss()
        }
        binding.weiboText.setOnClickListener {
            listener.onResult("3")
            dismiss()
        }
        binding.qqText.setOnClickListener {
            listener.onResult("4")
            dismiss()
        }
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        // Copying puts share_url on the clipboard and confirms with a short toast, without calling
        // the listener.
        binding.copyText.setOnClickListener {
            ClipboardUtils.copyText(shareBean.share_url)
            ToastUtils.showShort("已复制到剪贴板")
            dismiss()
        }
        // The sheet background is built in code: the first two corner radii are zero and the last
        // two are 12dp converted to pixels, filled with DarkUtil's white color.
        val drawable=DrawableCreator.Builder().setCornersRadius(0f,0f,AutoSizeUtils.dp2px(context,12f).toFloat(),AutoSizeUtils.dp2px(context,12f).toFloat())
            .setSolidColor(DarkUtil.getWhite()).build()
        binding.rootLayout.background=drawable
        // Every text and divider color here comes from DarkUtil and is applied in both themes, so
        // these calls replace whatever colors the layout declares.
        binding.shareTitleText.setTextColor(DarkUtil.getColor333())
        binding.friendText.setTextColor(DarkUtil.getColorShareTxt())
        binding.wechatText.setTextColor(DarkUtil.getColorShareTxt())
        binding.weiboText.setTextColor(DarkUtil.getColorShareTxt())
        binding.qqText.setTextColor(DarkUtil.getColorShareTxt())
        binding.copyText.setTextColor(DarkUtil.getColorShareTxt())
        binding.divider.setBackgroundColor(DarkUtil.getColorE6_2E())
        binding.cancelText.setTextColor(DarkUtil.getColor333_918da6())
    }
}
