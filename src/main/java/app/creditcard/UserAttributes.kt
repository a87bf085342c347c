/*
 * Builds a flat string map of the current user's name, primary address and contact phone, for
 * callers that need user attributes as key-value pairs.
 */
package app.creditcard

import providers.LocalUserProvider
import javax.inject.Inject

class UserAttributes @Inject constructor(private val userProvider: LocalUserProvider) {

    fun buildAttributes(): HashMap<String, String> {
        val attributes = HashMap<String, String>()

        // A missing current user, address or field falls back to an empty string, so all nine keys
        // are present even with no user. getCurrentUser is called once per entry, not cached.
        val userData = mapOf(
            "fname" to userProvider.getCurrentUser()?.firstName.orEmpty(),
            "mname" to userProvider.getCurrentUser()?.middleInitial.orEmpty(),
            "lname" to userProvider.getCurrentUser()?.lastName.orEmpty(),
            "address1" to userProvider.getCurrentUser()?.primaryAddress?.street.orEmpty(),
            "apartment" to userProvider.getCurrentUser()?.primaryAddress?.unit.orEmpty(),
            "city" to userProvider.getCurrentUser()?.primaryAddress?.city.orEmpty(),
            "state" to userProvider.getCurrentUser()?.primaryAddress?.state.orEmpty(),
            "zipcode" to userProvider.getCurrentUser()?.primaryAddress?.zip.orEmpty(),
            "mobilePhone" to userProvider.getCurrentUser()?.contactPhoneNumber.orEmpty(),
        )

        attributes.putAll(userData)

        return attributes
    }

}
