/*
 * Custom card view that shows a physical card's number, expiry, CVV and PIN, either masked or in
 * full, plus whether the card is frozen. Callers pass a CashCardInfo to setCardState, which stores
 * it before delegating to the CardWithDetailsView default. The state methods, updateCardDetails
 * and updateCardStatus all read that stored info, so setCardState must run first. Layout inflation
 * waits until binding is first touched.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.PhysicalCardDetailsBinding
import com.calravex.R
import com.calravex.sdk.model.CashCardInfo
import com.calravex.util.CardWithDetailsView
import com.calravex.util.addSpaceAfterFourCharacters
import com.stack.api.swagger.models.CardDetailsResponse
import com.stack.api.swagger.models.ManageCardsResponseCard

class PhysicalCardWithDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CardWithDetailsView {

    /**
     * Inflated and attached to this view on first access, so no child view exists until some
     * method reads binding.
     */
    private val binding by lazy { inflateBinding() }

    /**
     * Reading this before setCardState assigns it throws UninitializedPropertyAccessException,
     * which makes every state method depend on that first call.
     */
    lateinit var cardInfo: CashCardInfo
        private set

    private fun inflateBinding(): PhysicalCardDetailsBinding {
        return PhysicalCardDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun updateTitle() {
        // The header is filled from the card response's last four digits, not from the full number
        // in cardDetails.
        binding.sectionHeaderText.text = context.getString(R.string.manage_card_section_title, cardInfo.cardResponse.lastFourDigits)
    }

    private fun showCardNumber(cardNumber: String) {
        binding.apply {
            cardNumberView.updateCopyButton(true, true)
            // The copy action gets the raw number, while the visible body gets the version
            // formatted by addSpaceAfterFourCharacters.
            cardNumberView.copyContent = cardNumber
            cardNumberView.setBody(cardNumber.addSpaceAfterFourCharacters())
        }
    }

    private fun setHiddenDetails(lastFourDigits: String) {
        binding.apply {
            // Copying is switched off while masked, so the placeholder text can't be copied.
            cardNumberView.updateCopyButton(false)
            cardNumberView.setBody(resources.getString(R.string.card_number_hidden_value) + " " + lastFourDigits)
            expiryDateView.setBody(resources.getString(R.string.card_expiry_hidden_value))
            cvvView.setBody(resources.getString(R.string.card_cvv_hidden_value))
        }
    }

    fun clearPin() = binding.cardPinView.showHiddenPin()
    fun isPinShown(): Boolean = !binding.cardPinView.isPinHidden()
    fun setPin(pin: String) = binding.cardPinView.showPin(pin)
    override fun isCardFrozen(): Boolean = binding.cardView.isFrozen
    override fun setCardState(cardInfo: CashCardInfo) {
        // Stored before the super call so the stored info is current when the default
        // implementation runs.
        this.cardInfo = cardInfo
        super.setCardState(cardInfo)
    }

    fun setOnClickChangePinButtonListener(l: (View) -> Unit) {
        binding.cardPinView.setChangePinButtonListener(l)
    }

    fun setOnClickListenerFreezeUnfreezeButton(listener: (View) -> Unit) {
        binding.cardView.setOnClickListenerFreezeUnfreezeButton(listener)
    }

    fun setOnClickViewPinButtonListener(l: (View) -> Unit) {
        binding.cardPinView.setViewPinButtonListener(l)
    }

    override fun showStateActiveDetailsHidden() {
        binding.cardView.setFrozen(false)
        setHiddenDetails(cardInfo.cardResponse.lastFourDigits)
    }

    override fun showStateActiveDetailsShown() {
        binding.apply {
            cardView.setFrozen(false)
            // Needs cardDetails to be non-null here; a null value at this point throws on the !!
            // access.
            showCardNumber(cardInfo.cardDetails!!.cardNumber)
            expiryDateView.setBody(cardInfo.cardDetails!!.expiry)
            cvvView.setBody(cardInfo.cardDetails!!.cvv)
        }
    }

    override fun showStateFrozen() {
        binding.cardView.setFrozen(true)
        setHiddenDetails(cardInfo.cardResponse.lastFourDigits)
    }

    override fun updateCardDetails(response: CardDetailsResponse?) {
        // A null response is stored as it is, and the title and state are then refreshed from the
        // updated info.
        cardInfo.cardDetails = response
        updateTitle()
        setCardState(cardInfo)
    }

    override fun updateCardStatus(newStatus: ManageCardsResponseCard.StatusEnum) {
        // Changes the status on the shared info object, then re-applies the state so the view
        // follows the new status.
        cardInfo.setStatus(newStatus)
        setCardState(cardInfo)
    }
}
