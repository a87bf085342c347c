/*
 * Shows the debit card screen and forwards button taps to ManageCardPresenter, passing the card
 * view's current frozen and PIN-shown flags. The presenter answers through the ManageCardView
 * methods below, which redraw the card view, start the PIN flow or open the unfreeze dialog.
 * Loading and messages share one layout, messageLoadLayout. The card view is made visible only by
 * showCardInfo, and the fees block is shown only by showCardLimit.
 */
package com.calravex.ui.cash.managecard

import android.os.Bundle
import android.view.View
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.FragmentCashManageCardBinding
import com.calravex.sdk.model.CashCardInfo
import com.calravex.ui.cash.pin.CashPinArgData
import com.calravex.ui.cash.pin.CashPinFlowInfo
import com.stack.api.swagger.models.CardDetailsResponse
import com.stack.api.swagger.models.ManageCardsResponseCard
import app.dialog.UnfreezeCardDialog
import app.ui.base.LoadingView
import messages.ui.MessageView

internal class ManageCardFragment : CashMvpFragment<ManageCardPresenter, FragmentCashManageCardBinding>(FragmentCashManageCardBinding::inflate), ManageCardView {

    override fun getLoadingView(): LoadingView? = binding.messageLoadLayout

    override fun getMessageView(): MessageView? = binding.messageLoadLayout

    /**
     * The presenter is obtained from the activity component's provideManageCardComponent, not
     * constructed here.
     */
    override fun createPresenter(): ManageCardPresenter {
        return activityComponent.provideManageCardComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each handler reads the card view's flags when tapped, so the presenter gets the state as
        // it is at that moment.
        setupListeners()
    }

    private fun setupListeners() {
        binding.cardWithDetailsView.setOnClickViewPinButtonListener { onPinViewClick(it) }
        binding.cardWithDetailsView.setOnClickListenerFreezeUnfreezeButton  { onFreezeToggleClick(it) }
        binding.cardWithDetailsView.setOnClickChangePinButtonListener { onChangePinClick(it) }
    }

    private fun onPinViewClick(view: View) {
        presenter.onPinViewClick(
            binding.cardWithDetailsView.isCardFrozen(),
            binding.cardWithDetailsView.isPinShown()
        )
    }

    private fun onFreezeToggleClick(view: View) {
        presenter.onFreezeToggle(binding.cardWithDetailsView.isCardFrozen())
    }

    private fun onChangePinClick(view: View) {
        presenter.onChangePinClick(binding.cardWithDetailsView.isCardFrozen())
    }

    override fun showCardInfo(info: CashCardInfo) {
        binding.cardWithDetailsView.setCardState(info)
        binding.cardWithDetailsView.updateCardDetails(info.cardDetails)
        // The view becomes visible only after its state and details have been applied.
        binding.cardWithDetailsView.visibility = View.VISIBLE
    }

    override fun showCardPin() {
        // This starts the separate PIN flow in change-PIN mode and does not display a PIN on this
        // screen.
        startFlow(CashPinFlowInfo(CashPinArgData.FACTORY.changePin()))
    }

    override fun updateCardStatus(newStatus: ManageCardsResponseCard.StatusEnum) {
        binding.cardWithDetailsView.updateCardStatus(newStatus)
    }

    override fun updateCardDetails(cardDetailsRespone: CardDetailsResponse) {
        binding.cardWithDetailsView.updateCardDetails(cardDetailsRespone)
        // Newly drawn details are treated as an active card, so the status is set to ACTIVE right
        // after.
        updateCardStatus(ManageCardsResponseCard.StatusEnum.ACTIVE)
    }

    override fun showCardFreeze() {
        binding.cardWithDetailsView.showStateFrozen()
    }

    /**
     * This puts the fetched PIN string into the card view, despite the method's name.
     */
    override fun showCardError(pin: String) {
        binding.cardWithDetailsView.setPin(pin)
    }

    override fun clearCardPin() {
        binding.cardWithDetailsView.clearPin()
    }

    override fun showCardActivate() {
        // A new dialog instance is built on every call.
        UnfreezeCardDialog(requireContext()).showDialog()
    }

    /**
     * The text arrives already formatted from the presenter, and the fees block is revealed before
     * it is filled.
     */
    override fun showCardLimit(text: String) {
        binding.cardFeesLayout.visibility = View.VISIBLE
        binding.accountFeesText.text = text
    }

    companion object FACTORY {
        fun create(): ManageCardFragment {
            return ManageCardFragment()
        }
    }
}
