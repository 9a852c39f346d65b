/*
 * Shows a drawer of account actions. Each row opens an activity through `ActivityUtils` and then
 * closes the drawer. The auth row picks its target from the current user's `invitation_code`.
 * Logout first asks for confirmation in a separate XPopup dialog. Only on confirm does it call
 * `userModel.loginOut()` and close the drawer.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogMineBinding
import com.belrofen.ailover.ui.auth.AuthCenterActivity
import com.belrofen.ailover.ui.auth.AuthInviteActivity
import com.belrofen.ailover.ui.mine.WalletDetailsActivity
import com.belrofen.ailover.ui.mine.WithdrawActivity
import com.belrofen.ailover.viewmodel.UserViewModel

class MineDialog(context: Context, private val userModel : UserViewModel) : DrawerPopupView(context) {


    private var binding : DialogMineBinding?=null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding!!.aiAuthLayout.setOnClickListener {
            // An empty invitation code sends the user to `AuthInviteActivity`; any non-empty code
            // sends them to `AuthCenterActivity`.
            if(UserMgr.user.invitation_code.isEmpty()){
                ActivityUtils.startActivity(AuthInviteActivity::class.java)
            }else{
                ActivityUtils.startActivity(AuthCenterActivity::class.java)
            }
            dismiss()
        }
        binding!!.walletLayout.setOnClickListener {
            ActivityUtils.startActivity(WalletDetailsActivity::class.java)
            dismiss()
        }
        binding!!.withdrawalLayout.setOnClickListener {
            ActivityUtils.startActivity(WithdrawActivity::class.java)
            dismiss()
        }
        binding!!.logoutText.setOnClickListener {
            // Cancelling the confirmation leaves the drawer open and the user logged in. The
            // drawer is dismissed only inside the confirm callback, after `loginOut`.
            XPopup.Builder(context).asConfirm("提示", "确定退出吗?") {
                userModel.loginOut()
                dismiss()
            }.show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mine
    }
}
