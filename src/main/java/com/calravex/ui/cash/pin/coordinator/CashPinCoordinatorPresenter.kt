/*
 * Holds the PIN set-and-confirm logic behind the coordinator view. The first entry, from a set or
 * change screen, is stored and the view moves to the confirm step. The second entry must equal it
 * before the pin is sent to PinRepository. Mismatches and server errors send the view back to the
 * screen type captured on first attach, with a message.
 */
package com.calravex.ui.cash.pin.coordinator

import android.content.Context
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.pin.CashPinScreenType
import app.bankdata.PinRepository
import app.cashback.disposeOnRecreate
import common.exhaustive
import app.cashback.withLoadView
import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import network.error.ErrorResponse2
import network.error.ErrorDetails
import javax.inject.Inject

class CashPinCoordinatorPresenter @Inject constructor(
  private val context: Context,
  private val pinCoordinatorInteractor: PinRepository
) :
  BasePresenter<PinCoordinatorView>() {

  /**
   * Set in onAttach on view creation and reused to restart the flow after a mismatch or error.
   */
  private lateinit var firstScreenType: CashPinScreenType
  /**
   * Example: a first entry of 1234 is stored; confirming with 1243 fails the match and restarts on
   * firstScreenType with the mismatch message.
   */
  private var temporaryPin: String = ""

  override fun onAttach(view: PinCoordinatorView, createView: Boolean, viewCreated: Boolean) {
    super.onAttach(view, createView, viewCreated)
    // Only on creation, so a reattach does not restart the flow.
    if (createView) {
      firstScreenType = view.data.screenType
      when(firstScreenType) {
        CashPinScreenType.CHANGE_PIN -> view.onPinSet()
        else -> view.onPinCancelled()
      }
    }
  }

  fun onPinSubmitted(cardPin: String, screenType: CashPinScreenType) {
    when (screenType) {
      CashPinScreenType.SET_PIN,
      CashPinScreenType.CHANGE_PIN -> {
        temporaryPin = cardPin
        executeWhen { it.showPinError(temporaryPin) }
      }
      CashPinScreenType.CONFIRM_PIN -> {
        if (temporaryPin == cardPin) {
          executeWhen { requestPinCheck(cardPin) }
        } else {
          executeWhen { it.showPinScreen(firstScreenType, R.string.common_pin_mismatch_error_msg) }
        }
      }
    }.exhaustive
  }

  private fun requestPinCheck(pin: String) =
    pinCoordinatorInteractor.submitCardPin(pin)
      .withLoadView(this)
      .subscribe(::handlePinResult)
      .disposeOnRecreate(this)

  private fun handlePinResult(result: CashCardState<*, ErrorDetails>) =
    when (result) {
      is ValueWrapper -> {
        executeWhen { it.onBackPressed() }
      }
      is CashCardError -> {
        executeWhen { view ->
          val error = (result.error as ErrorResponse2).userFriendlyMessage.resolve(context)
          if (error.isBlank()) {
            view.showPinScreen(firstScreenType, R.string.server_default_error)
          } else {
            view.navigateToPinScreen(firstScreenType, error)
          }
        }
      }
    }
}
