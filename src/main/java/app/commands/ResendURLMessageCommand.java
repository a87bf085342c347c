/*
 * Resend command whose outgoing body comes from the stored chat message's JSON content rather than
 * from the text argument. createMessage builds the Message as usual, then replaces its body with
 * what parseOriginalMessage extracts from chatMessage.
 */
package app.commands;

import app.logging.AppLogger;
import core.Messaging;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.utils.a0_2;

import org.json.JSONObject;

import requests.Message;

public class ResendURLMessageCommand extends ResendMessageCommand {

	public ResendURLMessageCommand(Messaging controller, String text, String conversationId, String dialogId,
			a0_2 listener) {
		
		super(controller, text, conversationId, dialogId, listener);		
	}

    /**
     * Reads message_with_url.original_message, so {"message_with_url":{"original_message":"hi"}}
     * yields "hi". On invalid JSON or a missing key it logs the masked input and returns
     * messageJson unchanged, so the raw content is sent instead.
     */
    private String parseOriginalMessage(String messageJson) {
        String message = messageJson;
        try {
            final JSONObject json = new JSONObject(messageJson);
            final JSONObject urlContainer = json.getJSONObject("message_with_url");
            message = urlContainer.getString("original_message");
        } catch (Exception e) {
        	 AppLogger.instance.logError("ResendURLMessageCommand", ErrorCode.ERR_000000D5, " cannot parse json " + AppLogger.instance.maskValue(messageJson), e);
        }
        return message;
    }
	
	@Override
	protected Message createMessage(Messaging controller, String text, String conversationId, String dialogId, String clientMsgId, String opsMsgType) {
		
		final Message message = new Message(controller, text, conversationId, dialogId, clientMsgId, opsMsgType);
		message.setMessage(parseOriginalMessage(chatMessage.getContent()));
		
		return message;
	}
}
