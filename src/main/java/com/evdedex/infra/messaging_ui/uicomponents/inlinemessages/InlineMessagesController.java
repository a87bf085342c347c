/*
 * Runs the two inline chat messages: the TTR snackbar shown over the message list and the
 * off-hours text view. Each has a local broadcast receiver, and broadcasts meant for other
 * conversations are ignored. Showing one message always hides the other first, so at most one is
 * visible at a time. Call onConversationStarted to register the receivers and request updates, and
 * unregisterReceivers when the screen stops. A later onConversationStarted registers the existing
 * receivers again.
 */
package com.evdedex.infra.messaging_ui.uicomponents.inlinemessages;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.infra.ui.view.uicomponents.TargetIdProvider;

import java.lang.ref.WeakReference;

import config.ConfigManager;

import app.logging.AppLogger;

import app.messaging3.BoolIds;
import com.calravex.R;

import controller.ControllerHolder;

/**
 * Controleller for inline messages (TTR and off-hours messages) shown in chat view.
 */
public class InlineMessagesController {

    /**
     * Held weakly so a stored context is not kept alive by this controller.
     */
    private WeakReference contextRef;
    private final TargetIdProvider conversation;
    private InlineMessageHandler offHoursView, ttrView;
    protected LocalBroadcastReceiver ttrReceiver;
    private LocalBroadcastReceiver offHoursReceiver;

    private boolean offHoursEnabled, ttrPopupEnabled;

    public InlineMessagesController(Context context, Resources res, View v,
                                    TargetIdProvider conversation) {
        this.conversation = conversation;

        // Both flags are read once here, and receivers are only ever set up for enabled features.
        offHoursEnabled = ConfigManager.getBoolean(BoolIds.ttr_message_off_hours_enabled);
        // The config switch disables the popup, so its value is inverted.
        ttrPopupEnabled = !ConfigManager.getBoolean(BoolIds.disableTTRPopup);

        ttrView = new TTRSnackBar(res, v.findViewById(R.id.lpui_recycler_view));
        offHoursView = new OffHoursMessage(res, (TextView) v.findViewById(R.id.lpmessaging_ui_off_hours_view));

        contextRef = new WeakReference(context);
    }

    private boolean isForThisConversation(Intent intent) {
        String brandId = intent.getStringExtra("CONVERSATION_TARGET_ID");
        // The broadcast carries the conversation's target id. A missing extra gives null, and the
        // broadcast is ignored. getTargetId() must not return null.
        return conversation.getTargetId().equals(brandId);
    }

    private void onOffHoursBroadcast(Context context, Intent intent) {
        AppLogger.instance.debug("InlineMessagesController", "Off hours broadcast");
        if (isForThisConversation(intent)) {
            showOffHours(context, intent);
        }

    }

    private void onTtrBroadcast(Context context, Intent intent) {
        AppLogger.instance.debug("InlineMessagesController", "TTR broadcast");
        if (isForThisConversation(intent)) {
            // Uses the stored weak context instead of the broadcast's context. If that context has
            // been collected, the TTR message is dropped.
            context = (Context) contextRef.get();
            if (context != null) {
                showTtr(context, intent);
            }
        }

    }

    private void registerOffHoursReceiver() {
        if (offHoursEnabled) {
            // The receiver is built on first use and only re-registered on later calls, so
            // repeated starts do not create duplicate receivers.
            if (offHoursReceiver == null) {
                offHoursReceiver = new LocalBroadcastReceiver.Builder().addAction("BROADCAST_UPDATE_CONVERSATION_OFF_HOURS").build(this::onOffHoursBroadcast);
            } else {
                offHoursReceiver.register();
            }
        }
    }

    private void showOffHours(Context context, Intent intent) {
        // Hiding the TTR message first keeps the two messages from showing together.
        ttrView.hide();
        offHoursView.show(context, intent);
    }

    private void showTtr(Context context, Intent intent) {
        offHoursView.hide();
        ttrView.show(context, intent);
    }

    /**
     * Hides visible view of inline message, if any.
     */
    public void hideMessages() {
        offHoursView.hide();
        ttrView.hide();
    }

    /**
     * Hides visible TTR view, if any.
     */
    public void hideTtr() {
        ttrView.hide();
    }

    /**
     * Register Manager and BroadcastReceiver to listen to data updates UPDATE_CONVERSATION_TTR
     * and UPDATE_CONVERSATION_OFF_HOURS
     */
    public void onConversationStarted(String brandId) {
        registerTtrReceiver();
        registerOffHoursReceiver();
        // Asks for fresh conversation updates after both receivers are in place, so the resulting
        // broadcasts can be caught.
        ControllerHolder.getInstance().getController().conversations.requestConversationUpdates(brandId);
    }

    /**
     * Protected so subclasses can change how the TTR receiver is set up.
     */
    protected void registerTtrReceiver() {
        if (ttrPopupEnabled) {
            if (ttrReceiver == null) {
                ttrReceiver = new LocalBroadcastReceiver.Builder().addAction("BROADCAST_UPDATE_CONVERSATION_TTR").build(this::onTtrBroadcast);
            } else {
                ttrReceiver.register();
            }
        }
    }

    public void unregisterReceivers() {
        if (offHoursReceiver != null) {
            offHoursReceiver.unregister();
        }
        if (ttrReceiver != null) {
            ttrReceiver.unregister();
        }
    }
}
