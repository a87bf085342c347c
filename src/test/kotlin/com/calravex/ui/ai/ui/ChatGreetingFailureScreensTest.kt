package com.calravex.ui.ai.ui

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import com.calravex.standin.ApiStandIn
import com.calravex.ui.startDevice
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

/**
 * The chat when its greeting can't be had. A class of its own: each test class runs in a host of its
 * own, and there a Compose screen takes up state that changes after it is drawn only in the first test.
 */
@RunWith(RobolectricTestRunner::class)
class ChatGreetingFailureScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The API has no answer for the chatbot's start, as with no network.
    private val api = ApiStandIn(Files.createTempDirectory("no-chatbot").toFile())

    @After
    fun stopApi() = api.stop()

    @Test
    fun chatSaysSoWhenItsGreetingCannotBeHad() {
        startDevice(app)
        api.start(Screens.apiPort(app))
        val activity = Screens.open(Intent(app, ChatActivity::class.java))
        Screens.waitFor("the chat's error") { Screens.composeText(activity).any { "Error: Something went wrong" in it } }
        assertTrue(api.received.any { it.path == "/v2/chatbot/init" })
    }
}
