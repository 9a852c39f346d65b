/*
 * Covers the AI chat's prop buttons and the first-charge pack against a props fixture. Each test
 * opens Mia's chat through open(), which stores the controller so @After can tear it down before
 * the backend stops. Outcomes are checked in the backend tables (prop_uses, props_owned, orders),
 * in events posted on LiveEventBus, or on screen.
 */
package com.tencent.qcloud.tuikit.tuichat.myview

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.GetAndShowBuyPropInfo
import com.tencent.qcloud.tuikit.tuichat.ChatScreen
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.click
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.shown
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.withText
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Chat props and paid extras, reached from the AI chat's prop buttons and first-charge pack. */
@RunWith(RobolectricTestRunner::class)
class ChooseUsePropDialogTest {
    private lateinit var server: BackendServer
    private var chat: ActivityController<ChatActivity>? = null

    @Before
    fun startBackend() {
        server = TestBackend.start("/backend/p8-props.json")
    }

    @After
    fun stopBackend() {
        chat?.pause()?.stop()?.destroy()
        TestBackend.stop()
    }

    @Test
    fun aChosenMemoryPropIsUsedOnTheAi() {
        val chat = open()

        click(chat, "tv_improve_memory")
        // The prop list is loaded from the backend, so it is awaited before the owned count is
        // read.
        TestBackend.until { shown(chat).contains("Memory boost") }
        assertEquals(true, shown(chat).contains("剩余：2"))
        // Clicks the list row holding "Memory boost", found by walking up from its text view to
        // the child of the RecyclerView.
        generateSequence(withText(chat.window.decorView, "Memory boost")) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        click(chat, "tv_use")

        TestBackend.until { server.store.table("prop_uses").isNotEmpty() }
        // The use is recorded with the prop type and the AI it was used on.
        assertEquals(listOf("2", "ai-mia"), listOf("props_type", "ai_uuid").map { server.store.table("prop_uses").single()[it].asString })
        // The panel showed 2 before the use; one use leaves 1 owned.
        assertEquals(1, server.store.table("props_owned").single()["count"].asInt)
        TestBackend.until { Shown.toast() == "道具已使用" }
    }

    @Test
    fun withoutAutoReplyPropsTheBuyDialogIsAskedFor() {
        val chat = open()
        val posted = mutableListOf<EventInfo<*>>()
        // Collects every EventInfo posted from here on, so the test can look for the buy-dialog
        // request without a dialog of its own.
        LiveEventBus.get(EventInfo::class.java).observeForever { posted.add(it) }

        click(chat, "tv_auto_reply")

        TestBackend.until { posted.any { it.code == "EVENT_GET_AND_SHOW_BUYPROP_DIALOG" } }
        // With no auto-reply props, the button only asks for the buy dialog through this event;
        // the payload is compared whole.
        assertEquals(GetAndShowBuyPropInfo("", 1, true), posted.single { it.code == "EVENT_GET_AND_SHOW_BUYPROP_DIALOG" }.info)
    }

    @Test
    fun theFirstChargePackMakesAnOrderThatStaysUnpaid() {
        val chat = open()
        // The pack icon appears only once the backend's offer has loaded, so clicking before that
        // would miss it.
        TestBackend.until { chat.findViewById<View>(com.tencent.qcloud.tuikit.tuichat.R.id.iv_pack).isShown }

        // Opens the pack, chooses to buy, picks the payment method and commits, in that order.
        click(chat, "iv_pack")
        click(chat, "iv_buy")
        click(chat, "rl_alipay")
        click(chat, "tv_commit")

        TestBackend.until { server.store.table("orders").isNotEmpty() }
        val order = server.store.table("orders").single()
        // The order exists but stays unpaid, since the payment never completes.
        assertEquals(listOf("first_rush", "unpaid"), listOf("kind", "status").map { order[it].asString })
        TestBackend.settle()
        // Settle delivers the payment answer and idle runs its handling on the main thread before
        // the screen is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // the payment answers unpaid: the pack offer stays open
        assertEquals(true, chat.window.decorView.let { ChatScreen.views(it) }.any { it.id == com.lordalia.baselibrary.R.id.iv_buy && it.isShown })
    }

    private fun open(): ChatActivity = ChatScreen.open(server, "ai-mia").also { chat = it }.get()
}
