/*
 * Orders values by CreditItem dateReported ascending; non-CreditItem values and null dates sort
 * first and compare as equal.
 */
package com.calravex.ui.credit.creditmanager

import app.credit.items.CreditItem

internal class CreditManagerCardsDateComparator : Comparator<Any?>{
    override fun compare(o1: Any?, o2: Any?): Int {
        val date1 = (o1 as? CreditItem)?.dateReported
        val date2 = (o2 as? CreditItem)?.dateReported
        return compareValues(date1, date2)
    }

}
