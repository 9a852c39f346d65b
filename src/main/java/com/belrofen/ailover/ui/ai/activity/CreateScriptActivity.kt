/*
 * Provides a form for creating a new script or editing an existing one, chosen by whether a
 * storyId extra is present. In edit mode the stored script is fetched first and copied into the
 * title, content, greeting and privacy fields. In both modes, text watchers keep the commit
 * button's selected state and the content counter current. A debounced commit click runs submit,
 * which validates the fields, shows a loading dialog and disables the button. saveScript then
 * sends either a create or an edit request, and the shared aiUuid and storyId fields decide which
 * request is built and what it carries.
 */
package com.belrofen.ailover.ui.ai.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.AIScriptInfo
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityCreateScriptBinding

class CreateScriptActivity :
    BaseActivity<ActivityCreateScriptBinding>(R.layout.activity_create_script), WebCallback<Any> {
    /**
     * Sent as ai_uuid in every save request; in edit mode it is replaced by the value from the
     * loaded script.
     */
    var aiUuid = ""
    var storyId: String? = null
    var scriptInfo: AIScriptInfo? = null
    override fun initData() {
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null, so aiUuid is never null.
        aiUuid = "${intent.getStringExtra("ai_uuid")}"
        storyId = intent.getStringExtra("storyId")
        // A non-empty storyId switches the screen to edit mode: the commit label changes and the
        // stored script is fetched.
        if (!storyId.isNullOrEmpty()) {
            binding.commitText.setText("立即保存")
            loadScriptDetail()
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.setText("创建小剧场")
        binding.titleView.leftIcon.setOnClickListener(clickListener)
        binding.commitText.setOnClickListener(clickListener)
        binding.titleEdit.addTextChangedListener(textWatcher)
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Besides refreshing the button state, shows the content length against 1200. For
            // example, 37 characters gives 37/1200; the limit is only displayed here, not
            // enforced.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
                binding.contentCountText.setText("${binding.contentEdit.text.toString().length}/1200")
            }
        })
        binding.greetingEdit.addTextChangedListener(textWatcher)
    }

    /**
     * Shared by the title and greeting fields; the content field has its own watcher because it
     * also updates the counter.
     */
    private val textWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            updateSubmitState()
        }
    }

    /**
     * Selected only when title and content are both non-empty. The greeting does not affect it,
     * though submit still rejects an empty greeting.
     */
    private fun updateSubmitState() {
        binding.commitText.setSelected(
            binding.titleEdit.text.toString().isNotEmpty() &&
                    binding.contentEdit.text.toString().isNotEmpty()
        )
    }

    private val clickListener = View.OnClickListener {
        // Clicks on the same view within 1000 ms of an accepted click are ignored.
        if (!DebouncingUtils.isValid(it, 1000)) {
            return@OnClickListener
        }
        when (it.getId()) {
            R.id.iv_title_left -> {
                finishTransition()
                return@OnClickListener
            }

            R.id.tv_commit -> {
                submit()
            }
            else -> {}
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty title, a title under 4
     * characters ("abc" has length 3 and is rejected), empty content, then empty greeting. Only
     * after all checks pass is the loading dialog shown and the button disabled, so a second
     * submit cannot start until a failure callback re-enables it.
     */
    private fun submit() {
        if (binding.titleEdit.text.toString().length == 0) {
            showToast("请输入标题")
            return
        }
        if (binding.titleEdit.text.toString().length < 4) {
            showToast("标题最少4个字")
            return
        }
        if (binding.contentEdit.text.toString()
                .isEmpty()
        ) {
            showToast("请输入内容")
            return
        }
        if (binding.greetingEdit.text.toString().isEmpty()) {
            showToast("请输入开场白")
            return
        }
        if (storyId.isNullOrEmpty()) {
            showLoadingDialog("正在创建剧场", false)
        } else {
            showLoadingDialog("正在提交修改", false)
        }
        binding.commitText.setEnabled(false)
        saveScript()
    }

    private fun saveScript() {
        val params = HashMap<String, String>()
        params["ai_uuid"] = aiUuid
        params["question"] = binding.contentEdit.text.toString()
        params["answer"] = binding.greetingEdit.text.toString()
        params["tag"] = binding.titleEdit.text.toString()
        // Privacy is sent as "2" when the private radio is checked and "1" otherwise, matching
        // fillFormFromScript, which treats 1 as public.
        if (binding.privateRadio.isChecked) {
            params["privacy"] = "2" //私有
        } else {
            params["privacy"] = "1" //公开
        }
        if (storyId.isNullOrEmpty()) {
            LJWeb.sendRequest(
                LJWeb.service.createScript(params),
                object : WebCallback<AIScriptInfo> {
                    override fun onSuccess(
                        methodName: String,
                        message: String,
                        result: AIScriptInfo
                    ) {
                        // On create, EVENT_SCRIPT_CREATED is posted, the story_id from the
                        // response opens ScriptDetailActivity, and this screen closes.
                        showToast("创建成功")
                        hideDialog()
                        EventInfoUtils.postInfo("EVENT_SCRIPT_CREATED")
                        val intent = Intent()
                        intent.setClass(this@CreateScriptActivity, ScriptDetailActivity::class.java)
                        intent.putExtra("ai_uuid", aiUuid)
                        intent.putExtra("id", result.story_id)
                        startActivity(intent)
                        binding.commitText.setEnabled(true)
                        finishTransition()
                    }

                    override fun onFailure(
                        methodName: String,
                        code: Int,
                        message: String,
                        errorData: String?
                    ) {
                        // Failure only hides the dialog and re-enables the button. No message is
                        // shown here, and the entered text stays in place for another attempt.
                        binding.commitText.setEnabled(true)
                        hideDialog()
                    }
                })
        } else {
            // Edit requests carry the same fields plus story_id. The !! holds because this branch
            // runs only when storyId is non-empty.
            params["story_id"] = storyId!!
            LJWeb.sendRequest(
                LJWeb.service.editScript(params),
                object : WebCallback<Void> {
                    override fun onSuccess(methodName: String, message: String, result: Void) {
                        // The button is not re-enabled on edit success because the screen
                        // finishes.
                        hideDialog()
                        showToast("编辑成功")
                        EventInfoUtils.postInfo("EVENT_SCRIPT_EDIT")
                        finishTransition()
                    }

                    override fun onFailure(
                        methodName: String,
                        code: Int,
                        message: String,
                        errorData: String?
                    ) {
                        binding.commitText.setEnabled(true)
                        hideDialog()
                    }
                })
        }
    }

    /**
     * Called only from initData, and only when storyId is non-empty, which keeps the !! below
     * valid.
     */
    private fun loadScriptDetail() {
        LJWeb.sendRequest(
            LJWeb.service.getScriptDetail(storyId!!),
            object : WebCallback<AIScriptInfo> {
                override fun onSuccess(methodName: String, message: String, result: AIScriptInfo) {
                    scriptInfo = result
                    // The loaded script's ai_uuid replaces the intent value, so later saves send
                    // the loaded script's ai_uuid.
                    aiUuid = result.ai_uuid
                    fillFormFromScript()
                }

                // A failed load closes the screen.
                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                    finishTransition()
                }
            })
    }

    /**
     * Requires scriptInfo to be set, which loadScriptDetail does just before calling it. Each
     * setText fires the field's watcher, so the content counter updates as well.
     */
    private fun fillFormFromScript() {
        binding.titleEdit.setText(scriptInfo!!.tag)
        binding.contentEdit.setText(scriptInfo!!.question)
        binding.greetingEdit.setText(scriptInfo!!.answer)
        // A privacy value of 1 selects public; any other value, including 2, selects private.
        if (scriptInfo!!.privacy == 1) {
            binding.publicRadio.setChecked(true)
            binding.privateRadio.setChecked(false)
        } else {
            binding.publicRadio.setChecked(false)
            binding.privateRadio.setChecked(true)
        }
        updateSubmitState()
    }

    /**
     * The activity's own WebCallback methods are empty, because every request here passes its own
     * anonymous callback instead.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {}

    override fun onSuccess(methodName: String, message: String, result: Any) {}
}
