/*
 * Drives the card management screen. On the first attach it loads the card info and, for users who
 * are not Plus, the cash profile used for the fee message. Button handlers receive the card view's
 * frozen and PIN flags. They either act on the view through executeIf or start a
 * CashCardRepository request whose callback receives both the result and the view. Card requests
 * use subscribeWithRetry and the fee profile uses subscribeSingleQueued, both bound to this
 * presenter.
 */
package com.calravex.ui.cash.managecard

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.CashCardInfo
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.util.toOrdinalString
import com.calravex.util.extensions.isPlus
import com.stack.api.swagger.models.CardDetailsResponse
import com.stack.api.swagger.models.InlineResponse2001
import com.stack.api.swagger.models.ManageCardsResponseCard
import analytics.AnalyticsComposer
import app.analytics.events.ModuleSeenEvent
import app.bankdata.CashCardRepository
import app.bankdata.CashProfileNetworkInteractor
import providers.LocalUserProvider
import providers.StringProvider
import app.cashback.subscribeSingleQueued
import app.cashback.subscribeWithRetry
import app.mvp.view.PresenterHolder
import javax.inject.Inject

/**
 * Presenter for Manage Debit Card
 */
class ManageCardPresenter @Inject constructor(private val manageCardInteractor: CashCardRepository,
                          private val cashNetworkInteractor: CashProfileNetworkInteractor,
                          private val analyticsComposer: AnalyticsComposer,
                          private val stringProvider: StringProvider,
                          private val localUserProvider: LocalUserProvider) : BasePresenter<ManageCardView>() {
    override fun onAttach(view: ManageCardView, isFirstAttach: Boolean, isFragmentRecreated: Boolean) {
        attachView(view as ManageCardView, isFirstAttach, isFragmentRecreated)
    }

    fun attachView(view : ManageCardView, isFirstAttach : Boolean, isFragmentRecreated : Boolean) {
        super.onAttach(view, isFirstAttach, isFragmentRecreated)

        // Loading only on the first attach keeps a re-attached view from starting a second card
        // load.
        if (isFirstAttach) {
            manageCardInteractor.loadCardInfo().subscribeWithRetry(this) {
                cardInfo, manageCardView ->
                applyCardInfo(cardInfo, manageCardView)
            }
        }
    }

    fun onChangePinClick(isFrozen: Boolean) = executeIf {
        applyPinChangeFlow(isFrozen, it)
    }

    /**
     * A frozen card shows the activate dialog instead of the PIN. Otherwise a hidden PIN is
     * fetched and shown, and a shown one is hidden again.
     */
    fun onPinViewClick(isFrozen: Boolean, isPinVisible: Boolean) {
        if (isFrozen) {
            executeIf {
                applyShowFees(it)
            }
            return
        }

        if (!isPinVisible) {
            // The PIN is fetched from the card status each time it is revealed and is not kept in
            // the presenter.
            manageCardInteractor.fetchCardStatus().subscribeWithRetry(this) { status, manageCardView ->
                applyShowPin(status, manageCardView)
            }

        } else {
            executeIf {
                applyClearCard(it)
            }
        }
    }

    /**
     * isFrozen is the state before the tap, and the view is first reset to the frozen look. A
     * frozen card then loads its details, which updateCardDetails marks ACTIVE, while an unfrozen
     * card loads the profile and is marked INACTIVE.
     */
    fun onFreezeToggle(isFrozen: Boolean) {
        executeIf {
            applyResetCardView(it)
        }

        if (isFrozen) {
            loadCardDetails()

        } else {
            loadCardStatus()
        }
    }

    private fun applyCardInfo(cardInfo: CashCardInfo, manageCardView: ManageCardView) {
        // The fee request starts before the card is shown, but its result is applied later in its
        // own callback.
        loadAccountFeeInfo()
        manageCardView.showCardInfo(cardInfo)
    }

    private fun loadCardDetails() {
        manageCardInteractor.loadPhysicalCardDetails().subscribeWithRetry(this) {
            cardDetailsResponse, manageCardView ->
            applyCardDetails(cardDetailsResponse, manageCardView)
        }
    }

    private fun loadCardStatus() {
        // The Unit result carries no data, so the callback only marks the card INACTIVE.
        manageCardInteractor.loadProfileAfterManageCards().subscribeWithRetry(this) { profile, manageCardView ->
            applyInactiveStatus(profile!!, manageCardView)
        }
    }

    private fun loadAccountFeeInfo() {
        // A null current user makes this comparison false, so the profile is still fetched and
        // only Plus users skip the fee block.
        if (localUserProvider.getCurrentUser()?.isPlus() == true) return

        cashNetworkInteractor.fetchCashProfile().subscribeSingleQueued(this) { profileInfo, manageCardView ->
            applyAccountFeeInfo(profileInfo, manageCardView)
        }
    }

    private fun applyPinChangeFlow(isFrozen: Boolean, manageCardView: ManageCardView) {
        if (isFrozen) {
            // A frozen card gets only the activate dialog, and otherwise the card view is set to
            // frozen styling before the PIN flow starts.
            manageCardView!!.showCardActivate()
        } else {
            manageCardView!!.showCardFreeze()
            manageCardView.showCardPin()
        }
    }

    private fun applyShowPin(cardStatusInfo: InlineResponse2001, manageCardView: ManageCardView) {
        val pin = cardStatusInfo.cardPin
        manageCardView!!.showCardError(pin)
    }

    private fun applyShowFees(manageCardView: ManageCardView) {
        manageCardView!!.showCardActivate()
    }

    private fun applyResetCardView(manageCardView: ManageCardView) {
        manageCardView!!.showCardFreeze()
    }

    private fun applyClearCard(manageCardView: ManageCardView) {
        manageCardView!!.clearCardPin()
    }


    private fun applyInactiveStatus(profile: Unit, manageCardView: ManageCardView) {
        manageCardView!!.updateCardStatus(ManageCardsResponseCard.StatusEnum.INACTIVE)
    }

    private fun applyCardDetails(cardDetailsRespone: CardDetailsResponse, manageCardView: ManageCardView) {
        manageCardView!!.updateCardDetails(cardDetailsRespone)
    }


    private fun applyAccountFeeInfo(profileInfo: CashProfileInfo, manageCardView: ManageCardView) {
        // Neither the analytics event nor any fee text is produced until the first funding has
        // been received.
        if (!profileInfo.receivedFirstFund) return

        analyticsComposer.track(ModuleSeenEvent(
            stringProvider.getString(R.string.manage_card_screen_name),
            "Account Fees Information", "Banking"))

        val calendar = profileInfo.receivedFirstFundDate
        var message = ""
        // apply returns its non-null receiver, so the run branch executes only when
        // receivedFirstFundDate is null.
        calendar?.apply {
            val dayOfMonth = dayOfMonth
            // Days 29 to 31 use the last-days text with an extra raw day argument. For example,
            // day 30 passes toOrdinalString(30) and 30, while day 15 passes only
            // toOrdinalString(15).
            if (dayOfMonth > 28){
                message = stringProvider.getFormattedString(R.string.cash_account_fees_text_lastdays,
                        toOrdinalString(dayOfMonth), dayOfMonth)
            } else {
                message = stringProvider.getFormattedString(R.string.cash_account_fees_text_default,
                        toOrdinalString(dayOfMonth))
            }
        } ?: run {
            message = stringProvider.getString(R.string.cash_account_fees_text_nofunddate)
        }

        manageCardView!!.showCardLimit(message)
    }
}
