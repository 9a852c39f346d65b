/*
 * Runs a feedback screen that fetches two lists of feedback categories from the server, one after
 * the other, lets the user pick one entry from each, and submits the chosen ids along with two
 * text inputs. initView binds adapters to the proTypes and frqTypes lists, and onSuccess later
 * fills those same list objects and notifies the adapters. initData starts the fetch with stage 2,
 * and the stage-2 success branch switches stage to 3 and requests again, so the second list is
 * fetched only after the first has arrived. Submitting goes through validateAndSubmit and then
 * submitFeedback. When the server reports success, a toast appears and the screen closes 500 ms
 * later.
 */
package com.belrofen.ailover.ui.main.activity

import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityFeedbackBinding
import com.belrofen.ailover.ui.main.adapter.FeedbackTypeAdapter
import com.belrofen.ailover.util.DarkUtil

import java.util.HashMap

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Both request kinds report back through this single WebCallback, and the methodName string tells
 * them apart.
 */
class FeedbackActivity :
    BaseActivity<ActivityFeedbackBinding>(R.layout.activity_feedback),
    WebCallback<Any> {
    var proTypeAdapter: FeedbackTypeAdapter? = null
    var frqAdapter: FeedbackTypeAdapter? = null
    /**
     * These strings are passed with each request and compared in onSuccess to route the result.
     */
    var typesMethodName: String = "WEB_GET_TYPES"
    var addFeedbackMethodName: String = "WEB_ADD_FEEDBACK"
    /**
     * Tells requestTypes which category list to ask for and tells onSuccess where to store the
     * reply; it starts at 2 and moves to 3 once.
     */
    var stage = 2
    /**
     * Stays "0" until a list loads or the user taps an item, and is sent as pro_type_id or frq_id.
     */
    var proTypeId: String = "0"
    var frqId: String = "0"
    /**
     * The adapters wrap these exact list instances, so they must be filled in place (addAll)
     * rather than reassigned, or the grids will not see the data.
     */
    var proTypes: MutableList<CommonInfo> = mutableListOf()
    var frqTypes: MutableList<CommonInfo> = mutableListOf()

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.addImage)
        proTypeAdapter = FeedbackTypeAdapter(proTypes)
        binding.videoGrid.adapter = proTypeAdapter
        // A tap uses the position to index proTypes directly, stores that entry's id and moves the
        // highlight.
        proTypeAdapter!!.setOnItemClickListener { _, _, position ->
            proTypeId = proTypes[position].id
            proTypeAdapter!!.updateSelectedPosition(position)
        }
        frqAdapter = FeedbackTypeAdapter(frqTypes)
        binding.imageGrid.adapter = frqAdapter
        frqAdapter!!.setOnItemClickListener { _, _, position ->
            frqId = frqTypes[position].id
            frqAdapter!!.updateSelectedPosition(position)
        }
        
        binding.contactEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Shows the current length over 200, so 37 characters display "37/200", and null or
            // empty text displays "0/200".
            override fun afterTextChanged(text: Editable?) {
                if (text != null && text.toString().isNotEmpty()) {
                    binding.sampleText.text = text.toString().length.toString()+"/200"
                } else {
                    binding.sampleText.text = "0/200"
                }
            }
        })
        
        binding.addImage.setOnClickListener {
            finishTransition()
        }
        // The title text works as the submit button.
        binding.titleText.setOnClickListener {
            // 验证输入并提交
            validateAndSubmit()
        }
        val brand = DeviceUtils.getManufacturer()
        val model = DeviceUtils.getModel()
        System.out.println("品牌型号：" + brand + "---" + model)
        applyDarkTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised before applyDarkTheme, so its getters return the colours for
        // the new configuration.
        DarkUtil.init(this)
        applyDarkTheme()
    }

    private fun applyDarkTheme() {
        // 根据深色/浅色模式设置View背景色
        binding.tagLayout.setBackgroundColor(DarkUtil.getCommonBg())
        
        // 更新返回按钮图标
        binding.addImage.setImageResource(DarkUtil.getBack())
        
        // 更新 TextView 文字颜色
        binding.descText.setTextColor(DarkUtil.getFontTitle())
        binding.tipText.setTextColor(DarkUtil.getFontTitle())
        binding.contactText.setTextColor(DarkUtil.getColorA4A7C5_918DA6())
        binding.typeText.setTextColor(DarkUtil.getFontTitle())
        
        binding.submitText.setTextColor(DarkUtil.getColorA4A7C5_918DA6())
        
        binding.hintText.setTextColor(DarkUtil.getFontTitle())
        binding.feedbackEdit.setHintTextColor(DarkUtil.gethint_918DA6())
        binding.feedbackEdit.setTextColor(DarkUtil.getFontTitle())
        
        binding.countText.setTextColor(DarkUtil.getFontTitle())
        
        binding.contactEdit.setHintTextColor(DarkUtil.gethint_918DA6())
        binding.contactEdit.setTextColor(DarkUtil.getFontTitle())
        
        // 输入框背景
        val feedbackDrawable = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(this, 4f).toFloat())
                .setSolidColor(DarkUtil.getWhite())
                .build()
        binding.feedbackEdit.setBackground(feedbackDrawable)
        
        binding.submitLayout.setBackground(feedbackDrawable)
        
        // 字数提示
        binding.sampleText.setTextColor(DarkUtil.getColorA4A7C5_918DA6())
    }

    override fun initData() {
        // 拉取列表
        requestTypes()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == typesMethodName) {
            // Stage 2 fills the first list and highlights index 0 even when the list is empty,
            // then moves to stage 3 and fetches again; stage 3 fills the second list and stops.
            when (stage) {
                2 -> {
                    this.proTypes.addAll(result as MutableList<CommonInfo>)
                    proTypeAdapter!!.notifyDataSetChanged()
                    proTypeAdapter!!.updateSelectedPosition(0)
                    if (proTypes.isNotEmpty()) {
                        proTypeId = proTypes[0].id
                    }
                    // stage must change before requestTypes runs, because requestTypes reads it as
                    // the request parameter.
                    stage = 3
                    requestTypes()
                }
                3 -> {
                    this.frqTypes.addAll(result as MutableList<CommonInfo>)
                    frqAdapter!!.notifyDataSetChanged()
                    frqAdapter!!.updateSelectedPosition(0)
                    if (frqTypes.isNotEmpty()) {
                        frqId = frqTypes[0].id
                    }
                }
            }
        } else if (methodName == addFeedbackMethodName) {
            showMiddleToast("提交成功")
            // The 500 ms delay keeps the toast visible before the screen closes.
            ThreadUtils.runOnUiThreadDelayed({
                finishTransition()
            }, 500L)
        }
    }

    /**
     * Failures are ignored, so stage does not advance, and if stage 2 fails the second list is
     * never requested.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    private fun requestTypes() {
        LJWeb.sendRequest(
            LJWeb.service.getFeedbackType(stage.toString()),
            typesMethodName, this
        )
    }

    /**
     * feedbackEdit is checked first with the contact-details message, then contactEdit with the
     * feedback-content message, and the first empty field shows its toast and stops.
     */
    private fun validateAndSubmit() {
        // 验证联系方式
        if (binding.feedbackEdit.text.toString().isEmpty()) {
            showToast("请输入联系方式")
            return
        }
        // 验证问题描述
        if (binding.contactEdit.text.toString().isEmpty()) {
            showToast("请输入您要反馈的内容")
            return
        }

        // 所有验证通过，执行提交操作
        submitFeedback()
    }

    /**
     * If nothing was loaded or chosen, the ids are sent as "0"; "content" is read from contactEdit
     * and "contact" from feedbackEdit.
     */
    private fun submitFeedback() {
        // 收集提交数据
        val params = HashMap<String, String>()
        
        // 问题类型
        params.put("pro_type_id", proTypeId)
        
        params.put("frq_id", frqId)

        // 内容
        params.put("content", binding.contactEdit.text.toString())

        // 联系方式
        params.put("contact", binding.feedbackEdit.text.toString())

        // 发送网络请求
        LJWeb.sendRequest(
            LJWeb.service.addFeedback(params),
            addFeedbackMethodName, this
        )
    }
}
