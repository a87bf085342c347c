/*
 * Posts a tap for a source token and campaign ID through the API and returns the raw JSON reply,
 * after the AuthenticatedCommand step has run.
 */
package com.rallelio.sdk.internal.commands;

import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.Storage;

import org.json.JSONObject;

public class PostTapCommand extends AuthenticatedCommand<JSONObject> {

    private final ButtonApi api;
    private final String sourceToken;
    private final String campaignId;

    public PostTapCommand(ButtonApi api,
                          Storage storage,
                          String sourceToken,
                          String campaignId,
                          FailableReceiver<JSONObject> receiver) {
        super(api, storage, receiver);
        this.api = api;
        this.sourceToken = sourceToken;
        this.campaignId = campaignId;
    }

    @Override
    public String key() {
        // The key is a fixed class name, shared by every instance whatever its token or campaign.
        return PostTapCommand.class.getSimpleName();
    }

    @Override
    public JSONObject execute() throws Exception {
        // The superclass step runs first, and an exception there stops the tap from being posted.
        super.execute();
        return api.postTap(sourceToken, campaignId);
    }
}
