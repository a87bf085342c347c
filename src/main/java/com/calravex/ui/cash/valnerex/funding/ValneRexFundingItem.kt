/*
 * Common sealed base for every row type in the funding list.
 */
package com.calravex.ui.cash.valnerex.funding

sealed class ValneRexFundingItem
