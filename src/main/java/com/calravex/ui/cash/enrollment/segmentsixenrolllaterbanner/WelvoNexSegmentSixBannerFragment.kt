/*
 * Fragment that shows a banner offering to enroll now or later, with tappable terms text and
 * content supplied through populateContent. Dependencies are injected in onAttach, before
 * createPresenter hands the injected presenter to the base class. onViewCreated adds links to two
 * fixed terms texts, wires the two buttons and records a module view. A page view and an
 * impression are sent on every resume. The enroll-later tap records a decline, calls the REST
 * client's enrollLater unless its flag is already set, and then navigates back.
 */
package com.calravex.ui.cash.enrollment.segmentsixenrolllaterbanner

import app.analytics.events.ClickEvent2
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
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
import j1.ImpressionEvent
import j1.ModuleViewEvent
import app.analytics.events.ScreenViewEvent
import app.binding.WelvoNexSegmentSixBannerBinding

class WelvoNexSegmentSixBannerFragment : BaseMvpFragment<WelvoNexSegmentSixBannerPresenter>(),
        WelvoNexSegmentSixBannerView {

    /**
     * Set only by the inject call in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: WelvoNexSegmentSixBannerPresenter
    lateinit var analyticsComposer: AnalyticsComposer

    /**
     * Assigned in onCreateView, so populateContent and every view lookup must run after that
     * point.
     */
    private lateinit var binding: WelvoNexSegmentSixBannerBinding

    /**
     * These two events fire on every resume, so returning from an opened custom tab or another
     * screen sends them again for the same view.
     */
    override fun onResume() {
        super.onResume()
        trackPageView()
        trackPageImpression()
    }

    /**
     * Injection must run here, before createPresenter reads the lateinit presenter. The host must
     * be WelvoNexActivity, or the cast throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as WelvoNexActivity)
                .activityComponent
                .inject(this)
    }

    override fun isContainerFragment(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = WelvoNexSegmentSixBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The module view is sent once per view creation, unlike the resume events.
        trackModuleLoad()

        // Link text pattern shared by both terms texts
        val tfsLink = requireContext().getString(R.string.cash_accumilate_segment_enroll_banner_toc_link_pattern)

        // Set up First TOC
        val tocThreeText = requireContext().getString(R.string.cash_accumulate_segment_enroll_banner_toc_three)
        val tocThreeTextView = binding.legalThreeTv
        val tocThreeSpan = SpannableStringBuilder(tocThreeText)
        // The flags match the named call in createDisclaimerView: no bold typeface, underline
        // shown, with the span placed on tfsLink inside tocThreeText.
        tocThreeSpan
                .setCustomSpan(requireContext(),
                        tocThreeText,
                        tfsLink,
                        R.color.b100_b50,
                        false,
                        true) {
                    // Opens the rewards program URL resource, passing the link text as the third
                    // argument.
                    CustomTabsManager.openTab(requireActivity(), getString(R.string.cash_rewards_program_link), tfsLink)
                }
        tocThreeTextView.text = tocThreeSpan
        // Without LinkMovementMethod, a TextView does not pass taps to its clickable spans, and
        // the link would do nothing.
        tocThreeTextView.movementMethod = LinkMovementMethod.getInstance()

        // Set up Second TOC
        val tocFourText = requireContext().getString(R.string.cash_accumulate_segment_enroll_banner_toc_four)
        val tocFourTextView = binding.legalFourTv
        val tocFourSpan = SpannableStringBuilder(tocFourText)
        tocFourSpan
                .setCustomSpan(
                        requireContext(),
                        tocFourText,
                        tfsLink,
                        R.color.b100_b50,
                        false,
                        true) {
                    // Uses the same link text as the first TOC but opens a different URL resource.
                    CustomTabsManager.openTab(requireActivity(), getString(R.string.cash_accumilate_segment_enroll_banner_toc_link), tfsLink)
                }
        tocFourTextView.text = tocFourSpan
        tocFourTextView.movementMethod = LinkMovementMethod.getInstance()

        // Click listeners for the buttons
        binding.enrollLaterButton.setOnClickListener { onEnrollLaterClicked(it) }
        binding.enrollButton.setOnClickListener { onEnrollClicked(it) }
    }

    /**
     * Relies on onAttach having already run inject; otherwise this read throws.
     */
    override fun createPresenter(): WelvoNexSegmentSixBannerPresenter {
        return presenter
    }

    private fun onEnrollLaterClicked(view: View) {
        // The decline is tracked before the enroll-later request begins.
        trackEnrollClick(false)
        completeEnrollLater()
    }

    private fun onEnrollClicked(view: View) {
        trackEnrollClick(true)
        // If welvoNexNavigator() returns null, the tap is tracked but no navigation happens.
        welvoNexNavigator()?.navigateNext(false)
    }

    /**
     * Both branches end with hideLoading followed by back navigation. In the first branch they
     * happen only when the REST client invokes the callback, so the loading state lasts until
     * then.
     */
    private fun completeEnrollLater() {
        showLoading()
        // When the flag is already set, the request is skipped and the fragment closes at once.
        if (!HTTPRestClient.getInstance(activity).isUserEnrollLaterCash) {
            HTTPRestClient.getInstance(activity).enrollLater {
                hideLoading()
                welvoNexNavigator()?.onBackPressed()
            }
        } else {
            hideLoading()
            welvoNexNavigator()?.onBackPressed()
        }
    }

    /**
     * The seven fixed text views are hidden and the disclaimer container is shown. This includes
     * the two terms texts linked in onViewCreated, whose spans stay attached but are no longer
     * visible.
     */
    override fun populateContent(model: LorsaLinNotEnrolledCashTabModel) {
        binding.bulletOneTv.visibility = View.GONE
        binding.bulletTwoTv.visibility = View.GONE
        binding.bulletThreeTv.visibility = View.GONE
        binding.legalOneTv.visibility = View.GONE
        binding.legalTwoTv.visibility = View.GONE
        binding.legalThreeTv.visibility = View.GONE
        binding.legalFourTv.visibility = View.GONE
        binding.disclaimerContainer.visibility = View.VISIBLE

        binding.header.text = model.header
        binding.subtitle.text = model.subtitle

        // The container is cleared before adding, so repeated calls replace the bullets instead of
        // stacking them. An empty bulletArray leaves the container empty.
        binding.bulletContainer.removeAllViewsInLayout()
        model.bulletArray.forEach { value ->
            val bullet = createBulletView(value)
            binding.bulletContainer.addView(bullet)
        }

        // Same replace-on-each-call rule for disclaimers; each model entry becomes one TextView.
        binding.disclaimerContainer.removeAllViewsInLayout()
        model.disclaimerArray.forEach { welvoNexStepUnlocked ->
            val legalView = createDisclaimerView(welvoNexStepUnlocked)
            binding.disclaimerContainer.addView(legalView)
        }
    }

    private fun createBulletView(bulletText: String): TextView {
        val textView = TextView(context)

        textView.setTextAppearance(R.style.ScLatoRg16)

        val textViewParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textViewParams.gravity = Gravity.CENTER
        // There is a top margin and no bottom margin, so two consecutive bullets are separated by
        // exactly one spacing_l.
        textViewParams.setMargins(resources.getDimension(R.dimen.spacing_l).toInt(),
                resources.getDimension(R.dimen.spacing_l).toInt(),
                resources.getDimension(R.dimen.spacing_l).toInt(),
                0)

        textView.layoutParams = textViewParams
        textView.compoundDrawablePadding = resources.getDimension(R.dimen.spacing_m).toInt()
        textView.text = bulletText
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.body_text))
        // The dot sits in the start slot only, with spacing_m between it and the text; zeros mean
        // no drawable on the other sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yellow_circle,
                0,
                0,
                0)

        return textView
    }

    private fun createDisclaimerView(model: LorsaLinDisclaimerModel): TextView {
        val textView = TextView(context)

        textView.setTextAppearance(R.style.ScLatoRg12)

        val textViewParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textViewParams.setMargins(0,
                resources.getDimension(R.dimen.spacing_m).toInt(),
                0,
                0)

        textView.layoutParams = textViewParams
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.legal_text))
        textView.text = model.text
        // A link is added only when both disclaimerText and disclaimerLink are non-empty. For
        // example, text with an empty link stays plain, unclickable model.text.
        if (!model.disclaimerText.isNullOrEmpty() && !model.disclaimerLink.isNullOrEmpty()) {
            val spannableStringBuilder = SpannableStringBuilder(model.text)
            spannableStringBuilder.setCustomSpan(
                    context = requireContext(),
                    fullText = model.text,
                    linkTexts = model.disclaimerText,
                    color = R.color.b100_b50,
                    useBoldTypeface = false,
                    displayUnderLine = true,
                    onClick = { CustomTabsManager.openTab(requireActivity(), model.disclaimerLink, null) }
            )
            textView.text = spannableStringBuilder
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        return textView
    }

    //region Analytics
    private fun trackEnrollClick(wantsToEnroll: Boolean) {
        // true maps to the accept click type and false to the decline click type, for
        // onEnrollClicked and onEnrollLaterClicked respectively.
        val clickType = when (wantsToEnroll) {
            true -> requireContext().getString(R.string.cash_accumulate_segment_enroll_accept_click_type)
            false -> requireContext().getString(R.string.cash_accumulate_segment_enroll_decline_click_type)
        }

        // Unlike the presenter's resource-id events, this one passes resolved strings, along with
        // a "Module Name" attribute and "Banking" as the vertical.
        analyticsComposer.track(
            ClickEvent2(
                clickType = clickType,
                screenName = requireContext().getString(R.string.cash_accumulate_segment_enroll_page_name),
                mapOf("Module Name" to requireContext().getString(R.string.cash_accumulate_segment_enroll_module_name)),
                "Banking"))
    }

    private fun trackPageView() {
        analyticsComposer.track(
            ScreenViewEvent(
                requireContext().getString(R.string.cash_accumulate_segment_enroll_page_name),
                mapOf("Vertical" to "Banking")
            )
        )
    }

    private fun trackModuleLoad() {
        // Takes page name first and module name second.
        analyticsComposer.trackModuleView(
            ModuleViewEvent(
                requireContext().getString(R.string.cash_accumulate_segment_enroll_page_name),
                requireContext().getString(R.string.cash_accumulate_segment_enroll_module_name),
                mapOf("Vertical" to "Banking")
            )
        )
    }

    private fun trackPageImpression() {
        // ImpressionEvent receives module name first and page name second, the reverse of
        // ModuleViewEvent above.
        analyticsComposer.trackImpression(
            ImpressionEvent(
                requireContext().getString(R.string.cash_accumulate_segment_enroll_module_name),
                requireContext().getString(R.string.cash_accumulate_segment_enroll_page_name),
                mapOf("Vertical" to "Banking")
            )
        )
    }
    //endregion

    companion object {
        /**
         * Takes no arguments; all dependencies arrive through injection in onAttach.
         */
        fun newInstance(): WelvoNexSegmentSixBannerFragment {
            return WelvoNexSegmentSixBannerFragment()
        }
    }
}
