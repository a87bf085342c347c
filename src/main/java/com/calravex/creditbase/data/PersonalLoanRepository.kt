package com.calravex.creditbase.data

import com.calravex.creditbase.domain.JaldelinProvider
import com.calravex.sdk.model.PLJaldelinResponse
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

class PersonalLoanRepository @Inject constructor(
    private val restClient: HTTPRestClient,
) : JaldelinProvider {

    /**
     * Each read mutates the response held by the client, setting its loan amount from the jaldelin
     * form. It uses 0 when there is no form or amount.
     */
    override fun getJaldelinResponse(): PLJaldelinResponse? =
        restClient.plJaldelinResponse?.apply {
            loanAmount = restClient.getPLJaldelinFormData()?.amount ?: 0
        }

    val bestPersonalLoan: PersonalLoan?
        get() = restClient.getBestPersonalLoan()

    val currentUserFirstName: String
        get() = restClient.getCurrentUser()?.firstName.orEmpty()
}
