package com.calravex.ui.settings

import com.calravex.util.toKtResult

class UserRepository(private val userNetworkDataSource: UserRemoteDataSource) {
    suspend fun getUser() = userNetworkDataSource.fetchUser().toKtResult()
}
