/*
 * Provides the shared base for data-bound activities: layout inflation and binding, theme mode,
 * page-state layouts, a single reusable loading dialog, toasts, and the IM login that leads into
 * the main or guide screen. onCreate fixes portrait mode and starts three observers: the loading
 * flow, the toast flow and the EventInfo bus. Later, setContentView inflates and binds the layout
 * and then runs init, which calls the subclass's initView and initData. The page-state helpers do
 * nothing until initPageManager has been called. loginIM and startMain share the isFirstLogin flag
 * and end by clearing every older activity.
 */
package com.belrofen.ailover.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.hss01248.pagestate.PageManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.noober.background.view.BLTextView
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.TIMAppService
import com.belrofen.ailover.ui.base.dialog.LoadDialog
import com.belrofen.ailover.ui.login.activity.UserGuide1Activity
import com.belrofen.ailover.ui.main.activity.MainActivity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.TUIUtils
import com.belrofen.ailover.util.launchLifecycleScope
import me.jessyan.autosize.internal.CustomAdapt
import org.json.JSONException

/**
 * Subclasses supply the binding type, and the layout must be a data-binding layout, because
 * setContentView asserts that binding succeeds.
 */
abstract class BaseActivity<DB : ViewDataBinding>(@LayoutRes contentLayoutResId: Int = 0) :
    AppCompatActivity(contentLayoutResId), CustomAdapt {
    /**
     * This is set only inside setContentView, so reading it before a layout is set throws an
     * uninitialized-property error.
     */
    lateinit var binding: DB
    /**
     * startMain reads this to choose between the guide screen and MainActivity.
     */
    var isFirstLogin = false//第一次登录
    lateinit var rootView: View
    private var loadDialog: LoadDialog? = null
    private var pageManager: PageManager? = null
    var savedInstanceStateB: Bundle? = null

    /** 编辑框显示隐藏事件 */
    fun etShowOrHide(editText: EditText, imageView: ImageView) {
        // The image's selected state is the only record of visibility: selected means plain text
        // and unselected means masked.
        imageView.isSelected = !imageView.isSelected
        editText.transformationMethod = if (imageView.isSelected) {  //明文
            HideReturnsTransformationMethod.getInstance()
        } else {    //密文
            PasswordTransformationMethod.getInstance()
        }
        //光标永远保持在最后
        editText.setSelection(editText.text.toString().length)
    }



    fun hideDialog() {
        loadDialog?.cancel()
    }

    //初始化
    open fun init() {
        // An exception from initView or initData is logged and swallowed, so a failed setup leaves
        // a partly built screen instead of crashing.
        try {
            initView()
            initData()
        } catch (e: Exception) {
            LogUtils.e("Initializing failure")
            e.printStackTrace()
        }

    }

    @Throws(JSONException::class)
    protected abstract fun initView()

    protected abstract fun initData()

    /**
     * This allows one automatic retry. The first onError clears it and calls loginIM again, and a
     * second error shows a toast and still proceeds to startMain.
     */
    private var isFirstLoginIm = true
    protected fun loginIM(imSig: String?) {
        println("使用正式腾讯IM")

        // The signature is saved before the SDK call, so it is stored even if login later fails.
        UserMgr.saveIMSig(imSig!!)
        TUILogin.login(
            APP.context,
            0, // Tencent IM SDKAppID
            UserMgr.uid.toString(),
            imSig,
            TUIUtils.getLoginConfig(),
            object : TUICallback() {
                override fun onError(errorCode: Int, errorInfo: String) {
                    // The retry and navigation run on the UI thread because startMain starts
                    // activities. The log line below runs immediately on the callback's own
                    // thread.
                    runOnUiThread{
                        if (isFirstLoginIm) {
                            isFirstLoginIm = false
                            loginIM(imSig)
                        } else {
                            //登录失败
                            ToastUtil.toastLongMessage("IM登录失败, errCode = $errorCode" + ", errInfo = $errorInfo")
                            startMain()
                        }
                    }
                    LogUtils.i("imLogin errorCode = $errorCode, errorInfo = $errorInfo")
                }

                // On success, navigation is started before the IM service is told about the login.
                override fun onSuccess() {
                    //登录App主页
                    startMain()
                    TIMAppService.getInstance().onLoginSuccess()
                }
            })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The night mode is reapplied after a configuration change so the stored preference, not
        // just the system state, stays in effect.
        setUITheme()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every subclass. The observers are registered after super.onCreate
        // so they attach to a created lifecycle owner.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        savedInstanceStateB = savedInstanceState
        initLoadingObserver()
        initToastObserver()
        initEventObserver()
    }


    open fun onReceiveEventInfo(it: EventInfo<*>) {
    }


    override fun setContentView(layoutResId: Int) {
        setUITheme()
        // Inflating without a parent and then passing the View to the View overload avoids
        // re-entering this override. The binding is then attached to that same root.
        this.rootView = layoutInflater.inflate(layoutResId, null)
        setContentView(rootView)
        binding = DataBindingUtil.bind(rootView)!!
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        // The subclass's initView and initData run here, after binding and the status bar are
        // ready.
        init()
    }

    /**
     * 设置ui亮暗模式
     */
     open fun setUITheme() {
        //跟随系统
        if (AppMgr.darkSystem) {
            // Following the system takes priority. For example, with darkSystem true and dark = 2,
            // the mode is still follow-system.
            delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            return
        }
        // Only 1 (light) and 2 (dark) change the mode. Any other value leaves the current local
        // night mode as it is.
        when (AppMgr.dark) {
            1 ->
                delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    protected open fun setWebBack(web: WebView?) {
        // A WebView with history consumes the back action. A null WebView or empty history closes
        // the activity.
        if (web != null && web.canGoBack()) web.goBack() else finish()
    }

    /**
     * 设置页面内容布局
     */
    fun showContent() {
        pageManager?.showContent()
    }

    /**
     * 显示空布局
     */
    fun showEmpty(imageRes: Int? = null, title: String? = null, buttonText: String? = null, listener: View.OnClickListener? = null) {
        // If initPageManager was never called, pageManager is null and all of this is skipped
        // silently.
        pageManager?.apply {
            showEmpty()
            val ivEmpty = container.findViewById<ImageView>(R.id.iv_empty)
            val tvEmpty = container.findViewById<TextView>(R.id.tv_empty)
            val btnEmpty = container.findViewById<BLTextView>(R.id.btn_empty)
            //设置ImageView
            if (imageRes != null) ivEmpty.setImageResource(imageRes)
            else {
                if (DarkUtil.isDark()) {
                    ivEmpty.setImageResource(R.mipmap.ic_empty_data_dark)
                } else {
                    ivEmpty.setImageResource(R.mipmap.ic_empty_data)
                }
            }
            //设置标题
            if (title != null) tvEmpty.text = title
            //设置按钮
            if (buttonText != null) {
                btnEmpty.visibility = View.VISIBLE
                btnEmpty.text = buttonText
                // A null listener keeps any earlier click listener on the reused button.
                if (listener != null) btnEmpty.setOnClickListener(listener)
            } else btnEmpty.visibility = View.GONE
        }
    }


    /**
     * 显示错误布局
     */
    fun showError(imageRes: Int? = null, title: String? = null, buttonText: String? = null, listener: View.OnClickListener? = null) {
        pageManager?.apply {
            // Unlike showEmpty, no default image is chosen here, so a null imageRes keeps the
            // previous image.
            showError("")
            val ivError = container.findViewById<ImageView>(R.id.iv_error)
            val tvError = container.findViewById<TextView>(R.id.tv_error)
            val btnError = container.findViewById<BLTextView>(R.id.btn_error)
            //设置ImageView
            if (imageRes != null) ivError.setImageResource(imageRes)
            //设置标题
            if (title != null) tvError.text = title
            //设置按钮
            if (buttonText != null) {
                btnError.visibility = View.VISIBLE
                btnError.text = buttonText
                if (listener != null) btnError.setOnClickListener(listener)
            } else btnError.visibility = View.GONE
        }
    }

    /**
     * 显示加载布局
     */
    fun showLoading(title: String? = null) {
        pageManager?.apply {
            showLoading()
            val tvLoading = container.findViewById<TextView>(R.id.tv_loading)
            //设置标题
            if (title != null) tvLoading.text = title
        }
    }

    fun showLoadingDialog() {
        showLoadingDialog("加载中", false)
        println("loading1")
    }

    fun showToast(content: String) {
        ToastUtils.showShort(content)
    }

    fun showMiddleToast(content: String) {
        ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show(content)
    }

    /**
     * With isBaseOnWidth false, AutoSize scales so the screen height equals 812 dp. For example, a
     * 2436 px tall screen gets a density of 3.0.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }


    fun startMain() {
        //跳转引导图
        if (isFirstLogin) {
            val intent = Intent()
            intent.setClass(this, UserGuide1Activity::class.java)
            startActivity(intent)
        } else {
            MainActivity.start(this)
        }
        // The 100 ms delay lets the newly started activity become the newest one, so this activity
        // and all earlier ones are finished while the new one survives.
        ThreadUtils.runOnUiThreadDelayed(ActivityUtils::finishAllActivitiesExceptNewest, 100)
    }

    fun initPageManager(view: View) {
        pageManager = PageManager.init(view, null)
    }

    fun finishTransition() {
        finishAfterTransition()
    }



    fun showLoadingDialog(msg: String, isCancel: Boolean) {
        // One dialog is created per activity and then reused. The message and cancelable flags are
        // reapplied on every call, so the latest caller's settings win.
        if (loadDialog == null) {
            loadDialog = LoadDialog(this).setContent(msg).setCancel(isCancel)
        }
        //更新文字
        loadDialog?.setContent(msg)
        loadDialog?.apply {
            show()
            setCancelable(isCancel)
            setCanceledOnTouchOutside(isCancel)
        }
    }

    private fun initLoadingObserver() {
        launchLifecycleScope {
            // Each event from the shared loading flow shows a cancelable dialog with its message
            // or cancels the current one.
            APP.helper.loadingFlow.collect { loadEvent ->
                if (loadEvent.isShow) {
                    showLoadingDialog(loadEvent.message, true)
                } else {
                    hideDialog()
                }
            }
        }

    }

    override fun onStop() {
        super.onStop()
    }


    private fun initToastObserver() {

        launchLifecycleScope {
            APP.helper.toastFlow.collect { msg ->
                if (!msg.isNullOrEmpty()) {
                    ToastUtils.cancel()
                    ToastUtils.showShort(msg)
                }
            }
        }
    }



    private fun initEventObserver() {
        // The bus observer is bound to this activity's lifecycle, and every EventInfo is handed to
        // onReceiveEventInfo, which subclasses override.
        LiveEventBus.get(EventInfo::class.java).observe(this@BaseActivity) {
            println("EventInfo:" + it.code)
            onReceiveEventInfo(it)
        }
    }




}
