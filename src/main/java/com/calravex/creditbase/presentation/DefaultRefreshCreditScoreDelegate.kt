/*
 * Refreshes the credit score: it shows loading, requests a new score from the data source unless
 * the refresh is for a subscription, and passes the result to a check that decides whether the
 * full profile is reloaded. Score changes are kept in profile settings as a current and previous
 * pair, which that check compares. The listener hears the outcome after loading is hidden. Errors
 * on automatic refreshes are dropped silently.
 */
package com.calravex.creditbase.presentation

import com.calravex.R
import com.calravex.creditbase.view.LoadingViewController
import com.calravex.creditbase.view.RefreshLimitView
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.creditbase.domain.CreditScoreDataSource
import com.calravex.creditbase.domain.ScoreRefreshListener
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.RefreshCreditScoreDelegate
import com.calravex.creditbase.domain.ProfileSettings
import providers.LocalUserProvider
import providers.StringProvider
import java.util.Calendar

class DefaultRefreshCreditScoreDelegate(private val stringProvider: StringProvider,
                                        private val interactor: CreditScoreDataSource,
                                        private val sharedPrefDelegate: ProfileSettings,
                                        private val loadingViewController: LoadingViewController,
                                        private val creditScoreRefreshListener: ScoreRefreshListener,
                                        private val refreshDialogProvider: RefreshLimitView,
                                        private val experimentManager: ExperimentsManager,
                                        private val localUserProvider: LocalUserProvider): RefreshCreditScoreDelegate {

    private fun handleRefreshResult(creditScore: Int, isSubscription: Boolean, isAutomaticRefresh: Boolean) {
        // Subscriptions pass null, so the placeholder 0 from refreshCreditScore is never stored as
        // a score.
        if(shouldFetchFullProfile(if (isSubscription) null else creditScore, isSubscription, isAutomaticRefresh)) {
            fetchFullProfile(isSubscription)
        } else {
            loadingViewController.hideLoading()
            creditScoreRefreshListener.onScoreRefreshed(true, isSubscription, false)
        }
    }

    // Stores a changed score and decides whether the full profile has to be reloaded.
    private fun shouldFetchFullProfile(creditScore: Int?, isSubscription: Boolean, isAutomaticRefresh: Boolean) = try {
        // Settings change only when the score differs: current 700, new 720 gives previous 700,
        // current 720; a later 720 writes nothing, so the pair still differs.
        if (creditScore != null && sharedPrefDelegate.currentCreditScore != creditScore) {
            sharedPrefDelegate.previousCreditScore = sharedPrefDelegate.currentCreditScore
            sharedPrefDelegate.currentCreditScore = creditScore
        }

        val oldCreditScore = sharedPrefDelegate.previousCreditScore
        val newCreditScore = sharedPrefDelegate.currentCreditScore
        val isPremium = localUserProvider.getCurrentUser().isPremiumAccount

        // Reload for any subscription, or for an automatic refresh by a premium user whose stored
        // pair differs.
        isSubscription || (oldCreditScore != newCreditScore && isAutomaticRefresh && isPremium)
    } catch (e: Throwable) {
        false
    }

    override fun refreshCreditScore(isSubscription: Boolean, isAutomaticRefresh: Boolean) {
        loadingViewController.showLoading()
        if (isSubscription) {
            // No score is requested here; 0 only fills the parameter.
            handleRefreshResult(0, isSubscription, isAutomaticRefresh)
        } else {
            this.interactor.refreshScore(
                { result ->
                    loadingViewController.hideLoading()
                    when {
                        // A result is a failure only when both code and message are set; otherwise
                        // its creditScore goes on.
                        result.code != null && result.message != null -> {
                            if(!isAutomaticRefresh) {
                                loadingViewController.showErrorMessage(null, result.message ?: "")
                            }
                        }
                        else -> {
                            handleRefreshResult(result.creditScore, isSubscription, isAutomaticRefresh)
                        }
                }
                },{ error ->
                    loadingViewController.hideLoading()
                    if (!isAutomaticRefresh) {
                        // This code shows the limit dialog with the data source's previous refresh
                        // date and calls the listener with false first; other errors get a generic
                        // message.
                        if (error?.code == "CP_1016") {
                            refreshDialogProvider.displayCreditScoreRefreshLimitReached(isSubscription, this.interactor.previousRefreshedDate)
                            creditScoreRefreshListener.onScoreRefreshed(false, isSubscription, false)
                        } else {
                            loadingViewController.showErrorMessage(error, stringProvider.getString(R.string.server_default_load_offers))
                        }
                    }
                })
        }
    }

    private fun fetchFullProfile(isSubscription: Boolean) {
        // Both callbacks hide loading and call the listener with true first; only a completed
        // reload stamps the update time and passes true last.
        interactor.refreshScoreWithFallback( {
            loadingViewController.hideLoading()
            sharedPrefDelegate.lastProfileUpdateLoginInMillis = Calendar.getInstance().timeInMillis
            creditScoreRefreshListener.onScoreRefreshed(true, isSubscription, true)
        }, { _ ->
            loadingViewController.hideLoading()
            creditScoreRefreshListener.onScoreRefreshed(true, isSubscription, false)
        })
    }

}
