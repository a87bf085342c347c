/*
 * Single shared footer entry, declared as an object subtype of TransactionableItem.
 */
package com.calravex.sdk.model

object TransactionFooterItem : TransactionableItem()
