/*
 * Read acks go out only while the brand's connection reports busy. The broadcast path acks the
 * target named in the intent, while the connect path acks with a null target and also requires the
 * brand to be in the foreground.
 */
package com.evdedex.messaging.controller;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdedex.infra.LocalBroadcastReceiver;

import app.logging.AppLogger;

import core.Messaging;
import controller.ControllerHolder;

/**
 * The AmsReadController
 * Sends read acks when the screen comes to the foreground or a connection is made.
 */

public class AmsReadController {
    private final Messaging host;
    /**
     * Created on the first startForegroundListener call and kept; later calls only call register()
     * on it again.
     */
    private LocalBroadcastReceiver receiver;

    public AmsReadController(Messaging host) {
        this.host = host;
    }

    /**
     * Broadcasts whose is_foreground extra is false or missing are ignored, since the default read
     * here is false.
     */
    private void onForegroundBroadcast(Context context, Intent intent) {
        String brandId = intent.getStringExtra("brand_id");
        String targetId = intent.getStringExtra("target_id");
        boolean isForeground = intent.getBooleanExtra("is_foreground", false);
        if (isForeground && host.connectionsController.isConnectionBusy(brandId)) {
            AppLogger.INSTANCE.debug(AmsReadController.class.getSimpleName(), "Sending read ack for targetId " + targetId);
            final String contentTopic = host.getContentTopic(targetId);
            host.conversations.sendReadAck(brandId, targetId, contentTopic);
        }
    }

    private void onConnectedSendAck(String brandId) {
        if (!TextUtils.isEmpty(brandId) && host.connectionsController.isConnectionBusy(brandId) && com.evdedex.infra.ForegroundState.getInstance().isBrandForeground(brandId)) {
            AppLogger.INSTANCE.debug(AmsReadController.class.getSimpleName(), " (onConnected) Sending read ack for brandId " + brandId);
            // The content topic is looked up by brand id through the ControllerHolder's Messaging
            // rather than through host.
            final String contentTopic = ControllerHolder.getInstance().getMessaging().getContentTopic(brandId);
            host.conversations.sendReadAck(brandId, null, contentTopic);
        }
    }

    /**
     * The immediate ack runs before the receiver is set up, so it doesn't wait for a foreground
     * broadcast.
     */
    public void startForegroundListener(String brandId) {
        onConnectedSendAck(brandId);
        if (receiver == null) {
            receiver = (new LocalBroadcastReceiver.Builder())
                    .addAction("SCREEN_FOREGROUND_ACTION")
                    .build(this::onForegroundBroadcast);
        } else {
            receiver.register();
        }
    }
}
