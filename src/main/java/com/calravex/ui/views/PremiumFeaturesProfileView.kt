/*
 * Builds a vertical stack of premium feature cards from a PremiumCTAModel. bind stores the model
 * and two callbacks, then clears the container. It adds the TellaRio card first when one is
 * present, then adds a card set chosen by the numeric premium type, and relabels the heading for
 * Plus users. Cards are given full width and a 16dp top margin and appended in call order. Taps
 * report a PremiumFeaturesProfileAction, or a TellaRio ctaType. The card helpers read the lateinit
 * model and callbacks, so bind must assign them before adding any card.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PremiumFeaturesProfileBinding
import com.calravex.R
import com.calravex.sdk.model.PremiumCTAModel
import com.calravex.ui.views.RRAOOPCtaType
import com.calravex.ui.views.PremiumFeaturesProfileAction.CONVERT_FREE_TRIAL
import com.calravex.ui.views.PremiumFeaturesProfileAction.CREDIT_DISPUTE_RESOLUTION
import com.calravex.ui.views.PremiumFeaturesProfileAction.CREDIT_MONITORING_ALERTS
import com.calravex.ui.views.PremiumFeaturesProfileAction.CREDIT_REPORTS
import com.calravex.ui.views.PremiumFeaturesProfileAction.HELP_LIVE
import com.calravex.ui.views.PremiumFeaturesProfileAction.ID_ALERTS
import com.calravex.ui.views.PremiumFeaturesProfileAction.IDENTITY_THEFT_INSURANCE
import com.calravex.util.dpToPx

/**
 * A custom view that represents the Premium CTA buttons
 */

class PremiumFeaturesProfileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The first access, in bind's removeAllViews, inflates the layout and attaches it to this
     * view.
     */
    private val binding by lazy { context.inflateBinding() }

    /**
     * Adds credit reports, credit monitoring alerts and identity theft insurance, in that order;
     * used for type 0 and, through addPlusTierCards, type 1.
     */
    private fun addStandardCards() {
        addCreditReportsCard()
        addAlertCard() // Credit Monitoring
        addInsuranceCard() // Identity Theft Insurance
    }

    /**
     * The only set that adds the ID alert card; it adds six cards in all and is used for types 2
     * and 8.
     */
    private fun addAllCards() {
        addCreditReportsCard()
        addDisputeCard() // Credit Dispute Resolution
        addAlertCard() // Credit Monitoring Alerts
        addIdAlertCard()
        addHelpCard()
        addInsuranceCard()
    }

    /**
     * Adds four cards with no insurance card; used for type 7.
     */
    private fun addAlertCards() {
        addCreditReportsCard()
        addDisputeCard()
        addAlertCard() // Credit Monitoring Alerts
        addHelpCard()
    }

    /**
     * Adds the same five cards as addFullTierCards, as does addTrialTierCards below; these serve
     * types 5 and 6.
     */
    private fun addPremiumTierCards() {
        addFullTierCards()
    }

    private fun addTrialTierCards() = addFullTierCards()

    private fun addPlusTierCards() {
        addStandardCards()
    }

    /**
     * Used for type 3: like the standard set, but with the dispute card in place of insurance.
     */
    private fun addReportTierCards() {
        addCreditReportsCard()
        addDisputeCard() // Credit Dispute Resolution
        addAlertCard() // Credit Monitoring Alerts
    }

    /**
     * Used for type 4. Adds every card of addAllCards except the ID alert card.
     */
    private fun addFullTierCards() {
        addCreditReportsCard()
        addDisputeCard()
        addAlertCard()
        addHelpCard()
        addInsuranceCard()
    }

    /**
     * Because each view is appended, the order of these calls is the order on screen. The margin
     * converts 16dp to pixels for the current display.
     */
    private fun addCardView(layout: LinearLayout) {
        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, dpToPx(context, 16), 0, 0)
        }
        binding.buttonsContainer.addView(layout)
    }

    private fun addDisputeCard() {
        PremiumAoopCtaButton.createDisputeResolution(context) {
            onPremiumFeaturesAction.invoke(CREDIT_DISPUTE_RESOLUTION)
        }.let { addCardView(it) }
    }

    /**
     * The red dot and the last-updated date come from the model's credit alert fields.
     */
    private fun addAlertCard() {
        PremiumAoopCtaButton.createCreditMonitoring(
            context = context,
            lastUpdatedOn = premiumCTAModel.lastCreditAlertDate,
            showRedDot = premiumCTAModel.hasNewCreditAlert
        ) {
            onPremiumFeaturesAction.invoke(CREDIT_MONITORING_ALERTS)
        }.let { addCardView(it) }
    }

    /**
     * Only addAllCards calls this; isOverviewRedesign is passed through as showAlt.
     */
    private fun addIdAlertCard() =
        PremiumAoopCtaButton.createIdProtection(
            context = context,
            lastUpdatedOn = premiumCTAModel.lastIDAlertDate,
            showRedDot = premiumCTAModel.hasNewIDAlert,
            onClickListener = { onPremiumFeaturesAction.invoke(ID_ALERTS) },
            showAlt = premiumCTAModel.isOverviewRedesign
        ).let { addCardView(it) }

    private fun addInsuranceCard() {
        PremiumAoopCtaButton.createIdentityTheftInsurance(
            context = context,
            onClickListener = { onPremiumFeaturesAction.invoke(IDENTITY_THEFT_INSURANCE) })
            .let { addCardView(it) }
    }

    private fun addHelpCard() {
        PremiumAoopCtaButton.createHelpLiveExperts(
            context = context,
            onClickListener = { onPremiumFeaturesAction.invoke(HELP_LIVE) },
            showAlt = premiumCTAModel.isOverviewRedesign
        ).let { addCardView(it) }
    }

    /**
     * This card has two click targets. The card reports CREDIT_REPORTS and its link action reports
     * CONVERT_FREE_TRIAL. isFreeTrial is passed as isFreeUser.
     */
    private fun addCreditReportsCard() = PremiumAoopCtaButton.createCreditReports(context = context,
        lastViewedReportDate = premiumCTAModel.lastViewedReportDate,
        showRedDot = premiumCTAModel.hasNewCreditReport,
        showAlt = premiumCTAModel.isOverviewRedesign,
        isFreeUser = premiumCTAModel.isFreeTrial,
        onClickListener = { onPremiumFeaturesAction.invoke(CREDIT_REPORTS) },
        onLinkActionClicked = { onPremiumFeaturesAction.invoke(CONVERT_FREE_TRIAL) }
    ).let { addCardView(it) }

    /**
     * Adds nothing when tellaRioInfoModel is null. A click reports a null banner type with the
     * model's ctaType through onTellaRioAction, rather than through onPremiumFeaturesAction.
     */
    private fun addTellaRioCard() {
        premiumCTAModel.tellaRioInfoModel?.let { tellaRioModel ->
            val ctaView = TellaRioCtaView(context)
            ctaView.bindCta(
                ctaType = tellaRioModel.ctaType,
                rrFormattedBalanceAmount = tellaRioModel.lastPayment,
                premiumAOOPTileCallback = null,
                onCTAClick = {
                    onTellaRioAction.invoke(null, tellaRioModel.ctaType)
                },
            )
            addCardView(ctaView)
        }
    }

    private fun Context.inflateBinding() =
        PremiumFeaturesProfileBinding.inflate(LayoutInflater.from(this), this@PremiumFeaturesProfileView, true)

    /**
     * Only bind sets these three; reading any of them before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var premiumCTAModel: PremiumCTAModel
    lateinit var onPremiumFeaturesAction: (action: PremiumFeaturesProfileAction) -> Unit
    lateinit var onTellaRioAction: (bannerType: RRAOOPBannerType?, ctaType: RRAOOPCtaType) -> Unit

    fun bind(
        premiumCTAModel: PremiumCTAModel,
        onPremiumFeaturesAction: (action: PremiumFeaturesProfileAction) -> Unit,
        onTellaRioAction: (bannerType: RRAOOPBannerType?, ctaType: RRAOOPCtaType) -> Unit
    ) {
        this.premiumCTAModel = premiumCTAModel
        this.onPremiumFeaturesAction = onPremiumFeaturesAction
        this.onTellaRioAction = onTellaRioAction
        // Clearing first keeps a repeated bind from stacking duplicate cards.
        binding.buttonsContainer.removeAllViews()
        // The rent reporting card always comes first when present, and is added only when
        // tellaRioInfoModel is non-null.
        addTellaRioCard()
        // Cards shown depend on the numeric premium type code
        when (premiumCTAModel.premiumType) {
            0 -> addStandardCards()
            1 -> addPlusTierCards()
            // A code outside 0 to 8 adds no premium cards, leaving at most the TellaRio card.
            2, 8 -> addAllCards()
            3 -> addReportTierCards()
            4 -> addFullTierCards()
            5 -> addPremiumTierCards()
            6 -> addTrialTierCards()
            7 -> addAlertCards()
        }
        // Nothing resets the label when isPlus is false, so the label keeps its current text.
        if (premiumCTAModel.isPlus) {
            binding.premiumCTALayoutLabel.text = context.getString(R.string.plus_features)
        }
    }
}
