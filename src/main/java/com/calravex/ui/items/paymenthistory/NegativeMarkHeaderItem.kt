/*
 * Header data: a negative mark kind and the amount its label formats.
 */
package com.calravex.ui.items.paymenthistory

class NegativeMarkHeaderItem(val negativeMarkType: NegativeMarkType, val amount: Int)
