package com.calravex.creditbase.domain.profile;

import com.calravex.sdk.model.API.EmptyResponse;
import com.calravex.sdk.model.Address;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Same suspend shape and Address type as AddressValidator.validateAddress.
 */
public interface AddressUpdater {
    /**
     * Updates user address.
     *
     * @param address The address to update
     * @param continuation Kotlin coroutine continuation
     */
    Object updateAddress(Address address, Continuation<? super Result<EmptyResponse>> continuation);
}
