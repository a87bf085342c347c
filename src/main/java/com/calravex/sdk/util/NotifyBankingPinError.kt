/*
 * Reports a failed enrollment to an optional callback as a null token plus a ServerError with the
 * localized default message.
 */
package com.calravex.sdk.util

import com.calravex.R
import com.calravex.sdk.model.API.ServerError

fun notifyBankingPinError(callback: CallBack.BankingEnrollCallback?) {
    callback?.onResponse(
        null,
        ServerError(
            HTTPRestClient.context.getString(R.string.server_default_error),
            "NET_001"
        )
    )
}
