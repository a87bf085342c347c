/*
 * Receives messages from an AnalyticsSink, unpacks the event name and params from the message
 * bundle, and routes each event by its origin to one of two listeners that AnalyticsBridge sets.
 */
package app.analytics4;

import android.os.Bundle;

import java.util.Locale;

import analytics2.AnalyticsEventListener;

import app.crashlytics.CrashlyticsLogger;

import connector.AnalyticsSink;

class ListenerAdapter implements AnalyticsSink.Listener {

    /**
     * A null listener means that target has not been set yet, and the event is dropped.
     */
    private static void dispatchEvent(AnalyticsEventListener listener, String event, Bundle eventData) {
        if (listener == null) {
            return;
        }

        listener.onEvent(event, eventData);
    }

    private AnalyticsEventListener crashlyticsListener;
    private AnalyticsEventListener otherListener;

    // Events whose origin is "clx" go to the Crashlytics listener, all others to the other listener.
    private void routeEvent(String event, Bundle eventData) {
        // eventData is never null here because onMessage substitutes an empty Bundle; with no "_o"
        // key, getString returns null and the event goes to otherListener.
        AnalyticsEventListener toNotify =
                "clx".equals(eventData.getString("_o"))
                        ? this.crashlyticsListener
                        : this.otherListener;

        dispatchEvent( toNotify, event, eventData );
    }

    @Override
    public void onMessage(int i, Bundle bundle) {
        CrashlyticsLogger.getInstance().verbose(
                String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", i, bundle));

        // Messages with no bundle or no "name" string are ignored; a missing "params" bundle
        // becomes an empty one so that routeEvent can read "_o" without a null check.
        if (bundle == null) {
            return;
        }

        String eventName = bundle.getString("name");
        if (eventName == null) {
            return;
        }

        Bundle params = bundle.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }

        routeEvent(eventName, params);
    }


    public void setOtherListener(AnalyticsEventListener otherListener) {
        this.otherListener = otherListener;
    }

    public void setCrashlyticsListener(AnalyticsEventListener crashlyticsListener) {
        this.crashlyticsListener = crashlyticsListener;
    }

}
