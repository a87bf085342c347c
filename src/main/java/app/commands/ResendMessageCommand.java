/*
 * Command that sends its text again into the given conversation and dialog through the base
 * message command, optionally keeping an EventExtra response. Retries are off. execute runs the
 * base logic unchanged. When the base class reports the message sent, onSent calls sendMessage and
 * ignores the listener and state it receives.
 */
package app.commands;

import core.Messaging;

import com.evdedex.api.response.model.EventExtra;
import com.evdedex.infra.utils.a0_2;
import com.evdedex.messaging.model.MessagingChatMessage;

public class ResendMessageCommand extends BaseMessageCommand {

    /**
     * Public constructor
     *
     * @param controller controller
     * @param text text
     * @param conversationId conversationId
     */
    public ResendMessageCommand(Messaging controller, String text, String conversationId, String dialogId,
                                a0_2 listener) {

        super(controller, conversationId, dialogId, listener);
        // Set after super returns, so the base constructor runs before text holds a value.
        this.text = text;
    }

    public ResendMessageCommand(Messaging controller, String text, String conversationId, String dialogId,
    		a0_2 listener, EventExtra response) {
    	
    	this(controller, text, conversationId, dialogId, listener);
    	this.response = response;
    }

    // a resent message is not retried
    @Override
    protected boolean isRetryable() {
        return false;
    }

    @Override
    public void execute() {       
		super.execute();
    }

    @Override
    protected void onSent(String messageId, final a0_2 listener, final MessagingChatMessage.MessageState type) {

        sendMessage();
    }
}
