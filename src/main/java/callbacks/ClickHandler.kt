package callbacks

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * A click on a credit card item's tooltip or link: the item, what was clicked (a label or a URL),
 * the text shown, and an optional extra name for tracking.
 */
typealias ClickHandler = (CreditCardDataItem, String, String, String?) -> Unit
