package app.upsell

import com.calravex.sdk.model.PremiumUpsellTextFactorsModel

/** Gives the premium upsell copy of the factor pages, or null when the user sees none. */
interface CreditRepository {
    fun getTextFactorsModel(): PremiumUpsellTextFactorsModel?
}
