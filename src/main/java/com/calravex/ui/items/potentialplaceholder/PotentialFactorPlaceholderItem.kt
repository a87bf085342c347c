/*
 * Placeholder row item with an optional module name that defaults to null.
 */
package com.calravex.ui.items.potentialplaceholder

class PotentialFactorPlaceholderItem(
    val moduleName: String? = null
)
