/*
 * Implements the payment use case's clear by setting only the session-active flag in profile
 * settings to false.
 */
package app.preferences

import com.calravex.creditbase.domain.ProfileSettings
import payment.PaymentUseCase
import javax.inject.Inject

class SharedPrefSessionStore @Inject constructor(private val sharedPrefDelegate: ProfileSettings) : PaymentUseCase {

    override fun clear() {
        sharedPrefDelegate.isSessionActive = false
    }

}
