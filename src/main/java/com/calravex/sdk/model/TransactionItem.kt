/*
 * Holds one transaction's display data as a TransactionableItem case; only isSelected and
 * transactionFormattedDate are var, so they alone can change after construction.
 */
package com.calravex.sdk.model

import com.calravex.cashbase.data.interactor.TransactionDir

/**
 * As a data class, equality and copy cover every constructor property, including the mutable
 * isSelected.
 */
data class TransactionItem(
    val transactionId:String = "",
    val transactionTitle: String,
    val transactionAmount: Double,
    val transactionTime: String,
    val transactionStatus: String? = null,
    val transactionDir: TransactionDir?=null,
    val isValneRex : Boolean = false,
    val isCashbackCredit : Boolean = false,
    val isCashbackPurchase : Boolean = false,
    val cashbackAmount : String="",
    val cashbackStatus : String="",
    var isSelected : Boolean? = null,
    var transactionFormattedDate: String = ""
) : TransactionableItem()
