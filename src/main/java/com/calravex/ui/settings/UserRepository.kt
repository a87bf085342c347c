/*
 * Wraps the remote user data source and turns its fetch result into a Kotlin result.
 */
package com.calravex.ui.settings

import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

/**
 * The cast checks only the Result type at runtime; its User argument is unchecked.
 */
class UserRepository @Inject constructor(private val userNetworkDataSource: UserRemoteDataSource) {
    /**
     * The data source hands back its fetcher's HTTPRestClient.Result<User> untyped.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getUser() = (userNetworkDataSource.fetchUser() as HTTPRestClient.Result<User>).toKtResult()
}
