/*
 * Shows a preview of an AI character built from the GenerateBean passed in the intent, then
 * submits it for creation. initView reads the bean and sends a text-to-voice request; initData
 * then fills the screen from that same bean, so it relies on initView having run first. The voice
 * URL that comes back is stored in the bean's voice field. The play button and the confirm request
 * both read that field. Both requests report to this activity's onSuccess and onFailure, which
 * tell them apart by their request tags.
 */
package com.belrofen.ailover.ui.mine.ai

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.AITagInfo
import com.lordalia.baselibrary.bean.other.AIUUIDInfo
import com.lordalia.baselibrary.bean.other.GenerateBean
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAiPreviewBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.auth.AuthUpSuccessActivity
import com.belrofen.ailover.util.ImageGlideUtils
import com.belrofen.ailover.view.flow.FlowAdapter
import com.belrofen.ailover.view.flow.FlowLayout
import com.belrofen.ailover.view.flow.TagFlowLayout

class AIPreviewActivity : BaseActivity<ActivityAiPreviewBinding>(R.layout.activity_ai_preview),
    WebCallback<Any> {
    /**
     * lateinit and assigned in initView, so any read before initView throws.
     */
    private lateinit var generateBean: GenerateBean

    // Request tags used to tell the callbacks apart
    val voiceRequestTag = "TEXT_VOICE"
    val cloneRequestTag = "clone_other"

    companion object {
        /**
         * The bean travels as a serializable extra under GoCode.BEAN, which initView reads back
         * with getSerializableExtra.
         */
        fun start(activity: Activity, bean: GenerateBean?) {
            val intent = Intent(activity, AIPreviewActivity::class.java)
            intent.putExtra(GoCode.BEAN, bean)
            activity.startActivity(intent)
        }
    }


    /**
     * Shared by the back icon, the confirm button and the play text, and dispatched by view id.
     */
    private val clickListener = View.OnClickListener { v ->
        // Ignore repeated clicks within one second
        if (!DebouncingUtils.isValid(v, 1000L)) {
            return@OnClickListener
        }
        when (v.id) {
            R.id.iv_title_left -> {
                closePage()
            }
            R.id.tv_confirm -> {
                // The loading dialog stays up until onSuccess or onFailure hides it.
                showLoadingDialog()
                // Every bean field passed here except the three trailing empty strings is forced
                // with !!, so a null field throws before anything is sent. voice is non-null only
                // if the bean arrived with one or the text-to-voice reply has already been stored.
                LJWeb.sendRequest(
                    LJWeb.service.cloneOther(
                        generateBean.nick_name!!,
                        generateBean.sex.toString(),
                        generateBean.privacy.toString(),
                        generateBean.set_description!!,
                        generateBean.natureId!!,
                        generateBean.salutation!!,
                        generateBean.voice!!,
                        generateBean.tag_ids!!,
                        generateBean.home_photo!!,
                        generateBean.avatar!!,
                        generateBean.sound_id!!,
                        generateBean.language!!,
                        generateBean.language_name!!,
                        generateBean.ai_type_id!!,
                        generateBean.nature!!,"","",""
                    ),
                    cloneRequestTag,
                    this
                )
            }
            R.id.tv_play->{
                // Does nothing while voice is null, for example before the text-to-voice reply has
                // arrived.
                generateBean.voice?.let { MediaSelectorUtils.playOnlineAudio(this, it) }
            }
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleTopLayout)

        generateBean = intent.getSerializableExtra(GoCode.BEAN) as GenerateBean

        binding.titleText.text = "AI预览"
        binding.titleLeftIcon.setOnClickListener(clickListener)
        binding.confirmButton.setOnClickListener(clickListener)
        binding.playText.setOnClickListener(clickListener)


        val soundId = if (generateBean.sound_id!!.isEmpty()) "" else generateBean.sound_id!!
        // The reply comes back in onSuccess under voiceRequestTag, where the returned URL
        // overwrites generateBean.voice.
        LJWeb.sendRequest(
            LJWeb.service.textToVoice(
                generateBean.salutation.toString(),
                soundId,
                generateBean.sex.toString()
            ), voiceRequestTag, this
        )

    }

    override fun initData() {
        ImageGlideUtils.loadCenterImg(binding.headImage, generateBean.avatar.toString())
        binding.nameText.text = generateBean.nick_name

        // Only a sex value of 1 shows the man icon; any other value, such as 0 or 2, shows the
        // woman icon.
        if (generateBean.sex == 1) {
            binding.sexIcon.setImageResource(R.mipmap.ic_man)
        } else {
            binding.sexIcon.setImageResource(R.mipmap.ic_woman)
        }
        // Only privacy 1 is labelled public; every other value is labelled private.
        if (generateBean.privacy == 1) {
            binding.privacyText.text = "公开AI"
        } else {
            binding.privacyText.text = "私密AI"
        }
        binding.salutationText.text = generateBean.salutation
        binding.setDescriptionText.text = generateBean.set_description
        setupTags(binding.tagFlowTable, generateBean.children, this)
    }

    override fun onBackPressed() {
        closePage()
    }

    private fun closePage() {
        finishTransition()
    }

    class AITagAdapter(list: List<AITagInfo>?, private var context: Context) :
        FlowAdapter<AITagInfo>(list) {
        /**
         * Inflates without a parent and casts the root view to TextView, so the item layout's root
         * must be a TextView and t must be an AITagInfo.
         */
        override fun getView(parent: FlowLayout?, position: Int, t: Any?): View {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_item_tv, null)
            (view as TextView).text = (t as AITagInfo).name
            return view
        }

    }

    private fun setupTags(table: TagFlowLayout, bean: List<AITagInfo>, context: Context) {
        table.adapter = AITagAdapter(bean, context)
    }

    /**
     * A tag that matches neither request only hides the dialog.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        hideDialog()
        if (methodName == voiceRequestTag) {
            // The voice request's result is expected to be a String URL; any other type makes this
            // cast throw.
            val url = result as String
            generateBean.voice = url
            LogUtils.e("voice", url)
        } else if (methodName == cloneRequestTag) {
            val info = result as AIUUIDInfo
            hideDialog()
            EventInfoUtils.postInfo("created_successfully", true)
            val intent = Intent()
            intent.setClass(this, AuthUpSuccessActivity::class.java)
            intent.putExtra("ai_uuid", info.ai_uuid)
            startActivity(intent)
            // Finishing after starting the success screen removes this preview from the back
            // stack.
            finishTransition()
        }
    }

    /**
     * A failure of either request only hides the dialog, so the stored voice URL and the bean stay
     * as they were.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        hideDialog()
    }
}
