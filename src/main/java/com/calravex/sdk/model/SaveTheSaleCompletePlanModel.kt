/*
 * Immutable value holding three lists of bullet strings; equality compares the lists element by
 * element.
 */
package com.calravex.sdk.model

data class SaveTheSaleCompletePlanModel(
    val creditManagementBullets: List<String>,
    val garvoRoBullets: List<String>,
    val advancedProtectionBullets: List<String>
)
