/*
 * A vertical index strip that draws its letters in equal rows, highlights the touched one and
 * reports it. Each constructor calls initAttributes, which reads XML attributes over resource
 * defaults and builds the SideBarDialog. onDraw paints the letters based on currentIndex.
 * dispatchTouchEvent maps the touch Y to a row, updates currentIndex, notifies the listener and
 * shows the letter in the dialog. It resets all of this when the finger lifts or the gesture is
 * cancelled.
 */
package com.belrofen.ailover.view.dlsdebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.belrofen.ailover.R

class DLSideBar : View {
    private var letters: Array<CharSequence>? = null
    private var textColor = 0
    private var selectedTextColor = 0
    private var textSize = 0f
    private var sideBackground: Drawable? = null
    private var dialogTextColor = 0
    private var dialogTextSize = 0f
    private var dialogBackground: Drawable? = null
    private var dialogWidth = 0
    private var dialogHeight = 0
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selectedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: OnLetterChangedListener? = null
    /**
     * -1 means no letter is selected. Touch handling sets it to the row under the finger and back
     * to -1 on up or cancel.
     */
    private var currentIndex = -1

    private lateinit var context: Context
    private var dialog: SideBarDialog? = null
    val views: MutableMap<Int, View> = LinkedHashMap()

    constructor(context: Context) : super(context) {
        this.context = context
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
        initAttributes(attrs)
    }

    /**
     * 根据 Id 缓存查找 View
     */
    fun findCachedView(id: Int): View? {
        // Only found views are cached, so a missing id is searched again on each call.
        var view = views[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }

    /**
     * 清除View缓存
     */
    fun clearViews() {
        views.clear()
    }

    /**
     * 初始化设置View的各个属性
     * @param attrs
     */
    private fun initAttributes(attrs: AttributeSet?) {
        // 获取dimen和color
        val resources = resources
        val defaultLetters = resources.getTextArray(R.array.dl_side_bar_def_list)
        val defaultTextColor = resources.getColor(R.color.default_side_text_color)
        val defaultSelectedTextColor = resources.getColor(R.color.default_side_text_select_color)
        val defaultTextSize = resources.getDimension(R.dimen.default_side_text_size)
        val defaultSideBackground = resources.getDrawable(R.drawable.default_side_background)
        val defaultDialogTextColor = resources.getColor(R.color.default_dialog_text_color)
        val defaultDialogTextSize = resources.getDimension(R.dimen.default_dialog_text_size)
        val defaultDialogBackground = resources.getDrawable(R.drawable.default_dialog_text_background)
        val defaultDialogWidth = resources.getDimensionPixelSize(R.dimen.default_dialog_text_background_width)
        val defaultDialogHeight = resources.getDimensionPixelSize(R.dimen.default_dialog_text_background_height)
        // Each value below falls back to the resource default read above when the attribute is
        // absent. ta must be recycled once all values are read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DLSideBar)
        letters = ta.getTextArray(R.styleable.DLSideBar_sideTextArray)
        // A missing or empty array falls back to the default list, because letters.size divides
        // the height in onDraw and dispatchTouchEvent.
        if (letters == null || letters!!.isEmpty()) {
            letters = defaultLetters
        }
        textColor = ta.getColor(R.styleable.DLSideBar_sideTextColor, defaultTextColor)
        selectedTextColor = ta.getColor(R.styleable.DLSideBar_sideTextSelectColor, defaultSelectedTextColor)
        textSize = ta.getDimension(R.styleable.DLSideBar_sideTextSize, defaultTextSize)
        sideBackground = ta.getDrawable(R.styleable.DLSideBar_sideBackground)
        if (sideBackground == null) {
            sideBackground = defaultSideBackground
        }
        dialogTextColor = ta.getColor(R.styleable.DLSideBar_dialogTextColor, defaultDialogTextColor)
        dialogTextSize = ta.getDimension(R.styleable.DLSideBar_dialogTextSize, defaultDialogTextSize)
        dialogBackground = ta.getDrawable(R.styleable.DLSideBar_dialogTextBackground)
        if (dialogBackground == null) {
            dialogBackground = defaultDialogBackground
        }
        dialogWidth = ta.getDimensionPixelSize(R.styleable.DLSideBar_dialogTextBackgroundWidth, defaultDialogWidth)
        dialogHeight = ta.getDimensionPixelSize(R.styleable.DLSideBar_dialogTextBackgroundHeight, defaultDialogHeight)
        ta.recycle()
        // The dialog is built last because it needs the dialog size, colors and background
        // resolved above.
        dialog = SideBarDialog(context, dialogWidth, dialogHeight, dialogTextColor, dialogTextSize, dialogBackground)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewHeight = height
        val viewWidth = width
        // Integer division gives every row the same height and drops the remainder. For example, a
        // 545 px view with 27 letters gets rows of 20 px, leaving 5 px unused at the bottom.
        val letterHeight = viewHeight / letters!!.size
        // 绘制字母
        paint!!.color = textColor
        paint!!.textSize = textSize
        paint!!.typeface = Typeface.DEFAULT
        selectedPaint!!.color = selectedTextColor
        selectedPaint!!.textSize = textSize
        selectedPaint!!.typeface = Typeface.DEFAULT
        selectedPaint!!.isFakeBoldText = true
        // Each letter is centred horizontally by its measured width. Its baseline sits at the
        // bottom of its row, so row 0 draws at y = letterHeight.
        for (j in letters!!.indices) {
            val letter = letters!![j].toString()
            if (j == currentIndex) {
                // 点中的字母加粗
                canvas.drawText(letter, viewWidth / 2f - selectedPaint!!.measureText(letter) / 2, (letterHeight * j + letterHeight).toFloat(), selectedPaint!!)
            } else {
                canvas.drawText(letter, viewWidth / 2f - paint!!.measureText(letter) / 2, (letterHeight * j + letterHeight).toFloat(), paint!!)
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldIndex = currentIndex
        val listener = listener
        // The index is the touch's fraction of the height scaled to the letter count. For example,
        // y = 105 in a 540 px view with 27 letters gives 5.25, truncated to 5. A y past the bottom
        // gives an index of at least size, which the range check below ignores. A y just above the
        // top truncates toward zero and still selects row 0.
        var newIndex = (y / height * letters!!.size).toInt()
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) { // 手指抬起
            // 恢复背景
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            currentIndex = -1
            invalidate()
            dialog?.dismissDialog()
        } else { // 手指按下、移动
            // 设置背景
            this.background = sideBackground
            // The listener and dialog are only updated when the finger crosses into a different
            // row, so moves within one row cause no repeated callbacks.
            if (oldIndex != newIndex) {
                if (newIndex >= 0 && newIndex < letters!!.size) {
                    if (listener != null) {
                        listener.onLetterChanged(letters!![newIndex].toString())
                    }
                    if (dialog != null) {
                        dialog!!.showText(letters!![newIndex].toString())
                    }
                    currentIndex = newIndex
                    invalidate()
                }
            }
        }
        // Returning true for every action keeps the whole gesture coming to this view, including
        // later moves and the up.
        return true
    }

    fun setOnTouchingLetterChangedListener(changedListener: OnLetterChangedListener?) {
        listener = changedListener
    }

    fun interface OnLetterChangedListener {
        fun onLetterChanged(letter: String?)
    }
}
