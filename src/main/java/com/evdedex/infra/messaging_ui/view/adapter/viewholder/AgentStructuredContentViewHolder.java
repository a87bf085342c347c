/*
 * Shows an agent chat message whose attachment holds structured-content JSON. bind builds a new
 * StructuredContentManager with this holder as its ViewCallback and routes the manager's log
 * events to AppLogger. It then parses the attachment. If the manager cannot render the data, the
 * whole row is hidden. Otherwise the manager is given the container, loads the data, and the
 * accessibility text is rebuilt. Any exception during bind is logged and replaced by a "display
 * failed" text view. recycle empties the container so a reused holder starts without the previous
 * message's views.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import app.logging.AppLogger;
import com.calravex.R;

import monitoring.reporting.ErrorReporting;

import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.utils.AppInfo;
import com.evdedex.infra.utils.PicassoUtils;
import com.evdedex.lp_structured_content.logger.SCLogLevel;
import com.evdedex.messaging.model.MessageWrapper;
import com.squareup.picasso.Callback;

import app.structuredcontent.StructuredContentManager;

import structuredcontent.content.ContentConfig;
import structuredcontent.content.ContentListener;

import structuredcontent.view.ViewCallback;

import org.json.JSONObject;

import styling.BubbleStyler;

import controller.ControllerHolder;

import links.LinkMovement;

public class AgentStructuredContentViewHolder extends AgentBubbleViewHolder implements ViewCallback {

    /**
     * Log tag for every AppLogger call here, including messages forwarded from the
     * structured-content manager.
     */
    private static final String CLASS_NAME = "AmsAgentStructuredContentViewHolder";

    /**
     * Parent that the manager renders into. It also receives the failure text view, and
     * updateAccessibilityText reads its content description.
     */
    private ConstraintLayout structuredContentContainer;
    private ConstraintLayout structureContentFrame;
    /**
     * Replaced with a new instance on every bind. The manager is not reused across messages.
     */
    private StructuredContentManager structuredContentController;
    private String brandId;
    /**
     * Set in bind from whether a ContentListener was passed. It chooses which accessibility path
     * updateAccessibilityText takes.
     */
    private boolean hasContentCallback;

    public AgentStructuredContentViewHolder(View itemView, String brandId) {
        super(itemView);
        structuredContentContainer = itemView.findViewById(R.id.lpui_agent_structured_content_container);
        structureContentFrame = itemView.findViewById(R.id.lpui_structure_content_frame);
        this.brandId = brandId;
    }

    @Override
    public void applyThemeColors() {
        BubbleStyler.setStroke(messageView, R.color.agent_bubble_stroke_color, R.dimen.agent_bubble_stroke_width);
        BubbleStyler.setBackgroundColor(messageView, R.color.agent_bubble_background_color);
    }

    @Override
    public void loadImage(ImageView imageView, final String url) {
        // Images the manager asks for load through Picasso. On failure Picasso shows the
        // broken-image drawable and then calls onError below. onSuccess does nothing.
        PicassoUtils.get(imageView.getContext())
                .load(url)
                .error(R.drawable.lp_messaging_ui_icon_image_broken)
                .into(imageView, new Callback() {

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        // Uses the brandId given at construction to find auth params for the error
                        // report. Without them, only a debug line is logged.
                        LPAuthenticationParams authenticationParams
                                = ControllerHolder.getInstance().getMessaging().accounts.getLPAuthenticationParams(brandId);
                        if (authenticationParams != null) {
                            // Reports the auth type, app id, failing URL and the exception
                            // message, or an empty string when the exception is null.
                            ErrorReporting.ErrorReporter.report(
                                    authenticationParams.getAuthType(),
                                    AppInfo.getInstance().getAppId(),
                                    url,
                                    e != null ? e.getMessage() : "");
                        } else {
                            AppLogger.INSTANCE.debug(CLASS_NAME, "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + brandId);
                        }
                    }
                });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onViewAttached() {
    }

    @Override
    public void setMessageText(String plainText, boolean linkHelper) {
        messageView.setLinksClickable(linkHelper);
        // setPlainText must run before containsLinks, because the check reads the text already set
        // on messageView. The view is exposed to accessibility only when it actually holds links.
        if (linkHelper) {
            messageView.setMovementMethod(new LinkMovement(copyBehavior));
            setPlainText(plainText);

            if (containsLinks(messageView)) {
                messageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                messageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

        } else {
            setPlainText(plainText);
        }
    }

    @Override
    public void hideLoadingIndicator() {
        // INVISIBLE rather than GONE, so the content and avatar keep their layout space.
        contentContainer.setVisibility(View.INVISIBLE);
        avatarView.setVisibility(View.INVISIBLE);
    }

    public void bind(MessageWrapper messageWrapper,
                     ContentConfig contentConfig,
                     ContentListener contentCallback) {
        // Left padding equals the avatar column width from getContentWidth, so content starts past
        // the avatar.
        contentContainer.setPadding(getContentWidth(), 0, 0, 0);

        try {

            // Passing this as the ViewCallback makes image loads from the manager arrive at
            // loadImage above.
            structuredContentController = new StructuredContentManager(itemView.getContext(), contentConfig, contentCallback, this);
            // Registered before canRender and load, so log events from both reach AppLogger.
            registerLogger();

            // A missing attachment or data that is not valid JSON throws here and ends in the
            // catch block. The rest of the bind is skipped.
            JSONObject data = new JSONObject(messageWrapper.getAttachment().getData());
            hasContentCallback = contentCallback != null;
            // Unrenderable data hides the frame, the content container and the item view itself,
            // so the row takes no space.
            if (!structuredContentController.canRender(data)) {
                setContentVisible(false);
            } else {
                structuredContentController.setContainer(structuredContentContainer);
                structuredContentController.load(data);
                // Runs after load, so it reads the container's description and first child as they
                // are once content is loaded.
                updateAccessibilityText();
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.logError(CLASS_NAME, ErrorCode.ERR_0000015D, "Failed to load Structure Content: ", e);
            showDisplayFailedMessage();
        }
    }

    private void showDisplayFailedMessage() {
        // Inflated with attachToRoot false and then added explicitly. The container's description
        // is set to the same failure string.
        TextView textView = (TextView) LayoutInflater.from(structuredContentContainer.getContext()).inflate(R.layout.lpmessaging_ui_chat_bubble_sc_element_text_view, structuredContentContainer, false);
        textView.setText(R.string.lp_structured_content_display_failed);
        structuredContentContainer.setContentDescription(textView.getContext().getString(R.string.lp_structured_content_display_failed));
        structuredContentContainer.addView(textView);
        textView.setBackground(itemView.getResources().getDrawable(R.drawable.vertical_border_line));
    }

    private int getContentWidth() {
        // Sum of avatar width plus its left and right margins. For example, 40px wide with 8px
        // margins on each side gives 56. The casts require ConstraintLayout params on the avatar.
        return avatarView.getLayoutParams().width + ((ConstraintLayout.LayoutParams) avatarView.getLayoutParams()).rightMargin + ((ConstraintLayout.LayoutParams) avatarView.getLayoutParams()).leftMargin;
    }

    /**
     * Maps structured-content log levels onto AppLogger. ERROR also carries an error code. Any
     * level not listed falls to debug.
     */
    private static void logStructuredContent(SCLogLevel logLevel, String msg) {
        switch (logLevel) {
            case VERBOSE:
                AppLogger.INSTANCE.verbose(CLASS_NAME, msg);
                break;
            case INFO:
                AppLogger.INSTANCE.info(CLASS_NAME, msg);
                break;
            case WARNING:
                AppLogger.INSTANCE.warn(CLASS_NAME, msg);
                break;
            case ERROR:
                AppLogger.INSTANCE.errorWithCode(CLASS_NAME, ErrorCode.ERR_0000015C, msg);
                break;
            default:
                AppLogger.INSTANCE.debug(CLASS_NAME, msg);
        }
    }

    public void setContentVisible(boolean isVisible) {
        structureContentFrame.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        updateVisibility(isVisible);
        itemView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void updateVisibility(boolean visible) {
        // The content container stays GONE whenever the row is hidden, or when isContentAvailable
        // is false.
        if (visible && isContentAvailable()) {
            contentContainer.setVisibility(View.VISIBLE);
        } else {
            contentContainer.setVisibility(View.GONE);
        }
    }

    private void registerLogger() {
        structuredContentController.logEvent((logLevel, message) -> logStructuredContent(logLevel, message));
    }


    @Override
    public void recycle() {
        super.recycle();
        // Removes the previous message's rendered views so new content is not stacked on old.
        structuredContentContainer.removeAllViews();
    }

    @Override
    public void updateAccessibilityText() {
        Context context = itemView.getContext();

        //Agent, AGENT NAME:
        String agentString = context.getString(R.string.lp_accessibility_agent);
        // Either empty or the sender name followed by a comma.
        String agentName = TextUtils.isEmpty(senderName) ? "" : senderName + ",";
        CharSequence contentDescription = structuredContentContainer.getContentDescription();
        StringBuilder fullDescription = new StringBuilder(contentDescription != null ? contentDescription : "");
        // With a listener, the description goes only to the first child of the container. The item
        // view and container are then excluded from accessibility so the child alone is announced.
        // With no child, nothing changes.
        if (hasContentCallback) {
            View child = structuredContentContainer.getChildAt(0);
            if (child != null) {
                child.setContentDescription(fullDescription.toString());
                ViewCompat.setImportantForAccessibility(itemView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
                ViewCompat.setImportantForAccessibility(structuredContentContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        } else {
            // Both inserts go at index 0, so the agent label ends up first. With label A and
            // sender N this yields "A N, <description>, <received label> <timestamp>". An empty
            // sender leaves two spaces after A.
            fullDescription.insert(0, agentName + " ");
            fullDescription.insert(0, agentString + " ");
            fullDescription
                    .append(", ")
                    .append(getReceivedLabel())
                    .append(" ")
                    .append(getTimestampText());
            setAccessibilityLabel(fullDescription.toString());
        }
    }
}
