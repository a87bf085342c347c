/*
 * Coordinates the PIN screens inside one child container, driven by the presenter. On first attach
 * the presenter calls onPinSet or onPinCancelled to show the change or set screen. Each
 * SetCashPinFragment reports the entered pin back through onSetPinCompleted. The presenter answers
 * with showPinError for the confirm step, showPinScreen or navigateToPinScreen to restart with an
 * error, or onBackPressed on success.
 */
package com.calravex.ui.cash.pin.coordinator

import androidx.annotation.StringRes
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.pin.CashPinArgData
import com.calravex.ui.cash.pin.CashPinScreenType
import com.calravex.ui.cash.pin.set.SetCashPinFragment
import com.calravex.ui.cash.pin.updated.CashPinUpdatedFragment
import com.calravex.ui.cash.pin.updated.PinUpdatedArgData
import app.binding.PinCoordinatorBinding
import app.ui.base.LoadingView

class CashPinCoordinatorFragment :
  CashMvpFragment<CashPinCoordinatorPresenter, PinCoordinatorBinding>(PinCoordinatorBinding::inflate),
  PinCoordinatorView,
  SetCashPinFragment.OnSetPinCompletedListener {

  override fun onPinSet() = showScreen(CashPinArgData.FACTORY.changePin())

  override fun showPinError(enteredPin: String) {
    // successScreenName comes from the coordinator's own data, not from the screen just completed.
    showScreen(CashPinArgData.FACTORY.confirmPin(enteredPin, data.successScreenName))
  }

  override fun navigateToPinScreen(screenType: CashPinScreenType, errorStr: String) {
    showScreen(CashPinArgData.FACTORY.forScreen(screenType, errorStr))
  }

  override fun showPinScreen(screenType: CashPinScreenType, @StringRes messageRes: Int) {
    showScreen(CashPinArgData.FACTORY.forScreen(screenType, getString(messageRes)))
  }

  override fun onSetPinCompleted(cardPin: String, screenType: CashPinScreenType) {
    presenter.onPinSubmitted(cardPin, screenType)
  }

  override fun onPinCancelled() = showScreen(CashPinArgData.FACTORY.setPin())

  /**
   * Reached on a successful submission; it opens the updated screen titled with the coordinator's
   * success name string.
   */
  override fun onBackPressed() {
    openFragment(CashPinUpdatedFragment.newInstance(PinUpdatedArgData(getString(data.successScreenName))))
  }

  override fun getLoadingView(): LoadingView = binding.pageLoadLayout

  /**
   * The parameter shadows the coordinator's data; replace keeps one PIN screen in the container,
   * each step being a fresh fragment.
   */
  private fun showScreen(data: CashPinArgData) {
    childFragmentManager
      .beginTransaction()
      .replace(R.id.fragmentContainerLayout, SetCashPinFragment.Factory.newInstance(data))
      .commit()
  }

  override fun createPresenter(): CashPinCoordinatorPresenter =
    activityComponent.providePinCoordinator()

  companion object FACTORY {
    fun create() = CashPinCoordinatorFragment()
  }
}
