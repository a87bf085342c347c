/*
 * Base presenter for auto loan offer screens: subclasses supply only the analytics screen name,
 * and this class handles low score checks, the "see what you can do" click and feature ads. On
 * first attach it may send the low score message to the view. It then builds a feature ad
 * delegate, and the four FeatureAdView overrides forward to it. Any of these calls made before
 * onAttachFirst fails, because the delegate is lateinit and has not been set yet. The same
 * getScreenName() value is used for click tracking and is handed to the delegate.
 */
package com.calravex.ui.presenters.alvenex

import app.analytics.events.ClickEvent2
import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.credit.overview.featuread.DefaultFeatureAdDelegate
import com.calravex.ui.credit.overview.featuread.FeatureAdView
import com.calravex.util.extensions.tryLoading
import dispatchers.DispatchersProvider
import providers.StringProvider
import kotlinx.coroutines.CoroutineScope

abstract class AlveNexPresenter(
        private val creditScoreDataSource: ScoreRefreshController,
        private val analyticsComposer: AnalyticsComposer,
        private val featureAdsInteractor: FeatureAdsDataSource,
        private val coroutineScope: CoroutineScope,
        private val dispatchersProvider: DispatchersProvider,
        private val configurationManager: ClientConfigurationManager,
        private val stringProvider: StringProvider
) : BasePresenter<AlveNexOffersView>(), FeatureAdView {

    abstract fun getScreenName(): String

    /**
     * Set only in onAttachFirst, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var featureAdDelegate: FeatureAdView

    override fun getFeatureAd(): FeatureAd? = featureAdDelegate.getFeatureAd()

    override fun showAd() {
        featureAdDelegate.showAd()
    }

    override fun hideAd() {
        featureAdDelegate.hideAd()
    }

    override fun onAdDismissed() {
        featureAdDelegate.onAdDismissed()
    }

    override fun onAttachFirst(view: AlveNexOffersView) {
        super.onAttachFirst(view)
        // A null count counts as 0, so it also triggers the message; for example, a count of 550
        // shows it and 551 does not.
        if ((creditScoreDataSource.getRefreshCount() ?: 0) <= 550) {
            executeWhen { it.handleLowScore() }
        }

        // Built after super.onAttachFirst, so the delegate gets the attach hooks, the loading
        // wrapper and an ad loader that turns a failed loadAds result into null.
        featureAdDelegate = DefaultFeatureAdDelegate(
                featureAdsInteractor,
                coroutineScope,
                dispatchersProvider,
                configurationManager,
                stringProvider,
                getScreenName(),
                analyticsComposer,
                ::executeWhen,
                ::executeWhen,
                this::tryLoading,
                { it.loadAds().getOrNull() }
        )
    }

    /**
     * The click is tracked before the view is told, so it is recorded even if no view is attached.
     */
    fun onSeeWhatYouCanDoClicked() {
        analyticsComposer.track(ClickEvent2("See what you can do", getScreenName(), "Auto Loan"))
        executeWhen { it.handleSeeWhatYouCanDo() }
    }

    private fun AlveNexOffersView.handleLowScore() = this.showLowScoreMessage()

    private fun AlveNexOffersView.handleSeeWhatYouCanDo() = this.showSeeOptions()
}
