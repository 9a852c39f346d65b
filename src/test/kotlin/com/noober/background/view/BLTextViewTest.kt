package com.noober.background.view

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.ContextThemeWrapper
import com.belrofen.ailover.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BLTextViewTest {
    @Test
    fun backgroundAndTextColourFollowTheBlAttributesAndTheSelectedState() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_KT)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.bl_corners_radius, "8dp")
            .addAttribute(R.attr.bl_solid_color, "#FFFFFF")
            .addAttribute(R.attr.bl_selected_solid_color, "#7B5CFA")
            .addAttribute(R.attr.bl_selected_textColor, "#FF0000")
            .build()
        val view = BLTextView(context, attrs)
        val background = view.background as StateListDrawable
        val radius = 8 * context.resources.displayMetrics.density

        val normal = background.current as GradientDrawable
        assertEquals(Color.WHITE, normal.color!!.defaultColor)
        assertEquals(radius, normal.cornerRadii!![0], 0.01f)

        view.isSelected = true
        assertEquals(0xFF7B5CFA.toInt(), (background.current as GradientDrawable).color!!.defaultColor)
        assertEquals(Color.RED, view.currentTextColor)
    }
}
