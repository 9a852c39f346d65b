/*
 * Shows a bottom popup for unlocking an AI. It displays the AI name in a three-colour gradient and
 * lists its packages through UnlockAdapter. The selected package and the confirm button's label
 * "去" plus the package title are kept in step on every tap, starting from package 0. Confirming
 * opens UnlockAIV2Activity with the AI id and the selected package's pType, then closes the popup.
 */
package com.belrofen.ailover.view.bottomdialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.lordalia.baselibrary.bean.other.UnlockPackageInfo
import com.lxj.xpopup.core.BottomPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogUnlock1Binding
import com.belrofen.ailover.ui.mine.UnlockAIV2Activity

class UnLockDialog(
    context: Context,
    ai_id: String,
    ai_name: String,
    list: MutableList<UnlockPackageInfo>
) :
    BottomPopupView(context) {

    private var binding: DialogUnlock1Binding? = null
    private val aiId = ai_id
    private val aiName = ai_name
    private val packages = list
    /**
     * Cast to Activity when confirming, so the dialog must be built with an Activity context or
     * the cast throws.
     */
    private val hostContext: Context = context
    override fun getImplLayoutId(): Int = R.layout.dialog_unlock1

    override fun onCreate() {
        super.onCreate()
        // Binds to the already inflated popup content rather than inflating again.
        binding = DataBindingUtil.bind<DialogUnlock1Binding>(popupImplView)
        binding?.apply {
            nicknameText.setText(aiName)
            nicknameText.setGradientColor(
                intArrayOf(
                    Color.parseColor("#06C6EB"),
                    Color.parseColor("#C770FD"),
                    Color.parseColor("#5C14F3"),
                )
            )
            val adapter = UnlockAdapter(packages)
            // Updates the adapter's selection and the button label together, so the label always
            // names the package that confirm will use.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.setCurPosition(position)
                confirmButton.setText("去${packages[position].title}")
            }
            // Preselects the first package. An empty list throws IndexOutOfBoundsException on
            // packages[0].
            adapter.setCurPosition(0)
            confirmButton.setText("去${packages[0].title}")
            recyclerView.adapter = adapter

            closeImage.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                // Reads the adapter's current position at tap time, so the latest selection
                // decides the pType.
                UnlockAIV2Activity.start(hostContext as Activity,aiId,packages[adapter.getCurPosition()].pType)
                dismiss()
            }
        }
    }

}
