/*
 * Shows an enrollment offer screen inside WelvoNexActivity and reports the user's choice. onAttach
 * injects the analytics composer and presenter, and onCreateView inflates the binding.
 * onViewCreated then builds two fixed legal lines with clickable spans and wires the two buttons.
 * The presenter can push a LorsaLinNotEnrolledCashTabModel into showLorsaLinNotEnrolled, which
 * swaps the fixed bullets and legal lines for views built from the model. Declining logs a click,
 * asks HTTPRestClient to record "enroll later" if not yet set, then goes back; accepting logs a
 * click and calls the listener's onCompletion.
 */
package welvonex.segment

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
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.ScreenViewEvent
import app.cashback.ResourceText
import app.binding.CashAccumulateEnrollBannerBinding
import com.calravex.R
import com.calravex.creditbase.view.MvpPresenterView
import com.calravex.sdk.model.LorsaLinDisclaimerModel
import com.calravex.sdk.model.LorsaLinNotEnrolledCashTabModel
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.WelvoNexActivity
import com.calravex.util.CustomTabsManager
import com.calravex.util.setCustomSpan
import analytics.AnalyticsComposer
import javax.inject.Inject

/**
 * Enrollment offer shown inside WelvoNexActivity. Accepting reports completion to the listener;
 * declining records "enroll later" and goes back.
 */
class WelvoNexSegmentFragment : MvpPresenterView<LorsaLinNotEnrolledPresenter>(), LorsaLinNotEnrolledView {

    /**
     * Takes no arguments, so the fragment carries no argument bundle.
     */
    companion object {
        fun newInstance() = WelvoNexSegmentFragment()
    }

    /**
     * Filled by the injection in onAttach; the track methods throw if they run before that.
     */
    @Inject
    lateinit var analyticsComposer: AnalyticsComposer

    @Inject
    lateinit var presenter: LorsaLinNotEnrolledPresenter

    /**
     * Assigned in onCreateView; as a lateinit, any read before that, including a
     * showLorsaLinNotEnrolled call, throws.
     */
    private lateinit var binding: CashAccumulateEnrollBannerBinding

    /**
     * Returns the injected instance rather than building one, so it depends on onAttach having
     * injected first.
     */
    override fun createPresenter(): LorsaLinNotEnrolledPresenter = presenter

    override fun isContainerFragment() = false

    /**
     * The host must be WelvoNexActivity or the cast below throws. Injection runs here so that
     * `presenter` is set before createPresenter() reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as WelvoNexActivity).activityComponent.inject(this@WelvoNexSegmentFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = CashAccumulateEnrollBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after returning from a custom tab, while the
        // module-seen event fires once per view creation.
        trackPageView()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackModuleView()
        // This resource is the substring that becomes clickable in both legal lines, and it is
        // also handed to the link openers.
        val rewardProgramUrl = requireContext().getString(R.string.cash_accumilate_segment_enroll_banner_toc_link_pattern)
        val rewardProgramCopy = requireContext().getString(R.string.cash_accumulate_segment_enroll_banner_toc_three)
        val rewardProgramSpan = SpannableStringBuilder(rewardProgramCopy)
        // setCustomSpan is given the full copy, the substring to mark, a colour, underline and a
        // click handler.
        rewardProgramSpan.setCustomSpan(
            context = requireContext(),
            fullString = rewardProgramCopy,
            spanString = rewardProgramUrl,
            spanColor = R.color.b100_b50,
            showUnderline = true,
            clickableSpan = {
                openRewardsProgramLink(rewardProgramUrl)
            },
        )
        binding.legalThreeTv.text = rewardProgramSpan
        // Without a LinkMovementMethod the TextView does not pass taps on to the span, so the link
        // would be drawn but inert.
        binding.legalThreeTv.movementMethod = LinkMovementMethod.getInstance()

        val tocCopy = requireContext().getString(R.string.cash_accumulate_segment_enroll_banner_toc_four)
        val tocSpan = SpannableStringBuilder(tocCopy)
        // Same span text as the third legal line, but a tap opens the terms link instead of the
        // rewards program link.
        tocSpan.setCustomSpan(
            context = requireContext(),
            fullString = tocCopy,
            spanString = rewardProgramUrl,
            spanColor = R.color.b100_b50,
            showUnderline = true,
            clickableSpan = {
                openTocLink(rewardProgramUrl)
            },
        )
        binding.legalFourTv.text = tocSpan
        binding.legalFourTv.movementMethod = LinkMovementMethod.getInstance()

        binding.notNowBtn.setOnClickListener {
            onDeclineClick(it)
        }

        binding.claimYourAccountNowBtn.setOnClickListener {
            onAcceptClick(it)
        }
    }

    /**
     * Hides every fixed bullet and legal line and makes the disclaimer container visible, so only
     * model content shows.
     */
    override fun showLorsaLinNotEnrolled(model: LorsaLinNotEnrolledCashTabModel) {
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
        // Clearing first keeps a second call from stacking duplicate bullets; an empty bulletArray
        // leaves the container empty.
        binding.bulletsContainer.removeAllViewsInLayout()
        // One TextView per bullet string, added in array order.
        model.bulletArray.forEach { bullet ->
            binding.bulletsContainer.addView(createBulletView(bullet))
        }
        // Disclaimers get the same clear-then-rebuild treatment, one view per model.
        binding.disclaimerContainer.removeAllViewsInLayout()
        model.disclaimerArray.forEach { disclaimer ->
            binding.disclaimerContainer.addView(createDisclaimerView(disclaimer))
        }
    }

    /**
     * Full-width row with spacing_l side and top margins, no bottom margin, and a yellow circle
     * drawable to the left of the text.
     */
    private fun createBulletView(copy: String): TextView {
        val bullet = TextView(context)
        bullet.setTextAppearance(R.style.ScLatoRg16)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val sides = resources.getDimension(R.dimen.spacing_l).toInt()
        val top = resources.getDimension(R.dimen.spacing_l).toInt()
        val bottom = 0
        layoutParams.gravity = Gravity.CENTER
        layoutParams.setMargins(sides, top, sides, bottom)
        bullet.layoutParams = layoutParams
        bullet.compoundDrawablePadding = resources.getDimension(R.dimen.spacing_m).toInt()
        bullet.text = copy
        bullet.setTextColor(ContextCompat.getColor(requireContext(), R.color.body_text))
        bullet.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yellow_circle, 0, 0, 0)
        return bullet
    }

    /**
     * Starts as plain model.text and only becomes a link when a disclaimer has both link text and
     * a URL.
     */
    private fun createDisclaimerView(model: LorsaLinDisclaimerModel): TextView {
        val disType = TextView(context)
        disType.setTextAppearance(R.style.ScLatoRg12)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val side = 0
        val top = resources.getDimension(R.dimen.spacing_m).toInt()
        val bottom = 0
        layoutParams.setMargins(side, top, side, bottom)
        disType.layoutParams = layoutParams
        disType.setTextColor(ContextCompat.getColor(requireContext(), R.color.legal_text))
        disType.text = model.text
        // Both values are needed: disclaimerText picks the substring to mark, and disclaimerLink
        // is the URL the tap opens.
        if (!model.disclaimerText.isNullOrEmpty() && !model.disclaimerLink.isNullOrEmpty()) {
            val string = model.text

            val linkString = SpannableStringBuilder(string)
            linkString.setCustomSpan(
                    context = requireContext(),
                    fullString = string,
                    spanString = model.disclaimerText,
                    spanColor = R.color.b100_b50,
                    showUnderline = true,
                    clickableSpan = {
                        openDisclaimerLink(model)
                    }
            )
            disType.text = linkString
            disType.movementMethod = LinkMovementMethod.getInstance()
        }
        return disType
    }

    private fun openDisclaimerLink(model: LorsaLinDisclaimerModel) {
        // Unlike the other two openers, the third argument here is null.
        CustomTabsManager.openTab(requireActivity(), model.disclaimerLink, null)
    }

    /**
     * The URL comes from the cash_rewards_program_link resource; the span string passed in goes as
     * the third argument.
     */
    private fun openRewardsProgramLink(link: String) {
        CustomTabsManager.openTab(
                requireActivity(),
                getString(R.string.cash_rewards_program_link),
                link)
    }

    /**
     * The URL comes from the toc link resource, with the same span string as the third argument.
     */
    private fun openTocLink(link: String) {
        CustomTabsManager.openTab(
                requireActivity(),
                getString(R.string.cash_accumilate_segment_enroll_banner_toc_link),
                link)
    }

    private fun onDeclineClick(view: View) {
        // The decline click is logged before any network work starts.
        trackEnrollClick(false)
        enrollLater2()
    }

    // Marks the user as "enroll later" unless already done, then leaves the screen
    private fun enrollLater2() {
        // Both branches below clear this loading state before going back.
        showLoading()
        // The enroll-later request is sent only if the client does not already report the user as
        // enrolled later; otherwise the screen leaves at once.
        if (!HTTPRestClient.getInstance(calraVexActivity).isUserEnrollLaterCash()) {
            HTTPRestClient
                    .getInstance(calraVexActivity)
                    .enrollLater { hideLoadingAndGoBack() }
        } else {
            hideLoading()
            // Reads listener once into a local so the null check and the call use the same value.
            val listener = listener
            listener?.onBackPressed()
        }
    }

    private fun hideLoadingAndGoBack() {
        hideLoading()
        val listener = listener
        listener?.onBackPressed()
    }

    private fun onAcceptClick(view: View) {
        trackEnrollClick(true)
        // Accepting makes no network call here; it only hands control to the listener with false.
        listener?.onCompletion(false)
    }

    private fun trackEnrollClick(clickType: Boolean) {
        // true picks the accept click name and false picks the decline name.
        val clickName = if (clickType) requireContext().getString(R.string.cash_accumulate_segment_enroll_accept_click_type)
        else requireContext().getString(R.string.cash_accumulate_segment_enroll_decline_click_type)
        val pageName = requireContext().getString(R.string.cash_accumulate_segment_enroll_page_name)
        val props = mapOf("Module Name" to requireContext().getString(R.string.cash_accumulate_segment_enroll_module_name))
        // "Banking" is the same vertical value sent with the screen-view and module-seen events.
        analyticsComposer.track(ClickEvent2(clickName, pageName, props, "Banking"))
    }

    private fun trackPageView() {
        analyticsComposer.track(
                ScreenViewEvent(
                        screenName = ResourceText(R.string.cash_accumulate_segment_enroll_page_name),
                        additionalProperties = mapOf("Vertical" to "Banking")))
    }

    private fun trackModuleView() {
        // Called from onViewCreated, so it fires each time the view is created.
        analyticsComposer.track(
                ModuleSeenEvent(
                        moduleName = requireContext().getString(R.string.cash_accumulate_segment_enroll_module_name),
                        screenName = ResourceText(R.string.cash_accumulate_segment_enroll_page_name),
                        vertical = "Banking"))
    }
}
