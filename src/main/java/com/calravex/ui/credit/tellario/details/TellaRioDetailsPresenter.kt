/*
 * Drives a details screen by reading a model from TellaRioStore into the view, keeping the last
 * one in tellaRioInfo and turning banner actions into status or purpose requests. Each request
 * ends in showToast with a redirect URL or in showError. Network calls launch on the io dispatcher
 * in the injected coroutine scope and reach the view through executeWhen. pendingRedirect links
 * the flows: a redirect from loadTellaRioUrl, or the bank-disconnected and waiting-for-information
 * actions, set it, so the next loadTellaRioInfo calls updateTellaRioInfo(false) before reading the
 * store. Banner lookups need onAttachFirst to have built the router and tellaRioInfo to have been
 * loaded.
 */
package com.calravex.ui.credit.tellario.details

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.tellario.TellaRioBanner
import com.calravex.creditbase.domain.tellario.TellaRioStore
import com.calravex.creditbase.domain.tellario.updateTellaRioInfo.UpdateTellaRioInfoUseCase
import com.calravex.sdk.model.TellaRioInfoModel
import com.calravex.sdk.model.TellaRioPurpose
import com.calravex.ui.views.RRDetailsBannerType
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics.TellaRioAnalytics
import providers.LocalUserProvider
import javax.inject.Inject

class TellaRioDetailsPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val tellaRioInteractor: TellaRioStore,
    private val updateTellaRioInfo: UpdateTellaRioInfoUseCase,
    private val analyticsComposer: AnalyticsComposer,
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
) : BasePresenter<TellaRioDetailsView>() {

    // When set, the next load refreshes the rent reporting info from the server first
    var pendingRedirect = false
    /**
     * Holds the last model read from the store. Its detailsBannerType feeds banner tracking and
     * onBannerActionClicked, and while it is null a null banner type is passed on.
     */
    var tellaRioInfo: TellaRioInfoModel? = null

    /**
     * Declared as TellaRioBanner but built in onAttachFirst as a TellaRioAnalytics.
     */
    private var bannerRouter: TellaRioBanner? = null

    /**
     * The banner router exists only after the first attach; until then openBannerHelp,
     * trackOpenInfoMenus and the banner step of loadTellaRioUrl do nothing.
     */
    override fun onAttachFirst(view: TellaRioDetailsView) {
        super.onAttachFirst(view)
        bannerRouter = TellaRioAnalytics(
            analyticsComposer,
            tellaRioInteractor,
            experimentManager,
            localUserProvider
        )
    }

    /**
     * Tracks whatever event the router returns for the current banner type. Nothing is tracked
     * when the router or its result is null.
     */
    fun openBannerHelp() {
        bannerRouter?.getBannerView(tellaRioInfo?.detailsBannerType)?.let {
            analyticsComposer.track(it)
        }
    }

    fun trackOpenInfoMenus() {
        bannerRouter?.getBannerView(tellaRioInfo?.detailsBannerType)?.let {
            // The banner view's screen name is reused as the screen label of the click event.
            analyticsComposer.track(ClickEvent2("Open Rent Reporting Info Menus", it.screenName.text, "Rent Reporting"))
        }
    }

    /**
     * Either refreshes through the use case and then reads the store, or reads the store directly
     * when no refresh is pending.
     */
    fun loadTellaRioInfo() {
        if (pendingRedirect) {
            // Cleared before the refresh is launched; a failed refresh sets it again so the next
            // load retries.
            pendingRedirect = false
            executeWhen { it.loadingView?.setLoadingVisible(true) }
            coroutineScope.launch(dispatchersProvider.io()) {
                (updateTellaRioInfo.updateTellaRioInfo(false) as Result<*>)
                    .onSuccess {
                        executeWhen {
                            it.loadingView?.setLoadingVisible(false)
                            // Reads the store again after a successful update so the view shows
                            // the refreshed model. The update's own result value is not used.
                            tellaRioInteractor.getTellaRioInfo().also { info ->
                                tellaRioInfo = info
                                it.showTellaRioInfo(info)
                            }
                        }
                    }
                    .onFailure { error ->
                        pendingRedirect = true
                        executeWhen { view -> view.showError((error as? CalraVexException)?.serverError?.errorMessage) }
                    }
            }
        } else {
            executeWhen {
                tellaRioInteractor.getTellaRioInfo().also { info ->
                    tellaRioInfo = info
                    it.showTellaRioInfo(info)
                }
            }
        }
    }

    /**
     * Hands the current banner type to the router, shows loading and fetches the status. A success
     * without a redirect URL still ends in showError with a null message.
     */
    fun loadTellaRioUrl() {
        bannerRouter?.showBanner(tellaRioInfo?.detailsBannerType)
        executeWhen { it.loadingView?.setLoadingVisible(true) }

        coroutineScope.launch(dispatchersProvider.io()) {
            tellaRioInteractor.fetchTellaRioStatus()
                .onSuccess {
                    if (it.redirectUrl != null) {
                        // Set before the URL is shown, so the next loadTellaRioInfo refreshes the
                        // info before displaying it.
                        pendingRedirect = true
                        executeWhen { it1 -> it1.showToast(it.redirectUrl) }
                    } else {
                        executeWhen { view -> view.showError(null) }
                    }
                }.onFailure {
                    // Only a CalraVexException carries a server message; any other failure
                    // passes null.
                    executeWhen { view -> view.showError((it as? CalraVexException)?.serverError?.errorMessage) }
                }
        }
    }

    /**
     * Maps the banner type to an action. BANK_DISCONNECTED requests the ACCOUNTS purpose and
     * WAITING_FOR_INFORMATION requests DOCUMENTS, and both set pendingRedirect. UNABLE_TO_VERIFY
     * and VOR_REJECTED only hide loading.
     */
    fun onBannerActionClicked() {
        // A null info or an unlisted banner type falls through to loadTellaRioUrl.
        when (tellaRioInfo?.detailsBannerType) {
            RRDetailsBannerType.BANK_DISCONNECTED -> {
                // Set before the request starts, so even a failed updateStatus leaves the next
                // load doing a refresh.
                pendingRedirect = true
                openPurposeUrl(TellaRioPurpose.ACCOUNTS.toString())
            }

            RRDetailsBannerType.WAITING_FOR_INFORMATION -> {
                pendingRedirect = true
                openPurposeUrl(TellaRioPurpose.DOCUMENTS.toString())
            }

            RRDetailsBannerType.UNABLE_TO_VERIFY,
            RRDetailsBannerType.VOR_REJECTED -> {
                executeWhen { it.loadingView.setLoadingVisible(false) }
            }

            else -> loadTellaRioUrl()
        }
    }

    /**
     * Passes the purpose string straight to updateStatus and handles the outcome like
     * loadTellaRioUrl, but leaves pendingRedirect to the callers.
     */
    fun openPurposeUrl(purpose: String) {
        executeWhen { it.loadingView?.setLoadingVisible(true) }
        coroutineScope.launch(dispatchersProvider.io()) {
            tellaRioInteractor.updateStatus(purpose)
                .onSuccess {
                    val redirectUrl = it.redirectUrl
                    if (redirectUrl != null) {
                        executeWhen { it1 -> it1.showToast(redirectUrl) }
                    } else {
                        executeIf { it1 -> it1.showError(null) }
                    }
                }.onFailure {
                    executeWhen { view -> view.showError((it as? CalraVexException)?.serverError?.errorMessage) }
                }
        }
    }
}
