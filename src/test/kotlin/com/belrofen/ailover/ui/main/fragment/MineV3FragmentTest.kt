/*
 * Launches the main screen, taps the fourth tab and finds the single MineV3Fragment. The test
 * waits for the user's name, then checks the user's texts and sub-tab titles. The settings and
 * my-AI entries must each start their activity. The dark-mode button must show a DarkDialog inside
 * the activity's own view tree, and choosing its dark entry must set AppMgr.dark to 2 and turn
 * night mode on.
 */
package com.belrofen.ailover.ui.main.fragment

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.MainScreens
import com.belrofen.ailover.ui.mine.ai.MyAIActivity
import com.belrofen.ailover.ui.mine.dialog.DarkDialog
import com.belrofen.ailover.ui.mine.setting.SettingActivity
import com.lordalia.baselibrary.data.AppMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mine tab: the user's info and sub-tabs, its entries (settings, my AIs) and the theme picker. */
@RunWith(RobolectricTestRunner::class)
class MineV3FragmentTest {
    @Before
    fun startBackend() {
        TestBackend.start()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun theUsersInfoEntriesAndThemePicker() {
        val main = MainScreens.launch()
        ((main.binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(3)).performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineV3Fragment>().single()
        // The name text appears only once the user's data has loaded, so the test waits for it
        // before reading the texts.
        MainScreens.settle { MainScreens.texts(mine.requireView()).contains("Lin") }
        assertTrue(MainScreens.texts(mine.requireView()).containsAll(listOf("Lin", "UID：7", "定制专属崽崽", "喜欢", "回忆录", "小剧场")))

        mine.binding.moreImage.performClick()
        assertEquals(SettingActivity::class.java.name, MainScreens.next().component!!.className)
        mine.binding.myAiLayout.performClick()
        assertEquals(MyAIActivity::class.java.name, MainScreens.next().component!!.className)

        mine.binding.darkImage.performClick()
        MainScreens.settle(500)
        // The picker is searched for in the activity window's view tree rather than as a separate
        // dialog; the !! fails the test if no DarkDialog view is found.
        val picker = find(main.window.decorView) { it is DarkDialog }!!
        picker.findViewById<View>(R.id.ll_dark).performClick()
        MainScreens.settle(500)
        // The dark entry stores 2 in AppMgr.dark and sets the default night mode to
        // MODE_NIGHT_YES.
        assertEquals(2, AppMgr.dark)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /**
     * Walks the tree depth-first, checking a view before its children, and returns the first view
     * that matches, or null when none does.
     */
    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }
}
