package com.calravex.ui.ocf.view

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import com.calravex.ui.startDevice
import com.calravex.ui.activities.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OcfScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() = startDevice(app)

    @Test
    fun linkThatIsNoOfferFlowOpensAsAWebPage() {
        val activity = Screens.open(android.content.Intent(app, OcfActivity::class.java).putExtra("deep_link_uri", Uri.parse("https://www.example.com/help/cards")))
        // Only the URL passed on under param_url is checked, not which activity the intent
        // targets.
        val web = Screens.nextStarted(activity)!!
        assertEquals("https://www.example.com/help/cards", web.getStringExtra("param_url"))
    }

    @Test
    fun withoutALinkTheScreenHandsBackToStart() {
        val activity = Screens.open(android.content.Intent(app, OcfActivity::class.java))
        // The screen finishes as soon as it opens without a link.
        assertTrue(activity.isFinishing)
        assertEquals(StartActivity::class.java.name, Screens.nextStarted(activity)!!.component!!.className)
    }

    @Test
    fun aRecreatedScreenKeepsItsLink() {
        val screen = Robolectric.buildActivity(OcfActivity::class.java, android.content.Intent(app, OcfActivity::class.java).putExtra("deep_link_uri", Uri.parse("https://www.example.com/help/cards"))).setup()
        Screens.idle()
        // A rotation: the system recreates the fragment; without its link it would hand back to start.
        assertFalse(Screens.rotate(screen).get().isFinishing)
    }

    @Test
    fun anOcfLinkGivenToTheStartOpensTheOffersOfItsSession() {
        // Only these two tests need the API, so it is started here. finally stops it even when an
        // assertion fails.
        val api = com.calravex.ui.startApiOnSettingPort(app)
        try {
            val link = Uri.parse("calravex://ocf/credit-cards/Card-Limit-Amounts?fobs=f-1&ref=r-1")
            // An ACTION_VIEW intent carrying the link, sent to StartActivity, which passes it on
            // to the offers screen.
            val start = Screens.open(android.content.Intent(android.content.Intent.ACTION_VIEW, link).setClass(app, StartActivity::class.java))
            val ocf = Screens.open(Screens.nextStarted(start)!!)
            Screens.waitFor("the offers") { Screens.text(ocf).any { it.contains("Everyday Rewards Card") } }
            // The last ocf request has to carry the session id s-ocf in its X-cs-session-id
            // header.
            assertEquals("s-ocf", api.received.last { it.path!!.startsWith("/v2/users/ocf") }.getHeader("X-cs-session-id"))
        } finally {
            api.stop()
        }
    }

    @Test
    fun anOffersApplyNowOpensThePartnersApplication() {
        val api = com.calravex.ui.startApiOnSettingPort(app)
        try {
            val link = Uri.parse("calravex://ocf/credit-cards/Card-Limit-Amounts?fobs=f-1&ref=r-1")
            val start = Screens.open(android.content.Intent(android.content.Intent.ACTION_VIEW, link).setClass(app, StartActivity::class.java))
            val ocf = Screens.open(Screens.nextStarted(start)!!)
            Screens.waitFor("the offer's Apply now") { "Apply now" in Screens.composeText(ocf) }
            val text = androidx.compose.ui.semantics.SemanticsProperties.Text
            // Matches the first node that holds the Apply now text itself or in a direct child,
            // and clicks it through its OnClick action.
            Screens.composeNodes(ocf).first { node -> (listOf(node) + node.children).any { n -> n.config.getOrElse(text) { emptyList() }.any { it.text == "Apply now" } } }
                .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
            // Declared as a var outside the lambda, so waitFor can keep the intent it found for
            // the assertion below.
            var next: android.content.Intent? = null
            Screens.waitFor("the partner's page") { next = Screens.nextStarted(ocf); next != null }
            // The partner URL the offer carries is passed to the web page as param_url.
            assertEquals("http://localhost:8080/partner/apply/cc-42", next!!.getStringExtra("param_url"))
        } finally {
            api.stop()
        }
    }
}
