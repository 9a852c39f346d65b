/*
 * Collects a new user's nickname, birthday, sex and optional avatar on the first onboarding
 * screen, submits them to the user-info update endpoint, then opens the second guide screen.
 * initView wires one shared click listener and a nickname watcher, and initData starts collecting
 * avatar upload results and prefills the nickname from the server. The fields sex, avatarUrl and
 * birthday hold the user's choices between callbacks. updateSubmitState and updateSexSelection
 * repaint the views from those fields. Dark-mode colours come from DarkUtil and are reapplied on
 * configuration change, and a skip path opens the main screen without submitting.
 */
package com.belrofen.ailover.ui.login.activity

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lordalia.baselibrary.bean.other.UploadImagesBean
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.StringListCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityUserGuide1Binding
import com.belrofen.ailover.ui.main.activity.MainActivity
import com.belrofen.ailover.util.DarkUtil
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.view.MyTimePickerPopup
import com.belrofen.ailover.viewmodel.UploadFileViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import me.jessyan.autosize.utils.AutoSizeUtils
import com.lxj.xpopupext.listener.TimePickerListener
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess
/**
 * 新手引导1
 */
class UserGuide1Activity : BaseActivity<ActivityUserGuide1Binding>(R.layout.activity_user_guide1) {
    /**
     * Holds whether a birthday is picked and the raw nickname is non-empty. It only drives the
     * Next button's selected look, because the Next click checks its inputs again itself.
     */
    var canSubmit: Boolean = false
    /**
     * 1 selects the man option, and updateSexSelection treats any other value, here 2, as woman.
     * It is sent to the server as its decimal string.
     */
    var sex: Int = 1
    /**
     * Stays empty until an upload succeeds. While it is empty, the sex choice sets the placeholder
     * head image and no "avatar" key is sent.
     */
    var avatarUrl = ""
    /**
     * Stays empty until the picker confirms a date. It then holds a yyyy-MM-dd string in the
     * default locale, sent as "birthday".
     */
    var birthday = ""
    private val uploadFileViewModel: UploadFileViewModel by viewModels()

    /**
     * Returns content with every occurrence of every key drawn in the title colour at 18dp with no
     * underline; other text keeps the view's style. For "2000 年 01 月 01 日" with keys [2000, 01,
     * 01], spans cover 0–4, 7–9 and 12–14, and the repeated "01" key adds a second identical pair.
     * Matching is by substring, so for 2010-10-10 the key "10" also styles positions 2–4 inside
     * the year.
     */
    private fun highlightKeywords(content: String, redTag:List<String>): CharSequence {
        // Empty input returns a plain empty string rather than a spannable.
        if (TextUtils.isEmpty(content)) return ""
        val stringBuilder = SpannableStringBuilder(content)
        redTag.forEach { key ->
            for (i in content.indices) {
                // Tests every start index, so each repeated or overlapping match gets its own
                // span.
                if (content.regionMatches(i, key, 0, key.length)) {
                    stringBuilder.setSpan(object : ClickableSpan(){
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = resources.getColor(R.color.font_title)
                            ds.textSize = AutoSizeUtils.dp2px(this@UserGuide1Activity, 18.0f).toFloat()
                            ds.isUnderlineText = false
                        }

                        // The click does nothing; the span is used only for its draw state.
                        override fun onClick(widget: View) {

                        }

                    }, i, i + key.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }
        return stringBuilder
    }

    /**
     * Every clickable row shares clickListener. It is already assigned here because property
     * initializers run when the activity is constructed.
     */
    override fun initView() {
        binding.rlHead.setOnClickListener(clickListener)
        binding.rlBirth.setOnClickListener(clickListener)
        binding.rlMan.setOnClickListener(clickListener)
        binding.rlWoman.setOnClickListener(clickListener)
        binding.tvJump.setOnClickListener(clickListener)
        binding.tvNext.setOnClickListener(clickListener)
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Also fires when loadUserInfo sets the nickname in code, so a prefilled name updates
            // the button as well.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })
        applyDarkTheme()
    }

    /**
     * DarkUtil.init must run before applyDarkTheme so the getters return colours for the new
     * uiMode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        applyDarkTheme()
    }

    private fun updateSubmitState() {
        // Uses the untrimmed text, so a name of only spaces marks the button selected while the
        // Next click still rejects it.
        canSubmit = birthday.isNotEmpty() && binding.etName.text.toString().isNotEmpty()
        binding.tvNext.isSelected = canSubmit
    }

    /**
     * Repaints every themed view from DarkUtil. It ends with updateSexSelection because the
     * unselected sex button's colours also depend on the theme.
     */
    private fun applyDarkTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getWhite_101014())
        binding.tvTitle.setTextColor(DarkUtil.getFontTitle())
        binding.tvNickname.setTextColor(DarkUtil.getFontTitle())
        binding.tvBirthday.setTextColor(DarkUtil.getFontTitle())
        // One drawable instance is set on both the nickname field and the birthday row.
        val cardBg = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 10f).toFloat())
            .setSolidColor(DarkUtil.getCommon_1E1E2B())
            .build()
        binding.etName.background = cardBg
        binding.rlBirth.background = cardBg
        binding.etName.setTextColor(DarkUtil.getFontTitle())
        binding.etName.setHintTextColor(DarkUtil.getUncheckTextColor())
        binding.tvBirth.setTextColor(DarkUtil.getFontTitle())
        binding.tvBirth.setHintTextColor(DarkUtil.getUncheckTextColor())
        binding.tvSex.setTextColor(DarkUtil.getFontTitle())
        val jumpBg = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 20f).toFloat())
            .setSolidColor(DarkUtil.getCommon_2E2E42())
            .build()
        binding.tvJump.background = jumpBg
        binding.tvJump.setTextColor(DarkUtil.getUncheckTextColor())
        updateSexSelection()
    }

    /**
     * Builds a fresh unselected background on each call, so it picks up the current theme colour.
     */
    private fun updateSexSelection() {
        val normalBg = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 25f).toFloat())
            .setSolidColor(DarkUtil.getCommon_2E2E42())
            .build()
        if (sex == 1) {
            // A sex-specific placeholder is set only when no avatar exists, so an uploaded picture
            // stays in place.
            if (avatarUrl.isEmpty())
                binding.ivDefault.setImageResource(R.mipmap.ic_guide1_man_head)
            binding.tvManLabel.setTextColor(getColor(R.color.white))
            binding.tvWomanLabel.setTextColor(DarkUtil.getA4A7C5_918DA6())
            binding.rlMan.background = getDrawable(R.drawable.bg_man_dark)
            binding.rlWoman.background = normalBg
            binding.rlMan.isSelected = true
            binding.ivMan.isSelected = true
            binding.tvManLabel.isSelected = true
            binding.rlWoman.isSelected = false
            binding.ivWoman.isSelected = false
            binding.tvWomanLabel.isSelected = false
        } else {
            if (avatarUrl.isEmpty())
                binding.ivDefault.setImageResource(R.mipmap.ic_guide1_woman_head)
            binding.tvWomanLabel.setTextColor(getColor(R.color.white))
            binding.tvManLabel.setTextColor(DarkUtil.getA4A7C5_918DA6())
            binding.rlMan.background = normalBg
            binding.rlWoman.background = getDrawable(R.drawable.bg_woman_dark)
            binding.rlMan.isSelected = false
            binding.ivMan.isSelected = false
            binding.tvManLabel.isSelected = false
            binding.rlWoman.isSelected = true
            binding.ivWoman.isSelected = true
            binding.tvWomanLabel.isSelected = true
        }
    }

    /**
     * Dispatches by view id and ignores any id not listed.
     */
    var clickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.tv_next -> {
                // Checks the trimmed nickname first, then the birthday; the profile is sent only
                // when both pass.
                if (binding.etName.text.toString().trim().isEmpty()) {
                    showToast("请输入昵称")
                    return@OnClickListener
                }
                if (birthday.isEmpty()) {
                    showToast("请选择生日")
                    return@OnClickListener
                }
                submitUserInfo()
            }

            R.id.rl_man -> {
                sex = 1
                updateSexSelection()
            }

            R.id.rl_woman -> {
                sex = 2
                updateSexSelection()
            }

            R.id.tv_jump -> {
                // The confirm callback is empty, so only onCancel leaves the guide. It opens the
                // main screen without saving anything from this form.
                DialogUtils.showCustomConfirmDialog(
                    this,
                    "跳过编辑",
                    "跳过之后可以在个人中心-编辑资料内进行编辑，确定要跳过吗？",
                    "留下",
                    "跳过编辑",
                    object : ConfirmListener {
                        override fun onConfirm() {

                        }

                        override fun onCancel() {
                            ActivityUtils.startActivity(MainActivity::class.java)
                            finishTransition()
                        }
                    })
            }

            R.id.rl_head -> {
                //头像
                MediaSelectorUtils.selectImageCrop(this, object : StringListCallback {
                    override fun onResult(list: List<String>) {
                        showLoadingDialog("正在上传图片", false)
                        uploadFileViewModel.uploadImages(list)
                    }

                }, 1f, 1f)
            }

            R.id.rl_birth -> {
                showBirthPicker()
            }
        }
    }

    private fun showBirthPicker() {
        // Neither format sets a locale, so both use the device default.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdf2 = SimpleDateFormat("yyyy 年 MM 月 dd 日")
        val defaultDate: Date = sdf.parse("2000-01-01")
        val defaultCal = Calendar.getInstance()
        defaultCal.setTime(defaultDate)
        val startCal = Calendar.getInstance()
        // Calendar months count from 0, so month 1 is February. The earliest selectable date is
        // February 1 of the year 54 years before now, at the current time of day, and the latest
        // is the present moment.
        startCal.set(startCal.get(Calendar.YEAR) - 54, 1, 1)
        val endCal = Calendar.getInstance()
        val myPop = MyTimePickerPopup(this)
            .setDateRange(startCal, endCal)
            .setDefaultDate(defaultCal)
            .setMode(MyTimePickerPopup.Mode.YMD)
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeConfirm(date: Date, v: View?) {
                    val dateFormat: DateFormat = sdf
                    val dateFormat2: DateFormat = sdf2
                    val dateStr: String = dateFormat.format(date)
                    // Stored in the yyyy-MM-dd form that is sent to the server, while the view
                    // shows the longer format.
                    birthday = dateStr
                    val rpxStr = dateFormat2.format(date)
                    // Splitting the stored string on "-" gives the year, month and day digits to
                    // highlight in the displayed text.
                    val splits = this@UserGuide1Activity.birthday.split("-")
                    binding.tvBirth.setText(highlightKeywords(rpxStr, splits))
                    val content = "生日：$birthday"
                    println(content)
                    // A newly picked birthday can enable the Next button.
                    updateSubmitState()
                }

                override fun onTimeChanged(date: Date?) {

                }

                override fun onCancel() {

                }
            })
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(myPop)
            .show()
    }

    private fun submitUserInfo() {
        val params =
            HashMap<String, String>()
        // The key is left out entirely when no avatar was uploaded.
        if (avatarUrl.isNotEmpty()) params["avatar"] = avatarUrl
        // Sent untrimmed, unlike the value checked in the Next click.
        params["nick_name"] = binding.etName.text.toString()
        params["sex"] = sex.toString()
        params["birthday"] = birthday
        val flowable = LJWeb.service.updateUserInfo(params)
        LJWeb.sendRequest(flowable, object : WebCallback<Void> {
            // Only success opens the second guide and closes this screen. On failure the user
            // stays here and sees no message.
            override fun onSuccess(methodName: String, message: String, result: Void) {
                ActivityUtils.startActivity(UserGuide2V2Activity::class.java)
                finishTransition()
            }

            override fun onFailure(methodName: String, code: Int, message: String,
                errorData: String?) {
            }
        })
    }

    /**
     * Does not call super, so the back button has no effect on this screen.
     */
    override fun onBackPressed() {

    }

    /**
     * Starts collecting upload results first, then requests the current profile.
     */
    override fun initData() {
        launchLifecycleScope {
            uploadFileViewModel.uploadImagesViewModel.collect(object : FlowCollector<ApiResult<List<UploadImagesBean>>> {
                override suspend fun emit(result: ApiResult<List<UploadImagesBean>>) {
                    val loadingText = "加载中..."
                    val showLoading = true
                    val showErrorToast = false
                    when (result) {
                        is ResultLoading -> {
                            // showLoading is a local constant set to true. The global loading
                            // indicator is shown on each loading state and dismissed on complete
                            // or failure.
                            if (showLoading) {
                                com.belrofen.ailover.APP.helper.showLoading(loadingText)
                                println("loading3")
                            }
                        }


                        is ResultSuccess -> {
                            val body = result.data
                            // Closes the avatar upload dialog whether or not any data came back.
                            hideDialog()
                            if (ObjectUtils.isNotEmpty(body)) {
                                // Uses only the first uploaded image as the avatar; an empty list
                                // leaves avatarUrl unchanged.
                                avatarUrl = body[0].img_url
                                binding.ivHead.setImageUrl(avatarUrl)
                                updateSubmitState()
                            }
                        }

                        is ResultFailure -> {
                            if (showLoading) {
                                com.belrofen.ailover.APP.helper.dismissLoading(loadingText)
                            }
                            if (showErrorToast) {
                                com.belrofen.ailover.APP.helper.showToast(result.exception.msg)
                            }
                            val exception = result.exception
                            // Closes the upload dialog first, then shows the exception's message
                            // as a short toast.
                            hideDialog()
                            MyToast.showShort(exception.msg.toString())
                        }


                        is ResultIdle -> {

                        }

                        is ResultComplete -> {
                            if (showLoading) {
                                com.belrofen.ailover.APP.helper.dismissLoading(loadingText)
                            }


                        }
                    }
                }
            })
        }
        loadUserInfo()
    }

    private fun loadUserInfo() {
        val flowable = LJWeb.service.getUserInfo()
        LJWeb.sendRequest(flowable, object : WebCallback<UserBean> {
            override fun onSuccess(methodName: String, message: String, result: UserBean) {
                // Prefills the nickname; a failed request leaves the field as it was.
                binding.etName.setText(result.nickName)
            }

            override fun onFailure(methodName: String, code: Int, message: String,
                errorData: String?) {
            }
        })
    }
}
