/*
 * Posts a JSON body serialized from a Message to a consumer messaging REST path built from
 * FileUploadInfo. execute derives the https URL from the info's host, account id and consumer id,
 * and attaches the info's files list as request parameters. The body is produced by the inherited
 * serialize method when it is read. A successful reply is only logged, and execute gives no result
 * back to its caller.
 */
package com.evdedex.messaging.network.http;

import android.net.Uri;

import body.StringBody;

import app.logging.AppLogger;
import socket.BaseMessageViewHolder;

import com.evdedex.infra.Command;
import com.evdedex.infra.HttpCallback;
import com.evdedex.infra.network.http.request.PostRequest;
import com.evdedex.infra.otel.LPTraceType;

import model.Payload;

import http.HttpClient;

import requests.Message;

/**
 * Send a FileUpload Rest request <br/>
 * This method will send a File Rest request to the server. <br/>
 */

public class SendFileRestRequest extends BaseMessageViewHolder implements Command{

    private final FileUploadInfo uploadInfo;
    private final Payload payloadProvider;

    /**
     * The Message argument is stored in a Payload field, so Message must be assignable to Payload.
     */
    public SendFileRestRequest(FileUploadInfo uploadInfo, Message payloadProvider) {
        this.uploadInfo = uploadInfo;
        this.payloadProvider = payloadProvider;
    }

    @Override
    public void execute() {
        Uri.Builder b = new Uri.Builder();
        // The host becomes the URL authority. For account 123 and consumer 456 the path is
        // /rest_api/account/123/messaging/consumer/456, and a null id would appear as the text
        // null.
        b.scheme("https").authority(uploadInfo.host).path(String.format("/rest_api/account/%1$s/messaging/consumer/%2$s", uploadInfo.accountId, uploadInfo.consumerId));
        PostRequest request = new PostRequest(b.build().toString(), LPTraceType.GENERATE_FILE);
        request.setBody(new StringBody() {
            @Override
            public String get() {
                // Serialization runs each time the body is read, not when the request is built.
                return SendFileRestRequest.this.serialize(payloadProvider);
            }

            @Override
            public String getContentType() {
                return "application/json";
            }
        });

        request.setParameters(uploadInfo.files);
        request.setTimeout(30000);

        AppLogger.INSTANCE.debug("SendFileRequestRest", "Sending upload file to swift: ");
        request.setCallback(new HttpCallback<String, Exception>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(String response) {
                AppLogger.INSTANCE.debug("SendFileRequestRest", "Rest response: " + response);
            }
        });
        HttpClient.execute(request);

    }

}
