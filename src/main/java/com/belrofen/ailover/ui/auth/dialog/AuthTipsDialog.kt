/*
 * Popup that attaches beside an anchor view and inflates the tips layout; its data binding is
 * bound to that view in onCreate, so it stays null until the popup is created.
 */
package com.belrofen.ailover.ui.auth.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.HorizontalAttachPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogAuthTipsBinding

class AuthTipsDialog(context: Context, tips: String) :
    HorizontalAttachPopupView(context) {

    private var binding:DialogAuthTipsBinding?=null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_auth_tips
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
    }
}
