package com.calravex.ui.items.creditcards

import java.io.Serializable

/**
 * Optional border title and color for a card module, both null by default.
 */
data class CardUiModuleConfigurationItem(
    val borderTitle: String? = null,
    val borderColor: String? = null
) : Serializable
