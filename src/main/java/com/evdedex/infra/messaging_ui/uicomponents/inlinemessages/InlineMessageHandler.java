/*
 * Shows or hides one kind of inline chat message, driven by a broadcast intent.
 */
package com.evdedex.infra.messaging_ui.uicomponents.inlinemessages;

import android.content.Context;
import android.content.Intent;

public interface InlineMessageHandler {
    void show(Context context, Intent intent);

    void hide();
}
