/*
 * Routes analytics events and handler registrations through placeholders until a deferred
 * connector is ready, then swaps in live implementations. The constructor subscribes to the
 * connector. Until the callback fires, events go to the fallback logger, and handlers go to the
 * no-op registry and are recorded in a list. When the provider arrives, a ListenerAdapter is
 * registered with the sink, the recorded handlers are copied into a DeferredListener, and events
 * switch to a DeferredEventLogger. Callers hold the lambdas from getEventHandler and
 * getAnalyticsListener, which read the current fields on each call, so they follow the swap.
 */
package app.analytics4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.crashlytics.CrashlyticsLogger;

import analytics2.AnalyticsEventLogger;
import analytics2.DeferredEventLogger;
import analytics2.DeferredListener;
import analytics2.EventLogger;
import analytics2.FallbackEventLogger;

import connector.AnalyticsSink;

import deferred.ComponentProvider;
import deferred.DeferredComponent;

import eventsource.EventHandler;
import eventsource.EventHandlerRegistry;
import eventsource.NoOpHandlerRegistry;

public class AnalyticsBridge {

    private final DeferredComponent connector;

    /**
     * Volatile so that forwardEvent, which reads handler without locking, sees the replacement
     * made in onConnectorAvailable.
     */
    private volatile EventHandlerRegistry listener;
    private volatile EventLogger handler;

    /**
     * Holds handlers added while listener is still a NoOpHandlerRegistry; guarded by this and
     * copied into the DeferredListener once the connector is ready.
     */
    private final List<EventHandler> listeners;

    public AnalyticsBridge(DeferredComponent connector) {
        this(connector, new NoOpHandlerRegistry(), new FallbackEventLogger());
    }

    public AnalyticsBridge(DeferredComponent connector,
                           EventHandlerRegistry listener,
                           EventLogger handler) {
        this.connector = connector;
        this.listener = listener;
        this.listeners = new ArrayList<>();
        this.handler = handler;

        // Runs after every field is assigned, so the ready callback finds them set however soon it
        // fires.
        subscribeToConnector();

    }

    private void subscribeToConnector() {
        final AnalyticsBridge analyticsBridge = this;
        connector.whenReady(analyticsProvider -> {
            analyticsBridge.onConnectorAvailable(analyticsProvider);
        });
    }

    private void forwardEvent(String name, Bundle params) {
        handler.logEvent(name, params);
    }

    private void addListener(EventHandler listener) {
        // Shares the lock with the swap in onConnectorAvailable, so a handler is either recorded
        // for replay or registered with the new registry, never lost between the two.
        synchronized (this) {
            // Handlers registered before the connector is available are replayed later.
            if (this.listener instanceof NoOpHandlerRegistry) {
                listeners.add(listener);
            }
            this.listener.registerHandler(listener);
        }
    }

    private void onConnectorAvailable(ComponentProvider provider) {

        CrashlyticsLogger.getInstance().debug("AnalyticsConnector now available.");

        // The provider's value is cast to AnalyticsSink; any other type throws ClassCastException
        // here.
        final AnalyticsSink sink = (AnalyticsSink) provider.get();
        final AnalyticsEventLogger eventLogger = new AnalyticsEventLogger(sink);
        final ListenerAdapter adapter = new ListenerAdapter();

        // A null registration means neither origin could be registered; the method returns and
        // leaves the placeholders in place, so events keep going to the fallback logger.
        if (registerCrashlyticsListener(sink, adapter) == null) {
            CrashlyticsLogger.getInstance().warn("Could not register Firebase Analytics listener; a listener is already registered.");
            return;
        }

        CrashlyticsLogger.getInstance().debug("Registered Firebase Analytics listener.");

        final DeferredListener listenerDelegate = new DeferredListener();
        // Wraps the AnalyticsEventLogger over the sink in a DeferredEventLogger built with a 500
        // millisecond setting.
        final DeferredEventLogger deferredEventLogger = new DeferredEventLogger(eventLogger,
                500,
                TimeUnit.MILLISECONDS);

        synchronized (this) {
            for (EventHandler deferredListener : listeners) {
                listenerDelegate.registerHandler(deferredListener);
            }

            // Until these setters run, messages the already registered adapter receives find null
            // listeners and are dropped.
            adapter.setOtherListener(listenerDelegate);
            adapter.setCrashlyticsListener(deferredEventLogger);

            listener = listenerDelegate;
            handler = deferredEventLogger;
        }
    }

    /**
     * Tries origin "clx" first and, if the sink returns null, retries with "crash", logging a
     * warning when only the second succeeds; returns null if both fail.
     */
    private static AnalyticsSink.Registration registerCrashlyticsListener(AnalyticsSink sink, ListenerAdapter adapter) {
        AnalyticsSink.Registration registration = sink.registerListener("clx", adapter);
        if (registration == null) {
            CrashlyticsLogger.getInstance().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");

            registration = sink.registerListener("crash", adapter);
            if (registration != null) {
                CrashlyticsLogger.getInstance().warn("A new version of the Google Analytics for Firebase SDK is now available. "
                        + "For improved performance and compatibility with Crashlytics, please update to the latest version.");
            }
        }

        return registration;
    }


    /**
     * Returns a new lambda on each call; it goes through forwardEvent, so an event uses the logger
     * that is current when it is logged, not when the lambda was made.
     */
    public EventLogger getEventHandler() {

        final AnalyticsBridge analyticsBridge = this;

        return (name, params) -> {
            analyticsBridge.forwardEvent(name, params);
        };
    }

    /**
     * Each registration goes through addListener, so it is recorded for replay or sent to the live
     * registry depending on when it happens.
     */
    public EventHandlerRegistry getAnalyticsListener() {

        final AnalyticsBridge analyticsBridge = this;

        return (listener) -> {
            analyticsBridge.addListener(listener);
        };
    }
}
