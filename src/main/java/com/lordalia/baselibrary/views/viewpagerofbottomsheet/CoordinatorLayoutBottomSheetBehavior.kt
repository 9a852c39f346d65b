package com.lordalia.baselibrary.views.viewpagerofbottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheetBehavior for a sheet whose content is a BottomSheetCoordinatorLayout: the sheet is
 * dragged only while that content is scrolled to its top, otherwise the touch stays with the
 * content.
 */
class CoordinatorLayoutBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    fun setDefaultState(state: Int) {
        this.state = state
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (child is BottomSheetCoordinatorLayout && !child.isAtTop) return false
        return super.onInterceptTouchEvent(parent, child, event)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): CoordinatorLayoutBottomSheetBehavior<V> {
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            return params.behavior as CoordinatorLayoutBottomSheetBehavior<V>
        }
    }
}
