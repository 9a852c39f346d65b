/*
 * Shows the profile details of a user passed in as a serialized OtherUserInfo: identifiers,
 * signature, greeting, personality, creator and creation time, an optional voice clip and a
 * relationship section. onCreate reads the object from the arguments that newInstance stores, and
 * initData then fills the binding from it. setNewUserInfo swaps the object and runs initData
 * again. setDark restyles the tip panels and creator texts with DarkUtil colours and runs again on
 * configuration changes and on pause.
 */
package com.belrofen.ailover.ui.mine.fragment

import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.TimeUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.callback.MediaPlayCallback
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.MediaPlayUtils
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentDetailAboutBinding
import com.belrofen.ailover.ui.ai.activity.UserAiListActivity
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class AboutFragment : BaseFragment<FragmentDetailAboutBinding>(R.layout.fragment_detail_about) {
    /**
     * Set only in onCreate or setNewUserInfo; the click lambdas read this property when clicked,
     * so after setNewUserInfo they act on the new object.
     */
    private lateinit var userInfo: OtherUserInfo
    /**
     * Kept as a field so onStopped can stop the same animation that onPlayed started.
     */
    var animationDrawable: AnimationDrawable? = null

    companion object {
        /**
         * Stores the object under "bean", the key onCreate reads it back from.
         */
        fun newInstance(info: OtherUserInfo?): AboutFragment {
            val fragment = AboutFragment()
            val args = Bundle()
            args.putSerializable("bean", info)
            fragment.arguments = args
            return fragment
        }
    }


    private fun setDark() {
        // One drawable with 12dp corners is built and shared by all four tip panels, so each panel
        // gets the same colour.
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context, 12f).toFloat())
            .setSolidColor(DarkUtil.getWhite_252536())
            .build()
        binding.llTip1.background = drawable
        binding.llTip2.background = drawable
        binding.llTip3.background = drawable
        binding.llTip4.background = drawable
        binding.tvCreate.setTextColor(DarkUtil.getUncheckTextColor())
        binding.tvCreator.setTextColor(DarkUtil.getFont_AFADCC())
        binding.tvCreateTimes.setTextColor(DarkUtil.getUncheckTextColor())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is initialised again before setDark, so the colours read there come after that
        // call.
        DarkUtil.init(context)
        setDark()
    }

    override fun initData() {
        binding.tvUid.text = "UID:" + userInfo.ai_id + ""
        binding.tvSignature.setText(userInfo.set_description)
        binding.tvHi.text = userInfo.salutation
        binding.tvPersonality.text = userInfo.nature
        binding.tvCreator.text = userInfo.creator_nickname
        // create_time is multiplied by 1000 before formatting, so 60 becomes 60000 ms.
        binding.tvCreateTime.text = TimeUtils.millis2String(userInfo.create_time * 1000, "yyyy-MM-dd HH:mm")
        binding.llTip4.setOnClickListener {
            UserAiListActivity.start(requireActivity(), userInfo.uu_id.toString())
        }
        binding.ivHeader.setImageUrl(userInfo.avatar)
        // With no voice URL, both the voice row and the header image are hidden; otherwise both
        // are shown and tapping llTip2 plays the clip.
        if (userInfo.voice.isEmpty()) {
            binding.llTextmsgVoice.visibility = View.GONE
            binding!!.ivHeader.visibility = View.GONE
        } else {
            binding.llTextmsgVoice.visibility = View.VISIBLE
            binding.ivHeader.visibility = View.VISIBLE
            // The duration gets a trailing "″" mark, so 15 is shown as "15″".
            binding!!.tvTextmsgVoice.text = userInfo.voice_duration.toString() + "″"
            binding!!.llTip2.setOnClickListener {
                MediaPlayUtils.startPlay(userInfo.voice, object : MediaPlayCallback {
                    override fun onPlayed() {
                        //语音播放开始动画
                        binding.ivTextmsgVoice.setImageResource(R.drawable.play_home_voice_message)
                        // The cast needs play_home_voice_message to be an animation-list drawable.
                        animationDrawable = binding.ivTextmsgVoice.drawable as AnimationDrawable
                        animationDrawable!!.start()
                    }

                    override fun onStopped() {
                        if (animationDrawable != null) {
                            //语音播放结束动画
                            animationDrawable!!.stop()
                        }
                        // Switches back to the still icon whether or not an animation was started.
                        binding.ivTextmsgVoice.setImageResource(R.mipmap.ic_voice_home_3)
                    }
                })
            }
        }
        // With neither a custom nickname nor a custom background, the title asks about the
        // relationship and the identity views are hidden; the early return skips the two checks
        // below.
        if (userInfo.custom_nick_name.isNullOrEmpty() && userInfo.custom_background.isNullOrEmpty()) {
            binding.tvIdentyTitle.text = "我与“" + userInfo.nick_name + "” 的关系"
            binding.tvEditIdenty.visibility = View.GONE
            binding.ivArrowRight1.visibility = View.VISIBLE
            binding.llIdenty.visibility = View.GONE
            binding.tvIdentyDesc.visibility = View.GONE
            return
        }

        // From here on, at least one custom field is set, and each one controls its own view
        // independently.
        if (!userInfo.custom_nick_name.isNullOrEmpty()) {
            binding.tvIdentyTitle.text = "“" + userInfo.nick_name + "” 眼中的我"
            binding.tvEditIdenty.visibility = View.VISIBLE
            binding.ivArrowRight1.visibility = View.GONE
            binding.llIdenty.visibility = View.VISIBLE
            binding.ivAiAvatar.setImageUrl(userInfo.avatar)
            binding.tvAiName.text = userInfo.nick_name + "的"
            binding.tvCallName.text = userInfo.custom_nick_name
        } else {
            binding.llIdenty.visibility = View.GONE
        }

        if (!userInfo.custom_background.isNullOrEmpty()) {
            binding.tvIdentyDesc.visibility = View.VISIBLE
            binding.tvIdentyDesc.text = userInfo.custom_background
        } else {
            binding.tvIdentyDesc.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            userInfo = args.getSerializable("bean") as OtherUserInfo
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing clip so audio does not go on after the fragment is paused.
        MediaPlayUtils.stopPlay()
        setDark()
    }

    fun setNewUserInfo(info: OtherUserInfo) {
        userInfo = info
        // initData fills the binding again and re-registers the click listeners, so it must be
        // called only while the view exists.
        initData()
    }

    override fun initView() {
        binding.rlIdentyTitle.setOnClickListener {
            // Taps on the same view within 1000 ms of an accepted tap are ignored, so only one
            // event is posted.
            if (!DebouncingUtils.isValid(it, 1000)) {
                return@setOnClickListener
            }
            EventInfoUtils.postInfo("EVENT_CREATE_IDENTY", userInfo.ai_uuid)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
    }
}
