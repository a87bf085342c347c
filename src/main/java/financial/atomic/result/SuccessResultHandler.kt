package financial.atomic.result

import android.app.Activity
import android.content.Intent
import financial.atomic.transact.EventDispatcher
import financial.atomic.transact.activity.TransactActivity
import org.json.JSONObject

// Handles the success event: sets an OK result and finishes the activity
internal class SuccessResultHandler(private val activity: TransactActivity) {
    // Process success event, set result, and close activity
    suspend operator fun invoke(event: EventDispatcher.EventMessage) {
        val intent = Intent()
        // attach taskId if provided in payload
        val taskId = (event.payload as JSONObject?)?.optString("taskId")
        // When the payload is null, the taskId extra is stored as null.
        intent.putExtra("taskId", taskId)
        // The result is set before finish so that the caller receives it.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
