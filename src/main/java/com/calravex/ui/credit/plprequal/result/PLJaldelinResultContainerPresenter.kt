/*
 * Picks the error or results screen once, when the view first attaches, from the response the
 * interactor returns; the choice is not revisited on later attaches.
 */
package com.calravex.ui.credit.plprequal.result

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.JaldelinProvider as PLJaldelinInteractor
import javax.inject.Inject

class PLJaldelinResultContainerPresenter @Inject constructor(private val interactor: PLJaldelinInteractor)
    : BasePresenter<PLJaldelinResultView>() {

  override fun onAttachFirst(view: PLJaldelinResultView) {
    // The base presenter's first-attach handling runs before a screen is chosen.
    super.onAttachFirst(view)

    // Only an explicit unsuccessful response shows the error screen; no response shows the results
    val response = interactor.getJaldelinResponse()
    if (response != null && !response.isSuccess) {
      // Both branches go through executeWhen rather than calling the passed view directly.
      executeWhen { it.showJaldelinError() }
    } else {
      executeWhen { it.showJaldelinResult() }
    }
  }
}
