/*
 * Presents the goal-action screen: on first attach it logs a screen view, then in a main-thread
 * coroutine loads the summary, maps the view's title to a module id and hands that id, a debt
 * relief item, a partner disclaimer and the result of getDorbeRa to the view. Delegate objects
 * built at construction receive executeWhen references so they can act on the attached view. Later
 * user actions (saving or unsaving a card, applying for debt relief, disclaimer taps, UI errors)
 * each run through execute against the current view.
 */
package com.calravex.ui.presenters.myactions

import analytics.AnalyticsComposer
import app.autoloan.AutoLoanFilterRepository
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.sdk.model.getAnalyticsActionName
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.RestClient
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.debtrelief.DebtReliefCallbacks
import com.calravex.ui.items.debtrelief.DebtReliefItemV2
import com.calravex.ui.items.debtrelief.toItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.presenters.overview.CreditCardTooltipTracker
import com.calravex.ui.presenters.overview.OverviewDataSource
import com.calravex.ui.presenters.overview.OverviewDependencies
import com.calravex.ui.presenters.overview.TooltipAnalyticsTracker
import com.calravex.util.sendClickEventCreditCards
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dorvirel.LexingtonLawAoopFactory
import app.dorvirel.LexingtonLawOfferBulletsUseCase
import providers.StringProvider
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject

/**
 * Only legacyAutoPurchaseDelegate is private; the other three delegates are public properties, and
 * autoLoanFilterRepository is a plain constructor parameter used only to build
 * legacyAutoPurchaseDelegate.
 */
class GoalActionPresenter @Inject constructor(
    private val moduleInteractor: OverviewDataSource,
    private val coroutineScope: CoroutineScope,
    private val analyticsComposer: AnalyticsComposer,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val stringProvider: StringProvider,
    private val restClient: RestClient,
    private val experimentManager: ExperimentsManager,
    private val lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase,
    autoLoanFilterRepository: AutoLoanFilterRepository,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate
) : BasePresenter<MyActionsView>(),
    DebtReliefCallbacks {

    /**
     * Delegate for legacy credit card offers.
     */
    val legacyCcDelegate = CreditCardTooltipTracker(
        analyticsComposer,
        ::executeWhen,
        ::executeWhen,
        ::executeWhen,
        ::executeWhen
    )

    /**
     * Tracker for Tooltip interactions
     */
    val tooltipDelegate = TooltipAnalyticsTracker(
        analyticsComposer,
        clientConfigurationManager,
        stringProvider,
        ::executeWhen
    )

    /**
     * Delegate used to control lexington law offers
     */
    val dorviRelDelegate = LexingtonLawAoopFactory(
        restClient,
        analyticsComposer,
        clientConfigurationManager,
        experimentManager,
        stringProvider,
        lexingtonLawUseCase,
        ::executeWhen
    )

    /**
     * Receives five executeWhen references plus the auto loan filter repository.
     */
    private val legacyAutoPurchaseDelegate = OverviewDependencies(
        analyticsComposer,
        clientConfigurationManager,
        stringProvider,
        restClient,
        autoLoanFilterRepository,
        ::executeWhen,
        ::executeWhen,
        ::executeWhen,
        ::executeWhen,
        ::executeWhen
    )

    /**
     * Sent as the "Previous Page" property of the screen view event.
     */
    private val pageName = "Goals"

    /**
     * Passes null as the first argument and the unknown-action text as the message; used for a
     * missing getDorbeRa result, a null title and an unmatched title.
     */
    private fun showUnknownActionError(view: MyActionsView) {
        view.showErrorMessage(null, stringProvider.getString(R.string.unknown_action_type))
    }

    /**
     * Fetches the debt relief list anew on each call and returns the first entry whose toItem
     * conversion is non-null; an empty list or all-null conversions give null.
     */
    private fun findDebtReliefItem(): DebtReliefItemV2? {
        restClient.getDebtReliefList().forEach {
            val result = it.toItem(stringProvider, clientConfigurationManager)
            if (result != null) {
                return result
            }
        }
        return null
    }

    /**
     * Routes the first attach through bindView, which itself calls the base onAttachFirst.
     */
    override fun onAttachFirst(view: MyActionsView) {
        bindView(view)
    }

    /**
     * Calling bindView directly still runs the base onAttachFirst before any tracking or loading.
     */
    fun bindView(view: MyActionsView) {
        super.onAttachFirst(view)
        analyticsComposer.track(
            ScreenViewEvent(
                view.getContainerName(),
                view.getTitle()?.let {
                    // With a null title the event carries an empty property map.
                    mapOf(
                        "Module Name" to getAnalyticsActionName(it),
                        "Previous Page" to pageName
                    )
                } ?: emptyMap()
            )
        )

        // Every path in the coroutine below ends with a hideLoading call.
        view.showLoading()

        coroutineScope.launch(Dispatchers.Main) {
            // Runs before getDorbeRa and the title check.
            moduleInteractor.loadSummary()
            val partnerDisclaimer = PartnerDisclaimerItem(
                text = stringProvider.getString(R.string.action_details_credit_usage_credit_offers_partner_offers),
                linkText = stringProvider.getString(R.string.credit_advertiser_disclosure_title),
                tooltipText = clientConfigurationManager.getDisclaimer(
                    0,
                    stringProvider.getString(R.string.credit_advertiser_disclosure_message)
                )
            )

            // A null result shows the error but still reaches hideLoading below.
            val dorbeRa = restClient.getDorbeRa()
            if (dorbeRa == null) {
                showUnknownActionError(view)
            } else {
                val type = view.getTitle()
                if (type == null) {
                    showUnknownActionError(view)
                } else {
                    // Module id for the goal type; -3 when no debt relief offer is available
                    val moduleId: Int = when (type) {
                        "CREDIT_USAGE" -> 0
                        "NEW_CARD_SCORE_INCREASE" -> 5
                        "NEW_CC_SCORE_OVER_TIME" -> 8
                        "NEGATIVE_MARKS" -> 4
                        "CREDIT_FOUNDATION" -> 2
                        "REWARDS" -> 1
                        "HIGHER_CREDIT_LIMIT" -> 3
                        "DEBT_RELIEF" -> {
                            // For "DEBT_RELIEF" the list is fetched twice, once here and again for
                            // showMyActions below.
                            if (findDebtReliefItem() != null) {
                                21
                            } else {
                                -3
                            }
                        }

                        "CREDIT_REPAIR_EXPERT" -> 48879
                        else -> {
                            // The early return skips the shared hideLoading at the end, so loading
                            // must be hidden here.
                            showUnknownActionError(view)
                            view.hideLoading()
                            return@launch
                        }
                    }
                    // findDebtReliefItem is evaluated for every recognised title, not only
                    // "DEBT_RELIEF", so any title can receive a non-null item.
                    view.showMyActions(
                        moduleId, findDebtReliefItem(),
                        if ("CREDIT_FOUNDATION" == type) {
                            // "CREDIT_FOUNDATION" is the only title shown without the partner
                            // disclaimer.
                            null
                        } else {
                            partnerDisclaimer
                        },
                        dorbeRa
                    )
                }
            }

            view.hideLoading()
            // hideProgress is called only when the view reports it is loaded.
            if (view.isLoaded()) {
                view.hideProgress()
            }
        }
    }

    /**
     * Shows the default error message with a null first argument.
     */
    fun onUiError() {
        execute { view, _ ->
            view.showErrorMessage(
                null,
                stringProvider.getString(R.string.default_error_msg)
            )
        }
    }

    /**
     * Shows the tooltip text through showError; disclaimerName does not affect the result.
     */
    fun onPartnerDisclaimerClicked(tooltipText: String, disclaimerName: String? = null) {
        execute { view, _ ->
            view.showError(tooltipText)
        }
    }


    /**
     * Toggles the saved state: the analytics click type reflects the action taken, so a saved card
     * logs "Unsave Card" and is deleted, an unsaved one logs "Save Card" and is saved.
     */
    fun onSaveOfferClick(data: CreditCardDataItem) {
        execute { view, _ ->
            analyticsComposer.sendClickEventCreditCards(
                clickType = if (data.creditCard.savedCard) "Unsave Card" else "Save Card",
                pageName = view.getContainerName(),
                offerProperties = data.offerProperties
            )

            if (!data.creditCard.savedCard) {
                // A null product key or approval odds is sent as an empty string.
                val productKey = data.creditCard.productKey ?: ""
                val observedApprovalOdds = data.creditCard.observedApprovalOdds ?: ""

                val isSuccess = savedOfferFeatureDelegate.saveOffer(
                    productKey, "CREDIT_CARD", observedApprovalOdds
                ).isSuccess
                // Saving sets the card to saved only if the call succeeded; on failure it stays
                // unsaved.
                onSaveOfferAPISuccess(data, isSuccess)
            } else {
                val productKey = data.creditCard.productKey ?: ""
                val isDeleted = savedOfferFeatureDelegate.deleteSavedOffer(
                    productKey, "CREDIT_CARD"
                ).isSuccess
                // Inverted because the argument means "is saved": a successful delete gives false,
                // a failed delete leaves the card marked saved.
                onSaveOfferAPISuccess(data, !isDeleted)
            }
        }
    }

    /**
     * Updates both the card's and the offer properties' saved flags so they agree, then re-renders
     * the card.
     */
    private fun onSaveOfferAPISuccess(data: CreditCardDataItem, isSaved: Boolean) {
        execute { view, _ ->
            data.creditCard.savedCard = isSaved
            data.offerProperties.saved = isSaved
            view.showCreditCard(data)
        }
    }

    /**
     * Forwards the chosen debt relief item to the view.
     */
    override fun onApplyNow(debtReliefItemV2: DebtReliefItemV2) {
        execute { view, _ ->
            view.onDebtReliefClicked(debtReliefItemV2)
        }
    }
}
