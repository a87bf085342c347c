/*
 * Refreshes TellaRio data through the injected data source: payments are fetched first only when
 * cacheFirst is false, and refreshTellaRio's result is returned either way.
 */
package com.calravex.creditbase.domain.tellario.updateTellaRioInfo

import com.calravex.creditbase.domain.tellario.TellaRioDataSource
import javax.inject.Inject

class DefaultUpdateTellaRioInfo @Inject constructor(
    private val repository: TellaRioDataSource,
) : UpdateTellaRioInfoUseCase {
    override suspend fun updateTellaRioInfo(cacheFirst: Boolean): Any? {

        if(!cacheFirst){
            repository.fetchPayments()
        }

        return repository.refreshTellaRio()
    }
}
