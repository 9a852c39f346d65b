/*
 * Runs the form for creating an AI character: a name, a gender, a description, a disposition, a
 * language, a greeting and custom labels. initView wires the views and the tag flow. initData
 * fetches the disposition and language option lists through LJWeb. Every reply, including
 * custom-label replies, comes back through onSuccess and is routed by its request key. After each
 * text change, click or label reply, isFormValid is re-evaluated and the result restyles tvNext. A
 * valid submit shows a confirmation popup, builds a GenerateBean and opens MyAIPreviewActivity. A
 * later "created_successfully" event closes this screen.
 */
package com.belrofen.ailover.ui.mine.myai.create

import android.content.res.Configuration
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.AITagInfo
import com.lordalia.baselibrary.bean.other.AddLabBean
import com.lordalia.baselibrary.bean.other.Children
import com.lordalia.baselibrary.bean.other.FilterImage
import com.lordalia.baselibrary.bean.other.GenerateBean
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.PositionListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMyAibaseInfoBinding
import com.belrofen.ailover.ui.mine.dialog.AIInfoConfirmDialog
import com.belrofen.ailover.ui.mine.dialog.DispositionDialog
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.view.bottomdialog.BottomGiftSheetBuilder
import com.belrofen.ailover.view.flow.FlowAdapter
import com.belrofen.ailover.view.flow.FlowLayout
import com.belrofen.ailover.view.flow.TagFlowLayout
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The activity is its own WebCallback, so the disposition, language and add-label requests all
 * report to onSuccess or onFailure here.
 */
class MyAIBaseInfoActivity : BaseActivity<ActivityMyAibaseInfoBinding>(R.layout.activity_my_aibase_info),
    WebCallback<Any> {

    private var bottomSheetBuilder: BottomGiftSheetBuilder? = null
    /**
     * These three keys are passed with each LJWeb request and matched in onSuccess to tell which
     * reply arrived.
     */
    private val dispositionKey = "DATA_DISPOSITION"
    private val languageKey = "DATA_LANGUAGE"
    private val addLabelKey = "WEB_ADD_LEBEL"
    private var filterImages: MutableList<FilterImage> = mutableListOf()
    /**
     * These option lists start empty and are replaced whole when their lookup reply arrives; the
     * pickers read whichever list is current when they are opened.
     */
    private var dispositionList: MutableList<NeedDataBean> = mutableListOf()
    private var languageList: MutableList<NeedDataBean> = mutableListOf()
    private var tagList: MutableList<AITagInfo> = mutableListOf()

    /**
     * This holds the ids returned by the server for custom labels. It is filled only from
     * add-label replies, not from tagList.
     */
    private var labelIds = mutableListOf<String>()
    /**
     * dispositionId and dispositionName are always set together by the disposition picker, and
     * isFormValid needs both non-empty.
     */
    private var dispositionId = ""
    private var dispositionName: String = ""
    private var languageName: String = ""


    /**
     * One shared clickListener serves every tappable view, so all of them go through the same
     * debounce and tvNext restyle.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop)
        binding.tvTitleText.text = "生成您的AI角色"
        binding.ivTitleLeft.setOnClickListener(clickListener)
        binding.tvLanguage.setOnClickListener(clickListener)
        binding.tvNext.setOnClickListener(clickListener)
        binding.tvDisposition.setOnClickListener(clickListener)
        binding.ivMan.setOnClickListener(clickListener)
        binding.tvMan.setOnClickListener(clickListener)
        binding.ivWoman.setOnClickListener(clickListener)
        binding.tvWoman.setOnClickListener(clickListener)


        // A placeholder with id -1 sits at the end of tagList. The size limit in the tag click
        // handler depends on it being there.
        val tag = AITagInfo(-1, 0, "自定义标签 + ")
        tagList.add(tag)
        // The placeholder is added before the first adapter is built, so it is rendered as the
        // last tag.
        setupTagAdapter()

        binding.idFlowlayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // The position is ignored, so tapping any tag, not only the placeholder, opens the
                // input dialog. For example, tagList starts at size 1 with only the placeholder.
                // Three accepted inputs bring it to 4, and the fourth tap shows the toast. The
                // count grows when the input is accepted, even if the add-label request later
                // fails.
                if (tagList.size < 4) {
                    // The 6 passed here is the input length limit promised by the hint text.
                    DialogUtils.showInputDialog(
                        this@MyAIBaseInfoActivity,
                        "自定义标签",
                        "请设置自定义标签(最多6个字)",
                        6,
                        TagInputCallback(this@MyAIBaseInfoActivity)
                    )
                } else {
                    showToast("最多可设置三个自定义标签")
                }
                // Returning true tells TagFlowLayout the click was consumed.
                return true
            }
        })

        binding.etDescribe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each of the three watchers re-evaluates the whole form, not just its own field, and
            // restyles tvNext to match.
            override fun afterTextChanged(s: Editable?) {
                binding.tvNext.isSelected = isFormValid()
                binding.tvNext.setBackgroundResource(if (binding.tvNext.isSelected) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt())
                binding.tvNext.setTextColor(if (binding.tvNext.isSelected) getColor(R.color.white) else DarkUtil.getUncheckTextColor())
            }
        })

        binding.etGreeting.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvNext.isSelected = isFormValid()
                binding.tvNext.setBackgroundResource(if (binding.tvNext.isSelected) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt())
                binding.tvNext.setTextColor(if (binding.tvNext.isSelected) getColor(R.color.white) else DarkUtil.getUncheckTextColor())
            }
        })

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvNext.isSelected = isFormValid()
                binding.tvNext.setBackgroundResource(if (binding.tvNext.isSelected) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt())
                binding.tvNext.setTextColor(if (binding.tvNext.isSelected) getColor(R.color.white) else DarkUtil.getUncheckTextColor())
            }
        })

        applyDarkTheme()
    }

    /**
     * DarkUtil is re-initialised with this activity before applyDarkTheme runs, so the colours
     * reapplied after a configuration change come from that fresh initialisation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        applyDarkTheme()
    }

    override fun onReceiveEventInfo(eventInfo: EventInfo<*>) {
        super.onReceiveEventInfo(eventInfo)
        // Only this event code with a true check closes the screen; all other events are left to
        // the base class.
        if (eventInfo.code == "created_successfully" && eventInfo.check!!) {
            finishTransition()
        }
    }

    /**
     * This only sets colours, backgrounds and selection state, so running it again repaints the
     * screen with current DarkUtil values without changing the form's contents.
     */
    private fun applyDarkTheme() {
        binding.rlRoot.setBackgroundColor(DarkUtil.getCommonBg())
        binding.ivTitleLeft.setImageResource(DarkUtil.getBack())
        binding.tvTitleText.setTextColor(DarkUtil.getFontTitle())
        // One rounded 6 dp drawable instance is built and set as the background of all seven field
        // containers below.
        val bgDrawable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 6f).toFloat())
            .setSolidColor(DarkUtil.getUncheckBgColor())
            .build()

        binding.brlNickname.background = bgDrawable
        binding.tvNickname.setTextColor(DarkUtil.getFontTitle())
        binding.etName.setTextColor(DarkUtil.getFontTitle())
        binding.etName.setHintTextColor(DarkUtil.gethint_918DA6())
        binding.brlSex.background = bgDrawable
        binding.tvSex.setTextColor(DarkUtil.getFontTitle())
        binding.bllDescribe.background = bgDrawable
        binding.tvDescribe.setTextColor(DarkUtil.getFontTitle())
        binding.etDescribe.setTextColor(DarkUtil.getFontTitle())
        binding.etDescribe.setHintTextColor(DarkUtil.gethint_918DA6())
        binding.brlDisposition.background = bgDrawable
        binding.tvDispositionTitle.setTextColor(DarkUtil.getFontTitle())
        binding.tvDisposition.setTextColor(DarkUtil.getFontTitle())
        binding.tvDisposition.setHintTextColor(DarkUtil.gethint_918DA6())
        binding.brlLanguage.background = bgDrawable
        binding.tvLanguageTitle.setTextColor(DarkUtil.getFontTitle())
        binding.tvLanguage.setTextColor(DarkUtil.getFontTitle())
        binding.tvLanguage.setHintTextColor(DarkUtil.gethint_918DA6())
        binding.bllGreeting.background = bgDrawable
        binding.tvGreeting.setTextColor(DarkUtil.getFontTitle())
        binding.etGreeting.setTextColor(DarkUtil.getFontTitle())
        binding.etGreeting.setHintTextColor(DarkUtil.gethint_918DA6())
        binding.bllLabel.background = bgDrawable
        binding.tvLabel.setTextColor(DarkUtil.getFontTitle())
        // This uses tvNext's existing isSelected rather than calling isFormValid, so the button
        // keeps its enabled look and only its colours are refreshed.
        binding.tvNext.setBackgroundResource(if (binding.tvNext.isSelected) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt())
        binding.tvNext.setTextColor(if (binding.tvNext.isSelected) getColor(R.color.white) else DarkUtil.getUncheckTextColor())
        // This keeps the current gender, selecting male when none is chosen yet. It runs from
        // initView and from every configuration change.
        setGender(!binding.ivWoman.isSelected)
    }

    /**
     * DebouncingUtils.isValid rejects a second click on the same view within 1000 ms, and a
     * rejected click skips both the action and the restyle at the end.
     */
    private val clickListener = View.OnClickListener { v ->
        if (!DebouncingUtils.isValid(v, 1000)) return@OnClickListener
        when (v.id) {
            R.id.iv_title_left -> {
                showExitDialog()
            }

            R.id.tv_woman, R.id.iv_woman -> {
                setGender(false)
            }

            R.id.tv_man, R.id.iv_man -> {
                setGender(true)
            }

            R.id.tv_disposition -> {
                // The picker receives the label's current text together with the disposition list.
                // A choice is reported back by position into that same list.
                val dispositionDialog = DispositionDialog(this,
                    binding.tvDisposition.text.toString(),
                    dispositionList,
                    object : PositionListener {
                        override fun onPositionChanges(position: Int) {
                            // The id is stored as a string because GenerateBean takes it that way.
                            // The name is kept separately for display and for isFormValid.
                            dispositionId = dispositionList[position].id.toString()
                            dispositionName = dispositionList[position].name!!
                            binding.tvDisposition.text = dispositionName
                        }
                    })
                // The popup opens below tvDisposition, offset by 4 dp, with no dimmed background.
                XPopup.Builder(this)
                    .offsetY(XPopupUtils.dp2px(this, 4f))
                    .popupPosition(PopupPosition.Bottom)
                    .hasShadowBg(false)
                    .atView(binding.tvDisposition)
                    .asCustom(dispositionDialog)
                    .show()
            }

            R.id.tv_language -> {
                // The same dialog class is reused for languages. Only the chosen name is kept, and
                // that name is what GenerateBean receives.
                val languageDialog = DispositionDialog(this,
                    binding.tvLanguage.text.toString(),
                    languageList,
                    object : PositionListener {
                        override fun onPositionChanges(position: Int) {
                            languageName = languageList[position].name!!
                            binding.tvLanguage.text = languageName
                        }
                    })
                XPopup.Builder(this)
                    .offsetY(XPopupUtils.dp2px(this, 4f))
                    .popupPosition(PopupPosition.Bottom)
                    .hasShadowBg(false)
                    .atView(binding.tvLanguage)
                    .asCustom(languageDialog)
                    .show()
            }

            // tvNext responds to clicks whether or not it looks enabled, so validity is checked
            // again here before submitting.
            R.id.tv_next -> {
                if (isFormValid()) {
                    submitGenerate()
                }
            }
        }
        // This runs after every click that passes the DebouncingUtils check, including back and gender clicks,
        // so tvNext always reflects the current form state.
        binding.tvNext.isSelected = isFormValid()
        binding.tvNext.setBackgroundResource(if (binding.tvNext.isSelected) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt())
        binding.tvNext.setTextColor(if (binding.tvNext.isSelected) getColor(R.color.white) else DarkUtil.getUncheckTextColor())
    }


    /**
     * ivMan and tvMan are always selected together, as are ivWoman and tvWoman, and the two pairs
     * are always opposite. submitGenerate reads only ivMan for the gender code.
     */
    private fun setGender(isMan: Boolean) {
        binding.ivMan.isSelected = isMan
        binding.tvMan.isSelected = isMan
        binding.ivWoman.isSelected = !isMan
        binding.tvWoman.isSelected = !isMan
        binding.tvMan.setTextColor(
            if (isMan) DarkUtil.getFontTitle() else DarkUtil.gethint_AFADCC()
        )
        binding.tvWoman.setTextColor(
            if (isMan) DarkUtil.gethint_AFADCC() else DarkUtil.getFontTitle()
        )
    }

    private fun submitGenerate() {
        // This summary shows etName's text, the gender word taken from ivMan's selection and etDescribe's text,
        // joined with commas, for confirmation before submitting.
        val content = "${binding.etName.text},性别：${
            if (binding.ivMan.isSelected) "男" else "女"
        },身份背景：${binding.etDescribe.text}"

        // The popup can't be closed by back press or an outside touch, so only its own buttons
        // produce a result. A false result does nothing and leaves the form as it is.
        XPopup.Builder(this@MyAIBaseInfoActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(AIInfoConfirmDialog(
                this@MyAIBaseInfoActivity,
                content,
                object : BooleanCallback {
                    override fun onResult(result: Boolean) {
                        // tagList goes into GenerateBean unchanged. It still contains the id -1
                        // placeholder at the end and the custom tags, each with id 0 and
                        // is_selected 1.
                        if (result) {
                            // Gender is sent as 1 when ivMan is selected and 2 otherwise. The label
                            // ids are comma-joined, e.g. ["12", "35"] becomes "12,35", and an
                            // empty list gives "".
                            val generateBean = GenerateBean(
                                "${binding.etName.text}",
                                "${binding.etDescribe.text}",
                                dispositionId,
                                "${binding.etGreeting.text}",
                                "", "${labelIds.joinToString(",")}",
                                "", "",
                                if (binding.ivMan.isSelected) 1 else 2,
                                1, "",
                                tagList,
                                languageName, "", "", ""
                            )
                            // The preview opens on top and this activity stays open. It is closed
                            // later by the "created_successfully" event in onReceiveEventInfo.
                            MyAIPreviewActivity.start(this@MyAIBaseInfoActivity, generateBean)
                        }

                    }
                }

            )).show()
    }

    /**
     * This listener serves the gift bottom sheet. Selecting an item shows a toast with its
     * position, choosing or cancelling dismisses the sheet's dialog, and the shown and dismissed
     * callbacks do nothing.
     */
    private class SheetItemListener : BottomGiftSheetBuilder.OnGiftSheetListener {

        override fun onItemSelected(
            sheetBuilder: BottomGiftSheetBuilder?,
            bean: FilterImage?,
            position: Int
        ) {

            ToastUtils.showShort("选择了$position")
        }

        override fun onSheetShown(sheetBuilder: BottomGiftSheetBuilder?) {

        }


        /**
         * The builder passed in is used to reach its dialog for dismissal, so this nested class
         * holds no reference to the activity.
         */
        override fun onGiftChosen(sheetBuilder: BottomGiftSheetBuilder?, result: FilterImage?) {
            sheetBuilder!!.dialog!!.dismiss()
        }

        override fun onSheetCancel(sheetBuilder: BottomGiftSheetBuilder?) {
            sheetBuilder!!.dialog!!.dismiss()
        }

        override fun onSheetDismissed(sheetBuilder: BottomGiftSheetBuilder?) {

        }
    }

    /**
     * The builder is created on first use, then its dialog is shown.
     */
    private fun showBottomSheet() {
        getOrCreateBottomSheetBuilder()
        bottomSheetBuilder!!.dialog!!.show()

        // This layout listener removes itself on the first layout pass and does nothing else.
        bottomSheetBuilder!!.dialog!!.window!!.decorView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    bottomSheetBuilder!!.dialog!!.window!!.decorView.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                }
            })
    }

    /**
     * The builder is created and configured only once. Later calls return the same instance, so
     * filterImages and the listener are bound at the first call.
     */
    private fun getOrCreateBottomSheetBuilder(): BottomGiftSheetBuilder {
        if (bottomSheetBuilder == null) {
            bottomSheetBuilder = BottomGiftSheetBuilder(this)
            bottomSheetBuilder!!.createDialog()
            bottomSheetBuilder!!.show(
                this, true, filterImages, SheetItemListener()
            )
        }

        return bottomSheetBuilder!!
    }

    /**
     * Both the title back arrow and the system back button lead here. Confirming finishes the
     * activity without saving, and cancelling keeps the form open.
     */
    private fun showExitDialog() {
        DialogUtils.showCustomConfirmDialog(
            this, "退出创建",
            "退出创建，编辑内容将全部取消，\n确认退出编辑吗",
            "确认",
            "继续编辑",
            object : ConfirmListener {
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The three text fields are checked with isEmpty, not isBlank, so a field holding only spaces
     * passes. The form is valid only when all three have text and at least one label id, a
     * disposition and a language are set.
     */
    fun isFormValid(): Boolean {
        if (binding.etName.text.toString().isEmpty()) {
            return false
        }
        if (binding.etDescribe.text.toString().isEmpty()) {
            return false
        }
        if (binding.etGreeting.text.toString().isEmpty()) {
            return false
        }
        // A tag whose add request failed is still shown in the flow layout, but it does not count
        // here, because only successful replies add to labelIds.
        if (labelIds.isEmpty() || dispositionName.isEmpty() || languageName.isEmpty() || dispositionId.isEmpty()) {
            return false
        }
        return true
    }

    /**
     * The two lookups differ only in their first argument. Their replies are told apart by the key
     * passed alongside each request.
     */
    override fun initData() {
        LJWeb.sendRequest(LJWeb.service.fetchNeedData(2, 100, 1), dispositionKey, this)
        LJWeb.sendRequest(LJWeb.service.fetchNeedData(3, 100, 1), languageKey, this)
    }

    /**
     * The key given at request time selects the branch, and data is cast to the type that request
     * returns.
     */
    override fun onSuccess(methodName: String, msg: String, data: Any) {
        // Every reply, whatever its key, dismisses the shared loading dialog.
        DialogUtils.dismissLoadingDialog()
        when (methodName) {
            // The old list is replaced, not merged, so a repeated reply leaves only the newest
            // options.
            dispositionKey -> dispositionList = data as MutableList<NeedDataBean>
            languageKey -> languageList = data as MutableList<NeedDataBean>
            // Each successful add appends the returned id without checking for duplicates.
            // isFormValid needs at least one id here, so tvNext's state is refreshed straight away.
            addLabelKey -> {
                val label = data as AddLabBean
                labelIds.add(label.id.toString())
                binding.tvNext.isSelected = isFormValid()
                binding.tvNext.setBackgroundResource(if (binding.tvNext.isSelected) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt())
                binding.tvNext.setTextColor(if (binding.tvNext.isSelected) getColor(R.color.white) else DarkUtil.getUncheckTextColor())
            }
        }
    }

    /**
     * Failures dismiss the loading dialog. The disposition or language list stays empty, and a label
     * whose request failed never reaches labelIds.
     */
    override fun onFailure(methodName: String, code: Int, msg: String, data: String?) {
        DialogUtils.dismissLoadingDialog()
    }

    /**
     * This callback holds the activity so it can reach its private tagList. When the input dialog
     * returns a label, the callback sends the add request and updates the tag flow at once.
     */
    private class TagInputCallback(private val activity: MyAIBaseInfoActivity) : StringCallback {
        override fun onResult(result: String) {
            activity.addLabel5(result)
            // Inserting at size - 1 keeps the placeholder last. For example, with [A, placeholder]
            // (size 2), the new tag goes in at index 1, giving [A, new, placeholder].
            activity.tagList.add(activity.tagList.size - 1, AITagInfo(0, 1, result))
            // The adapter is rebuilt rather than notified, because setupTagAdapter always creates
            // a fresh adapter over tagList.
            activity.setupTagAdapter()
        }
    }

    /**
     * This only sends the request. The new label's id reaches labelIds later, in onSuccess under
     * addLabelKey.
     */
    fun addLabel5(label: String) {
        LJWeb.sendRequest(
            LJWeb.service.addLabel(label),
            addLabelKey, this
        )
    }

    /**
     * Each call replaces the flow layout's adapter with a new one over the same tagList, so every
     * tag view is inflated again.
     */
    fun setupTagAdapter() {
        binding.idFlowlayout.setAdapter(object : FlowAdapter<AITagInfo>(tagList) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: Any?
            ): View {
                // The item arrives untyped from FlowAdapter and is cast back to the list's element
                // type.
                var bean = t as AITagInfo
                val view = LayoutInflater.from(this@MyAIBaseInfoActivity).inflate(
                    R.layout.layout_label_ai,
                    null
                )
                val tvName = view.findViewById<TextView>(R.id.tv_name)
                tvName.text = bean.name
                // Both pill shapes use a 17 dp corner radius and differ only in fill colour,
                // chosen through DarkUtil so they follow the current theme.
                var checkShape = DrawableCreator.Builder()
                    .setCornersRadius(AutoSizeUtils.dp2px(this@MyAIBaseInfoActivity, 17f).toFloat())
                    .setSolidColor(DarkUtil.getWhite_2E2E42())
                    .build()
                var uncheckShape = DrawableCreator.Builder()
                    .setCornersRadius(AutoSizeUtils.dp2px(this@MyAIBaseInfoActivity, 17f).toFloat())
                    .setSolidColor(DarkUtil.getE2E2F6_2E2E42())
                    .build()
                if (bean.is_selected == 1) {
                    tvName.setTextColor(resources.getColor(R.color.font_purple))
                } else {
                    tvName.setTextColor(Color.parseColor("#717599"))
                }
                // The placeholder has is_selected 0 and gets the unchecked style, while custom
                // tags are created with is_selected 1 and get the checked style. This block sets
                // the final text colour.
                if (bean.is_selected == 1) {
                    tvName.setTextColor(DarkUtil.getFontPurple())
                    tvName.setBackground(checkShape)
                } else {
                    tvName.setTextColor(DarkUtil.getUncheckTextColor())
                    tvName.setBackground(uncheckShape)
                }
                tvName.isSelected = bean.is_selected == 1
                return tvName
            }
        })
    }

    /**
     * The default back behaviour is replaced by the exit dialog, so back press closes the activity
     * only through that dialog's confirm.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

}
