/*
 * Turns Transact broadcasts into activity results: onReceive reads the intent's type and optional
 * JSON data, then runs the cancel or success handler on the main thread.
 */
package logCreditCardScoreIncreaseCardClick

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import financial.atomic.result.CancelResultHandler
import financial.atomic.result.SuccessResultHandler
import financial.atomic.transact.EventDispatcher
import financial.atomic.transact.Transact
import financial.atomic.transact.activity.TransactActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Ends [activity] on Transact's close (cancelled) and finish (done) broadcasts.
 */
class ActivityReceiver(private val activity: TransactActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // An intent without a type is ignored; data, when present, must be valid JSON, or the
        // JSONObject constructor throws.
        val type = intent?.getStringExtra("type") ?: return
        val message = EventDispatcher.EventMessage(type, intent.getStringExtra("data")?.let { JSONObject(it) })
        // Types are matched against the enum names, and any type other than CLOSE or FINISH does
        // nothing.
        when (type) {
            Transact.Event.CLOSE.name ->
                CoroutineScope(Dispatchers.Main).launch { CancelResultHandler(activity)(message) }
            Transact.Event.FINISH.name ->
                CoroutineScope(Dispatchers.Main).launch { SuccessResultHandler(activity)(message) }
        }
    }
}
