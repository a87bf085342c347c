/*
 * Shows a cash-account enrollment banner with accept and decline buttons, whose bullet and
 * disclaimer text is supplied by the presenter through showFees. Injection in onAttach must run
 * before the view is built, because the click handlers and analytics calls need the presenter and
 * analyticsComposer. Accepting records a click and reports completion to the listener. Declining
 * records a click, marks the user as enrolling later if needed, and then navigates back. Screen,
 * module and click analytics all use the same screen name and the "Banking" vertical.
 */
package com.calravex.ui.cash.enrollment.banner

import analytics.AnalyticsComposer
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.creditbase.view.MvpPresenterView
import com.calravex.sdk.model.LorsaLinDisclaimerModel
import com.calravex.sdk.model.LorsaLinNotEnrolledCashTabModel
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.WelvoNexActivity
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan
import app.binding.ClaimCashCbBinding as ClaimSesameCashCbBinding
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.ScreenViewEvent
import java.util.Locale
import javax.inject.Inject

class CashEnrollmentBannerFragment: MvpPresenterView<CashEnrollmentBannerPresenter>(), FeesNotEnrolledView {

    /**
     * createPresenter returns this instance, so it is set only after onAttach has run the
     * injection.
     */
    @Inject
    lateinit var presenter: CashEnrollmentBannerPresenter

    @Inject
    lateinit var analyticsComposer: AnalyticsComposer
    /**
     * Assigned in onCreateView; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ClaimSesameCashCbBinding

    // Turns the lowercased "full program terms" phrase inside the text into a clickable link
    private fun linkifyTerms(target: TextView, @StringRes colorResId: Int) {
        // Wraps the current text so that a span can be attached without changing other styling.
        val spannable = SpannableString(target.text)
        // The phrase is lowercased with Locale.ROOT so the result does not depend on the device
        // locale, and indexOf is case-sensitive, so the target text must contain the phrase in
        // lowercase.
        val fullProgramTerms = getString(R.string.full_program_terms).lowercase(Locale.ROOT)
        // Only the first occurrence of the phrase becomes a link.
        val start = spannable.indexOf(fullProgramTerms)
        spannable.setSpan(
            createTabLinkSpan(colorResId, R.string.full_program_terms),
            start,
            start + fullProgramTerms.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        target.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans.
        target.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The loader shown here is hidden again only in finishAfterEnrollLater.
     */
    private fun declineEnrollment() {
        calraVexActivity?.showLoading()
        // enrollLater is called only when the client does not yet report an enroll-later state;
        // both branches end in finishAfterEnrollLater, either at once or from the callback.
        if (!HTTPRestClient.getInstance(calraVexActivity).isUserEnrollLaterCash()) {
            HTTPRestClient.getInstance(calraVexActivity).enrollLater {
                finishAfterEnrollLater()
            }
        } else {
            finishAfterEnrollLater()
        }
    }

    /**
     * If listener is null, the loader is still hidden but no back navigation happens.
     */
    private fun finishAfterEnrollLater() {
        hideLoading()
        listener?.onBackPressed()
    }

    /**
     * Each bullet gets spacing_l side margins, a spacing_xl top margin and no bottom margin, with
     * the yellow_circle drawable at the start as its marker, spaced spacing_l from the text.
     */
    private fun createBulletView(text: String): TextView {
        val bulletText = TextView(context)
        bulletText.setTextAppearance(R.style.ScLatoRg16)
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        layoutParams.setMargins(resources.getDimension(R.dimen.spacing_l).toInt(),
            resources.getDimension(R.dimen.spacing_xl).toInt(),
            resources.getDimension(R.dimen.spacing_l).toInt(), 0)
        bulletText.layoutParams = layoutParams
        bulletText.compoundDrawablePadding = resources.getDimension(R.dimen.spacing_l).toInt()
        bulletText.text = text
        bulletText.setTextColor(ContextCompat.getColor(requireContext(), R.color.body_text))
        bulletText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yellow_circle, 0, 0, 0)
        return bulletText
    }

    /**
     * Shows plain text by default and adds a tappable span only when both disclaimerText and
     * disclaimerLink are non-empty.
     */
    private fun createDisclaimerView(disclaimer: LorsaLinDisclaimerModel): TextView {
        val disclaimerText = TextView(context)
        disclaimerText.setTextAppearance(R.style.ScLatoRg12)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, resources.getDimension(R.dimen.spacing_m).toInt(), 0, 0)
        disclaimerText.layoutParams = layoutParams
        disclaimerText.setTextColor(ContextCompat.getColor(requireContext(), R.color.n300_n025))
        disclaimerText.text = disclaimer.text
        if (!disclaimer.disclaimerText.isNullOrEmpty() && !disclaimer.disclaimerLink.isNullOrEmpty()) {
            val spannable = SpannableStringBuilder(disclaimer.text)
            // The lambda runs openDisclaimerLink for this disclaimer.
            spannable.setCustomSpan(requireContext(), disclaimer.text, disclaimer.disclaimerText, R.color.b100_b50, false, true) { openDisclaimerLink(disclaimer) }
            disclaimerText.text = spannable
            disclaimerText.movementMethod = LinkMovementMethod.getInstance()
        }
        return disclaimerText
    }

    /**
     * Reached only through the span set in createDisclaimerView, so the link is non-empty here.
     */
    private fun openDisclaimerLink(disclaimer: LorsaLinDisclaimerModel) {
        CustomTabsManager.openTab(requireActivity(), disclaimer.disclaimerLink, null)
    }

    override fun isContainerFragment(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must be hosted by WelvoNexActivity; the cast throws ClassCastException for any other
        // host.
        val activity = requireActivity() as WelvoNexActivity
        // Fills presenter and analyticsComposer, which onCreateView, onViewCreated and onResume
        // use later.
        activity.activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = ClaimSesameCashCbBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onAcceptClicked(view: View) {
        val clickType = requireContext().getString(R.string.nu_funding_enrollment_accept_click_type)
        // The click is recorded before completion is reported.
        trackClick2(clickType)
        listener?.onCompletion(false)
    }

    private fun onDeclineClicked(view: View) {
        val clickType = requireContext().getString(R.string.nu_funding_enrollment_decline_click_type)
        trackClick2(clickType)
        declineEnrollment()
    }

    /**
     * Click events carry the module name in their property map and pass "Banking" separately.
     */
    private fun trackClick2(clickType: String) {
        val screenName = getString(R.string.cash_dashboard_screen_name)
        val map = mapOf("Module Name" to getString(R.string.cash_dashboard_claim_account_view_module_type))
        analyticsComposer.track(ClickEvent2(clickType, screenName, map, "Banking"))
    }

    private fun trackScreenView() {
        val screenName = getString(R.string.cash_dashboard_screen_name)
        val map = mapOf("Vertical" to "Banking")
        analyticsComposer.track(ScreenViewEvent(screenName, map))
    }

    private fun trackModuleView() {
        val module = getString(R.string.cash_dashboard_claim_account_view_module_type)
        val screenName = getString(R.string.cash_dashboard_screen_name)
        val map = mapOf("Vertical" to "Banking")
        analyticsComposer.track(ModuleSeenEvent(screenName, module, map))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen records another screen view, while
        // the module view is recorded once per view creation.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackModuleView()
        binding.claimYourAccountNowButton.setOnClickListener(::onAcceptClicked)
        binding.notNowButton.setOnClickListener(::onDeclineClicked)
        // showFees later sets disclaimerTextThree to GONE, so this link is visible only until the
        // presenter delivers copy.
        linkifyTerms(binding.disclaimerTextThree, R.string.full_program_terms_link)

    }

    override fun createPresenter(): CashEnrollmentBannerPresenter {
        return presenter
    }

    /**
     * Hides the static bullet and disclaimer layouts from the inflated layout and fills the two
     * containers with generated rows instead; empty arrays leave the containers visible but empty.
     */
    override fun showFees(model: LorsaLinNotEnrolledCashTabModel) {
        binding.bullet1Layout.visibility = View.GONE
        binding.bullet2Layout.visibility = View.GONE
        binding.bullet3Layout.visibility = View.GONE
        binding.disclaimerTextOne.visibility = View.GONE
        binding.disclaimerTextTwo.visibility = View.GONE
        binding.disclaimerTextThree.visibility = View.GONE
        binding.disclaimerTextFour.visibility = View.GONE

        binding.bulletsContainer.visibility = View.VISIBLE
        binding.disclaimerContainer.visibility = View.VISIBLE
        binding.titleTv.text = model.header
        binding.headerTv.text = model.subtitle

        // Clearing first makes a repeated call replace the earlier rows instead of adding to them;
        // the addView calls that follow trigger the new layout pass.
        binding.bulletsContainer.removeAllViewsInLayout()
        model.bulletArray.forEach { bulletText ->
            val bullet = createBulletView(bulletText)
            binding.bulletsContainer.addView(bullet)
        }

        binding.disclaimerContainer.removeAllViewsInLayout()
        model.disclaimerArray.forEach { disclaimerModel ->
            val bullet = createDisclaimerView(disclaimerModel)
            binding.disclaimerContainer.addView(bullet)
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment gets all of its data from the presenter.
         */
        fun create(): CashEnrollmentBannerFragment {
            return CashEnrollmentBannerFragment()
        }
    }
}
