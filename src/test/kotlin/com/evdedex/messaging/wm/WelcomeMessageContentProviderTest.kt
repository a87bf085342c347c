/*
 * Exercises the welcome-message content provider through the app's ContentResolver: inserting a
 * value under a key, reading it back by key and type, the broadcast sent after an insert, and
 * deleting. One test stores a JSON welcome message for brand1 and checks that the messaging core's
 * welcome message manager parses its text and option. Another checks that a URI with only one path
 * segment is neither written nor deleted.
 */
package com.evdedex.messaging.wm

import android.content.ContentValues
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import com.evdedex.infra.Infra
import core.Messaging
import org.json.JSONArray
import org.json.JSONObject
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
    /**
     * Provider authority that every URI here starts with; the paths after it are a key and a type.
     */
    private val base = "content://com.evdedex.wm.com.calravex"

    /**
     * Queries key/type and returns the first column of the first row; a null cursor throws, and
     * use closes the cursor.
     */
    private fun read(key: String, type: String): String? =
        app.contentResolver.query(Uri.parse("$base/$key/$type"), null, null, null, null)!!.use {
            it.moveToFirst(); it.getString(0)
        }

    @Test
    fun theMessagingCoreShowsTheWelcomeMessageStoredForTheBrand() {
        val stored = JSONObject().put("content", "Hi, how can we help?")
            .put("actions", JSONArray().put(JSONObject().put("action.text", "Billing").put("action.value", "billing")))
        // The ContentValues key is welcome.message followed by the brand id, which is how
        // getWelcomeMessage("brand1") below finds it.
        app.contentResolver.insert(Uri.parse("$base/key/type"), ContentValues().apply { put("welcome.messagebrand1", stored.toString()) })

        // The messaging SDK's core, set up as a chat session sets it up.
        Infra.instance.setContext(app)
        val message = Messaging(app).welcomeMessageManager!!.getWelcomeMessage("brand1")
        assertEquals("Hi, how can we help?", message.messageText)
        assertEquals("Billing", message.messageOptions.single().label)
    }

    @Test
    fun storedValuesAreReadBackBroadcastAndCleared() {
        val values = ContentValues().apply { put("welcome.messagebrand1", "{\"content\":\"Hi\"}") }
        // A successful insert returns the URI it was given.
        assertEquals(Uri.parse("$base/key/type"), app.contentResolver.insert(Uri.parse("$base/key/type"), values))
        assertEquals("{\"content\":\"Hi\"}", read("welcome.messagebrand1", "string"))
        Screens.idle()
        // At least one broadcast must have gone out once the looper has run the work that the
        // insert posted.
        assertTrue(shadowOf(app).broadcastIntents.isNotEmpty())

        // Deleting through the key/key path removes exactly one stored value.
        assertEquals(1, app.contentResolver.delete(Uri.parse("$base/key/key"), null, null))
        assertTrue(read("welcome.messagebrand1", "string").isNullOrEmpty())
    }

    @Test
    fun unknownUriIsNotWritten() {
        // One path segment is not a key/type pair, so insert gives null and delete removes
        // nothing.
        assertNull(app.contentResolver.insert(Uri.parse("$base/only-one-segment"), ContentValues()))
        assertEquals(0, app.contentResolver.delete(Uri.parse("$base/only-one-segment"), null, null))
    }
}
