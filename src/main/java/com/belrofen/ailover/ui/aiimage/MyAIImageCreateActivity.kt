/*
 * An Android screen where the user picks an image style and types a description, then hands a
 * CreateAIImageInfo to AIImageCreatingActivity. Style data is fetched in initData. A grid shows
 * four styles for the chosen gender, and the "more" dialog can move a picked style to the front of
 * that grid. The remaining generation count is fetched on every resume and after a prop-bought
 * event. When the count is zero, submit asks for confirmation, then fetches owned props, uses the
 * first one or posts an event to show a buy dialog, and fetches the count again. Requests that
 * pass `this` as callback come back to onSuccess keyed by method-name strings, and all of them
 * update the shared fields styleId, styleList and leftTimes.
 */
package com.belrofen.ailover.ui.aiimage

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.AIImageStyleInfo
import com.lordalia.baselibrary.bean.other.Boy
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo
import com.lordalia.baselibrary.bean.other.GetAndShowBuyPropInfo
import com.lordalia.baselibrary.bean.other.LeftTimesINfo
import com.lordalia.baselibrary.bean.other.PropUseInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMyAicreateBinding
import com.belrofen.ailover.ui.mine.adapter.AiImageStylerAdapter
import com.belrofen.ailover.ui.mine.dialog.AIImageStyleDialog
import com.belrofen.ailover.ui.mine.dialog.ConfirmV2Dialog

/**
 * Implementing WebCallback<Any> lets one onSuccess handle the count, prop-list and prop-use
 * responses, told apart by the method name passed with each request.
 */
class MyAIImageCreateActivity : BaseActivity<ActivityMyAicreateBinding>(R.layout.activity_my_aicreate), WebCallback<Any> {
    var styleInfo: AIImageStyleInfo? = null
    var adapter: AiImageStylerAdapter? = null
    var createInfo: CreateAIImageInfo? = null
    /**
     * Starts at 0, so until the first count response arrives, submit treats the user as out of
     * uses and shows the confirm dialog.
     */
    var leftTimes = 0
    /**
     * These strings are only keys that route responses inside onSuccess.
     */
    val mMethodMyProp = "WEB_MY_PROP"
    val mMethodUsePropById = "WEB_USE_PROP"
    val mMethodLeftTimes = "WEB_PROPLEFTTIMES"
    /**
     * An empty value means no style is chosen; submit and refreshSubmitState both reject it.
     */
    var styleId = ""
    var boyList = mutableListOf<Boy>()
    /**
     * The same list instance is handed to the adapter in setupAdapter, so it is changed in place
     * and followed by notifyDataSetChanged; assigning a new list would leave the adapter showing
     * the old one.
     */
    var styleList = mutableListOf<Boy>()
    /**
     * Picks between the boy and girl lists of styleInfo; initView sets it from createInfo.sex.
     */
    var gender = "boy"


    private val clickListener = View.OnClickListener {
        // A second click on the same view within 1000 ms is dropped.
        if (!DebouncingUtils.isValid(it, 1000L)) return@OnClickListener
        when (it.id) {
            R.id.tv_more_style -> {
                binding.ivMoreStyleTip.visibility = View.GONE
                // initView reads this key with a default of true, so saving false keeps the tip
                // hidden on later visits.
                MMKVUtils.save("SHOW_MORE_STYLE_TIP", false)
                showStyleDialog()
            }

            R.id.ll_next -> submit()
            R.id.iv_title_left -> finishTransition()
        }
    }

    /**
     * Checks run in order: style, then description, then remaining count; navigation happens only
     * if all three pass.
     */
    private fun submit() {
        if (styleId.isEmpty()) {
            showToast("请选择风格")
            return
        }
        if (binding.etDescript.text.toString().isEmpty()) {
            showToast("请输入描述词")
            return
        }
        if (leftTimes == 0) {
            showConfirmDialog()
            return
        }
        createInfo!!.desc = binding.etDescript.text.toString()
        createInfo!!.style_Id= styleId
        // The intent carries the same createInfo object, now filled with the description and style
        // id.
        val intent = Intent(ActivityUtils.getTopActivity(),AIImageCreatingActivity::class.java)
        intent.putExtra("info",createInfo)
        startActivity(intent)
    }

    /**
     * Dims the next button to 0.4 alpha while the description or style is missing, and restores
     * full alpha otherwise.
     */
    private fun refreshSubmitState(): Boolean {
        if (binding.etDescript.text.toString().isEmpty() || styleId.isEmpty()) {
            binding.llNext.alpha = 0.4f
            return false
        } else {
            binding.llNext.alpha = 1f
        }
        return true
    }

    private fun requestLeftTimes() {
        // Uses the same type argument as requestMyProps.
        LJWeb.sendRequest(LJWeb.service.getPropLeftTimes("3",""), mMethodLeftTimes, this)
    }

    private fun requestMyProps() {
        LJWeb.sendRequest(LJWeb.service.getMyPrpsByType("3"), mMethodMyProp, this)
    }

    private fun setupAdapter() {
        adapter = AiImageStylerAdapter(styleList)
        binding.gvStyle.adapter = adapter
        // Selection follows the tapped grid position, so it reads from the current styleList
        // order.
        adapter!!.setOnItemClickListener { _, _, position ->
            styleId = styleList[position].model
            adapter!!.selectModel(styleId)
        }
    }

    private fun showStyleDialog() {
        val list = mutableListOf<Boy>()
        // If styles have not loaded yet, the tap starts a load and returns without a dialog, so
        // the user must tap again.
        if (styleInfo == null) {
            loadStyleInfo()
            return
        }
        if (gender == "boy") {
            list.addAll(styleInfo!!.boy)
        } else {
            list.addAll(styleInfo!!.girl)
        }
        XPopup.Builder(this@MyAIImageCreateActivity)
            .asCustom(
                AIImageStyleDialog(
                    this@MyAIImageCreateActivity,
                    styleId,
                    list,
                    object : StringCallback {
                        override fun onResult(result: String) {
                            styleId = result
                            // Checks whether the picked style is already among the styles shown in
                            // the grid.
                            var isIn = false
                            for (boy in styleList) {
                                if (boy.model == styleId) {
                                    isIn = true
                                }
                            }
                            if(isIn){
                                adapter?.selectModel(styleId)
                            }else{
                                // Put the chosen style first, then fill up to four entries
                                styleList.clear()
                                if (gender == "boy") {
                                    for (boy in styleInfo!!.boy){
                                        if(boy.model == styleId){
                                            styleList.add(boy)
                                        }
                                    }
                                    for (boy in styleInfo!!.boy){
                                        if(boy.model != styleId){
                                            if(styleList.size<4){
                                                styleList.add(boy)
                                            }
                                        }
                                    }
                                    adapter?.notifyDataSetChanged()
                                    adapter?.selectModel(styleId)
                                } else {
                                    for (boy in styleInfo!!.girl){
                                        if(boy.model == styleId){
                                            styleList.add(boy)
                                        }
                                    }
                                    for (boy in styleInfo!!.girl){
                                        if(boy.model != styleId){
                                            if(styleList.size<4){
                                                styleList.add(boy)
                                            }
                                        }
                                    }
                                    adapter?.notifyDataSetChanged()
                                    adapter?.selectModel(styleId)
                                }
                            }
                        }
                    }
                )
            )
            .show()
    }

    private fun showConfirmDialog() {
        XPopup.Builder(this).asCustom(
            ConfirmV2Dialog(
                this,
                "相册生成",
                "今日生成次数已用完，若继续生成可购买崽崽相册生成卡或明日再继续生成",
                "确定", "取消",
                object : ConfirmListener {
                    override fun onCancel() {
                    }

                    // Starts the prop chain: fetch owned props, use one, then fetch the count
                    // again.
                    override fun onConfirm() {
                        requestMyProps()
                    }
                })
        ).show()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        // A missing or wrong-typed extra makes this cast throw.
        createInfo = intent.getSerializableExtra("info") as CreateAIImageInfo
        // sex 1 maps to "boy"; any other value maps to "girl".
        gender = if (createInfo?.sex == 1) {
            "boy"
        } else {
            "girl"
        }
        binding.layoutTitleView.titleText.text = "智能生成AI图片"
        binding.layoutTitleView.leftIcon.setOnClickListener(clickListener)
        binding.llNext.setOnClickListener(clickListener)
        binding.tvMoreStyle.setOnClickListener(clickListener)
        binding.etDescript.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshSubmitState()
            }
        })
        setupAdapter()
        binding.ivMoreStyleTip.visibility =
            if (MMKVUtils.getBoolean("SHOW_MORE_STYLE_TIP", true)) View.VISIBLE else View.GONE
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        // After a purchase, the count is fetched again so submit sees the new uses.
        if (it.code == "EVENT_PROP_BUYED") {
            requestLeftTimes()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the creating screen, so the shown count
        // stays current.
        requestLeftTimes()
    }

    override fun onSuccess(methodName: String, message: String, data: Any) {
        when (methodName) {
            mMethodLeftTimes -> {
                val info = data as LeftTimesINfo
                // Paid and free uses are added together; for example, 2 paid and 1 free gives 3.
                leftTimes = info.pay_times + info.free_times
                binding.tvLeftTimes.text = "剩余次数：${leftTimes}"
            }

            mMethodMyProp -> {
                val infos = data as List<PropUseInfo>
                // With no owned props, an event is posted so that another listener shows the buy
                // dialog.
                if (infos.isEmpty()) {
                    val info = GetAndShowBuyPropInfo("", 3, true)
                    EventInfoUtils.postInfo("EVENT_GET_AND_SHOW_BUYPROP_DIALOG", info)
                } else {
                    // Only the first owned prop is used.
                    usePropById(infos[0].props_id)
                }
            }

            mMethodUsePropById -> {
                // Using a prop changes the count, so it is fetched again, and its response lands
                // in the branch above.
                requestLeftTimes()
            }
        }
    }

    /**
     * Failures are ignored, so leftTimes keeps its last value.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    /**
     * Each successful load resets the grid to the first four styles of the gender's list and
     * selects the first one.
     */
    private fun loadStyleInfo() {
        LJWeb.sendRequest(LJWeb.service.getAIImageModel(), object : WebCallback<AIImageStyleInfo> {
            override fun onSuccess(methodName: String, message: String, data: AIImageStyleInfo) {
                styleInfo = data
                boyList.clear()
                styleList.clear()
                // Reads createInfo.sex directly, using the same 1-means-boy rule as initView.
                styleId = if (createInfo!!.sex == 1) {
                    // subList(0, 4) needs at least four styles; a shorter list throws
                    // IndexOutOfBoundsException.
                    styleList.addAll(styleInfo!!.boy.subList(0, 4))
                    styleInfo!!.boy[0].model
                } else {
                    styleList.addAll(styleInfo!!.girl.subList(0, 4))
                    styleInfo!!.girl[0].model
                }
                adapter!!.selectModel(styleId)
                adapter!!.notifyDataSetChanged()
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }

        })
    }

    private fun usePropById(propsId: Int) {
        // The prop id is sent as a string, together with an empty second argument.
        LJWeb.sendRequest(LJWeb.service.useDressProp(propsId.toString(),""), mMethodUsePropById, this)
    }

    override fun initData() {
        // The style list is fetched once here; showStyleDialog fetches it again only if styleInfo
        // is still null.
        loadStyleInfo()
    }
}
