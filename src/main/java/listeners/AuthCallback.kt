package listeners

import app.consumer.Consumer
import errors.AuthFailure

/** Gets the outcome of one authentication request. */
interface AuthCallback {
    fun onAuthFailed(error: AuthFailure)

    fun onLoginSuccess(newConsumer: Consumer)

    fun onConsumerSwap(previousConsumer: Consumer, newConsumer: Consumer)
}
