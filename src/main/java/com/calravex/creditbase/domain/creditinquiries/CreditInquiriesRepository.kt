/*
 * Declares one suspending fetch of the user's credit inquiry details, wrapped in Result.
 */
package com.calravex.creditbase.domain.creditinquiries

import com.calravex.sdk.model.CreditInquiriesDetails

interface CreditInquiriesRepository {
    suspend fun fetchInquiries(): Result<CreditInquiriesDetails>
}
