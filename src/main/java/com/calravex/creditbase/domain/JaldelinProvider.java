/*
 * Declares a single getter returning a PLJaldelinResponse.
 */
package com.calravex.creditbase.domain;

import com.calravex.sdk.model.PLJaldelinResponse;

public interface JaldelinProvider {
    PLJaldelinResponse getJaldelinResponse();
}
