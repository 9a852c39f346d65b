/*
 * Shows a centred popup after a dress prop has been bought, naming the prop in its message and
 * offering two ways on. Both buttons start their work on the current top activity and then dismiss
 * the popup. Cancel opens the dress centre with the isMySelf flag set. Confirm either sends the
 * user to pick a conversation, when the prop needs one, or applies the prop at once through a
 * network request.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lordalia.baselibrary.bean.other.DressPropInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.core.CenterPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogBuypropSuccessBinding
import com.belrofen.ailover.ui.chat.ChooseConversationActivity
import com.belrofen.ailover.ui.mine.setting.DressCenterActivity

class BuyProSuccessDialog(context: Context,private var info: DressPropInfo) : CenterPopupView(context) {

    private var binding: DialogBuypropSuccessBinding? = null

    override fun onCreate() {
        super.onCreate()
        // The bind result is null-checked, so if the layout cannot be bound no listeners are
        // attached and the buttons do nothing.
        binding = DataBindingUtil.bind<DialogBuypropSuccessBinding>(popupImplView)?.apply {
            contentText.text = "已成功购买“${info.name}”，是否立即使用？"
            cancelText.setOnClickListener {
                val intent = Intent(ActivityUtils.getTopActivity(), DressCenterActivity::class.java)
                intent.putExtra("isMySelf",true)
                ActivityUtils.getTopActivity().startActivity(intent)
                dismiss()
            }
            confirmText.setOnClickListener {
                // When need_ai is 1, the id and name are handed to the conversation picker instead
                // of being used here. Any other value, including 0, applies the prop directly.
                if (info.need_ai==1){
                    val intent = Intent()
                    intent.setClass(ActivityUtils.getTopActivity(), ChooseConversationActivity::class.java)
                    intent.putExtra("id", info.id)
                    intent.putExtra("name", info.name)
                    ActivityUtils.getTopActivity().startActivity(intent)
                }else {
                    use()
                }
                // The popup is dismissed in both branches without waiting for the request in
                // use(), whose callback only shows a toast.
                dismiss()
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_buyprop_success
    }


    private fun use() {
        // The prop id is sent as a string with an empty second argument. Only a successful
        // response gives the user feedback.
        LJWeb.sendRequest(LJWeb.service.useDressProp(info.id.toString(), ""), object : WebCallback<Void> {
            override fun onSuccess(methodName: String, message: String, result: Void) {
                ToastUtils.showShort("道具已使用，快去体验吧")
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }
        })

    }
}
