package usecase

import app.creditcard.CreditCardItemFactory
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.items.creditcards.CreditCardItem

/**
 * The item of one card of a profile module: the module's index and name and the card's position
 * go to its tracking; the tapped category pill picks the detail rows, and the category tags are
 * tracked only when the personalized title and rating slider show.
 */
fun CreditCardItemFactory.mapCreditCardItem(
    creditCard: CreditCard,
    moduleIndex: Int,
    position: Int,
    moduleType: String,
    categoryTapped: CreditCardFilter? = null,
    showPersonalizedTitleAndRatingSlider: Boolean = false,
): CreditCardItem = createViewModel(
    creditCard,
    moduleIndex,
    position,
    moduleType,
    null,
    null,
    categoryTapped,
    showPersonalizedTitleAndRatingSlider
)
