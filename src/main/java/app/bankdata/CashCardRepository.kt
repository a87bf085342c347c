/*
 * Wraps the card requests and chains them into multi-step flows. A freeze or unfreeze is followed
 * by a profile refresh, and a card summary is followed by card details when the card is active. A
 * refreshed profile is written to the shared HTTPRestClient instance and then announced with a
 * local broadcast, so other screens pick it up.
 */
package app.bankdata

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.card.api.CardDetails
import app.card.api.CardPin
import app.card.api.FreezeCard
import app.card.api.PhysicalCardDetails
import app.card.api.UnfreezeCard
import app.cashback.flatMapSuccess
import app.cashback.mapResponse
import app.network.client.StackApiClient
import app.wrapper.ValueWrapper
import com.calravex.sdk.model.CashCardInfo
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.CardState
import com.calravex.util.getPhysicalCard
import io.reactivex.Single
import javax.inject.Inject

class CashCardRepository @Inject constructor(
    override val apiRequestCreator: StackApiClient,
    private val context: Context,
    private val cashNetworkInteractor: CashProfileNetworkInteractor
) : ApiRepository {
    /**
     * Despite its name, this sends the UnfreezeCard request, and loadPhysicalCardDetails starts
     * from it.
     */
    fun fetchPhysicalCard() = executeRequest(UnfreezeCard())
    private fun fetchCashProfile() = cashNetworkInteractor.fetchCashProfile()


    // ---------------------------- Public Fetching ----------------------------

    fun fetchManageCards() = executeRequest(FreezeCard())
    /**
     * The card summary comes from the CardDetails request, while fetchCardDetails sends
     * PhysicalCardDetails.
     */
    fun fetchCardSummary() = executeRequest(CardDetails())
    fun fetchCardDetails() = executeRequest(PhysicalCardDetails())
    fun fetchCardStatus() = executeRequest(CardPin())

    // ---------------------------- Public Helpers ----------------------------

    // A freeze or unfreeze answers no body (a null Void value).
    fun loadProfileAfterManageCards() = fetchManageCards().flatMapSuccess { _: Void? -> refreshCashProfile() }



    // ---------------------------- Follow up Calls ----------------------------

    fun refreshCashProfile() = fetchCashProfile()
        .mapResponse { cashProfileInfo ->
        HTTPRestClient.getInstance(context).cashProfileInfo = cashProfileInfo
        // Sent synchronously right after the store above, so receivers run at once and already see
        // the new profile.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(Intent("DORBERA_REFRESHED"))
        }

    // Card details are only fetched for an active card.
    fun loadCardInfo() = fetchCardSummary()
        .flatMapSuccess {
            // The summary must contain a physical card; the !! throws otherwise.
            val card = it.getPhysicalCard()!!
            val cashCardInfo = CashCardInfo(card)
            if (cashCardInfo.viewState == CardState.ACTIVE_HIDDEN || cashCardInfo.viewState == CardState.ACTIVE_SHOWN) {
                fetchCardDetails().flatMapSuccess {
                    cashCardInfo.cardDetails = it
                    Single.just(ValueWrapper(cashCardInfo))
                }
            } else {
                Single.just(ValueWrapper(cashCardInfo))
            }
        }

    /**
     * Unfreezes, then refreshes the profile, then fetches card details, with each step chained
     * onto the previous one's result.
     */
    fun loadPhysicalCardDetails() = fetchPhysicalCard()
        .flatMapSuccess { _: Void? -> refreshCashProfile() }
        .flatMapSuccess { fetchCardDetails() }
        .mapResponse { it }
}
