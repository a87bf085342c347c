/*
 * Tells the caller that alerts were viewed by calling the empty callback at once, with no request.
 */
package com.calravex.sdk.util

internal fun notifyAlertsViewed(callback: CallBack.EmptyCallback) {
    callback.onResponse()
}
