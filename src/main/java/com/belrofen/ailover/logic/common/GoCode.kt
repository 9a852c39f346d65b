/*
 * Gives senders and receivers of intents one shared set of extra keys. For example,
 * SubjectDetailActivity writes and reads its SubjectBean under BEAN. Both functions show a dialog
 * through the activity's supportFragmentManager.
 */
package com.belrofen.ailover.logic.common

import androidx.fragment.app.FragmentActivity
import com.lordalia.baselibrary.bean.other.CheckAppBean
import com.belrofen.ailover.ui.start.dialog.AgreementDialog
import com.belrofen.ailover.ui.start.dialog.UpdateAppDialog

/**
 * Intent and argument keys shared by the screens, and the start-up dialogs.
 */
object GoCode {
    const val BEAN = "bean"
    const val STRING = "string"
    const val INT = "int"
    const val TYPE = "type"
    const val ID = "id"
    const val SORT = "sort"

    fun updateAppDialog(activity: FragmentActivity, check: CheckAppBean) {
        // The tag names the dialog in the FragmentManager, so it can be looked up there later.
        UpdateAppDialog.newInstance(check).show(activity.supportFragmentManager, "UpdateAppDialog")
    }

    fun showAgreementDialog(activity: FragmentActivity) {
        AgreementDialog().show(activity.supportFragmentManager, "AgreementDialog")
    }
}
