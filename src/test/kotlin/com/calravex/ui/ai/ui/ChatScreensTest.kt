package com.calravex.ui.ai.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import com.calravex.standin.ApiStandIn
import com.calravex.ui.startApiOnSettingPort
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = startApiOnSettingPort(app)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    /** Compose texts, and the text views that the messages are drawn in. */
    private fun texts(activity: Activity) = Screens.composeText(activity) + Screens.text(activity)

    /**
     * Polls up to 100 times, idling and then sleeping 100 ms each round, so it waits about ten
     * seconds. On timeout it fails with every shown text and each received path and body. Each
     * body is read from a clone, so the recorded buffer can still be read.
     */
    private fun waitForText(activity: Activity, text: String) {
        repeat(100) {
            Screens.idle()
            if (texts(activity).any { it.contains(text) }) return
            Thread.sleep(100)
        }
        error("'$text' never shown: ${texts(activity)} after ${api.received.map { it.path + " " + it.body.clone().readUtf8() }}")
    }

    @Test
    fun chatGreetsThenSendsWhatIsAsked() {
        val activity = Screens.open(Intent(app, ChatActivity::class.java))
        waitForText(activity, "Hi, I am your credit assistant.")

        val input = Screens.composeNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("How do I raise my score?"))
        Screens.idle()
        val send = Screens.composeNodes(activity).first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            (listOf(node) + node.children).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Send" } } }
        send.config[SemanticsActions.OnClick].action!!.invoke()

        // Rounds only idle and sleep while no message request has come, so the rest are no-ops
        // once it arrives. If none comes at all, last() below fails.
        repeat(100) { if (api.received.none { it.path == "/v2/chatbot/message-request" }) { Screens.idle(); Thread.sleep(100) } }
        val sent = api.received.last { it.path == "/v2/chatbot/message-request" }.body.clone().readUtf8()
        assertTrue(sent, sent.contains("How do I raise my score?"))
    }
}
