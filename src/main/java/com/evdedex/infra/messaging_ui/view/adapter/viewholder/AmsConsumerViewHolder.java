/*
 * Drives the consumer's own message bubble: it shows delivery state as text or as an icon, colours
 * the bubble, handles copy clicks and link text, and builds the spoken accessibility label. The
 * display mode is fixed in the constructor from configuration. setMessageState, called directly or
 * from bind through a payload state, updates the visuals, the stored state description and the
 * error icon, then refreshes the accessibility text. Click and long-click on the text go to the
 * CopyBehavior given by setCopyBehavior; without one they do nothing.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.CopyBehavior;
import com.evdedex.messaging.model.MessagingChatMessage;

import links.LinkMovement;

import config.ConfigManager;
import app.messaging3.BoolIds;
import app.messaging3.DrawableResources;
import com.calravex.R;
import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;
import styling.BubbleStyler;
import helpers.MessageUtils;
import controller.ControllerHolder;

public class AmsConsumerViewHolder extends BaseViewHolder {

    /**
     * How delivery state is shown: as an icon, as text, or not at all.
     */
    private enum ViewHolderType {
        ICON, TEXT, NONE
    }

    /**
     * Receive-icon level from configuration: 0 selects text mode, and higher values unlock more
     * icons in getStateIconRes. It and the two text arrays are static, shared by every holder and
     * rewritten by each constructor.
     */
    protected static int iconMode = 0;
    private String stateDescription;
    private boolean hasAccessibleLinks;

    protected TextView stateText;
    /**
     * Both arrays are indexed by state: 0 sent, 1 received, 2 read, 3 error, 4 queued, pending or
     * offline, so each needs at least five entries.
     */
    protected static String[] receiveTexts;
    protected static String[] statusTexts;

    protected ImageView stateIcon;
    protected ImageView errorIcon;

    protected ViewHolderType viewHolderType;
    protected CopyBehavior copyBehavior;

    protected MessagingChatMessage.MessageType messageType;

    public AmsConsumerViewHolder(View itemView, MessagingChatMessage.MessageType type) {
        super(itemView);
        this.messageType = type;
        stateText = itemView.findViewById(R.id.lpui_message_state_text);
        stateIcon = itemView.findViewById(R.id.lpui_message_state_icon);
        errorIcon = itemView.findViewById(R.id.lpui_message_error);

        this.iconMode = ConfigManager.getInteger(R.integer.message_receive_icons);

        // NONE takes precedence over the configured mode whenever isFileTypeUnused reports true.
        if (isFileTypeUnused()) {
            viewHolderType = AmsConsumerViewHolder.ViewHolderType.NONE;
        } else if (iconMode == 0) {
            viewHolderType = AmsConsumerViewHolder.ViewHolderType.TEXT;
        } else {
            viewHolderType = AmsConsumerViewHolder.ViewHolderType.ICON;
        }
        Resources res = stateText.getContext().getApplicationContext().getResources();
        receiveTexts = res.getStringArray(R.array.message_receive_text);
        statusTexts = res.getStringArray(R.array.lp_message_status_accessibility_text);
        setClickListeners();
    }

    private void setClickListeners() {

        // Without a message text view there is nothing to copy, so no listeners are set.
        if (messageText == null) {
            return;
        }

        setMessageClickListener(this::onCopyClick);
        setMessageLongClickListener(this::onCopyLongClick);
    }

    private void onCopyClick(View view) {
        copyMessage();
    }

    /**
     * copyToClipboard's result tells the view whether the long click was consumed.
     */
    private boolean onCopyLongClick(View view) {
        prepareLongClick();
        return copyToClipboard();
    }

    @Override
    public void updateAccessibilityText() {
        Context context = getContext();
        if (context != null) {
            // "You: text message, Link, Time, Status/Error"
            String linkString = "";
            // The row label reads "<you>: <text>, <link>, <timestamp> <state>"; with no links the
            // link slot stays empty, so two commas sit side by side.
            String youString = context.getResources().getString(R.string.lp_accessibility_you);
            String state = getAccessibilityStateText();
            // Spoken for the error icon, which resends the message when tapped.
            String error = context.getResources().getString(R.string.lp_accessibility_resend) + " " + context.getResources().getString(R.string.lp_accessibility_chat_message);

            // With links the text view is focusable on its own, so it gets its own description
            // ending in the link word and timestamp; setMessageText clears it when there are no
            // links.
            if (hasAccessibleLinks) {
                linkString = context.getResources().getString(R.string.lp_accessibility_link);
                messageText.setContentDescription(getText() + ", " + linkString + ",  " + timestamp);
            }

            errorIcon.setContentDescription(error);

            // set the accessibility text to read out from top
            setAccessibilityLabel(youString + ": " + messageText.getText().toString() + ", " + linkString + ", " + timestamp + " " + state);
        }
    }

    public void applyColors() {
        BubbleStyler.setStroke(messageText, R.color.consumer_bubble_stroke_color,
                R.dimen.consumer_bubble_stroke_width);
        BubbleStyler.setBackgroundColor(messageText, R.color.consumer_bubble_background_color);
        BubbleStyler.setTextColor(messageText, R.color.consumer_bubble_message_text_color);
        BubbleStyler.setLinkTextColor(messageText, R.color.consumer_bubble_message_link_text_color);
        BubbleStyler.setTextColor(timestampView, R.color.consumer_bubble_timestamp_text_color);
        BubbleStyler.setTextColor(stateText, R.color.consumer_bubble_state_text_color);
    }

    /**
     * Empty until the first setMessageState call.
     */
    protected String getStateDescription() {
        return stateDescription != null ? stateDescription : "";
    }

    protected String getAccessibilityStateText() {
        // Holders for which isFileTypeUnused is true speak no delivery state.
        return isFileTypeUnused() ? "" : getStateDescription();
    }

    public boolean copyToClipboard() {
        // False when no copy behaviour is set; otherwise the long-click action for the text runs
        // and its result is returned.
        return copyBehavior != null && performLongClick(copyBehavior.getLongClickAction(getText(), this, null));
    }

    protected void copyMessage() {
        // A plain tap copies only when the behaviour enables click actions.
        if (copyBehavior != null && copyBehavior.isClickActionEnabled()) {
            performClick(copyBehavior.getClickAction(getText(), this, null));
        }
    }

    @Override
    public void bind(Bundle payload, MessagingChatMessage message) {
        super.bind(payload, message);
        // The payload carries a MessageState ordinal under EXTRA_MESSAGE_STATE; the default -1
        // means no state update, and any other value must be a valid ordinal.
        int stateForAnimation = payload.getInt("EXTRA_MESSAGE_STATE", -1);
        if (stateForAnimation > -1) {
            setMessageState(MessagingChatMessage.MessageState.values()[stateForAnimation], MessagingChatMessage.MessageType.values()[messageType.ordinal()], message);
        }
        updateAccessibilityText();
    }

    @Override
    public void onBindTheme() {
        super.onBindTheme();
        applyColors();
    }

    public void setCopyBehavior(CopyBehavior copyBehavior) {
        this.copyBehavior = copyBehavior;
    }

    public void setMessageText(String text, boolean autoLinkTags) {
        // Turns off TextView's own link detection; links are added by linkifyText, and only when
        // autoLinkTags is true.
        messageText.setAutoLinkMask(0);
        messageText.setLinksClickable(autoLinkTags);
        if (autoLinkTags) {
            // The movement method receives the current copyBehavior, so setCopyBehavior must run
            // first for links to use it.
            messageText.setMovementMethod(new LinkMovement(copyBehavior));
        }
        if (autoLinkTags) {
            setMessageText(text);
            linkifyText(messageText);

            boolean hasAccessibleSpans = containsLinks(messageText);

            // Clickable spans make the text view itself important for accessibility so links can
            // be activated; with none it is hidden from accessibility and the row label speaks the
            // text.
            if (hasAccessibleSpans) {
                ViewCompat.enableAccessibleClickableSpanSupport(messageText);
                hasAccessibleLinks = true;
            } else {
                hasAccessibleLinks = false;
                messageText.setContentDescription(null);
            }
            messageText.setImportantForAccessibility(hasAccessibleSpans ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            // Without autoLinkTags the text is set plainly, and the link flag and description are
            // cleared.
            messageText.setText(text);
            hasAccessibleLinks = false;
            messageText.setContentDescription(null);
        }
        if (ConfigManager.getBoolean(BoolIds.is_enable_enlarge_emojis)){
            // One emoji gets the largest size, two the next size, anything else the regular size;
            // for example a text with 2 emojis gets xxxlarge_text_size. getDimension returns
            // pixels, cut to an int, so the size is applied in PX units to avoid scaling it twice.
            int emojiCount = MessageUtils.countEmojis(text);
            int textSize = (int) (emojiCount == 1 ? messageText.getContext().getResources().getDimension(R.dimen.xxxxlarge_text_size) :
                    emojiCount == 2 ? messageText.getContext().getResources().getDimension(R.dimen.xxxlarge_text_size) :
                            messageText.getContext().getResources().getDimension(R.dimen.regular_text_size));
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

    }

    protected int getCopyResId(MessagingChatMessage message, MessagingChatMessage.MessageType messageType) {
        // Asks the controller to resend the message text or file and returns the resource id it
        // gives back; onErrorClick treats -1 as no toast.
        int resourceId = ControllerHolder.getInstance().getController().resendMessage(message.getText(), message.getFileMessage(), messageType, false);
        return resourceId;
    }

    private void onErrorClick(MessagingChatMessage message, MessagingChatMessage.MessageType type, View view) {
        int errorText = getCopyResId(message, type);
        if (errorText != -1) {
            Toast.makeText(errorIcon.getContext(), errorText, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * NONE hides the text whatever the argument; TEXT and ICON apply the visibility to the text or
     * the icon only.
     */
    private void setStateVisibility(int visibility) {
        switch (viewHolderType) {
            case NONE:
                stateText.setVisibility(View.GONE);
                break;
            case TEXT:
                stateText.setVisibility(visibility);
                break;
            case ICON:
                stateIcon.setVisibility(visibility);
                break;
        }
    }

    public void setMessageState(MessagingChatMessage.MessageState state, MessagingChatMessage.MessageType messageType, MessagingChatMessage message) {

        // Queued and pending messages hide their state and reveal it after 2000 ms; every other
        // state, OFFLINE included, shows at once.
        if (state != MessagingChatMessage.MessageState.QUEUED && state != MessagingChatMessage.MessageState.PENDING) {
            setStateVisibility(View.VISIBLE);
        } else {
            setStateVisibility(View.GONE);
            stateText.postDelayed(this::showStateText, 2000);
        }

        // Stored for getAccessibilityStateText, which updateAccessibilityText reads at the end of
        // this method.
        stateDescription = getAccessibilityText(state);

        switch (viewHolderType) {
            // Icon mode sets both the icon and the text.
            case ICON:
                // change state icon
                stateIcon.setImageResource(getStateIconRes(state));
                // change state text
                stateText.setText(getStateText(state));
                break;
            case TEXT:
                // change state text
                stateText.setText(getStateText(state));
                break;
            // NONE hides both state views.
            case NONE:
                stateText.setVisibility(View.GONE);
                stateIcon.setVisibility(View.GONE);
                break;
        }

        if (state == MessagingChatMessage.MessageState.ERROR) {
            errorIcon.setVisibility(View.VISIBLE);
            // A tap on the error icon resends the message using the type passed to this method,
            // not the field.
            errorIcon.setOnClickListener(view -> onErrorClick(message, messageType, view));
            // After 50 ms the error icon is announced and given accessibility focus.
            errorIcon.postDelayed(this::performErrorAccessibility, 50);

        } else {
            errorIcon.setVisibility(View.GONE);
        }

        updateAccessibilityText();

    }

    private void showStateText() {
        setStateVisibility(View.VISIBLE);
    }

    private void performErrorAccessibility() {
        if (errorIcon != null) {
            errorIcon.sendAccessibilityEvent(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
            errorIcon.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
    }

    /**
     * Higher iconMode shows finer states: 1 shows only the sent icon, 2 adds received, 3 adds
     * read. For example READ with iconMode 2 shows the received icon, while ERROR, or any state
     * with iconMode 0, yields transparent.
     */
    private int getStateIconRes(MessagingChatMessage.MessageState state) {
        int res = android.R.color.transparent;
        switch (state) {
            case ERROR:
                break;
            case SENT:
                if (iconMode >= 1) {
                    res = DrawableResources.lpmessaging_ui_ic_msg_sent;
                }
                break;
            case RECEIVED:
                if (iconMode >= 2) {
                    res = DrawableResources.lpmessaging_ui_ic_msg_received;
                } else if (iconMode == 1) {
                    res = DrawableResources.lpmessaging_ui_ic_msg_sent;
                }
                break;
            case READ:
                if (iconMode >= 3) {
                    res = DrawableResources.lpmessaging_ui_ic_msg_read;
                } else if (iconMode == 2) {
                    res = DrawableResources.lpmessaging_ui_ic_msg_received;
                } else if (iconMode == 1) {
                    res = DrawableResources.lpmessaging_ui_ic_msg_sent;
                }
                break;
            case PENDING:
            case QUEUED:
            case OFFLINE:
                if (iconMode >= 1) {
                    res = DrawableResources.lpmessaging_ui_ic_state_sending;
                }
                break;
        }
        return res;
    }

    /**
     * Uses the receiveTexts indices described at that field; a state not listed in the switch
     * gives an empty string.
     */
    private String getStateText(MessagingChatMessage.MessageState state) {
        String text = "";
        switch (state) {
            case ERROR:
                text = receiveTexts[3];
                break;
            case SENT:
                text = receiveTexts[0];
                break;
            case RECEIVED:
                text = receiveTexts[1];
                break;
            case READ:
                text = receiveTexts[2];
                break;
            case QUEUED:
            case PENDING:
            case OFFLINE:
                text = receiveTexts[4];
                break;
        }
        return text;
    }

    /**
     * Same mapping over statusTexts; an array too short for the index yields an empty string
     * instead of throwing.
     */
    private String getAccessibilityText(MessagingChatMessage.MessageState state) {
        String text = "";
        try {
            switch (state) {
                case ERROR:
                    text = statusTexts[3];
                    break;
                case SENT:
                    text = statusTexts[0];
                    break;
                case RECEIVED:
                    text = statusTexts[1];
                    break;
                case READ:
                    text = statusTexts[2];
                    break;
                case QUEUED:
                case PENDING:
                case OFFLINE:
                    text = statusTexts[4];
                    break;
            }
        } catch (IndexOutOfBoundsException e) {
        }
        return text;

    }
}
