/*
 * Form-sending command that passes the form, listener and controller to CategoryBusinessFilterView
 * and stores the text as formData once that constructor has run. When the message is sent, onSent
 * calls sendMessage and ignores its arguments.
 */
package app.commands;

import core.Messaging;

import com.evdedex.infra.utils.a0_2;
import com.evdedex.messaging.model.Form;
import com.evdedex.messaging.model.MessagingChatMessage;

/**
 * Wrapper Command for sending forms
 */
public class SendFormMessageCommand extends CategoryBusinessFilterView {

    public SendFormMessageCommand(Form form, String text, a0_2 listener, Messaging controller) {

        super(form, listener, controller);
        this.formData = text;
    }

    @Override
    protected void onSent(String messageId, final a0_2 listener, final MessagingChatMessage.MessageState type) {

        sendMessage();
    }
}
