/*
 * Robolectric tests open the credit card debt pay-off screen with two cards and a plan. They check
 * what it shows and how it recomputes after the plus button, an edited balance or an excluded
 * card. The API starts before each test and stops after it, because the recomputation reads the
 * credit profile and simulation from it. openPlan supplies the extras every test starts from.
 * openSheet opens one card's calculator sheet by tapping its balance, which works only after
 * chevronImage has been clicked to show the cards.
 */
package com.calravex.ui.creditDebt

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.calravex.R
import androidx.test.core.app.ApplicationProvider
import com.calravex.host.Screens
import com.calravex.standin.ApiStandIn
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard
import com.calravex.ui.startApiOnSettingPort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The credit card debt pay-off plan, opened as the debt usage screen opens it. */
@RunWith(RobolectricTestRunner::class)
class CreditDebtScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set in startApi before each test, so every test and stopApi can use it without a null check.
     */
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = startApiOnSettingPort(app)
    }

    @After
    fun stopApi() = api.stop()

    /** The plan as the debt usage screen hands it on. */
    private fun openPlan(): android.app.Activity {
        // Balances of $2,400 and $900 with minimums of $60 and $35. The sheet, exclusion and range
        // tests all depend on these figures.
        val cards = arrayListOf(
            CreditDebitPayOffCard("acc-1", "Prairie Bank Visa", 21.5, 2400.0, 60, false),
            CreditDebitPayOffCard("acc-2", "Lakeside Rewards", 18.0, 900.0, 35, false),
        )
        // The slider range is consistent with the cards. minValue 95 is 60 + 35 (the minimums),
        // and maxValue 3300 is 2,400 + 900 (the balances).
        val plan = CreditCardDebtPayOffData(monthlyPayOff = 250.0, minValue = 95, maxValue = 3300, maxNumberOfMonths = 36,
            debtFreeDate = "Jun 2026", interestPaid = "$412", debtFreeDateInMonths = "14", totalMonths = 14, creditCardList = cards)
        // Both the card list and the plan go in as extras under the keys the screen reads them
        // from.
        return Screens.open(Intent(app, CreditCardDebtPayOffActivity::class.java)
            .putExtra("PARAM_AS_OF_DATE", "2024-04-02")
            .putExtra("PARAM_CREDIT_CARD_LIST", cards)
            .putExtra("PARAM_CREDIT_CARD_DEBT_PAY_OFF_DATA", plan))
    }

    /** The calculator sheet of the card whose balance the plan shows as [balance], opened by a tap on it. */
    private fun openSheet(activity: androidx.fragment.app.FragmentActivity, balance: String): androidx.fragment.app.DialogFragment {
        // Clicks the first TextView whose text equals the balance exactly, so each card's balance
        // has to be unique on the screen.
        Screens.views(activity.window.decorView).first { (it as? TextView)?.text?.toString() == balance }.performClick()
        Screens.idle()
        // The sheet is looked up in the child fragment manager of the activity's first fragment,
        // under the tag CreditCardDebtCalculatorBottomSheet.
        return activity.supportFragmentManager.fragments.first().childFragmentManager
            .findFragmentByTag("CreditCardDebtCalculatorBottomSheet") as androidx.fragment.app.DialogFragment
    }

    @Test
    fun payOffPlanShowsTheCardsAndTheDebtFreeDate() {
        val activity = openPlan()
        val shown = Screens.text(activity)
        // The plan's debt-free date, interest and the slider's top payment.
        assertTrue(shown.toString(), "Jun 2026" in shown && "\$412" in shown && "\$3,300" in shown)
    }

    @Test
    fun plusRecomputesThePlanFromTheCreditProfilesTradeLines() {
        val activity = openPlan()
        // The plus button replaces the two given cards with data fetched from the API.
        activity.requireViewById<View>(R.id.plusText).performClick()
        // The cards come from the full credit profile's TransUnion trade lines; the score from the simulation.
        Screens.waitFor("the recomputed plan") { activity.requireViewById<TextView>(R.id.potentialScoreText).text.toString() == "712" }
        // At least one recorded request must ask for the FULL_CREDIT_PROFILE container.
        assertTrue(api.received.any { it.requestUrl!!.queryParameter("containerName") == "FULL_CREDIT_PROFILE" })
    }

    @Test
    fun plusSavesTheMinimumsOnlyInterestLessTheInterestAtTheChosenPayment() {
        val activity = openPlan()
        activity.requireViewById<View>(R.id.plusText).performClick()
        Screens.waitFor("the recomputed plan") { activity.requireViewById<TextView>(R.id.potentialScoreText).text.toString() == "712" }
        // Keeps only the digits, so "$1,638" is read as 1638.
        fun dollars(id: Int) = activity.requireViewById<TextView>(id).text.toString().filter(Char::isDigit).toInt()
        // Paying only the trade lines' minimums ($107 a month on $3,600 at 22.49%) costs $2,138 in interest.
        assertEquals(2138 - dollars(R.id.interestPaidText), dollars(R.id.piggyBankValueText))
    }

    @Test
    fun aCardsEditedBalanceRecomputesThePlan() {
        val activity = openPlan() as androidx.fragment.app.FragmentActivity
        activity.requireViewById<View>(R.id.chevronImage).performClick()
        Screens.idle()
        // The sheet of the first card, opened through its $2,400 balance.
        val sheet = openSheet(activity, "\$2,400")
        val balance = sheet.requireDialog().findViewById<TextView>(R.id.amountEditText)
        assertEquals("2400", balance.text.toString())
        balance.text = "1200"
        // The Done action on the keyboard is what submits the edited balance.
        balance.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        // The plan's total is the edited card's balance and the other card's.
        Screens.waitFor("the recomputed total") { activity.requireViewById<TextView>(R.id.topBalanceHeaderText).text.toString() == "\$2,100" }
    }

    @Test
    fun anExcludedCardsMinimumLeavesThePlansPayment() {
        val activity = openPlan() as androidx.fragment.app.FragmentActivity
        activity.requireViewById<View>(R.id.chevronImage).performClick()
        Screens.idle()
        val sheet = openSheet(activity, "\$900")
        // Unchecking the box leaves the $900 card out of the plan. The Done action below submits
        // that change.
        sheet.requireDialog().findViewById<android.widget.CheckBox>(R.id.checkBox).isChecked = false
        sheet.requireDialog().findViewById<TextView>(R.id.amountEditText).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        // Only the other card's $60 minimum is left to pay against its $2,400.
        Screens.waitFor("the recomputed range") { activity.requireViewById<TextView>(R.id.maxValueTextView).text.toString() == "\$2,400" }
        assertEquals("\$60", activity.requireViewById<TextView>(R.id.minValue).text.toString())
    }

    @Test
    fun eachCardsSheetShowsThatCardsOwnMinimumPayment() {
        val activity = openPlan() as androidx.fragment.app.FragmentActivity
        activity.requireViewById<View>(R.id.chevronImage).performClick()
        Screens.idle()
        // Each sheet is dismissed with dismissNow before the next one opens, so the lookup by tag
        // cannot return the earlier sheet.
        val minimums = listOf("\$2,400", "\$900").map { balance ->
            val sheet = openSheet(activity, balance)
            sheet.requireDialog().findViewById<TextView>(R.id.label2TextView).text.toString().also { sheet.dismissNow() }
        }
        assertEquals(listOf("\$60", "\$35"), minimums)
    }
}
