package com.belrofen.ailover.ui.chat

import android.content.Intent
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.TestSession
import com.lordalia.baselibrary.data.UserMgr
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatLiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Pick the conversation a bought prop is used on, as the buy dialog opens it: the prop used on
 * the chosen AI, then that chat opens (the live chat for the user's Live2D AI).
 */
@RunWith(RobolectricTestRunner::class)
class ChooseConversationActivityTest {
    private val server = TestBackend.start("/backend/p9-chat.json")

    @After
    fun stop() = TestBackend.stop()

    private fun chooseFirst(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClass(app, ChooseConversationActivity::class.java).putExtra("id", 61).putExtra("name", "记忆卡")
        val activity = Robolectric.buildActivity(ChooseConversationActivity::class.java, intent).setup().get()
        val list = activity.binding.listRecyclerView
        TestBackend.until { list.childCount == 2 }
        assertEquals("请选择你要使用“记忆卡”的崽崽", activity.binding.tvTitle.text.toString())
        list.getChildAt(0).performClick()
        activity.binding.tvConfirm.performClick()
        return TestBackend.nextStarted()
    }

    @Test
    fun usesThePropOnTheChosenAiAndOpensItsChat() {
        TestSession.logIn()
        val next = chooseFirst()
        assertEquals(ChatActivity::class.java.name, next.component!!.className)
        assertEquals("ai-22", next.getStringExtra("chatId"))
        val use = server.store.table("prop_uses").single()
        assertEquals("1 ai-22 3", "${use.get("props_type").asString} ${use.get("ai_uuid").asString} ${use.get("times").asInt}")

        // the user's Live2D AI opens the live chat instead
        UserMgr.saveUser(UserMgr.user.apply { live2d_aiuuid = "ai-22" })
        assertEquals(ChatLiveActivity::class.java.name, chooseFirst().component!!.className)
    }
}
