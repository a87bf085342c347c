/*
 * Records a share-success activity once the system share chooser reports the picked target. It
 * reads the chosen component, page id, scope id and playback mode from the intent, looks up an
 * ActivityRecorder in the Koin scope named by the scope id, and sends the event from an IO
 * coroutine.
 */
package com.torsano.ui.common

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.torsano.analytics.ActivityRecorder
import com.torsano.di.KoinGlobalHolder
import com.torsano.domain.StoryPlaybackMode
import com.torsano.domain.UserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The chooser's EXTRA_CHOSEN_COMPONENT is only delivered from API 22, so older devices
        // record nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val clickedComponent = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
            val pageId = intent?.getStringExtra("SHARE_TRACKING_PAGE_ID") ?: ""
            val scopeId = intent?.getStringExtra("SCOPE_ID") ?: ""
            // Without a playback mode, or without a scope holding an ActivityRecorder, the event
            // is dropped; missing page or scope ids become empty strings.
            val playbackMode = intent?.getSerializableExtra("PLAYBACK_MODE") as? StoryPlaybackMode ?: return
            val scope = KoinGlobalHolder.koin.getScopeOrNull(scopeId)
            val activityRecorder = scope?.get<ActivityRecorder>() ?: return
            CoroutineScope(Dispatchers.IO).launch {
                activityRecorder.recordActivity(
                    eventType = UserActivity.EventType.SHARE_SUCCESS,
                    pageId = pageId,
                    channel = clickedComponent?.flattenToShortString(),
                    playbackMode = playbackMode as StoryPlaybackMode
                )
            }
        }
    }
}
