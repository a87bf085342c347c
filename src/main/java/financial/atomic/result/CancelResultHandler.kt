package financial.atomic.result

import android.app.Activity
import android.content.Intent
import financial.atomic.transact.EventDispatcher
import financial.atomic.transact.activity.TransactActivity
import org.json.JSONObject

// Handles the cancel event: sets a cancelled result and finishes the activity
internal class CancelResultHandler(private val activity: TransactActivity) {
    // Process cancel event, set cancel result, and close activity
    suspend operator fun invoke(event: EventDispatcher.EventMessage) {
        // When the payload is null, the reason extra is stored as null, so receivers must handle a
        // missing reason.
        val intent = Intent()
        // extract reason if provided
        val reason = (event.payload as JSONObject?)?.optString("reason")
        intent.putExtra("reason", reason)
        // The result must be set before finish so that it is delivered to the caller.
        activity.setResult(Activity.RESULT_CANCELED, intent)
        activity.finish()
    }
}
