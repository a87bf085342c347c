/*
 * Listener for named events with their data, and for responses, each with an optional dialog id.
 */
package com.evdedex.messaging.network.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResponseCallback {

    void onEvent(@NonNull String eventName, @NonNull String eventData, @Nullable String dialogId);
    void onResponse(@Nullable String dialogId);
}
