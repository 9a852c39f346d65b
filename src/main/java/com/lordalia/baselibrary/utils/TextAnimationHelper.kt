/*
 * Types text into a TextView one character at a time on the main thread, waiting a fixed delay
 * before each character, then tells an optional listener once the whole string is shown.
 * startTextAnimation resets the state and schedules the runnable, which reposts itself until the
 * text runs out.
 */
package com.lordalia.baselibrary.utils

import android.os.Handler
import android.os.Looper
import android.widget.TextView

class TextAnimationHelper(private val textView: TextView, private val durationPerChar: Long) {

    interface OnTextAnimationListener {
        fun onAnimationComplete()
    }

    private var charIndex: Int = 0
    private val handler = Handler(Looper.getMainLooper())
    private var callback: OnTextAnimationListener? = null

    // Text being typed out, one character per tick
    private var animatedText: String = ""

    /**
     * Each tick appends the next character and reposts itself. For "abc" at 100 ms, the characters
     * appear at 100, 200 and 300 ms, and the listener fires at 400 ms.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (charIndex < animatedText.length) {
                charIndex++
                textView.append(animatedText[charIndex - 1].toString())
                handler.postDelayed(this, durationPerChar)
            } else {
                callback?.onAnimationComplete()
            }
        }
    }

    fun startTextAnimation(text: String) {
        animatedText = text
        textView.text = ""
        charIndex = 0
        // Removing any pending tick first means a restart cannot leave two chains that interleave
        // characters.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, durationPerChar)
    }

    fun setOnTextAnimationListener(listener: OnTextAnimationListener) {
        this.callback = listener
    }
}
