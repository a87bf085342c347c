/*
 * Declares a sealed base type, so when expressions over its subclasses can be exhaustive.
 */
package com.calravex.sdk.model

sealed class TransactionableItem
