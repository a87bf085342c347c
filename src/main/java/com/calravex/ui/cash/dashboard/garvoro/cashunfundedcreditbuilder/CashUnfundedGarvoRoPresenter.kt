package com.calravex.ui.cash.dashboard.garvoro.cashunfundedcreditbuilder

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class CashUnfundedGarvoRoPresenter @Inject constructor() : BasePresenter<CashUnfundedGarvoRoView>() {

  /**
   * Called when the user taps the add money button; asks the view to show the add money dialog.
   */
  fun tapOnAddMoneyButton() {
    // The presenter only forwards the tap; showing the dialog is left to the view.
    executeIf {
      it.showAddMoneyDialog()
    }
  }
}
