/*
 * Shows a countdown as hh:mm:ss with an optional tip label, styled from XML attributes. A caller
 * sets the target time with setRemainTime, which renders once, then calls start. From then on,
 * MyTask runs every second on the view's handler, decrementing remainSec and redrawing. When
 * remainSec reaches zero, the task stops itself, reports through the optional BooleanCallback,
 * hides the view and calls the function given to addTimerEndListener. start and stop share the
 * running flag and remove pending ticks, so only one chain of ticks runs at a time.
 */
package com.lordalia.baselibrary.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.databinding.ViewCountTimerBinding
import com.lordalia.baselibrary.utils.Tools

class CountTimerView : FrameLayout {
    var binding: ViewCountTimerBinding
    /**
     * Seconds left. MyTask decrements it once per tick, and setContent reads it.
     */
    var remainSec = 0L
    var myTask: MyTask? = null
    private lateinit var timerEnd: () -> Unit
    var running = false
    /**
     * When true, setContent prefixes spaces so that short and long hour values line up.
     */
    var isPadding = false
    /**
     * Optional, set through setCallListener. MyTask skips it when it has not been set.
     */
    lateinit var callBack: BooleanCallback

    constructor(context: Context) : super(context) {
        binding = ViewCountTimerBinding.inflate(LayoutInflater.from(context), this, true)
        initAttributeSet(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCountTimerBinding.inflate(LayoutInflater.from(context), this, true)
        initAttributeSet(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewCountTimerBinding.inflate(LayoutInflater.from(context), this, true)
        initAttributeSet(attrs)
    }

    /**
     * Every constructor ends here, so the styling and the MyTask creation in init happen once per
     * view. Without attributes, the defaults keep the tips visible and the text size from the
     * layout.
     */
    private fun initAttributeSet(attrs: AttributeSet?) {
        //获取自定义属性
        var textColor: String? = null
        var showTips = true
        var tips: String? = null
        var textSize = 0
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
            textColor = typedArray.getString(R.styleable.CountDownView_textColorNormal)
            showTips = typedArray.getBoolean(R.styleable.CountDownView_showTips, true)
            tips = typedArray.getString(R.styleable.CountDownView_tips)
            textSize = typedArray.getInt(R.styleable.CountDownView_cd_textSize, 0)

            typedArray.recycle()
        }

        //设置数据
        if (!TextUtils.isEmpty(textColor)){
            // Color.parseColor accepts strings such as "#FF0000" or a named color.
            binding.tvTips.setTextColor(Color.parseColor(textColor))
            binding.tvTime.setTextColor(Color.parseColor(textColor))
        }

        // Zero means the attribute was absent. A positive value is applied in sp through
        // TextView.textSize.
        if (textSize >0){
            binding.tvTips.textSize = textSize.toFloat()
            binding.tvTime.textSize = textSize.toFloat()

        }
        if (showTips) {
            binding.tvTips.visibility = VISIBLE
            if (!TextUtils.isEmpty(tips)) {
                binding.tvTips.text = tips
            }
        } else {
            binding.tvTips.visibility = GONE
        }
        binding.tvTime.gravity = Gravity.CENTER
        init()
    }

    @SuppressLint("SetTextI18n")
    fun setContent(remainSec: Long) {
        // Leaves the old text in place when the value is zero or less, since the formatter returns
        // null then.
        val sec = Tools.getRemainDateNoday(remainSec) ?: return
        if (Integer.parseInt(sec.day) > 0) {
            binding.tvTime.text =
                sec.hour + ":" + sec.minute + ":" + sec.second
        } else {
            // An hour string of three or more digits gets two leading spaces, and a two-digit one
            // gets three: "   05:00:09" versus "  100:00:09".
            if (isPadding) {
                if (sec.hour.length > 2) {
                    binding.tvTime.text =
                        "  " + sec.hour + ":" + sec.minute + ":" + sec.second
                } else {
                    binding.tvTime.text =
                        "   " + sec.hour + ":" + sec.minute + ":" + sec.second
                }
            } else {
                binding.tvTime.text =
                    sec.hour + ":" + sec.minute + ":" + sec.second
            }
        }
    }


    /**
     * remainTime is an absolute time in milliseconds. The view shows the seconds left right away,
     * but it does not start counting until start is called.
     */
    fun setRemainTime(remainTime: Long) {
        remainSec = Tools.getRemainSec(remainTime)
        setContent(remainSec)
    }

    fun start() {
        // Stopping first removes the queued tick, so a restart does not leave two tasks each
        // decrementing remainSec.
        if (running) {
            stop()
        }
        running = true
        // A zero delay runs the first tick on the next pass of the main loop. The first second is
        // therefore taken off right away rather than after one second.
        postDelayed(myTask, 0)
    }

    fun stop() {
        running = false
        this.removeCallbacks(myTask)
    }

    private fun init() {
        myTask = MyTask()
    }

    fun addTimerEndListener(timerEnd: () -> Unit) {
        this.timerEnd = timerEnd
    }


    fun setCallListener(booleanCallback: BooleanCallback) {
        this.callBack = booleanCallback
    }

    fun setTips(tips: String) {
        binding.tvTips.text = tips
    }

    inner class MyTask : Runnable {
        override fun run() {
            // Exactly zero ends the countdown. Otherwise one second is taken off, the text is
            // redrawn, and the task queues itself again 1000 ms later.
            if (remainSec == 0L) {
                stop()
                if (this@CountTimerView::callBack.isInitialized) {
                    callBack.onResult(true)
                }
                // The view hides itself before calling the end function.
                visibility = GONE
                timerEnd()
            } else {
                remainSec--
                setContent(remainSec)
                this@CountTimerView.postDelayed(myTask, 1000)
            }
        }
    }
}
