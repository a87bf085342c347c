package com.calravex.ui.profile

import app.creditcards.ActionHandler
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.ui.credit.offers.personalloanprequalprompt.PersonalLoanJaldelinPromptFragment
import com.calravex.ui.creditDebt.CreditUtilizationPayOffView
import com.calravex.ui.fragments.PersonalLoanCoordinatorFragment
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialog
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.accountMixGrade.ModifyIncomeState
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewItem
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.premiumfeatures.PremiumFeaturesProfileItem
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.mapOfNotBlank
import creditmanager.CreditManagerActions
import creditmanager.LinkBannerCallbacks
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import grades.GradeListener
import toolbar.FragmentListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import strings.ResourceManager

class OverviewRedesignViewModel(
    private val profileUseCase: ProfileUseCase,
    private val bureauScoresUseCase: BureauScoresUseCase,
    private val resources: ResourceManager,
    private val currentDataUseCase : CurrentDataUseCase,
    private val analyticsTracker: AnalyticsTracker,
    ) : ViewModel(),
        FragmentListener,
        EditIncomeAlertDialogClickListeners,
        FreeTrialInstructionDialogListeners,
        InstructionDialogClickListener,
        CreditReportClickListeners,
        EditInterestClickListener, CreditManagerActions, LinkBannerCallbacks, ProfileListener, ActionHandler,
        GradeListener,
        CreditCardReviewListener,
        CreditUtilizationPayOffView,
        CustomLinkClickListener,
        BuyNowPayLaterClickListeners, FooterViewClickListeners, StringValueCallback {

    private val screenName : String = OverviewRedesignFragment::class.java.name

    private var initialized = false

    private var hasLoaded = false

    private var lastClickType : String? = null

    private var selectedCreditFactor: CreditFactor? = null

    private val _state: MutableStateFlow<OverviewState> = MutableStateFlow(OverviewState())

    private val modifyIncomeStateFlow = MutableStateFlow<ModifyIncomeState?>(null)

    fun onResume(isVisible: Boolean, resetPersonalLoanPrompt: Boolean, refreshBureauScores: Boolean) {
        // Visibility is handled first, so hidden/visible bookkeeping runs before any reload that
        // this resume may start.
        if (!isVisible) {
            onBecameHidden()
        } else {
            onBecameVisible()
        }
        // Premium content is refreshed only when initialized is true. It is cleared further down,
        // so a later resume skips this unless something sets it again.
        if (initialized) {
            handleAction(ProfileAction.SetLoading(true))
            viewModelScope.launch {
                val items = profileUseCase.loadPremiumItems(true)
                // Loading is cleared before the emptiness check. An empty result still ends the
                // spinner and leaves the shown items untouched.
                handleAction(ProfileAction.SetLoading(false))
                if (items.isNotEmpty()) {
                    val currentItems = _state.value.items
                    // Copy the freshly loaded premium content into the items already on screen
                    if (usesHorizontalItems()) {
                        // In horizontal mode only the inner item list is copied onto the item
                        // already shown. Nothing changes if either side lacks a horizontal
                        // recycler item.
                        val loadedItem = items.firstOrNull { isHorizontalRecyclerItem(it) }
                        if (loadedItem != null) {
                            val shownItem = currentItems.firstOrNull { isHorizontalRecyclerItem(it) }
                            if (shownItem != null) {
                                (shownItem as HorizontalRecyclerViewItem).items = (loadedItem as HorizontalRecyclerViewItem).items
                            }
                        }
                    } else {
                        // Expects the first loaded item to be a PremiumFeaturesProfileItem. Any
                        // other type makes this cast throw.
                        val premiumCTAModel = (items[0] as PremiumFeaturesProfileItem).premiumCTAModel
                        val shownItem = currentItems.firstOrNull { it is PremiumFeaturesProfileItem }
                        if (shownItem != null) {
                            (shownItem as PremiumFeaturesProfileItem).premiumCTAModel = premiumCTAModel
                        }
                    }
                    _state.value = _state.value.copy(items = currentItems)
                }
            }
        }
        // A click type stored earlier is replayed once and then cleared, so the next resume does
        // not repeat it.
        lastClickType?.let {
            handleClickType(it)
            lastClickType = null
        }
        selectedCreditFactor?.let {
            launchExclusively { loadFactorDetails(it) }
        }
        if (hasLoaded) {
            launchExclusively { reload() }
        }
        _state.value.activeFactor?.let {
            launchExclusively { loadFactorDetails(it) }
        }
        analyticsTracker.trackScreenView(ScreenViewEvent(screenName))
        // Reset after the premium refresh check above, so that check sees the value held on entry
        // to this resume.
        initialized = false
        refreshScreen()
        // Clears the prompt's shown flag and re-enables the coordinator before re-checking, so the
        // personal loan prompt may appear again.
        if (resetPersonalLoanPrompt) {
            PersonalLoanJaldelinPromptFragment.setPromptDisplayed(false)
            PersonalLoanCoordinatorFragment.setPromptEnabled(true)
            launchExclusively { sendAction(ProfileAction.CheckPersonalLoanPrompt) }
        }
        if (refreshBureauScores) {
            viewModelScope.launch {
                val scores = bureauScoresUseCase.getBureauScores()
                // A null result keeps the bureau scores already in state.
                if (scores != null) {
                    handleAction(ProfileAction.UpdateBureauScores(scores), false)
                }
            }
        }
    }

    override fun onAddDataClicked() {
        handleEvent(ProfileEvent.AddDataClicked(null))
    }

    override fun onArrowDownClicked() {
        handleEvent(ProfileEvent.DefaultEvent)
    }

    override fun onBuyNowPayLaterTooltipClicked() {
        analyticsTracker.trackEvent(ClickEvent2("Buy Now Pay Later Tooltip", screenName, "Not Applicable"))
        // The disclaimer text holds a "#bnplLink" placeholder that is swapped for the link string.
        val disclaimer = resources.getString(R.string.buy_now_pay_later_disclaimers_tradeline_card_text).replace(
            "#bnplLink", resources.getString(R.string.buy_now_pay_later_links_bnpl_link)
        )

        handleAction(ProfileAction.ShowTooltip(disclaimer))
    }

    /**
     * User clicked cancel on the interest rate dialog
     */
    override fun onCancelClicked() {
        handleEvent(ProfileEvent.OnEditInterestCancelled)
    }

    override fun onContinueFreeTrialInstructionClicked() {
        handleAction(ProfileAction.ContinueFreeTrial)
    }

    override fun onEditClicked(value: String) {
        handleEvent(ProfileEvent.OnEditAprClicked(value, resources.getString(R.string.purchase_interest_rate)))
    }

    override fun onEditIncomeCancelClick(dialog: EditIncomeAlertDialog) {
        analyticsTracker.trackEvent(ClickEvent2("Navigation", screenName, mapOfNotBlank(), "Not Applicable"))
        // Set back to null right away. StateFlow ignores assigning a value equal to the current
        // one, so the next dismiss still counts as a change.
        modifyIncomeStateFlow.value = ModifyIncomeState.DISMISS_ALERT_DIALOG
        modifyIncomeStateFlow.value = null
        dialog.dismiss()
    }

    override fun onEditIncomeSubmitClick(modifyIncomeState : ModifyIncomeState, income: Int, dialog: EditIncomeAlertDialog) {
        analyticsTracker.trackEvent(ClickEvent2("Navigation", screenName, mapOfNotBlank(), "Not Applicable"))
        modifyIncomeStateFlow.value = ModifyIncomeState.DISMISS_ALERT_DIALOG
        modifyIncomeStateFlow.value = null
        // Loading is shown before the coroutine starts. Income is saved first, then the account
        // mix factor is recomputed from it.
        handleAction(ProfileAction.SetLoading(true))

        viewModelScope.launch {
            currentDataUseCase.updateIncome(modifyIncomeState, income)
            updateFactor(CreditFactor.ACCOUNT_MIX)
        }
        dialog.dismiss()
    }

    override fun onEditInterestClicked() {
        handleEvent(ProfileEvent.OnEditInterestClicked(resources.getString(R.string.interest_rate_camelcase)))
    }

    override fun onInstructionDialogContinueClick() {
        handleAction(ProfileAction.ContinueInstructions)
    }

    override fun onLinkClick(
        clickType: FooterClickType,
        webUrl: String
    ) {
        trackFooterClick(clickType)
        handleAction(ProfileAction.OpenUrl(webUrl))
    }

    override fun onLinkClicked(text: String) {
        // The clicked text is matched against localized resource strings. The dispute text opens
        // the dispute text kept in state.
        if (text == resources.getString(R.string.overview_redesign_account_details_interstitial_notification_description_dispute)){
            onTextClicked(_state.value.disputeText)
        // Service center and DSS links open the DSS tiles page
        } else if (text == resources.getString(R.string.overview_redesign_account_details_interstitial_notification_description_service_center) ||
            text == resources.getString(R.string.common_url_dss)) {

            // Opens the page given by the resource id. The first argument is empty.
            handleAction(
                ProfileAction.OpenWebPage(
                    "",
                    R.string.profile_today_credit_tools_dsstiles_all_options_url,
                    true
                )
            )
        } else {
            // Any text that matches none of the strings above is opened as a URL.
            handleAction(ProfileAction.OpenUrl(text))
        }
    }

}
