/*
 * Hosts WhatHasChangedFragment and runs credit score refreshes through the injected presenter. At
 * the refresh limit it either opens the subscription flow through flowController with
 * resultLauncher or shows a toast with the next refresh date. A result of 401 carrying
 * IS_SUBSCRIPTION true retries the refresh with async enabled. onRefresh ends the activity with
 * result 2001, and refresh results reach the hosted fragment only when it implements
 * ScoreRefreshListener.
 */
package com.calravex.ui.activities

import java.util.Date
import android.widget.Toast
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.calravex.R
import com.calravex.creditbase.domain.CreditScoreRefresher
import com.calravex.creditbase.domain.ScoreRefreshListener
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.creditbase.view.FlagView
import com.calravex.ui.credit.subscription.SubscriptionFlowArgData
import com.calravex.ui.credit.subscription.SubscriptionFlowInfo
import com.calravex.ui.fragments.WhatHasChangedFragment
import com.calravex.ui.presenters.overview.RefreshCallback
import com.calravex.ui.presenters.whathaschanged.CreditScoreRefreshPresenter
import com.calravex.ui.presenters.whathaschanged.WhatHasChangedScreen
import javax.inject.Inject

class WhatHasChangedActivity : CalraVexViewControllerActivity(), ScoreRefreshListener, WhatHasChangedScreen, CreditScoreRefresher, FlagView, RefreshCallback {
    @Inject
    lateinit var whatHasChangedPresenter: CreditScoreRefreshPresenter

    /**
     * Registered as a property initializer, during construction, as the Activity Result API
     * requires registration before the activity is started.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 401) {
            // A missing result intent or extra counts as false, so no refresh is retried.
            val isSubscription = result.data?.getBooleanExtra(
                "IS_SUBSCRIPTION", false
            ) ?: false
            if (isSubscription) {
                refreshCreditScore(true, false)
            }
        }
    }


    /**
     * At the refresh limit: the subscription checkout when it is offered, else a note of the next
     * refresh date, as the main screen does it.
     */
    override fun displayCreditScoreRefreshLimitReached(displayCheckoutPage: Boolean, nextUpdateDate: Date?) {
        // With a checkout page the subscription flow opens with isSubscription false. Otherwise a
        // null nextUpdateDate fills the message with an empty string.
        if (displayCheckoutPage) setFlagEnabled(false)
        else Toast.makeText(this, getString(R.string.main_refresh_limit, nextUpdateDate?.toString().orEmpty()), Toast.LENGTH_LONG).show()
    }

    override fun createPresenter(): CreditScoreRefreshPresenter {
        return whatHasChangedPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_what_has_changed)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so a new fragment replaces the old one each time the activity
        // returns to view; commitNow attaches it before onStart returns.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.content, WhatHasChangedFragment.newInstance(true))
            commitNowAllowingStateLoss()
        }
    }

    override fun onRefresh() {
        setResult(2001)
        finish()
    }

    /**
     * Only isAsyncEnabled reaches the presenter.
     */
    override fun refreshCreditScore(isAsyncEnabled: Boolean, isWidgetEnabled: Boolean) {
        (presenter as CreditScoreRefreshPresenter).refreshCreditScore(isAsyncEnabled)
    }

    override fun setFlagEnabled(isSubscription: Boolean) {
        flowController.launchForResultFromActivity(
            this,
            SubscriptionFlowInfo(SubscriptionFlowArgData(isSubscription)),
            resultLauncher
        )
    }

    override fun onScoreRefreshed(fromWidget: Boolean, asyncRequest: Boolean, selfServe: Boolean) {
        // findFragmentById may return null; the is-check then fails and nothing is forwarded.
        supportFragmentManager.findFragmentById(R.id.content)
            .let { fragment ->
                if (fragment is ScoreRefreshListener) {
                    // selfServe is always passed to the fragment as false.
                    fragment.onScoreRefreshed(fromWidget, asyncRequest, false)
                }
            }
    }
}
