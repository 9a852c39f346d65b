/*
 * Shows the details of one AI character and lets the user change or delete it. The character's id
 * arrives in the launching intent, and the details are fetched again on every resume;
 * refreshDetail then fills the views from the result. The photo-authority checkbox sends each user
 * toggle to the server. The shared `ready` flag keeps that checkbox from reacting when the code
 * sets it, both while loading data and when reverting a rejected toggle. Theme colours are applied
 * at setup and again after each configuration change.
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.CompoundButton
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo
import com.lordalia.baselibrary.bean.other.MyAIDetailInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAipreviewV2Binding
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class AIPreviewV2Activity :
    BaseActivity<ActivityAipreviewV2Binding>(R.layout.activity_aipreview_v2) {

    /**
     * Stays null until the first successful load, and it is never cleared after that. While it is
     * null, openGenerate and openImageCreate do nothing and refreshDetail returns early.
     */
    private var detailInfo: MyAIDetailInfo? = null
    /**
     * Set in initData from the "ai_uuid" extra. It is used as the key for every request and every
     * screen opened from here.
     */
    private var aiUuid: String = ""
    /**
     * When false, the checkbox listener ignores changes. Only refreshDetail and
     * setPhotoAuthoritySilently lower it, so programmatic changes to the checkbox never reach the
     * server.
     */
    private var ready = true

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitle)

        binding.ivBack.setOnClickListener(::onBackClick)
        binding.tvDelete.setOnClickListener(::showDeleteConfirm)
        binding.rlVoice.setOnClickListener(::openChooseVoice)
        binding.rlAiPhoto.setOnClickListener(::openImageCreate)
        binding.rlInfo.setOnClickListener(::openGenerate)
        binding.tvChat.setOnClickListener(::startChat)
        // Each accepted user toggle leads to exactly one server request. The checkbox stays
        // disabled until that request succeeds or fails, so a second toggle cannot overlap it.
        binding.cbPhotoAuthority.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (ready) {
                    // A toggle within 1000 ms of the previous accepted one is undone without a
                    // request. For example, a tap 400 ms after the last one flips the box straight
                    // back.
                    if (!DebouncingUtils.isValid(buttonView!!, 1000)) {
                        setPhotoAuthoritySilently(!isChecked)
                        return
                    }
                    binding.cbPhotoAuthority.isEnabled = false
                    setPictureAuthority(isChecked)
                }
            }
        })

        applyTheme()
    }

    /**
     * DarkUtil.init runs before applyTheme so that the colours are read for the new day or night
     * mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        applyTheme()
    }

    /**
     * Loading here, not once at creation, means details changed on the voice or generate screens
     * show up when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        loadDetail()
    }

    private fun loadDetail() {
        LJWeb.sendRequest(LJWeb.service.getAIdetailInfo(aiUuid), object : WebCallback<MyAIDetailInfo> {
            override fun onSuccess(methodName: String, message: String, result: MyAIDetailInfo) {
                detailInfo = result
                refreshDetail()
            }

            // A failed load leaves the views and detailInfo as they were.
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }
        })
    }

    private fun refreshDetail() {
        val data = detailInfo ?: return
        binding.tvVoiceType.text = data.sound_name
        if (data.privacy == 1) {
            binding.tvPrivateId.text = "公开AI" + "  ID：" + data.ai_id
        } else {
            binding.tvPrivateId.text = "私密AI" + "  ID：" + data.ai_id
        }

        binding.ivAvatar.setImageUrl(data.avatar)
        binding.tvName.text = data.nick_name
        if (data.sex == 1) {
            binding.ivSex.setImageResource(R.mipmap.ic_man)
        } else {
            binding.ivSex.setImageResource(R.mipmap.ic_woman)
        }

        // The label names are joined with " / " and no trailing separator. For example, ["a", "b",
        // "c"] becomes "a / b / c".
        if (data.personal_label.isNotEmpty()) {
            var tagString = ""
            for (i in data.personal_label.indices) {
                if (i == data.personal_label.size - 1) {
                    tagString += data.personal_label[i].name
                } else {
                    tagString += data.personal_label[i].name + " / "
                }
            }
            binding.tvTag.text = tagString
        } else {
            binding.tvTag.text = ""
        }

        // Only statuses 0, -1 and 1 are handled. Any other value leaves the three audit views as
        // they were.
        if (data.audit_status == 0) {
            binding.llInfoExamineIng.visibility = View.VISIBLE
            binding.llInfoExamineFail.visibility = View.GONE
            binding.tvInfoExamineSuccess.visibility = View.GONE
            binding.tvCreateDate.text = data.create_time
        } else if (data.audit_status == -1) {
            binding.llInfoExamineIng.visibility = View.GONE
            binding.llInfoExamineFail.visibility = View.VISIBLE
            binding.tvInfoExamineSuccess.visibility = View.GONE
            binding.tvFailReason.text = data.fail_text
        } else if (data.audit_status == 1) {
            binding.llInfoExamineIng.visibility = View.GONE
            binding.llInfoExamineFail.visibility = View.GONE
            binding.tvInfoExamineSuccess.visibility = View.VISIBLE
        }

        // Ignore checkbox callbacks while the state is set from the loaded data
        ready = false
        if (data.ai_picture_status == 1) {
            binding.cbPhotoAuthority.isChecked = true
        } else {
            binding.cbPhotoAuthority.isChecked = false
        }
        // The flag stays down for 200 ms and is not restored right after the assignment. During
        // that window any checkbox callback, including a user tap, is ignored.
        ThreadUtils.runOnUiThreadDelayed({
            markReady()
        }, 200)
    }

    /**
     * The delete request runs only if the user confirms the dialog. Cancelling does nothing.
     */
    private fun showDeleteConfirm(view: View) {
        DialogUtils.showCustomConfirmDialog(this,
            "提示",
            "是否删除此AI？",
            "确定",
            "取消",
            object : ConfirmListener {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    deleteAi2(aiUuid)
                }
            })
    }

    /**
     * On success it posts "event_ai_delete" with the id so that other listeners can react, then
     * closes this screen. On failure it does nothing.
     */
    private fun deleteAi2(ai_uuid: String) {
        LJWeb.sendRequest(LJWeb.service.deleteAi(ai_uuid), object : WebCallback<Void> {
            override fun onSuccess(methodName: String, message: String, result: Void) {
                showToast("删除成功")
                EventInfoUtils.postInfo("event_ai_delete", ai_uuid)
                finishTransition()
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }
        })
    }

    private fun markReady() {
        ready = true
    }

    /**
     * The previous flag value is saved and restored instead of set to true. This keeps a
     * refreshDetail suppression window intact if this runs inside it.
     */
    private fun setPhotoAuthoritySilently(checked: Boolean) {
        val wasReady = ready
        ready = false
        binding.cbPhotoAuthority.isChecked = checked
        ready = wasReady
    }

    private fun openChooseVoice(view: View) {
        val intent = Intent()
        intent.setClass(this, ChooseVoiceV2Activity::class.java)
        intent.putExtra("ai_uuid", aiUuid)
        startActivity(intent)
    }

    /**
     * It starts no screen here. It posts a CreateAIImageInfo event built from the loaded details,
     * with two fields left as empty strings.
     */
    private fun openImageCreate(view: View) {
        detailInfo?.let {
            val createInfo = CreateAIImageInfo(it.ai_uuid, it.sex, "", "", it.home_photo)
            EventInfoUtils.postInfo("EVENT_AI_IMAGE", createInfo)
        }
    }

    private fun openGenerate(view: View) {
        val data = detailInfo ?: return
        val intent = Intent()
        intent.setClass(this, AIGenerateV2Activity::class.java)
        intent.putExtra("ai_uuid", data.ai_uuid)
        intent.putExtra("draftId", "")
        startActivity(intent)

    }

    /**
     * The chat opens first, then a report request goes out with no callback, so its result is
     * ignored.
     */
    private fun startChat(view: View) {
        TUIConversationUtils.startChatActivity(aiUuid)
        LJWeb.sendRequest(LJWeb.service.reportedData("myself", "chat_now", aiUuid))
    }

    /**
     * A checked box sends type "1" and an unchecked one sends "2". A loading dialog covers the
     * request, and it is hidden in both outcomes.
     */
    private fun setPictureAuthority(isPicturePrivate: Boolean) {
        showLoading()
        val type = if (isPicturePrivate) {
            1
        } else {
            2
        }
        LJWeb.sendRequest(LJWeb.service.setAIPictureAuthority(aiUuid, type.toString()), object : WebCallback<String> {
            override fun onSuccess(methodName: String, message: String, result: String) {
                hideDialog()
                showToast("设置成功")
                binding.cbPhotoAuthority.isEnabled = true
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                hideDialog()
                // On failure the box returns to its state before the tap without firing a new
                // request, so it matches the server's setting.
                setPhotoAuthoritySilently(!isPicturePrivate)
                binding.cbPhotoAuthority.isEnabled = true
            }
        })
    }

    /**
     * Called from initView and onConfigurationChanged. Every colour and icon comes from DarkUtil,
     * so it must run after DarkUtil reflects the current mode.
     */
    private fun applyTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.ivBack.setImageResource(DarkUtil.getBack())

        val btnBg = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 10f).toFloat())
            .setSolidColor(DarkUtil.getUncheckBgColor())
            .build()
        binding.tvDelete.background = btnBg
        binding.tvDelete.setTextColor(DarkUtil.getUncheckTextColor())
        binding.tvName.setTextColor(DarkUtil.getFontTitle())
        binding.tvDelete.setTextColor(DarkUtil.getUncheckTextColor())
        binding.tvDelete.setTextColor(DarkUtil.getUncheckTextColor())

        // The info panel is rounded to 25dp on two of its four corners; the other two stay square.
        val panelBg = DrawableCreator.Builder()
            .setCornersRadius(0f, 0f, AutoSizeUtils.dp2px(this, 25f).toFloat(), AutoSizeUtils.dp2px(this, 25f).toFloat())
            .setSolidColor(DarkUtil.getWhite())
            .build()
        binding.bllInfo.background = panelBg

        binding.tvInfo.setTextColor(DarkUtil.getFontTitle())
        binding.tvState.setTextColor(DarkUtil.getFontTitle())
        binding.tvCreateDate.setTextColor(DarkUtil.getUncheckTextColor())
        binding.tvState2.setTextColor(DarkUtil.getfontred_DE4B64())
        binding.tvFailReason.setTextColor(DarkUtil.getfontred_DE4B64())

        binding.tvVoice.setTextColor(DarkUtil.getFontTitle())
        binding.tvVoiceType.setTextColor(DarkUtil.getUncheckTextColor())

        binding.tvPhotoAuthority.setTextColor(DarkUtil.getFontTitle())
        binding.cbPhotoAuthority.setButtonDrawable(DarkUtil.getButtonDrawable())

        // Icons differ only by the dark-mode check. Each branch sets the same three image views.
        if (DarkUtil.isDark()) {
            binding.ivUser.setImageResource(R.mipmap.ic_aipreview_user_dark)
            binding.ivVoice.setImageResource(R.mipmap.ic_aipreview_voice_dark)
            binding.ivAuthority.setImageResource(R.mipmap.ic_aipreview_photo_dark)
        } else {
            binding.ivUser.setImageResource(R.mipmap.ic_aipreview_user)
            binding.ivVoice.setImageResource(R.mipmap.ic_aipreview_voice)
            binding.ivAuthority.setImageResource(R.mipmap.ic_aipreview_photo)
        }
    }

    override fun initData() {
        // If the extra is missing, toString on null gives the text "null", and that text is then
        // used as the id in every request.
        aiUuid = intent.getStringExtra("ai_uuid").toString()
    }

    private fun onBackClick(view: View) {
        finishTransition()
    }
}
