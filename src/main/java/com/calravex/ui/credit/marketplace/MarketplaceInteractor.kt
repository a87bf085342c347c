/*
 * Supplies the marketplace screen with banner approval-odds filters from client configuration and
 * reports offer-seen analytics for credit cards. Analytics are built by turning a card into an
 * item view model through CardViewModelProvider, then passing that model's generated properties,
 * with the page name, in an OfferSeenEvent tracked by AnalyticsComposer.
 */
package com.calravex.ui.credit.marketplace

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.model.ApprovalOddsFilterItem
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.items.creditcards.generateAnalyticsProperties
import repository.CreditCardsRepository
import analytics.AnalyticsComposer
import app.analytics.events.OfferSeenEvent
import app.creditcard.CardViewModelProvider
import javax.inject.Inject

class MarketplaceInteractor @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val experimentManager: ExperimentsManager,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val creditCardsRepository: CreditCardsRepository,
    private val creditCardMapper: CardViewModelProvider,
) {
    private var isActive = true

    fun deactivate() {
        isActive = false
    }

    val bannerApprovalOdds: List<ApprovalOddsFilterItem>
        get() {
            // Recomputed on every read from the configuration manager, keeping only the observed
            // approval odds with isCheckedWithBanner set, so an empty list means none are flagged
            // for the banner.
            return clientConfigurationManager.getObservedApprovalOdds().filter { it.isCheckedWithBanner }
        }

    fun sendCreditCardAnalytics(creditCard: CreditCard, index: Int, pageName: String) {
        // The view model is built only to derive analytics properties; index is forwarded
        // unchanged, while the remaining arguments are fixed as 0, nulls and false.
        creditCardMapper.createViewModel(creditCard, 0, index, null, null, null, null, false).let { itemViewModel ->
            analyticsComposer.track(
                OfferSeenEvent(
                    pageName,
                    itemViewModel.generateAnalyticsProperties(),
                )
            )
        }
    }
}
