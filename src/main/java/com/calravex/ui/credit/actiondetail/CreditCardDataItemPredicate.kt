/*
 * Predicate that returns true only for CreditCardDataItem instances; null and every other type
 * give false.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

private object CreditCardDataItemPredicate : (Any?) -> Boolean {
  override operator fun invoke(item: Any?): Boolean = item is CreditCardDataItem
}
