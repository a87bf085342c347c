/*
 * Fetches the user by passing the call straight to the Fetcher.
 */
package com.calravex.ui.settings

import user.Fetcher
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(private val getUserApi: Fetcher) : UserRemoteDataSource {

    override suspend fun fetchUser() = getUserApi.fetch()

}
