package listeners

import app.consumer.Consumer
import com.evdedex.infra.managers.ConsumerManager.AuthState

/** Follows the consumer's authentication state as it changes. */
interface AuthStateListener {
    fun onAuthStateChanged(oldState: AuthState, newState: AuthState, oldConsumer: Consumer?, newConsumer: Consumer?)
}
