/*
 * Holds user info plus an offer list whose element type the caller chooses.
 */
package com.calravex.sdk.model.API

data class UsersOcfResponse<T>(
    var userInfo: UserInfo,
    var offers: List<T>
) {}
