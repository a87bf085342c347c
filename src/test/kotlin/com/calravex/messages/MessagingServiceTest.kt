/*
 * Calls the app's push handler directly and checks the notification it posts. Each test starts the
 * manifest components and creates CSFirebaseMessagingService through Robolectric. It then hands
 * the service a data-only RemoteMessage and reads back the one notification that the shadow
 * NotificationManager recorded. With no text in the data, the title and text come from the app's
 * resources and the tap intent keeps the push's screen key; a message under mp_message becomes the
 * text, under the app's name.
 */
package com.calravex.messages

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    @Test
    fun aDataPushWithoutTextIsShownAsTheDefaultNotification() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Screens.startManifestComponents(app)
        // setupService creates the service and runs its onCreate, so onMessageReceived can then be
        // called as the system would call it.
        val service = Robolectric.setupService(CSFirebaseMessagingService::class.java)

        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("screen", "offers").build())

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails the test if the push posted no notification or more than one.
        val shown = shadowOf(manager).allNotifications.single()
        val extras = shown.extras
        // Title and text are read from the notification's extras under the framework's keys; the
        // text comes back as a CharSequence, hence toString.
        assertEquals(app.getString(R.string.cm_notification_title), extras.getString("android.title"))
        assertEquals(app.getString(R.string.cm_notification_msg), extras.getCharSequence("android.text").toString())
        // The content intent's saved intent is the Intent that the PendingIntent wraps, so this
        // checks the screen key reaches what a tap opens.
        assertEquals("offers", shadowOf(shown.contentIntent).savedIntent.getStringExtra("screen"))
    }

    @Test
    fun aDataPushWithAMixpanelMessageShowsThatText() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Screens.startManifestComponents(app)
        val service = Robolectric.setupService(CSFirebaseMessagingService::class.java)

        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("mp_message", "Your score changed").build())

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val extras = shadowOf(manager).allNotifications.single().extras
        assertEquals(app.getString(R.string.app_name), extras.getString("android.title"))
        assertEquals("Your score changed", extras.getCharSequence("android.text").toString())
    }
}
