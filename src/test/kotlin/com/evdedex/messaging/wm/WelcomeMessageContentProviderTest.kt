package com.evdedex.messaging.wm

import android.content.ContentValues
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeMessageContentProviderTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val base = "content://com.evdedex.wm.com.calravex"

    private fun read(key: String, type: String): String? =
        app.contentResolver.query(Uri.parse("$base/$key/$type"), null, null, null, null)!!.use {
            it.moveToFirst(); it.getString(0)
        }

    @Test
    fun storedValuesAreReadBackBroadcastAndCleared() {
        val values = ContentValues().apply { put("welcome.messagebrand1", "{\"content\":\"Hi\"}") }
        assertEquals(Uri.parse("$base/key/type"), app.contentResolver.insert(Uri.parse("$base/key/type"), values))
        assertEquals("{\"content\":\"Hi\"}", read("welcome.messagebrand1", "string"))
        Screens.idle()
        assertTrue(shadowOf(app).broadcastIntents.isNotEmpty())

        assertEquals(1, app.contentResolver.delete(Uri.parse("$base/key/key"), null, null))
        assertTrue(read("welcome.messagebrand1", "string").isNullOrEmpty())
    }

    @Test
    fun unknownUriIsNotWritten() {
        assertNull(app.contentResolver.insert(Uri.parse("$base/only-one-segment"), ContentValues()))
        assertEquals(0, app.contentResolver.delete(Uri.parse("$base/only-one-segment"), null, null))
    }
}
