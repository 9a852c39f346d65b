/*
 * Runs a scripted intro screen over a live2d scene drawn in a GLSurfaceView. After a one-second
 * delay, an intro line types out character by character into tvContent, and tvNext appears when it
 * finishes. Tapping tvNext moves through two stages, chosen by its current label: the first stage
 * types a reply and relabels the button, and the second opens a name input popup. Lifecycle
 * callbacks and unconsumed touches are forwarded to the LAppDelegate singleton and the GL view.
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

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.live2d.GLRenderer
import com.lordalia.baselibrary.live2d.LAppDelegate
import com.lordalia.baselibrary.views.dialog.LiveNameDialog
import com.lxj.xpopup.XPopup
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityLiveCreateBinding

class LiveCreateActivity : BaseActivity<ActivityLiveCreateBinding>(R.layout.activity_live_create) {
    /**
     * Set in initView and handed to the GL view there; it stays null until then.
     */
    private var renderer: GLRenderer? = null

    /**
     * 逐字显示文本，全部显示后执行回调
     */
    private fun animateText(
        textView: TextView,
        text: String,
        durationPerChar: Long,
        onAnimationComplete: () -> Unit
    ) {
        // Posts go to the main looper, so every append runs on the UI thread whatever thread
        // called this.
        val handler = Handler(Looper.getMainLooper())
        val textChars = text.toCharArray()

        // Each run appends one char and reposts itself, so n chars take n+1 ticks. For example,
        // "abc" at 100 ms appends at 100, 200 and 300 ms and calls back at 400 ms, and empty text
        // calls back after one tick. Text is appended to existing content, not replacing it.
        class TypewriterTask(private var index: Int) : Runnable {
            override fun run() {
                if (index < textChars.size) {
                    textView.append(textChars[index].toString())
                    index++
                    handler.postDelayed(this, durationPerChar)
                } else {
                    onAnimationComplete()
                }
            }
        }

        handler.postDelayed(TypewriterTask(0), durationPerChar)
    }

    private val clickListener = View.OnClickListener { v ->
        if (!DebouncingUtils.isValid(v, 1000)) return@OnClickListener
        when (v.id) {
            R.id.iv_title_left -> {
                finishTransition()
            }

            R.id.tv_next -> {
                // The button label doubles as the flow state. This branch hides the button while
                // the reply types, then relabels it so the next tap takes the name-dialog branch.
                if (binding.tvNext.text.equals("你叫什么名字")) {
                    binding.tvNext.visibility = View.INVISIBLE
                    // Cleared first because animateText appends rather than replacing the text.
                    binding.tvContent.text = ""
                    // 启动动画并传递回调
                    animateText(
                        binding.tvContent,
                        "名字？你问我名字，我们X星球没有明确的名字，非要有一个的话，你帮我起一个？",
                        100
                    ) {
                        // 动画完成后显示tvNext
                        binding.tvNext.text = "请输入你想给TA起的名称"
                        // Revealed only after the last char, so the user can't advance
                        // mid-animation.
                        binding.tvNext.visibility = View.VISIBLE
                    }
                } else if (binding.tvNext.text.equals("请输入你想给TA起的名称")) {
                    showNameDialog()
                }

            }
        }
    }

    /**
     * 显示输入名称弹窗
     */
    private fun showNameDialog() {
        // Any non-empty string the dialog reports is shown as a short toast, and empty results are
        // ignored.
        var toastCallback = object : StringCallback {
            override fun onResult(result: String) {
                if (ObjectUtils.isNotEmpty(result)) {
                    ToastUtils.showShort(result)
                }
            }

        }
        var inputDialog = LiveNameDialog(this, toastCallback)
        // Back press and outside touches are both disabled, so closing the popup depends on the
        // dialog itself.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(inputDialog).show()
    }

    override fun initView() {
        // Pushes the back button below the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivTitleLeft)
        // 设置GLSurfaceView
        binding.glView.setEGLContextClientVersion(2)
        renderer = GLRenderer()
        binding.glView.setRenderer(renderer)
        // Redraws every frame without needing requestRender calls.
        binding.glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)

        // 隐藏系统栏 + 设置行为
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Android 10 及以下
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN or // 隐藏状态栏
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // 隐藏导航栏
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) // 粘性模式
        } else {
            // Android 11 及以上
            window.insetsController!!.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            // Hidden bars come back briefly on a swipe from the edge.
            window.insetsController!!.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE // 滑动时临时显示
        }

        binding.ivTitleLeft.setOnClickListener(clickListener)
        binding.tvNext.setOnClickListener(clickListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放资源
        LAppDelegate.getInstance().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The GL view must be paused and resumed with the activity so its render thread stops and
        // restarts.
        binding.glView.onPause()
        LAppDelegate.getInstance().onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the legacy immersive flags on each resume, on every API level.
        binding.glView.onResume()
        // 进入前台时确保隐藏系统栏
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN)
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
     * Activity.onTouchEvent only receives touches that no view consumed. Other actions, such as
     * cancel or secondary pointers, are not forwarded.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pointX = event.x
        val pointY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 轻触时（手指按在屏幕上）
                LAppDelegate.getInstance().onTouchBegan(pointX, pointY)
            }

            MotionEvent.ACTION_MOVE -> {
                // 拖动时（手指在屏幕上滑动）
                LAppDelegate.getInstance().onTouchMoved(pointX, pointY)
            }

            MotionEvent.ACTION_UP -> {
                // 离开屏幕时（手指离开屏幕）
                LAppDelegate.getInstance().onTouchEnd(pointX, pointY)
            }
        }
        return super.onTouchEvent(event)
    }

    private fun showIntro(activity: LiveCreateActivity, textToDisplay: String) {
        // Only reveals tvNext without relabeling it, so the label it already has decides the first
        // click branch.
        animateText(activity.binding.tvContent, textToDisplay, 100
        ) { activity.binding.tvNext.visibility = View.VISIBLE }
    }

    override fun initData() {
        // Waits 1000 ms on the UI thread before the intro starts typing.
        ThreadUtils.runOnUiThreadDelayed({
            showIntro(
                this, "你好啊，我来自X星球，我在寻找我的人生的意义～"
            )
        }, 1000)
    }
}
