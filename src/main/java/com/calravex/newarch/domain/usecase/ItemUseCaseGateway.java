/*
 * Declares item submission from a SubmitRequest, and item fetching by four strings and two flags.
 */
package com.calravex.newarch.domain.usecase;

import io.reactivex.Single;

public interface ItemUseCaseGateway {
    Single submitItem(SubmitRequest submitRequest);

    Single fetchItems(String first, String second, String third, String fourth, boolean firstFlag, boolean secondFlag);
}
