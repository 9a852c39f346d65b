/*
 * Lets the user set the identity they present to one AI (a name, a sex and a description) and
 * submit it to the server. On start it reads the AI's uuid from the intent and sends two LJWeb
 * requests: one for the saved identity and one for the AI's profile. Replies come back through
 * onSuccess and onFailure and are routed by method-name tag. The text watchers and the sex dialog
 * keep the submit button's selected look in step with hasInput. Back and the title's left icon
 * both go through an exit confirmation before the screen closes.
 */
package com.belrofen.ailover.ui.ai.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.MyChatIdentyInfo
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.DialogCallBack
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.StringUtils
import com.lordalia.baselibrary.views.dialog.EditSexDialog
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMyChatIdentyBinding
import com.belrofen.ailover.util.DarkUtil
import org.json.JSONObject

class MyChatIdentyActivity: BaseActivity<ActivityMyChatIdentyBinding>(R.layout.activity_my_chat_identy), WebCallback<Any> {
    /**
     * 0 means no sex chosen; 1 and 2 are set from the dialog or the saved identity and are sent as
     * a string on submit.
     */
    var sex: Int = 0
    /**
     * These tags are passed to sendRequest and matched in onSuccess and onFailure, so a reply is
     * routed only if its tag equals one of them.
     */
    val identyMethodName = "WEB_GET_IDENTY"
    val createMethodName = "WEB_CREATE_IDENTY"
    val aiInfoMethodName = "WEB_GET_AIINFO"
    var aiUuid = ""
    override fun initData() {
        aiUuid = intent.getStringExtra("ai_uuid").toString()
        if (aiUuid.isNotEmpty()) {
            // Either reply may arrive first. The identity fills the fields and the AI info fills
            // only the hints, so their order does not matter.
            requestMyIdentity()
            requestOtherUserInfo()
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = "我的身份"
        binding.titleView.leftIcon.setOnClickListener {
            onExitClick(this, it)
        }
        binding.ivArrow.setImageResource(DarkUtil.getArrowRight())
        if (DarkUtil.isDark()) {
            binding.bgTop.setImageResource(R.mipmap.bg_mychat_identy_dark)
        } else {
            binding.bgTop.setImageResource(R.mipmap.bg_mychat_identy)
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                updateSubmitState()
                // Resets the name colour on each edit so it no longer shows as an error after the
                // user changes the text.
                binding.etName.setTextColor(resources.getColor(R.color.font_title))
            }

        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                updateSubmitState()
                // For example, 12 typed characters show "12/300". This only updates the counter
                // label.
                binding.tvCount.text = "${text.toString().length}/300"
                binding.etContent.setTextColor(resources.getColor(R.color.font_title))
                // Clears the error mark that onFailure puts on the description container.
                binding.llDesc.isSelected = false
            }

        })
        binding.tvSex.setOnClickListener {
            onSexClick(this, it)
        }
        binding.tvNext.setOnClickListener {
            onSubmitClick(this, it)
        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == identyMethodName){
            val bean = (result as MyChatIdentyInfo)
            if (!bean.nick_name.isNullOrEmpty()) {
                binding.etName.setText(bean.nick_name)
            }
            // A saved value of 0 leaves the field unchosen. Any positive value other than 1 shows
            // the female label.
            if (bean.sex > 0) {
                sex = bean.sex
                if (sex == 1) {
                    binding.tvSex.text = "男"
                }else {
                    binding.tvSex.text = "女"
                }
            }
            if (!bean.set_description.isNullOrEmpty()) {
                binding.etContent.setText(bean.set_description)
            }
            // Needed because changing sex fires no text watcher, so the button state would not
            // reflect a prefilled sex otherwise.
            updateSubmitState()
        } else if (methodName == createMethodName) {
            showToast("身份创建成功")
            EventInfoUtils.postInfo("EVENT_IDENTITY_CREATED")
            // Posts the event before closing so other screens can react to the new identity.
            finishTransition()
        } else if (methodName == aiInfoMethodName) {
            val bean = result as OtherUserInfo
            binding.etName.hint = "${bean.nick_name}对于我的称呼"
            binding.etContent.hint = "${bean.nick_name}对于我身份的认知"
        }
    }

    /**
     * Only create failures are handled. Failures of the two load requests are ignored.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        if (methodName == createMethodName) {
            // The body is parsed only when isGoodJson accepts it. It must also carry a non-empty
            // "keyword" before anything is highlighted.
            if (StringUtils.isGoodJson(errorData)) {
                val obj = JSONObject(errorData!!)
                val keywords = obj.optString("keyword")
                if (!keywords.isNullOrEmpty()) {
                    // "custom_background" maps to the description field and "custom_nick_name" to
                    // the name field. Any other field value is ignored.
                    if (obj.optString("field") == "custom_background") {
                        binding.etContent.setText(StringUtils.getHightString(resources.getColor(R.color.font_red), obj.optString("keyword"), binding.etContent.text.toString()))
                        // setText moves the cursor to the start, so the cursor is put back at the
                        // end of the text.
                        binding.etContent.setSelection(binding.etContent.text.toString().length)
                        // This must come after setText, because setText fires the watcher, which
                        // clears this flag.
                        binding.llDesc.isSelected = true
                    } else if (obj.optString("field") == "custom_nick_name") {
                        binding.etName.setText(StringUtils.getHightString(resources.getColor(R.color.font_red), obj.optString("keyword"), binding.etName.text.toString()))
                        binding.etName.setSelection(binding.etName.text.toString().length)
                    }
                }
            }
        }
    }

    private fun requestOtherUserInfo() {
        LJWeb.sendRequest(LJWeb.service.getOtherUserInfo(aiUuid), aiInfoMethodName, this)
    }

    private fun requestMyIdentity() {
        LJWeb.sendRequest(LJWeb.service.getMyChatIdentity(aiUuid), identyMethodName, this)
    }

    private fun hasInput(): Boolean {
        // With an empty name, empty content and sex 0 this returns false. Any one filled item
        // makes it true.
        return binding.etName.text.toString().isNotEmpty() || binding.etContent.text.toString().isNotEmpty() || sex > 0
    }

    private fun onExitClick(activity: MyChatIdentyActivity, view: View) {
        activity.showExitConfirm()
    }

    private fun onSubmitClick(activity: MyChatIdentyActivity, view: View) {
        // Returns early when DebouncingUtils.isValid rejects this click.
        if (!DebouncingUtils.isValid(view, 1000L)) return
        if (activity.hasInput()) {
            activity.createIdentity()
        }
        else {
            // An empty form is never sent. The user gets a toast asking them to fill at least one
            // item.
            activity.showToast("最少选填一项内容")
        }
    }

    private fun onSexClick(activity: MyChatIdentyActivity, view: View) {
        if (!DebouncingUtils.isValid(view, 1000L)) return
        activity.showSexDialog()
    }

    private fun showExitConfirm() {
        // onConfirm is empty, so only onCancel leaves the screen and drops the edits.
        DialogUtils.showCustomConfirmDialog(this, "提示", "您编辑内容将不会被保存\n您确认要退出创建吗", "留下", "退出", object : ConfirmListener {
            override fun onConfirm() {
            }

            override fun onCancel() {
                finishTransition()
            }
        })
    }

    //编辑性别
    private fun showSexDialog() {
        XPopup.Builder(this).hasStatusBarShadow(true)
            .dismissOnTouchOutside(true)
            .asCustom(EditSexDialog(this, object : DialogCallBack {
                override fun success(msg: String?) {
                    // "男" gives 1. Any other result, including null, gives 2.
                    if (msg.equals("男")) {
                        sex = 1
                        binding.tvSex.text = "男"
                    }else {
                        sex = 2
                        binding.tvSex.text = "女"
                    }
                    updateSubmitState()
                }
            })).show()
    }

    private fun createIdentity() {
        // An unchosen sex is sent as "0", and empty fields are sent as empty strings.
        LJWeb.sendRequest(LJWeb.service.createMyChatIdentity(aiUuid, binding.etName.text.toString(), sex.toString(), binding.etContent.text.toString()), createMethodName, this)
    }

    private fun updateSubmitState() {
        // This only changes how the button looks. onSubmitClick checks hasInput again on its own.
        binding.tvNext.isSelected = hasInput()
    }

    /**
     * super is not called, so pressing back only opens the exit confirmation and never closes the
     * screen directly.
     */
    override fun onBackPressed() {
        showExitConfirm()
    }
}
