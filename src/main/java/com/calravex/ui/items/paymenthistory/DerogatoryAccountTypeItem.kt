/*
 * Holds a derogatory account kind and the integer its row label formats.
 */
package com.calravex.ui.items.paymenthistory

class DerogatoryAccountTypeItem(val derogatoryAccountType: DerogatoryAccountType, val amount: Int)
