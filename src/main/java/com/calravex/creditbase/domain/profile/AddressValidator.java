package com.calravex.creditbase.domain.profile;

import com.calravex.sdk.model.API.EmptyResponse;
import com.calravex.sdk.model.Address;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend form: the call returns either the result or the suspension marker, and the
 * continuation is resumed later.
 */
public interface AddressValidator {
    /**
     * Validates an address.
     *
     * @param address The address to validate
     * @param continuation Kotlin coroutine continuation
     */
    Object validateAddress(Address address, Continuation<? super Result<EmptyResponse>> continuation);
}
