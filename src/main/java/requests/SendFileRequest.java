/*
 * Sends a hosted file as a message, reusing the inherited message flow with its content type fixed
 * to hosted_file in the constructor. setMessageRequest replaces the inherited messageRequest with
 * one built from the session, the originator and two URLs.
 */
package requests;

import com.evdedex.api.response.model.ContentType;

import core.Messaging;

public class SendFileRequest extends Message2 {


    public SendFileRequest(Messaging context, String sessionId, String originatorId, String ownerId, String conversationId, String brandId) {
        super(context, sessionId, originatorId, ownerId, conversationId, brandId);
        setContentType(ContentType.hosted_file);
    }

    @Override
    protected String getRequestName() {
        return "SendFileRequest";
    }

    public void setMessageRequest(String sessionId, String originatorId, String url, String urlFile) {
        messageRequest = new com.evdedex.api.request.message.a_2(sessionId, originatorId, url, urlFile);
    }
}
