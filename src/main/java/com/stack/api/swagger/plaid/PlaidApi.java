package com.stack.api.swagger.plaid;

import com.stack.api.swagger.plaid.models.InstitutionByIdResponse;
import com.stack.api.swagger.plaid.models.InstitutionParam;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Defines the endpoint definition(s) for this app.
 */
public interface PlaidApi {

    //region Endpoints

    /**
     * Get institution by id
     * <p>
     * Get details of a particular institution.
     *
     * @param body the institution request parameters
     * @return Call&lt;InstitutionByIdResponse&gt;
     */
    @Headers("Content-Type:application/json")
    @POST("institutions/get_by_id")
    Call<InstitutionByIdResponse> institutionsGetByIdPost(@Body InstitutionParam body);

    //endregion
}
