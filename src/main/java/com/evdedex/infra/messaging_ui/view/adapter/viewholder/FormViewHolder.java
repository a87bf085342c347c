/*
 * Renders a chat bubble for a form invitation, whose message text is JSON holding formId,
 * invitationId and title. setMessageText parses that JSON, then refreshView looks the form up by
 * invitationId in the shared messaging controller and shows its status. Each status name maps to a
 * pair of message text and icon: READY shows the fill-in button, and other mapped statuses show a
 * status icon with the action area hidden. bind and updateMessageState turn a MessageState into a
 * FormStatus. A button click checks the connection and conversation, swaps the button for a
 * spinner, then either resends the form or marks it aborted.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;

import com.evdedex.api.response.types.DeliveryStatus;
import com.evdedex.messaging.model.Form;
import com.evdedex.messaging.model.MessagingChatMessage;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;


import app.messaging3.DrawableResources;
import com.calravex.R;

import app.logging.AppLogger;
import styling.BubbleStyler;
import helpers.MessageUtils;
import controller.ControllerHolder;
import core.Messaging;

public class FormViewHolder extends BaseMessageViewHolder {
    private static final String TAG = FormViewHolder.class.getSimpleName();

    private ImageView iconView;
    private ImageView imageView;
    private RelativeLayout wrapperView;
    private ImageView progressBar;
    private TextView titleView;
    private Button button;

    private String title;
    /**
     * Keyed by FormStatus.name(); each value is a Pair of (message string, drawable resource id).
     * showStatus and showReadyState read the first element, and only showStatus reads the second.
     */
    private HashMap statusMap;

    /**
     * Filled with optString, so it becomes an empty string when the JSON has no formId; it is only
     * passed on to messaging.resendForm.
     */
    private String formId;
    /**
     * Key for every form lookup in the messages controller, both in refreshView and in resendForm.
     */
    private String invitationId;
    /**
     * Read only by updateAccessibilityText, to decide whether to announce the fill-in button.
     */
    private MessagingChatMessage.MessageState messageState;

    public FormViewHolder(View convertView, final String brandId) {
        super(convertView);
        iconView = convertView.findViewById(R.id.lpui_message_form_icon);
        imageView = convertView.findViewById(R.id.lpui_message_form_image);
        wrapperView = convertView.findViewById(R.id.lpui_message_form_wrapper);
        progressBar = convertView.findViewById(R.id.lpui_message_form_progressbar);
        titleView = convertView.findViewById(R.id.lpui_message_text_title);
        button = (Button) convertView.findViewById(R.id.lpui_message_form_btn);
        // brandId is captured here because the click handler needs it for the connection checks
        // and the resend call.
        button.setOnClickListener(v -> onFormClick(brandId, v));

        statusMap = new HashMap();
        // READY's icon is -1, which is never loaded: updateStatus sends READY to showReadyState,
        // and that method reads only the text.
        statusMap.put(
                Form.FormStatus.READY.name(),
                new Pair(
                        button.getResources().getString(R.string.lpmessaging_ui_secure_form_to_fill_in_message),
                        -1));
        statusMap.put(
                Form.FormStatus.ABORTED.name(),
                new Pair(
                        button.getResources().getString(R.string.lpmessaging_ui_secure_form_error_message),
                        DrawableResources.lpmessaging_ui_ic_pci_form_error));
        statusMap.put(
                Form.FormStatus.ERROR.name(),
                new Pair(
                        button.getResources().getString(R.string.lpmessaging_ui_secure_form_error_message),
                        DrawableResources.lpmessaging_ui_ic_pci_form_error));
        statusMap.put(
                Form.FormStatus.VIEWED.name(),
                new Pair(
                        button.getResources().getString(R.string.lpmessaging_ui_secure_form_viewed_message),
                        DrawableResources.lpmessaging_ui_ic_pci_form_no_access));
        statusMap.put(
                Form.FormStatus.EXPIRED.name(),
                new Pair(
                        button.getResources().getString(R.string.lpmessaging_ui_secure_form_expired_message),
                        DrawableResources.lpmessaging_ui_ic_pci_form_no_access));
        statusMap.put(
                Form.FormStatus.SUBMITTED.name(),
                new Pair(
                        button.getResources().getString(R.string.lpmessaging_ui_secure_form_submitted_message),
                        DrawableResources.lpmessaging_ui_ic_pci_form_submitted));

        // Runs before any form data has been parsed, so invitationId and title are still null
        // here. parseFormData calls refreshView again once they are set.
        refreshView();
    }

    /**
     * Updates the bubble first (ABORTED goes through showStatus and hides the action area), then
     * reports ABORTED as the delivery status to the messages controller.
     */
    private void abortForm(Form form) {
        updateStatus(Form.FormStatus.ABORTED);
        ControllerHolder.getInstance().getMessaging().messagesController.updateDeliveryStatus(form, DeliveryStatus.ABORTED);
    }

    /**
     * state is a MessageState ordinal; a value outside the enum's range throws
     * ArrayIndexOutOfBoundsException. Any message state without its own case, such as READ or
     * RECEIVED, falls back to ABORTED. Example: the ordinal of EXPIRED gives FormStatus.EXPIRED,
     * which shows the expired text with the no-access icon.
     */
    private void applyMessageState(int state) {
        MessagingChatMessage.MessageState messageState = MessagingChatMessage.MessageState.values()[state];
        Form.FormStatus formState = Form.FormStatus.ABORTED;
        switch (messageState) {
            case PENDING:
                formState = Form.FormStatus.READY;
                break;
            case ERROR:
                formState = Form.FormStatus.ERROR;
                break;
            case EXPIRED:
                formState = Form.FormStatus.EXPIRED;
                break;
            case SUBMITTED:
                formState = Form.FormStatus.SUBMITTED;
                break;
            case VIEWED:
                formState = Form.FormStatus.VIEWED;
                break;
            default:
                break;
        }
        AppLogger.INSTANCE.debug(TAG, "convertState state: " + state + " formState: " + formState.name());
        updateStatus(formState);
    }

    private void onFormClick(String brandId, View v) {
        Context context = v.getContext();
        resendForm(context, brandId);
    }

    /**
     * Both the active and the ready check must pass. Otherwise only a toast is shown, and the
     * method returns before the button is hidden, so the user can tap again. After that point the
     * spinner replaces the button. When the resend goes ahead, the spinner stays until a later
     * status update redraws the bubble.
     */
    private void resendForm(Context context, String brandId) {
        Messaging messaging = ControllerHolder.getInstance().getMessaging();

        // Verify the connection is available:
        if (!messaging.connectionsController.isConnectionActive(brandId) || !messaging.connectionsController.isConnectionReady(brandId)) {
            Toast.makeText(context, R.string.lp_no_network_toast_message, Toast.LENGTH_LONG).show();
            return;
        }

        // Set the message as sending:
        setActionVisible(false);

        Form form = messaging.messagesController.forms.getForm(invitationId);
        if (form == null) {
            AppLogger.INSTANCE.warn(TAG, "form not found");
            Toast.makeText(context, R.string.lp_resend_failed_conversation_closed, Toast.LENGTH_LONG).show();
            // abortForm switches the bubble to the ABORTED status view, which hides the spinner
            // shown just above.
            abortForm(form);
        } else {
            // Check if conversation closed (no need to proceed then):
            if (messaging.isConversationClosed(form.getConversationId())) {
                Toast.makeText(context, R.string.lp_resend_failed_conversation_closed, Toast.LENGTH_LONG).show();
                abortForm(form);
                return;
            }
            messaging.resendForm(formId, brandId, invitationId);
        }
    }

    /**
     * formId is optional, but invitationId and title are read with getString, which throws
     * JSONException when either key is missing. In that case refreshView is skipped, while formId
     * has already been overwritten.
     */
    private void parseFormData(String formData) throws JSONException {
        JSONObject json = new JSONObject(formData);
        formId = json.optString("formId");
        invitationId = json.getString("invitationId");
        title = json.getString("title");
        refreshView();
    }

    /**
     * The status is redrawn only when a form exists for invitationId; otherwise the bubble keeps
     * its current status view, and the title is updated either way.
     */
    private void refreshView() {
        Messaging messaging = ControllerHolder.getInstance().getMessaging();
        Form form = messaging.messagesController.forms.getForm(invitationId);
        if (form != null) {
            updateStatus(form.getStatus());
        }

        titleView.setText(title);
        disableAccessibilityFocus(titleView);
        titleView.setOnClickListener(null);
    }

    /**
     * Replaces any accessibility delegate already on the view; the node it builds always reports
     * that it is not accessibility-focused.
     */
    private void disableAccessibilityFocus(View view) {
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setAccessibilityFocused(false);
            }
        });
    }

    /**
     * A null status leaves the view unchanged. A status that has no entry in statusMap hides the
     * whole action area instead of showing a message.
     */
    private void updateStatus(Form.FormStatus state) {
        if (state == null) {
            return;
        }
        String stateName = state.name();

        if (!statusMap.containsKey(stateName)) {
            AppLogger.INSTANCE.warn(TAG, "No such state!");
            wrapperView.setVisibility(View.GONE);
            return;
        }

        if (state.equals(Form.FormStatus.READY)) {
            showReadyState();
        } else {
            showStatus(stateName);
        }
    }

    /**
     * Uses the generic form image with the invitation tint, and the status icon from the map's
     * second element. Hiding the wrapper removes both the button and the spinner.
     */
    private void showStatus(String state) {
        messageText.setText((String) ((Pair) statusMap.get(state)).first);
        imageView.setImageDrawable(
                ResourcesCompat.getDrawable(iconView.getResources(),
                        DrawableResources.lpmessaging_ui_ic_pci_form_form_without_status, iconView.getContext().getTheme()));
        imageView.setColorFilter(ContextCompat.getColor(itemView.getContext(),
                R.color.agent_bubble_pci_form_invitation_icon_tint_color));
        iconView.setImageDrawable(ResourcesCompat.getDrawable(iconView.getResources(),
                (Integer) ((Pair) statusMap.get(state)).second, iconView.getContext().getTheme()));
        iconView.setVisibility(View.VISIBLE);
        wrapperView.setVisibility(View.GONE);
    }

    /**
     * Unlike showStatus, this loads the form image without a theme and hides the status icon. It
     * then brings back the button in place of the spinner.
     */
    private void showReadyState() {
        messageText.setText((String) ((Pair) statusMap.get(Form.FormStatus.READY.name())).first);
        disableAccessibilityFocus(messageText);
        imageView.setImageDrawable(iconView.getResources().getDrawable(DrawableResources.lpmessaging_ui_ic_pci_form_form));
        imageView.setColorFilter(ContextCompat.getColor(itemView.getContext(),
                R.color.agent_bubble_pci_form_invitation_icon_tint_color));
        iconView.setVisibility(View.GONE);
        setActionVisible(true);
    }

    /**
     * The wrapper is always made visible, and the button and spinner always have opposite
     * visibility. INVISIBLE, unlike GONE, keeps the hidden view's layout space. The spinner
     * animation starts only when the spinner is shown.
     */
    private void setActionVisible(boolean visible) {
        wrapperView.setVisibility(View.VISIBLE);
        button.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        progressBar.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        if (!visible) {
            MessageUtils.animateProgress(progressBar, DrawableResources.lpmessaging_ui_secure_form_progress_bar);
        }
    }

    /**
     * Builds "agent. sender. title. message. [fill-in. button.] received-label. timestamp". The
     * button hint is added only for READ or RECEIVED. An empty sender name still leaves its ". "
     * separator.
     */
    @Override
    public void updateAccessibilityText() {
        StringBuilder stringBuilder = new StringBuilder();
        String source = itemView.getContext().getString(R.string.lp_accessibility_agent);
        String timestamp = getReceivedLabel();
        stringBuilder.append(source).append(". ").append(!TextUtils.isEmpty(senderName) ? senderName : "").append(". ").append(title).append(". ").append(messageText.getText()).append(". ");
        if (messageState == MessagingChatMessage.MessageState.READ || messageState == MessagingChatMessage.MessageState.RECEIVED) {
            String fillInForm = itemView.getContext().getString(R.string.lpmessaging_ui_fill_in_form_text_button);
            String button = itemView.getContext().getString(R.string.lp_accessibility_sc_button);
            stringBuilder.append(fillInForm).append(". ").append(button).append(". ");
        }
        stringBuilder.append(timestamp).append(". ").append(super.timestamp);
        setAccessibilityLabel(stringBuilder.toString());
    }

    @Override
    public void applyThemeColors() {
        BubbleStyler.setStroke(messageText,
                R.color.agent_bubble_pci_form_invitation_stroke_color,
                R.dimen.agent_bubble_stroke_width);
        BubbleStyler.setBackgroundColor(messageText,
                R.color.agent_bubble_pci_form_invitation_background_color);
        BubbleStyler.setBackgroundColor(imageView,
                R.color.agent_bubble_pci_form_invitation_icon_tint_color);
        BubbleStyler.setTextColor(titleView,
                R.color.agent_bubble_pci_form_invitation_title_text_color);
        BubbleStyler.setLinkTextColor(messageText,
                R.color.agent_bubble_pci_form_invitation_description_text_color);
        BubbleStyler.setTextColor(timestampView,
                R.color.agent_bubble_timestamp_text_color);
        BubbleStyler.setTextColor(button,
                R.color.agent_bubble_pci_form_invitation_button_text_color);
        BubbleStyler.setBackgroundColor(button,
                R.color.agent_bubble_pci_form_invitation_background_btn_color);
    }

    /**
     * isLink is ignored: the text is always treated as form JSON. On a parse error the failure is
     * logged and the bubble stays as it was.
     */
    @Override
    public void setMessageText(String text, boolean isLink) {
        try {
            parseFormData(text);
        } catch (JSONException e) {
            AppLogger.INSTANCE.logWarning(TAG, "cannot parse form data", e);
        }
    }

    /**
     * The bundle carries the state as an Integer ordinal. READ returns early, so neither the
     * status view, messageState nor the accessibility text changes. Example: the ordinal of
     * SUBMITTED shows the submitted text and stores SUBMITTED, so the announcement has no button
     * hint.
     */
    @Override
    public void bind(Bundle bundle, MessagingChatMessage message) {
        super.bind(bundle, message);
        if (bundle != null && bundle.getSerializable("EXTRA_MESSAGE_STATE") != null) {
            final int state = (Integer) bundle.getSerializable("EXTRA_MESSAGE_STATE");
            if (state == MessagingChatMessage.MessageState.READ.ordinal()) {
                return;
            }
            applyMessageState(state);
            messageState = MessagingChatMessage.MessageState.values()[state];
            updateAccessibilityText();
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Stores the state for accessibility only; nothing is redrawn until updateAccessibilityText
     * runs.
     */
    public void setMessageState(MessagingChatMessage.MessageState messageState) {
        this.messageState = messageState;
    }

    /**
     * READ and RECEIVED show the fill-in button; every other state goes through applyMessageState.
     * The bubble is redrawn without updating messageState or the accessibility text.
     */
    public void updateMessageState(MessagingChatMessage.MessageState state) {
        if (state != MessagingChatMessage.MessageState.READ && state != MessagingChatMessage.MessageState.RECEIVED) {
            applyMessageState(state.ordinal());
            return;
        }
        showReadyState();
    }
}
