/*
 * Runs a form that creates an AI character, edits an existing one, or resumes a saved draft.
 * initData picks the mode from the "ai_uuid" and "draftId" extras, then asks for the stored record
 * and three option lists. The answers come back through this activity's own WebCallback onSuccess,
 * routed by tag strings. Clicks go through one debounced listener, and edits go through
 * TextWatchers that set `dirty` and clear error styling. `textWatchSuppressed` lets one text
 * change after a server rejection keep its highlight. Submitting runs validateForm, then
 * showConfirmDialog, which builds a GenerateBean and calls createAi or editAi; saveDraft sends the
 * same fields without validation.
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.res.Configuration
import android.graphics.Color
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ToastUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.AITagInfo
import com.lordalia.baselibrary.bean.other.AIUUIDInfo
import com.lordalia.baselibrary.bean.other.FilterImage
import com.lordalia.baselibrary.bean.other.GenerateBean
import com.lordalia.baselibrary.bean.other.HalfHeadInfo
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.PersonalLabel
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
import com.lordalia.baselibrary.utils.StringUtils
import com.lordalia.baselibrary.views.dialog.EditAIFeatureDialog
import com.lordalia.baselibrary.views.layoutmanager.AutoLineFeedLayoutManager
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAigenerateV2Binding
import com.belrofen.ailover.ui.mine.adapter.AITagChooseAdapter
import com.belrofen.ailover.ui.mine.dialog.AIImageChooseDialog
import com.belrofen.ailover.ui.mine.dialog.AIInfoConfirmDialog
import com.belrofen.ailover.ui.mine.dialog.AITagChooseDialog
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.view.bottomdialog.BottomGiftSheetBuilder

import me.jessyan.autosize.utils.AutoSizeUtils

import org.json.JSONObject

/**
 * Passes itself as the WebCallback for requests sent with a tag string; replies to those requests
 * arrive in onSuccess and onFailure below, with the tag as methodName.
 */
class AIGenerateV2Activity : BaseActivity<ActivityAigenerateV2Binding>(R.layout.activity_aigenerate_v2), WebCallback<Any> {

    /**
     * Draws the normal card look: 6dp rounded corners with a fill that depends on dark mode and no
     * stroke. Text watchers and validateForm use it to undo setErrorBackground.
     */
    private fun setCardBackground(llContent: BLLinearLayout) {
        val bgColor = if (DarkUtil.isDark()) {
            Color.parseColor("#252536")
        } else {
            Color.parseColor("#FAFAFC")
        }
        llContent.setBackground(
            DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(this, 6f).toFloat())
                .setSolidColor(bgColor)
                .build()
        )
    }

    /**
     * Uses the same radius and fill as setCardBackground and adds a stroke of width 3 in #FF0F0F.
     * Because only the stroke differs, switching between the two methods changes just the outline.
     */
    private fun setErrorBackground(llContent: BLLinearLayout) {
        val bgColor = if (DarkUtil.isDark()) {
            Color.parseColor("#252536")
        } else {
            Color.parseColor("#FAFAFC")
        }
        llContent.setBackground(
            DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(this, 6f).toFloat())
                .setSolidColor(bgColor)
                .setStrokeWidth(3f)
                .setStrokeColor(Color.parseColor("#FF0F0F"))
                .build()
        )
    }

    /**
     * The cast requires rlTop to sit directly in a LinearLayout, or it throws ClassCastException.
     * The fixed 520dp height matches the 520dp scroll range that updateHeaderAlpha uses once a
     * half image exists.
     */
    private fun adjustImageHeight() {
        val layoutParams = binding.rlTop.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = AutoSizeUtils.dp2px(this, 520f)
        binding.rlTop.layoutParams = layoutParams
    }

    /**
     * Works out each quick-insert chip's selected state and icon from whether the description
     * currently contains its keyword. For example, text "身份：x" selects tvIdenty with the purple
     * icon and leaves the other two grey. The description watcher calls this, so deleting a
     * keyword makes its chip clickable again.
     */
    private fun updateTagSelection() {
        //判断关键字
        if (binding.etDescribe.text.toString().contains("身份")) {
            binding.tvIdenty.isSelected = true
            binding.tvIdenty.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.ic_plus_purple), null, null, null
            )
        } else {
            binding.tvIdenty.isSelected = false
            binding.tvIdenty.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.ic_plus_grey), null, null, null
            )
        }
        if (binding.etDescribe.text.toString().contains("性格")) {
            binding.tvPersonality.isSelected = true
            binding.tvPersonality.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.ic_plus_purple), null, null, null
            )
        } else {
            binding.tvPersonality.isSelected = false
            binding.tvPersonality.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.ic_plus_grey), null, null, null
            )
        }
        if (binding.etDescribe.text.toString().contains("经历")) {
            binding.tvExperience.isSelected = true
            binding.tvExperience.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.ic_plus_purple), null, null, null
            )
        } else {
            binding.tvExperience.isSelected = false
            binding.tvExperience.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.ic_plus_grey), null, null, null
            )
        }
        binding.tvExperience.isSelected = binding.etDescribe.text.toString().contains("经历")
    }

    /**
     * Keeps each icon/label pair in step and sets the opposite pair to the reverse. Later code
     * reads ivMan.isSelected as the gender: showConfirmDialog and saveDraft send 1 for man and 2
     * for woman, and showImageChooser sends "boy" or "girl".
     */
    private fun setGenderSelected(isMan: Boolean) {
        binding.ivMan.isSelected = isMan
        binding.tvMan.isSelected = isMan
        binding.ivWoman.isSelected = !isMan
        binding.tvWoman.isSelected = !isMan
    }

    /**
     * ivOpen.isSelected is the privacy value that is later sent: 1 when open, 2 when private.
     */
    private fun setPrivacySelected(visible: Boolean) {
        binding.ivOpen.isSelected = visible
        binding.tvOpen.isSelected = visible
        binding.ivPrivate.isSelected = !visible
        binding.tvPrivate.isSelected = !visible
    }

    /**
     * Stays null until initBottomSheetHelper creates it the first time.
     */
    private var bottomSheetHelper: BottomGiftSheetBuilder? = null

    /**
     * natureId and nature are set together, either by the disposition picker or from a loaded
     * record. catalogId comes from the AI type picker. A languageStyleId of 0 means no language
     * chosen; confirmExit and the save-draft click test for it.
     */
    private var natureId: String? = null
    private var catalogId: String? = null
    private var languageStyleId: Int = 0
    private var nature: String? = null
    /**
     * Internal so that AITagResultCallback can notify it. refreshTagAdapter creates it once and
     * reuses it after that.
     */
    internal var tagAdapter: AITagChooseAdapter? = null

    /**
     * These hold the uploaded image URLs and are set by uploadImage, the EVENT_HALF_HEAD event or
     * bindOtherUserInfo. validateForm requires both, and the `!!` in showConfirmDialog depends on
     * that check.
     */
    var avatarUrl: String? = null
    var halfImageUrl: String? = null

    /**
     * A one-shot flag that createAi and editAi set on failure. The next afterTextChanged from any
     * of the five watched fields clears it and skips that watcher's reset of colors and card
     * outline. After a highlighted setText, the marked text therefore stays marked until the next
     * edit.
     */
    var textWatchSuppressed: Boolean = false

    // 从后台获取预填充的角色信息
    var otherUserInfo: OtherUserInfo? = null

    // 用户是否改动过表单
    var dirty: Boolean = false

    /**
     * Created on the first tap of the add-tag item and reused afterwards, so the callback captured
     * at creation stays in use.
     */
    var tagChooseDialog: AITagChooseDialog? = null

    /**
     * The summary shows the name, sex and description joined by commas. On confirm, selectedTagIds
     * is rebuilt from selectedTags, because the tag dialog changes only selectedTags. A non-empty
     * aiUuid sends the bean to editAi; otherwise it goes to createAi and a report request is also
     * sent.
     */
    private fun showConfirmDialog() {
        val content: String = binding.etName.text.toString() + "," + "性别：" + (if (binding.ivMan.isSelected) "男" else "女") + "," + "身份背景：" + binding.etDescribe.text.toString()
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                AIInfoConfirmDialog(this,
                    content, object : BooleanCallback {
                        override fun onResult(result: Boolean) {
                            if (result) {
                                // The ids are rebuilt from scratch. For example, tags with ids 5
                                // and 9 give the tag_ids string "5,9".
                                selectedTagIds.clear()
                                for (info in selectedTags) {
                                    selectedTagIds.add(info.id.toString())
                                }
                                // The arguments are positional, so their order must match
                                // GenerateBean's parameters. Both image `!!` depend on
                                // validateForm having passed. Sex and privacy are encoded as 1 or
                                // 2 from the selected icons.
                                val bean: GenerateBean = GenerateBean(binding.etName.text.toString(), binding.etDescribe.text.toString(), natureId, binding.etGreeting.text.toString(), "", selectedTagIds.joinToString(","), halfImageUrl!!, avatarUrl!!,
                                    if (binding.ivMan.isSelected) 1 else 2,
                                    if (binding.ivOpen.isSelected) 1 else 2, "", selectedTags, languageStyleId.toString(), languageStyle, catalogId,
                                    nature
                                )
                                // Edit mode returns here, so no create report is sent for an edit.
                                if (aiUuid.isNotEmpty()) {
                                    editAi(bean)
                                    return
                                }
                                // The report request is sent right after createAi is started,
                                // without waiting for its result.
                                createAi(bean)
                                // 上传运营数据
                                LJWeb.sendRequest(
                                    LJWeb.service.reportedData("index", "create_ai", "")
                                )

                            }
                        }
                    }
                )
            ).show()
    }

    /**
     * Shows the lazily built sheet. The global-layout listener removes itself on the first layout
     * pass, so its body runs only once per call.
     */
    private fun showBottomSheet() {
        initBottomSheetHelper()
        bottomSheetHelper!!.dialog!!.show()
        val view: View = bottomSheetHelper!!.dialog!!.contentView!!
        view.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val contentView: View = bottomSheetHelper!!.dialog!!.contentView!!
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }
            })
    }

    /**
     * Built once. The first call fixes the filter list and listener.
     */
    private fun initBottomSheetHelper(): BottomGiftSheetBuilder? {
        if (bottomSheetHelper == null) {
            bottomSheetHelper = BottomGiftSheetBuilder(this)
            bottomSheetHelper!!.createDialog()
            bottomSheetHelper!!.show(this, true, filterImages, FilterSheetListener())
        }
        return bottomSheetHelper
    }

    /**
     * In edit mode the page closes with no prompt. In create mode it also closes at once when
     * every checked field is empty; otherwise it offers to save a draft. Gender, privacy, etMyname
     * and etRelationship are not part of the empty check.
     */
    private fun confirmExit() {
        if (aiUuid.isNotEmpty()) {
            finishTransition()
            return
        }
        // `!ObjectUtils.isNotEmpty(x)` is true for null and for empty strings or collections. This
        // condition is the same as the one used by the tv_save_draft click.
        if (!ObjectUtils.isNotEmpty(avatarUrl) && !ObjectUtils.isNotEmpty(halfImageUrl) && binding.etName.text.toString().isEmpty()
            && binding.etDescribe.text.toString()
                .isEmpty() && !ObjectUtils.isNotEmpty(natureId) && languageStyleId == 0 && !ObjectUtils.isNotEmpty(catalogId) && binding.etGreeting.text.toString().isEmpty() && !ObjectUtils.isNotEmpty(selectedTags)
        ) {
            finishTransition()
            return
        }
        // Confirm hands over to saveDraft, which decides on success whether to close the page or
        // open the draft list. Cancel closes the page without saving.
        DialogUtils.showCustomConfirmDialog(
            this,
            "是否保存草稿并退出？", "", "保存并退出", "直接退出", object : ConfirmListener {
                override fun onCancel() {
                    finishTransition()
                }

                override fun onConfirm() {
                    saveDraft()
                }
            }
        )
    }

    /**
     * A result of "local" opens the crop picker. Any other result opens AutomacImageActivity with
     * a "sex" extra taken from the current gender selection. imageType must already be set by the
     * click that led here.
     */
    private fun showImageChooser() {
        XPopup.Builder(this).asCustom(AIImageChooseDialog(this, object : StringCallback {
            override fun onResult(result: String) {
                if (result == "local") {
                    pickImage()
                } else {
                    val intent = Intent()
                    intent.setClass(this@AIGenerateV2Activity, AutomacImageActivity::class.java)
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
     * An imageType of "head" stores the avatar. Any other value stores the half image, resizes the
     * top area and switches the panels so the edit and avatar controls show and the create-image
     * panel hides. On failure the loading dialog closes and the URLs and `dirty` stay unchanged.
     */
    private fun uploadImage(path: String) {
        showLoadingDialog("正在上传图片", false)
        FileUploadUtils.uploadImage(path, object : WebCallback<UploadImageBean> {
            override fun onSuccess(methodName: String, message: String, result: UploadImageBean) {
                hideDialog()
                if (imageType == "head") {
                    avatarUrl = result.img_url
                    // Clears the placeholder background that initView set on ivHead, so the loaded
                    // image is not drawn over it.
                    binding.ivHead.setBackgroundColor(resources.getColor(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent))
                    binding.ivHead.setImageUrl(avatarUrl)
                } else {
                    halfImageUrl = result.img_url
                    binding.ivBody.setBackgroundColor(resources.getColor(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent))
                    binding.ivBody.setImageUrl(halfImageUrl)
                    adjustImageHeight()
                    binding.ivBodyShadow.visibility = View.VISIBLE
                    binding.rlEditHalfimage.visibility = View.VISIBLE
                    binding.rlChooseHeader.visibility = View.VISIBLE
                    binding.rlCreateImage.visibility = View.GONE
                }
                dirty = true
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                hideDialog()
            }
        })
    }

    /**
     * Sends the bean's fields in the order cloneOther expects, with empty strings in two slots.
     * The `!!` hold because validateForm required nature, language and type, and nature is set
     * together with natureId. A non-empty draftId is passed along. On success it opens
     * AIPreviewV2Activity with the returned ai_uuid and closes this page.
     */
    private fun createAi(generateBean: GenerateBean) {
        showLoadingDialog("加载中", false)
        LJWeb.sendRequest(
            LJWeb.service.cloneOther(
                generateBean.nick_name!!,
                generateBean.sex.toString(),
                generateBean.privacy.toString(),
                generateBean.set_description!!,
                generateBean.natureId!!,
                generateBean.salutation!!,
                "",
                generateBean.tag_ids!!,
                generateBean.home_photo!!,
                generateBean.avatar!!,
                "",
                generateBean.language!!,
                generateBean.language_name!!,
                generateBean.ai_type_id!!,
                generateBean.nature!!,
                if (ObjectUtils.isEmpty(draftId)) "" else draftId,
                binding.etMyname.text.toString(),
                binding.etRelationship.text.toString()
            ), object : WebCallback<AIUUIDInfo> {
                override fun onSuccess(methodName: String, message: String, result: AIUUIDInfo) {
                    hideDialog()
                    showToast("信息已提交")
                    EventInfoUtils.postInfo("created_successfully", true)
                    val intent: Intent = Intent()
                    intent.setClass(this@AIGenerateV2Activity, AIPreviewV2Activity::class.java)
                    intent.putExtra("ai_uuid", result.ai_uuid)
                    startActivity(intent)
                    finishTransition()
                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                    // Sets the suppress flag before any setText, so the watcher fired by that
                    // setText leaves the highlight and outline in place. errorData that is not
                    // valid JSON, or an unknown "field", leaves only the flag set, and the next
                    // edit in any watched field then uses it up.
                    hideDialog()
                    textWatchSuppressed = true
                    if (StringUtils.isGoodJson(errorData)) {
                        val jsonObject = JSONObject(errorData!!)
                        val fieldName: String = jsonObject.optString("field")
                        val keyword: String = jsonObject.optString("keyword")
                        // The "field" value picks the input to mark. Its text is replaced with
                        // what StringUtils.getHightString returns for the "keyword" and the
                        // current text, and most cases also outline the card and scroll toward it.
                        when (fieldName) {
                            "nick_name" -> {
                                // The name has no card outline, so only the text changes, and the
                                // view scrolls to the top.
                                binding.etName.setText(
                                    StringUtils.getHightString(
                                        resources.getColor(R.color.font_red),
                                        keyword, binding.etName.text.toString()
                                    )
                                )
                                binding.svContent.fullScroll(View.FOCUS_UP)
                            }

                            "salutation" -> {
                                setErrorBackground(binding.llGreeting)
                                binding.etGreeting.setText(
                                    StringUtils.getHightString(
                                        resources.getColor(R.color.font_red),
                                        keyword, binding.etGreeting.text.toString()
                                    )
                                )
                                binding.svContent.fullScroll(View.FOCUS_DOWN)
                            }

                            "custom_nick_name" -> {
                                setErrorBackground(binding.llMyname)
                                binding.etMyname.setText(
                                    StringUtils.getHightString(
                                        resources.getColor(R.color.font_red),
                                        keyword, binding.etMyname.text.toString()
                                    )
                                )
                            }

                            "set_description" -> {
                                setErrorBackground(binding.llIdBg)
                                binding.etDescribe.setText(
                                    StringUtils.getHightString(
                                        resources.getColor(R.color.font_red),
                                        keyword, binding.etDescribe.text.toString()
                                    )
                                )
                                // Scrolls to llBackground's current top, which is the section
                                // holding the description.
                                binding.svContent.smoothScrollTo(0, binding.llBackground.getTop())
                            }

                            "custom_background" -> {
                                setErrorBackground(binding.llRelation)

                                val text = StringUtils.getHightString(
                                    resources.getColor(R.color.font_red),
                                    keyword, binding.etRelationship.text.toString()
                                )
                                if (text is Spanned) {
                                    println("有span")
                                } else {
                                    println("无span")
                                }
                                // toString on a Spanned keeps only the characters, so
                                // customBackground holds the text without the highlight spans.
                                customBackground = text.toString()
                                binding.etRelationship.setText(text)
                            }

                            else -> {

                            }

                        }
                    }
                }
            })
    }

    // 保存编辑
    private fun editAi(generateBean: GenerateBean) {
        // Sends the same fields as createAi with aiUuid first and no draft id. On success the page
        // just closes. Failure handling differs from createAi: it matches substrings of `message`
        // instead of parsing errorData, and only the first matching branch applies. It never calls
        // setText, so the flag set here is used up by the user's next edit in any watched field.
        showLoadingDialog("加载中", false)
        LJWeb.sendRequest(
            LJWeb.service.editAiInfo(
                aiUuid,
                generateBean.nick_name!!,
                generateBean.sex.toString(),
                generateBean.privacy.toString(),
                generateBean.set_description!!,
                generateBean.natureId!!,
                generateBean.salutation!!,
                "",
                generateBean.tag_ids!!,
                generateBean.home_photo!!,
                generateBean.avatar!!,
                "",
                generateBean.language!!,
                generateBean.language_name!!,
                generateBean.ai_type_id!!,
                generateBean.nature!!,
                binding.etMyname.text.toString(),
                binding.etRelationship.text.toString()
            ),
            object : WebCallback<AIUUIDInfo> {
                override fun onSuccess(methodName: String, message: String, result: AIUUIDInfo) {
                    hideDialog()
                    showToast("信息已提交")
                    finishTransition()
                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                    hideDialog()
                    textWatchSuppressed = true
                    // Picks the same fill as setCardBackground, so the outlined card matches what
                    // setErrorBackground would draw.
                    val bgColor = if (DarkUtil.isDark()) {
                        Color.parseColor("#252536")
                    } else {
                        Color.parseColor("#FAFAFC")
                    }
                    if (message.contains("设定") || message.contains("背景")) {
                        binding.llIdBg.setBackground(
                            DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(this@AIGenerateV2Activity, 6f).toFloat()).setSolidColor(bgColor)
                                .setStrokeWidth(3f)
                                .setStrokeColor(Color.parseColor("#FF0F0F"))
                                .build()
                        )
                    } else if (message.contains("问候语") || message.contains("打招呼")) {
                        binding.llGreeting.setBackground(
                            DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(this@AIGenerateV2Activity, 6f).toFloat()).setSolidColor(bgColor)
                                .setStrokeWidth(3f)
                                .setStrokeColor(Color.parseColor("#FF0F0F"))
                                .build()
                        )
                    } else if (message.contains("昵称")) {
                        // Only the text color changes. The name watcher sets it back on the next
                        // change that is not suppressed.
                        binding.etName.setTextColor(Color.parseColor("#FF0F0F"))
                    }
                }
            })
    }

    // 构建预填充
    private fun bindOtherUserInfo() {
        // Fills the form from otherUserInfo for both edit and draft loads, and assumes onSuccess
        // has just set it. Sex 1 selects man and any other value selects woman; privacy 1 selects
        // open and any other value selects private. Labels are appended to selectedTags and
        // selectedTagIds without clearing them first.
        avatarUrl = otherUserInfo!!.avatar
        binding.ivHead.setImageUrl(avatarUrl)
        halfImageUrl = otherUserInfo!!.home_photo
        binding.ivBody.setImageUrl(halfImageUrl)
        adjustImageHeight()
        binding.ivBodyShadow.visibility = View.VISIBLE
        binding.etName.setText(otherUserInfo!!.nick_name)
        binding.rlEditHalfimage.visibility = View.VISIBLE
        binding.rlChooseHeader.visibility = View.VISIBLE
        binding.rlCreateImage.visibility = View.GONE
        if (otherUserInfo!!.sex == 1) {
            setGenderSelected(true)
        } else {
            setGenderSelected(false)
        }

        if (otherUserInfo!!.privacy == 1) {
            binding.ivOpen.setSelected(true)
            binding.tvOpen.setSelected(true)
            binding.ivPrivate.setSelected(false)
            binding.tvPrivate.setSelected(false)
        } else {
            binding.ivOpen.setSelected(false)
            binding.tvOpen.setSelected(false)
            binding.ivPrivate.setSelected(true)
            binding.tvPrivate.setSelected(true)
        }
        binding.etDescribe.setText(otherUserInfo!!.set_description)
        nature = otherUserInfo!!.nature
        natureId = otherUserInfo!!.nature_id.toString()
        binding.tvDisposition.setText(nature)
        languageStyle = otherUserInfo!!.language_style
        languageStyleId = otherUserInfo!!.language_style_id
        binding.tvLanguage.setText(languageStyle)
        catalogId = otherUserInfo!!.ai_catalog_id
        binding.tvAiType.setText(otherUserInfo!!.ai_catalog)

        binding.etGreeting.setText(otherUserInfo!!.salutation)
        binding.etMyname.setText(otherUserInfo!!.custom_nick_name)
        binding.etRelationship.setText(otherUserInfo!!.custom_background)
        for (label: PersonalLabel in otherUserInfo!!.personal_label) {
            selectedTags.add(AITagInfo(label.id, 1, label.name))
            selectedTagIds.add(label.id.toString())
        }
        refreshTagAdapter()


        // Each setText above has already set `dirty` through the watchers, so it is overwritten
        // here: true for a draft, false for an edit. An unchanged edit therefore does nothing when
        // Next is pressed.
        dirty = (draftId.isNotEmpty())
    }

    /**
     * These strings go out as methodName with tag-routed requests and select the branch in
     * onSuccess, so each one must stay distinct.
     */
    private val dispositionTag = "DATA_DISPOSITION"
    private val languageTag = "DATA_LANGUAGE"
    private val addLabelTag = "WEB_ADD_LEBEL"
    private val aiTypeTag = "DATA_AI_TYPE"
    private val aiDetailTag = "WEB_GET_AIDETAIL"
    private var filterImages: MutableList<FilterImage> = mutableListOf()
    /**
     * Each list is replaced as a whole by onSuccess and stays empty until its request returns. The
     * picker callbacks ignore out-of-range positions, which covers a picker opened before the data
     * arrives.
     */
    private var dispositionOptions: MutableList<NeedDataBean> = mutableListOf()
    private var languageOptions: MutableList<NeedDataBean> = mutableListOf()
    private var aiTypeOptions: MutableList<NeedDataBean> = mutableListOf()

    /**
     * Internal so AITagResultCallback can replace its contents. Every change to it is followed by
     * refreshTagAdapter or notifyDataSetChanged so the flow layout shows the new list.
     */
    internal val selectedTags: MutableList<AITagInfo> = mutableListOf()
    /**
     * Derived from selectedTags just before each submit or draft save, not kept in step in
     * between.
     */
    private val selectedTagIds: MutableList<String> = mutableListOf()
    /**
     * An empty string means no language is chosen; validateForm requires a value.
     */
    private var languageStyle: String = ""
    /**
     * Holds either "head" or "home" and is set by the image clicks before the chooser opens.
     * pickImage reads it to choose the crop ratio, and uploadImage reads it to choose the target.
     */
    var imageType: String = ""
    /**
     * Other methods test only this value for edit mode, so a page opened with both extras loads
     * the draft but submits through editAi and closes without a prompt.
     */
    var aiUuid: String = ""
    var extraInfo: String = ""
    /**
     * An empty value makes saveDraft create a new draft and createAi send an empty draft id.
     */
    var draftId: String = ""
    var customBackground: String = ""

    /**
     * Ignores repeat clicks on the same view within 1000 ms. Any click other than the name field
     * hides the name cursor, and the et_name branch shows it again.
     */
    private val clickListener = View.OnClickListener { view ->

        if (!DebouncingUtils.isValid(view, 1000L)) {
            return@OnClickListener
        }
        if (view.id != R.id.et_name) {
            binding.etName.isCursorVisible = false
        }
        when (view.id) {
            R.id.tv_next -> {
                // validateForm runs first, so errors are marked even when `dirty` is false. A
                // valid but unchanged form does nothing and shows no message.
                if (validateForm() && dirty) {
                    showConfirmDialog()
                }
            }

            R.id.iv_title_left -> {
                confirmExit()
            }

            R.id.iv_woman,
            R.id.tv_woman -> {
                setGenderSelected(false)
                dirty = true
            }

            R.id.iv_private,
            R.id.tv_private -> {
                setPrivacySelected(false)
                dirty = true
            }

            R.id.iv_man,
            R.id.tv_man -> {
                setGenderSelected(true)
                dirty = true
            }

            R.id.iv_open,
            R.id.tv_open -> {
                setPrivacySelected(true)
                dirty = true
            }

            // The three picker branches work the same way: the dialog reports a position, a
            // position outside the current list is ignored, and otherwise the chosen id and name
            // are stored, shown and marked as a change.
            R.id.tv_disposition -> {
                XPopup.Builder(this)
                    .hasStatusBarShadow(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(EditAIFeatureDialog(this, dispositionOptions, object : PositionListener {
                        override fun onPositionChanges(position: Int) {
                            if (position !in dispositionOptions.indices) return
                            nature = dispositionOptions.get(position).name
                            natureId = dispositionOptions.get(position).id.toString()
                            binding.tvDisposition.setText(nature)
                            dirty = true
                        }
                    }))
                    .show()
            }

            R.id.tv_language -> {
                XPopup.Builder(this)
                    .hasStatusBarShadow(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(EditAIFeatureDialog(this, languageOptions, object : PositionListener {
                        override fun onPositionChanges(position: Int) {
                            if (position !in languageOptions.indices) return
                            dirty = true
                            languageStyle = languageOptions.get(position).name.toString()
                            // Assumes every language option carries an id.
                            languageStyleId = languageOptions.get(position).id!!
                            binding.tvLanguage.setText(languageStyle)
                        }
                    }))
                    .show()
            }

            R.id.tv_ai_type -> {
                XPopup.Builder(this)
                    .hasStatusBarShadow(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(EditAIFeatureDialog(this, aiTypeOptions, object : PositionListener {
                        override fun onPositionChanges(position: Int) {
                            if (position !in aiTypeOptions.indices) return
                            dirty = true
                            catalogId = aiTypeOptions.get(position).id.toString()
                            binding.tvAiType.setText(aiTypeOptions.get(position).name)
                        }
                    }))
                    .show()
            }

            R.id.et_name -> {
                binding.etName.isCursorVisible = true
            }

            // The three chip branches act only when the chip is not yet selected. They add the
            // keyword with a colon, starting a new line when the text is not empty. For example,
            // "" becomes "身份：" and "abc" becomes "abc\n身份：". The caret then moves to the end.
            // Clicking a chip that is already selected does nothing.
            R.id.tv_identy -> {
                if (!binding.tvIdenty.isSelected) {
                    binding.tvIdenty.isSelected = true
                    binding.tvIdenty.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(R.mipmap.ic_plus_purple),
                        null,
                        null,
                        null
                    )
                    if (binding.etDescribe.text.toString().isEmpty()) {
                        binding.etDescribe.setText(binding.etDescribe.text.toString() + "身份：")
                    } else {
                        binding.etDescribe.setText(binding.etDescribe.text.toString() + "\n身份：")
                    }
                    binding.etDescribe.setSelection(binding.etDescribe.text.toString().length)
                }
            }

            R.id.tv_personality -> {
                if (!binding.tvPersonality.isSelected) {
                    binding.tvPersonality.isSelected = true
                    binding.tvPersonality.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(R.mipmap.ic_plus_purple),
                        null,
                        null,
                        null
                    )
                    if (binding.etDescribe.text.toString().isEmpty()) {
                        binding.etDescribe.setText(binding.etDescribe.text.toString() + "性格：")
                    } else {
                        binding.etDescribe.setText(binding.etDescribe.text.toString() + "\n性格：")
                    }
                    binding.etDescribe.setSelection(binding.etDescribe.text.toString().length)

                }
            }

            R.id.tv_experience -> {
                if (!binding.tvExperience.isSelected) {
                    binding.tvExperience.isSelected = true
                    binding.tvExperience.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(R.mipmap.ic_plus_purple),
                        null,
                        null,
                        null
                    )
                    if (binding.etDescribe.text.toString().isEmpty()) {
                        binding.etDescribe.setText(binding.etDescribe.text.toString() + "经历：")
                    } else {
                        binding.etDescribe.setText(binding.etDescribe.text.toString() + "\n经历：")
                    }
                    binding.etDescribe.setSelection(binding.etDescribe.text.toString().length)

                }
            }

            R.id.tv_create_guide -> {
                UrlWebActivity.start(this, WebBean("AI创建指引", "https://api.app.example/create_help"))
            }

            // All four half-image views set "home", which gives a 9:16 crop; the head views below
            // set "head", which gives 1:1.
            R.id.tv_choose_half_image,
            R.id.iv_body_camera,
            R.id.rl_edit_halfimage,
            R.id.iv_body -> {
                imageType = "home"
                showImageChooser()
            }

            R.id.iv_head_camera,
            R.id.rl_choose_header,
            R.id.iv_head -> {
                imageType = "head"
                showImageChooser()
            }

            // An entirely empty form, judged by the same check as confirmExit, closes without
            // sending a request.
            R.id.tv_save_draft -> {

                if (!ObjectUtils.isNotEmpty(avatarUrl) && !ObjectUtils.isNotEmpty(halfImageUrl) && binding.etName.text.toString().isEmpty()
                    && binding.etDescribe.text.toString()
                        .isEmpty() && !ObjectUtils.isNotEmpty(natureId) && languageStyleId == 0 && !ObjectUtils.isNotEmpty(catalogId) && binding.etGreeting.text.toString().isEmpty() && !ObjectUtils.isNotEmpty(
                        selectedTags
                    )
                ) {
                    finishTransition()
                    return@OnClickListener
                }
                saveDraft()
            }
        }
    }

    /**
     * Both extras are read with `!!`, so the page must be started with both present, even if
     * empty, or it throws. The option requests below go out in every mode.
     */
    override fun initData() {
        aiUuid = intent.getStringExtra("ai_uuid")!!
        draftId = intent.getStringExtra("draftId")!!

        // Edit mode needs a non-empty aiUuid and ObjectUtils.isEmpty(draftId) to return true. Name, sex and
        // draft-saving controls are hidden there, so those values stay as loaded.
        if (aiUuid.length > 0 && (ObjectUtils.isEmpty(draftId))) {
            binding.tvTitleText.setText("编辑您的AI角色")
            binding.rlName.visibility = View.GONE
            binding.rlDivider.visibility = View.GONE
            binding.rlSex.visibility = View.GONE
            LJWeb.sendRequest(
                LJWeb.service.getOtherUserInfo(
                    aiUuid
                ), aiDetailTag, this
            )
            binding.tvNext.setText("保存编辑")
            binding.tvTitleText.setText("编辑您的AI角色")
            binding.tvSaveDraft.visibility = View.GONE
        } else {
            // Otherwise the page creates an AI; when ObjectUtils.isNotEmpty(draftId) returns true, the stored
            // draft is loaded. Both paths return through aiDetailTag and fill the form with
            // bindOtherUserInfo.
            if (ObjectUtils.isNotEmpty(draftId)) {
                LJWeb.sendRequest(LJWeb.service.getDraftInfo(draftId), aiDetailTag, this)
            }
            binding.tvNext.setText("创建")
            binding.tvTitleText.setText("创建您的AI角色")
        }

        // The first arguments 2, 3 and 4 pair with the disposition, language and AI type tags, and
        // onSuccess stores each reply in the matching list.
        LJWeb.sendRequest(
            LJWeb.service.fetchNeedData(
                2, 100, 1
            ),
            dispositionTag, this
        )
        LJWeb.sendRequest(LJWeb.service.fetchNeedData(3, 100, 1), languageTag, this)
        LJWeb.sendRequest(LJWeb.service.fetchNeedData(4, 100, 1), aiTypeTag, this)
    }

    /**
     * Registers the one shared click listener on every tappable view, sets up the tag flow layout
     * and its adapter, and attaches one watcher per text field. It defaults to man and open, which
     * bindOtherUserInfo overwrites once a record loads.
     */
    override fun initView() {
        binding.tvTitleText.setText("生成您的AI角色")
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
        binding.tvChooseHalfImage.setOnClickListener(clickListener)
        binding.ivHead.setOnClickListener(clickListener)
        binding.ivBody.setOnClickListener(clickListener)
        binding.tvSaveDraft.setOnClickListener(clickListener)
        binding.rlChooseHeader.setOnClickListener(clickListener)
        binding.rlEditHalfimage.setOnClickListener(clickListener)
        binding.tvIdenty.setOnClickListener(clickListener)
        binding.tvPersonality.setOnClickListener(clickListener)
        binding.tvExperience.setOnClickListener(clickListener)

        val autoLineFeedLayoutManager = AutoLineFeedLayoutManager()
        autoLineFeedLayoutManager.setDivider(24, 16)
        binding.idFlowlayout.setLayoutManager(autoLineFeedLayoutManager)
        refreshTagAdapter()

        binding.ivHead.setBackgroundResource(
            if (DarkUtil.isDark()) R.mipmap.bg_createai_head_dark else R.mipmap.bg_createai_head
        )

        // Marks `dirty` on every change. When not suppressed, it updates the counter, for example
        // "12/1200", restores the card, re-derives the chip states and resets the text color. When
        // suppressed, the counter is left as it was for that one change.
        binding.etDescribe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                dirty = true
                if (textWatchSuppressed) {
                    textWatchSuppressed = false
                } else {
                    binding.tvDescCount.text = "${s.toString().length}/1200"
                    // 复原box样式
                    setCardBackground(binding.llIdBg)
                    updateTagSelection()
                    binding.etDescribe.setTextColor(resources.getColor(R.color.font_title))
                }
            }
        })

        // This counter, unlike the description's, is updated before the suppress check, so it
        // stays correct even on a suppressed change.
        binding.etGreeting.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                dirty = true
                if (s != null) {
                    binding.tvGreetingCount.text = "${s.toString().length}/200"
                } else {
                    binding.tvGreetingCount.text = "0/200"
                }
                if (textWatchSuppressed) {
                    textWatchSuppressed = false
                } else {
                    // 复原box样式
                    setCardBackground(binding.llGreeting)

                    binding.etGreeting.setTextColor(resources.getColor(R.color.font_title))

                }

            }
        })

        // Also restores the hint color that validateForm turns red when the name is empty.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                dirty = true
                if (s != null) {
                    binding.tvNameCount.text = "${s.toString().length}/7"
                } else {
                    binding.tvNameCount.text = "0/7"
                }

                if (textWatchSuppressed) {
                    textWatchSuppressed = false
                } else {
                    binding.etName.setTextColor(resources.getColor(R.color.font_title))
                    binding.etName.setHintTextColor(resources.getColor(R.color.hint_color))
                }
            }
        })

        // Uses the same pattern as the greeting watcher, with a limit of 7 and the llMyname card.
        binding.etMyname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                dirty = true
                if (s != null) {
                    binding.tvMynameCount.text = "${s.toString().length}/7"
                } else {
                    binding.tvMynameCount.text = "0/7"
                }
                if (textWatchSuppressed) {
                    textWatchSuppressed = false
                } else {
                    setCardBackground(binding.llMyname)
                    binding.etMyname.setTextColor(resources.getColor(R.color.font_title))

                }

            }
        })

        // Uses the same pattern with a limit of 300 and the llRelation card.
        binding.etRelationship.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                dirty = true
                if (s != null) {
                    binding.tvRelationCount.text = "${s.toString().length}/300"
                } else {
                    binding.tvRelationCount.text = "0/300"
                }
                if (textWatchSuppressed) {
                    textWatchSuppressed = false
                } else {
                    setCardBackground(binding.llRelation)
                    binding.etRelationship.setTextColor(resources.getColor(R.color.font_title))
                }
            }
        })

        setGenderSelected(true)
        setPrivacySelected(true)

        // Chooses the default header and shadow images for the current mode;
        // onConfigurationChanged recreates the page when the mode changes.
        if (DarkUtil.isDark()) {
            binding.ivTopDefault.setImageResource(R.mipmap.bg_aigenerate_top_dark)
            binding.ivBodyShadow.setImageResource(R.mipmap.bg_bottom_aicreate_halfimage_dark)
        } else {
            binding.ivTopDefault.setImageResource(R.mipmap.bg_aigenerate_top)
            binding.ivBodyShadow.setImageResource(R.mipmap.bg_bottom_aicreate_halfimage)
        }
        setScrollListener()
    }

    // 根据滚动距离更新标题栏各元素的透明度
    private fun updateHeaderAlpha(scrollY: Int) {
        // progress is scrollY divided by the header height: 245dp with no half image, or 520dp
        // once one exists. It is clamped to 0..1. In light mode the first title set fades out over
        // the first half and the second set fades in over the second half. At 0.25 the first set
        // is at 0.5 and the second at 0; at 0.75 the second set is at 0.5 and the first at 0. Dark
        // mode changes only bgTitle.
        var progress = if (halfImageUrl.isNullOrEmpty()) {
            val BG_SCROLL_RANGE_PX: Float = AutoSizeUtils.dp2px(this, 245f).toFloat() // 背景图渐变的最大滚动距离
            scrollY.toFloat() / BG_SCROLL_RANGE_PX

        } else {
            val BG_SCROLL_RANGE_PX: Float = AutoSizeUtils.dp2px(this, 520f).toFloat() // 背景图渐变的最大滚动距离
            scrollY.toFloat() / BG_SCROLL_RANGE_PX

        }
        if (progress < 0f) progress = 0f
        if (progress > 1f) progress = 1f

        if (!DarkUtil.isDark()) {
            if (progress <= 0.5f) {
                binding.ivTitleLeft.alpha = 1 - 2 * progress
                binding.tvTitleText.alpha = 1 - 2 * progress
                binding.tvCreateGuide.alpha = 1 - 2 * progress
                binding.ivTitleLeft2.alpha = 0f
                binding.tvTitleText2.alpha = 0f
                binding.tvCreateGuide2.alpha = 0f
            } else {
                binding.ivTitleLeft2.alpha = 2 * (progress - 0.5f)
                binding.tvTitleText2.alpha = 2 * (progress - 0.5f)
                binding.tvCreateGuide2.alpha = 2 * (progress - 0.5f)
                binding.ivTitleLeft.alpha = 0f
                binding.tvTitleText.alpha = 0f
                binding.tvCreateGuide.alpha = 0f
            }

        }
        // 渐变层透明度随滚动线性变化
        binding.bgTitle.alpha = progress

    }

    /**
     * Saves whatever has been filled in, without validation. Null optional values become "" so the
     * `!!` in the request cannot throw. An empty draftId asks for a new draft. On failure it only
     * closes the loading dialog.
     */
    private fun saveDraft() {
        selectedTagIds.clear()
        for (info in selectedTags) {
            selectedTagIds.add(info.id.toString())
        }

        val generateBean = GenerateBean(
            binding.etName.text.toString(),
            binding.etDescribe.text.toString(),
            if (ObjectUtils.isEmpty(natureId)) "" else natureId,
            binding.etGreeting.text.toString(),
            "",
            selectedTagIds.joinToString(","),
            if (ObjectUtils.isEmpty(halfImageUrl)) "" else halfImageUrl,
            if (ObjectUtils.isEmpty(avatarUrl)) "" else avatarUrl,
            if (binding.ivMan.isSelected) 1 else 2,
            if (binding.ivOpen.isSelected) 1 else 2,
            "",
            selectedTags,
            languageStyleId.toString(),
            if (ObjectUtils.isEmpty(languageStyle)) "" else languageStyle,
            if (ObjectUtils.isEmpty(catalogId)) "" else catalogId,
            if (ObjectUtils.isEmpty(nature)) "" else nature
        )
        showLoadingDialog("加载中", false)
        LJWeb.sendRequest(
            LJWeb.service.saveDraft(
                if (ObjectUtils.isEmpty(draftId)) "" else draftId,
                generateBean.nick_name!!,
                generateBean.sex.toString(),
                generateBean.privacy.toString(),
                generateBean.set_description!!,
                generateBean.natureId!!,
                generateBean.nature!!,
                generateBean.language!!,
                generateBean.language_name!!,
                generateBean.ai_type_id!!,
                generateBean.salutation!!,
                generateBean.tag_ids!!,
                generateBean.avatar!!,
                generateBean.home_photo!!,
                binding.etMyname.text.toString(),
                binding.etRelationship.text.toString()
            ), object : WebCallback<Void> {
                override fun onSuccess(methodName: String, message: String, result: Void) {
                    hideDialog()
                    showToast("草稿已保存")
                    EventInfoUtils.postInfo("created_successfully", true)
                    // When ActivityUtils.isActivityExistsInStack returns true for MyAIDraftActivity this page just closes.
                    // Otherwise ActivityUtils.startActivity is called with it and this page stays open.
                    if (ActivityUtils.isActivityExistsInStack(MyAIDraftActivity::class.java)) {
                        finishTransition()
                        return
                    }
                    ActivityUtils.startActivity(MyAIDraftActivity::class.java)
                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                    hideDialog()
                }
            })
    }

    /**
     * DarkUtil.init has to run before setUITheme and recreate, so that the rebuilt views read the
     * new mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        setUITheme()
        recreate()
    }

    /**
     * Home images are cropped at 9:16 and head images at 1:1. Only the first path returned is
     * uploaded.
     */
    private fun pickImage() {
        var wRatio = 1f
        val hRatio: Float
        if (imageType == "home") {
            //"home"为上传半身照，使用9：16的比例
            wRatio = 9f
            hRatio = 16f
        } else {
            hRatio = 1f
        }
        MediaSelectorUtils.selectImageCrop(this, object : StringListCallback {
            override fun onResult(list: List<String>) {
                uploadImage(list.get(0))
            }

        }, wRatio, hRatio)
    }

    /**
     * EVENT_HALF_HEAD brings a HalfHeadInfo with both URLs and updates the page the way
     * uploadImage does for both images. In edit mode gender is left alone; otherwise "boy" selects
     * man and any other value selects woman. created_successfully closes the page when its check
     * is true, and `!!` assumes check is never null.
     */
    override fun onReceiveEventInfo(eventInfo: EventInfo<*>) {
        super.onReceiveEventInfo(eventInfo)
        when (eventInfo.code) {
            "EVENT_HALF_HEAD" -> {
                dirty = true
                binding.rlEditHalfimage.visibility = View.VISIBLE
                binding.rlChooseHeader.visibility = View.VISIBLE
                binding.rlCreateImage.visibility = View.GONE
                binding.ivHead.setBackgroundColor(resources.getColor(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent))
                binding.ivBody.setBackgroundColor(resources.getColor(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent))
                val halfHeadInfo = eventInfo.info as HalfHeadInfo
                avatarUrl = halfHeadInfo.headUrl
                halfImageUrl = halfHeadInfo.halfUrl
                binding.ivHead.setImageUrl(avatarUrl)
                binding.ivBody.setImageUrl(halfImageUrl)
                adjustImageHeight()
                binding.ivBodyShadow.visibility = View.VISIBLE
                if (aiUuid.isNotEmpty()) {
                    return
                }

                if (halfHeadInfo.sex == "boy") {
                    setGenderSelected(true)
                } else {
                    setGenderSelected(false)
                }

            }

            "created_successfully" -> {
                if (eventInfo.check!!) {
                    finishTransition()
                }
            }
        }
    }

    /**
     * Does not call super, so the back key only closes the page through confirmExit.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Closes the loading dialog for every tagged reply, then casts the result according to the
     * tag, without checking the type.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        DialogUtils.dismissLoadingDialog()
        when (methodName) {
            dispositionTag -> {
                dispositionOptions = result as MutableList<NeedDataBean>
            }

            languageTag -> {
                languageOptions = result as MutableList<NeedDataBean>
            }

            aiTypeTag -> {
                aiTypeOptions = result as MutableList<NeedDataBean>
            }

            // The response to addLabel is not used here.
            addLabelTag -> {

            }

            aiDetailTag -> {
                otherUserInfo = result as OtherUserInfo
                bindOtherUserInfo()
            }
        }

    }

    /**
     * Failures of the tagged requests leave the option lists empty and the form unfilled, with no
     * message.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    /**
     * The first call builds the adapter over selectedTags, makes it editable, attaches the
     * listener and sets it on the flow layout; later calls only refresh it. A position equal to
     * the tag count opens the chooser, and -1 refreshes the adapter. For example, with 3 tags,
     * position 3 opens the dialog and positions 0 to 2 do nothing here.
     */
    fun refreshTagAdapter() {
        if (tagAdapter == null) {
            tagAdapter = AITagChooseAdapter(this, selectedTags)
            tagAdapter!!.isEditable = true
            tagAdapter!!.setPositionListener(object : PositionListener {
                override fun onPositionChanges(position: Int) {
                    if (position == selectedTags.size) {
                        if (tagChooseDialog == null) {
                            tagChooseDialog = AITagChooseDialog(
                                this@AIGenerateV2Activity, "", object : AITagResultCallback(this@AIGenerateV2Activity) {

                                    override fun onAddTagInfo(aiTagInfo: AITagInfo?) {
                                        // Adding or deleting a single tag does not set `dirty`;
                                        // only onResult in AITagResultCallback does.
                                        selectedTags.add(aiTagInfo!!)
                                        refreshTagAdapter()
                                    }

                                    override fun onTagDelete(aiTagInfo: AITagInfo?) {
                                        // Matches on both id and catalog_id and removes only the
                                        // first match.
                                        val element = selectedTags.firstOrNull {
                                            it.id == aiTagInfo?.id && it.catalog_id == aiTagInfo?.catalog_id
                                        }
                                        if (element != null) {
                                            selectedTags.remove(element)
                                            refreshTagAdapter()
                                        }
                                    }

                                    // The index is ignored. The request's reply reaches the empty
                                    // addLabelTag branch of onSuccess.
                                    override fun onAddLabel(label: String?, index: Int) {
                                        addLabel(label!!)
                                    }
                                }
                            )
                        }
                        // Passes the current tags in each time before showing, because the same
                        // dialog object is reused across openings.
                        tagChooseDialog!!.setChooseLabel(selectedTags)
                        XPopup.Builder(this@AIGenerateV2Activity)
                            .moveUpToKeyboard(false)
                            .asCustom(tagChooseDialog)
                            .show()
                    } else if (position == -1) {
                        tagAdapter!!.notifyDataSetChanged()
                    }
                }

            })
            binding.idFlowlayout.setAdapter(tagAdapter)
        } else {
            tagAdapter!!.notifyDataSetChanged()
        }
    }

    private fun setScrollListener() {

        // View.OnScrollChangeListener needs API level 23 or higher.
        binding.svContent.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                println("滚动距离1：$scrollY")
                updateHeaderAlpha(scrollY)
            }
        })
    }

    /**
     * Checks the fields from top to bottom and marks every one that fails. The `if(valid)` guards
     * make only the first failure scroll. The half-image, greeting and tag checks clear `valid`
     * outside the guard, and the greeting check never scrolls. For example, if only the greeting
     * and nature are missing, both are marked but the view does not scroll.
     */
    fun validateForm(): Boolean {
        var valid = true

        // 上传半身照
        if (halfImageUrl.isNullOrEmpty()) {
            binding.tvChooseHalfImage.setSelected(true)
            valid = false
            binding.svContent.fullScroll(View.FOCUS_UP)
        }

        if (!avatarUrl.isNullOrEmpty()) {
            binding.rlChooseHeader.setSelected(false)
        } else {
            binding.rlChooseHeader.setSelected(true)
            if(valid){
                binding.svContent.fullScroll(View.FOCUS_UP)
                valid = false
            }
        }

        // 昵称
        if (binding.etName.text.toString().isEmpty()) {
            binding.etName.setHintTextColor(resources.getColor(R.color.font_red))
            if(valid){
                binding.svContent.fullScroll(View.FOCUS_UP)
                valid = false
            }
        }

        // 背景
        if (binding.etDescribe.text.toString().isEmpty()) {
            setErrorBackground(binding.llIdBg)
            if(valid){
                binding.svContent.smoothScrollTo(0, binding.llBackground.getTop())
                valid = false
            }
        } else {
            setCardBackground(binding.llIdBg)
        }

        // 问候语
        if (binding.etGreeting.text.toString().isEmpty()) {
            setErrorBackground(binding.llGreeting)
            valid = false
        } else {
            setCardBackground(binding.llGreeting)
        }

        // 性格
        if (natureId.isNullOrEmpty()) {
            binding.tvDisposition.setHintTextColor(resources.getColor(R.color.font_red))
            if(valid){
                binding.svContent.fullScroll(View.FOCUS_DOWN)
                valid = false
            }
        }

        // 语言风格
        if (languageStyle.isNullOrEmpty()) {
            binding.tvLanguage.setHintTextColor(resources.getColor(R.color.font_red))
            if(valid){
                binding.svContent.fullScroll(View.FOCUS_DOWN)
                valid = false
            }
        }

        // AI类型
        if (catalogId.isNullOrEmpty()) {
            binding.tvAiType.setHintTextColor(resources.getColor(R.color.font_red))
            if(valid){
                binding.svContent.fullScroll(View.FOCUS_DOWN)
                valid = false
            }
        }

        // 个人标签
        if (selectedTags.isNullOrEmpty()) {
            // tagAdapter exists here because initView calls refreshTagAdapter. Tags are checked
            // last, so their scroll runs only when everything else passed.
            tagAdapter!!.isCustomTagEnabled = true
            tagAdapter!!.notifyDataSetChanged()
            if(valid){
                binding.svContent.fullScroll(View.FOCUS_DOWN)
            }
            valid = false
        }

        if (!valid) {
            showMiddleToast("请完善AI信息")
        }

        return valid
    }

    /**
     * The reply comes back under addLabelTag, which onSuccess ignores.
     */
    fun addLabel(name: String) {
        LJWeb.sendRequest(
            LJWeb.service.addLabel(name),
            addLabelTag, this
        )
    }


}

/**
 * Closes the sheet when an item is chosen or the sheet is cancelled, and shows the position in a
 * toast when an item is selected.
 */
class FilterSheetListener internal constructor() : BottomGiftSheetBuilder.OnGiftSheetListener {
    override fun onSheetShown(bottomGiftSheetBuilder: BottomGiftSheetBuilder?) {}

    override fun onItemSelected(
        bottomGiftSheetBuilder: BottomGiftSheetBuilder?,
        bean: FilterImage?,
        position: Int
    ) {
        ToastUtils.showShort("选择了" + position)
    }

    override fun onGiftChosen(bottomGiftSheetBuilder: BottomGiftSheetBuilder?, bean: FilterImage?) {
        bottomGiftSheetBuilder!!.dialog!!.dismiss()
    }

    override fun onSheetCancel(bottomGiftSheetBuilder: BottomGiftSheetBuilder?) {
        bottomGiftSheetBuilder!!.dialog!!.dismiss()
    }

    override fun onSheetDismissed(bottomGiftSheetBuilder: BottomGiftSheetBuilder?) {}

}

/**
 * onResult replaces all the activity's tags with the dialog's list, refreshes the adapter and
 * marks the form changed. The adapter already exists by then, because this callback is only built
 * from the adapter's own listener. The three open hooks do nothing by default; refreshTagAdapter
 * overrides them.
 */
open class AITagResultCallback internal constructor(private val activity: AIGenerateV2Activity) :
    AITagCallBack {
    override fun onResult(result: List<AITagInfo>) {
        activity.selectedTags.clear()
        activity.selectedTags.addAll(result)
        activity.tagAdapter!!.notifyDataSetChanged()
        activity.dirty = true
    }

    open fun onAddTagInfo(aiTagInfo: AITagInfo?) {}

    open fun onTagDelete(aiTagInfo: AITagInfo?) {}

    open fun onAddLabel(label: String?, index: Int) {}
}
