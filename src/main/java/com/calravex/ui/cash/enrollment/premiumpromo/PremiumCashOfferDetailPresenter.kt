/*
 * Handles the "enroll later" choice on the premium cash offer. If the client does not already
 * report the user as enroll-later, it shows a loader, cancels the enrollment through the
 * repository on the IO dispatcher, then shows the promo offer. Otherwise it shows the offer right
 * away. All view updates go through executeWhen.
 */
package com.calravex.ui.cash.enrollment.premiumpromo

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.welvonex.WelvoNexRepository
import com.calravex.sdk.util.HTTPRestClient
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class PremiumCashOfferDetailPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val welvoNexInteractor: WelvoNexRepository,
    private val httpRestClient: HTTPRestClient,
) : BasePresenter<PremiumPromoView>() {

    fun enrollLater() {
        if (!httpRestClient.isUserEnrollLaterCash()) {
            executeWhen {
                it.loadingView?.setLoadingVisible(true)
            }
            coroutineScope.launch(dispatchersProvider.io()) {
                welvoNexInteractor.cancelEnrollment()
                // This block runs only after cancelEnrollment returns, so the loader stays up for
                // the whole cancel call.
                executeWhen {
                    it.loadingView?.setLoadingVisible(false)
                    it.showPromoOffer()
                }
            }
        } else {
            executeWhen {
                it.showPromoOffer()
            }
        }
    }

}
