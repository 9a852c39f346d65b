/*
 * Runs a form screen that creates a new AI character, edits an existing one, or resumes a saved
 * draft, chosen by the "ai_uuid" and "draftId" intent extras read in initData. Form state is split
 * between the views (name, description and greeting text, gender and privacy selection flags) and
 * activity fields (image URLs, disposition, language, type and tag choices); fillFromUserInfo
 * copies a loaded AI or draft into both. Every edit sets dirty and recomputes canSubmit, whose
 * result is mirrored into tvNext's selected state. The next button opens a confirmation dialog
 * whose positive answer packs the form into a GenerateBean for editAi or createAi, while saveDraft
 * and handleExit cover leaving with partial input. Option lists and the loaded detail come back
 * through this activity's own WebCallback onSuccess, told apart by the key strings passed with
 * each request.
 */
package com.belrofen.ailover.ui.mine.ai

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.AITagInfo
import com.lordalia.baselibrary.bean.other.AIUUIDInfo
import com.lordalia.baselibrary.bean.other.FilterImage
import com.lordalia.baselibrary.bean.other.GenerateBean
import com.lordalia.baselibrary.bean.other.HalfHeadInfo
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.callback.AITagCallBack
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.PositionListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.callback.StringListCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.FileUploadUtils
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.lordalia.baselibrary.views.dialog.EditAIFeatureDialog
import com.lordalia.baselibrary.views.layoutmanager.AutoLineFeedLayoutManager
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAiGenerateBinding
import com.belrofen.ailover.ui.mine.adapter.AITagChooseAdapter
import com.belrofen.ailover.ui.mine.dialog.AIImageChooseDialog
import com.belrofen.ailover.ui.mine.dialog.AIInfoConfirmDialog
import com.belrofen.ailover.ui.mine.dialog.AITagChooseDialog
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.view.bottomdialog.BottomGiftSheetBuilder
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The activity is its own WebCallback<Any>, so it can pass this plus a key string to
 * LJWeb.sendRequest, and onSuccess routes each result by that key.
 */
@SuppressLint("NotifyDataSetChanged")
class AIGenerateActivity : BaseActivity<ActivityAiGenerateBinding>(R.layout.activity_ai_generate) ,
    WebCallback<Any> {
    private var sheetBuilder: BottomGiftSheetBuilder? = null
    /**
     * String form of the chosen disposition id. It stays null until a choice is made or a record
     * is loaded, and canSubmit requires it to be non-null and non-empty.
     */
    private var natureId: String? = null
    /**
     * Id of the chosen AI type. canSubmit checks it separately, after the other fields, before
     * returning dirty.
     */
    private var aiCatalogId: String? = null
    /**
     * 0 means no language chosen, which the emptiness checks in handleExit and tv_save_draft rely
     * on. canSubmit looks at languageStyle instead.
     */
    private var languageStyleId = 0
    /**
     * Display name of the chosen disposition. It is set together with natureId by the picker and
     * by fillFromUserInfo, and sent alongside it.
     */
    private var nature: String? = null

    private var tagAdapter: AITagChooseAdapter? = null
    /**
     * Avatar URL, filled by uploadImage when imageType is "head", by EVENT_HALF_HEAD, or from a
     * loaded record. showConfirmDialog asserts it with !! after canSubmit has required it
     * non-empty.
     */
    var headUrl: String? = null
    /**
     * Full-body image URL, filled by uploadImage for any imageType other than "head", by
     * EVENT_HALF_HEAD, or from a loaded record.
     */
    var halfUrl: String? = null
    /**
     * Set when createAi or editAi fails and a field has been highlighted. The description and
     * greeting watchers reset their box background on the next edit and clear it, and the name
     * watcher restores the text color.
     */
    var hasError = false
    var userInfo: OtherUserInfo? = null
    /**
     * Becomes true on any user change. canSubmit returns it as its final answer, so a record
     * loaded for editing cannot be submitted until something has been changed.
     */
    var dirty = false
    /**
     * Created on the first tap of the add-tag position and reused afterwards. Each time it opens,
     * it is handed the current selection.
     */
    var tagDialog: AITagChooseDialog? = null
    /**
     * This key and the four below are passed to sendRequest and compared in onSuccess to tell
     * responses apart.
     */
    private val dispositionKey = "DATA_DISPOSITION"
    private val languageKey = "DATA_LANGUAGE"
    private val addLabelKey = "WEB_ADD_LEBEL"
    private val aiTypeKey = "DATA_AI_TYPE"
    private val aiDetailKey = "WEB_GET_AIDETAIL"
    private var filterImages = mutableListOf<FilterImage>()
    private var dispositionList = mutableListOf<NeedDataBean>()
    private var languageList = mutableListOf<NeedDataBean>()
    private var aiTypeList = mutableListOf<NeedDataBean>()
    /**
     * The same list instance is given to AITagChooseAdapter. Every change therefore mutates it in
     * place and then notifies the adapter.
     */
    private var selectedTags: MutableList<AITagInfo> = mutableListOf()
    /**
     * Rebuilt from selectedTags just before each request and joined with commas. For example, tags
     * with ids 3 and 7 give "3,7".
     */
    private var selectedTagIds = mutableListOf<String>()
    /**
     * Display name of the chosen language. canSubmit requires it to be non-empty.
     */
    private var languageStyle = ""
    /**
     * Set to "head" or "home" before the picker opens. pickImage reads it to choose the crop
     * ratio, and uploadImage reads it to choose which URL and view to fill.
     */
    var imageType = ""
    /**
     * A non-empty value makes showConfirmDialog call editAi instead of createAi, and makes
     * handleExit close without the draft prompt.
     */
    var aiUuid = ""
    var extraInfo = ""
    /**
     * Id of the draft being resumed, or empty. createAi and saveDraft send it so they act on that
     * draft.
     */
    var draftId = ""

    /**
     * One shared listener for every clickable view registered in initView, so all taps go through
     * the debounce in onViewClick.
     */
    private val clickListener = View.OnClickListener { v ->
        onViewClick(v)
    }

    /**
     * Keeps the icon and label of each option in step and the two options opposite.
     * ivMan.isSelected is later read as the gender, 1 when selected and 2 otherwise.
     */
    private fun setGenderSelected(isMale: Boolean) {
        binding.ivMan.isSelected = isMale
        binding.tvMan.isSelected = isMale
        binding.ivWoman.isSelected = !isMale
        binding.tvWoman.isSelected = !isMale
    }

    /**
     * Same pairing for privacy; ivOpen.isSelected later maps to privacy 1, otherwise 2.
     */
    private fun setPrivacySelected(isPublic: Boolean) {
        binding.ivOpen.isSelected = isPublic
        binding.tvOpen.isSelected = isPublic
        binding.ivPrivate.isSelected = !isPublic
        binding.tvPrivate.isSelected = !isPublic
    }

    /**
     * The summary shown for confirmation is built from name, gender and description only. The
     * dialog cannot be closed with back or by touching outside, so the user must answer it.
     */
    private fun showConfirmDialog() {
        val info = binding.etName.text.toString() +
                ",性别：" +
                (if (binding.ivMan.isSelected) "男" else "女") +
                ",身份背景：" +
                binding.etDescribe.text.toString()
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(AIInfoConfirmDialog(this, info, object : BooleanCallback {
                override fun onResult(result: Boolean) {
                    // Only a positive answer builds and sends the request; a negative one leaves
                    // the form as it was.
                    if (result) {
                        selectedTagIds.clear()
                        selectedTags.forEach {
                            selectedTagIds.add("${it.id}")
                        }
                        var bean: GenerateBean? = null
                        // The !! on both URLs relies on tv_next opening this dialog only when
                        // canSubmit is true, which needs both URLs to be non-empty.
                        bean = GenerateBean(
                            binding.etName.text.toString(),
                            binding.etDescribe.text.toString(),
                            natureId,
                            binding.etGreeting.text.toString(), "",
                            selectedTagIds.joinToString(","),
                            halfUrl!!, headUrl!!,
                            if (binding.ivMan.isSelected) 1 else 2,
                            if (binding.ivOpen.isSelected) 1 else 2,
                            "",
                            selectedTags, "$languageStyleId", languageStyle,
                            aiCatalogId, nature
                        )
                        // The choice depends only on aiUuid, so a resumed draft that also carries
                        // an ai_uuid is sent to editAi here, even though initData treated it as a
                        // draft.
                        if (aiUuid.isNotEmpty()) {
                            editAi(bean)
                        } else {
                            createAi(bean)
                            // The reporting request is sent only on the create path and is given
                            // no callback, so its outcome is ignored.
                            LJWeb.sendRequest(
                                LJWeb.service
                                    .reportedData("index", "create_ai", "")
                            )
                        }
                    }
                }
            })).show()
    }

    private fun showBottomSheet() {
        ensureSheet()
        sheetBuilder!!.dialog!!.show()
        val view = sheetBuilder!!.dialog!!.contentView!!
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val view = sheetBuilder!!.dialog!!.contentView!!
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Shared by the back button, the title back icon and the close path. Editing an existing AI
     * exits at once, and a new form prompts only when something has been entered.
     */
    private fun handleExit() {
        if (aiUuid.isNotEmpty()) {
            finishTransition()
            return
        }
        // Gender and privacy are not part of this test, because initView always leaves one option
        // of each selected.
        val isEmpty = !ObjectUtils.isNotEmpty(headUrl) && !ObjectUtils.isNotEmpty(halfUrl) &&
                binding.etName.text.toString().isEmpty() &&
                binding.etDescribe.text.toString().isEmpty() &&
                !ObjectUtils.isNotEmpty(natureId) &&
                languageStyleId == 0 &&
                !ObjectUtils.isNotEmpty(aiCatalogId) &&
                binding.etGreeting.text.toString().isEmpty() &&
                !ObjectUtils.isNotEmpty(selectedTags)
        if (isEmpty) {
            finishTransition()
        } else {
            // Confirm goes to saveDraft, which leaves the screen only after the server replies.
            // Cancel leaves at once without saving.
            DialogUtils.showCustomConfirmDialog(this, "是否保存草稿并退出？",
                "", "保存并退出", "直接退出",
                object : ConfirmListener {
                    override fun onCancel() {
                        finishTransition()
                    }

                    override fun onConfirm() {
                        saveDraft()
                    }
                })
        }
    }

    /**
     * A "local" result opens the crop picker. Any other result starts AutomacImageActivity with a
     * "sex" extra of "boy" or "girl" taken from the current gender choice.
     */
    private fun showImagePicker() {
        XPopup.Builder(this).asCustom(AIImageChooseDialog(this, object : StringCallback {
            override fun onResult(result: String) {
                if (result == "local") {
                    pickImage()
                } else {
                    val intent = Intent()
                    intent.setClass(this@AIGenerateActivity, AutomacImageActivity::class.java)
                    if (binding.ivMan.isSelected) {
                        intent.putExtra("sex", "boy")
                    } else {
                        intent.putExtra("sex", "girl")
                    }
                    startActivity(intent)
                }
            }
        })).show()
    }

    /**
     * The loading dialog cannot be cancelled. On failure it is just hidden, and the previous image
     * and URL stay as they were.
     */
    private fun uploadImage(path: String) {
        showLoadingDialog("正在上传图片", false)
        FileUploadUtils.uploadImage(path, object : WebCallback<UploadImageBean> {
            override fun onSuccess(methodName: String, message: String, result: UploadImageBean) {
                hideDialog()
                // Only "head" fills the avatar slot; any other imageType, including "home", fills
                // the body slot.
                if (imageType == "head") {
                    headUrl = result.img_url
                    // The transparent background replaces the placeholder drawn in initView, so
                    // the placeholder no longer shows behind the uploaded image.
                    binding.ivHead.setBackgroundColor(resources.getColor(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent))
                    binding.ivHead.setImageUrl(headUrl)
                } else {
                    halfUrl = result.img_url
                    binding.ivBody.setBackgroundColor(resources.getColor(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent))
                    binding.ivBody.setImageUrl(halfUrl)
                }
                dirty = true
                canSubmit()
                binding.tvNext.isSelected = canSubmit()
            }

            override fun onFailure(
                methodName: String, code: Int, message: String,
                errorData: String?
            ) {
                hideDialog()
            }
        })
    }

    /**
     * Each bean field is asserted with !!, which the confirm flow supports: canSubmit required
     * natureId, aiCatalogId and languageStyle, and the text fields are never null. draftId goes in
     * as "" when empty.
     */
    private fun createAi(generateBean: GenerateBean) {
        showLoadingDialog("加载中", false)
        LJWeb.sendRequest(
            LJWeb.service.cloneOther(
                generateBean.nick_name!!, "${generateBean.sex}",
                "${generateBean.privacy}",
                generateBean.set_description!!, generateBean.natureId!!,
                generateBean.salutation!!, "",
                generateBean.tag_ids!!, generateBean.home_photo!!, generateBean.avatar!!, "",
                generateBean.language!!, generateBean.language_name!!, generateBean.ai_type_id!!,
                generateBean.nature!!, if (ObjectUtils.isEmpty(draftId)) "" else draftId, "", ""
            ), object : WebCallback<AIUUIDInfo> {
                // Posts created_successfully, which onReceiveEventInfo also handles. It then opens
                // the preview screen for the returned ai_uuid and closes this one.
                override fun onSuccess(methodName: String, message: String, result: AIUUIDInfo) {
                    hideDialog()
                    showToast("信息已提交")
                    EventInfoUtils.postInfo("created_successfully", true)
                    val intent = Intent()
                    intent.setClass(this@AIGenerateActivity, AIPreviewV2Activity::class.java)
                    intent.putExtra("ai_uuid", result.ai_uuid)
                    startActivity(intent)
                    finishTransition()
                }

                // Sets hasError and highlights the field named by the server message. The when
                // takes only the first matching branch, so a message that mentions both the
                // description keyword and the nickname keyword highlights only the description
                // box.
                override fun onFailure(
                    methodName: String, code: Int, message: String,
                    errorData: String?
                ) {
                    hideDialog()
                    hasError = true
                    // The fill color follows the current dark mode, so the highlighted box keeps
                    // the theme's fill and only gains the stroke.
                    val bgColor = if (DarkUtil.isDark()) {
                        Color.parseColor("#252536")
                    } else {
                        Color.parseColor("#FAFAFC")
                    }
                    when {
                        message.contains("设定") || message.contains("背景") -> {
                            val drawable = DrawableCreator.Builder()
                                .setCornersRadius(AutoSizeUtils.dp2px(this@AIGenerateActivity, 6f).toFloat())
                                .setSolidColor(bgColor)
                                .setStrokeWidth(3f)
                                .setStrokeColor(Color.parseColor("#FF0F0F"))
                                .build()
                            binding.llIdBg.background = drawable
                        }

                        message.contains("问候语") -> {
                            val drawable = DrawableCreator.Builder()
                                .setCornersRadius(AutoSizeUtils.dp2px(this@AIGenerateActivity, 6f).toFloat())
                                .setSolidColor(bgColor)
                                .setStrokeWidth(3f)
                                .setStrokeColor(Color.parseColor("#FF0F0F"))
                                .build()
                            binding.llGreeting.background = drawable
                        }

                        message.contains("昵称") -> {
                            binding.etName.setTextColor(Color.parseColor("#FF0F0F"))
                        }
                    }
                }
            }
        )
    }

    private fun onViewClick(v: View) {
        // Clicks for which DebouncingUtils.isValid returns false are dropped before any state changes, including the
        // cursor toggle below.
        if (!DebouncingUtils.isValid(v, 1000L)) {
            return
        }
        // Any tap other than on the name field hides its cursor, and a tap on the name field shows
        // it. This happens before the per-view handling below.
        if (v.id != R.id.et_name) {
            binding.etName.isCursorVisible = false
        }
        when (v.id) {
            R.id.et_name -> binding.etName.isCursorVisible = true

            // The camera icon and the image itself act the same way. Each records which slot the
            // picked image is for before opening the picker.
            R.id.iv_head, R.id.iv_head_camera -> {
                imageType = "head"
                showImagePicker()
            }

            R.id.iv_body, R.id.iv_body_camera -> {
                imageType = "home"
                showImagePicker()
            }

            R.id.iv_title_left -> handleExit()
            R.id.iv_man, R.id.tv_man -> {
                setGenderSelected(true)
                dirty = true
            }

            R.id.iv_woman, R.id.tv_woman -> {
                setGenderSelected(false)
                dirty = true
            }

            R.id.iv_open, R.id.tv_open -> {
                setPrivacySelected(true)
                dirty = true
            }

            R.id.iv_private, R.id.tv_private -> {
                setPrivacySelected(false)
                dirty = true
            }

            // The dialog shows dispositionList as fetched in initData. Until that response arrives
            // the list is empty, and the picked position always indexes this same list.
            R.id.tv_disposition -> {
                XPopup.Builder(this).hasStatusBarShadow(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(EditAIFeatureDialog(this, dispositionList, object : PositionListener {
                        override fun onPositionChanges(position: Int) {
                            // nature, natureId and the label are set together, so the emptiness
                            // checks and the request fields stay consistent.
                            nature = dispositionList[position].name
                            natureId = "${dispositionList[position].id}"
                            binding.tvDisposition.text = nature
                            dirty = true
                            binding.tvNext.isSelected = canSubmit()
                        }
                    })).show()
            }

            R.id.tv_language -> {
                XPopup.Builder(this).hasStatusBarShadow(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(EditAIFeatureDialog(this, languageList, object : PositionListener {
                        override fun onPositionChanges(position: Int) {
                            // Picking a language refreshes the next button here. The line at the
                            // end of onViewClick does not cover this, because it runs before the
                            // choice is made.
                            dirty = true
                            languageStyle = "${languageList[position].name}"
                            // The !! assumes each language entry from the server has an id. That
                            // id is what makes languageStyleId non-zero for the emptiness checks.
                            languageStyleId = languageList[position].id!!
                            binding.tvLanguage.text = languageStyle
                            binding.tvNext.isSelected = canSubmit()
                        }
                    })).show()
            }

            // Same pattern as the disposition picker, storing the id string and showing the name.
            R.id.tv_ai_type -> {
                XPopup.Builder(this).hasStatusBarShadow(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(EditAIFeatureDialog(this, aiTypeList, object : PositionListener {
                        override fun onPositionChanges(position: Int) {
                            dirty = true
                            aiCatalogId = "${aiTypeList[position].id}"
                            binding.tvAiType.text = aiTypeList[position].name
                            binding.tvNext.isSelected = canSubmit()
                        }
                    })).show()
            }

            // A tap while the button looks inactive does nothing, with no message shown.
            R.id.tv_next -> {
                if (canSubmit() && dirty) {
                    showConfirmDialog()
                }
            }

            // Uses the same emptiness test as handleExit. An untouched form just closes instead of
            // saving an empty draft.
            R.id.tv_save_draft -> {
                if ((!ObjectUtils.isNotEmpty(headUrl) && !ObjectUtils.isNotEmpty(halfUrl)) &&
                    binding.etName.text.toString().isEmpty() &&
                    binding.etDescribe.text.toString().isEmpty() &&
                    !ObjectUtils.isNotEmpty(natureId) &&
                    languageStyleId == 0 &&
                    !ObjectUtils.isNotEmpty(aiCatalogId) &&
                    binding.etGreeting.text.toString().isEmpty() &&
                    !ObjectUtils.isNotEmpty(selectedTags)
                ) {
                    finishTransition()
                } else {
                    saveDraft()
                }
            }

            R.id.tv_create_guide -> {
                UrlWebActivity.start(
                    this,
                    WebBean("AI创建指引", "https://api.app.example/create_help")
                )
            }
        }
        // Runs after every tap that passed the debounce. Dialog-based choices update the button
        // again in their own callbacks, because they finish later.
        binding.tvNext.isSelected = canSubmit()
    }

    /**
     * Sends the same fields as createAi with aiUuid first and no draftId. Success only closes the
     * screen, without opening a preview.
     */
    private fun editAi(generateBean: GenerateBean) {
        showLoadingDialog("加载中", false)
        LJWeb.sendRequest(
            LJWeb.service.editAiInfo(
                aiUuid,
                generateBean.nick_name!!,
                "${generateBean.sex}",
                "${generateBean.privacy}", generateBean.set_description!!,
                generateBean.natureId!!, generateBean.salutation!!, "",
                generateBean.tag_ids!!, generateBean.home_photo!!, generateBean.avatar!!, "",
                generateBean.language!!, generateBean.language_name!!,
                generateBean.ai_type_id!!, generateBean.nature!!, "", ""
            ),
            object : WebCallback<AIUUIDInfo> {
                override fun onSuccess(methodName: String, message: String, result: AIUUIDInfo) {
                    hideDialog()
                    showToast("信息已提交")
                    finishTransition()
                }

                // Mirrors createAi's failure handling. The greeting branch here matches one extra
                // keyword that createAi does not check.
                override fun onFailure(
                    methodName: String, code: Int, message: String,
                    errorData: String?
                ) {
                    hideDialog()
                    hasError = true
                    val bgColor = if (DarkUtil.isDark()) {
                        Color.parseColor("#252536")
                    } else {
                        Color.parseColor("#FAFAFC")
                    }
                    when {
                        message.contains("设定") || message.contains("背景") -> {
                            val drawable = DrawableCreator.Builder()
                                .setCornersRadius(AutoSizeUtils.dp2px(this@AIGenerateActivity, 6f).toFloat())
                                .setSolidColor(bgColor)
                                .setStrokeWidth(3f)
                                .setStrokeColor(Color.parseColor("#FF0F0F"))
                                .build()
                            binding.llIdBg.background = drawable
                        }

                        message.contains("问候语") || message.contains("打招呼") -> {
                            val drawable = DrawableCreator.Builder()
                                .setCornersRadius(AutoSizeUtils.dp2px(this@AIGenerateActivity, 6f).toFloat())
                                .setSolidColor(bgColor)
                                .setStrokeWidth(3f)
                                .setStrokeColor(Color.parseColor("#FF0F0F"))
                                .build()
                            binding.llGreeting.background = drawable
                        }

                        message.contains("昵称") -> {
                            binding.etName.setTextColor(Color.parseColor("#FF0F0F"))
                        }
                    }
                }
            }
        )
    }

    /**
     * Called from onSuccess for both an edited AI and a resumed draft, and asserts that userInfo
     * was set just before. Sex 1 selects male and any other value female, and privacy 1 selects
     * public and anything else private.
     */
    private fun fillFromUserInfo() {
        val data = userInfo!!
        headUrl = data.avatar
        binding.ivHead.setImageUrl(headUrl)
        halfUrl = data.home_photo
        binding.ivBody.setImageUrl(halfUrl)
        // Each setText on a watched field fires its watcher, which sets dirty to true and
        // recomputes the button.
        binding.etName.setText(data.nick_name)
        when (data.sex) {
            1 -> {
                setGenderSelected(true)
            }

            else -> {
                setGenderSelected(false)
            }
        }

        if (data.privacy == 1) {
            binding.ivOpen.isSelected = true
            binding.tvOpen.isSelected = true

            binding.ivPrivate.isSelected = false
            binding.tvPrivate.isSelected = false
        } else {
            binding.ivOpen.isSelected = false
            binding.tvOpen.isSelected = false

            binding.ivPrivate.isSelected = true
            binding.tvPrivate.isSelected = true
        }
        binding.etDescribe.setText(data.set_description)
        nature = data.nature
        // Built with a string template, so whatever nature_id holds is turned into its string
        // form.
        natureId = "${data.nature_id}"
        binding.tvDisposition.setText(nature)
        languageStyle = data.language_style
        languageStyleId = data.language_style_id
        binding.tvLanguage.setText(languageStyle)
        aiCatalogId = data.ai_catalog_id
        binding.tvAiType.setText(data.ai_catalog)
        binding.etGreeting.setText(data.salutation)
        // Each loaded label becomes an AITagInfo with a fixed 1 as its second argument. It is also
        // added to selectedTagIds, which is rebuilt before any request anyway.
        for (label in data.personal_label) {
            selectedTags.add(AITagInfo(label.id, 1, label.name))
            selectedTagIds.add("${label.id}")
        }
        refreshTagAdapter()
        // This must come after the setText calls above, whose watchers set dirty to true. It
        // leaves a resumed draft ready to submit, while an edit needs a real change first.
        dirty = draftId.isNotEmpty()
        binding.tvNext.isSelected = canSubmit()
    }

    private fun ensureSheet(): BottomGiftSheetBuilder? {
        if (sheetBuilder == null) {
            sheetBuilder = BottomGiftSheetBuilder(this)
            sheetBuilder!!.createDialog()
            sheetBuilder!!.show(this, true, filterImages, BottomSheetCallback())
        }
        return sheetBuilder
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // Both extras are asserted with !!, so callers must always pass them, using "" when not
        // needed.
        aiUuid = intent.getStringExtra("ai_uuid")!!
        draftId = intent.getStringExtra("draftId")!!
        // Edit mode needs a non-empty aiUuid and ObjectUtils.isEmpty(draftId). The name, divider and sex rows
        // are hidden, so those values come only from the loaded AI.
        if (aiUuid.isNotEmpty() && ObjectUtils.isEmpty(draftId)) {
            binding.tvTitleText.text = "编辑您的AI角色"
            binding.rlName.visibility = View.GONE
            binding.rlDivider.visibility = View.GONE
            binding.rlSex.visibility = View.GONE
            LJWeb.sendRequest(
                LJWeb.service.getOtherUserInfo(aiUuid),
                aiDetailKey, this
            )
            binding.tvNext.setText("保存编辑")
            binding.tvTitleText.text = "编辑您的AI角色"
            binding.tvSaveDraft.visibility = View.GONE
        } else {
            // A draft is fetched under the same aiDetailKey as an AI detail, so onSuccess fills
            // the form from either the same way.
            if (ObjectUtils.isNotEmpty(draftId)) {
                LJWeb.sendRequest(LJWeb.service.getDraftInfo(draftId), aiDetailKey, this)
            }
            binding.tvNext.setText("创建")
            binding.tvTitleText.text = "创建您的AI角色"
        }

        // The three option lists are requested with types 2, 3 and 4 and return in any order.
        // Until each response arrives, its picker shows an empty list.
        LJWeb.sendRequest(
            LJWeb.service.fetchNeedData(2, 100, 1),
            dispositionKey, this
        )
        LJWeb.sendRequest(
            LJWeb.service.fetchNeedData(3, 100, 1),
            languageKey, this
        )
        LJWeb.sendRequest(
            LJWeb.service.fetchNeedData(4, 100, 1),
            aiTypeKey, this
        )
    }

    /**
     * Registers one listener on every tappable view and sets up the tag flow layout. It picks
     * themed placeholders for both image slots, attaches text watchers, and finally selects male
     * and public as defaults, which fillFromUserInfo may overwrite.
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
        binding.ivOpen.setOnClickListener(clickListener)
        binding.tvOpen.setOnClickListener(clickListener)
        binding.ivPrivate.setOnClickListener(clickListener)
        binding.tvPrivate.setOnClickListener(clickListener)
        binding.etName.setOnClickListener(clickListener)
        binding.tvAiType.setOnClickListener(clickListener)
        binding.tvCreateGuide.setOnClickListener(clickListener)
        binding.ivHeadCamera.setOnClickListener(clickListener)
        binding.ivBodyCamera.setOnClickListener(clickListener)
        binding.ivHead.setOnClickListener(clickListener)
        binding.ivBody.setOnClickListener(clickListener)
        binding.tvSaveDraft.setOnClickListener(clickListener)
        val autoLineFeedLayoutManager = AutoLineFeedLayoutManager()
        autoLineFeedLayoutManager
            .setDivider(24, 16)
        binding.idFlowlayout.layoutManager = autoLineFeedLayoutManager

        // The first call creates the adapter around selectedTags and attaches it, so later changes
        // only need a notify.
        refreshTagAdapter()
        binding.ivHead.setBackgroundResource(
            if (DarkUtil.isDark()) {
                R.mipmap.bg_createai_head_dark
            } else {
                R.mipmap.bg_createai_head
            }
        )
        binding.ivBody.setBackgroundResource(
            if (DarkUtil.isDark()) {
                R.mipmap.bg_createai_body_dark
            } else {
                R.mipmap.bg_createai_body
            }
        )
        binding.etDescribe.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Marks the form changed and rechecks the button. The counter shows the current length
            // over 800, for example "120/800" after 120 characters.
            override fun afterTextChanged(s: Editable?) {
                dirty = true
                binding.tvNext.isSelected = canSubmit()
                binding.tvDescCount.text = "${s.toString().length}/800"
                // After a failed submit, the first edit here restores the plain description
                // background and clears hasError for all fields.
                if (hasError) {
                    val drawable = DrawableCreator.Builder()
                        .setCornersRadius(AutoSizeUtils.dp2px(this@AIGenerateActivity, 6f).toFloat())
                        .setSolidColor(resources.getColor(R.color.ai_describe_ed_bg))
                        .build()
                    binding.llIdBg.background = drawable
                    hasError = false
                }
            }
        })

        binding.etGreeting.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                dirty = true
                binding.tvNext.isSelected = canSubmit()
                // Greeting counter against 60, for example "15/60".
                binding.tvGreetingCount.text = "${s.toString().length}/60"
                if (hasError) {
                    val drawable = DrawableCreator.Builder()
                        .setCornersRadius(AutoSizeUtils.dp2px(this@AIGenerateActivity, 6f).toFloat())
                        .setSolidColor(resources.getColor(R.color.ai_describe_ed_bg))
                        .build()
                    binding.llGreeting.background = drawable
                    hasError = false
                }
            }
        })

        binding.etName.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // On every edit it marks the form changed and rechecks the button. While hasError is
            // set, it restores the name text color.
            override fun afterTextChanged(s: Editable?) {
                dirty = true
                binding.tvNext.isSelected = canSubmit()
                if (hasError) {
                    binding.etName.setTextColor(Color.parseColor("#191A24"))
                }
            }
        })
        // Defaults for a new form, applied after the watchers are attached.
        setGenderSelected(true)
        setPrivacySelected(true)
    }

    /**
     * Re-reads dark mode, reapplies the theme and recreates the activity, so the placeholders and
     * colors chosen from DarkUtil match the new mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        setUITheme()
        recreate()
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {
            "created_successfully" -> {
                // check is asserted with !!. A true value closes this screen; createAi and
                // saveDraft both post this event on success.
                if (it.check!!) {
                    finishTransition()
                }
            }

            "EVENT_HALF_HEAD" -> {
                // Both image slots take the URLs from the event and lose their placeholder
                // backgrounds, and the button is rechecked.
                dirty = true
                binding.ivHead.setBackgroundColor(resources.getColor(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent))
                binding.ivBody.setBackgroundColor(resources.getColor(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent))
                val headInfo = it.info as HalfHeadInfo
                headUrl = headInfo.headUrl
                halfUrl = headInfo.halfUrl
                binding.ivHead.setImageUrl(headUrl)
                binding.ivBody.setImageUrl(halfUrl)
                binding.tvNext.isSelected = canSubmit()
                // When editing, the sex row is hidden in initData, so the event's sex is not
                // applied.
                if (aiUuid.isNotEmpty()) {
                    return
                }
                if (headInfo.sex == "boy") {
                    setGenderSelected(true)
                } else {
                    setGenderSelected(false)
                }
            }
        }
    }

    /**
     * Every keyed success first dismisses the loading dialog, then routes by key. The option lists
     * are cast unchecked and replace the previous lists, and an addLabelKey result is ignored.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        DialogUtils.dismissLoadingDialog()
        when (methodName) {
            dispositionKey -> {
                dispositionList = result as MutableList<NeedDataBean>
            }

            languageKey -> {
                languageList = result as MutableList<NeedDataBean>
            }

            aiTypeKey -> {
                aiTypeList = result as MutableList<NeedDataBean>
            }

            addLabelKey -> {
            }

            aiDetailKey -> {
                userInfo = result as OtherUserInfo
                fillFromUserInfo()
            }
        }
    }

    /**
     * In the listener, a position equal to the tag count (one past the last tag) opens the choose
     * dialog preloaded with the current selection. A position of -1 only refreshes the list and
     * the button.
     */
    fun refreshTagAdapter() {
        if (tagAdapter == null) {
            tagAdapter = AITagChooseAdapter(this, selectedTags)
            tagAdapter!!.isEditable = true
            tagAdapter!!.setPositionListener(object : PositionListener {
                override fun onPositionChanges(position: Int) {
                    if (position == selectedTags.size) {
                        if (tagDialog == null) {
                            tagDialog = AITagChooseDialog(
                                this@AIGenerateActivity, "",
                                TagResultCallback(this@AIGenerateActivity)
                            )
                        }
                        tagDialog!!.setChooseLabel(selectedTags)
                        XPopup.Builder(this@AIGenerateActivity).moveUpToKeyboard(false).asCustom(tagDialog).show()
                    } else if (position == -1) {
                        tagAdapter!!.notifyDataSetChanged()
                        binding.tvNext.isSelected = canSubmit()
                    }
                }
            })
            binding.idFlowlayout.adapter = tagAdapter
        } else {
            tagAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Public so it can be called from outside the activity. The response arrives under
     * addLabelKey, which onSuccess ignores.
     */
    fun addLabel(label: String) {
        LJWeb.sendRequest(LJWeb.service.addLabel(label), addLabelKey, this)
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    /**
     * Back goes through handleExit, so it gets the same draft prompt as the title back icon.
     */
    override fun onBackPressed() {
        handleExit()
    }

    /**
     * True only when name, description and greeting are non-empty, both image urls are non-empty,
     * at least one tag is chosen, and natureId, languageStyle and aiCatalogId are non-empty.
     * languageStyleId is never checked here.
     */
    fun canSubmit(): Boolean {
        // Any empty text field fails at once, before the other fields are checked.
        if ((binding.etName.text.toString().isEmpty() || binding.etDescribe.text.toString().isEmpty())
            || binding.etGreeting.text.toString().isEmpty()
        ) {
            return false
        }
        if (!headUrl.isNullOrEmpty() && !halfUrl.isNullOrEmpty() &&
            selectedTags.isNotEmpty() && natureId != null &&
            natureId!!.isNotEmpty() && languageStyle.isNotEmpty()
        ) {
            // For example, with every text filled, both images, two tags, a disposition and a
            // language, but aiCatalogId still null, the result is false. Once a type is picked,
            // the result is whatever dirty holds.
            if (aiCatalogId != null && aiCatalogId!!.isNotEmpty()) {
                return dirty
            }
        }
        return false
    }

    /**
     * Replaces the selection in place, so the adapter keeps the same list instance. It then marks
     * the form changed and rechecks the button.
     */
    class TagResultCallback(private val activity: AIGenerateActivity) : AITagCallBack {
        override fun onResult(result: List<AITagInfo>) {
            activity.selectedTags.clear()
            activity.selectedTags.addAll(result)
            activity.tagAdapter!!.notifyDataSetChanged()
            activity.dirty = true
            activity.binding.tvNext.isSelected = activity.canSubmit()
        }
    }

    //底部弹窗回调
    class BottomSheetCallback : BottomGiftSheetBuilder.OnGiftSheetListener {
        override fun onSheetShown(bottomGiftSheetBuilder: BottomGiftSheetBuilder?) {}

        override fun onItemSelected(
            bottomGiftSheetBuilder: BottomGiftSheetBuilder?,
            bean: FilterImage?, position: Int
        ) {
            ToastUtils.showShort("选择了$position")
        }

        override fun onGiftChosen(bottomGiftSheetBuilder: BottomGiftSheetBuilder?, bean: FilterImage?) {
            bottomGiftSheetBuilder!!.dialog!!.dismiss()
        }

        override fun onSheetCancel(bottomGiftSheetBuilder: BottomGiftSheetBuilder?) {
            bottomGiftSheetBuilder!!.dialog!!.dismiss()
        }

        override fun onSheetDismissed(bottomGiftSheetBuilder: BottomGiftSheetBuilder?) {
        }
    }

    /**
     * Unlike submit, it needs no canSubmit check, so any partial form can be saved. An unchosen
     * language is sent as "0", and sex and privacy come from the current selections.
     */
    private fun saveDraft() {
        selectedTagIds.clear()
        selectedTags.forEach {
            selectedTagIds.add("${it.id}")
        }
        // Each nullable field is swapped for "" when ObjectUtils.isEmpty returns true, because the request
        // below asserts every field with !!.
        val bean = GenerateBean(
            binding.etName.text.toString(),
            binding.etDescribe.text.toString(),
            if (ObjectUtils.isEmpty(natureId)) "" else natureId,
            binding.etGreeting.text.toString(), "",
            selectedTagIds.joinToString(","),
            if (ObjectUtils.isEmpty(halfUrl)) "" else halfUrl,
            if (ObjectUtils.isEmpty(headUrl)) "" else headUrl,
            if (binding.ivMan.isSelected) 1 else 2,
            if (binding.ivOpen.isSelected) 1 else 2,
            "",
            selectedTags, "$languageStyleId",
            if (ObjectUtils.isEmpty(languageStyle)) "" else languageStyle,
            if (ObjectUtils.isEmpty(aiCatalogId)) "" else aiCatalogId,
            if (ObjectUtils.isEmpty(nature)) "" else nature,
        )
        // After the bean is built, every value asserted below is non-null.
        showLoadingDialog("加载中", false)
        LJWeb.sendRequest(
            LJWeb.service.saveDraft(
                if (!ObjectUtils.isEmpty(draftId)) draftId else "",
                bean.nick_name!!, "${bean.sex}", "${bean.privacy}",
                bean.set_description!!, bean.natureId!!, bean.nature!!,
                bean.language!!, bean.language_name!!, bean.ai_type_id!!,
                bean.salutation!!, bean.tag_ids!!, bean.avatar!!, bean.home_photo!!, "", ""
            ), object : WebCallback<Void> {
                // On success it posts created_successfully with true, the same event createAi
                // posts.
                override fun onSuccess(methodName: String, message: String, result: Void) {
                    hideDialog()
                    showToast("草稿已保存")
                    EventInfoUtils.postInfo("created_successfully", true)
                    // When ActivityUtils.isActivityExistsInStack returns true for MyAIDraftActivity this screen finishes.
                    // Otherwise it is handed to ActivityUtils.startActivity and this screen stays open.
                    if (ActivityUtils.isActivityExistsInStack(MyAIDraftActivity::class.java)) {
                        finishTransition()
                    } else {
                        ActivityUtils.startActivity(
                            MyAIDraftActivity::class.java
                        )
                    }
                }

                // On failure it only hides the loading dialog, leaving the form and draftId
                // unchanged.
                override fun onFailure(
                    methodName: String, code: Int, message: String,
                    errorData: String?
                ) {
                    hideDialog()
                }
            }
        )
    }

    /**
     * The crop ratio is 1 by 1 for the avatar, and 9 by 16 only when imageType is "home".
     */
    private fun pickImage() {
        var width = 1f
        var height = 1f
        if (imageType == "home") {
            width = 9.0f
            height = 16.0f
        }
        MediaSelectorUtils.selectImageCrop(
            this, object : StringListCallback {
                override fun onResult(result: List<String>) {
                    // Only the first returned path is uploaded; it goes to the slot that imageType
                    // named when the picker opened.
                    val path = result[0]
                    uploadImage(path)
                }
            }, width, height
        )
    }
}
