/*
 * Shows and edits the profile of the user held by UserMgr: avatar, nickname, signature, sex,
 * birthday, interest labels, a voice entry and, for role 2, home page media. Rows either open
 * another screen or send a field through UserViewModel.updateUserInfo, and five FlowCollector
 * classes started in initData react to the view models' result flows. A successful update calls
 * getUserInfo, whose result is saved to UserMgr and bound into the views by bindUserInfo; onResume
 * fetches the same info again. Avatar images are uploaded through FileUploadUtils and
 * AvatarUploadCallback, while home page media goes through UploadFileViewModel before its URLs are
 * written. The collectors hold a reference to the activity to reach its binding, dialogs and view
 * models.
 */
package com.belrofen.ailover.ui.mine

import com.lxj.xpopupext.listener.TimePickerListener
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.lordalia.baselibrary.bean.other.Children
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.bean.other.UploadImagesBean
import com.lordalia.baselibrary.bean.other.UploadVideoBean
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.DialogCallBack
import com.lordalia.baselibrary.callback.StringListCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.FileUploadUtils
import com.lordalia.baselibrary.utils.ImageUtils
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.lordalia.baselibrary.utils.SvgaUtils
import com.lordalia.baselibrary.views.dialog.EditSexDialog
import com.lordalia.baselibrary.web.WebCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityEditInfoBinding
import com.belrofen.ailover.ui.login.activity.UserGuide2V2Activity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.GlideEngineY
import com.belrofen.ailover.util.ImageGlideUtils
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.view.MyTimePickerPopup
import com.belrofen.ailover.view.flow.FlowAdapter
import com.belrofen.ailover.view.flow.FlowLayout
import com.belrofen.ailover.viewmodel.UploadFileViewModel
import com.belrofen.ailover.viewmodel.UserViewModel
import kotlinx.coroutines.flow.FlowCollector
import me.jessyan.autosize.utils.AutoSizeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

/**
 * Layout inflation and the binding come from BaseActivity, which calls initData and initView, the
 * two setup hooks overridden here.
 */
class EditInfoActivity : BaseActivity<ActivityEditInfoBinding>(R.layout.activity_edit_info) {

    /**
     * Used both to fetch the profile and to write single fields or field maps, and shared with the
     * nested collectors through their activity reference.
     */
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Checked only in openHomePage, before the gallery for home page media is opened.
     */
    private val permissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )
    /**
     * Holds the three upload result flows for image lists, single images and videos, each watched
     * by its own collector.
     */
    private val uploadViewModel: UploadFileViewModel by viewModels()

    /**
     * Each flow gets its own coroutine so the five collections run side by side. The boolean
     * arguments are showLoading, the loading text and showErrorToast; collectors with showLoading
     * false leave progress to the activity's own dialogs.
     */
    override fun initData() {
        launchLifecycleScope(this) {
            // The activity is passed twice because this collector takes both a context and an
            // activity parameter.
            uploadViewModel.uploadImagesViewModel.collect(ImagesUploadCollector(true, "加载中...", false, this@EditInfoActivity, this@EditInfoActivity))
        }
        launchLifecycleScope(this) {
            // Loading is not shown for the profile fetch, since it runs on every onResume;
            // failures surface as a toast through showErrorToast.
            userViewModel.getUserInfoViewModel.collect(UserInfoCollector(false, "加载中...", true, this@EditInfoActivity))
        }
        launchLifecycleScope(this) {
            userViewModel.updateUserViewModel.collect(
                UserUpdateCollector(false, "加载中...", true, this@EditInfoActivity)
            )
        }
        launchLifecycleScope(this) {
            // Results of uploadImage, which openMediaPicker calls for picked images, end up as the
            // home_photo field.
            uploadViewModel.uploadImageViewModel.collect(HomePhotoCollector(true, "加载中...", false, this@EditInfoActivity))
        }
        launchLifecycleScope(this) {
            // Results of uploadCutVideo; openMediaPicker shows the loading dialog itself, so this
            // collector's own loading is off.
            uploadViewModel.uploadVideoViewModel.collect(VideoUploadCollector(false, "加载中...", true, this@EditInfoActivity, this@EditInfoActivity))
        }
    }

    /**
     * Wires every row to the shared clickListener, then decides which optional rows and
     * decorations are visible from the cached UserMgr state.
     */
    override fun initView() {
        // Pushes the title bar below the status bar by adding a top margin equal to the status bar
        // height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.apply {
            titleView.titleText.text = "编辑资料"
            titleView.rightText.text = "预览"
            // The preview action is hidden, and clickListener has no branch that handles it.
            titleView.rightText.visibility = View.GONE
            titleView.leftIcon.setOnClickListener(clickListener)
            titleView.rightText.setOnClickListener(clickListener)
            voiceLayout.setOnClickListener(clickListener)
            headLayout.setOnClickListener(clickListener)
            nameLayout.setOnClickListener(clickListener)
            signLayout.setOnClickListener(clickListener)
            sexLayout.setOnClickListener(clickListener)
            ageLayout.setOnClickListener(clickListener)
            labelLayout.setOnClickListener(clickListener)
            rlHomePage.setOnClickListener(clickListener)

            // The home page entry is only shown for users with role 2
            if (UserMgr.user.role == 2) {
                rlHomePage.visibility = View.VISIBLE
            } else {
                rlHomePage.visibility = View.GONE
            }

            // An animated avatar frame takes precedence over a static one
            if (UserMgr.userDress.avatar_svga_url.isNotEmpty()) {
                ivHeadDress.visibility = View.VISIBLE
                SvgaUtils.loadHeadSvg(UserMgr.userDress.avatar_svga_url, ivHeadDress, this@EditInfoActivity)
            } else if (!UserMgr.userDress.avatar_img_url.isNullOrEmpty()) {
                ivHeadDress.visibility = View.VISIBLE
                ImageUtils.displayNetImage(this@EditInfoActivity, UserMgr.userDress.avatar_img_url, ivHeadDress)
            } else {
                ivHeadDress.visibility = View.GONE
            }
        }

        // Colours are applied last so they override whatever the layout set.
        applyDarkTheme()
    }

    /**
     * Reapplies every colour the screen takes from DarkUtil; value texts such as name, sex, age
     * and signature use a different getter from their titles. Any new themed view must be added
     * here to follow configuration changes.
     */
    private fun applyDarkTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleView.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.headerText.setTextColor(DarkUtil.getFontTitle())
        binding.homePageText.setTextColor(DarkUtil.getFontTitle())
        binding.setVideoText.setTextColor(DarkUtil.getFontTitle())
        binding.voiceText.setTextColor(DarkUtil.getFontTitle())
        binding.nicknameText.setTextColor(DarkUtil.getFontTitle())
        binding.nameText.setTextColor(DarkUtil.get999_AFADCC())
        binding.sexTitleText.setTextColor(DarkUtil.getFontTitle())
        binding.sexText.setTextColor(DarkUtil.get999_AFADCC())
        binding.ageTitleText.setTextColor(DarkUtil.getFontTitle())
        binding.ageText.setTextColor(DarkUtil.get999_AFADCC())
        binding.signTitleText.setTextColor(DarkUtil.getFontTitle())
        binding.signText.setTextColor(DarkUtil.get999_AFADCC())
        binding.labelText.setTextColor(DarkUtil.getFontTitle())
    }

    /**
     * DarkUtil is re-initialised with this activity before the colours are reapplied, so a night
     * mode switch recolours the screen without recreating it.
     */
    override fun onConfigurationChanged(newConfig: Configuration){
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        applyDarkTheme()
    }

    /**
     * Refetching on every resume means edits made in EditTextActivity, VoiceSignActivity or
     * UserGuide2V2Activity show up when the user returns here.
     */
    override fun onResume() {
        super.onResume()
        userViewModel.getUserInfo()
    }

    @SuppressLint("NonConstantResourceId")
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.iv_title_left -> {
                finishTransition()
            }

            R.id.rl_name -> EditTextActivity.start(this, "2")

            R.id.rl_sign -> EditTextActivity.start(this, "1")

            // Sex is picked in a dialog and saved immediately on confirm.
            R.id.rl_sex -> {
                XPopup.Builder(this)
                    .hasStatusBarShadow(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(EditSexDialog(this, object : DialogCallBack {
                        override fun success(sex: String?) {
                            // Only the exact string "男" maps to "1"; any other value, null
                            // included, is sent as "2".
                            if (sex.equals("男")) {
                                userViewModel.updateUserInfo("sex", "1")
                            } else {
                                userViewModel.updateUserInfo("sex", "2")
                            }
                            // The label is set at once from the dialog value, before the update
                            // result arrives; the later refetch rebinds it with "男" or "女" for sex
                            // 1 or 2.
                            binding.sexText.text = sex
                        }
                    })).show()
            }

            // Opens a year-month-day picker preset to the stored birthday and saves the confirmed
            // date as a string.
            R.id.rl_age -> {
                // The same pattern parses the stored birthday and formats the picked date, so both
                // sides use yyyy-MM-dd.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                // An empty or null birthday falls back to "2000-01-01" as the preset date.
                var date = dateFormat.parse(
                    if (ObjectUtils.isEmpty(UserMgr.user.birthday))
                        "2000-01-01"
                    else
                        UserMgr.user.birthday
                )

                var calendar = Calendar.getInstance()
                calendar.setTime(date)

                // Selectable birth dates span from 54 to 17 years ago
                val startCalendar = Calendar.getInstance().apply {
                    set(get(Calendar.YEAR) - 54, Calendar.FEBRUARY, 1)
                }

                // Calendar is lenient by default, so day 0 of January rolls back to the last day
                // of the previous December. In year Y the range therefore runs from 1 February of
                // Y-54 to 31 December of Y-18, keeping the current time of day.
                val endCalendar =
                    Calendar.getInstance().apply { set(get(Calendar.YEAR) - 17, Calendar.JANUARY, 0) }

                val timePickerPopup = MyTimePickerPopup(this@EditInfoActivity)
                    .setDateRange(startCalendar, endCalendar)
                // The default date is not checked against the range; MyTimePickerPopup decides how
                // an out-of-range preset is shown.
                val popup = timePickerPopup
                    .setDefaultDate(calendar)
                    .setMode(MyTimePickerPopup.Mode.YMD)
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeConfirm(selectedDate: Date, clickView: View?) {
                            val birthday = dateFormat.format(selectedDate)

                            // Age text is not touched here; UserUpdateCollector's refetch brings
                            // back the new age and bindUserInfo shows it.
                            userViewModel.updateUserInfo("birthday", birthday)
                        }

                        // Only the confirm event is used; scrolling and cancel are ignored.
                        override fun onTimeChanged(date: Date?) {
                        }

                        override fun onCancel() {
                        }
                    })
                XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .asCustom(popup).show()
            }

            R.id.rl_label -> {
                ActivityUtils.startActivity(UserGuide2V2Activity::class.java)
            }

            R.id.rl_home_page -> {
                openHomePage()
            }

            R.id.rl_head -> {
                chooseAvatarImage()
            }

            R.id.rl_voice -> {
                // VoiceSignActivity is given "1" as its argument.
                VoiceSignActivity.Companion.start(this, "1")
            }
        }
    }

    /**
     * Picks and crops one image, with 1f and 1f passed as the last two arguments, then uploads it
     * outside the view models; AvatarUploadCallback writes the avatar field.
     */
    private fun chooseAvatarImage() {
        MediaSelectorUtils.selectImageCrop(this, object : StringListCallback {
            override fun onResult(results: List<String>) {
                showLoadingDialog()
                // Only the first path is uploaded; the loading dialog shown before it is closed by
                // the callback on success or failure.
                FileUploadUtils.uploadImage(results[0], AvatarUploadCallback(this@EditInfoActivity))
            }
        }, 1f, 1f)
    }


    /**
     * Handles the multi-image upload flow: on success it shows the first uploaded image as the
     * avatar and saves its URL as the avatar field.
     */
    private class ImagesUploadCollector<T>(private val showLoading: Boolean = true, private val loadingText: String = "加载中...", private val showErrorToast: Boolean = false, context: EditInfoActivity, private val activity: EditInfoActivity) : FlowCollector<ApiResult<T>> {

        override suspend fun emit(value: ApiResult<T>) {
            handleState(value)
        }

        private suspend fun handleState(state: ApiResult<T>) {
            // Idle is ignored; Loading and Complete open and close the helper's loading only when
            // showLoading is set, so the two are paired.
            when (state) {
                is ResultIdle -> Unit
                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                }

                is ResultFailure -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                    if (showErrorToast) {
                        APP.helper.showToast(state.exception.msg)
                    }
                    // Besides the optional helper toast, a failure closes the activity's dialog
                    // and always shows the error message through MyToast.
                    val error = state.exception
                    with(activity) {
                        hideDialog()
                        MyToast.showShort(error.msg.toString())
                    }
                }

                is ResultSuccess -> {
                    // The generic result is cast to a list of UploadImagesBean; the cast is
                    // unchecked at runtime because of type erasure.
                    val data = state.data as List<UploadImagesBean>
                    with(activity) {
                        hideDialog()
                        if (ObjectUtils.isNotEmpty(data)) {
                            ImageGlideUtils.loadHeadImg(binding.ivHead, data!![0].img_url)
                        }
                        // Saving the avatar leads to UserUpdateCollector, whose refetch rebinds
                        // the whole profile.
                        userViewModel.updateUserInfo("avatar", data[0].img_url)
                    }
                }

                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                }
            }
        }
    }


    /**
     * Handles the profile fetch: a successful UserBean replaces the cached user in UserMgr and is
     * bound into the views.
     */
    private class UserInfoCollector<T>(private val showLoading: Boolean = true, private val loadingText: String = "加载中...", private val showErrorToast: Boolean = false, private val activity: EditInfoActivity) : FlowCollector<ApiResult<T>> {

        override suspend fun emit(value: ApiResult<T>) {
            handleState(value)
        }

        private suspend fun handleState(state: ApiResult<T>) {
            when (state) {
                is ResultIdle -> Unit
                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                }

                is ResultFailure -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                    if (showErrorToast) {
                        APP.helper.showToast(state.exception.msg)
                    }
                    // Nothing besides the optional toast happens on failure, so the views keep
                    // their previous values.
                    val error = state.exception
                }

                is ResultSuccess -> {
                    val data = state.data as UserBean
                    UserMgr.saveUser(data)
                    with(activity) {
                        bindUserInfo(data)
                    }
                }

                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                }
            }
        }
    }

    /**
     * Handles every field update made on this screen, from the sex dialog, the birthday picker and
     * the upload collectors alike.
     */
    private class UserUpdateCollector<T>(
        private val showLoading: Boolean = true,
        private val loadingText: String = "加载中...",
        private val showErrorToast: Boolean = false,
        private val activity: EditInfoActivity
    ) : FlowCollector<ApiResult<T>> {

        override suspend fun emit(value: ApiResult<T>) {
            handleState(value)
        }

        private suspend fun handleState(state: ApiResult<T>) {
            when (state) {
                is ResultIdle -> Unit

                is ResultLoading -> if (showLoading) {
                    APP.helper.showLoading(loadingText)
                    println("loading3")
                }

                is ResultFailure -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                    if (showErrorToast) {
                        APP.helper.showToast(state.exception.msg)
                    }
                    state.exception
                }

                is ResultSuccess -> {
                    // The update carries no useful payload; only success itself matters.
                    state.data as Void?
                    with(activity) {
                        hideDialog()
                        MyToast.showShort("修改成功")
                        // Refetching after each save is what refreshes the views and UserMgr, so
                        // displayed values follow the server rather than local edits.
                        userViewModel.getUserInfo()
                    }
                }

                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                }
            }
        }
    }

    /**
     * Handles a single uploaded image from the home page picker and stores its URL as home_photo.
     */
    private class HomePhotoCollector<T>(private val showLoading: Boolean = true, private val loadingText: String = "加载中...", private val showErrorToast: Boolean = false, private val activity: EditInfoActivity) : FlowCollector<ApiResult<T>> {

        override suspend fun emit(value: ApiResult<T>) {
            handleState(value)
        }

        private suspend fun handleState(state: ApiResult<T>) {
            when (state) {
                is ResultIdle -> Unit
                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                }

                is ResultFailure -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                    if (showErrorToast) {
                        APP.helper.showToast(state.exception.msg)
                    }
                    val error = state.exception
                    with(activity) {
                        MyToast.showShort(error.msg.toString())
                    }
                }

                is ResultSuccess -> {
                    val data = state.data as UploadImageBean
                    with(activity) {
                        userViewModel.updateUserInfo("home_photo", data.img_url)
                    }
                }

                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                }
            }
        }
    }

    /**
     * Handles an uploaded video from the home page picker; on failure it only closes the loading
     * dialog the picker opened.
     */
    private class VideoUploadCollector<T>(private val showLoading: Boolean = true, private val loadingText: String = "加载中...", private val showErrorToast: Boolean = false, context: EditInfoActivity, private val activity: EditInfoActivity) : FlowCollector<ApiResult<T>> {

        override suspend fun emit(value: ApiResult<T>) {
            handleState(value)
        }

        private suspend fun handleState(state: ApiResult<T>) {
            when (state) {
                is ResultIdle -> Unit
                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                }

                is ResultFailure -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                    if (showErrorToast) {
                        APP.helper.showToast(state.exception.msg)
                    }
                    val error = state.exception
                    with(activity) {
                        hideDialog()
                    }
                }

                is ResultSuccess -> {
                    val data = state.data as UploadVideoBean
                    with(activity) {
                        // Video and cover URLs are sent in one map so both fields change in a
                        // single update.
                        val map = HashMap<String, String>()
                        map["home_video"] = data.video_url
                        map["home_photo"] = data.photo_url
                        userViewModel.updateUserInfo(map)
                    }
                }

                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                }
            }
        }
    }

    /**
     * Opens the gallery for one image or video; the choice decides which upload method, and so
     * which collector, handles it.
     */
    private fun openMediaPicker(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngineY.createGlideEngineY())
            .setMaxSelectNum(1)
            .setFilterMaxFileSize(30 * 1024)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first picked item is used; an item whose mime type mentions neither
                    // image nor video is not uploaded.
                    if (result.isNotEmpty()) {
                        if (result[0].mimeType.contains("image")) {
                            uploadViewModel.uploadImage(result[0].realPath)
                        } else if (result[0].mimeType.contains("video")) {
                            // The loading dialog is posted 100 ms later on the UI thread rather
                            // than shown at once, while the video upload starts right away.
                            ThreadUtils.runOnUiThreadDelayed({ this@EditInfoActivity.showLoadingDialog() }, 100)
                            uploadViewModel.uploadCutVideo(result[0].realPath)
                        }
                    }
                    // Every result, including an empty one, is logged as JSON.
                    LogUtils.e(GsonUtils.toJson(result))
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * With storage and camera already granted the gallery opens at once; otherwise a notice dialog
     * is shown first and agreeing opens the same gallery, while cancelling does nothing.
     */
    private fun openHomePage() {
        if (PermissionUtils.isGranted(*permissions)) {
            openMediaPicker()
        } else {
            DialogUtils.showCustomConfirmDialog(this, "提示", "实现修改用户头像、修改虚拟人类头像、发送照片的功能，需要拍照和存储权限，关闭后只影响对应功能，不影响本软件其他功能 。", "同意并继续", "取消", object : ConfirmListener {
                override fun onConfirm() {
                    openMediaPicker()
                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * Copies profile fields into the views; sex values other than 1 and 2 leave the label
     * unchanged.
     */
    private fun bindUserInfo(user: UserBean) {
        ImageGlideUtils.loadHeadImg(binding.ivHead, user.avatar)
        binding.nameText.text = user.nickName
        binding.signText.text = user.signature
        // Age is shown as the number from the server, not computed from the birthday.
        binding.ageText.text = user.age.toString()
        if (user.sex == 1) {
            binding.sexText.text = "男"
        } else if (user.sex == 2) {
            binding.sexText.text = "女"
        }

        // An empty label list leaves the flow layout's visibility as set in the layout, so labels
        // from an earlier bind are not hidden.
        if (user.interest_ids.isNotEmpty()) {
            binding.tagFlowLayout.visibility = View.VISIBLE
            bindLabels(user.interest_ids)
        }
    }

    /**
     * Result callback for the avatar upload started in chooseAvatarImage; both outcomes close the
     * loading dialog opened there.
     */
    private class AvatarUploadCallback(private val activity: EditInfoActivity) : WebCallback<UploadImageBean> {

        override fun onSuccess(methodName: String, message: String, result: UploadImageBean) {
            with(activity) {
                hideDialog()
                // A non-empty result saves its URL as the avatar, and the update's refetch then
                // reloads the avatar image.
                if (ObjectUtils.isNotEmpty(result)) {
                    userViewModel.updateUserInfo("avatar", result.img_url)
                }
            }
        }

        /**
         * Failure only closes the dialog; no message is shown and the avatar is unchanged.
         */
        override fun onFailure(methodName: String, code: Int, message: String, body: String?) {
            with(activity) {
                hideDialog()
            }
        }
    }

    /**
     * Replaces the flow layout's adapter with one built from the given labels, so each bind
     * redraws the full set.
     */
    private fun bindLabels(dataList: List<Children>) {
        binding.tagFlowLayout.adapter = object : FlowAdapter<Children>(dataList) {
            override fun getView(parent: FlowLayout?, position: Int, t: Any?): View {
                // Inflated without a parent, so the TextView gets its layout params from the flow
                // layout when added.
                return (LayoutInflater.from(this@EditInfoActivity).inflate(R.layout.layout_label_tv, null) as TextView).apply {
                    text = (t as Children).name
                    setTextColor(DarkUtil.getFontPurple())
                    // Each label gets a rounded background whose 12 dp radius is converted to
                    // pixels for the current screen, filled with DarkUtil's white colour.
                    background = DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(this@EditInfoActivity, 12f).toFloat()).setSolidColor(DarkUtil.getWhite()).build()
                }
            }
        }
    }
}
