package com.belrofen.ailover.view.bpttomsheet

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.AttrRes

import com.belrofen.ailover.R

import kotlin.math.abs
import kotlin.math.max

class MyBottomSheet : FrameLayout {
    /**
     * Wraps the lambda so it can be stored as the single ProgressListener, replacing any listener
     * set before.
     */
    fun setOnProgressListener(l: (Float) -> kotlin.Unit) {
        this.progressListener = FunctionProgressListener(l)
    }


    /**
     * Interface used for listening to progress events.
     */
    interface ProgressListener {
        fun onProgressChanged(progress: Float)
    }
    /**
     * Listens to touch events and produces the appropriate actions.
     */
    private inner class DragTouchListener (
        private val touchToDrag: Boolean
    ) : OnTouchListener  {

        /**
         * Raw screen coordinates from ACTION_DOWN. Using screen coordinates keeps the drag
         * distance right while the sheet's own translation moves under the finger.
         */
        private var downX = 0f
        private var downY = 0f
        private var downTime = 0.0
        /**
         * Tap limits: movement of at most 200px on each axis and at most 400ms between down and
         * up.
         */
        private val tapThreshold = 200
        private val timeThreshold = 400

        /**
         * Determines if a gesture is a tap.
         */
        private fun isTapGesture(startX: Float, endX: Float, startY: Float, endY: Float, endTime: Long): Boolean{
            val deltaX = abs(startX - endX)
            val deltaY = abs(startY - endY)
            val deltaTime = abs(downTime - endTime)
            return !(deltaX > tapThreshold || deltaY > tapThreshold || deltaTime > timeThreshold)
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val eventX = event.rawX
            val eventY = event.rawY
            println("bottomsheet响应")
            when (event.action) {
                // Only a single-finger down starts a gesture. The branch chosen in dragTo is fixed
                // here from the progress at touch down.
                MotionEvent.ACTION_DOWN -> if (event.pointerCount == 1) {
                    downX = event.rawX
                    downY = event.rawY
                    curY = event.rawY
                    downTime = System.currentTimeMillis().toDouble()
                    expanded = progress < 0.5f
                }
                MotionEvent.ACTION_UP -> {
                    // The sheet settles first. A tap is then offered to the child under the
                    // finger, in view-local coordinates, and then to the click listener.
                    animateSettleAfterDrag()
                    if (isTapGesture(downX, eventX, downY, eventY, System.currentTimeMillis())){
                        if (handleTouchAt(event.x, event.y)){
                            return true
                        }
                        if (touchToDrag && clickListener != null){
                            invokeClickListener()
                            return true
                        }
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    curY = event.rawY
                    dragTo(downY, eventY)
                    invalidate()
                }
            }

            // Let the event through only when the expanded sheet is being dragged up by more than 20px
            return !isExpanded() || !(downY - curY > 20)
        }
    }
    /**
     * 0 means tucked with only collapsedHeight showing, and 1 means fully expanded.
     */
    private var progress = 0f
    private var expanded = true

    /**
     * 收缩高度
     */
    private var collapsedHeight = 0
    private lateinit var animator: ValueAnimator
    var animationDuration: Long = 300

    /**
     * The drag listener of the sheet.
     */
    private val dragListener: DragTouchListener

    /**
     * The translation values used to slide the sheet.
     */
    private var translationBase = 0f
    private var maxOffset = 0f
    private var minOffset = 0f
    private var slideOffset = 0f

    /**
     * Indicates the drag state of the bottom sheet.
     */
    private var dragUp = false
    private var progressListener: ProgressListener? = null
    private var clickListener: OnClickListener? = null

    constructor(context: Context) :
            super(context) {
        // Must be assigned before init, which attaches it as the touch listener.
        dragListener = DragTouchListener(true)
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs) {
        dragListener = DragTouchListener(true)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        dragListener = DragTouchListener(true)
        init(attrs)
    }


    /**
     * Initializes this view.
     */
    private fun init(attrs: AttributeSet?) {
        // Read the collapsed height from the attributes
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MyBottomSheet)
        // Defaults to 0. The minimum height keeps the view at least as tall as the visible
        // collapsed strip.
        val peekHeight = attributes.getDimensionPixelSize(R.styleable.MyBottomSheet_collapsedHeight, 0)
        setCollapsedHeight(peekHeight)
        minimumHeight = max(minimumHeight, peekHeight)
        attributes.recycle()

        // Initialize the animator
        animator = ValueAnimator.ofFloat(0f, 1f)

        // Attach the drag listener
        setOnTouchListener(dragListener)

        // Add layout listener
        if (height == 0) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    removeOnLayoutChangeListener(this)
                    applyProgress(0f)
                }
            })
        } else {
            applyProgress(0f)
        }
    }



    /**
     * Applies the offset value to simulate a progress change.
     */
    private fun applyProgress(progress: Float) {
        this.progress = progress
        // Example: height 600, collapsedHeight 100, progress 0 gives an offset of 500, leaving
        // 100px visible. Progress 1 gives 0.
        slideOffset = (height - collapsedHeight) * (1 - progress)
        // Calls super so that translationBase, which holds the caller's own translation, is kept.
        super.setTranslationY(translationBase + slideOffset)

        // Notify the listener, if applicable
        progressListener?.onProgressChanged(progress)
    }

    /**
     * Determines whether the point being touched lies within the calling view.
     */
    private fun isPointInView(x: Float, y: Float, view: View): Boolean{
        return x >= view.left && x <= view.right && y >= view.top && y <= view.bottom
    }

    val viewCache = mutableMapOf<Int, View>()
    /**
     * Determines which child to send a click event to, based on its coordinates.
     */
    private fun dispatchTouchToChildren(eventX: Float, eventY: Float, root: ViewGroup, recursionLevel: Int): Boolean{
        // Walks from the last child, which is drawn on top, and subtracts each child's left and
        // top to move into its coordinates.
        for (index in root.childCount - 1 downTo 0){
            val view = root.getChildAt(index)
            if (isPointInView(eventX, eventY, view)){
                if (view is ViewGroup && dispatchTouchToChildren(eventX - view.left, eventY - view.top, view, recursionLevel + 1)){
                    return true
                }else if (view.performClick()){
                    return true
                }
            }
        }
        // Falls back to clicking the sheet itself at every level.
        return performClick()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        // Only found views are cached, so a missing id is searched again on each call. Call
        // clearViewCache after replacing children.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Passes the touch gesture to the applicable child.
     */
    private fun handleTouchAt(eventX: Float, eventY: Float): Boolean{
        return dispatchTouchToChildren(eventX, eventY, this, 0)
    }

    /**
     * Invokes the click listener, if applicable.
     */
    private fun invokeClickListener(){
        clickListener?.onClick(this)
    }


    /**
     * Snaps the viewGroup to the nearest open or closed state after a drag.
     */
    private fun animateSettleAfterDrag(){
        // The old animator is cancelled first so it stops feeding applyProgress.
        if (animator.isRunning) animator.cancel()

        // A drag up opens the sheet past 20%, a drag down keeps it open only past 80%
        val threshold = if (dragUp) 0.2f else 0.8f

        val duration: Long
        if (progress > threshold) {
            // Duration scales with the distance left. Example: progress 0.6 with 300ms takes 120ms
            // to reach 1.
            duration = (animationDuration * (1 - progress)).toLong()
            animator = ValueAnimator.ofFloat(progress, 1F)
        } else {
            duration = (animationDuration * progress).toLong()
            animator = ValueAnimator.ofFloat(progress, 0F)
        }
        // Animates the sheet to the settled state
        animator.addUpdateListener { animation ->
            applyProgress(animation.animatedValue as Float)
        }
        animator.duration = duration
        animator.start()
    }

    var curY = 0f


    /**
     * Sets the listener that listens for progress changes. A progress value of 0 indicates that
     * the view is in a tucked state while a progress value of 1 indicates that the view is expanded.
     */
    fun setOnProgressListener(listener: ProgressListener?) {
        progressListener = listener
    }

    /**
     * Moves the sheet to its full expanded state.
     */
    fun expand() {
        if (animator.isRunning) animator.cancel()
        animator = ValueAnimator.ofFloat(progress, 1F)
        // Animates the sheet open
        animator.addUpdateListener { animation ->
            applyProgress(animation.animatedValue as Float)
        }
        animator.duration = (animationDuration * (1 - progress)).toLong()
        animator.start()
    }

    /**
     * Moves the sheet to its tucked state.
     */
    fun collapse() {
        if (animator.isRunning) animator.cancel()
        animator = ValueAnimator.ofFloat(progress, 0F)
        // Animates the sheet closed
        animator.addUpdateListener { animation ->
            applyProgress(animation.animatedValue as Float)
        }
        animator.duration = (animationDuration * progress).toLong()
        animator.start()
    }

    /**
     * 收缩高度
     */
    fun setCollapsedHeight(collapsedHeight: Int) {
        this.collapsedHeight = collapsedHeight
        minimumHeight = max(minimumHeight, this.collapsedHeight)
    }

    /**
     * Returns true if the view is expanded.
     */
    fun isExpanded(): Boolean{
        // Exact comparison is used because animators and the drag clamp both end on exactly 1f.
        return progress == 1f
    }



    /**
     * Slides the view to the opposite state: closes it when more than half open, opens it otherwise.
     */
    fun snapToNearest() {
        if (animator.isRunning) animator.cancel()

        val duration: Long
        if (progress > 0.5f) {
            duration = (animationDuration * progress).toLong()
            animator = ValueAnimator.ofFloat(progress, 0F)
        } else {
            duration = (animationDuration * (1 - progress)).toLong()
            animator = ValueAnimator.ofFloat(progress, 1F)
        }
        // Animates the sheet to the target position
        animator.addUpdateListener { animation ->
            applyProgress(animation.animatedValue as Float)
        }
        animator.duration = duration
        animator.start()
    }

    /**
     * Moves the sheet to the provided Y coordinate.
     */
    fun dragTo(firstPos: Float, eventY: Float) {
        val dy = eventY - firstPos
        val maxDrag = height - collapsedHeight
        var newProgress = progress

        if (!expanded) {
            dragUp = false
            // Progress comes from the total drag distance, not from the progress at touch down.
            // Example: maxDrag 500 and a 100px drag down give 0.8.
            newProgress = Math.max(0f, 1 - dy / maxDrag)
        } else if (expanded) {
            dragUp = true
            // Example: maxDrag 500 and a 250px drag up give 0.5.
            newProgress = Math.min(1f, (-dy / maxDrag))
        }

        newProgress = Math.max(0f, Math.min(1f, newProgress))

        applyProgress(newProgress)
    }

    override fun setTranslationY(translationY: Float) {
        // The caller's translation is stored and added to the slide offset, so both can be set
        // independently.
        translationBase = translationY
        super.setTranslationY(translationBase + slideOffset)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Stored without calling super. The listener is only invoked by the tap handling in
        // onTouch.
        clickListener = l
    }
}
