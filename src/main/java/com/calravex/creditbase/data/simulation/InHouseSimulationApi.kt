package com.calravex.creditbase.data.simulation

import com.calravex.sdk.model.API.InHouseSimulationResponse

interface InHouseSimulationApi {
    // Applies default (null) values for every argument that the caller leaves out.
    suspend fun getInHouseSimulation(
        predictedCreditLimit: Int? = null,
        newCreditEnrollment: Boolean? = null,
        newPersonalLoan: Int? = null,
        addInquiries: Int? = null
    ): Result<InHouseSimulationResponse>
}
