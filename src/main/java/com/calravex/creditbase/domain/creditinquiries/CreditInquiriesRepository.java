package com.calravex.creditbase.domain.creditinquiries;

import kotlin.coroutines.Continuation;

public interface CreditInquiriesRepository {
    /**
     * Suspend call: it takes a Continuation and returns the result as Object.
     */
    Object fetchInquiries(Continuation continuation);
}
