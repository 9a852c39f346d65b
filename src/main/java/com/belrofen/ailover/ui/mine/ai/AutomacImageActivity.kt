/*
 * Runs a screen where the user picks a gender, one style model and a description, optionally
 * attaches a cropped picture, and then starts AI image generation inside an AIImageStateDialog
 * popup. Style lists come from getStyleModels, and the grid always shows the shownStyles list,
 * which is refilled in place from the current gender's list. The activity is itself the
 * WebCallback for the left-times, my-props and use-prop requests, and onSuccess routes each reply
 * by its tag. When no times are left, confirming the prompt runs getMyProps, then useProp, then
 * getLeftTimes. If the user has no prop, it posts a buy-dialog event instead.
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.AIImageAutoBean
import com.lordalia.baselibrary.bean.other.AIImageStyleInfo
import com.lordalia.baselibrary.bean.other.Boy
import com.lordalia.baselibrary.bean.other.GetAndShowBuyPropInfo
import com.lordalia.baselibrary.bean.other.HalfHeadInfo
import com.lordalia.baselibrary.bean.other.LeftTimesINfo
import com.lordalia.baselibrary.bean.other.PropUseInfo
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.PositionListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.callback.StringListCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.FileUploadUtils
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAutomacImageBinding
import com.belrofen.ailover.ui.mine.adapter.AiImageStylerAdapter
import com.belrofen.ailover.ui.mine.dialog.AIImageStateDialog
import com.belrofen.ailover.ui.mine.dialog.AIImageStyleDialog
import com.belrofen.ailover.ui.mine.dialog.ConfirmV2Dialog
import com.belrofen.ailover.util.DarkUtil
import com.yalantis.ucrop.UCrop

class AutomacImageActivity : BaseActivity<ActivityAutomacImageBinding>(R.layout.activity_automac_image), WebCallback<Any> {
    /**
     * Server reply holding the boy and girl style lists. It stays null until getStyleModels
     * succeeds, and the gender switches and the style dialog leave the grid alone while it is
     * null.
     */
    var styleInfo: AIImageStyleInfo? = null
    /**
     * Built in setupStyleList over the shownStyles list object itself, so any change to
     * shownStyles needs notifyDataSetChanged before the grid shows it.
     */
    var styleAdapter: AiImageStylerAdapter? = null
    /**
     * Created on the first submit and reused on later ones; ExitConfirmListener reaches into this
     * field to dismiss it.
     */
    var stateDialog: AIImageStateDialog? = null

    var currentCount = 0
    /**
     * Sum of pay_times and free_times from the last left-times reply; submit refuses to generate
     * while it is 0.
     */
    var totalTimes = 0
    /**
     * These tags go to LJWeb.sendRequest and come back as methodName in onSuccess, which uses them
     * to choose the branch.
     */
    val myPropRequestTag = "WEB_MY_PROP"
    val usePropRequestTag = "WEB_USE_PROP"
    val leftTimesRequestTag = "WEB_PROPLEFTTIMES"

    /**
     * Either "boy" or "girl", and it picks which styleInfo list is used. initView overwrites it
     * from the intent.
     */
    var sex = "boy"
    /**
     * Local path of the attached picture; an empty string means no picture, and it goes into
     * AIImageAutoBean as it is.
     */
    var imagePath: String = ""

    var selectedModel = ""  // 当前选中的风格
    var allStyles: MutableList<Boy> = mutableListOf() // 所有风格列表
    var shownStyles: MutableList<Boy> = mutableListOf() // 当前显示的4个


    /**
     * A second click on the same view within 1000 ms is ignored.
     */
    private val clickListener = View.OnClickListener { v: View? ->
        // 判断在防止快速点击的范围内，如果点击事件过快，则无效
        if (!DebouncingUtils.isValid(v!!, 1000)) {
            return@OnClickListener;
        }
        when (v!!.getId()) {
            R.id.iv_title_left -> finishTransition();
            // Besides the visuals, switching gender resets the grid to that gender's first four
            // styles and selects the first one, so any earlier pick is lost.
            R.id.rl_sex_male -> {
                binding.sexMaleLayout.isSelected = true
                binding.sexFemaleLayout.isSelected = false
                binding.sexMaleLayout.background = DarkUtil.getChecked()
                binding.sexFemaleLayout.background = DarkUtil.getUncheck()
                sex = "boy"

                //数据集加载数据
                if (styleInfo != null) {
                    shownStyles.clear()
                    // subList(0, 4) needs the list to hold at least four styles; clear plus addAll
                    // keeps the same list object that the adapter holds.
                    shownStyles.addAll(styleInfo!!.boy.subList(0, 4))
                    selectedModel = styleInfo!!.boy[0].model

                    // The items themselves changed, so selectModel alone is not enough;
                    // notifyDataSetChanged rebinds the whole grid.
                    styleAdapter!!.selectModel(selectedModel)
                    styleAdapter!!.notifyDataSetChanged()
                }
            }

            R.id.rl_sex_female -> {

                binding.sexMaleLayout.isSelected = false
                binding.sexFemaleLayout.isSelected = true
                binding.sexMaleLayout.background = DarkUtil.getUncheck()
                binding.sexFemaleLayout.background = DarkUtil.getChecked()
                sex = "girl"


                //数据集加载数据
                if (styleInfo != null) {
                    shownStyles.clear()
                    shownStyles.addAll(styleInfo!!.girl.subList(0, 4))
                    selectedModel = styleInfo!!.girl[0].model

                    styleAdapter!!.selectModel(selectedModel)
                    styleAdapter!!.notifyDataSetChanged()
                }
            }

            R.id.tv_more_style -> {
                binding.ivMoreStyleTip.visibility = View.GONE
                // Stores false so that initView keeps the tip hidden on later visits.
                MMKVUtils.save("SHOW_MORE_STYLE_TIP", false)
                showStyleDialog()
            }

            R.id.iv_add -> {
                pickImage()
            }

            R.id.iv_delete_image -> {
                binding.ivExample.visibility = View.GONE
                binding.ivDeleteImage.visibility = View.GONE
                // With the path empty, submit sends no picture.
                imagePath = ""
            }

            R.id.tv_next -> {
                submit()
            }
        }
    }

    /**
     * Checks the style first, then the description, then the remaining times, so a missing style
     * is reported before an empty description. Only when all three pass does it build the request
     * bean, show the state dialog and start generation 200 ms later.
     */
    private fun submit() {
        if (selectedModel.isEmpty()) {
            showToast("请选择风格")
            return
        }
        //描述词不能为空
        if (binding.editDescript.text.toString().isEmpty()) {
            showToast("请输入描述词")
            return
        }

        if (totalTimes == 0) {
            showNoTimesDialog()
            return
        }

        val bean = AIImageAutoBean(
            sex,
            selectedModel,
            binding.editDescript.text.toString(),
            imagePath
        )
        // The dialog and its listeners are built once; later submits only replace its parameters
        // through setParamsInfo.
        if (stateDialog == null) {
            stateDialog = AIImageStateDialog(
                this@AutomacImageActivity,
                object : StringListCallback {
                    // Reads the first two result strings and posts them with the current sex as
                    // EVENT_HALF_HEAD, then closes the screen. An empty list leaves the screen
                    // open.
                    override fun onResult(strategies: List<String>) {
                        if (strategies.isNotEmpty()) {
                            val info = HalfHeadInfo(strategies[0], strategies[1], sex)
                            EventInfoUtils.postInfo("EVENT_HALF_HEAD", info)
                            finishTransition()
                        }
                    }
                })
            // Writes currentCount and the label directly, so the label shows the dialog's count
            // until getLeftTimes refreshes it from the server.
            stateDialog!!.setCountListener(object : PositionListener {
                override fun onPositionChanges(count: Int) {
                    currentCount = count
                    binding.leftTimesText.text = "剩余次数：" + count
                }
            })
        }
        stateDialog!!.setParamsInfo(bean)
        // The popup cannot be closed by touching outside or by dragging. Back is allowed but
        // intercepted below.
        XPopup.Builder(this@AutomacImageActivity)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .dismissOnBackPressed(true)
            .setPopupCallback(object : SimpleCallback() {
                // Returning true consumes the back press, so the popup stays up. Only confirming
                // the prompt dismisses stateDialog, through ExitConfirmListener, and that
                // dismissal reaches onDismiss.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    DialogUtils.showCustomConfirmDialog(
                        this@AutomacImageActivity,
                        "退出生成",
                        "返回后图片将不会继续生成，并会扣除生成次数，您确定要退出生成吗？",
                        "确定",
                        "取消",
                        ExitConfirmListener(this@AutomacImageActivity),
                        "扣除生成次数"
                    )
                    return true
                }

                // On every dismissal the dialog is reset for reuse and the remaining times are
                // fetched again, so the label follows what the server counted.
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    stateDialog!!.resetView()
                    getLeftTimes()
                }
            })
            .asCustom(stateDialog!!)
            .show()

        // 延迟200毫秒开始生成图片
        ThreadUtils.runOnUiThreadDelayed({ stateDialog!!.makeAIPicture() }, 200)
    }

    //输入框改变
    private fun isInputValid(): Boolean {
        // This only changes the button's alpha and never blocks the click, because submit checks
        // again. Only the text watcher calls it, so picking a style does not refresh the alpha
        // until the text changes. For example, the text "a" with an empty selectedModel gives 0.4.
        val isValid = binding.editDescript.text.toString().isNotEmpty() && selectedModel.isNotEmpty()
        if (isValid) {
            binding.nextLayout.setAlpha(1f)
        } else {
            binding.nextLayout.setAlpha(0.4f)
        }
        return isValid
    }


    private fun getLeftTimes() {
        // Uses type "4"; the reply reaches onSuccess under leftTimesRequestTag.
        LJWeb.sendRequest(
            LJWeb.service
                .getPropLeftTimes("4", ""),
            leftTimesRequestTag,
            this
        )
    }

    private fun getMyProps() {
        // Uses type "4"; onSuccess then either uses the first prop or asks to show the buy dialog.
        LJWeb.sendRequest(
            LJWeb.service.getMyPrpsByType("4"),
            myPropRequestTag,
            this
        )
    }

    private fun getStyleModels() {
        // Uses its own callback instead of the activity's. On failure nothing happens, so
        // styleInfo stays null and the grid stays empty.
        LJWeb.sendRequest(LJWeb.service.getAIImageModel(),
            object : WebCallback<AIImageStyleInfo> {
                override fun onSuccess(
                    methodName: String,
                    message: String,
                    result: AIImageStyleInfo
                ) {
                    // allStyles is cleared here, and nothing in this class adds to it.
                    styleInfo = result
                    allStyles.clear()
                    shownStyles.clear()
                    //设置默认的风格
                    if (sex == "boy") {
                        // Defaults to the first style of the current gender, and again needs at
                        // least four entries.
                        shownStyles.addAll(result.boy.subList(0, 4))
                        selectedModel = result.boy[0].model
                    } else {
                        shownStyles.addAll(result.girl.subList(0, 4))
                        selectedModel = result.girl[0].model
                    }
                    // styleAdapter must already exist, that is, setupStyleList must have run
                    // before this reply arrives.
                    styleAdapter!!.selectModel(selectedModel)
                    styleAdapter!!.notifyDataSetChanged()
                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                }
            })
    }

    private fun setupStyleList() {
        // The adapter wraps shownStyles directly, and every later refill mutates that same list.
        styleAdapter = AiImageStylerAdapter(shownStyles)
        binding.styleGrid.setAdapter(styleAdapter)
        styleAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position indexes shownStyles. Only the selection changes, so no
                // notifyDataSetChanged is needed.
                selectedModel = shownStyles.get(position).model
                styleAdapter!!.selectModel(selectedModel)

            }
        })
    }


    override fun initData() {
        // Both requests go out together, and their replies arrive independently.
        getStyleModels()
        getLeftTimes()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.titleView.titleBar)

        binding!!.titleView.titleText.setText("智能生成图片")

        // Male is shown first; the block below overwrites this once sex is read from the intent.
        binding!!.sexMaleLayout.isSelected = true
        binding!!.sexFemaleLayout.isSelected = false
        binding!!.sexMaleLayout.background = DarkUtil.getChecked()
        binding!!.sexFemaleLayout.background = DarkUtil.getUncheck()

        binding!!.titleView.leftIcon.setOnClickListener(clickListener)
        binding!!.sexMaleLayout.setOnClickListener(clickListener)
        binding!!.sexFemaleLayout.setOnClickListener(clickListener)
        binding!!.addImage.setOnClickListener(clickListener)
        binding!!.ivExample.setOnClickListener(clickListener)
        binding!!.ivDeleteImage.setOnClickListener(clickListener)
        binding!!.nextLayout.setOnClickListener(clickListener)
        binding!!.moreStyleText.setOnClickListener(clickListener)

        binding!!.editDescript.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isInputValid()
            }
        })

        // This runs before any style reply can be handled, so styleAdapter exists when
        // getStyleModels' callback uses it.
        setupStyleList()

        // If the extra is missing, null + "" gives the string "null", which falls to the girl
        // branch below.
        sex = intent.getStringExtra("sex")+""

        if (sex=="boy"){
            binding!!.sexMaleLayout.isSelected = true
            binding!!.sexFemaleLayout.isSelected = false
            binding!!.sexMaleLayout.background = DarkUtil.getChecked()
            binding!!.sexFemaleLayout.background = DarkUtil.getUncheck()
        }else{
            binding!!.sexMaleLayout.isSelected = false
            binding!!.sexFemaleLayout.isSelected = true
            binding!!.sexMaleLayout.background = DarkUtil.getUncheck()
            binding!!.sexFemaleLayout.background = DarkUtil.getChecked()
        }

        // The default is true, so the tip shows until the user has opened the style dialog once.
        if (!MMKVUtils.getBoolean("SHOW_MORE_STYLE_TIP",true)){
            binding!!.ivMoreStyleTip.visibility = View.GONE
        }else{
            binding!!.ivMoreStyleTip.visibility = View.VISIBLE
        }
    }

    /**
     * Offers every style of the current gender, not just the four shown. It does nothing until the
     * styles have loaded.
     */
    private fun showStyleDialog() {
        if (styleInfo == null) return
        val dialogData: MutableList<Boy> = java.util.ArrayList()
        if (sex == "boy") {
            dialogData.addAll(styleInfo!!.boy)
        } else {
            dialogData.addAll(styleInfo!!.girl)
        }

        val dialog = AIImageStyleDialog(
            this@AutomacImageActivity,
            selectedModel,
            dialogData,
            object : StringCallback {
                override fun onResult(model: String) {
                    selectedModel = model

                    //循环判断selectedModel是否存在于当前显示的风格中
                    var isExist = false
                    for (style in shownStyles) {
                        if (style.model == selectedModel) {
                            isExist = true
                        }
                    }

                    // If the chosen style is already in the grid, only the highlight moves.
                    // Otherwise the grid is rebuilt with the chosen style first and then the
                    // others in list order until there are four. For example, with styles A to F
                    // and A to D shown, picking F gives F, A, B, C.
                    if (isExist) {
                        styleAdapter?.selectModel(selectedModel)
                    } else {
                        shownStyles.clear()
                        if (sex == "boy") {
                            for (boy in styleInfo!!.boy) {
                                if (boy.model == selectedModel) {
                                    shownStyles.add(boy)
                                }
                            }
                            for (boy in styleInfo!!.boy) {
                                if (boy.model != selectedModel && shownStyles.size < 4) {
                                    shownStyles.add(boy)
                                }
                            }
                            // The grid is rebound with the new items before the highlight is
                            // applied.
                            styleAdapter?.notifyDataSetChanged()
                            styleAdapter?.selectModel(selectedModel)
                        } else {
                            for (girl in styleInfo!!.girl) {
                                if (girl.model == selectedModel) {
                                    shownStyles.add(girl)
                                }
                            }
                            for (girl in styleInfo!!.girl) {
                                if (girl.model != selectedModel && shownStyles.size < 4) {
                                    shownStyles.add(girl)
                                }
                            }
                            styleAdapter?.notifyDataSetChanged()
                            styleAdapter?.selectModel(selectedModel)
                        }
                    }
                }
            })
        XPopup.Builder(this@AutomacImageActivity)
            .asCustom(dialog)
            .show()
    }

    /**
     * Confirming starts the prop lookup in getMyProps; cancelling does nothing.
     */
    private fun showNoTimesDialog() {

        XPopup.Builder(this)
            .asCustom(
                ConfirmV2Dialog(this@AutomacImageActivity,
                    "相册生成",
                    "今日生成次数已用完，若继续生成可购买崽崽形象生成卡或明日再继续生成",
                    "确定",
                    "取消",
                    object : ConfirmListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            getMyProps()
                        }
                    })
            )
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1001 carries a UCrop result. A successful crop is uploaded from its local
        // path.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                val resultUri = UCrop.getOutput(data!!)

                println("裁剪之后的路径：" + resultUri!!.path)
                showLoadingDialog("正在上传图片", false)
                uploadImage(resultUri.path!!)
            }
        }
    }

    private fun pickImage() {
        MediaSelectorUtils.selectImageCrop(this, object : StringListCallback {
            override fun onResult(filePaths: List<String>) {
                // Only the first returned path is kept. The picture is shown locally here and is
                // not uploaded at this point.
                imagePath = filePaths[0]
                binding.ivExample.setImageUrl(imagePath)
                binding.ivExample.visibility = View.VISIBLE
                binding.ivDeleteImage.visibility = View.VISIBLE
            }
        }, 0.9f, 1.6f)
    }

    // 上传图片到服务器
    private fun uploadImage(imagePath: String) {
        showLoadingDialog("正在上传图片", false)
        FileUploadUtils.uploadImage(imagePath, object : WebCallback<UploadImageBean> {
            override fun onSuccess(
                methodName: String,
                message: String,
                result: UploadImageBean
            ) {
                hideDialog()
                // The URL goes to stateDialog only if it exists; before the first submit,
                // stateDialog is null and the URL is dropped.
                stateDialog?.setCropUrl(result.img_url)
            }

            override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                errorData: String?
            ) {
                hideDialog()
                //上传图片失败
            }
        })
    }

    override fun onReceiveEventInfo(eventInfo: EventInfo<*>) {
        super.onReceiveEventInfo(eventInfo)
        // After a prop purchase, the remaining times are fetched again so the label and totalTimes
        // are up to date.
        if (eventInfo.code == "EVENT_PROP_BUYED") {
            getLeftTimes()
        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        // Example: pay_times 2 and free_times 1 give totalTimes 3 and the label "剩余次数：3".
        if (methodName == leftTimesRequestTag) {
            val total = (result as LeftTimesINfo)
            totalTimes = total.pay_times + total.free_times
            binding!!.leftTimesText.text = "剩余次数：" + totalTimes
        } else if (methodName == myPropRequestTag) {
            val list = (result as MutableList<*>)
            // With no props, it posts an event to show the buy dialog for type 4. Otherwise it
            // uses the first prop, and that request's reply leads back to getLeftTimes.
            if (list.isEmpty()) {
                val info = GetAndShowBuyPropInfo("", 4, true)
                EventInfoUtils.postInfo("EVENT_GET_AND_SHOW_BUYPROP_DIALOG", info)
            } else {
                val useInfo = list[0] as PropUseInfo
                useProp(useInfo.props_id)
            }
        } else if (methodName == usePropRequestTag) {
            getLeftTimes()
        }
    }

    /**
     * Failures of all three tagged requests are ignored, so totalTimes and the label keep their
     * last values.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    /**
     * Sends the prop id as a string with an empty second argument; the reply arrives under
     * usePropRequestTag.
     */
    private fun useProp(id: Int) {
        LJWeb.sendRequest(
            LJWeb.service.useDressProp(id.toString(), ""),
            usePropRequestTag,
            this
        )
    }
}
