/*
 * Renders a credit "what changed" summary inside a LinearLayout: a score-change wheel, five factor
 * cards (credit usage, available credit, negative marks, inquiries, credit age), a full-profile
 * score sentence with an inline tinted arrow, and a premium upsell row. bind() is the only public
 * entry point. It stores the trend object in a lateinit field, then runs each update method in
 * turn. Each one reads that field and writes text, arrow drawables, tint colors and accessibility
 * descriptions into the lazily inflated binding. Taps are forwarded to caller-supplied callbacks
 * or open alerts built from client configuration disclaimers.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calravex.R
import com.calravex.creditbase.domain.CreditFactor
import com.calravex.sdk.model.DorbeRaTrends
import com.calravex.sdk.model.PremiumUpsellTextFactorsModel
import com.calravex.sdk.model.Trend
import com.calravex.sdk.model.User
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.CenterImageSpan
import com.calravex.util.CustomTypefaceSpan
import com.calravex.util.DialogUtils
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.dpToPx
import com.calravex.util.getAgeYrsMosString
import com.calravex.util.getAsOfDateText
import com.calravex.util.getLastUpdatedTextShort
import com.calravex.util.loadImage
import com.calravex.util.toDollarFormat
import app.binding.WhatsChangedBinding
import java.util.Locale
import kotlin.math.abs

class WhatsChangedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    /**
     * The first access inflates the layout and attaches it to this view; later accesses reuse that
     * inflation. The update methods copy it into a local val and work on that copy.
     */
    private val binding by lazy { WhatsChangedBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Assigned only in bind. Every update method reads it, so calling any of them before bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dorbeRaTrends: DorbeRaTrends

    /**
     * The host implements this to learn about taps on the premium upsell row. Only
     * onPremiumUpsellClick invokes it.
     */
    interface WhatsChangedCallback {
        fun onPremiumUpsellTapped()
    }

    /**
     * Shared zero branch for the factor cards. It swaps in the dash drawable, uses a neutral text
     * color and shows the "no change" string. The caller still sets the matching accessibility
     * description.
     */
    private fun showNoChange(iv: ImageView, tv: TextView) {
        iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.black_dash))
        tv.setTextColor(ContextCompat.getColor(context, R.color.system_neutral_n200))
        tv.text = context.getString(R.string.no_change)
    }

    /*****  UPDATE METHODS  ****/

    /**
     * Set the overall score wheel and text info.
     */
    private fun updateScoreWheel() {
        //score wheel
        var monthlyChange = 0
        // The change is only computed when exactly two monthly points come back. With fewer
        // points, or a null start or end value, it stays 0 and shows as no change.
        val monthlyScores = dorbeRaTrends.getLastMonthlyScoreAsTrend(2, "FULL_CREDIT_PROFILE")
        // Index 1 is treated as the newer month and index 0 as the older one. For example, points
        // 700 then 712 give monthlyChange = 12.
        if (monthlyScores.size == 2) {
            val endScore = monthlyScores[1]?.value?.toInt()
            val startScore = monthlyScores[0]?.value?.toInt()
            if (endScore != null && startScore != null) monthlyChange = endScore - startScore
        }

        val newCreditScore = dorbeRaTrends.getLastCreditScoreFullProfile()
        val lastUpdatedFullDorbeRa = dorbeRaTrends.getLastFullDorbeRaAsTrend(2, "FULL_CREDIT_PROFILE")
        // Takes the date from the full-profile trend list. When that yields null, it falls back to
        // the client's last refresh date.
        val lastUpdateDate = Trend.getLastUpdatedDate(lastUpdatedFullDorbeRa) ?: HTTPRestClient.getInstance(context).lastRefreshedDate
        val lastUpdatedText = getAsOfDateText(context, lastUpdateDate, true)
        // Only positive values get an explicit plus sign. Negative values already carry a minus
        // from toString, so -8 shows "-8" and 0 shows "0".
        val monthlyChangeRounded = if (monthlyChange > 0) "+$monthlyChange" else monthlyChange.toString()

        // Passes the latest full-profile score as both arguments to the ring view.
        binding.viewScoreChangeByMonthWheel.approvedPotentialScoreChangeRingView.setScores(newCreditScore, newCreditScore)
        binding.viewScoreChangeByMonthWheel.approvedPotentialScoreChangeTextView.text = monthlyChangeRounded
        /* Update content description. */
        when {
            // abs hands the "down" string a positive magnitude and the string itself carries the
            // direction, so -8 is formatted as 8.
            monthlyChange < 0 -> binding.scoreWheelLayout.contentDescription = context.getString(R.string.desc_whatschanged_scorewheel_down, abs(monthlyChange), lastUpdatedText)
            monthlyChange > 0 -> binding.scoreWheelLayout.contentDescription = context.getString(R.string.desc_whatschanged_scorewheel_up, monthlyChange, lastUpdatedText)
            else -> {
                // Only the no-change branch writes scoreChangedTextView. For up or down changes
                // that view keeps whatever text it already had.
                binding.scoreChangedTextView.text = context.getString(R.string.your_score_did_not_change)
                binding.scoreWheelLayout.contentDescription = context.getString(R.string.desc_whatschanged_scorewheel_nochange, lastUpdatedText)
            }
        }

        // The date label and the score number are written only when a date text came back. An
        // empty result leaves both views as they were.
        if (lastUpdatedText.isNotEmpty()) {
            binding.lastUpdateScoreMeter.text = lastUpdatedText
            binding.lastScoreDorbeRa.text = newCreditScore.toString()
        }

        /* Date of update. */
        if (monthlyScores.isEmpty()) {
          // With no monthly points the whole "changes on your profile" row is hidden. With one or
          // more points the row gets the date range and a tooltip listener.
          binding.changesOnYourDorbeRaLinearLayout.visibility = GONE
        } else {
          // The previous and latest dates both come from the same monthly list and fill the two
          // placeholders of the range sentence.
          val prevScoreDate = getLastUpdatedTextShort(context, Trend.getPreviousUpdatedDate(monthlyScores))
          val prevScoreDate2 = getLastUpdatedTextShort(context, Trend.getLastUpdatedDate(monthlyScores))
          val whatsChangedContent = resources.getString(R.string.whats_changed_changes_on_your_profile, prevScoreDate, prevScoreDate2)
          binding.tooltipChangesOnYourDorbeRaTextView.text = whatsChangedContent
          binding.changesOnYourDorbeRaLinearLayout.contentDescription = whatsChangedContent
          binding.changesOnYourDorbeRaTooltipImageView.setOnClickListener { v -> showNewScoreTooltip(v) }
        }

    }

    /**
     * Update the card with credit usage data.
     */
    private fun updateCreditUsage() {
        // Local copy of the lazy binding, so the delegate is not consulted on every line below.
        val binding = binding
        val creditUsage = dorbeRaTrends.creditUsageTrend
        // For credit usage a decrease counts as good: green down arrow and "excellent" color. For
        // example, a trend of -5 shows "5%". An increase gets the red up arrow.
        if (creditUsage < 0) {
            binding.creditUsageArrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.greenarrow_down))
            binding.creditUsageArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_text_excellent))
            binding.creditUsageDifferenceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_excellent))
            binding.creditUsageDifferenceTextView.text = "" + abs(creditUsage).toString() + "%"
            binding.creditUsageLayout.contentDescription = context.getString(R.string.desc_whatschanged_creditusage_down, abs(creditUsage))

        } else if (creditUsage > 0) {
            binding.creditUsageArrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.redarrow_up))
            binding.creditUsageArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_text_poor))
            binding.creditUsageDifferenceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_poor))
            binding.creditUsageDifferenceTextView.text = "" + creditUsage.toString() + "%"
            binding.creditUsageLayout.contentDescription = context.getString(R.string.desc_whatschanged_creditusage_up, creditUsage)
        } else {
            showNoChange(binding.creditUsageArrowImageView, binding.creditUsageDifferenceTextView)
            binding.creditUsageLayout.contentDescription = context.getString(R.string.desc_whatschanged_creditusage_nochange)
        }
    }

    /**
     * Update card with available credit data.
     */
    private fun updateAvailableCredit() {
        val binding = binding
        // For available credit the direction meaning is reversed: a decrease is bad (red down
        // arrow), and an increase is good (green up arrow).
        val availableCredit:Int = dorbeRaTrends.getAvailableCreditTrend()
        // The tooltip is hidden first so that a rebind after an earlier decrease does not leave it
        // visible. Only the decrease branch shows it again.
        binding.availableCreditTooltip.visibility = View.GONE
        if (availableCredit < 0) {
            binding.availableCreditArrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.redarrow_down))
            binding.availableCreditArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_text_poor))
            binding.availableCreditDifferenceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_poor))
            // The dollar text is formatted from the magnitude; the arrow and color alone show the
            // direction.
            binding.availableCreditDifferenceTextView.text = toDollarFormat(abs(availableCredit))
            binding.availableCreditLayout.contentDescription = context.getString(R.string.desc_whatschanged_availablecredit_down, abs(availableCredit))
            binding.availableCreditTooltip.visibility = View.VISIBLE
            // Tapping the tooltip opens the available credit disclaimer alert.
            binding.availableCreditTooltip.setOnClickListener { showAvailableCreditDisclaimer(it) }

        } else if (availableCredit > 0) {
            binding.availableCreditArrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.greenarrow_up))
            binding.availableCreditArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_text_excellent))
            binding.availableCreditDifferenceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_excellent))
            binding.availableCreditDifferenceTextView.text = toDollarFormat(availableCredit)
            binding.availableCreditLayout.contentDescription = context.getString(R.string.desc_whatschanged_availablecredit_up, availableCredit)

        } else {
            showNoChange(binding.availableCreditArrowImageView, binding.availableCreditDifferenceTextView)
            binding.availableCreditLayout.contentDescription = context.getString(R.string.desc_whatschanged_availablecredit_nochange)
        }
    }

    /**
     * Update card with credit inquiry/enquiry data.
     */
    private fun updateCreditInquiries() {
        val binding = binding
        // The inquiry change comes from the last values of the enquiry trend list. A negative
        // result means fewer inquiries and is shown in green.
        val creditEnquiries = Trend.getIntDifferenceLastValues(dorbeRaTrends.numEnquiries)
        if (creditEnquiries < 0) {
            binding.creditInquiriesArrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.greenarrow_down))
            binding.creditInquiriesArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_text_excellent))
            binding.creditInquiriesDifferenceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_excellent))
            // Shows the magnitude, so -2 displays as "2" beside the green down arrow.
            binding.creditInquiriesDifferenceTextView.text = abs(creditEnquiries).toString()
            binding.creditInquiriesLayout.contentDescription = context.getString(R.string.desc_whatschanged_creditinquiries_down, abs(creditEnquiries))

        } else if (creditEnquiries > 0) {
            binding.creditInquiriesArrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.redarrow_up))
            binding.creditInquiriesArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_text_poor))
            binding.creditInquiriesDifferenceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_poor))
            binding.creditInquiriesDifferenceTextView.text = creditEnquiries.toString()
            binding.creditInquiriesLayout.contentDescription = context.getString(R.string.desc_whatschanged_creditinquiries_up, creditEnquiries)

        } else {
            showNoChange(binding.creditInquiriesArrowImageView, binding.creditInquiriesDifferenceTextView)
            binding.creditInquiriesLayout.contentDescription = context.getString(R.string.desc_whatschanged_creditinquiries_nochange)
        }
    }

    /**
     * Update card with credit age data.
     */
    private fun updateCreditAge() {
        val binding = binding
        // A positive age trend means older credit and is shown as good (green up arrow); a
        // negative one is shown in red.
        val oldCreditAge = dorbeRaTrends.getCreditAgeTrend()
        //display text and accessibility description of the age change
        val oldCreditAgeStrContent = getAgeYrsMosString(context, abs(oldCreditAge), false)
        // Both strings are built from the same absolute value. The false flag is used for the
        // visible text and the true flag for the spoken description.
        val oldCreditAgeStrDesc = getAgeYrsMosString(context, abs(oldCreditAge), true)

        if (oldCreditAge < 0) {
            binding.creditAgeArrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.redarrow_down))
            binding.creditAgeArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_text_poor))
            binding.creditAgeDifferenceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_poor))
            binding.creditAgeDifferenceTextView.text = oldCreditAgeStrContent
            binding.creditAgeLayout.contentDescription = context.getString(R.string.desc_whatschanged_creditage_down, oldCreditAgeStrDesc)

        } else if (oldCreditAge > 0) {
            binding.creditAgeArrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.greenarrow_up))
            binding.creditAgeArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_text_excellent))
            binding.creditAgeDifferenceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_excellent))
            binding.creditAgeDifferenceTextView.text = oldCreditAgeStrContent
            binding.creditAgeLayout.contentDescription = context.getString(R.string.desc_whatschanged_creditage_up, oldCreditAgeStrDesc)

        } else {
            showNoChange(binding.creditAgeArrowImageView, binding.creditAgeDifferenceTextView)
            binding.creditAgeLayout.contentDescription = context.getString(R.string.desc_whatschanged_creditage_nochange)
        }
    }

    /**
     * Update card with negative marks data.
     */
    private fun updateNegativeMarks() {
        val binding = binding
        // Fewer negative marks is good (green down arrow); more is bad (red up arrow). The shown
        // count is always the magnitude.
        val negativeMarks = dorbeRaTrends.negativeMarkTrend
        if (negativeMarks < 0) {
            binding.negativeMarksArrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.greenarrow_down))
            binding.negativeMarksArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_text_excellent))
            binding.negativeMarksDifferenceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_excellent))
            binding.negativeMarksDifferenceTextView.text = abs(negativeMarks).toString()
            binding.negativeMarksLayout.contentDescription = context.getString(R.string.desc_whatschanged_negativemarks_down, abs(negativeMarks))

        } else if (negativeMarks > 0) {
            binding.negativeMarksArrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.redarrow_up))
            binding.negativeMarksArrowImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_text_poor))
            binding.negativeMarksDifferenceTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_poor))
            binding.negativeMarksDifferenceTextView.text = negativeMarks.toString()
            binding.negativeMarksLayout.contentDescription = context.getString(R.string.desc_whatschanged_negativemarks_up, negativeMarks)

        } else {
            showNoChange(binding.negativeMarksArrowImageView, binding.negativeMarksDifferenceTextView)
            binding.negativeMarksLayout.contentDescription = context.getString(R.string.desc_whatschanged_negativemarks_nochange)
        }
    }

    /**
     * Bind the full credit profile score trend text.
     */
    private fun bindFullProfileTrend(disable: Boolean, callback: FullCCAdapterCallback?) {
        // Builds one styled sentence. In the nonzero case an arrow image replaces a '#'
        // placeholder, and the change amount (or the "no change" words) is set in semibold with
        // the trend color.
        val drawable: Drawable?
        var drawableColor = R.color.default_black_text
        var changeDecStr: String? = null
        val ccTrend = dorbeRaTrends.getCreditScoreTrendByFullProfile()
        // The text to highlight later. For example, a trend of -15 gives "15", which is then
        // searched for inside the formatted sentence.
        var highlightStr = Math.abs(ccTrend).toString()
        // With disable true the action-based wording is used here, and disable also controls the
        // advertiser disclosure below.
        val ccStrTemplate = if (disable) R.string.based_on_action_fulltext else R.string.based_on_fulltext
        var ccStr = context.getString(ccStrTemplate, abs(ccTrend))
        // The placeholder position is read from this first formatting. The nonzero branches
        // reformat with the same arguments, so the position stays valid. In the zero branch the
        // sentence is replaced, but no image span is applied there.
        val position = ccStr.indexOf("#")
        when {
            ccTrend > 0 -> {
                drawable = ContextCompat.getDrawable(context, R.drawable.greenarrow_up)
                drawableColor = R.color.color_text_excellent
                ccStr = context.getString(ccStrTemplate, abs(ccTrend))
                changeDecStr = context.getString(R.string.desc_whatschanged_fulltext_increase, ccTrend)
            }
            ccTrend < 0 -> {
                drawable = ContextCompat.getDrawable(context, R.drawable.redarrow_down)
                drawableColor = R.color.color_text_poor
                ccStr = context.getString(ccStrTemplate, abs(ccTrend))
                // With disable true, a decrease uses the action-based description instead of the
                // plain decrease wording.
                changeDecStr = if (disable)
                    context.getString(R.string.desc_based_on_action_fulltext, abs(ccTrend))
                else
                    context.getString(R.string.desc_whatschanged_fulltext_decrease, abs(ccTrend))
            }
            else -> {
                // In the no-change case the highlight becomes the lowercased "no change" text,
                // matched inside the no-change sentence. The color stays at the default black.
                highlightStr = context.getString(R.string.no_change).lowercase(Locale.getDefault())
                ccStr = if (disable) context.getString(R.string.based_on_action_nochange) else context.getString(R.string.based_on_nochange)
                changeDecStr = if (disable) context.getString(R.string.based_on_action_nochange) else context.getString(R.string.desc_whatschanged_fulltext_nochange)
                // A null drawable skips the image span below.
                drawable = null
            }
        }
        val signupSpannable = SpannableStringBuilder(ccStr)
        drawable?.let {
            // mutate() keeps the tint from spreading to other users of the same drawable state.
            // The 20dp square bounds are needed before the span can draw it.
            it.mutate().setTint(ContextCompat.getColor(context, drawableColor))
            drawable.setBounds(0, 0, dpToPx(context, 20), dpToPx(context, 20))
            // The image covers the single '#' character. A nonzero trend therefore requires the
            // template to contain '#'; otherwise indexOf gives -1 and setSpan rejects the negative
            // start.
            signupSpannable.setSpan(CenterImageSpan(this@WhatsChangedView.context, 8, drawable), position, position + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, drawableColor))
        // Only the first match is styled. If the amount's digits also appear earlier in the
        // sentence, that earlier match gets the style. When nothing matches, no style is applied.
        var index = ccStr.indexOf(highlightStr)
        if (index != -1) {
            signupSpannable.setSpan(CustomTypefaceSpan("", ResourcesCompat.getFont(context, R.font.lato_semibold)), index, index + highlightStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            signupSpannable.setSpan(colorSpan, index, index + highlightStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.basedOnTextView.text = signupSpannable
        binding.basedOnLayout.contentDescription = changeDecStr
        // The advertiser disclosure is only made visible and wired when disable is true. It is
        // never hidden here, so otherwise the layout's own visibility applies.
        if (disable) {
            binding.advertiserDisclosureView.visibility = View.VISIBLE
            binding.advertiserDisclosureView.setClickCallback { notifyAdvertiserDisclosureTapped(callback) }
        }
        // The disclosure container is made visible on every call, whatever the trend.
        binding.disclosureLayout.visibility = View.VISIBLE
    }

    /**
     * Update the content for upselling to premium.
     */
    private fun updatePremiumUpsell(model: PremiumUpsellTextFactorsModel?, user: User, callback: WhatsChangedCallback) {
        val binding = binding
        // Non-premium users get the upsell row shown and clickable; premium users have it hidden.
        when (user.premiumAccount) {
            false -> {
                binding.refreshProfileLayout.setOnClickListener {onPremiumUpsellClick(callback, it) }
                // With a null model the row is still shown and clickable, but keeps its layout
                // text and image.
                model?.let {
                    binding.refreshProfileTextView.text = it.textWhatChangedPage
                    // An empty icon value hides the image instead of loading one.
                    if (it.iconWhatChangedPage.isNotEmpty()) {
                        binding.refreshProfileImageView.loadImage(it.iconWhatChangedPage)
                    } else {
                        binding.refreshProfileImageView.visibility = View.GONE
                    }
                }
                binding.refreshProfileLayout.visibility = View.VISIBLE
            }
            true -> binding.refreshProfileLayout.visibility = View.GONE
        }
    }

    /*****  CLICK METHODS  ****/

    /**
     * Forwards a tap on the premium upsell to the callback.
     */
    private fun onPremiumUpsellClick(callback: WhatsChangedCallback, v: View) {
        // Forwards the tap; the view itself ignores the tapped view.
        callback.onPremiumUpsellTapped()
    }


    /*****  EXTERNAL METHODS  ****/
    /**
     * Set the data on the view.
     *
     * @param dorbeRaTrends Credit trend data.
     * @param frc Whether the action based full profile text and the advertiser disclosure are shown
     * @param callback Callback notified when the advertiser disclosure is tapped.
     * @param premiumUpsellTextFactorsModel Premium upsell text and icon
     * @param premiumUpsellCallback [WhatsChangedCallback] Tap callback
     * @param onCreditFactorClick Called with the credit factor whose card was tapped
     */
    fun bind(dorbeRaTrends: DorbeRaTrends, frc: Boolean, callback: FullCCAdapterCallback?, premiumUpsellTextFactorsModel: PremiumUpsellTextFactorsModel?, premiumUpsellCallback: WhatsChangedCallback, onCreditFactorClick: (CreditFactor) -> Unit) {
        // Has to be stored before the update calls below, because each of them reads this field.
        this.dorbeRaTrends = dorbeRaTrends
        val binding = binding
        /* Premium upsell and user name. */
        HTTPRestClient.getInstance(context).currentUser?.let {
            updatePremiumUpsell(premiumUpsellTextFactorsModel, it, premiumUpsellCallback)
            // The first name is shown followed by a comma, as a greeting prefix.
            binding.usernameTextView.text = "${it.firstName},"
        }

        /* All the trends. */
        updateScoreWheel()
        // The update methods write to separate views, so their order does not matter.
        updateCreditUsage()
        updateAvailableCredit()
        updateNegativeMarks()
        updateCreditInquiries()
        updateCreditAge()
        // frc is passed as the disable flag, which selects the action-based texts and shows the
        // advertiser disclosure.
        bindFullProfileTrend(frc, callback)

        // Each bind replaces these listeners. Every card reports its own CreditFactor to the same
        // lambda.
        binding.creditUsageLayout.setOnClickListener { onCreditFactorClick(CreditFactor.CreditUsage) }
        binding.availableCreditLayout.setOnClickListener { onCreditFactorClick(CreditFactor.AvailableCredit) }
        binding.negativeMarksLayout.setOnClickListener { onCreditFactorClick(CreditFactor.NegativeMarks) }
        binding.creditInquiriesLayout.setOnClickListener { onCreditFactorClick(CreditFactor.CreditInquiries) }
        binding.creditAgeLayout.setOnClickListener { onCreditFactorClick(CreditFactor.CreditAge) }
    }

    //Shows the available credit tooltip message infobox
    private fun showAvailableCreditDisclaimer(view: View) {
        // Looks up a disclaimer by id from the client configuration, passing the bundled string as
        // the second argument, and shows the result in an alert.
        DialogUtils.showAlert(context, ClientConfigurationManager.getInstance(context)
                .getDisclaimer(121, context.getString(R.string.available_credit_disclaimer)))
    }

    //Shows the new score tooltip message infobox
    private fun showNewScoreTooltip(view: View) {
        // Same lookup pattern as the available credit disclaimer, with a different id and bundled
        // string, for the tooltip on the "changes on your profile" row.
        val msg = ClientConfigurationManager.getInstance(context).getDisclaimer(108, context.getString(R.string.whats_changed_tooltip_new_score))
        DialogUtils.showAlert(context, msg)
    }

    private fun notifyAdvertiserDisclosureTapped(callback: FullCCAdapterCallback?) {
        // With no callback supplied, the tap is silently ignored.
        callback?.onAdvertiserDisclosureTapped()
    }
}
