/*
 * Carries one viewed flag for an alert, false by default.
 */
package com.calravex.sdk.model

data class ViewedAlertRequest(
    var viewed: Boolean = false
)
