/*
 * Starts downloads through the system DownloadManager and reports each one's progress as
 * DownloadState events on a bus. download rejects URLs whose scheme is not http-based, registers
 * this object as a receiver on first use, and fills in the file name and directory. It then queues
 * the request, keeps the IN_PROGRESS state under the returned id and emits it. onReceive matches
 * completion broadcasts against that map and emits COMPLETED or FAILED depending on whether the
 * file exists. unregisterListeners drops registration and pending entries, so later completions
 * are not reported.
 */
package com.calravex.util.downloads

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.LongSparseArray
import androidx.annotation.RequiresPermission
import androidx.annotation.VisibleForTesting
import com.calravex.util.di.scope.AppScope
import events.DefaultEventBus
import events.PublishEventBus
import java.util.UUID
import javax.inject.Inject

@AppScope
class DefaultAndroidDownloadManager @Inject constructor(private val applicationContext: Context) :
    BroadcastReceiver(), AndroidDownloadManager {

    private var isReceiverRegistered = false

    /**
     * Keyed by the id from DownloadManager.enqueue; entries live from enqueue until the matching
     * completion broadcast or unregisterListeners.
     */
    @VisibleForTesting
    internal val pendingDownloadRequests = LongSparseArray<DownloadState>()

    private val _downloadStateEventEp = DefaultEventBus()
    /**
     * Read-only view of the private bus, so outside code can listen to events but not emit them.
     */
    val downloadStateEventEp: PublishEventBus = _downloadStateEventEp

    @RequiresPermission(allOf = [Manifest.permission.INTERNET])
    override fun download(downloadState: DownloadState): Long? {

        // Non-http URLs emit FAILED right away and return null without registering the receiver or
        // queuing anything.
        if (!downloadState.isSupportedScheme()) {
            _downloadStateEventEp.emit(downloadState.copy(status = DownloadStatus.FAILED))
            return null
        }

        val downloadManager =
            applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Registration happens before enqueue, so a completion broadcast for this id cannot arrive
        // before the receiver is listening.
        registerBroadcastReceiver()

        // The request saves under the app's external files folder for destinationDirectory, with a
        // generated name when none is given; the state names that file, so the completion check
        // and the file's opener look at it.
        val target = downloadState.copy(
            fileName = downloadState.fileName.takeUnless { it.isNullOrEmpty() } ?: UUID.randomUUID().toString(),
            directoryAbsolutePath = downloadState.directoryAbsolutePath
                ?: applicationContext.getExternalFilesDir(downloadState.destinationDirectory)?.absolutePath
        )
        val downloadId = downloadManager.enqueue(target.toDownloadRequest(applicationContext))

        val inProgressRequest = target.copy(status = DownloadStatus.IN_PROGRESS)
        // The id is stored before the IN_PROGRESS event, so a listener that reacts to it will find
        // the entry already in the map.
        pendingDownloadRequests.put(downloadId, inProgressRequest)
        _downloadStateEventEp.emit(inProgressRequest)

        return downloadId
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra yields -1, which the next check treats as no download.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)

        if (downloadId != -1L && intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            val downloadRequest = pendingDownloadRequests[downloadId]

            if (downloadRequest != null) {
                // The entry is removed before the result is emitted, so a repeated broadcast for
                // the same id is ignored.
                pendingDownloadRequests.remove(downloadId) // Ensure we only deal with this once
                // Completion is judged only by whether the expected file exists on disk.
                if (downloadRequest.validateFile()) {
                    _downloadStateEventEp.emit(downloadRequest.copy(status = DownloadStatus.COMPLETED))
                } else {
                    _downloadStateEventEp.emit(downloadRequest.copy(status = DownloadStatus.FAILED))
                }
            }
        }
    }

    @VisibleForTesting
    internal fun registerBroadcastReceiver() {
        // The flag keeps repeated download calls from registering the same receiver twice.
        if (!isReceiverRegistered) {
            val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                applicationContext.registerReceiver(this, intentFilter, Context.RECEIVER_EXPORTED)
            } else {
                applicationContext.registerReceiver(this, intentFilter)
            }
            isReceiverRegistered = true
        }
    }

    fun unregisterListeners(force: Boolean = true) {
        if (isReceiverRegistered) {
            applicationContext.unregisterReceiver(this)
            // Entries still pending are dropped here, so their later completions produce no event.
            pendingDownloadRequests.clear()
            isReceiverRegistered = false
        }
    }
}
