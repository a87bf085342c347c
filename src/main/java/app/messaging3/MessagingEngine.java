/*
 * Brings up the shared controller and relays agent profiles to its publisher. init hands the
 * config to the ControllerHolder singleton with a callback that supplies the config's ClientConfig
 * and, once initialization reports done, records the session id. fetchAgentData asks the
 * controller's presenter for a profile and, on success, copies it into an AgentData that the
 * controller's agentDataPublisher publishes.
 */
package app.messaging3;

import android.content.Context;
import android.text.TextUtils;

import com.evdedex.messaging.model.AgentData;

import app.conversation.AgentProfile;

import app.logging.AppLogger;

import callbacks.InitCallback;

import config.ClientConfig;

import controller.ControllerHolder;

public class MessagingEngine {

    private String sessionId;

    private static void publishAgentData(String agentId, AgentProfile agentInfo) {

        final AgentData ad = new AgentData();

        // A null profile still leads to a publish, of an AgentData with no fields set; the agent
        // id is copied only together with the profile fields.
        if (agentInfo != null) {
            ad.a = agentInfo.getFirstName();
            ad.b = agentInfo.getLastName();
            ad.c = agentInfo.getAvatarUrl();
            ad.d = agentInfo.getEmployeeId();
            ad.e = agentInfo.getNickname();
            ad.f = agentId;
        }
        ControllerHolder.getInstance().getController().agentDataPublisher.publish(ad);
    }

    public void init(Context context, MessagingConfig config) {
        AppLogger logger = AppLogger.INSTANCE;
        logger.debug("MessagingUi", "init: Infra module version = 5.22.0");
        logger.debug("MessagingUi", "init: UI module version = 5.22.0");
        logger.debug("MessagingUi", "init: Messaging module version = 5.22.0");
        logger.debug("MessagingUi", "init: MessagingUi module version = 5.22.0");
        ControllerHolder.getInstance().init(context, config, new InitCallback() {
            @Override
            public ClientConfig provideClientConfig() {
                return config.getClientConfig();
            }

            @Override
            public void onInit() {
                AppLogger.INSTANCE.debug("MessagingUi", "Initializing...");
                // sessionId is filled only when onInit is called back, so it holds null before
                // then.
                sessionId = config.getSessionId();
            }
        });
    }

    public boolean isInitialized() {
        return ControllerHolder.getInstance().isInitialized();
    }

    public void fetchAgentData(String agentId) {

        // TextUtils.isEmpty is true for null as well as zero length, so neither reaches the
        // presenter.
        if (TextUtils.isEmpty(agentId))
            return;

        ControllerHolder.getInstance().getController().presenter.loadAgentProfile(agentId)
                .onSuccess(given -> {
                    publishAgentData(agentId, given);
                })
                .execute();

    }
}
