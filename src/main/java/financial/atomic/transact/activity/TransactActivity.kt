/*
 * Hosts the transaction screen. On create it binds to the transaction service and registers a
 * receiver for transaction event broadcasts, and on destroy it releases both and clears the
 * layout's views. onDestroy unbinds only while bound is true, and this class never sets it to true
 * itself.
 */
package financial.atomic.transact.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import financial.atomic.transact.Transact
import financial.atomic.transact.service.TransactService
import locale.LocaleUpdater
import logCreditCardScoreIncreaseCardClick.ActivityReceiver
import logCreditCardScoreIncreaseCardClick.TransactConnection
import com.calravex.R

class TransactActivity: AppCompatActivity() {

    private val receiver = ActivityReceiver(this)
    private val connection: TransactConnection = TransactConnection(this)
    var transact: Transact? = null
    var bound: Boolean = false

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs after super so that the base context exists before the locale update is applied to
        // this activity.
        LocaleUpdater.updateLocale(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        setContentView(R.layout.activity_transact)
        bindService(
            Intent(this, TransactService::class.java),
            connection,
            BIND_AUTO_CREATE
        )
        // From API 33 (TIRAMISU), runtime receivers must declare an export flag;
        // RECEIVER_NOT_EXPORTED keeps these events inside the app. Older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(
            receiver,
            IntentFilter(Transact.eventAction()),
            RECEIVER_NOT_EXPORTED
        )
        else registerReceiver(receiver, IntentFilter(Transact.eventAction()))
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // swallowing it lets unbinding and view cleanup still run.
        try {
            unregisterReceiver(receiver)
        } catch (_: IllegalArgumentException) {
        }
        if(bound){
            unbindService(connection)
            bound = false
        }
        // The safe call skips cleanup if the layout has no TransactLayout view; otherwise its
        // children are removed before super.onDestroy.
        findViewById<FrameLayout>(R.id.TransactLayout)?.removeAllViews()
        super.onDestroy()
    }
}
