/*
 * Reports no items and no more alerts; a null callback does nothing.
 */
package com.calravex.sdk.util

fun notifyNoIDAlerts(callback: CallBack.AlertsCallback?) {
    callback?.onResponse(
        null, null, false
    )
}
