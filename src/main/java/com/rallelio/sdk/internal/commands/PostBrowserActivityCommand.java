/*
 * Posts browser activity to the API with a source token, optional campaign and merchant org IDs
 * and flags. It then converts the reply's "object" field into a BrowserActivityResponse through
 * its DTO. As an AuthenticatedCommand, it runs the superclass execute step before the request.
 */
package com.rallelio.sdk.internal.commands;

import androidx.annotation.Nullable;

import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.api.models.BrowserActivityResponseDTO;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.Storage;
import com.rallelio.sdk.internal.models.BrowserActivityResponse;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class PostBrowserActivityCommand extends AuthenticatedCommand<BrowserActivityResponse> {

    private final String url;
    private final String sourceToken;
    private final String campaignId;
    private final String merchantOrgId;
    private final List<String> flags;
    private final JSONObject browserActivity;

    /**
     * campaignId and merchantOrgId may be null and are passed unchanged to the API call.
     */
    public PostBrowserActivityCommand(String url,
                                      String sourceToken,
                                      @Nullable String campaignId,
                                      @Nullable String merchantOrgId,
                                      List<String> flags,
                                      JSONObject browserActivity,
                                      ButtonApi buttonApi,
                                      Storage storage,
                                      FailableReceiver<BrowserActivityResponse> receiver) {
        super(buttonApi, storage, receiver);

        this.url = url;
        this.sourceToken = sourceToken;
        this.campaignId = campaignId;
        this.merchantOrgId = merchantOrgId;
        this.flags = flags;
        this.browserActivity = browserActivity;
    }

    @Override
    public String key() {
        // A random UUID suffix gives each instance a distinct key, unlike the commands keyed by
        // class name alone.
        return PostBrowserActivityCommand.class.getSimpleName() + "-" + UUID.randomUUID();
    }

    @Nullable
    @Override
    public BrowserActivityResponse execute() throws Exception {
        // Runs before the post; if it throws, no request is sent.
        super.execute();

        JSONObject body = mApi.postBrowserActivity(url, sourceToken, campaignId, merchantOrgId, flags, browserActivity);
        // getJSONObject throws a JSONException when the reply has no "object" object, and that
        // exception propagates out of execute.
        BrowserActivityResponseDTO response = BrowserActivityResponseDTO.fromJson(body.getJSONObject("object"));
        return BrowserActivityResponse.fromDTO(response);
    }
}
