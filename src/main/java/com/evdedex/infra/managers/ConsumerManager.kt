/*
 * Tracks one brand's consumer login state and broadcasts each change. authenticate cancels any
 * pending request, marks AUTH_IN_PROGRESS, queues the caller's one-shot callback and starts an
 * AuthRequest whose result routes into onAuthFailed, onLoginSuccess or onConsumerSwap. Each
 * outcome updates authState, consumer and lastError under the instance lock, writes or clears the
 * stored params, notifies every subscription with old and new state, then invokes and clears all
 * queued callbacks. Subscriptions outlive outcomes until reset or unsubscribe, while callbacks are
 * dropped after one outcome. The refreshing flag lets onTokenExpired run its block once until an
 * auth result clears it.
 */
package com.evdedex.infra.managers

import android.content.Context
import valdera.AuthRequest
import com.evdedex.infra.BrandSettings
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.auth.LPAuthenticationType
import com.evdedex.infra.model.types.AuthFailureReason
import com.evdedex.infra.preferences.AuthPreferences
import app.consumer.Consumer
import errors.AuthFailure
import listeners.AuthCallback
import listeners.AuthStateListener
import app.logging.AppLogger
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * brandId keys both the stored consumer and the persistence setting; when it is empty, init skips
 * loading a stored consumer.
 */
open class ConsumerManager(private val appContext: Context, private val brandId: String) {

    /**
     * Values held in authState; EXPIRED is never assigned to authState, only passed to listeners
     * by onTokenExpired.
     */
    enum class AuthState {
        NOT_AUTHENTICATED,
        AUTH_IN_PROGRESS,
        AUTHENTICATED,

        /**
         * Set when auth has failed.
         */
        AUTH_FAILED,

        /**
         * Reported to listeners when the token has expired.
         */
        EXPIRED
    }

    private val preferences = AuthPreferences.getInstance(appContext)

    /**
     * One-shot callbacks from authenticate; the concurrent key set collapses duplicates and
     * tolerates adds during iteration, and each auth outcome invokes and then clears them all.
     */
    private val callbacks: MutableSet<AuthCallback> = Collections.newSetFromMap(ConcurrentHashMap())
    /**
     * Long-lived listeners that survive each auth outcome; they are removed by unsubscribe or all
     * at once by reset, and therefore by logout.
     */
    private val subscriptions: MutableSet<AuthStateListener> =
        Collections.newSetFromMap(ConcurrentHashMap())

    /**
     * Only the newest request is kept; authenticate and reset cancel the current one before
     * replacing or dropping it.
     */
    private var authRequest: AuthRequest? = null

    private var authState = AuthState.NOT_AUTHENTICATED
    private var consumer: Consumer? = null
    /**
     * Set by onAuthFailed and cleared to null by both success paths.
     */
    private var lastError: AuthFailure? = null
    /**
     * compareAndSet lets only the first onTokenExpired caller run its block; every auth outcome
     * sets it back to false.
     */
    private val refreshing = AtomicBoolean(false)

    init {
        if (brandId.isNotEmpty()) {
            // A loaded consumer leaves authState at NOT_AUTHENTICATED, so hasConsumer can be true
            // while isAuthenticated is false until a login succeeds.
            preferences.loadAuthParams(brandId)?.let { consumer = it }
        }
    }

    open fun getConsumer(): Consumer? {
        synchronized(this) {
            return consumer
        }
    }

    /**
     * Reads the stored type for the brand passed in, which need not be this manager's own brandId.
     */
    fun getAuthType(brandId: String): LPAuthenticationType {
        return preferences.getCurrentAuthType(brandId)
    }

    /**
     * The block runs outside the lock and only when no refresh is pending, but listeners and
     * callbacks hear of expiry on every call; authState and consumer stay unchanged, and queued
     * callbacks get TOKEN_EXPIRED with status 401 before being dropped.
     */
    fun onTokenExpired(exception: Exception, block: () -> Unit) {
        if (refreshing.compareAndSet(false, true)) {
            block()
        }

        synchronized(this) {
            val previousState = authState
            val previousConsumer = consumer

            subscriptions.forEach {
                it.onAuthStateChanged(
                    previousState,
                    AuthState.EXPIRED,
                    previousConsumer,
                    null
                )
            }

            callbacks.forEach { it.onAuthFailed(AuthFailure(AuthFailureReason.TOKEN_EXPIRED, exception, 401)) }
            callbacks.clear()
        }
    }

    @Synchronized
    open fun hasConsumer(): Boolean {
        return consumer != null
    }

    @Synchronized
    fun isAuthenticated(): Boolean {
        // Both checks are needed because a consumer restored in init is present while the state is
        // still NOT_AUTHENTICATED.
        return authState == AuthState.AUTHENTICATED && consumer != null
    }

    @Synchronized
    fun authenticate(
        authParams: LPAuthenticationParams?,
        originBrandId: String?,
        appId: String?,
        scopes: List<String>?,
        redirectUri: String?,
        userDefinedClaims: String?,
        setAuthCodeSilently: Boolean,
        callback: AuthCallback?
    ) {

        authRequest?.let {
            it.cancel()
            authRequest = null
        }

        val previousState = authState
        val previousConsumer = consumer

        // Set before the request starts, so isAuthenticated reports false while it runs.
        authState = AuthState.AUTH_IN_PROGRESS

        // With a null callback, the result reaches only subscriptions.
        if (callback != null) {
            callbacks.add(callback)
        }

        val request = AuthRequest(
            appContext,
            brandId,
            originBrandId,
            authParams,
            appId,
            scopes,
            redirectUri,
            userDefinedClaims,
            setAuthCodeSilently,
            object : AuthCallback {
                override fun onAuthFailed(error: AuthFailure) {
                    this@ConsumerManager.onAuthFailed(error, authParams)
                }

                // Counts as a swap only when a consumer with a non-empty consumerId is held and
                // differs from the new one by equals. A first login, an equal consumer, or a held
                // consumer without an id takes the plain success path. The nested synchronized
                // blocks re-enter the same monitor.
                override fun onLoginSuccess(newConsumer: Consumer) {
                    synchronized(this@ConsumerManager) {
                        val currentConsumer = consumer
                        if (currentConsumer != null &&
                            !currentConsumer.consumerId.isNullOrEmpty() &&
                            currentConsumer != newConsumer
                        ) {
                            this@ConsumerManager.onConsumerSwap(newConsumer)
                        } else {
                            this@ConsumerManager.onLoginSuccess(newConsumer)
                        }
                    }
                }

                override fun onConsumerSwap(
                    previousConsumer: Consumer,
                    newConsumer: Consumer
                ) {
                }

            })
        request.start()
        authRequest = request

        // The consumer has not changed at this point, so previousConsumer is passed as both the
        // old and the new value.
        subscriptions.forEach {
            it.onAuthStateChanged(previousState, authState, previousConsumer, previousConsumer)
        }
    }

    /**
     * Stored params are cleared first; reset then drops the in-memory consumer, notifies and
     * removes subscriptions, and discards callbacks.
     */
    @Synchronized
    open fun logout() {
        // Clear preferences.
        preferences.clearAll()
        // Cleanup in-memory cache.
        reset()
    }

    /**
     * These setters change authState directly, without notifying subscriptions or touching the
     * consumer.
     */
    @Synchronized
    fun setNotAuthenticated() {
        this.authState = AuthState.NOT_AUTHENTICATED
    }

    @Synchronized
    fun setAuthenticated() {
        this.authState = AuthState.AUTHENTICATED
    }

    /**
     * Subscriptions are told of the NOT_AUTHENTICATED transition once and then cleared, so they
     * must subscribe again; callbacks are dropped without being invoked.
     */
    @Synchronized
    fun reset() {
        authRequest?.let {
            it.cancel()
            authRequest = null
        }
        val previousState = authState
        val previousConsumer = consumer

        authState = AuthState.NOT_AUTHENTICATED
        consumer = null

        subscriptions.forEach {
            it.onAuthStateChanged(previousState, authState, previousConsumer, null)
        }

        callbacks.clear()
        subscriptions.clear()
    }

    @Synchronized
    open fun subscribe(subscription: AuthStateListener) {
        subscriptions.add(subscription)
    }

    @Synchronized
    fun unsubscribe(subscription: AuthStateListener): Boolean {
        return subscriptions.remove(subscription)
    }

    private fun onAuthFailed(error: AuthFailure, authParams: LPAuthenticationParams?) {
        AppLogger.warn("ConsumerManager", "Auth failed. Reason: $error")

        refreshing.set(false)

        synchronized(this) {
            val previousState = authState
            val previousConsumer = consumer

            // Example: authType AUTH, authCode "abc" and status 401 keep the held consumer, but a
            // blank authCode, status 500 or null authParams sets it to null.
            val shouldPreserveConsumer =
                authParams?.authType == LPAuthenticationType.AUTH
                    && !authParams?.authCode.isNullOrBlank()
                    && error.statusCode == 401

            authState = AuthState.AUTH_FAILED
            consumer = if (previousConsumer != null && shouldPreserveConsumer) {
                previousConsumer
            } else {
                null
            }

            lastError = error

            // Cleanup preferences.
            preferences.saveAuthParams(brandId, null)

            subscriptions.forEach {
                it.onAuthStateChanged(previousState, authState, previousConsumer, null)
            }

            callbacks.forEach { it.onAuthFailed(error) }
            callbacks.clear()
        }
    }

    private fun onLoginSuccess(newConsumer: Consumer) {
        AppLogger.info("ConsumerManager", "Successfully logged in ${AppLogger.maskValue(newConsumer)}")

        refreshing.set(false)

        synchronized(this) {
            val previousState = authState
            val previousConsumer = consumer

            authState = AuthState.AUTHENTICATED
            consumer = newConsumer
            lastError = null

            // With persistence off, the new consumer lives only in memory and any earlier stored
            // params stay as they were.
            if (BrandSettings.getInstance().isPersistenceEnabled(brandId)) {
                // Save to preferences.
                preferences.saveAuthParams(brandId, newConsumer)
            }

            subscriptions.forEach {
                it.onAuthStateChanged(
                    previousState, authState, previousConsumer, newConsumer
                )
            }

            callbacks.forEach { it.onLoginSuccess(newConsumer) }
            callbacks.clear()
        }
    }

    /**
     * Reports AUTHENTICATED as both old and new state whatever authState held, and gives callbacks
     * the replaced consumer; the caller's check guarantees that consumer is non-null.
     */
    private fun onConsumerSwap(newConsumer: Consumer) {
        AppLogger.info(
            "ConsumerManager",
            "Encountered unexpected consumerId; performing consumer swap from ${AppLogger.maskValue(this.consumer)} to ${AppLogger.maskValue(newConsumer)}."
        )

        refreshing.set(false)

        synchronized(this) {
            val previousConsumer = consumer

            authState = AuthState.AUTHENTICATED
            consumer = newConsumer
            lastError = null

            if (BrandSettings.getInstance().isPersistenceEnabled(brandId)) {
                // Save to preferences.
                preferences.saveAuthParams(brandId, newConsumer)
            }

            subscriptions.forEach {
                it.onAuthStateChanged(
                    AuthState.AUTHENTICATED, AuthState.AUTHENTICATED, previousConsumer, newConsumer
                )
            }

            callbacks.forEach { it.onConsumerSwap(previousConsumer!!, newConsumer) }
            callbacks.clear()
        }
    }

    companion object {
        /**
         * Extracts the authentication token from the given [Consumer], if available.
         *
         * The token is only returned if the consumer's authentication type is [LPAuthenticationType.AUTH];
         * in all other cases, `null` is returned.
         *
         * @param consumer The [Consumer] instance to extract the token from, or `null`.
         * @return The authentication token if present and valid, otherwise `null`.
         */
        @JvmStatic
        fun readToken(consumer: Consumer?): String? {
            val params = consumer?.lpAuthenticationParams

            val validParams = params?.takeIf { it.authType == LPAuthenticationType.AUTH }

            // An AUTH consumer whose jwt is unset also yields null.
            val tokenCheck = validParams?.jwt

            return tokenCheck
        }
    }
}
