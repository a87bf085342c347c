/*
 * Extends InitData to also carry a ClientConfig, passing only the user id and lifecycle callbacks
 * up and null for the first two superclass arguments.
 */
package app.messaging3;

import com.evdedex.infra.AppLifecycleCallbacks;

import config.ClientConfig;

import controller.InitData;

public class MessagingConfig extends InitData {

    private ClientConfig clientConfig;

    public MessagingConfig(ClientConfig clientConfig, String userId, AppLifecycleCallbacks appLifecycleCallbacks) {
        super(null, null, userId, appLifecycleCallbacks);

        this.clientConfig = clientConfig;
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }
}
