/*
 * Data class holding one nullable, reassignable BankingSettingsHighlightCopy value, with equality
 * and hashing based on it.
 */
package com.calravex.sdk.model

data class BankingSettingsCopy(
    var highlightTexts: BankingSettingsHighlightCopy ?,
)
