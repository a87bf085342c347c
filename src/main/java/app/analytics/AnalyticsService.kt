/*
 * Buffers analytics events in a queue and passes each pending batch, with the user-property map,
 * to the loggos uploader. Turning analytics off empties the queue, and a failed upload puts its
 * batch back while analytics is still on.
 */
package app.analytics

import android.content.Context
import com.evdedex.infra.Infra
import com.evdedex.infra.loggos.LoggosUploader
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue

/**
 * The messaging SDK's analytics: tracked events are queued and uploaded to Loggos; the site
 * setting turns tracking off. Events stay queued when an upload fails.
 */
open class AnalyticsService {
    private var endpoint: String? = null
    private var levels: String? = null
    private var analyticsEnabled = true
    private val events = LinkedBlockingQueue<AnalyticsEvent>()
    private val userProperties = HashMap<String, Any?>()

    fun init(context: Context, endpoint: String?, levels: String?) {
        this.endpoint = endpoint
        this.levels = levels
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled = enabled
        if (!enabled) events.clear()
    }

    /**
     * Each call uploads the new event together with any events left by earlier failures: two
     * failed events and this one go out as one batch of three.
     */
    fun track(event: AnalyticsEvent) {
        if (!analyticsEnabled) return
        events.add(event)
        val sent = ArrayList<AnalyticsEvent>()
        events.drainTo(sent)
        Infra.instance.loggos.uploadAnalyticsReport(userProperties, LinkedBlockingQueue(sent), object : LoggosUploader.Callback2 {
            override fun onSuccess(result: String) {
            }

            override fun onFailure(messages: List<JSONObject>?, error: Throwable) {
                if (analyticsEnabled) events.addAll(sent)
            }
        })
    }
}
