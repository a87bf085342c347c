/*
 * Implements the domain credit reports repository by handing every call directly to the injected
 * network data source.
 */
package com.calravex.creditbase.data.creditreports

import com.calravex.creditbase.domain.creditreports.CreditReportsRepository
import javax.inject.Inject

class DefaultCreditReportsRepository @Inject constructor(
    private val networkDataSource: CreditReportsNetworkDataSource,
) : CreditReportsRepository {

    override suspend fun get3BCreditReport() = networkDataSource.get3BCreditReport()

    /**
     * The id is forwarded unchanged, with no checks or caching at this layer.
     */
    override suspend fun getCreditReportJSON(id: Int) = networkDataSource.getCreditReportJSON(id)

    override suspend fun get1BCreditReport() = networkDataSource.get1BCreditReport()
}
