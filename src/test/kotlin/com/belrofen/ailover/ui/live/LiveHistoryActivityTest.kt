package com.belrofen.ailover.ui.live

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.TestSession
import com.belrofen.ailover.logic.common.GoCode
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.LiveMessageAdapter
import im.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J37 live-chat history, opened as the main screen does on EVENT_SHOW_LIVE2D: the messages of that
 * chat; one deleted through its menu is gone from the list and from the conversation.
 */
@RunWith(RobolectricTestRunner::class)
class LiveHistoryActivityTest {
    private val server = TestBackend.start("/backend/p9-chat.json")

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun showsTheChatAndDeletesAMessage() {
        TestSession.logIn()
        ImServer.sendC2CText("ai-21", "7", "Hello, I am Aria")
        ImServer.sendC2CText("7", "ai-21", "Hi Aria")
        val app = RuntimeEnvironment.getApplication()
        val chat = ChatInfo().apply {
            id = "ai-21"
            type = ChatInfo.TYPE_C2C
            chatName = "Aria"
        }
        val intent = Intent(app, LiveHistoryActivity::class.java).putExtra(GoCode.STRING, "ai-21").putExtra(GoCode.BEAN, chat)
        val activity = Robolectric.buildActivity(LiveHistoryActivity::class.java, intent).setup().get()
        val list = activity.binding.chatMessageLayout
        val adapter = list.adapter as LiveMessageAdapter
        fun texts() = adapter.dataSource.map { it.extra }
        TestBackend.until { texts().size == 2 }
        assertEquals(listOf("Hello, I am Aria", "Hi Aria"), texts())

        fun View.longPressable(): View? = if (isLongClickable) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).longPressable() } }
        TestBackend.until { list.childCount >= 2 }
        list.getChildAt(list.childCount - 2).longPressable()!!.performLongClick()
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<ViewGroup>(com.tencent.qcloud.tuikit.tuichat.R.id.pop_menu_list)
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.single { it.text == "删除" }.performClick()
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        TestBackend.until { texts() == listOf("Hi Aria") }
        assertEquals(listOf("Hi Aria"), ImServer.messages("7", ImServer.conv("7", "c2c_ai-21")).map { it.textElem.text })
    }
}
