/*
 * Shows a preview of a generated AI persona received through the intent and lets the user submit
 * it. initView reads the GenerateBean extra and asks the server to speak the salutation. onSuccess
 * stores the returned audio URL in generateBean.voice, which both the play button and the confirm
 * request read. initData fills the name, sex icon, salutation, description and tags from the same
 * bean, so initView must have assigned it first. A successful clone request posts an event, opens
 * MyAIAuthActivity and closes this screen.
 */
package com.belrofen.ailover.ui.mine.myai.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.AITagInfo
import com.lordalia.baselibrary.bean.other.GenerateBean
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMyAipreviewBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.view.flow.FlowAdapter
import com.belrofen.ailover.view.flow.FlowLayout
import com.belrofen.ailover.view.flow.TagFlowLayout
import me.jessyan.autosize.utils.AutoSizeUtils

class MyAIPreviewActivity : BaseActivity<ActivityMyAipreviewBinding>(R.layout.activity_my_aipreview) ,
    WebCallback<Any> {

    /**
     * Assigned only in initView from the intent extra; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var generateBean: GenerateBean


    /**
     * Tags passed to LJWeb.sendRequest and compared in onSuccess to tell which of the two requests
     * finished.
     */
    val voiceMethod = "TEXT_VOICE"
    val cloneMethod = "clone_other"

    override fun initData() {
        binding.tvName.text = generateBean.nick_name
        // Only the value 1 shows the man icon; any other value, including 0, shows the woman icon.
        if(generateBean.sex == 1){
            binding.ivSex.setImageResource(R.mipmap.ic_man)
        }else{
            binding.ivSex.setImageResource(R.mipmap.ic_woman)
        }
        binding.tvSalutation.text = generateBean.salutation
        binding.tvSetDescription.text = generateBean.set_description
        // bindTags changes generateBean.children in place.
        bindTags(binding.tflTable,generateBean.children,this)

    }


    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop)
        // The cast throws if the extra is absent or of another type, for example when start was
        // called with a null bean.
        generateBean = intent.getSerializableExtra(GoCode.BEAN) as GenerateBean
        binding.tvTitleText.text = "AI预览"
        binding.ivTitleLeft.setOnClickListener(clickListener)
        binding.tvConfirm.setOnClickListener(clickListener)
        binding.tvPlay.setOnClickListener(clickListener)
        // toString on a null salutation, sound_id or sex sends the text "null" rather than
        // failing.
        LJWeb.sendRequest(LJWeb.service.textToVoice(generateBean.salutation.toString(),generateBean.sound_id.toString(),generateBean.sex.toString()),
            voiceMethod,this)
        applyDarkTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised with this activity before applyDarkTheme reads its colours
        // again.
        DarkUtil.init(this)
        applyDarkTheme()
    }
    private fun applyDarkTheme(){
        binding.rlRoot.setBackgroundColor(DarkUtil.getCommonBg())
        binding.ivTitleLeft.setImageResource(DarkUtil.getBack())
        binding.tvTitleText.setTextColor(DarkUtil.getFontTitle())
        binding.tvName.setTextColor(DarkUtil.getFontTitle())
        binding.tvPrivacy.setTextColor(DarkUtil.getA4A7C5_717599())
        // Corners are 6dp, converted to pixels by AutoSizeUtils.
        val gradiDrawableSelect = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 6f).toFloat())
            .setSolidColor(DarkUtil.get1A8946F9_1A907AFF())
            .build()
        binding.brlPlay.background = gradiDrawableSelect
        binding.tvPlay.setTextColor(DarkUtil.getFontTitle())
        binding.tvSalutation.setTextColor(DarkUtil.getFontPurple())


        val gradiDrawableUncheck = DrawableCreator.Builder() //<!--设置未选中时的样式-->
            .setCornersRadius(AutoSizeUtils.dp2px(this, 6f).toFloat())
            .setSolidColor(DarkUtil.getUncheckBgColor())
            .build()
        binding.tvSetDescription.background = gradiDrawableUncheck
        binding.tvSetDescription.setTextColor(DarkUtil.getUncheckTextColor())

    }
    private fun bindTags(flowLayout: TagFlowLayout, tag: MutableList<AITagInfo>,context: Context) {
        // the last entry is dropped before the tags are shown
        if (tag.isNotEmpty()){
            // The list is changed in place, so every call removes one more entry from the bean's
            // children; an empty list is left untouched.
            tag.removeAt(tag.size - 1)
        }
        val tagAdapter = TagAdapter(tag,context,this)
        flowLayout.adapter = tagAdapter
    }

    private val clickListener: View.OnClickListener = View.OnClickListener { view: View ->
        if(!DebouncingUtils.isValid(view, 1000L)) return@OnClickListener
        when(view.id){
            R.id.iv_title_left ->{
                this@MyAIPreviewActivity.finish()
            }
            R.id.tv_confirm ->{
                // Every !! throws NullPointerException on a null field; voice stays null until the
                // text-to-voice request has succeeded.
                LJWeb.sendRequest(LJWeb.service.cloneSelf(generateBean.nick_name!!,generateBean.sex.toString(),generateBean.set_description!!,
                    generateBean.natureId!!,generateBean.salutation!!,generateBean.voice!!,generateBean.tag_ids!!,generateBean.language!!),cloneMethod,this@MyAIPreviewActivity)
            }
            R.id.tv_play ->{
                // Plays the URL that onSuccess stored from the text-to-voice request.
                MediaSelectorUtils.playOnlineAudio(this@MyAIPreviewActivity,generateBean.voice!!)
            }

        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if(methodName == voiceMethod){
            // The text-to-voice result is expected to be the audio URL as a String; any other type
            // makes the cast throw.
            val url = result as String
            generateBean.voice = url
            LogUtils.e("voice",url)
        }else if(methodName == cloneMethod){
            EventInfoUtils.postInfo("created_successfully",  true)
            ActivityUtils.startActivity(MyAIAuthActivity::class.java)
            this@MyAIPreviewActivity.finishTransition()
        }

    }

    /**
     * Failures are ignored, so after a failed voice request generateBean.voice keeps its earlier
     * value.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    /**
     * Builds one rounded TextView per tag, coloured from the current DarkUtil theme.
     */
    class TagAdapter(list: List<AITagInfo>, private val context: Context,private val activity: MyAIPreviewActivity) : FlowAdapter<AITagInfo> (list){
        override fun getView(parent: FlowLayout?, position: Int, t: Any?): View {
            // Inflated without a parent, so the flow layout supplies the layout params when it
            // adds the view.
            val tv = LayoutInflater.from(context).inflate(R.layout.layout_item_tv, null) as TextView
            tv.let {
                it.text = (t as AITagInfo).name
                val shapeDrawable = DrawableCreator.Builder()
                    .setCornersRadius(AutoSizeUtils.dp2px(activity,6f).toFloat())
                    .setSolidColor(DarkUtil.getCommonBg())
                    .build()
                it.background = shapeDrawable
                it.setTextColor(DarkUtil.getFontTitle())
            }
            return tv
        }

    }

    companion object{
        /**
         * The bean may be null here, but initView then fails on the cast.
         */
        fun start(activity: Activity,bean: GenerateBean?){
            val intent = Intent(activity, MyAIPreviewActivity::class.java)
            intent.putExtra(GoCode.BEAN,bean)
            activity.startActivity(intent)
        }
    }
}
