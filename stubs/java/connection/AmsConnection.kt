// Stand-in for the chat SDK's socket connection to one brand's messaging server (a vendor messaging
// SDK; no registry serves it). There is no server here: the connection never opens, so it is never
// started, active, ready or busy, and stays closed; the values set on it are kept.
package connection

import com.evdedex.messaging.LpError
import core.Messaging

class AmsConnection(private val host: Messaging, val brandId: String) {

    enum class ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED;

        fun isConnected(): Boolean = this == CONNECTED
    }

    private var connectionTime = 0L
    private var connectionFlag = false
    private var time = 0L
    private var enabled = true
    private var connectAfter = 0L
    /** The last error reported on the connection. */
    var lastError: LpError? = null
        private set

    fun connect() {
    }

    fun disconnect() {
    }

    fun start() {
    }

    fun stop() {
    }

    fun refresh() {
    }

    /** Forgets the values set on the connection. */
    fun reset() {
        connectionTime = 0L
        connectionFlag = false
        time = 0L
        connectAfter = 0L
        lastError = null
    }

    fun setConnectionTime(connectionTime: Long) {
        this.connectionTime = connectionTime
    }

    fun getConnectionTime(): Long = connectionTime

    fun setConnectionFlag(connectionFlag: Boolean) {
        this.connectionFlag = connectionFlag
    }

    fun getConnectionFlag(): Boolean = connectionFlag

    fun setTime(time: Long) {
        this.time = time
    }

    /** The time last set on the connection. */
    fun getConnectionValue(): Long = time

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setConnectAfter(connectAfter: Long) {
        this.connectAfter = connectAfter
    }

    fun reportError(error: LpError?, throwable: Throwable?) {
        lastError = error
    }

    fun getConnectionState(): ConnectionState = ConnectionState.DISCONNECTED

    fun isActive(): Boolean = false
    fun isPaused(): Boolean = false
    fun isReady(): Boolean = false
    fun isStarted(): Boolean = false
    fun isBusy(): Boolean = false
    fun isClosed(): Boolean = true
}
