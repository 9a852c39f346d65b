/*
 * Drives the AI search screen against the AI test backend: a test creates AIs, types a keyword,
 * submits it through the editor's search action, then reads the result adapter and the history
 * tags. Each test opens a fresh activity from a plain intent, after the @Before hook has selected
 * the backend and signed in.
 */
package com.belrofen.ailover.ui.main.activity

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.ailover.R
import com.belrofen.ailover.ui.ai.AiTestBackend
import com.belrofen.ailover.ui.main.adapter.AiSearchAdapter
import com.belrofen.ailover.view.flow.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AiSearchActivityTest {
    @Before
    fun signIn() {
        // The backend is selected before the sign-in, and both run before every test, so each
        // screen opened below starts signed in.
        AiTestBackend.use()
        AiTestBackend.signIn()
    }

    private fun open() = Robolectric.buildActivity(
        AiSearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AiSearchActivity::class.java)
    ).setup().get()

    @Test
    fun aKeywordFindsTheMatchingAisAndIsKeptInTheHistory() {
        // The nanoTime suffix makes the keyword unique to this run, so only the AIs created just
        // below can contain it.
        val word = "Moon" + System.nanoTime()
        // One AI matches by nickname and one by description, while the third matches neither, so
        // the search must look at both fields.
        AiTestBackend.newAi("nick_name", "$word Ava", "set_description", "walks at night")
        AiTestBackend.newAi("nick_name", "Sunny", "set_description", "likes $word tea")
        AiTestBackend.newAi("nick_name", "Other", "set_description", "nothing alike")
        val activity = open()
        val input = activity.findViewById<EditText>(R.id.et_search)
        input.setText(word)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.lv_result)
        // The result panel stays GONE until a search succeeds, as the empty-keyword test shows, so
        // its visibility marks the results as loaded.
        AiTestBackend.waitFor("results") { activity.findViewById<View>(R.id.rl_result).visibility == View.VISIBLE }
        // The names are sorted before comparing because the test does not fix the order of the
        // results.
        assertEquals(listOf("$word Ava", "Sunny"), (list.adapter as AiSearchAdapter).data.map { it.nick_name }.sorted())

        // A second, newly opened screen shows the keyword as its first history tag, so the history
        // outlives the activity that searched.
        val again = open()
        val history = again.findViewById<TagFlowLayout>(R.id.tfl_table)
        assertEquals(word, (history.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun anEmptyKeywordIsRefused() {
        val activity = open()
        val input = activity.findViewById<EditText>(R.id.et_search)
        input.setText("")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An empty keyword only raises this toast and leaves the result panel hidden.
        assertEquals("请输入您要查找的内容", AiTestBackend.latestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rl_result).visibility)
    }
}
