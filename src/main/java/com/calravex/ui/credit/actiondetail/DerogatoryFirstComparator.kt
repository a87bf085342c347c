/*
 * Comparator that ranks NegativeMarkAccountWithDotItem entries only by whether their mark type is
 * DEROGATORY. Both arguments are cast with `as`, so sorting a list that holds any other item type
 * throws ClassCastException.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.paymenthistory.NegativeMarkAccountWithDotItem
import com.calravex.ui.items.paymenthistory.NegativeMarkType
import util.ComparatorUtils

private class DerogatoryFirstComparator : Comparator<Any> {
  override fun compare(o1: Any, o2: Any): Int =
      ComparatorUtils.compareValues(
          (o1 as NegativeMarkAccountWithDotItem).negativeMarkType == NegativeMarkType.DEROGATORY,
          (o2 as NegativeMarkAccountWithDotItem).negativeMarkType == NegativeMarkType.DEROGATORY)
}
