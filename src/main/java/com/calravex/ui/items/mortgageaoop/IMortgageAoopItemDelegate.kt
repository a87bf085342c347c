/*
 * Contract for turning a Mortgage into a MortgageAoopItem, using a string provider for text.
 */
package com.calravex.ui.items.mortgageaoop

import com.calravex.sdk.model.API.Mortgage
import providers.StringProvider

interface IMortgageAoopItemDelegate {
    fun getMortgageAoopItem(stringProvider: StringProvider, mortgage: Mortgage): MortgageAoopItem
}
