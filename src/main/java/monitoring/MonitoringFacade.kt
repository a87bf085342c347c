/*
 * Process-wide singleton that owns one MonitoringClient and forwards engagement requests and
 * readiness queries to it. Every caller therefore shares that client's initialized state.
 */
package monitoring

import android.content.Context
import com.evdedex.infra.auth.LPAuthenticationParams
import app.consumer2.ConsumerInfo
import monitoring2.MonitoringParams
import callbacks.MonitoringCallback

object MonitoringFacade {
    val client = MonitoringClient()

    fun getEngagement(
        context: Context,
        lpMonitoringIdentity: MutableList<ConsumerInfo>?,
        sdeObject: MonitoringParams?,
        lpAuthenticationParams: LPAuthenticationParams?,
        callback: MonitoringCallback,
        refresh: Boolean
    ) {
        // The refresh flag is handed to the client's async parameter.
        client.getEngagement(context, lpMonitoringIdentity, sdeObject, lpAuthenticationParams, callback, refresh)
    }

    fun isInitialized(): Boolean = client.isInitialized()
}
