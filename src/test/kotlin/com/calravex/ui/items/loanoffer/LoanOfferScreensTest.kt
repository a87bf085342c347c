/*
 * Robolectric tests cover the loan offer details screen and the conversions that build its
 * LoanOfferDetailsItem. The first test opens LoanOfferDetailsActivity with an item under
 * PARAM_LOAN_OFFER_DETAILS_ITEM and checks that its title and APR are shown. The other two call
 * toLoanOfferDetailsItem directly on loan models and open no screen. startDevice runs before each
 * test.
 */
package com.calravex.ui.items.loanoffer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import com.calravex.ui.startDevice
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class LoanOfferScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun device() = startDevice(app)

    @Test
    fun loanOfferDetailsShowTheOfferItWasStartedWith() {
        // All four cards use the same icon, so only each card's name and value are checked.
        fun card(name: String, value: String) = CardFeatures(name, value, R.drawable.ic_close)
        val item = LoanOfferDetailsItem(
            bulletsPoints = listOf("No prepayment penalty"), description = "Lower your monthly payment",
            disclaimerText = "Rates depend on credit", firstCard = card("APR", "5.9%"), fourthCard = card("Fee", "None"),
            headerText = "Auto refinance", imageUrl = "", loanType = LoanType.AUTO, secondCard = card("Term", "60 months"),
            secureText = "Secure application", subtitleText = "Pre-qualified", thirdCard = card("Payment", "$310"),
            titleText = "Refinance with Lendwell", apr = BigDecimal("5.9"), applyButtonText = "Apply now",
            aboutLoanTitle = "About this loan",
        )
        // The item travels as an intent extra, so it has to be a type an Intent can carry.
        val activity = Screens.open(android.content.Intent(app, LoanOfferDetailsActivity::class.java).putExtra("PARAM_LOAN_OFFER_DETAILS_ITEM", item))
        val shown = Screens.text(activity)
        // The strings are checked against every text on the screen, and the list goes into the
        // failure message.
        assertTrue(shown.toString(), shown.contains("Refinance with Lendwell"))
        assertTrue(shown.toString(), shown.contains("5.9%"))
    }

    @Test
    fun anAggregatorPersonalLoanGivesItsDetailsTheAggregatorFlag() {
        // No APR, amount or payment: the offer comes from an aggregator, and the details hide the cost disclosures for it.
        assertTrue(com.calravex.sdk.model.JaldelinPersonalLoan(preApprovalVendor = "Lendwell").toLoanOfferDetailsItem(app).isAggregatorOffer)
    }

    @Test
    fun autoLoanDetailsSendThePersonToTheLendersWebsite() {
        // APR, payment and amount are set together with a lender name, which the footer text is
        // built from.
        val loan = com.calravex.sdk.model.AutoLoan().apply {
            apr = 5.25; monthlyPayment = 474.0; loanAmount = 25000
            provider = com.calravex.sdk.model.AutoLoanProvider().apply { lenderName = "Acme Auto Finance" }
        }
        // The footer is read from subtitleText. orEmpty turns a null into an empty string, which
        // then fails the startsWith check.
        val footer = loan.toLoanOfferDetailsItem(app, refinance = false).subtitleText.orEmpty()
        assertTrue(footer, footer.startsWith("Apply on Acme Auto Finance's secure website"))
    }
}
