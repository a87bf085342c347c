/*
 * Contract for building an InsuranceAoopItem, implemented by DefaultInsuranceAoopItemDelegate.
 */
package com.calravex.ui.items.insuranceaoop

import providers.StringProvider

interface IInsuranceAoopItem {
    fun getInsuranceAoopItem(pageParam: String, headerText: CharSequence, stringProvider: StringProvider, index: Int): InsuranceAoopItem
}
