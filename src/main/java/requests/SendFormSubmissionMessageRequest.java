/*
 * Sends a secure form submission as a content event, building its own PublishEvent from the form
 * id and form data. The content object is created in the constructor from those two values. It is
 * sent with the forms_secure_submission content type and the session id.
 */
package requests;

import com.evdedex.api.request.PublishEvent;
import com.evdedex.api.response.model.ContentType;

import content.MessageContent;
import core.Messaging;

public class SendFormSubmissionMessageRequest extends Message2 {


    private final String sessionId;
    protected MessageContent messageContent;
    private PublishEvent.Type eventType;
    private ContentType contentType;
    private String brandId;
    private String conversationId;
    private String formId;
    private String formData;

    public SendFormSubmissionMessageRequest(Messaging context, String sessionId, String originatorId, String
            ownerId, String conversationId, String brandId, String formId, String formData) {
        super(context, sessionId, originatorId, ownerId, conversationId, brandId);
        eventType = PublishEvent.Type.ContentEvent;
        contentType = ContentType.forms_secure_submission;

        this.conversationId = conversationId;
        this.brandId = brandId;
        this.sessionId = sessionId;

        this.formId = formId;
        this.formData = formData;

        messageContent = new com.evdedex.api.request.message.c(this.formId, this.formData);
    }

    @Override
    protected String getData() {
        PublishEvent publishEvent = new PublishEvent(conversationId, brandId, messageContent, eventType,
                contentType, sessionId, null);
        return publishEvent.toJson(getRequestId());
    }

    @Override
    protected String getRequestName() {
        return "SendFormSubmissionMessageRequest";
    }

    /**
     * Any URL passed in is ignored; the content is rebuilt from the same form id and data, so the
     * sent payload does not change.
     */
    @Override
    public void setUrl(String url) {
        // don't want to set url here
        messageContent = new com.evdedex.api.request.message.c(this.formId, this.formData);
    }
}
