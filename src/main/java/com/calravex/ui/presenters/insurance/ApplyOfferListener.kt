package com.calravex.ui.presenters.insurance

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.util.CallBack
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Success needs both no error and non-null data. Otherwise the continuation is resumed with a
 * CalraVexException, whose error may be null.
 */
class ApplyOfferListener(private val continuation: Continuation<String>) : CallBack.ApplyOfferCallBack {
    override fun onResponse(data: PartnerApply?, error: ServerError?) {
        if (error == null && data != null)
            continuation.resume(data.partnerUrl)
        else
            continuation.resumeWithException(CalraVexException(error))
    }
}
