/*
 * A bottom popup that asks how a new AI image should be added. Each of the two choice rows sends a
 * "create_ai" report request, passes "local" or "auto" to the caller's StringCallback and then
 * dismisses the popup. The close icon only dismisses, so the callback is not called at all in that
 * case.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.web.LJWeb
import com.lxj.xpopup.core.BottomPopupView
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.DialogAiimageChooseBinding

/**
 * 添加AI形象的方式
 *
 */
class AIImageChooseDialog(context: Context, private var callback: StringCallback) :
    BottomPopupView(context) {
    private var type: Int = 0
    private var binding: DialogAiimageChooseBinding? = null


    override fun onCreate() {
        super.onCreate()
        // The layout from getImplLayoutId is already inflated into popupImplView here, so binding
        // to it gives the views the listeners below use.
        binding = DataBindingUtil.bind<DialogAiimageChooseBinding>(popupImplView)!!
        binding?.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            llLocal.setOnClickListener {//本地上传
                // The report goes out before the callback, so it is sent even if the caller's
                // handling of "local" fails.
                LJWeb.sendRequest(LJWeb.service.reportedData("create_ai", "local_upload", ""))
                callback.onResult("local")
                dismiss()
            }
            llAuto.setOnClickListener {
                LJWeb.sendRequest(LJWeb.service.reportedData("create_ai", "ai_picture", ""))
                callback.onResult("auto")
                dismiss()
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_aiimage_choose
    }
}
