/*
 * Pairs an immutable text with an icon string, both optional at construction.
 */
package com.calravex.sdk.model

data class HamburgerMenuModel(
    val text: String = "",
    val icon: String = ""
)
