/*
 * Presents the credit factors screen: it reports clicks and screen events to analytics, loads
 * credit inquiries on an IO coroutine with a cached-profile fallback, and toggles a loading state
 * around a user fetch. attachView must run before refreshCreditScore, because it builds the
 * lateinit refresh delegate from the view, and onAttachFirst calls it. View updates go through the
 * base presenter's execute and executeWhen. The companion holds private view helpers, some of
 * which read the presenter's injected delegates for upsell text and the credit factors banner.
 */
package com.calravex.ui.credit.mycreditfactor

import com.calravex.creditbase.presentation.DefaultRefreshCreditScoreDelegate
import android.content.Context
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.data.subscriptions.CreditFactorsBannerProvider
import com.calravex.creditbase.domain.CreditScoreRefresher
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.creditinquiries.CreditInquiriesRepository
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.banner.BannerInteractor
import com.calravex.util.getUpdatedText
import analytics.AnalyticsComposer
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dorvirel.LexingtonLawOfferBulletsUseCase
import app.mvp.view.PresenterHolder
import providers.LocalUserProvider
import providers.StringProvider
import com.calravex.creditbase.domain.RefreshCreditScoreDelegate
import app.upsell.CreditRepository
import javax.inject.Inject

class MyCreditFactorPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatchersProvider,
    private val creditInquiriesInteractor: CreditInquiriesRepository,
    private val restClient: HTTPRestClient,
    private val localUserProvider: LocalUserProvider,
    private val experimentManager: ExperimentsManager,
    private val context: Context,
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase,
    private val creditScoreDataSource: ScoreRefreshController,
    private val sharedPrefDelegate: ProfileSettings,
    private val premiumUpsellDelegate: CreditRepository,
    private val creditFactorsBannerDelegate: CreditFactorsBannerProvider,
    private val bannerInteractor: BannerInteractor
) : BasePresenter<CreditFactorView>() {
    /**
     * Assigned in attachView. Reading it earlier, as refreshCreditScore does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var refreshCreditScoreDelegate: CreditScoreRefresher

    companion object {
        private fun CreditFactorView.showProgress() {
            loadingView?.setLoadingVisible(true)
        }

        /**
         * Besides hiding the loading view, this also calls setFlagEnabled(false), and that call
         * runs even when loadingView is null.
         */
        private fun CreditFactorView.hideProgress() {
            loadingView?.setLoadingVisible(false)
            this.setFlagEnabled(false)
        }

        /**
         * Called from the getUser callback in onRefreshClicked. It ignores both user and error and
         * only ends the progress state, so success and failure close the spinner alike.
         */
        private fun MyCreditFactorPresenter.onGetUserFailed(user: User?, error: ServerError?) {
            executeWhen { view -> with(view) {
                hideProgress()
            } }
        }

        private fun CreditFactorView.showCreditBanner() {
            this.showFactors()
        }

        /**
         * Used for non-premium users. It passes the last-updated text together with the upsell
         * model from premiumUpsellDelegate.
         */
        private fun showUpdatedTextWithPremium(
            creditLastUpdated: String,
            presenter: MyCreditFactorPresenter,
            view: CreditFactorView
        ) {
            view.showUpsell(creditLastUpdated, presenter.premiumUpsellDelegate.getTextFactorsModel())
        }

        private fun showUpdatedText(creditLastUpdated: String, view: CreditFactorView) {
            view.showFactorTitle(creditLastUpdated)
        }

        private fun showCreditFactorsBanner(
            presenter: MyCreditFactorPresenter,
            view: CreditFactorView
        ) {
            view.showSubscription(presenter.creditFactorsBannerDelegate.getCreditFactorsBanner())
        }
    }

    fun attachView(view: CreditFactorView) {
        // Creates a new delegate on each call and passes the same view for three constructor
        // parameters. A later attach replaces the earlier delegate.
        refreshCreditScoreDelegate = DefaultRefreshCreditScoreDelegate(
                stringProvider,
                creditScoreDataSource,
                sharedPrefDelegate,
                view,
                view,
                view,
                experimentManager,
                localUserProvider
        )
    }

    private fun getViewAccountTitle(account: DebtAnalysisAccount): String {
        val type = account.accountType
        // Matches the account type against localized strings, so the result follows the string
        // resources. For example, a type equal to the autoloan string gives "My Debt - Auto Loans
        // - View Account", and any unmatched type gives the Other Loans title.
        return when (type) {
            stringProvider.getString(R.string.autoloan_camelcase) -> "My Debt - Auto Loans - View Account"
            stringProvider.getString(R.string.homeloan_camelcase) -> "My Debt - Home Loans - View Account"
            stringProvider.getString(R.string.studentloan_camelcase) -> "My Debt - Student Loans - View Account"
            else -> "My Debt - Other Loans - View Account"
        }
    }

    fun onClickCollectionsGuideBanner() {
        execute { view, _ -> with(view) {
            analyticsComposer.track(
                    ClickEvent2(
                            "Access Collections Guide",
                            this.containerName,
                            "Not Applicable"
                    )
            )
            this.openCollectionsGuide()
        }}
    }

    fun onCreditInquiriesInit() {
        // Runs the fetch on the IO dispatcher of the injected scope, and the view is reached from
        // there through executeWhen.
        coroutineScope.launch(context = dispatcherProvider.io) {
            creditInquiriesInteractor.fetchInquiries()
                .onSuccess {
                    executeWhen { view -> with(view) {
                        showInquiries(it)
                    } }
                }.onFailure {
                    // Fall back to the inquiries of the cached credit profile
                    restClient.dorbeRa?.creditScoreAnalysis?.creditInquiries?.let {
                        // If dorbeRa, its creditScoreAnalysis or its creditInquiries is null, the
                        // chain stops and the view gets nothing on failure.
                        executeWhen { view -> with(view) {
                            this.showInquiries(it)
                        } }
                    }
                }
        }
    }

    fun onRefreshClicked(screenName: String, clickType: String, vertical: String) {
        analyticsComposer.track(
                ScreenEvent(
                        screenName,
                        "Click",
                        mapOf(
                                "Click Type" to clickType,
                                "Vertical" to vertical
                        )
                )
        )

        // Shows progress before the user request starts. Within this class, the matching
        // hideProgress call is made only in onGetUserFailed.
        executeWhen { view -> with(view) {
            showProgress()
        } }

        restClient.getUser { user, error ->
            onGetUserFailed(user, error)
        }
    }

    fun refreshCreditScore(force: Boolean) {
        // The second argument is always false, so only force comes from the caller.
        refreshCreditScoreDelegate.refreshCreditScore(force, false)
    }


    fun trackClick(pageName: String, clickType: String, vertical: String) {
        // Container Position and Container Name are sent as empty strings, and vertical goes as a
        // separate argument rather than in the map.
        analyticsComposer.track(
                ClickEvent2(
                        clickType,
                        pageName,
                        mapOf(
                                "Container Position" to "",
                                "Container Name" to ""
                        ),
                        vertical
                )
        )
    }

    /**
     * Appends " Header" to the click type, so "Score" is tracked as "Score Header" under the given
     * page name.
     */
    fun trackHeaderClick(clickType: String, pageName: String) {
        analyticsComposer.track(
                ScreenEvent(
                        pageName,
                        "Click",
                        mapOf(
                                "Click Type" to clickType + " Header",
                                "Container Position" to "",
                                "Container Name" to ""
                        )
                )
        )
    }

    /**
     * The Nav Location value comes from getViewAccountTitle, so it depends on the account type
     * matching one of the three localized loan strings.
     */
    fun trackDebtAccountNavigation(pageName: String, debtAnalysisAccount: DebtAnalysisAccount) {
        analyticsComposer.track(
                ScreenEvent(
                        pageName,
                        "Click",
                        mapOf(
                                "Click Type" to "Navigation",
                                "Nav Location" to getViewAccountTitle(debtAnalysisAccount),
                                "Container Position" to "",
                                "Container Name" to ""
                        )
                )
        )
    }


    override fun onAttachFirst(view: CreditFactorView) {
        attachView(view)
    }

    fun refreshBannerIfEligible() {
        // The banner is shown only when the banner interactor reports dorbeRa ready; otherwise the
        // view is left unchanged.
        if (bannerInteractor.isDorbeRaReady()) {
            executeWhen { view -> with(view) {
                this.showCreditBanner()
            } }
        }
    }

    fun updateLastRefreshedText() {
        // Formats restClient.lastRefreshedDate into display text with the injected context before
        // choosing how to show it.
        val lastUpdatedText = getUpdatedText(context, restClient.lastRefreshedDate)
        when {
            // Only a current user with premiumAccount true gets the plain title. A null user, or
            // premiumAccount false, falls to the else branch and also sees the upsell model.
            localUserProvider.currentUser?.premiumAccount == true ->
                executeWhen { view -> with(view) {
                    showUpdatedText(lastUpdatedText, this)
                } }
            else -> executeWhen { view -> with(view) {
                showUpdatedTextWithPremium(lastUpdatedText, this@MyCreditFactorPresenter, this)
            } }
        }
    }

    fun showCreditFactorsBannerInit() {
        executeWhen { view -> with(view) {
            showCreditFactorsBanner(this@MyCreditFactorPresenter, this)
        } }
    }

    /**
     * Returns the offer bullets straight from the use case, without touching the view.
     */
    fun getCreditFactors() = lexingtonLawUseCase.getOfferBullets()
}
