/*
 * A bottom popup that shows a description of the AI and asks the user to confirm it. Cancel
 * reports false and confirm reports true to the BooleanCallback, and each then dismisses the
 * popup. After binding, every background, corner shape and text colour is set in code from
 * DarkUtil, so the popup follows the app's light or dark palette rather than fixed layout colours.
 * The height is capped at a share of the screen.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogInfoConfirmBinding
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 确认AI信息的弹窗
 *
 *
 */
class AIInfoConfirmDialog(context: Context,describe:String,var listener:BooleanCallback) : BottomPopupView(context) {
    private var binding: DialogInfoConfirmBinding? = null
    /**
     * Keeps the constructor text so it can be shown once the views exist in onCreate.
     */
    private val des: String = describe
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogInfoConfirmBinding>(popupImplView)!!
        binding?.apply {
            tvInfo.text = des
            tvCancel.setOnClickListener {
                listener.onResult(false)
                dismiss()
            }
            tvConfirm.setOnClickListener {
                listener.onResult(true)
                dismiss()
            }


            // The top image and all the colours below come from DarkUtil, so they change with the
            // active theme.
            ivTop.setImageResource(DarkUtil.getAiconfirm())

            // The rounded card uses 15dp corners, converted to pixels for the current screen
            // before being given to the drawable.
            val drawable =
                DrawableCreator.Builder()
                    .setCornersRadius(AutoSizeUtils.dp2px(context, 15f).toFloat())
                    .setSolidColor(DarkUtil.getWhite())
                    .build()
            rootLayout.background = drawable
            view.setBackgroundColor(DarkUtil.getWhite())
            tvTitle.setTextColor(DarkUtil.getFontTitle())
            tvHint.setTextColor(DarkUtil.getUncheckTextColor())
            tvInfo.setTextColor(DarkUtil.getFontTitle())
            // The description box gets a 4dp rounded background in the common background colour,
            // so it stands apart from the white card.
            val infodrawable =
                DrawableCreator.Builder()
                    .setCornersRadius(AutoSizeUtils.dp2px(context, 4f).toFloat())
                    .setSolidColor(DarkUtil.getCommonBg())
                    .build()
            tvInfo.background = infodrawable
            llBottom.setBackgroundColor(DarkUtil.getWhite())
            // The cancel button uses 20dp corners. It gets its own background and text colour
            // here, while the confirm button keeps its look from the layout.
            val cancleDrawable =
                DrawableCreator.Builder()
                    .setCornersRadius(AutoSizeUtils.dp2px(context, 20f).toFloat())
                    .setSolidColor(DarkUtil.getEFEFFA_31314C())
                    .build()
            tvCancel.background = cancleDrawable
            tvCancel.setTextColor(DarkUtil.getUncheckTextColor())

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_info_confirm
    }


    /**
     * Limits the popup to 60% of the screen height. For example, a 2000px-tall screen gives a cap
     * of 1200px, and the value is truncated to an Int.
     */
    override fun getMaxHeight(): Int {

        return (XPopupUtils.getScreenHeight(context) * .6f).toInt()
    }

}
