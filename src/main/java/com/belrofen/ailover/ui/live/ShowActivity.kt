/*
 * Shows a Live2D avatar on a GLSurfaceView. The user picks the avatar's sex and a shape or
 * clothing category, and then steps through a typed-out introduction that asks for a name and ends
 * in a profile dialog. initView sets up the GL surface and immersive mode, then reads any saved
 * profile to choose the starting tab set. Every click goes through onViewClick. The iv_sex
 * selection and the rl_shape selection together pick a tab type from 1 to 4, and setupTabs
 * rebuilds the fragment list and pager for that type. The current text of tv_next holds the
 * introduction's progress, and each typed reply sets the text that the next tap compares against.
 * Lifecycle and touch events are passed on to the GL surface and to LAppDelegate.
 */
package com.belrofen.ailover.ui.live

import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.LiveCreateData
import com.lordalia.baselibrary.bean.other.LiveImageBean
import com.lordalia.baselibrary.bean.other.LiveImageData
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.live2d.GLRenderer
import com.lordalia.baselibrary.live2d.LAppDelegate
import com.lordalia.baselibrary.live2d.LAppView
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.views.dialog.LiveImageDialog
import com.lordalia.baselibrary.views.dialog.LiveNameDialog
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityShowBinding
import com.belrofen.ailover.ui.live.fragment.LiveDressFragment
import kotlin.jvm.internal.Ref

/**
 * 虚拟形象渲染画面
 */
class ShowActivity : BaseActivity<ActivityShowBinding>(R.layout.activity_show) {

    /**
     * Keeps the renderer handed to glSurfaceView in initView.
     */
    private var glRenderer: GLRenderer? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * After setupTabs, this holds the last fragment it created, not necessarily the visible page.
     */
    var currentFragment: LiveDressFragment? = null
    /**
     * Cleared and refilled on every setupTabs call; the pager adapter returns these exact
     * instances by position.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    var tabTitles: MutableList<String> = ArrayList()

    /**
     * One shared listener, so every button passes through the one-second debounce in onViewClick.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        onViewClick(this, v)
    }

    override fun initView() {
        // Layout runs under the status bar in immersive mode, so these margins keep the title row
        // and back icon below it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivTitleBack)
        // Set OpenGL ES version to 2
        binding.glSurfaceView.setEGLContextClientVersion(2)

        // Set the renderer with the Live2D settings
        glRenderer = GLRenderer()
        // GLSurfaceView needs the client version set before setRenderer, and renderMode can only
        // be set after it, so these three steps must stay in this order.
        binding.glSurfaceView.setRenderer(glRenderer)

        // Enable continuous rendering
        binding.glSurfaceView.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY

        //沉浸式
        if (Build.VERSION.SDK_INT < 30) {
            window
                .decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } else {
            window.insetsController!!.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            window.insetsController!!.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        binding.ivSex.setOnClickListener(clickListener)
        binding.tvSave.setOnClickListener(clickListener)
        binding.rlShape.setOnClickListener(clickListener)
        binding.rlClothing.setOnClickListener(clickListener)
        binding.ivTitleLeft.setOnClickListener(clickListener)
        binding.ivTitleBack.setOnClickListener(clickListener)
        binding.tvNext.setOnClickListener(clickListener)
        // With no saved profile, iv_sex stays unselected and the shape category opens with tab
        // type 1. With a profile, the panels switch to show mode and the stored sex decides the
        // tabs: sex 1 selects iv_sex and gives type 2, and any other value gives type 1.
        if (ObjectUtils.isEmpty(UserMgr.user.live2d_profile)) {
            updateTypeSelection(1)
            setupTabs(1)
        } else {
            binding.rlTitleTop.visibility = View.VISIBLE
            binding.clShow.visibility = View.VISIBLE
            binding.rlCreate.visibility = View.GONE
            val liveImageBean: LiveImageBean = GsonUtils.fromJson(UserMgr.user.live2d_profile, LiveImageBean::class.java)
            when (liveImageBean.sex) {
                1 -> {
                    binding.ivSex.isSelected = true
                    updateTypeSelection(1)
                    setupTabs(2)
                }
                else -> {
                    binding.ivSex.isSelected = false
                    updateTypeSelection(1)
                    setupTabs(1)
                }
            }
        }
    }

    /**
     * Type mapping: 1 and 2 are the shape tabs for unselected and selected iv_sex; 3 and 4 are the
     * clothing tabs. Type 3 yields four tabs and each other type one, and an unknown type yields
     * none. Each fragment receives its type and title.
     */
    private fun setupTabs(type: Int) {
        tabTitles.clear()
        when(type){
            1->{
                tabTitles.add("萝莉")
            }
            2->{
                tabTitles.add("成男")
            }
            3->{
                tabTitles.add("衣服")
                tabTitles.add("眼睛")
                tabTitles.add("头发")
                tabTitles.add("皮肤")
            }
            4->{
                tabTitles.add("头发")
            }
        }
        // 加载每个Tab对应的Fragment
        fragments.clear()
        tabTitles.forEach { title ->
            currentFragment=LiveDressFragment.newInstance(type,title)
            fragments.add(currentFragment!!)
        }
        setupPager()
    }

    /**
     * Detaches the previous mediator before swapping in a new adapter, so the tab layout is not
     * left bound to the old adapter when the pager is rebuilt.
     */
    private fun setupPager() {
        tabLayoutMediator?.detach()
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        if (fragments.size>1){
            // Keeps every page alive; for example, type 3 has 4 fragments, so the limit is 3. It
            // is left alone for a single page.
            binding.viewPager.offscreenPageLimit = fragments.size-1

        }
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.also { it.attach() }
    }


    private fun onViewClick(activity: ShowActivity,v: View) {
        // A second click on the same view within 1000 ms is dropped.
        if (!DebouncingUtils.isValid(v, 1000)) {
            return
        }
        when (v.id) {
            //性别切换
            R.id.iv_sex ->{
                // Flipping iv_sex rebuilds the tabs for the currently selected category. A shape
                // category gives 1 or 2, and a clothing category gives 3 or 4. The new sex is then
                // uploaded.
                activity.binding.ivSex.isSelected=!activity.binding.ivSex.isSelected
                //切换形象
                LAppView.setIsChange()
                if (!activity.binding.ivSex.isSelected){
                    if (activity.binding.rlShape.isSelected){
                        activity.setupTabs(1)
                    }else{
                        activity.setupTabs(3)
                    }
                }else{
                    if (activity.binding.rlShape.isSelected){
                        activity.setupTabs(2)
                    }else{
                        activity.setupTabs(4)
                    }
                }
                //将性别保存
                activity.requestLive2dImage()
            }
            //进入编辑
            R.id.iv_title_back -> {
                // Returns from the introduction to the editing panels and hides tv_next so the
                // dialogue cannot advance while editing.
                activity.binding.rlTitleTop.visibility = View.VISIBLE
                activity.binding.clShow.visibility = View.VISIBLE
                activity.binding.rlCreate.visibility = View.GONE

                activity.binding.tvNext.visibility = View.INVISIBLE
            }

            R.id.iv_title_left -> {
                activity.finishTransition()
            }

            //保存在云端
            R.id.tv_save -> {
                // Switches to the creation panel, uploads the current avatar, and starts the typed
                // greeting; tv_next appears once the greeting finishes.
                activity.binding.rlTitleTop.visibility = View.GONE
                activity.binding.clShow.visibility = View.GONE
                activity.binding.rlCreate.visibility = View.VISIBLE
                activity.requestLive2dImage()
                activity.showIntro()
            }

            R.id.tv_next -> {
                // These comparisons match literal strings, so any text set in the typeText
                // callbacks or in showNameDialog must equal them exactly. Before each typed reply,
                // tv_next is hidden so it cannot be tapped again until the completion callback
                // shows it.
                if (activity.binding.tvNext.text.equals("你叫什么名字")) {
                    activity.binding.tvNext.visibility = View.INVISIBLE
                    activity.binding.tvContent.text = ""
                    activity.typeText(activity.binding.tvContent, "名字？你问我名字，我们X星球没有明确的名字，非要有一个的话，你帮我起一个？", 50) {
                        activity.binding.tvNext.text = "请输入你想给TA起的名称"
                        activity.binding.tvNext.visibility = View.VISIBLE
                    }
                } else if (activity.binding.tvNext.text.equals("请输入你想给TA起的名称")) {

                    // The dialog's callback, not this branch, moves the text on to the next step.
                    activity.showNameDialog()
                } else if (activity.binding.tvNext.text.equals("你喜欢就好")) {
                    activity.binding.tvNext.visibility = View.INVISIBLE
                    activity.binding.tvContent.text = ""
                    activity.typeText(activity.binding.tvContent, "因为我从次元隧道中穿梭的缘故，有些事情已经记不清了~不过没关系，可以从现在开始记录与你在一起的时光~", 50) {
                        activity.binding.tvNext.text = "补充人设"
                        activity.binding.tvNext.visibility = View.VISIBLE
                    }
                } else if (activity.binding.tvNext.text.equals("补充人设")) {
                    // The report is sent with no callback, so its result is not checked.
                    LJWeb.sendRequest(LJWeb.service.reportedData("live2d","保存live2d昵称",""))
                    // A selected iv_sex is passed as 1 and an unselected one as 2, matching the
                    // flag used in requestLive2dImage.
                    activity.showLiveImageDialog(
                        activity.binding.nameText.getText().toString(),
                        if (activity.binding.ivSex.isSelected) 1 else 2
                    )
                    //保存形象
                    AppMgr.saveLiveCreateData(
                        LiveCreateData(
                            activity.binding.nameText.getText().toString(),
                            if (activity.binding.ivSex.isSelected) 1 else 2
                        )
                    )
                }
            }

            // Shape category: type 2 when iv_sex is selected, otherwise type 1.
            R.id.rl_shape -> {
                activity.updateTypeSelection(1)
                if (activity.binding.ivSex.isSelected){
                    activity.setupTabs(2)
                }else{
                    activity.setupTabs(1)
                }
            }

            // Clothing category: type 4 when iv_sex is selected, otherwise type 3.
            R.id.rl_clothing -> {
                activity.updateTypeSelection(2)
                if (activity.binding.ivSex.isSelected){
                    activity.setupTabs(4)
                }else{
                    activity.setupTabs(3)
                }
            }

        }
    }
    private fun requestLive2dImage() {
        // A selected iv_sex sends the liveBoyImageBean JSON with flag "1". Otherwise it sends
        // liveImageBean with flag "2".
        LJWeb.sendRequest(LJWeb.service.createImageLive2d(GsonUtils.toJson(if (binding.ivSex.isSelected) AppMgr.liveBoyImageBean else AppMgr.liveImageBean), if (binding.ivSex.isSelected) "1" else "2"), LiveImageUploadCallback())
    }

    private class LiveImageUploadCallback:WebCallback<LiveImageData> {
        override fun onSuccess(methodName: String, message: String, result: LiveImageData) {
            // On success, only an "update_user_info" event is posted; the returned data is not
            // read.
            EventInfoUtils.postInfo("update_user_info")
        }

        override fun onFailure(
            methodName: String, code: Int, message: String, errorData: String?
        ) {
            ToastUtils.showShort(message)
        }
    }

    /**
     * Keeps the two categories mutually exclusive across the container, icon and text. Values
     * other than 1 and 2 change nothing. The rl_shape state set here is what the iv_sex click
     * reads.
     */
    private fun updateTypeSelection(type: Int) {
        when (type) {
            1 -> {
                binding.rlShape.isSelected = true
                binding.shapeIcon.isSelected = true
                binding.shapeText.isSelected = true

                binding.rlClothing.isSelected = false
                binding.clothingIcon.isSelected = false
                binding.clothingText.isSelected = false
            }

            2 -> {
                binding.rlShape.isSelected = false
                binding.shapeIcon.isSelected = false
                binding.shapeText.isSelected = false

                binding.rlClothing.isSelected = true
                binding.clothingIcon.isSelected = true
                binding.clothingText.isSelected = true
            }
        }

    }

    private fun showLiveImageDialog(name: String, sex: Int) {
        // The activity finishes only when the dialog reports true.
        val liveImageDialog = LiveImageDialog(this, sex, name, object : BooleanCallback {
            override fun onResult(result: Boolean) {
                if (result) {
                    finish()
                }
            }
        })
        // Back press and outside touch cannot dismiss this popup, so it closes only through its
        // own controls.
        XPopup.Builder(this).autoFocusEditText(false).hasShadowBg(false).enableDrag(false).moveUpToKeyboard(true).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asCustom(liveImageDialog).show()
    }

    private fun showNameDialog() {
        val liveNameDialog = LiveNameDialog(this, object : StringCallback {
            override fun onResult(result: String) {
                // An empty name is ignored; tv_next keeps its prompt text, so tapping it again
                // reopens this dialog.
                if (ObjectUtils.isNotEmpty(result)) {
                    binding.nameText.text = result
                    binding.tvNext.visibility = View.INVISIBLE
                    binding.tvContent.text = ""
                    // Waits 300 ms before typing the thank-you line, which then sets the "你喜欢就好"
                    // step.
                    ThreadUtils.runOnUiThreadDelayed({
                        typeText(binding.tvContent, "$result... 这个名字很好听~谢谢你", 50) {
                            binding.tvNext.text = "你喜欢就好"
                            binding.tvNext.visibility = View.VISIBLE
                        }
                    }, 300)

                }
            }
        })
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(liveNameDialog).show()
    }

    private fun showIntro() {
        binding.tvContent.text = ""
        // Clears the text, then waits 1000 ms before typing the greeting.
        ThreadUtils.runOnUiThreadDelayed({
            typeGreeting(this, "你好啊，我来自X星球，我在寻找我的人生的意义～")
        }, 1000)

    }

    private fun typeGreeting(activity: ShowActivity,textToDisplay: String) {
        activity.typeText(binding.tvContent, textToDisplay, 50) {
            binding.tvNext.visibility = View.VISIBLE
        }
    }

    /**
     * Types the text one character per tick on the main looper. Each run appends one character and
     * reposts itself, and once all characters are shown, one more tick calls onAnimationComplete.
     * For example, 10 characters at 50 ms take 11 posts, about 550 ms in total. An empty string
     * calls the callback after the first 50 ms.
     */
    private fun typeText(textView: TextView, textToDisplay: String, durationPerChar: Long, onAnimationComplete: () -> Unit) {
        val chars = textToDisplay.toCharArray()
        // A boxed counter is used because the anonymous Runnable must change the index between
        // posts.
        val index = Ref.IntRef()
        index.element = 0
        val handler = Handler(Looper.getMainLooper())
        val runnable: Runnable = object : Runnable {
            override fun run() {
                if (index.element < chars.size) {
                    textView.append(chars[index.element].toString())
                    index.element++
                    handler.postDelayed(this, durationPerChar)
                } else {
                    onAnimationComplete.invoke()
                }
            }
        }
        handler.postDelayed(runnable, durationPerChar)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Live2D delegate after the base teardown.
        LAppDelegate.getInstance().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The GL surface is paused together with the delegate, and onResume resumes it.
        binding.glSurfaceView.onPause()
        LAppDelegate.getInstance().onPause()
    }

    override fun onReceiveEventInfo(eventInfo: EventInfo<*>) {
        super.onReceiveEventInfo(eventInfo)
        // Restarts rendering by calling the lifecycle methods directly in pause, stop, start,
        // resume order. This pauses the surface and delegate, calls the delegate's stop, restarts
        // it with this activity, then resumes the surface and reapplies the immersive flags.
        if (eventInfo.code == "event_refresh_live2d") {
            // 暂停和停止
            onPause()
            onStop()

            // 重新开始和恢复
            onStart()
            onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.glSurfaceView.onResume()
        // Immersive flags are reapplied on every resume, whatever the API level.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    override fun onStart() {
        super.onStart()
        LAppDelegate.getInstance().onStart(this)
    }

    override fun onStop() {
        super.onStop()
        LAppDelegate.getInstance().onStop()
    }

    /**
     * Passes raw x and y to LAppDelegate for down, up and move only; other actions, such as
     * cancel, are not passed on. The base handler still decides the return value.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pointX = event.x
        val pointY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> LAppDelegate.getInstance().onTouchBegan(pointX, pointY)
            MotionEvent.ACTION_UP -> LAppDelegate.getInstance().onTouchEnd(pointX, pointY)
            MotionEvent.ACTION_MOVE -> LAppDelegate.getInstance().onTouchMoved(pointX, pointY)
        }
        return super.onTouchEvent(event)
    }

    /**
     * All setup happens in initView.
     */
    override fun initData() {}
}
