/*
 * The Builder gathers actions into one IntentFilter, and build() creates the receiver and
 * registers it with the LocalBroadcastManager of Infra's application context. onReceive hands each
 * matching intent to the IOnReceive callback. The registered flag makes repeated register() or
 * unregister() calls do nothing.
 */
package com.evdedex.infra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Receives the SDK's in-process broadcasts (see BroadcastHelper) for the actions given to its
 * Builder. build() registers it; register() after unregister() registers it again.
 */
public class LocalBroadcastReceiver extends BroadcastReceiver {

    public interface IOnReceive {
        void onBroadcastReceived(Context context, Intent intent);
    }

    private final IntentFilter filter;
    private final IOnReceive onReceive;
    /**
     * Set only after a registration succeeds, and cleared only after an unregistration succeeds.
     */
    private boolean registered;

    private LocalBroadcastReceiver(IntentFilter filter, IOnReceive onReceive) {
        this.filter = filter;
        this.onReceive = onReceive;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onReceive.onBroadcastReceived(context, intent);
    }

    public void register() {
        Context context = Infra.instance.getApplicationContext();
        // When Infra has no context yet, nothing is registered and the flag stays false, so a
        // later register() call can still succeed.
        if (!registered && context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
            registered = true;
        }
    }

    public void unregister() {
        Context context = Infra.instance.getApplicationContext();
        if (registered && context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            registered = false;
        }
    }

    public static class Builder {
        private final IntentFilter filter = new IntentFilter();

        public Builder addAction(String action) {
            filter.addAction(action);
            return this;
        }

        public LocalBroadcastReceiver build(IOnReceive onReceive) {
            // The receiver keeps the builder's own filter object, so two build() calls on one
            // builder give two receivers that share one filter.
            LocalBroadcastReceiver receiver = new LocalBroadcastReceiver(filter, onReceive);
            receiver.register();
            return receiver;
        }
    }
}
