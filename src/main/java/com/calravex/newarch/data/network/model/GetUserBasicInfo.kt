/*
 * Maps a generic error to a default GetUserInfo domain error, using the store's default message
 * only when the error's own message is null.
 */
package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.GetUserInfoError
import repository.AccountStore

internal fun DefaultSlapiError.toBasicUserInfoDomainError(repository: AccountStore): DomainError =
    DomainError.GetUserInfo(
        type = GetUserInfoError.DEFAULT,
        message = message ?: repository.defaultGetUserInfoError().message
    )
