package com.tencent.mmkv

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MMKVTest {
    @Test
    fun valueWrittenIsReadBackByAFreshInstance() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        val kv = MMKV.defaultMMKV()
        kv.encode("session", "abc")
        kv.encode("user_id", 7)
        kv.encode("agreement", true)
        kv.encode("key_countdown_end_time", 1234567890123L)
        kv.encode("temp", "gone")
        kv.remove("temp")

        // A restarted process initializes again and reads what was stored.
        MMKV.initialize(app)
        val fresh = MMKV.defaultMMKV()
        assertEquals("abc", fresh.decodeString("session", ""))
        assertEquals(7, fresh.decodeInt("user_id", 0))
        assertEquals(true, fresh.decodeBool("agreement", false))
        assertEquals(1234567890123L, fresh.decodeLong("key_countdown_end_time", 0L))
        assertEquals("", fresh.decodeString("temp", ""))
    }
}
