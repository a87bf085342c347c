package com.calravex.ui.profile.creditCardReview

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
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

    private val api = startApiOnSettingPort(app)

    @After
    fun stopApi() = api.stop()

    @Test
    fun reviewOpensOnTheCardsOfTheIssuerItWasStartedFor() {
        val activity = Screens.open(Intent(app, CreditCardReviewActivity::class.java).putExtra("arg_issuer", "Northwind Bank")) as FragmentActivity
        Screens.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CreditCardReviewCardDetailsFragment")!!.isAdded)
        assertEquals(listOf("Northwind Rewards Card", "Northwind Cash Back Card", "Continue"), Screens.text(activity))
    }
}
