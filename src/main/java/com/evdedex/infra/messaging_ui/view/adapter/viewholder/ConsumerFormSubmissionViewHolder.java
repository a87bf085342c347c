/*
 * Shows the consumer's confirmation that a secure form was submitted, as a formatted string
 * holding the form title. setMessageText receives the submission as JSON, takes the title from the
 * controller's stored form for that invitationId, falls back to the JSON's own title, and then
 * replaces the shown text.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.view.View;

import controller.ControllerHolder;
import app.logging.AppLogger;
import com.calravex.R;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.messaging.model.Form;
import com.evdedex.messaging.model.MessagingChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsumerFormSubmissionViewHolder extends AmsConsumerViewHolder {

    private String formTitle;

    public ConsumerFormSubmissionViewHolder(View itemView, MessagingChatMessage.MessageType type) {
        super(itemView, type);

        this.messageText.setText(String.format(itemView.getResources().getString(R.string.lpmessaging_ui_secure_form_consumer_submitted_message), formTitle));
    }

    @Override
    public void applyColors() {
    }

    @Override
    public void setMessageText(String text, boolean withLinks) {
        // text contains the form submission JSON (invitationId, formTitle, ...)
        try {
            // Throws JSONException when text is not a JSON object or "invitationId" is missing,
            // which skips the title lookup.
            JSONObject jsonObject = new JSONObject(text);
            String invitationId = jsonObject.getString("invitationId");
            Form form = ControllerHolder.getInstance().getController().messagesController.forms.getForm(invitationId);
            if(form != null){
                this.formTitle = form.getTitle();
            } else {
                // Used only when no form is stored for the invitationId; a missing "formTitle" key
                // throws and is handled below.
                this.formTitle = jsonObject.getString("formTitle");
            }
        } catch (JSONException e) {
            // On a parse failure formTitle keeps whatever it held before, and the logged text is
            // masked.
            AppLogger logger = AppLogger.INSTANCE;
            logger.logError("AmsConsumerFormSubmissionViewHolder", ErrorCode.ERR_0000010D,
                    "Error parsing message JSON. Original text: " + logger.maskValue(text), e);
        }
        // Runs on success and on failure, so the bubble always shows the submitted message, with
        // the latest title that was resolved.
        this.messageText.setText(String.format(itemView.getResources().getString(R.string.lpmessaging_ui_secure_form_consumer_submitted_message), formTitle));
    }
}
