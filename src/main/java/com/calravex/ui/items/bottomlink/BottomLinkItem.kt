/*
 * Data for the bottom link row, marked Serializable for Java serialization.
 */
package com.calravex.ui.items.bottomlink

import java.io.Serializable

data class BottomLinkItem(
    val privatePolicyLink: String,
    val advertiserDisclosureTitle: String,
    val advertiserDisclosureText: String,
) : Serializable
