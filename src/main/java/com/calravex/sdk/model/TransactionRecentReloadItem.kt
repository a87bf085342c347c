/*
 * Declares another data-free singleton TransactionableItem; identity checks suffice to recognise
 * it.
 */
package com.calravex.sdk.model

object TransactionRecentReloadItem : TransactionableItem()
