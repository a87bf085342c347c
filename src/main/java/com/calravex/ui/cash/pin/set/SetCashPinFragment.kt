/*
 * Runs one PIN entry step (set, confirm or change). On first attach the presenter passes the
 * argument data to showPinPrompt, which sets the toolbar title and the number pad's mode and
 * message. When the pad reports a full PIN, the PIN and the argument screen type go to the parent
 * fragment. That parent must implement OnSetPinCompletedListener, because the listener is bound in
 * onViewCreated.
 */
package com.calravex.ui.cash.pin.set

import android.os.Bundle
import android.view.View
import common.exhaustive
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.PinBinding
import com.calravex.ui.cash.pin.CashPinArgData
import com.calravex.ui.cash.pin.CashPinScreenType
import util.callback.TextCallback

class SetCashPinFragment :
    CashMvpFragment<SetCashPinPresenter, PinBinding>(PinBinding::inflate),
    TextCallback,
    SetPinView {

    companion object Factory {
        /**
         * The arguments stored here are read back later as data, which supplies screenType in
         * onTextReceived.
         */
        fun newInstance(argData: CashPinArgData): SetCashPinFragment {
            val fragment: CashBaseFragment<*> = SetCashPinFragment()
            return with(fragment) { attachArguments(this, argData) } as SetCashPinFragment
        }
    }

    override fun createPresenter(): SetCashPinPresenter {
        return activityComponent.providePinSetComponent()
    }

    override fun showPinPrompt(
        titleResId: Int,
        pinScreenType: CashPinScreenType,
        errorMsg: String
    ) {
        // Because this when is used as a value, a new CashPinScreenType entry will not compile
        // until it has a title here; for example, CONFIRM_PIN maps to the confirm title.
        val titleRes = when (pinScreenType) {
            CashPinScreenType.SET_PIN -> R.string.set_card_pin_nav_title
            CashPinScreenType.CONFIRM_PIN -> R.string.confirm_card_pin_nav_title
            CashPinScreenType.CHANGE_PIN -> R.string.change_card_pin_nav_title
        }
        setToolbarTitle(titleResId, titleRes).exhaustive

        binding.pinNumPadView.pinScreenType = pinScreenType
        binding.pinNumPadView.showMessage(errorMsg)
    }

    override fun onTextReceived(pin: String) {
        // The screen type comes from the fragment's arguments, not from the value last passed to
        // showPinPrompt.
        onSetPinCompletedListener.onSetPinCompleted(pin, data.screenType)
    }

    private lateinit var onSetPinCompletedListener: OnSetPinCompletedListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast throws if there is no parent fragment or the parent does not implement the
        // listener.
        this.onSetPinCompletedListener = parentFragment as OnSetPinCompletedListener
        // The pad calls back into onTextReceived, so a PIN can only arrive after the listener
        // above is set.
        binding.pinNumPadView.onPinCompletedListener = this
    }

    interface OnSetPinCompletedListener {
        fun onSetPinCompleted(pin: String, screenType: CashPinScreenType)
    }
}
