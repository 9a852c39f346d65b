/*
 * Tests the AI's red packet in the chat against a props fixture. chatWithPacket opens Mia's chat,
 * waits for her greeting, then posts a red_bag custom message whose cloudCustomData status is "1"
 * and waits until its packet icon shows. Tapping it is checked three ways: in the backend's
 * red_bags table and the stored message's status, in the prize text once the animation is forced
 * to its end, and with the backend offline, where the status must stay "1".
 */
package com.tencent.qcloud.tuikit.tuichat.myview

import backend.BackendServer
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.gson.JsonParser
import com.belrofen.ailover.TestBackend
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.ChatScreen
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.click
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.shown
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatActivity
import im.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * 520 red packet: tapping the AI's packet in the chat opens it at the backend, marks it opened
 * in the chat and plays the opening animation (the prize dialog follows the animation's end, which
 * Robolectric's window, reported as not visible, never lets Lottie play).
 */
@RunWith(RobolectricTestRunner::class)
class OpenRedbagV2DialogTest {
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
    fun aTappedPacketIsOpenedAndMarkedOpened() {
        // Returns the chat and the posted message, whose msgID ties the backend row and the stored
        // message back to this packet.
        val (chat, packet) = chatWithPacket()
        click(chat, "iv_redbag")

        // The open reaches the backend before anything is read. Settle then lets the chat finish
        // marking the message.
        TestBackend.until { server.store.table("red_bags").isNotEmpty() }
        TestBackend.settle()
        val opened = server.store.table("red_bags").single()
        // The row records the packet's id rb-1 in its key, with the AI and the message it came in.
        assertEquals(listOf("7/rb-1", "ai-mia", packet.msgID), listOf("key", "ai_uuid", "msg_id").map { opened[it].asString })
        val stored = ImServer.messages("7", ImServer.conv("7", "c2c_ai-mia")).single { it.msgID == packet.msgID }
        // The stored message's status moves from the posted "1" to "2" once the packet is opened.
        assertEquals("2", JsonParser.parseString(stored.cloudCustomData).asJsonObject["status"].asString)
        // The opening animation view is shown, though it does not play here.
        assertEquals(true, ChatScreen.views(chat.window.decorView).any { it is LottieAnimationView && it.id == com.tencent.qcloud.tuikit.tuichat.R.id.lv_red && it.isShown })
    }

    @Test
    fun thePrizeShownIsThisPacketsPrize() {
        val (chat, _) = chatWithPacket()

        // the opening animation runs to its end as soon as it shows
        ChatScreen.views(chat.window.decorView).first { it.id == com.tencent.qcloud.tuikit.tuichat.R.id.iv_redbag && it.isShown }.performClick()
        // The animation view may appear only after the click is handled, so it is polled for when
        // not yet present.
        if (lottie(chat) == null) TestBackend.until { lottie(chat) != null }
        val lottie = lottie(chat)!!
        // The composition is loaded synchronously from the asset so that endAnimation below has
        // something to end.
        lottie.setComposition(LottieCompositionFactory.fromAssetSync(chat, "open_redbag.json").value!!)
        (lottie.drawable as LottieDrawable).endAnimation()
        // Settle lets any backend call and UI work after the animation's end finish before the
        // prize text is read.
        TestBackend.settle()

        // The prize shown must be the one the backend returned for rb-1.
        assertEquals("Rose bouquet", chat.window.decorView.findViewById<TextView>(com.tencent.qcloud.tuikit.tuichat.R.id.tv_result).text.toString())
    }

    @Test
    fun aPacketThatCannotBeOpenedStaysClaimable() {
        val (chat, packet) = chatWithPacket()
        // The packet is fully rendered and the backend quiet before the backend goes offline.
        TestBackend.settle()
        TestBackend.offline()

        click(chat, "iv_redbag")
        TestBackend.settle()

        val stored = ImServer.messages("7", ImServer.conv("7", "c2c_ai-mia")).single { it.msgID == packet.msgID }
        // The open failed, so the message keeps status "1" and can still be claimed.
        assertEquals("1", JsonParser.parseString(stored.cloudCustomData).asJsonObject["status"].asString)
    }

    /** Mia's chat, open, with a red packet from her shown in it. */
    private fun chatWithPacket(): Pair<ChatActivity, V2TIMMessage> {
        val chat = ChatScreen.open(server, "ai-mia").also { this.chat = it }.get()
        TestBackend.until { shown(chat).contains("Hello, I am Mia.") }
        // The businessID "red_bag" makes the chat render this custom message as a packet.
        val packet = V2TIMManager.getMessageManager().createCustomMessage("""{"businessID":"red_bag"}""".toByteArray())
        // Status "1" is the unopened state that the tests check against after a tap.
        packet.cloudCustomData = """{"red_bag_id":"rb-1","status":"1","title":"520","img_url":"","open_img_url":""}"""
        ImServer.post(packet, "ai-mia", "7", null)
        // Waits for the packet icon to show, so a later click has a target.
        TestBackend.until { ChatScreen.views(chat.window.decorView).any { it.id == com.tencent.qcloud.tuikit.tuichat.R.id.iv_redbag && it.isShown } }
        return chat to packet
    }

    /**
     * Returns the shown animation view with the lv_red id, or null while it is not displayed.
     */
    private fun lottie(chat: ChatActivity) =
        ChatScreen.views(chat.window.decorView).firstOrNull { it is LottieAnimationView && it.id == com.tencent.qcloud.tuikit.tuichat.R.id.lv_red && it.isShown } as LottieAnimationView?
}
