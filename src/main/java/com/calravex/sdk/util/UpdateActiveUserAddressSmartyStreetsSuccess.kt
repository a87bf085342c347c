/*
 * Success is signalled as onResponse(null, null): no suggestion, no error.
 */
package com.calravex.sdk.util

fun updateActiveUserAddressSmartyStreetsSuccess(callback: CallBack.AddressSmartyStreetsCallback) =
    callback.onResponse(null, null)
