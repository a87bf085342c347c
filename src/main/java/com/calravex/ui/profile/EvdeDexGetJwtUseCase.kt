/*
 * Exposes the data source's JWT token fetch as one injectable, suspending invocable call.
 */
package com.calravex.ui.profile

import com.calravex.creditbase.data.EvdeDexDataSource
import javax.inject.Inject

class EvdeDexGetJwtUseCase @Inject constructor(private val evdeDexDataSource: EvdeDexDataSource) {
    suspend operator fun invoke() = evdeDexDataSource.getJwtToken()
}
