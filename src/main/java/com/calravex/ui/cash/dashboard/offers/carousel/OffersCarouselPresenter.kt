/*
 * Tracks analytics and decides what a link-card click leads to. On a click it tracks the event and
 * fetches the cash profile. An INACTIVE card goes straight to the manage-card dialog. Any other
 * status triggers a card-details fetch, and the "MM/YY" expiry is compared with the current time
 * to choose either the expired dialog or the confirmation flow. Each async step reaches the view
 * through subscribeSingleQueued.
 */
package com.calravex.ui.cash.dashboard.offers.carousel

import analytics.AnalyticsComposer
import com.calravex.R
import com.stack.api.swagger.models.UserProfile
import app.cashback.subscribeSingleQueued
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import app.bankdata.CashCardRepository
import app.bankdata.CashProfileNetworkInteractor
import cash.profile.CashProfilePresenter
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Presenter to display the carousel offers
 */
class OffersCarouselPresenter @Inject constructor(
        private val cashNetworkInteractor: CashProfileNetworkInteractor,
        private val manageCardInteractor: CashCardRepository,
        private val analyticsComposer: AnalyticsComposer
) : CashProfilePresenter<OffersCarouselView>(cashNetworkInteractor) {
    /**
     * The base presenter reads its profile source through this property, so it uses the same
     * interactor that was injected here.
     */
    override val profileInteractor: CashProfileNetworkInteractor get() = cashNetworkInteractor
    
    /**
     * The screen view is tracked on every attach, whatever the values of firstAttach and
     * fromRecreate.
     */
    override fun onAttach(view: OffersCarouselView, firstAttach: Boolean, fromRecreate: Boolean) {
        super.onAttach(view, firstAttach, fromRecreate)
        analyticsComposer.track(
            ScreenViewEvent(
                R.string.cash_dashboard_rewards_screen_name,
                mapOf(
                    "Vertical" to "Banking"
                )
            )
        )
    }

    fun onLinkCardClick() {
        analyticsComposer.track(
            ClickEvent2(
                R.string.offers_carousel_link_card_click_type,
                R.string.cash_dashboard_rewards_screen_name,
                "Banking"
            )
        )
        cashNetworkInteractor.fetchCashProfile(false)
            .subscribeSingleQueued(this) { cashProfileInfo, view ->
                if (cashProfileInfo.cardStatus == UserProfile.CardStatusEnum.INACTIVE) {
                    // Inactive cards skip the card-details fetch and expiry check entirely.
                    view.showOfferDetails(cashProfileInfo)
                } else {
                    // Any status other than INACTIVE needs the card's expiry before choosing a
                    // screen.
                    manageCardInteractor.fetchCardDetails()
                        .subscribeSingleQueued(this) { card, view2 ->
                            // Expiry is read as MM/YY
                            val formattedMonth = card.expiry.substring(0, 2)
                            // Index 2 is the separator: "08/27" gives month "08" and year "27". An
                            // expiry shorter than three characters throws
                            // StringIndexOutOfBoundsException.
                            val formattedYear = card.expiry.substring(3)
                            // A two-digit year is placed in the 2000s: "27" becomes "2027".
                            val formattedExpiry = "20$formattedYear"
                            val date = Date()
                            val calendar = Calendar.getInstance()
                            calendar.time = date
                            // Only the year and month are replaced, so the day and time of day
                            // stay those of now.
                            calendar[Calendar.YEAR] = formattedExpiry.toInt()
                            calendar[Calendar.MONTH] = formattedMonth.toInt()

                            // A card counts as expired when the current moment is after the built
                            // calendar; in that case the expired-card dialog is shown.
                            if(Calendar.getInstance().after(calendar)) {
                                view2.showEmptyCarousel()
                            } else {
                                // The profile passed on comes from the base presenter's
                                // withProfile, not from the cashProfileInfo fetched above.
                                withProfile { cashProfileInfo, view3 ->
                                    view3.showOfferCard(cashProfileInfo)
                                }
                            }
                        }
                }
            }
    }
}
