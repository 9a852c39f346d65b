/*
 * Collects a four-digit teen mode password and acts on it according to the "type" extra. For
 * "validate" and "close" it sends the code to the server through LJWeb. onSuccess tells the two
 * replies apart by comparing methodName with validateRequestName and closeRequestName, the same
 * strings passed to sendRequest. For "open" and "resetPwd" it hands the code to
 * TeenPwdConfirmActivity instead. A successful validate reopens this activity as "resetPwd", and a
 * successful close sets teenage_model to 0 and posts event_userinfo_updated.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityTeenPwdBinding
import com.belrofen.ailover.util.DarkUtil

class TeenPwdActivity : BaseActivity<ActivityTeenPwdBinding>(R.layout.activity_teen_pwd),
    WebCallback<Any> {

    var pageType = ""
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.leftIcon.setOnClickListener(this::onBackClick)
        binding.nextButton.setOnClickListener(this::onConfirmClick)

        // A missing extra becomes the string "null". That matches no branch in updateUiForType or
        // submitCurrentPage, so the page keeps its layout text and the confirm button does
        // nothing.
        pageType = intent.getStringExtra("type").toString()
        initInputView()
    }

    override fun initData() {

    }

    private fun onBackClick(view: View) {
        finishTransition()
    }

    private fun initInputView() {
        if (DarkUtil.isDark()) {
            binding.passwordEditText.setTextColor(Color.parseColor("#F5F5FA"))
        } else {
            binding.passwordEditText.setTextColor(Color.parseColor("#191A24"))
        }
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.clickBlankArea2HideSoftInput()
        // Whenever the soft keyboard opens with a height above zero, focus moves back to the
        // password field so that typing lands there.
        KeyboardUtils.registerSoftInputChangedListener(this, { height ->
            LogUtils.e("isSoftInputVisible: ${KeyboardUtils.isSoftInputVisible(this)}\nkeyboardHeight: ${height}")
            if (height > 0) {
                binding.passwordEditText.requestFocus()
            }
        })
        KeyboardUtils.showSoftInput()

        binding.passwordEditText.setOnTextChangeListener(this::onPwdFocusChanged)

        updateUiForType()
    }

    /**
     * Only the second argument is used. When it is true the keyboard is hidden and the next button
     * is marked selected; a false value changes nothing.
     */
    private fun onPwdFocusChanged(pwd: String, hasFocus: Boolean){
        if (hasFocus){
            KeyboardUtils.hideSoftInput(this)
            binding.nextButton.setSelected(true)
        }
    }

    private fun updateUiForType() {
        when (pageType) {
            "validate" -> {
                binding.titleText.setText("验证密码")
                binding.descText.setText("请输入原密码进行验证")
                binding.nextButton.setText("下一步")
            }
            "resetPwd" -> {
                binding.titleText.setText("重置密码")
                binding.descText.setText("请输入新密码")
                binding.nextButton.setText("下一步")
            }
            "open" -> {
                binding.titleText.setText("设置密码")
                binding.descText.visibility = View.VISIBLE
                binding.nextButton.setText("下一步")
            }
            "close" -> {
                binding.titleText.setText("关闭青少年模式")
                binding.descText.visibility = View.GONE
                binding.nextButton.setText("确认关闭")
            }
            else -> {

            }
        }
    }

    val closeRequestName = "WEB_CLOSE_TEEN_MODEL"
    override fun onSuccess(methodName: String, message: String, result: Any) {
        // The loading dialog shown before each request is dismissed first, whatever the
        // methodName.
        hideDialog()
        if (methodName == closeRequestName) {
            showToast("青少年模式已关闭")
            val user = UserMgr.user
            user.teenage_model = 0
            // The updated user is saved before the event is posted, so TeenDescActivity reads
            // teenage_model 0 when it redraws.
            UserMgr.saveUser(user)
            EventInfoUtils.postInfo("event_userinfo_updated")
            finishTransition()
        } else if (methodName == validateRequestName) {
            showToast("验证成功，请重新设置密码")
            val intent = Intent()
            intent.putExtra("type", "resetPwd")
            intent.setClass(this, TeenPwdActivity::class.java)
            // The reset step runs in a fresh instance with pageType "resetPwd". This validate page
            // then finishes, so pressing back does not return to it.
            startActivity(intent)
            finishTransition()
        }
    }

    private fun onConfirmClick(view: View) {
        // Only the length is checked. For example, "123" shows the four-digit toast, while "1234"
        // or any other four characters go on to submitCurrentPage.
        if (binding.passwordEditText.text.toString().length == 4) {
            submitCurrentPage()
        } else {
            showToast("请输入四位密码")
        }
    }

    private fun submitCurrentPage() {
        when (pageType) {
            "validate" -> {
                requestValidateCode()
            }
            "resetPwd" -> {
                goToConfirmPage()
            }
            "open" -> {
                goToConfirmPage()
            }
            "close" -> {
                requestCloseTeenMode()
            }
            else -> {

            }
        }
    }

    private fun requestCloseTeenMode() {
        showLoadingDialog()
        // The entered code is passed as both the second and the third argument of setTeenModel.
        // Because this activity is the callback, the reply comes back to onSuccess or onFailure
        // under closeRequestName.
        LJWeb.sendRequest(
            LJWeb.service.setTeenModel(
                "3",
                binding.passwordEditText.text.toString(),
                binding.passwordEditText.text.toString()
            ), closeRequestName, this
        )
    }

    private fun goToConfirmPage() {
        val intent = Intent()
        intent.setClass(this, TeenPwdConfirmActivity::class.java)
        intent.putExtra("type", pageType)
        intent.putExtra("originCode", binding.passwordEditText.text.toString())
        // This page is not finished here. It stays beneath the confirm page until an
        // EVENT_CLOSE_TEEN_CODE_PAGE event finishes it.
        startActivity(intent)
    }

    val validateRequestName = "WEB_VALIDATE_TEEN_CODE"
    private fun requestValidateCode() {
        showLoadingDialog()
        LJWeb.sendRequest(
            LJWeb.service.validateTeenCode(
                binding.passwordEditText.text.toString()
            ), validateRequestName, this
        )
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {
            "EVENT_CLOSE_TEEN_CODE_PAGE" -> {
                finishTransition()
            }
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        hideDialog()
    }
}
