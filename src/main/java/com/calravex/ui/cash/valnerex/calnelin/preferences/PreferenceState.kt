package com.calravex.ui.cash.valnerex.calnelin.preferences

import com.stack.api.swagger.models.SecuredCardSettingsUpdate

/**
 * The Auto Builder preferences being edited: the most the user lets be used, and how it is paid.
 */
data class PreferenceState(
    val maxUtilizationAmount: Double?,
    val utilizationMethod: SecuredCardSettingsUpdate.UtilizationMethodEnum
)
