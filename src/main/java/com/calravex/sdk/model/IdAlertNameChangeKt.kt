/*
 * Builds label/value display rows for an IDAlert name-change record. The type row and the bureau
 * row always come first, and both their labels and values are read from string resources. After
 * them, each name field adds a row only when it is non-null, in declaration order. The JvmName
 * fixes the Java-facing class name.
 */
@file:JvmName("IdAlertNameChangeKt")

package com.calravex.sdk.model

import com.calravex.R
import providers.StringProvider

fun IDAlert.getNameChangePropertiesList(stringProvider: StringProvider): List<Pair<String, String>> {
    val propertiesList: MutableList<Pair<String, String>> = mutableListOf()
    // These two rows do not depend on the record, so the result always has at least two entries.
    propertiesList.add(
        Pair(
            stringProvider.getString(R.string.type),
            stringProvider.getString(R.string.name_change)
        )
    )
    propertiesList.add(
        Pair(
            stringProvider.getString(R.string.bureau),
            stringProvider.getString(R.string.transunion)
        )
    )
    // Only null skips a row; an empty string still adds a row with an empty value.
    idAlertNameChange.apply {
        firstName?.let { propertiesList.add(Pair(stringProvider.getString(R.string.firstname), it)) }
        middleName?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.middle_name),
                    it
                )
            )
        }
        lastName?.let { propertiesList.add(Pair(stringProvider.getString(R.string.lastname), it)) }
        nameIndicator?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.name_indicator),
                    it
                )
            )
        }
        prefix?.let { propertiesList.add(Pair(stringProvider.getString(R.string.prefix), it)) }
        suffix?.let { propertiesList.add(Pair(stringProvider.getString(R.string.suffix), it)) }
    }
    return propertiesList
}
