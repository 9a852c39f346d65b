/*
 * Drives the label picker in Robolectric against a backend seeded from the profile fixture, with
 * user 7 logged in. Each test opens the activity directly, then reaches tags by their visible text
 * through `tap`. `tap` polls with TestBackend.until and advances the main looper 50 ms per round,
 * so network results and adapter updates reach the list. The "(n/10)" count in firstText follows
 * each selection. Saving is checked in the stored user's personal_label, and a second open after
 * EditInfoActivity has refreshed UserMgr checks that the choice is shown again.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.lordalia.baselibrary.data.UserMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Labels: a catalog label and a new custom label are chosen, saved, and shown selected again. */
@RunWith(RobolectricTestRunner::class)
class LabelActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start("/backend/p2-profile.json")
        LoggedIn.session()
    }

    @After
    fun stopBackend() = TestBackend.stop()

    /**
     * Runs main-looper tasks due within the next 50 ms of clock time; calling it inside polls lets
     * posted callbacks and delayed UI work complete between checks.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    // as MyAiEditInfoActivity opens it: ActivityUtils.startActivity(LabelActivity::class.java)
    private fun open() = Robolectric.buildActivity(LabelActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LabelActivity::class.java)).setup().get()

    /** Taps the tag showing this text. */
    private fun tap(a: LabelActivity, text: String) {
        var v: View? = null
        // Polls until some TextView under the list shows exactly this text, since tags appear only
        // after the backend answers and the list binds.
        TestBackend.until { frame(); v = Shown.find(a.binding.recyclerView) { it is TextView && it.text.toString() == text }; v != null }
        // The text view itself may not hold the click listener, so the walk climbs the parents
        // until it reaches the view that does.
        while (!v!!.hasOnClickListeners()) v = v!!.parent as View
        v!!.performClick()
        // One more frame after the click lets the selection's UI update run before the caller
        // asserts.
        frame()
    }

    @Test
    fun chosenAndCustomLabelsAreSaved() {
        val labels = open()
        // Nothing is selected when the screen first opens, so the count starts at zero.
        assertEquals("(0/10)", labels.binding.firstText.text.toString())
        tap(labels, "Lively")
        assertEquals("(1/10)", labels.binding.firstText.text.toString())

        // The add tag shows the number of the user's custom labels, zero here, in its own text.
        tap(labels, "自定义标签(0/10) +")
        (Shown.find(labels.window.decorView) { it.id == R.id.et_content } as EditText).setText("Brave")
        // Confirming adds the label to the list, and the following tap selects it, which raises
        // the count from 1 to 2.
        Shown.find(labels.window.decorView) { it.id == R.id.tv_confirm }!!.performClick()
        tap(labels, "Brave")
        assertEquals("(2/10)", labels.binding.firstText.text.toString())
        // blText saves the choice and closes the screen.
        labels.binding.blText.performClick()

        // The new label's id is known only after it is created, so it is read back from the labels
        // table; the expected value joins ids with a comma, 32 first.
        val brave = server.store.find("labels", "name", "Brave")!!.get("id").asString
        TestBackend.until { server.store.find("users", "id", 7)!!.get("personal_label")?.asString == "32,$brave" }
        assertEquals(true, labels.isFinishing)

        // the profile screen refreshes the stored user, which the label screen starts from
        val profile = Robolectric.buildActivity(EditInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditInfoActivity::class.java)).setup()
        // LabelActivity starts from the stored user, so the reopened screen can only show both
        // labels once the profile screen has put both into UserMgr.
        TestBackend.until { UserMgr.user.personal_label.size == 2 }
        // The profile activity is torn down before the label screen is reopened.
        profile.pause().stop().destroy()
        assertEquals("(2/10)", open().binding.firstText.text.toString())
    }

    @Test
    fun aTenthCustomLabelCanBeAdded() {
        // Nine custom labels owned by user 7 exist before the screen opens, so the add tag reads
        // "(9/10)" and the next label is the tenth.
        for (i in 1..9) server.store.insert("labels", JsonObject().apply { addProperty("uid", 7); addProperty("name", "L$i") })
        val labels = open()
        tap(labels, "自定义标签(9/10) +")
        (Shown.find(labels.window.decorView) { it.id == R.id.et_content } as EditText).setText("Tenth")
        Shown.find(labels.window.decorView) { it.id == R.id.tv_confirm }!!.performClick()
        // The tap waits until "Tenth" appears in the list, which only happens if the tenth label
        // was accepted.
        tap(labels, "Tenth")
    }
}
