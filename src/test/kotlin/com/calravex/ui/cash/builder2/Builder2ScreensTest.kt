/*
 * Opens each credit builder payment screen from a plain Intent through Screens.open and drives it
 * by clicking views by id. It checks the visible text, navigation destinations, radio button
 * states and the next activity started. The destination helper reads the current destination id of
 * the NavHostFragment in a given container, which the enroll tests compare before and after taps.
 * Exactly two tests talk to the API. Each starts ApiStandIn on the setting's port and stops it in
 * a finally block, so a failed assertion still stops it before the next test.
 */
package com.calravex.ui.cash.builder2

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calravex.ui.cash.builder2.enroll.BuilderOnlyEnrollActivity
import com.calravex.ui.cash.builder2.enroll.CashBuilderEnrollActivity
import com.calravex.ui.cash.builder2.manualpayment.ManualPaymentFlowActivity
import com.calravex.ui.cash.builder2.paymentmethod.ChangePaymentMethodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The credit builder's payment screens, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class Builder2ScreensTest {

    /**
     * Application context shared by every test for intents and string lookups; the expected texts
     * come from R.string rather than literals, so they follow the app's resources.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Current destination id of the graph hosted in the container [host], or null while the
     * controller has no destination. The casts throw, failing the test, when the activity is not a
     * FragmentActivity or the container holds no NavHostFragment.
     */
    private fun destination(activity: android.app.Activity, host: Int) =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(host) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun builderOnlyEnrollGoesFromItsLandingPageToThePaymentMethodStep() {
        val activity = Screens.open(Intent(app, BuilderOnlyEnrollActivity::class.java))
        assertTrue(Screens.text(activity).containsAll(listOf(app.getString(R.string.builder_only_landing_title), app.getString(R.string.builder_only_how_title))))
        assertEquals(R.id.BuilderOnlyEnrollLandingFragment, destination(activity, R.id.builder2_only_enroll_nav_host))
        activity.findViewById<View>(R.id.getGarvoRoButton).performClick()
        // The tap's navigation lands only after this idle, so the destination is read again only
        // after it.
        Screens.idle()
        assertEquals(R.id.CashBuilderEnrollPaymentMethodFragment, destination(activity, R.id.builder2_only_enroll_nav_host))
    }

    @Test
    fun builderOnlyEnrollmentOptsInAndGoesOnToTheFundingStep() {
        val api = com.calravex.ui.startApiOnSettingPort(app)
        try {
            val activity = Screens.open(Intent(app, BuilderOnlyEnrollActivity::class.java))
            // The ids are clicked in this order, the path a person takes through the steps; the
            // enroll button comes right after the terms box, and its disabled state is checked
            // just before the box is ticked.
            for (id in listOf(R.id.getGarvoRoButton, R.id.automaticPaymentButton, R.id.confirmPaymentMethodButton, R.id.builderTermsCheckbox, R.id.builderOnlyEnrollButton)) {
                Screens.settle(400) // the presenters ignore a tap within 300 ms of their last action
                // Enroll waits for the terms.
                if (id == R.id.builderTermsCheckbox) assertFalse(activity.requireViewById<View>(R.id.builderOnlyEnrollButton).isEnabled)
                activity.requireViewById<View>(id).performClick()
            }
            // Enrolling goes out to the API, so the funding destination is polled with waitFor
            // instead of read once.
            Screens.waitFor("the funding step") { destination(activity, R.id.builder2_only_enroll_nav_host) == R.id.CashBuilderEnrollFundAccountFragment }
            // any() only requires the opt-in endpoint to have been called at least once; it does
            // not check how many times.
            assertTrue(api.received.any { it.path == "/secured-card/V2/opt-in" })
        } finally { api.stop() }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the animations play as they draw
    fun cashBuilderEnrollWalkthroughShowsEachAnimationStepsButtonOnceItsAnimationHasPlayed() {
        val api = com.calravex.ui.startApiOnSettingPort(app)
        try {
            val activity = Screens.open(Intent(app, CashBuilderEnrollActivity::class.java))
            for (id in listOf(R.id.automaticPaymentButton, R.id.confirmPaymentMethodButton, R.id.cashTermsCheckbox, R.id.builderTermsCheckbox, R.id.enrollmentCheckbox, R.id.enrollButton)) {
                Screens.settle(400) // the presenters ignore a tap within 300 ms of their last action
                activity.requireViewById<View>(id).performClick()
            }
            // Completing enrollment here must land on CB2FundingTestFragment, where the
            // walkthrough starts.
            Screens.waitFor("the walkthrough") { destination(activity, R.id.cash_builder_enroll_nav_host) == R.id.CB2FundingTestFragment }
            // isShown is false until the view and every ancestor are visible, so each
            // call-to-action is tapped only once its animation step has revealed it; the wait is
            // labelled with the id's resource name so a timeout names the button.
            for (id in listOf(R.id.welcomeCta, R.id.howWorksDialCta, R.id.howWorksAnimCta, R.id.monthlyReportingAnimCta)) {
                Screens.waitFor(app.resources.getResourceEntryName(id)) { activity.findViewById<View>(id).isShown }
                Screens.settle(400)
                activity.requireViewById<View>(id).performClick()
            }
            Screens.waitFor("the add money step") { activity.findViewById<View>(R.id.addMoneyLayout).isShown }
            // The walkthrough's animation must have been requested from the API under this path.
            assertTrue(api.received.any { it.path == "/animations/cb2-how-it-works-light" })
        } finally { api.stop() }
    }

    @Test
    fun cashBuilderEnrollOpensOnThePaymentMethodStepAndTakesTheChosenMethod() {
        val activity = Screens.open(Intent(app, CashBuilderEnrollActivity::class.java))
        assertTrue(Screens.text(activity).containsAll(listOf(app.getString(R.string.builder_payment_method_automatic), app.getString(R.string.builder_payment_method_manual))))
        assertEquals(R.id.CashBuilderEnrollPaymentMethodFragment, destination(activity, R.id.cash_builder_enroll_nav_host))
        // No idle between the click and the checks: the radio buttons and the confirm button must
        // already reflect the choice when performClick returns.
        activity.findViewById<View>(R.id.manualPaymentButton).performClick()
        assertTrue(activity.findViewById<RadioButton>(R.id.manualPaymentRB).isChecked)
        assertFalse(activity.findViewById<RadioButton>(R.id.automaticPaymentRB).isChecked)
        assertTrue(activity.findViewById<View>(R.id.confirmPaymentMethodButton).isEnabled)
    }

    @Test
    fun manualPaymentShowsTheAmountDueAndSwitchingToAutoPayOpensThePaymentMethodScreen() {
        val activity = Screens.open(Intent(app, ManualPaymentFlowActivity::class.java))
        // The message argument prints all of the screen's text when the amount due is not $0.00.
        assertTrue(Screens.text(activity).toString(), Screens.text(activity).contains("$0.00"))
        assertTrue(Screens.text(activity).contains(app.getString(R.string.manual_payment_confirm)))
        activity.findViewById<View>(R.id.switchAutoPayButton).performClick()
        Screens.idle()
        // Switching to auto pay must start ChangePaymentMethodActivity and also finish this screen
        // rather than leave it underneath.
        assertEquals(ChangePaymentMethodActivity::class.java.name, Screens.nextStarted(activity)?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun changePaymentMethodStartsOnTheStoredChoiceAndTakesTheOtherOnTap() {
        val activity = Screens.open(Intent(app, ChangePaymentMethodActivity::class.java))
        assertTrue(Screens.text(activity).containsAll(listOf(app.getString(R.string.builder_payment_method_automatic), app.getString(R.string.builder_payment_method_manual))))
        val automatic = activity.findViewById<RadioButton>(R.id.automaticPaymentRB)
        val manual = activity.findViewById<RadioButton>(R.id.manualPaymentRB)
        // Manual starts checked, as the stored choice; tapping the automatic row must flip both
        // radio buttons at once, with no idle in between.
        assertTrue(manual.isChecked)
        assertFalse(automatic.isChecked)
        activity.findViewById<View>(R.id.automaticPaymentButton).performClick()
        assertTrue(automatic.isChecked)
        assertFalse(manual.isChecked)
    }
}
