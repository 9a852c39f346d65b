/*
 * Loads the report types in initData and lists them through the adapter. Tapping a type makes it
 * the only checked one and stores its id in typeId. Commit checks typeId, then picks the endpoint
 * from the first extra present among storyId, memoryId, picture_id and moodId, falling back to
 * userId. Both requests answer to this activity, and onSuccess tells them apart by the method name
 * sent with each. onFailure leaves the screen unchanged.
 */
package com.belrofen.ailover.ui.mood.activity

import android.text.Editable
import android.text.TextWatcher

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lordalia.baselibrary.bean.other.ReportTypeInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityReportBinding
import com.belrofen.ailover.ui.mood.adapter.ReportAdapter
import com.belrofen.ailover.util.DarkUtil

import java.util.HashMap

/**
 * 举报：the reported thing comes from the extra its caller set (userId, moodId, memoryId,
 * picture_id or storyId), and the report goes to that kind's endpoint.
 */
class ReportActivity :
    BaseActivity<ActivityReportBinding>(R.layout.activity_report),
    WebCallback<Any> {
    /**
     * typesMethodName and reportMethodName are sent with their requests and handed back to
     * onSuccess to tell the two answers apart.
     */
    var typesMethodName: String = "WEB_GET_REPORT_TYPES"
    var reportMethodName: String = "WEB_REPORT"
    var types: MutableList<ReportTypeInfo> = mutableListOf()
    var adapter: ReportAdapter? = null
    /**
     * Empty until a type is tapped; submitReport stops with a toast while it is empty.
     */
    var typeId: String = ""

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        adapter = ReportAdapter(types)
        binding.gvType.adapter = adapter
        adapter!!.setOnItemClickListener { _, _, position ->
            for (i in types.indices) {
                types[i].isCheck = i == position
            }
            typeId = types[position].id
            binding.tvSelect.text = types[position].name
            adapter!!.notifyDataSetChanged()
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // Shows the typed length against 200, for example 37 characters gives "37/200".
                // Nothing here limits the input.
                binding.tvNumber.text = (text?.length ?: 0).toString() + "/200"
            }
        })
        binding.ivBack.setOnClickListener {
            finishTransition()
        }
        binding.tvCommit.setOnClickListener {
            submitReport()
        }
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.ivBack.setImageResource(DarkUtil.getBack())
        binding.tvTitle.setTextColor(DarkUtil.getFontTitle())
        binding.tvType.setTextColor(DarkUtil.getFontTitle())
        binding.tvContent.setTextColor(DarkUtil.getFontTitle())
        binding.etContent.setTextColor(DarkUtil.getFontTitle())
    }

    override fun initData() {
        LJWeb.sendRequest(LJWeb.service.getReportTypes(), typesMethodName, this)
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == typesMethodName) {
            types.clear()
            // The cast assumes the types request answers with a list of ReportTypeInfo. The same
            // list object that the adapter was given is refilled.
            types.addAll(result as List<ReportTypeInfo>)
            adapter!!.notifyDataSetChanged()
        } else if (methodName == reportMethodName) {
            showMiddleToast("举报成功")
            // Closes the screen 500 ms after the success toast, on the UI thread.
            ThreadUtils.runOnUiThreadDelayed({
                finishTransition()
            }, 500L)
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    private fun submitReport() {
        if (typeId.isEmpty()) {
            showToast("请选择举报类型")
            return
        }
        val text = binding.etContent.text.toString()
        val userId = intent.getStringExtra("userId")
        val moodId = intent.getStringExtra("moodId")
        val memoryId = intent.getStringExtra("memoryId")
        val pictureId = intent.getStringExtra("picture_id")
        val storyId = intent.getStringExtra("storyId")
        // The checks run in a fixed order: story, then memory, picture and mood, and user last.
        // For example, a caller that sets both moodId and userId has the mood reported.
        if (storyId != null) {
            LJWeb.sendRequest(LJWeb.service.reportScript(storyId, typeId, text, "1"), reportMethodName, this)
        } else if (memoryId != null) {
            // Memory and picture reports go as a field map of the item id, report_id and the typed
            // text.
            val params = HashMap<String, String>()
            params.put("memoir_id", memoryId)
            params.put("report_id", typeId)
            params.put("text", text)
            LJWeb.sendRequest(LJWeb.service.reportMemory(params), reportMethodName, this)
        } else if (pictureId != null) {
            val params = HashMap<String, String>()
            params.put("picture_id", pictureId)
            params.put("report_id", typeId)
            params.put("text", text)
            LJWeb.sendRequest(LJWeb.service.reportPicture(params), reportMethodName, this)
        } else if (moodId != null) {
            LJWeb.sendRequest(LJWeb.service.reportMood(moodId, typeId, text), reportMethodName, this)
        } else {
            // The fallback uses userId. If that extra is missing, toString turns null into the
            // text "null".
            LJWeb.sendRequest(LJWeb.service.reportUser(userId.toString(), typeId, text), reportMethodName, this)
        }
    }
}
