package com.calravex.creditbase.domain

/**
 * The store of the signed-in user's credentials, under the name the screens inject it by.
 */
typealias CredentialsDataStore = UserPreferences
