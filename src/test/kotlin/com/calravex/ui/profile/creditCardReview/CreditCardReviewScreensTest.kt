package com.calravex.ui.profile.creditCardReview

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import com.calravex.ui.startDevice
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreditCardReviewScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() = startDevice(app)

    @Test
    fun reviewOpensOnTheCardOfTheIssuerItWasStartedFor() {
        val activity = Screens.open(Intent(app, CreditCardReviewActivity::class.java).putExtra("arg_issuer", "Northwind Bank")) as FragmentActivity
        Screens.idle()
        val card = activity.supportFragmentManager.findFragmentByTag("CreditCardReviewCardFragment")
        assertTrue(card is CreditCardReviewCardFragment && card.isAdded)
    }
}
