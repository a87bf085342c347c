/*
 * Drives the credit-card review screens under Robolectric against a local API that is started on
 * the settings port and stopped after each test. The first test opens the activity for one issuer
 * and checks two things: the card-details fragment is attached, and it lists that issuer's cards
 * and a Continue button. The second test opens the activity with no issuer and taps through the
 * chooser to a card. It then fills in the rating and texts and submits. It checks the thanks text
 * and the body of the review request that the API received.
 */
package com.calravex.ui.profile.creditCardReview

import android.app.Application
import android.content.Intent
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.ui.startApiOnSettingPort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreditCardReviewScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A new server is made with each test instance, and stopApi shuts it down after each test.
     */
    private val api = startApiOnSettingPort(app)

    @After
    fun stopApi() = api.stop()

    @Test
    fun reviewOpensOnTheCardsOfTheIssuerItWasStartedFor() {
        val activity = Screens.open(Intent(app, CreditCardReviewActivity::class.java).putExtra("arg_issuer", "Northwind Bank")) as FragmentActivity
        Screens.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CreditCardReviewCardDetailsFragment")!!.isAdded)
        // assertEquals on lists depends on order, so reordered cards or an extra shown label fail
        // this check.
        assertEquals(listOf("Northwind Rewards Card", "Northwind Cash Back Card", "Continue"), Screens.text(activity))
    }

    @Test
    fun theChooserListsTheIssuersAndAReviewOfTheCardPickedIsSubmitted() {
        val activity = Screens.open(Intent(app, CreditCardReviewActivity::class.java))
        // Waits until the label is on screen and taps the first shown TextView whose text matches
        // exactly. It then settles for 500 so the next screen can load before the next tap.
        fun tap(text: String) {
            Screens.waitFor(text) { text in Screens.text(activity) }
            Screens.tap(Screens.views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text })
            Screens.settle(500)
        }
        tap("Choose your card")
        Screens.waitFor("the issuers") { Screens.text(activity).containsAll(listOf("Fabrikam Credit", "Northwind Bank")) }
        tap("Fabrikam Credit")
        tap("Fabrikam Travel Card")
        // Setting rating reports the change with fromUser false, so the listener is called again
        // with true, as a touch would report it.
        activity.findViewById<RatingBar>(R.id.ratingBar).let { it.rating = 5f; it.onRatingBarChangeListener.onRatingChanged(it, 5f, true) }
        listOf(R.id.titleInput to "Great for trips", R.id.subtitleInput to "Ann", R.id.bodyInput to "No fees abroad.")
            .forEach { (id, text) -> activity.findViewById<TextView>(id).text = text }
        activity.findViewById<android.view.View>(R.id.submitButton).performClick()
        Screens.waitFor("the thanks") { app.getString(R.string.submit_review_success) in Screens.text(activity) }
        // The body is cloned before reading so the recorded request buffer is not used up by this
        // read.
        assertTrue(api.received.last { it.path == "/v2/products/credit-cards/cc-201/reviews" }.body.clone().readUtf8().contains("Great for trips"))
    }
}
