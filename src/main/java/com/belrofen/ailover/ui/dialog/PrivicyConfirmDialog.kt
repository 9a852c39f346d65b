/*
 * Centered consent dialog for the user agreement and privacy policy. Both links are underlined and
 * open UrlWebActivity with the matching Android URL from AppMgr.init. Agreeing sends "1" to the
 * callback and dismisses. The binding is attached in onCreate to the already inflated
 * popupImplView.
 */
package com.belrofen.ailover.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import androidx.databinding.DataBindingUtil
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.data.AppMgr
import com.lxj.xpopup.core.CenterPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogPrivicyConfirmBinding
import com.belrofen.ailover.ui.web.UrlWebActivity

class PrivicyConfirmDialog(
    context: Context,
    listener: StringCallback,
) : CenterPopupView(context) {

    private var binding: DialogPrivicyConfirmBinding? = null
    private val hostContext: Context = context
    var callback: StringCallback = listener

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.also {
            // Assigning flags replaces every existing paint flag, including anti-aliasing, which
            // is why isAntiAlias is turned back on right after.
            it.tvService.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            it.tvService.paint.isAntiAlias = true
            it.tvPrivicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            it.tvPrivicy.paint.isAntiAlias = true
            it.tvService.setOnClickListener { onUserAgreementClicked() }
            it.tvPrivicy.setOnClickListener { onPrivacyClicked() }
            it.tvConfirm.setOnClickListener { onAgreeClicked() }
            it.tvCancel.setOnClickListener { onCloseClicked() }
        }
    }

    /**
     * Casts the construction context to Activity, so the dialog must be built with an Activity
     * context; AppMgr.init must also be loaded, or the !! throws.
     */
    private fun onUserAgreementClicked() {
        UrlWebActivity.start(
            hostContext as Activity,
            WebBean("用户协议", AppMgr.init!!.user_policy_android)
        )
    }

    private fun onPrivacyClicked() {
        UrlWebActivity.start(
            hostContext as Activity,
            WebBean("隐私政策", AppMgr.init!!.privacy_policy_android)
        )
    }

    private fun onAgreeClicked() {
        callback.onResult("1")
        dismiss()
    }

    /**
     * Closing does not call the callback, so the caller gets a result only when the user agrees.
     */
    private fun onCloseClicked() {
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.dialog_privicy_confirm
}
