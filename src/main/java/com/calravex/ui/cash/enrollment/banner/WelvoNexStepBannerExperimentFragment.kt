/*
 * Shows one enrolment step banner inside WelvoNexActivity, offering accept or decline, and reports
 * screen, module, impression and click events to analytics. The host activity's component injects
 * the presenter and analytics composer on attach. Once the view exists, the buttons and the terms
 * link are wired, and screen and impression events fire on every resume. The presenter drives
 * content through the view interface: showNotEnrolledContent replaces the static bullets and
 * disclaimers with views built from the model, and showBannerContent and showBannerError reuse the
 * accept and decline navigation. Declining calls enrollLater through HTTPRestClient unless the
 * user is already set to enroll later, then presses back in the host.
 */
package com.calravex.ui.cash.enrollment.banner

import app.analytics.events.ClickEvent2
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.creditbase.view.BaseMvpFragment
import com.calravex.sdk.model.LorsaLinDisclaimerModel
import com.calravex.sdk.model.LorsaLinNotEnrolledCashTabModel
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.WelvoNexActivity
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan
import analytics.AnalyticsComposer
import app.analytics.events.AnalyticsEvent
import analyticsevents.ImpressionEvent
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.ScreenViewEvent
import app.binding.CashEnrollStepBannerBinding
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the banner view for WelvoNexStepBannerPresenter. Every view callback here reads the
 * binding, so it must run after onCreateView.
 */
class WelvoNexStepBannerExperimentFragment : BaseMvpFragment<WelvoNexStepBannerPresenter>(),
    WelvoNexSegmentSixBannerView {

    /**
     * Set by the activity component in onAttach and handed to the base class through
     * createPresenter.
     */
    @Inject
    lateinit var presenter: WelvoNexStepBannerPresenter

    /**
     * Receives all four kinds of analytics events below. It is only set in onAttach, so tracking
     * before attach would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var analyticsComposer: AnalyticsComposer

    /**
     * Assigned in onCreateView; every button, text and container access goes through it.
     */
    private lateinit var binding: CashEnrollStepBannerBinding

    /** The enrolment flow this banner is a step of: the host WelvoNexActivity, null when detached. */
    private val welvoNexNavigator: WelvoNexActivity?
        get() = activity as? WelvoNexActivity

    override fun isContainerFragment(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The presenter and analyticsComposer are lateinit and only filled here, so this fragment
        // can only be hosted by WelvoNexActivity; any other host fails on the cast.
        requireActivity()
            .let { it as WelvoNexActivity }
            .activityComponent
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CashEnrollStepBannerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so screen-view and impression events repeat whenever the user
        // returns, for instance from a custom tab opened by a link. The module-seen event in
        // onViewCreated fires once per view.
        trackScreenView()
        trackBannerImpression()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackModuleView()

        // Both handlers log the click before navigating, so the choice is recorded even when a
        // detached host makes the navigation a no-op.
        binding.acceptButton.setOnClickListener { onAcceptClicked() }
        binding.declineButton.setOnClickListener { onDeclineClicked() }

        // The layout text of disclaimerTextThree must already contain the full program terms
        // phrase for linkFullProgramTerms to place its span.
        linkFullProgramTerms(
            binding.disclaimerTextThree,
            R.string.full_program_terms_link
        )
    }

    private fun onAcceptClicked() {
        val eventNameId = R.string.nu_funding_enrollment_accept_click_type

        trackClick(requireContext().getString(eventNameId))

        // When the fragment is detached, welvoNexNavigator is null and this navigation is skipped
        // without error.
        welvoNexNavigator?.proceedOptIntoCashTab(false)
    }

    private fun onDeclineClicked() {
        val eventNameId = R.string.nu_funding_enrollment_decline_click_type

        trackClick(requireContext().getString(eventNameId))

        declineEnrollment()
    }

    override fun showNotEnrolledContent(model: LorsaLinNotEnrolledCashTabModel) {
        binding.apply {
            // Hides the fixed bullet rows and the four fixed disclaimer texts so only the
            // model-driven views built below show. The containers become visible even when the
            // model's arrays are empty.
            bullet1Layout.visibility = View.GONE
            bullet2Layout.visibility = View.GONE
            bullet3Layout.visibility = View.GONE

            disclaimerTextOne.visibility = View.GONE
            disclaimerTextTwo.visibility = View.GONE
            disclaimerTextThree.visibility = View.GONE
            disclaimerTextFour.visibility = View.GONE

            bulletsContainer.visibility = View.VISIBLE
            disclaimerContainer.visibility = View.VISIBLE

            header.text = model.header
            subtitle.text = model.subtitle
            // Clearing first keeps repeated calls from stacking a second copy of each bullet; the
            // disclaimer container is cleared the same way.
            bulletsContainer.removeAllViewsInLayout()
            for (bullet in model.bulletArray) {
                val bulletText = createBulletView(bullet)
                bulletsContainer.addView(bulletText)
            }

            disclaimerContainer.removeAllViewsInLayout()
            for (disclaimerModel in model.disclaimerArray) {
                val disclaimerText = createDisclaimerView(disclaimerModel)
                disclaimerContainer.addView(disclaimerText)
            }
        }
    }

    /**
     * Returns the instance injected in onAttach; calling this before injection would throw for the
     * uninitialized lateinit.
     */
    override fun createPresenter(): WelvoNexStepBannerPresenter {
        return presenter
    }

    // Turns the "full program terms" part of the text into a clickable link
    private fun linkFullProgramTerms(
        textView: TextView,
        @StringRes stringRes: Int
    ) {
        val ss = SpannableString(textView.text)
        // The phrase is lowercased with the root locale and then searched case-sensitively, so the
        // text must contain it in lower case, otherwise indexOf yields -1 and setSpan throws. Only
        // the first match is linked. For example, in "See the full program terms." the match
        // starts at 8 and the span covers 8 to 26.
        val fullProgramTerms = getString(R.string.full_program_terms).lowercase(Locale.ROOT)
        val spanStartIndex = ss.indexOf(fullProgramTerms)

        ss.setSpan(
            createLinkSpan(stringRes, R.string.full_program_terms),
            spanStartIndex,
            spanStartIndex + fullProgramTerms.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = ss
        // Without LinkMovementMethod the ClickableSpan would still render, but taps would not
        // reach it.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun declineEnrollment() {
        // The loading indicator is shown before either branch and hidden in both: at once when the
        // user is already set to enroll later, otherwise only when enrollLater calls back.
        showLoading()

        if (HTTPRestClient.getInstance(activity).isUserEnrollLaterCash()) {
            hideLoading()
            welvoNexNavigator?.onBackPressed()
        } else {
            // If the fragment has detached before this callback runs, hideLoading is still called
            // but no back navigation happens.
            HTTPRestClient.getInstance(activity).enrollLater {
                hideLoading()
                welvoNexNavigator?.onBackPressed()
            }
        }
    }

    /** A link that opens the URL string in a custom tab, under the given page name. */
    private fun createLinkSpan(@StringRes urlResId: Int, @StringRes pageNameResId: Int): ClickableSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Reads activity at click time, not when the span was built.
                CustomTabsManager.openTab(activity, getString(urlResId), getString(pageNameResId))
            }
        }

    /** The presenter's accept: the same as the accept button, without its click event. */
    override fun showBannerContent() {
        welvoNexNavigator?.proceedOptIntoCashTab(false)
    }

    /** The presenter's decline: marks the user to enroll later and closes the flow. */
    override fun showBannerError() {
        declineEnrollment()
    }

    /**
     * Builds one bullet row in the ScLatoRg16 appearance with a yellow circle at the start, spaced
     * from the text by spacing_l, with spacing_l side margins and spacing_xl above each bullet.
     */
    private fun createBulletView(description: String): TextView {
        return TextView(context).apply {
            setTextAppearance(R.style.ScLatoRg16)

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
                setMargins(
                    resources.getDimension(R.dimen.spacing_l).toInt(),
                    resources.getDimension(R.dimen.spacing_xl).toInt(),
                    resources.getDimension(R.dimen.spacing_l).toInt(),
                    0
                )
            }

            compoundDrawablePadding = resources.getDimension(R.dimen.spacing_l).toInt()

            text = description
            // Set after setTextAppearance so this color overrides any color the style supplies.
            setTextColor(ContextCompat.getColor(requireContext(), R.color.body_text))
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.yellow_circle, 0, 0, 0)
        }
    }

    private fun createDisclaimerView(model: LorsaLinDisclaimerModel): TextView {
        return TextView(context).apply {
            setTextAppearance(R.style.ScLatoRg12)

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Disclaimers get only a top margin of spacing_m, with no side margins, unlike the
                // bullets.
                val space = resources.getDimension(R.dimen.spacing_m).toInt()
                setMargins(
                    0,
                    space,
                    0,
                    0
                )
            }

            setTextColor(ContextCompat.getColor(requireContext(), R.color.n300_n025))
            text = model.text

            // The text becomes a link only when both the phrase and the URL are present. Otherwise
            // it stays the plain model text set just above.
            if (!model.disclaimerText.isNullOrEmpty() && !model.disclaimerLink.isNullOrEmpty()) {
                val message = SpannableStringBuilder(model.text)
                message.setCustomSpan(
                    requireContext(),
                    model.text,
                    model.disclaimerText,
                    R.color.b100_b50,
                    false,
                    true,
                ) {
                    // Opens disclaimerLink in a custom tab with no page name, unlike the terms
                    // link, which passes one.
                    CustomTabsManager.openTab(requireActivity(), model.disclaimerLink, null)
                }
                text = message
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    @JvmName("trackStepBannerClick")
    private fun trackClick(eventId: String) {
        // Every click shares the cash dashboard screen name, the claim account module under the
        // key "Module Name" and the vertical "Banking"; only eventId differs between accept and
        // decline.
        val screenStr = getString(R.string.cash_dashboard_screen_name)
        val module = mapOf(
            "Module Name" to
                getString(R.string.cash_dashboard_claim_account_view_module_type)
        )
        analyticsComposer.track(
            ClickEvent2(
                eventId,
                screenStr,
                module,
                "Banking"
            )
        )
    }

    private fun trackScreenView() {
        val screenstr = getString(R.string.cash_dashboard_screen_name)
        val context = mapOf("Vertical" to "Banking")
        analyticsComposer.track(
            ScreenViewEvent(
                screenstr,
                context
            )
        )
    }

    private fun trackModuleView() {
        val modulestr = getString(R.string.cash_dashboard_claim_account_view_module_type)
        val screenstr = getString(R.string.cash_dashboard_screen_name)
        val context = mapOf("Vertical" to "Banking")
        analyticsComposer.track(
            ModuleSeenEvent(
                screenstr,
                modulestr,
                context
            )
        )
    }

    /**
     * Screen view, module seen and impression events all carry the same screen name and "Vertical"
     * to "Banking" context. ModuleSeenEvent takes screen then module, while ImpressionEvent takes
     * module then screen.
     */
    private fun trackBannerImpression() {
        val moduleName = getString(R.string.cash_dashboard_claim_account_view_module_type)
        val screenName = getString(R.string.cash_dashboard_screen_name)
        val context = mapOf("Vertical" to "Banking")
        analyticsComposer.track(
            ImpressionEvent(
                moduleName,
                screenName,
                context
            )
        )
    }

    companion object {

        /**
         * Takes and sets no arguments, so the banner's content comes only from the presenter's
         * calls.
         */
        fun create() = WelvoNexStepBannerExperimentFragment()
    }
}
