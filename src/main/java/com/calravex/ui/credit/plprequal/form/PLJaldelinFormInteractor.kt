/*
 * Wraps HTTPRestClient calls so the form presenter can request pre-approval, fetch form data and
 * update the user's address, homeowner status and annual income. Each call reports back through a
 * CallBack that the caller supplies.
 */
package com.calravex.ui.credit.plprequal.form

import com.calravex.sdk.model.API.IncomeSource
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.sdk.util.CallBack
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class PLJaldelinFormInteractor @Inject constructor(private val restClient: HTTPRestClient) {
    fun getPreApprovalResponse(plJaldelinRequestModel: PLJaldelinRequestModel, callback: CallBack.PLJaldelinResponseCallback) =
            restClient.getPreApprovalPLResponse(plJaldelinRequestModel, callback)

    fun getJaldelinFormData(callback: CallBack.PLJaldelinFormDataCallBack) = restClient.getPLJaldelinFormData(callback)

    /**
     * The second argument is passed as null. The result arrives on a UserCallBack, as with the
     * other profile updates.
     */
    fun updateAddress(address: Address, callback: CallBack.UserCallBack) =
            restClient.updateActiveUserAddress(address, null, callback)

    fun updateHomeownerStatus(homeownerStatus: String, callback: CallBack.UserCallBack) =
            restClient.updateHomeownerStatus(homeownerStatus, callback)

    /**
     * Income is always sent with the PL_JALDELIN source.
     */
    fun updateAnnualIncome(income: Int, callback: CallBack.UserCallBack) = restClient.updateAnnualIncome(income, IncomeSource.PL_JALDELIN, callback)
}
