/*
 * Decides whether to request a credit score refresh and reports the outcome to a listener while
 * showing and hiding a loading view. refreshCreditScore either jumps straight to the refresh
 * decision when forced, or first fetches the score through the controller and feeds the response
 * into that decision. shouldRefresh also writes a changed score into ProfileSettings, keeping the
 * old value as the previous score, so those two stored scores carry over between calls. The
 * listener's first flag is false only when the refresh limit is hit, and its third flag is true
 * only after refreshScoreWithFallback succeeds.
 */
package app.analytics

import com.calravex.R
import com.calravex.creditbase.domain.CreditScoreRefreshDelegate
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.ScoreRefreshListener
import com.calravex.creditbase.view.LoadingView
import com.calravex.creditbase.view.RefreshLimitView
import com.calravex.sdk.model.API.ScoreRefreshResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.util.extensions.isPremiumAccount
import providers.LocalUserProvider
import providers.StringProvider
import java.util.Calendar

class CreditScoreRefresher(private val stringProvider: StringProvider,
                           private val interactor: ScoreRefreshController,
                           private val sharedPrefDelegate: ProfileSettings,
                           private val loadingViewController: LoadingView,
                           private val creditScoreRefreshListener: ScoreRefreshListener,
                           private val refreshDialogProvider: RefreshLimitView,
                           private val experimentManager: ExperimentsManager,
                           private val localUserProvider: LocalUserProvider) : CreditScoreRefreshDelegate {

    /**
     * When a refresh is not needed, the flow ends here with success reported and the third flag
     * false, the same report that handleRefreshError sends.
     */
    private fun handleCreditScore(score: Int, force: Boolean, premiumCheck: Boolean) {
        if (shouldRefresh(score, force, premiumCheck)) {
            requestRefresh(force)
        } else {
            loadingViewController.hideLoading()
            creditScoreRefreshListener.onScoreRefreshed(true, force, false)
        }
    }

    /**
     * The first lambda runs on success and the second receives the ServerError, so both outcomes
     * hide the loading view before the listener is told.
     */
    private fun requestRefresh(force: Boolean) {
        interactor.refreshScoreWithFallback({ this.handleRefreshFallback(force) },
                { this.handleRefreshError(force, it) })
    }

    /**
     * Stores the current wall-clock time in milliseconds as the last profile update, and is the
     * only path that reports the third flag as true.
     */
    private fun handleRefreshFallback(force: Boolean) {
        loadingViewController.hideLoading()
        sharedPrefDelegate.lastProfileUpdateLoginInMillis = Calendar.getInstance().timeInMillis
        creditScoreRefreshListener.onScoreRefreshed(true, force, true)
    }

    /**
     * The error is not inspected, so a failed refresh looks to the listener exactly like a skipped
     * one.
     */
    private fun handleRefreshError(force: Boolean, it: ServerError) {
        loadingViewController.hideLoading()
        creditScoreRefreshListener.onScoreRefreshed(true, force, false)
    }

    /**
     * A response with both code and message set counts as an error and the listener is not
     * notified; otherwise the score goes on to handleCreditScore, which may hide the loading view
     * a second time.
     */
    private fun handleScoreResponse(premiumCheck: Boolean, force: Boolean, response: ScoreRefreshResponse) {
        loadingViewController.hideLoading()
        if (response.code != null && response.message != null) {
            if (!premiumCheck)
                loadingViewController.showErrorMessage(null, response.message ?: "")
        } else {
            handleCreditScore(response.creditScore, force, premiumCheck)
        }
    }

    /**
     * With premiumCheck set, every error is silent. Code CP_1016 shows the refresh limit view with
     * the previous refresh date and reports false as the first flag; any other error, including a
     * null one, shows the default message.
     */
    private fun handleRefreshResponseError(premiumCheck: Boolean, force: Boolean, serverError: ServerError?) {
        loadingViewController.hideLoading()
        if (!premiumCheck) {
            if (serverError?.code == "CP_1016") {
                refreshDialogProvider.displayCreditScoreRefreshLimitReached(force, interactor.getPreviousRefreshedDate())
                creditScoreRefreshListener.onScoreRefreshed(false, force, false)
            } else {
                loadingViewController.showErrorMessage(serverError, stringProvider.getString(R.string.server_default_load_offers))
            }
        }
    }

    /**
     * Because && binds tighter than ||, force alone returns true. Example: stored current 700 and
     * previous 700, incoming 720, gives previous 700 and current 720, so a premium check by a
     * premium user refreshes; a later call with 720 changes nothing, and 700 versus 720 still
     * returns true.
     */
    private fun shouldRefresh(score: Int?, force: Boolean, premiumCheck: Boolean): Boolean {
        try {
            // A changed score is stored, keeping the old one as the previous score
            if (score != null && sharedPrefDelegate.currentCreditScore != score) {
                sharedPrefDelegate.previousCreditScore = sharedPrefDelegate.currentCreditScore
                sharedPrefDelegate.currentCreditScore = score
            }
            val previousScore = sharedPrefDelegate.previousCreditScore
            val currentScore = sharedPrefDelegate.currentCreditScore
            val isPremium = localUserProvider.currentUser.isPremiumAccount
            return force || currentScore != previousScore && premiumCheck && isPremium
        } catch (throwable: Throwable) {
            // Any exception while reading settings or the user returns false, which sends even a
            // forced call down the no-refresh path.
            return false
        }
    }

    /**
     * A forced call skips the score fetch and passes 0 as the score, so shouldRefresh stores 0 as
     * the current score whenever the stored value differs.
     */
    override fun refreshCreditScore(force: Boolean, premiumCheck: Boolean) {
        loadingViewController.showLoading()
        if (force) {
            handleCreditScore(0, true, premiumCheck)
        } else {
            interactor.refreshScore(
                    { this.handleScoreResponse(premiumCheck, force, it) },
                    { this.handleRefreshResponseError(premiumCheck, force, it) })
        }
    }

}
