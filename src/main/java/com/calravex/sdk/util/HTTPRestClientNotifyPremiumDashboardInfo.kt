/*
 * Signals completion to an empty callback, passing neither data nor an error.
 */
package com.calravex.sdk.util

internal fun notifyPremiumDashboardInfo(callback: CallBack.EmptyCallback) {
    callback.onResponse()
}
