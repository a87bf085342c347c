/*
 * Combines loading-view access and message-view hosting into one screen contract and adds no
 * members.
 */
package app.ui.base;

import messages.ui.MessageViewHost;

public interface LoadingScreen extends HasLoadingView, MessageViewHost {
}
