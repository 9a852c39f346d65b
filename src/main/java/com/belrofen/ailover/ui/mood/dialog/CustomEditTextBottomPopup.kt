/*
 * A bottom sheet with one text field, whose hint comes from the caller, and a send button that
 * shows only while the field holds text. Sending trims the text, refuses it if it is blank, and
 * otherwise closes the sheet and passes the trimmed text to the StringCallback. The background and
 * text colours come from DarkUtil, so they follow its light or dark values.
 */
package com.belrofen.ailover.ui.mood.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil

import com.lordalia.baselibrary.callback.StringCallback
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.CustomEdittextBottomPopupBinding
import com.belrofen.ailover.util.DarkUtil
import com.lordalia.baselibrary.utils.MyToast

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 底部编辑框
 */
@SuppressLint("ViewConstructor")
class CustomEditTextBottomPopup(context: Context, hint: String, callback: StringCallback) : BottomPopupView(context) {


    private lateinit var binding: CustomEdittextBottomPopupBinding
    var mHint: String = hint
    var listener: StringCallback = callback

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<CustomEdittextBottomPopupBinding>(popupImplView)!!
        binding.etComment.setHint(mHint)
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any non-empty text shows the send button, including spaces only, which is why the
            // click handler checks the trimmed text again.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvSend.visibility = View.VISIBLE
                } else {
                    binding.tvSend.visibility = View.GONE
                }
            }
        })
        binding.tvSend.setOnClickListener {
            // Blank input after trimming shows a toast and leaves the sheet open with its text
            // intact.
            if (binding.etComment.text!!.trim().isEmpty()) {
                MyToast.showShort("内容不能为空")
                return@setOnClickListener
            }
            // The sheet closes first, then the callback gets the trimmed text, so "  hi " arrives
            // as "hi".
            dismiss()
            listener.onResult(binding.etComment.text!!.toString().trim())
        }
        binding.rootLayout.setBackgroundColor(DarkUtil.getWhite())
        // Rounded background for the input row: 20 dp is turned into pixels by AutoSizeUtils for
        // the corner radius, filled with DarkUtil's light or dark grey.
        val gradientDrawable : Drawable = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(context,20F).toFloat())
                .setSolidColor(DarkUtil.getF6F7F8_2A2A40())
                .build()

        binding.rlMain.background = gradientDrawable
        binding.etComment.setTextColor(DarkUtil.getColor333())
        binding.etComment.setHintTextColor(DarkUtil.get999_918DA6())
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_edittext_bottom_popup
    }
}
