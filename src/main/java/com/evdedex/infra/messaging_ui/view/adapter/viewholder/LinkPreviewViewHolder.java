/*
 * Shows a link message bubble with an optional preview card holding a title, description, site
 * name and image. setMessageText first reads the text as JSON with a message_with_url object that
 * already carries the preview fields. When the text is not such JSON, it shows the raw text and,
 * if the configured feature flag enables previews, binds a cached LinkPreviewData for the
 * extracted URL or starts a LinkPreviewFetcher. The fetcher's PreviewParseCallback fills the card
 * or falls back to plain text, and caches the result, marking data it judges insufficient as
 * invalid. Images load through Picasso, and recycle cancels the pending callback and resets the
 * card to its loading state.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdedex.infra.errors.ErrorCode;
import com.squareup.picasso.Picasso;
import com.evdedex.infra.utils.LinkPreviewCache;
import com.evdedex.infra.utils.LinkPreviewCallback;
import com.evdedex.infra.utils.LinkPreviewData;
import com.evdedex.infra.utils.LinkPreviewFetcher;
import com.evdedex.messaging.model.MessagingChatMessage;

import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.CopyBehavior;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.AppLogger;
import app.messaging3.BoolIds;
import app.messaging3.DrawableResources;
import com.calravex.R;

import config.ConfigManager;
import styling.BubbleStyler;
import viewutils.UrlResolver;

/**
 * Holds the Link Preview and also handles the displaying of the Link message.
 */
public class LinkPreviewViewHolder extends AmsConsumerViewHolder {

    /**
     * Link Preview UI elements
     */
    ImageView imageView;
    private ProgressBar progressBar;
    private TextView descriptionView;
    private TextView titleView;
    private TextView siteNameView;
    private LinearLayout container;


    /**
     * Link Preview data members
     */
    private String imageUrl;
    /**
     * Opened by openPreview; recycle sets it to null, so a click does nothing until a preview or
     * the JSON sets it again.
     */
    private String originalUrl;
    private String originalMessage;
    /**
     * Overwritten in the constructor from the configured feature flag; the initializer only
     * applies until then.
     */
    private boolean previewEnabled = true;

    /**
     * Replaced by each fetchPreview call. recycle cancels only the callback held here, and the
     * cast there relies on the field always holding a PreviewParseCallback.
     */
    private LinkPreviewCallback callback = new PreviewParseCallback();

    public LinkPreviewViewHolder(View itemView, MessagingChatMessage.MessageType messageType, CopyBehavior copyBehavior) {
        super(itemView, messageType);

        imageView = (ImageView) itemView.findViewById(R.id.lpui_message_image);
        progressBar = itemView.findViewById(R.id.lpui_message_progress_bar_general);
        descriptionView = (TextView) itemView.findViewById(R.id.lpui_message_description);
        titleView = (TextView) itemView.findViewById(R.id.lpui_title_message);
        siteNameView = (TextView) itemView.findViewById(R.id.lpui_message_site_name);
        container = (LinearLayout) itemView.findViewById(R.id.lpui_image_message_view);
        // The spinner starts visible; binding a preview or falling back to plain text hides it.
        progressBar.setVisibility(View.VISIBLE);
        this.copyBehavior = copyBehavior;

        container.setOnClickListener(this::onPreviewClick);
        container.setOnLongClickListener(this::onPreviewLongClick);
        setBubbleClickListener(this::onBubbleClick);

        previewEnabled = ConfigManager.isFeatureEnabled(BoolIds.link_preview_enable_feature);
    }

    /**
     * Sets maxWidth to the WRAP_CONTENT constant and the percent width to 0.75. recycle applies
     * this before the next bind.
     */
    private void applyWrapLayout() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) messageText.getLayoutParams();
        params.matchConstraintMaxWidth = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        params.matchConstraintPercentWidth = 0.75f;

        messageText.setLayoutParams(params);
        messageText.requestLayout();
    }

    /**
     * Uses the same 0.75 percent width as applyWrapLayout, but sets maxWidth to MATCH_CONSTRAINT
     * when previews are enabled and to WRAP_CONTENT otherwise.
     */
    private void applyPreviewLayout() {
        int maxWidth = previewEnabled ? ConstraintLayout.LayoutParams.MATCH_CONSTRAINT : ConstraintLayout.LayoutParams.WRAP_CONTENT;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) messageText.getLayoutParams();
        params.matchConstraintMaxWidth = maxWidth;
        params.matchConstraintPercentWidth = 0.75f;

        messageText.setLayoutParams(params);
        messageText.requestLayout();
    }

    private void updateContainerVisibility() {
        int visibility = previewEnabled ? View.VISIBLE : View.GONE;
        container.setVisibility(visibility);
    }

    private void hideImage() {
        imageView.setVisibility(View.GONE);
        imageView.setImageDrawable(null);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void onPreviewClick(View v) {
        openPreview();
    }

    private boolean onPreviewLongClick(View v) {
        return copyToClipboard();
    }

    private void onBubbleClick(View v) {
        copyMessage();
    }

    /**
     * Resolves imageUrl against originalUrl through UrlResolver and stores the result back in
     * imageUrl. An empty result starts no load. The image is center-cropped to 250x250 and shows
     * the broken-image drawable on error. PreviewImageCallback then shows or hides the view.
     */
    private void loadImage() {
        imageUrl = UrlResolver.resolve(originalUrl, imageUrl);
        if (!imageUrl.isEmpty()) {
            Picasso.get()
                    .load(imageUrl)
                    .error(DrawableResources.lp_messaging_ui_icon_image_broken)
                    .resize(250, 250)
                    .centerCrop()
                    .into(imageView, new PreviewImageCallback(this));
        }
    }

    private void hidePreviewIfDisabled() {
        if (!previewEnabled) {
            container.setVisibility(View.GONE);
            messageText.setBackgroundResource(DrawableResources.lpmessaging_ui_consumer_bubble_background);
            messageText.invalidate();
        }
    }

    /**
     * Calls the parent with the link flag set, then hides the spinner and the card. It swaps in
     * the plain bubble background, which recycle later replaces with the URL bubble background.
     */
    private void showPlainText(String text) {
        super.setMessageText(text, true);
        progressBar.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
        messageText.setBackgroundResource(DrawableResources.lpmessaging_ui_consumer_bubble_background);
        messageText.invalidate();
    }


    /**
     * Fed from the cache. Insufficient data changes nothing, so the spinner stays. The title is
     * set even when previews are disabled, but the rest of the card is filled only when they are
     * enabled.
     */
    private void bindPreview(LinkPreviewData data) {
        if (!isPreviewSufficient(data))
            return;

        titleView.setText(Html.fromHtml(data.getTitle()));
        titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        if (previewEnabled) {
            descriptionView.setText(Html.fromHtml(data.getDescription()));
            descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

            siteNameView.setText(Html.fromHtml(data.getSiteName()));
            siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);

            container.setVisibility(View.VISIBLE);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            originalUrl = data.getOriginalUrl();
            imageUrl = data.getImageUrl();
            if (!imageUrl.isEmpty()) {
                scheduleImageLoad();
            } else {
                hideImage();
            }
            applyPreviewLayout();
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new callback is kept in the field so that recycle can cancel it. It keeps the full text so
     * a failed parse can fall back to plain text.
     */
    private void fetchPreview(String text) {
        LinkPreviewFetcher fetcher = new LinkPreviewFetcher();
        callback = new PreviewParseCallback();
        ((PreviewParseCallback) callback).setOriginalText(text);
        fetcher.fetch(callback, text);
    }

    /**
     * All six keys are read with getString, so any missing key throws JSONException, which
     * setMessageText treats as ordinary text. imageUrl and originalMessage may already be
     * overwritten by then. The bubble shows original_message, not the JSON.
     */
    private void parseMessageWithUrl(String messageWithUrl) throws JSONException {
        JSONObject root = new JSONObject(messageWithUrl);
        JSONObject link = root.getJSONObject("message_with_url");

        String title = link.getString("title");
        String desc = link.getString("description");
        imageUrl = link.getString("image_url");
        originalMessage = link.getString("original_message");
        originalUrl = link.getString("original_url_to_parse");
        String siteName = link.getString("site_name_url_to_parse");

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (!imageUrl.isEmpty()) {
            scheduleImageLoad();
        } else {
            hideImage();
        }

        descriptionView.setText(Html.fromHtml(desc));
        descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        titleView.setText(Html.fromHtml(title));
        titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        siteNameView.setText(Html.fromHtml(siteName));
        siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);

        if (previewEnabled) {
            container.setVisibility(View.VISIBLE);
        }
        // The container is made visible above only when previews are enabled, and
        // updateContainerVisibility hides it again when they are disabled.
        applyPreviewLayout();
        updateContainerVisibility();

        super.setMessageText(originalMessage, true);
    }

    /**
     * Image loads are posted to imageView's message queue rather than run at once. The empty-URL
     * branch posts hideImage through a Handler bound to the calling thread's Looper.
     */
    private void scheduleImageLoad() {
        Handler handler = new Handler();
        if (imageUrl.isEmpty()) {
            handler.post(this::hideImage);
        } else {
            imageView.post(this::loadImage);
        }
    }

    private boolean isPreviewSufficient(LinkPreviewData data) {

        AppLogger.INSTANCE.debug("AmsConsumerURLViewHolder", "validateSufficientConditionsToDisplayPreview");
        // Example: title and image present, site name and description empty gives -1 - 1 + 1 + 1 =
        // 0, so the preview is shown. A title alone gives -2, so it is not.
        int fieldsPresence = data.getSiteName().isEmpty() ? -1 : 1;
        fieldsPresence += data.getDescription().isEmpty() ? -1 : 1;
        fieldsPresence += data.getTitle().isEmpty() ? -1 : 1;
        fieldsPresence += data.getImageUrl().isEmpty() ? -1 : 1;

        // Each present field counts +1 and each missing one -1; the preview is shown
        // only when at least half of the fields are present.
        return fieldsPresence >= 0;
    }


    /**
     * Without a context nothing is set. The error icon is described as the resend string followed
     * by the link label.
     */
    @Override
    public void updateAccessibilityText() {

        Context context = getContext();
        if(context != null) {
            String you = context.getResources().getString(R.string.lp_accessibility_you);
            String link = context.getResources().getString(R.string.lp_accessibility_link);
            String state = getAccessibilityStateText();
            String resendString = context.getResources().getString(R.string.lp_accessibility_resend);
            String errorContent = resendString + " " + link;

            setAccessibilityText(you + ": " + getTitle() + ", " + link + ", " + timestamp + ", " + state);
            messageText.setContentDescription(getTitle() + ", " + link + ", " + timestamp);
            errorIcon.setContentDescription(errorContent);
        }
    }


    /**
     * Called when the bubble has been clicked and the click behavior must be started
     */
    public void openPreview() {
        // When the copy behavior asks for an intent, the intent is launched and originalUrl is not
        // used. Otherwise the link opens only when originalUrl is set.
        if(copyBehavior.shouldOpenIntent()) {
            launchIntent(copyBehavior.createIntent(getViewContext(), this, null));
        } else {
            if (originalUrl != null) {
                copyBehavior.getLinkOpener().openLink(originalUrl, false, getActivity());
            }
        }
    }

    @Override
    public void applyColors() {
        BubbleStyler.setTextColor(descriptionView, R.color.consumer_bubble_link_preview_description_text_color);
        BubbleStyler.setLinkTextColor(messageText, R.color.consumer_bubble_message_link_text_color);
        BubbleStyler.setTextColor(titleView, R.color.consumer_bubble_link_preview_title_text_color);
        BubbleStyler.setStroke(container, R.color.consumer_bubble_link_preview_background_stroke_color, R.dimen.consumer_bubble_link_preview_background_stroke_width);
        BubbleStyler.setBackgroundColor(container, R.color.consumer_bubble_link_preview_background_color);
    }

    /**
     * Empty text hides the bubble text view. JSON input binds from the JSON alone. Other text is
     * shown as is, and when previews are enabled a cached preview (valid or not) is used before
     * any fetch.
     */
    @Override
    public void setMessageText(String messageText, boolean isMultipart) {
        if (!previewEnabled) {
            hidePreviewIfDisabled();
        }

        if (!TextUtils.isEmpty(messageText)) {
            try {
                parseMessageWithUrl(messageText);
            } catch (JSONException ex) {
                super.setMessageText(messageText, isMultipart);
                if (previewEnabled) {
                    String origUrl = LinkPreviewFetcher.extractUrl(messageText);
                    // A cached entry marked invalid means an earlier fetch was judged
                    // insufficient, so plain text is shown without fetching again.
                    LinkPreviewData cachedPreviewData = LinkPreviewCache.getInstance().get(origUrl);
                    if (cachedPreviewData != null) {
                        if (cachedPreviewData.isValid()) {
                            bindPreview(cachedPreviewData);
                        } else {
                            showPlainText(messageText);
                        }
                    } else {
                        fetchPreview(messageText);
                    }
                }
            } catch (Throwable t) {
                super.setMessageText(messageText, isMultipart);
                fetchPreview(messageText);
            }
            this.messageText.setVisibility(View.VISIBLE);
        } else {
            this.messageText.setVisibility(View.GONE);
        }
    }

    /**
     * Cancelling keeps a late onParsed from writing an old preview into this reused holder. The
     * rest restores the loading state: wrap layout, URL bubble background, no image or URL, a
     * visible spinner and card, and empty, hidden text fields.
     */
    @Override
    public void recycle() {
        super.recycle();
        if (callback != null) {
            ((PreviewParseCallback) callback).setCancelled(true);
        }

        applyWrapLayout();

        messageText.setBackgroundResource(DrawableResources.lpmessaging_ui_consumer_url_bubble_button_background);
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.GONE);
        originalUrl = null;
        progressBar.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);

        titleView.setText("");
        titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        descriptionView.setText("");
        descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        siteNameView.setText("");
        siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Several callbacks can exist for one holder; only the one in the field can be cancelled, and
     * a cancelled one ignores its result.
     */
    private class PreviewParseCallback implements LinkPreviewCallback {
        boolean cancelled = false;
        private String originalText;

        @Override
        public void onStart() {

        }

        void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        public void setOriginalText(String originalText) {
            this.originalText = originalText;
        }

        /**
         * Results from history, or with an empty original text, fall back to plain text and are
         * not cached. A sufficient result fills the card and is cached. An insufficient one is
         * cached as invalid and falls back to plain text.
         */
        @Override
        public void onParsed(LinkPreviewData linkPreviewData, boolean isParsedFromHistory) {
            if (cancelled) {
                return;
            }
            if ((!isParsedFromHistory) && !(linkPreviewData.getOriginalText().equals(""))) {
                if (isPreviewSufficient(linkPreviewData)) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }

                    imageUrl = linkPreviewData.getImageUrl();

                    titleView.setText(Html.fromHtml(linkPreviewData.getTitle()));
                    titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                    descriptionView.setText(Html.fromHtml(linkPreviewData.getDescription()));
                    descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                    siteNameView.setText(Html.fromHtml(linkPreviewData.getSiteName()));
                    siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                    originalUrl = linkPreviewData.getOriginalUrl();
                    // Unlike the JSON path, originalMessage here becomes the preview's URL rather
                    // than the message text.
                    originalMessage = originalUrl;

                    if (imageUrl.isEmpty()) {
                        hideImage();
                    } else {
                        scheduleImageLoad();
                    }

                    // Caching lets a later setMessageText for the same URL bind from the cache
                    // without fetching again.
                    LinkPreviewCache.getInstance().put(linkPreviewData);

                    applyPreviewLayout();
                    updateContainerVisibility();
                } else {
                    AppLogger.INSTANCE.errorWithCode("AmsConsumerURLViewHolder", ErrorCode.ERR_00000111, "not null but insufficient to parse");
                    linkPreviewData.setValid(false);
                    LinkPreviewCache.getInstance().put(linkPreviewData);
                    showPlainText(originalText);
                }
            } else {
                AppLogger.INSTANCE.errorWithCode("AmsConsumerURLViewHolder", ErrorCode.ERR_00000110, "Could not parse malformed JSON nor from history");
                showPlainText(originalText);
            }
        }
    }
}
