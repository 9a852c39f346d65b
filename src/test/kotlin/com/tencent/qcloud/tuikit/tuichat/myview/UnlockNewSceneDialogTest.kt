package com.tencent.qcloud.tuikit.tuichat.myview

import android.widget.TextView
import backend.BackendServer
import com.belrofen.ailover.TestBackend
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.SwithSceneInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.ChatScreen
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.click
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.send
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.shown
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.StageMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChat2Fragment
import im.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Scenes and stages: the AI's "vl_chat_showdialog" message in the chat opens the scene
 * (is_lock_type 2) or stage (is_lock_type 1) unlock dialog; the AI sends one when a text raises the
 * intimacy to a scene's lock_num. Moving on switches the scene, staying is told to the backend. The
 * chat then tells the switch in a stage or scene message.
 */
@RunWith(RobolectricTestRunner::class)
class UnlockNewSceneDialogTest {
    private lateinit var server: BackendServer
    private var chat: ActivityController<ChatActivity>? = null

    @Before
    fun startBackend() {
        server = TestBackend.start("/backend/p8-intimacy.json")
    }

    @After
    fun stopBackend() {
        chat?.pause()?.stop()?.destroy()
        TestBackend.stop()
    }

    @Test
    fun movingOnToTheUnlockedSceneSwitchesIt() {
        val chat = open()
        val posted = mutableListOf<EventInfo<*>>()
        LiveEventBus.get(EventInfo::class.java).observeForever { posted.add(it) }

        pop(2)
        TestBackend.until { shown(chat).contains("Night market") }
        click(chat, "tv_next")

        TestBackend.until { server.store.table("scene_now").isNotEmpty() }
        assertEquals(listOf("2", "5"), listOf("stage_id", "scene_id").map { server.store.table("scene_now").single()[it].asString })
        TestBackend.until { posted.any { it.code == "EVENT_SWITCH_SCENE" } }
        assertEquals("(the lanterns light up) Come with me.", (posted.single { it.code == "EVENT_SWITCH_SCENE" }.info as SwithSceneInfo).text)
        // the chat tells the new stage in a stage message
        val list = (chat.supportFragmentManager.fragments[0] as TUIC2CChat2Fragment).chatView.messageLayout.getmAdapter()
        TestBackend.until { list.dataSource.any { it is StageMessageBean && it.text == "(the lanterns light up) Come with me." } }
    }

    @Test
    fun aTextReachingASceneOffersItAndStayingIsToldToTheBackend() {
        val chat = open()

        // intimacy 20 rises to 21, past the scene's lock_num 10: the AI offers it, in a new stage
        send(chat, "Shall we go out?")
        TestBackend.until { shown(chat).contains("Night market") }
        assertEquals("21", chat.findViewById<TextView>(R.id.tv_heart_rate).text.toString())
        click(chat, "tv_stay")

        TestBackend.until { server.store.table("scene_ignored").isNotEmpty() }
        assertEquals(listOf("ai-mia", "2", "5"), listOf("ai_uuid", "stage_id", "scene_id").map { server.store.table("scene_ignored").single()[it].asString })
        assertEquals(0, server.store.table("scene_now").size)
        TestBackend.until { !shown(chat).contains("Night market") }
    }

    private fun pop(lockType: Int) {
        val data = """{"is_lock_type":$lockType,"title":"Night market","sub_title":"A new place with Mia","text":"Go","play_id":0,"stage_id":2,"scene_id":5,"role_id":0}"""
        ImServer.post(V2TIMManager.getMessageManager().createCustomMessage(data.toByteArray(), "vl_chat_showdialog", null), "ai-mia", "7", null)
    }

    private fun open(): ChatActivity = ChatScreen.open(server, "ai-mia").also { chat = it }.get()
        .also { c -> TestBackend.until { shown(c).contains("Hello, I am Mia.") } }
}
