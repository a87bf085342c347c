package di.instance

import com.calravex.sdk.model.CreditCard
import javax.inject.Inject

/**
 * Checks credit cards against a fixed list of Capital One product keys.
 */
class CapitalOneCardMatcher @Inject constructor() {

    private val cardProductKeys = listOf(
        "CAPITAL_ONE_PLATINUM",
        "CAPITAL_ONE_QUICKSILVER_ONE",
        "CAPITAL_ONE_VENTURE_ONE",
        "CAPITAL_ONE_VENTURE_REWARDS_CREDIT_CARD",
        "CAPITAL_ONE_WALMART_REWARDS"
    )

    /**
     * Checks if the given credit card's product key is one of the listed
     * Capital One product keys.
     *
     * @param creditCard The credit card to check
     * @return true if the card's product key is in the list, false otherwise
     */
    fun isCapitalOneCard(creditCard: CreditCard): Boolean {
        // The match is exact and case-sensitive, so keys differing only in case or spacing return
        // false.
        return cardProductKeys.contains(creditCard.productKey)
    }
}
