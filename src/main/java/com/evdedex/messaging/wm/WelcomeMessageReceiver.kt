/*
 * Broadcast receiver that hands the action of every intent it receives to a ResultCallback. Its
 * companion builds a filter for the brand-suffixed response action plus the change action,
 * registers receivers, and sends broadcasts limited to the app's own package.
 */
package com.evdedex.messaging.wm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

internal class WelcomeMessageReceiver private constructor(private val listener: ResultCallback) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Only the action string is forwarded, so any "value" extra is ignored. A null intent or
        // action is dropped.
        intent?.action?.let { listener.onResult(it) }
    }

    internal companion object {

        private fun createFilter(brandId: String): IntentFilter {
            // This must stay equal to the action that WelcomeMessageManager's requestSender
            // builds, or responses are never delivered.
            return IntentFilter("welcome.message.response" + brandId).apply {
                addAction("action.welcome.message.changed")
            }
        }

        @JvmStatic
        internal fun createReceiver(listener: ResultCallback): BroadcastReceiver {
            return WelcomeMessageReceiver(listener)
        }

        @JvmStatic
        internal fun registerReceiver(receiver: BroadcastReceiver, context: Context, brandId: String) {
            // From API 33 a receiver must declare its export flag. RECEIVER_NOT_EXPORTED accepts
            // broadcasts from this app only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, createFilter(brandId), Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, createFilter(brandId))
            }
        }

        internal fun sendAction(context: Context, action: String, value: String? = null) {
            // setPackage restricts delivery to receivers in this app's package.
            val intent = Intent(action).setPackage(context.packageName)
            value?.let { intent.putExtra("value", value) }
            context.sendBroadcast(intent)
        }
    }
}
