/*
 * Runs a multi-panel animated sequence with a resource download behind it. initView pulses ivOne
 * while a countdown shows a percentage, then zooms ivOne and reveals rlTwo. After that, each
 * upward swipe animates the current panel out and the next one in (rlTwo, rlThree, rlFour, then
 * rlEnd), with timed steps posted through ThreadUtils.runOnUiThreadDelayed. The interactionEnabled
 * flag is shared by these steps: a panel clears it once shown, and onSwipeUp acts only while it is
 * false, then sets it true. Meanwhile initData either finds unpacked folders or chains three
 * downloads, and the end button only proceeds once resourcesReady is true.
 */
package com.belrofen.ailover.ui.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.constant.AppConfig
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.DownloadAndUnzipTask
import com.lordalia.baselibrary.web.LJWeb
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityLiveAnimationBinding

/**
 * Panels rlOne, rlTwo, rlThree, rlFour and rlEnd are shown one at a time by toggling visibility.
 * Which one is VISIBLE is the only record of the current stage, and onSwipeUp reads it to choose
 * the next step.
 */
class LiveAnimationActivity :
    BaseActivity<ActivityLiveAnimationBinding>(R.layout.activity_live_animation) {
    /**
     * Number of completed pulse cycles in startPulseLoop. It is never reset, so once it reaches
     * loopLimit any further end of the set goes straight to playFinalZoom.
     */
    private var loopCount = 0

    private lateinit var gestureDetector: GestureDetector
    /**
     * Gates the end button in onViewClicked. initData sets it true when both folders already
     * exist, or setResourcesReady does after the third download succeeds. It stays false if any
     * download reports failure.
     */
    private var resourcesReady = false
    /**
     * Pulse cycles before the zoom: with 900 ms in and 450 ms out, four cycles take about 5400 ms.
     */
    private val loopLimit = 4
    /**
     * False means an upward swipe will be handled. showMainContent, startMainSequence and
     * switchToPanelY clear it; onSwipeUp and showNextPanel set it back to true.
     */
    private var interactionEnabled = true
    private val totalDurationMs = 4_000L
    private val tickCount = 101
    /**
     * Long division: 4000 / 101 gives 39 ms between countdown ticks.
     */
    private val tickIntervalMs = totalDurationMs / tickCount



    /**
     * Shrinks ivThreeBg from 1.2x to normal size in 300 ms, alongside the 25x shrink of ivThreeWen
     * when rlThree appears.
     */
    private fun bounceScale() {
        val scaleXUp = ObjectAnimator.ofFloat(binding.ivThreeBg, View.SCALE_X, 1.2F, 1.0F).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        val scaleYUp = ObjectAnimator.ofFloat(binding.ivThreeBg, View.SCALE_Y, 1.2F, 1.0F).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        scaleXUp.start()
        scaleYUp.start()
    }

    /**
     * Played 800 ms into startMainSequence, which has already set ivThreePeople fully transparent,
     * so the card starts hidden and all four changes finish together after 1200 ms.
     */
    private fun animateFadeInCard() {
        // 动画1：透明度渐变从 0 到 1
        val fadeIn = ObjectAnimator.ofFloat(binding.ivThreePeople, View.ALPHA, 0f, 1f).apply {
            duration = 1200
            interpolator = LinearInterpolator()
        }

        // 动画2：向上移动一点点 translationY 从 +30 到 0
        val moveUp = ObjectAnimator.ofFloat(binding.ivThreePeople, View.TRANSLATION_Y, 30f, 0f).apply {
            duration = 1200
            interpolator = LinearInterpolator()
        }

        // 动画3：放大一点点 scale 从 1.2 到 1.0
        val scaleXUp = ObjectAnimator.ofFloat(binding.ivThreePeople, View.SCALE_X, 1.2f, 1.0f).apply {
            duration = 1200
            interpolator = LinearInterpolator()
        }
        val scaleYUp = ObjectAnimator.ofFloat(binding.ivThreePeople, View.SCALE_Y, 1.2f, 1.0f).apply {
            duration = 1200
            interpolator = LinearInterpolator()
        }

        // 组合动画
        AnimatorSet().apply {
            playTogether(fadeIn, moveUp, scaleXUp, scaleYUp)
            start()
        }
    }

    /**
     * Called 700 ms into startMainSequence. Resetting alpha first makes the 1100 ms fade start
     * from invisible whatever the view's current alpha.
     */
    private fun fadeInView() {
        // 初始化为透明
        binding.ivThreeText.alpha = 0f

        ObjectAnimator.ofFloat(binding.ivThreeText, "alpha", 0f, 1f).apply {
            duration = 1100
            start()
        }
    }

    /**
     * Shrinks ivThreeWen from 25x to normal size in 700 ms. When it ends, the view is put into the
     * layout flow: wrap-content size, placed below rl_title_three, with a top margin from
     * dp_size_125. The cast requires the view's layout params to be RelativeLayout.LayoutParams.
     */
    private fun scaleUpAndRelayout() {
        val scaleX = ObjectAnimator.ofFloat(binding.ivThreeWen, "scaleX", 25f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding.ivThreeWen, "scaleY", 25f, 1f)

        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = 700
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    val layoutParams = binding.ivThreeWen.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                    layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.rl_title_three)
                    layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dp_size_125)
                    binding.ivThreeWen.layoutParams = layoutParams
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Started 800 ms into startMainSequence, after the 700 ms shrink and relayout have finished.
     * It moves ivThreeWen between 0 and -10 px, reversing on each repeat with no repeat limit.
     */
    private fun bobViewVertically() {
        val moveDown = ObjectAnimator.ofFloat(binding.ivThreeWen, "translationY", 0f, -10f).apply {
            duration = 800
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        val moveUp = ObjectAnimator.ofFloat(binding.ivThreeWen, "translationY", -10f, 0f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        AnimatorSet().apply {
            playSequentially(moveDown, moveUp)
            start()
        }
    }

    /**
     * End-panel entry step run by showNextPanel. It hides svgUp, which showMainContent made
     * visible, and fades the ivMengEnd cover away.
     */
    private fun hideFinalView() {
        binding.svgUp.visibility = View.GONE;
        hideViewWithFade()
    }

    /**
     * Entry step for rlFour: fades its ivMengFour cover out and starts ivFourWoman bobbing.
     */
    private fun fadeOutPanels() {
        hideViewWithFadeB()
        bobLoopView()

        noOpStage()
    }

    private fun noOpStage() {
    }

    /**
     * Each cycle fades ivOne from 0 to 0.8 alpha in 900 ms and back in 450 ms. The listener
     * restarts the same set from its own end until loopCount reaches loopLimit: ends 1 to 3
     * restart it, and the fourth calls playFinalZoom.
     */
    private fun startPulseLoop() {
        val fadeIn = ObjectAnimator.ofFloat(binding.ivOne, "alpha", 0f, 0.8f).apply {
            duration = 900
        }
        val fadeOut = ObjectAnimator.ofFloat(binding.ivOne, "alpha", 0.8f, 0f).apply {
            duration = 450
        }

        val loopAnimator = AnimatorSet().apply {
            playSequentially(fadeIn, fadeOut)
        }

        loopAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                loopCount++
                if (loopCount < loopLimit) {
                    loopAnimator.startDelay = 0
                    loopAnimator.start()
                } else {
                    playFinalZoom()
                }
            }
        })

        loopAnimator.start()
    }

    /**
     * The shown percentage is the number of onTick calls so far, not a value derived from
     * millisUntilFinished. tick starts at 0, so the first text is 00%, and onFinish writes 100% at
     * the end of the 4000 ms run.
     */
    private fun startPercentCountdown() {
        val timer = object : CountDownTimer(totalDurationMs, tickIntervalMs) {
            var tick = 0
            override fun onTick(millisUntilFinished: Long) {
                binding.tvProgress.text = String.format("%02d%%", tick)
                tick++
            }

            override fun onFinish() {
                binding.tvProgress.text = "100%"
            }
        }
        timer.start()
    }

    /**
     * Downloads three archives one after another. Each DownloadAndUnzipTask is created only after
     * the previous one reports true, with a 500 ms delay posted to the UI thread in between. A
     * false result stops the chain without notice, leaving resourcesReady false, so the end button
     * keeps showing its loading toast.
     */
    private fun downloadLiveAssets() {
        val liveGril = DownloadAndUnzipTask(this, 1, "", object : BooleanCallback {
            override fun onResult(result: Boolean) {
                if (result) {
                    ThreadUtils.runOnUiThreadDelayed(Runnable {
                        val liveBoy =
                            DownloadAndUnzipTask(
                                this@LiveAnimationActivity,
                                1,
                                "",
                                object : BooleanCallback {
                                    override fun onResult(result: Boolean) {
                                        if (result) {
                                            ThreadUtils.runOnUiThreadDelayed(Runnable {
                                                val liveBack = DownloadAndUnzipTask(
                                                    this@LiveAnimationActivity,
                                                    2,
                                                    "",
                                                    object : BooleanCallback {
                                                        override fun onResult(result: Boolean) {
                                                            if (result) {
                                                                LogUtils.e("下载成功")
                                                                // Only the last success in the chain marks the
                                                                // resources ready.
                                                                setResourcesReady(true)
                                                            }

                                                        }
                                                    })
                                                liveBack.execute(AppConfig.LIVE_BACK)
                                            }, 500)
                                        }
                                    }

                                })
                        liveBoy.execute(AppConfig.LIVE_IMAGE_BOY)
                    }, 500)
                }
            }

        })
        liveGril.execute(AppConfig.LIVE_IMAGE_GRIL)
    }

    /**
     * Both unpacked folders under AppConfig.DEFAULT_ZIP must exist to skip the download. If either
     * one is missing, all three archives are fetched again.
     */
    override fun initData() {
        if (FileUtils.isFileExists(AppConfig.DEFAULT_ZIP + "/kisekae") && FileUtils.isFileExists(AppConfig.DEFAULT_ZIP + "/maria")) {
            resourcesReady = true;
        } else {
            downloadLiveAssets()
        }

    }

    /**
     * Pushes each panel's title bar below the status bar, then starts the pulse loop and the
     * countdown together. The percentage reaches 100% near 4000 ms, while the pulses run until
     * about 5400 ms before the zoom.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleThree)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleFour)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleEnd)

        startPulseLoop()
        startPercentCountdown()
        gestureDetector =
            GestureDetector(this, SwipeUpGestureListener { onSwipeUp() })
        binding.run {
            // Back and skip buttons of every panel, plus svgEnd, share one listener that
            // dispatches on view id.
            ivBackTwo.setOnClickListener(onClickListener)
            ivBackThree.setOnClickListener(onClickListener)
            ivBackFour.setOnClickListener(onClickListener)
            ivBackEnd.setOnClickListener(onClickListener)

            ivSkipTwo.setOnClickListener(onClickListener)
            ivSkipThree.setOnClickListener(onClickListener)
            ivSkipFour.setOnClickListener(onClickListener)
            svgEnd.setOnClickListener(onClickListener)
        }
    }

    /**
     * Slides the view down 100 raw pixels (not dp) while fading it out over time ms. The
     * AccelerateInterpolator set on the AnimatorSet is applied to both children, so the motion
     * speeds up towards the end. The view is left transparent and offset.
     */
    fun slideOutImage(image: ImageView, time: Long) {
        // 直接进行移动动画
        val slideDown = ObjectAnimator.ofFloat(image, View.TRANSLATION_Y, 0f, 100f).apply {
            duration = time // 动画持续时间
        }

        // 渐变透明度动画
        val fadeOut = ObjectAnimator.ofFloat(image, View.ALPHA, 1f, 0f).apply {
            duration = time
        }

        // 合并动画
        AnimatorSet().apply {
            playTogether(slideDown, fadeOut)
            interpolator = AccelerateInterpolator()  // 缓动效果
            start()
        }
    }

    /**
     * Example: 100 dp at density 3.0 gives 300 px. slideInImage uses this for its start offset.
     */
    private fun dpToPx(dp: Int): Float {
        // 获取设备的像素密度
        val density: Float = resources.displayMetrics.density
        // 将dp转换为像素
        return dp * density
    }

    // 自定义 GestureListener
    private class SwipeUpGestureListener(private val onSwipeUpListener: () -> Unit) :
        GestureDetector.SimpleOnGestureListener() {

        /**
         * distanceY is the change since the previous scroll event (last Y minus new Y), so it is
         * positive when the finger moves up. A move of more than 20 px between two events counts
         * as a swipe up. Several events in one gesture can pass this check; the flag in onSwipeUp
         * lets only the first one act.
         */
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // 检测上滑
            if (distanceY > 20) {
                onSwipeUpListener()
                return true
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    /**
     * Fades ivOne to full alpha in 400 ms while scaling it to 40x in 450 ms. The single-value
     * ofFloat calls start from the view's current scale. When the whole set ends, showMainContent
     * swaps rlOne for rlTwo.
     */
    fun playFinalZoom() {
        val ivOneFinal = ObjectAnimator.ofFloat(binding.ivOne, "alpha", 0f, 1f).apply {
            duration = 400
        }
        // 创建放大动画
        val scaleX = ObjectAnimator.ofFloat(binding.ivOne, "scaleX", 40f).apply {


        }
        val scaleY = ObjectAnimator.ofFloat(binding.ivOne, "scaleY", 40f).apply {


        }

        scaleX.duration = 450
        scaleY.duration = 450

        AnimatorSet().apply {
            playTogether(ivOneFinal, scaleX, scaleY)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    showMainContent()
                }
            })
            start()
        }
    }

    /**
     * Zeroes the alpha of the rlTwo images before the staggered reveals, so none shows at full
     * opacity before its own fade starts. It then arms the swipe. Reveal timeline: ivTwoBottom at
     * 0 ms, the top group and svgTwo at 100 ms, ivTwoText and svgThree at 200 ms.
     */
    private fun showMainContent() {
        binding.rlOne.visibility = View.GONE
        binding.rlTwo.visibility = View.VISIBLE

        binding.ivTwoLeft.alpha = 0f
        binding.ivTwoRight.alpha = 0f
        binding.svgTwo.alpha = 0f
        binding.svgThree.alpha = 0f
        binding.ivTwoTop.alpha = 0f
        binding.ivTwoText.alpha = 0f

        binding.svgUp.visibility = View.VISIBLE

        interactionEnabled = false

        slideInBottomView()
        scheduleFadeInTopGroup()
        scheduleFadeInTail()
        slideInSvgViews()
    }

    fun scheduleFadeInTopGroup() {
        ThreadUtils.runOnUiThreadDelayed(Runnable { fadeInTopGroup() }, 100)
    }

    /**
     * Three 400 ms fades started in the same call, so they run together.
     */
    private fun fadeInTopGroup() {
        binding.ivTwoLeft.alpha = 0f
        binding.ivTwoRight.alpha = 0f
        binding.ivTwoTop.alpha = 0f

        val fadeInLeft = ObjectAnimator.ofFloat(binding.ivTwoLeft, "alpha", 0f, 1f).apply {
            duration = 400
        }
        val fadeInRight = ObjectAnimator.ofFloat(binding.ivTwoRight, "alpha", 0f, 1f).apply {
            duration = 400
        }
        val fadeInTop = ObjectAnimator.ofFloat(binding.ivTwoTop, "alpha", 0f, 1f).apply {
            duration = 400
        }

        fadeInRight.start()
        fadeInLeft.start()
        fadeInTop.start()
    }

    private fun scheduleFadeInTail() {
        ThreadUtils.runOnUiThreadDelayed(Runnable { fadeInTail() }, 200)
    }

    /**
     * 1000 ms fade of ivTwoText, started 200 ms after rlTwo appears.
     */
    private fun fadeInTail() {
        binding.ivTwoText.alpha = 0f
        ObjectAnimator.ofFloat(binding.ivTwoText, "alpha", 0f, 1f).apply {
            duration = 1000
        }.start()
    }

    private fun slideInSvgViews() {
        ThreadUtils.runOnUiThreadDelayed(Runnable { slideInImage(binding.svgTwo, 500) }, 100)
        ThreadUtils.runOnUiThreadDelayed(Runnable { slideInImage(binding.svgThree, 500) }, 200)
    }

    /**
     * Acts only while interactionEnabled is false. It picks the step from whichever panel is
     * visible, checking rlTwo, rlThree and rlFour in that order. Each branch plays the outgoing
     * animation at once and posts the panel switch: 1000 ms later for rlTwo, 700 ms for rlThree
     * and rlFour. Setting the flag true afterwards, even if no branch matched, blocks repeat calls
     * from the same gesture until the next panel clears it.
     */
    private fun onSwipeUp() {
        if (!interactionEnabled) {
            LogUtils.e("Swipe Up Detected")
            when {
                binding.rlTwo.visibility == View.VISIBLE -> {
                    playEntranceSequence()
                    ThreadUtils.runOnUiThreadDelayed(Runnable { startMainSequenceDelayed() }, 1000)
                }
                binding.rlThree.visibility == View.VISIBLE -> {
                    // The black background stays behind the 300 ms fades until rlThree is hidden
                    // 700 ms later.
                    binding.rlThree.setBackgroundColor(Color.BLACK)
                    fadeOutStage()

                    ThreadUtils.runOnUiThreadDelayed(Runnable { switchToPanelYDelayed() }, 700)
                }
                binding.rlFour.visibility == View.VISIBLE -> {
                    fadeInPanel()

                    ThreadUtils.runOnUiThreadDelayed(Runnable { showNextPanelDelayed() }, 700)
                }
            }

            interactionEnabled = true
        }
    }

    /**
     * Exit timeline for rlTwo: ivTwoText fades over 1000 ms; svgThree slides out at 100 ms and
     * svgTwo at 200 ms; the top group fades at 100 ms; ivTwoBottom slides out at 300 ms.
     * startMainSequence then hides rlTwo at 1000 ms.
     */
    private fun playEntranceSequence() {

        fadeOutTail()
        playSvgSlideOut()
        scheduleFadeOutTop()
        scheduleSlideInBottom()
    }

    private fun fadeOutTail() {
        binding.ivTwoText.alpha = 1f
        ObjectAnimator.ofFloat(binding.ivTwoText, "alpha", 1f, 0f).apply {
            duration = 1000
        }.start()
    }

    private fun playSvgSlideOut() {
        ThreadUtils.runOnUiThreadDelayed(Runnable { slideOutImage(binding.svgTwo, 500) }, 200)
        ThreadUtils.runOnUiThreadDelayed(Runnable { slideOutImage(binding.svgThree, 500) }, 100)
    }

    private fun scheduleFadeOutTop() {
        ThreadUtils.runOnUiThreadDelayed(Runnable { fadeOutTopGroup() }, 100)
    }

    /**
     * Forcing alpha to 1 first makes each fade run the full 1 to 0, even if a fade-in had not
     * finished.
     */
    private fun fadeOutTopGroup() {
        binding.ivTwoLeft.alpha = 1f
        binding.ivTwoRight.alpha = 1f
        binding.ivTwoTop.alpha = 1f

        val fadeOutLeft = ObjectAnimator.ofFloat(binding.ivTwoLeft, "alpha", 1f, 0f).apply {
            duration = 400
        }
        val fadeOutRight = ObjectAnimator.ofFloat(binding.ivTwoRight, "alpha", 1f, 0f).apply {
            duration = 400
        }
        val fadeOutTop = ObjectAnimator.ofFloat(binding.ivTwoTop, "alpha", 1f, 0f).apply {
            duration = 400
        }

        fadeOutRight.start()
        fadeOutLeft.start()
        fadeOutTop.start()
    }

    private fun scheduleSlideInBottom() {
        ThreadUtils.runOnUiThreadDelayed(Runnable { slideInBottomImage() }, 300)
    }

    /**
     * Calls slideOutImage, so ivTwoBottom moves down and fades, the reverse of slideInBottomView.
     */
    private fun slideInBottomImage() {
        slideOutImage(binding.ivTwoBottom, 400)
    }

    fun slideInBottomView() {
        slideInImage(binding.ivTwoBottom, 400)
    }

    /**
     * All four rlThree images fade together over 300 ms, well inside the 700 ms before
     * switchToPanelY hides the panel.
     */
    private fun fadeOutStage() {
        binding.ivThreeBg.alpha = 1f
        binding.ivThreeWen.alpha = 1f
        binding.ivThreeText.alpha = 1f
        binding.ivThreePeople.alpha = 1f

        val fadeOutText = ObjectAnimator.ofFloat(binding.ivThreeText, "alpha", 1f, 0f).apply {
            duration = 300
        }
        val fadeOutBg = ObjectAnimator.ofFloat(binding.ivThreeBg, "alpha", 1f, 0f).apply {
            duration = 300
        }
        val fadeOutWen = ObjectAnimator.ofFloat(binding.ivThreeWen, "alpha", 1f, 0f).apply {
            duration = 300
        }
        val fadeOutPeople = ObjectAnimator.ofFloat(binding.ivThreePeople, "alpha", 1f, 0f).apply {
            duration = 300
        }

        fadeOutText.start()
        fadeOutBg.start()
        fadeOutWen.start()
        fadeOutPeople.start()
    }

    private fun showNextPanelFromClick() {
        showNextPanel()
    }

    /**
     * DebouncingUtils rejects a second click on the same view within 1000 ms, so a double tap
     * cannot post two panel switches or start two activities.
     */
    private fun onViewClicked(view: View) {
        if (!DebouncingUtils.isValid(view, 1000)) {
            return
        }
        when (view.id) {
            R.id.iv_back_three, R.id.iv_back_four, R.id.iv_back_two, R.id.iv_back_end -> {
                finishTransition()
            }

            R.id.iv_skip_three, R.id.iv_skip_four, R.id.iv_skip_two -> {
                LJWeb.sendRequest(LJWeb.service.reportedData("live2d", "跳过动效", ""))
                // Skip always goes to showNextPanel, which hides rlTwo, rlThree and rlFour and
                // shows rlEnd, whichever panel's skip was tapped.
                ThreadUtils.runOnUiThreadDelayed(Runnable { showNextPanelFromClick() }, 700)
            }
            R.id.svg_end -> {
                // Saved before the readiness check, so it is stored even when the toast is shown
                // and the activity stays open.
                AppMgr.saveLiveAnima(false)
                if (resourcesReady) {
                    // An empty live2d_aiuuid reports a claim event and opens ShowActivity;
                    // otherwise the chat for that id opens directly. In both cases
                    // finishTransition runs afterwards.
                    if (UserMgr.user.live2d_aiuuid.length == 0) {
                        LJWeb.sendRequest(
                            LJWeb.service.reportedData(
                                "live2d", "立即认领", ""
                            )
                        )
                        ActivityUtils.startActivity(ShowActivity::class.java)
                    } else {
                        TUIConversationUtils.startChatLiveActivity(UserMgr.user.live2d_aiuuid)
                    }
                    finishTransition()
                } else {
                    ToastUtils.showShort("资源正在加载中 请稍等~~")
                }
            }
        }
    }

    private fun switchToPanelYDelayed() {
        switchToPanelY()
    }

    /**
     * Enters rlFour and arms the next swipe.
     */
    private fun switchToPanelY() {
        binding.rlThree.visibility = View.GONE
        binding.rlFour.visibility = View.VISIBLE
        interactionEnabled = false
        fadeOutPanels()
    }


    private fun showNextPanelDelayed() {
        showNextPanel()
    }

    /**
     * Final stage: hides every middle panel, whichever one was showing, so it serves both the last
     * swipe and any skip button. Setting interactionEnabled true means no swipe is handled on
     * rlEnd.
     */
    private fun showNextPanel() {

        binding.rlTwo.visibility = View.GONE
        binding.rlThree.visibility = View.GONE
        binding.rlFour.visibility = View.GONE
        interactionEnabled = true
        binding.rlEnd.visibility = View.VISIBLE
        hideFinalView()
    }

    /**
     * hideViewWithFadeB left ivMengFour GONE when rlFour opened. Here it is made visible again and
     * faded in over 700 ms as the cover for leaving rlFour.
     */
    private fun fadeInPanel() {

        binding.ivMengFour.visibility = View.VISIBLE
        // 渐变动画：透明度从0到1
        binding.ivMengFour.alpha = 0f
        ObjectAnimator.ofFloat(binding.ivMengFour, "alpha", 0f, 1f).apply {
            duration = 700
            start()
        }
    }

    /**
     * Sets ivMengEnd GONE when the 700 ms fade ends, so the transparent view no longer takes part
     * in layout or touch handling.
     */
    private fun hideViewWithFade() {
        binding.ivMengEnd.alpha = 1f
        ObjectAnimator.ofFloat(binding.ivMengEnd, "alpha", 1f, 0f).apply {
            duration = 700
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.ivMengEnd.visibility = View.GONE
                }
            })
            start()
        }
    }

    private fun startMainSequenceDelayed() {
        startMainSequence()
    }

    /**
     * Entry for rlThree. Timeline: at 0 ms ivThreeWen shrinks from 25x and ivThreeBg bounces;
     * ivThreeText fades in from 700 ms. At 800 ms, after the 700 ms shrink has ended, the people
     * card animates in and ivThreeWen starts bobbing.
     */
    private fun startMainSequence() {
        binding.rlTwo.visibility = View.GONE
        binding.rlThree.visibility = View.VISIBLE

        binding.ivThreePeople.alpha = 0f

        binding.ivThreeText.alpha = 0f

        interactionEnabled = false

        scaleUpAndRelayout()

        bounceScale()

        ThreadUtils.runOnUiThreadDelayed(Runnable { startCardAnimation() }, 800)
        scheduleFadeIn()
        ThreadUtils.runOnUiThreadDelayed(Runnable { startBobAnimation() }, 800)
    }

    private fun startCardAnimation() {
        animateFadeInCard()
    }

    private fun scheduleFadeIn() {
        ThreadUtils.runOnUiThreadDelayed(Runnable { fadeInView() }, 700)
    }

    private fun startBobAnimation() {
        bobViewVertically()
    }

    /**
     * Runs when rlFour opens. fadeInPanel undoes the GONE on the next swipe.
     */
    private fun hideViewWithFadeB() {
        binding.ivMengFour.alpha = 1f
        ObjectAnimator.ofFloat(binding.ivMengFour, "alpha", 1f, 0f).apply {
            duration = 700
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.ivMengFour.visibility = View.GONE
                }
            })
            start()
        }
    }

    /**
     * Moves ivFourWoman between 0 and -10 px in 1000 ms swings, reversing on each repeat with no
     * repeat limit.
     */
    private fun bobLoopView() {
        val moveDown = ObjectAnimator.ofFloat(binding.ivFourWoman, "translationY", 0f, -10f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        val moveUp = ObjectAnimator.ofFloat(binding.ivFourWoman, "translationY", -10f, 0f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        AnimatorSet().apply {
            playSequentially(moveDown, moveUp)
            start()
        }
    }

    /**
     * Places the view 100 dp below its position, then animates translation back to 0 while fading
     * alpha from 0 to 1 over time ms. Unlike slideOutImage, the offset is in dp and the default
     * interpolator is used.
     */
    fun slideInImage(image: ImageView, time: Long) {
        image.translationY = dpToPx(100)  // 初始位置
        val slideUp = ObjectAnimator.ofFloat(image, View.TRANSLATION_Y, 0f).apply {
            duration = time
        }

        val fadeIn = ObjectAnimator.ofFloat(image, "alpha", 0f, 1f).apply {
            duration = time
        }
        val animatorSet = AnimatorSet().apply {
            playTogether(slideUp, fadeIn)
        }
        animatorSet.start()
    }

    fun getTickCount(): Int {
        return tickCount
    }

    fun getTickIntervalMs(): Long {
        return tickIntervalMs
    }

    fun getTotalDurationMs(): Long {
        return totalDurationMs
    }

    fun isResourcesReady() : Boolean{
        return resourcesReady
    }

    /**
     * One shared listener that forwards every registered view to onViewClicked.
     */
    private val onClickListener = View.OnClickListener { v: View -> onViewClicked(v) }

    /**
     * Only touches not consumed by a child view arrive here. The detector sees them first, and the
     * event counts as handled if either the detector or the superclass consumes it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 将事件传递给手势检测器
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    /**
     * Called from the final callback of the download chain.
     */
    fun setResourcesReady(resource: Boolean) {
        resourcesReady = resource;
    }
}
