/*
 * Collapses long text to a set number of lines and lets the user toggle expansion by tapping the
 * right-side icon of the second line. The first TextView holds every line but the last shown one,
 * and the second holds that line with an expand or collapse icon. Text changes, line-count changes
 * and taps all end in refreshLayout, which measures the text after layout and splits it between
 * the two views. An optional SparseBooleanArray keyed by position remembers the state per list
 * item.
 */
package com.belrofen.ailover.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.demon.expandablelibrary.ClickRightTextView


class MyExpandableTextView : ConstraintLayout {
    interface OnExpandListener {
        /**
         * 当点击后，会主动回调 OnExpandListener 中的 onExpandChange() 方法
         * @param isExpand 是否展开
         */
        fun onExpandChange(isExpand: Boolean)
    }
    private var listener: OnExpandListener ?= null
    /**
     * These lazy lookups only work once the layout has been inflated into this view, which the
     * constructor does first.
     */
    private val tvFirst: TextView by lazy { findViewById(com.belrofen.ailover.R.id.tvFirst) }
    private val tvSecond: ClickRightTextView by lazy { findViewById(com.belrofen.ailover.R.id.tvSecond) }

    /**
     * String text;                // 内容
     * int showLines = 3;          // 需要显示的行数
     * Drawable collapseDrawable;  // 折叠图标
     * Drawable expandDrawable;    // 展开图标
     * int textColor;              // 文字颜色
     * float textSize;             // 文字大小
     * boolean expand;             // 是否展开状态
     */
    private var text: String = ""
    private var showLines: Int = 3
    /**
     * Both icons get bounds from their intrinsic size in the constructor, because
     * setCompoundDrawables draws them with whatever bounds they already have.
     */
    private var collapseDrawable: Drawable? = null
    private var expandDrawable: Drawable? = null
    private var textColor: Int = 0
    private var textSize: Float = 0f
    private var expanded: Boolean = false

    /**
     * 实际行数
     */
    private var lineCount = 0
    /**
     * 展开状态下第二个TextView的内容
     */
    private var expandedText: String = ""
    /**
     * 折叠状态下第二个TextView的内容
     */
    private var collapsedText: String = ""
    /**
     * Shared with the caller through bind and holds the expanded flag per position; while null,
     * taps record nothing.
     */
    private var collapsedStatus: SparseBooleanArray? = null
    /**
     * 当前可折叠项的 position
     */
    private var position = 0

    constructor(context: Context) : this(context, null)

    private lateinit var context: Context

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        // Must run before any use of tvFirst or tvSecond, including the setTextColor and
        // setTextSize calls below.
        LayoutInflater.from(context).inflate(com.belrofen.ailover.R.layout.my_widget_expand_textview, this)
        val typedArray = context.obtainStyledAttributes(attrs, com.demon.expandablelibrary.R.styleable.ExpandableTextView)
        text = typedArray.getString(4) ?: ""  // 文本内容
        textColor = typedArray.getColor(5
            , ContextCompat.getColor(this.context, com.belrofen.ailover.R.color.color_666666))  // 文字颜色
        setTextColor(textColor)
        // getDimension yields pixels, so the 14sp fallback is converted to pixels too and
        // setTextSize applies the value as COMPLEX_UNIT_PX.
        textSize = typedArray.getDimension(6
            , TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))
        setTextSize(textSize)   // 文字大小
        showLines =
            typedArray.getInteger(3, 3) // 可见行数
        // At least one line is kept, because refreshLayout uses showLines - 1 both as a line count
        // and as a line index.
        if (showLines < 1) {
            showLines = 1
        }
        expanded = typedArray.getBoolean(2, false)
        collapseDrawable = typedArray.getDrawable(1) // 合并图标
        expandDrawable = typedArray.getDrawable(0)   // 展开图标
        if (collapseDrawable == null) {
            collapseDrawable = ContextCompat.getDrawable(context, 2131690288)
        }
        if (collapseDrawable != null) {
            val width = collapseDrawable!!.intrinsicWidth
            val height = collapseDrawable!!.intrinsicHeight
            collapseDrawable!!.setBounds(0, 0, width, height)
        }
        if (expandDrawable == null) {
            expandDrawable = ContextCompat.getDrawable(context, 2131690287)
        }
        if (expandDrawable != null) {
            val width = expandDrawable!!.intrinsicWidth
            val height = expandDrawable!!.intrinsicHeight
            expandDrawable!!.setBounds(0, 0, width, height)
        }
        // Calls setExpand with the unchanged expanded value, so only the icon and the layout are
        // updated and no listener is notified.
        setText(text)
        tvSecond.setOnClickRightListener(object : ClickRightTextView.OnClickRightListener {
            override fun onClickRight() {
                // The new state is stored before setExpand flips expanded, so the array and the
                // view agree.
                collapsedStatus?.put(position, !expanded)
                setExpand(!expanded)
            }
        })
        typedArray.recycle()
    }

    private fun refreshLayout() {
        // 先显示第一个TextView
        tvFirst.text = text
        // Posted so the code runs after tvFirst has been laid out, when its layout and line count
        // are available.
        tvFirst.post {
            // 计算 TextView 的行数
            lineCount = tvFirst.lineCount
            if (lineCount <= showLines) {
                tvSecond.visibility = View.GONE
                tvFirst.setLines(tvFirst.lineCount)
            } else {
                tvSecond.visibility = View.VISIBLE
                val layout = tvFirst.layout
                if (expanded) {
                    expandedText = text.substring(
                        layout.getLineStart(lineCount - 1), layout
                            .getLineEnd(lineCount - 1)
                    )

                    tvFirst.setLines(lineCount - 1)
                    tvSecond.maxLines = 2
                    tvSecond.text = expandedText
                } else {
                    tvFirst.setLines(showLines - 1)
                    val lineStart = layout.getLineStart(showLines - 1)
                    val lineEnd = layout.getLineEnd(showLines - 1)
                    collapsedText = text.substring(lineStart, lineEnd)
                    tvSecond.maxLines = 1
                    tvSecond.text = collapsedText
                }
            }
        }
    }

    /**
     * 调用
     * 1、绑定 text
     * 2、绑定 collapsedStatus
     * 3、绑定 position
     *
     * @param string          绑定result，也就是 string 属性
     * @param collapsedStatus 绑定收缩状态数组
     * @param position        绑定position
     */
    fun bind(string: String, collapsedStatus: SparseBooleanArray, position: Int) {
        this.collapsedStatus = collapsedStatus
        this.position = position
        // A position never stored reads as false, so items start collapsed.
        updateText(string, collapsedStatus[position, false])
    }

    fun updateText(string: String, isExpand: Boolean) {
        text = string
        setExpand(isExpand)
    }

    fun setExpand(isExpand: Boolean) {
        // The icon shows the next action: collapse while expanded, expand while collapsed.
        if (isExpand) {
            tvSecond.setCompoundDrawables(null, null, collapseDrawable, null)
        } else {
            tvSecond.setCompoundDrawables(null, null, expandDrawable, null)
        }
        // The listener hears only real changes, but the layout is rebuilt on every call, so new
        // text is always split again.
        if (expanded != isExpand) {
            listener?.onExpandChange(isExpand)
            expanded = isExpand
        }
        refreshLayout()
    }

    fun setShowLines(lines: Int) {
        if (lines < 1) {
            return
        }
        showLines = lines
        refreshLayout()
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        tvFirst.setTextColor(textColor)
        tvSecond.setTextColor(textColor)
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
        tvFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tvSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setText(string: String) {
        updateText(string, expanded)
    }
}
