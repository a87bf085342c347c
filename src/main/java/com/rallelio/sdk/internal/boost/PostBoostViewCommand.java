/*
 * Authenticated command that posts a view for one boost view id through ButtonApi and builds a
 * BoostResponsePrivate from the "object" member of the reply. The parent's execute runs first,
 * then the request, then parsing; the key ties each command to its id.
 */
package com.rallelio.sdk.internal.boost;

import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.commands.AuthenticatedCommand;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.Storage;

import org.json.JSONObject;

/**
 * {@link PostBoostViewCommand} posts a boost view for the given boost view id and parses the
 * returned boost response.
 */
public class PostBoostViewCommand extends AuthenticatedCommand<BoostResponsePrivate> {

    private final ButtonApi buttonApi;
    private final String boostViewId;

    public PostBoostViewCommand(
            ButtonApi buttonApi,
            Storage storage,
            String boostViewId,
            FailableReceiver<BoostResponsePrivate> receiver
    ) {
        super(buttonApi, storage, receiver);
        this.buttonApi = buttonApi;
        this.boostViewId = boostViewId;
    }

    @Override
    public BoostResponsePrivate execute() throws Exception {
        // The base execute runs before the request, so anything it throws stops the call from
        // being made.
        super.execute();

        JSONObject response = buttonApi.postBoostView(boostViewId);
        // A null response or a reply without an "object" member passes null on to
        // BoostResponsePrivate.fromJson.
        JSONObject payloadJson = null;

        if (response != null) {
            payloadJson = response.optJSONObject("object");
        }

        return BoostResponsePrivate.fromJson(payloadJson);
    }

    @Override
    public String key() {
        // The key joins the class name and id, for example "PostBoostViewCommand+abc123", so views
        // of different ids get different keys.
        return PostBoostViewCommand.class.getSimpleName() + "+" + boostViewId;
    }
}
