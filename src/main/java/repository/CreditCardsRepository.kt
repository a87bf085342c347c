package repository

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.creditbase.domain.offers.getCreditCardFilters.SuggestedCardsFilter
import com.calravex.sdk.model.CreditCard

/**
 * Credit card offers and the filters they are grouped by; DefaultCreditCardsRepository caches
 * them until [clear].
 */
interface CreditCardsRepository {

    suspend fun getCreditCardOffers(filter: SuggestedCardsFilter): Result<List<CreditCard>>

    suspend fun getAllSuggestedCardsFilters(): Result<List<SuggestedCardsFilter>>

    /** With [updateCreditCardItems], filters whose cards fail to load or come back empty are left out. */
    suspend fun getCreditCardFilters(updateCreditCardItems: Boolean = true): Result<List<CreditCardFilter>>

    fun clear()

    suspend fun getCardsForFilter(filter: CreditCardFilter): Result<List<CreditCard>>
}
