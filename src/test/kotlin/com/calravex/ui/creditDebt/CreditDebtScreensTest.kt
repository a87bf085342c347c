package com.calravex.ui.creditDebt

import com.calravex.host.Screens
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The credit card debt pay-off calculator. */
@RunWith(RobolectricTestRunner::class)
class CreditDebtScreensTest {

    @Test
    fun payOffCalculatorListsTheCardsItWasStartedWith() {
        val cards = arrayListOf(
            CreditDebitPayOffCard("c1", "Harbor Rewards Visa", 21.9, 2400.0, 60, false),
            CreditDebitPayOffCard("c2", "Summit Cash Card", 17.5, 900.0, 25, false)
        )
        // Started from a screen, as the credit screens start it.
        val from = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        CreditCardDebtPayOffActivity.start(from, "03/01/2024", cards,
            CreditCardDebtPayOffData(monthlyPayOff = 150.0, minValue = 85, maxValue = 3300, creditCardList = cards))
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(CreditCardDebtPayOffActivity::class.java.name, intent.component!!.className)

        val shown = Screens.text(Screens.open(intent))
        assertTrue(shown.toString(), shown.contains("Harbor Rewards Visa") && shown.contains("Summit Cash Card"))
    }
}
