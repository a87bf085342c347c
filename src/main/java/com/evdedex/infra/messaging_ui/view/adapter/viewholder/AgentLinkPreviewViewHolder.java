/*
 * Shows an agent message as a bubble plus a preview card with title, description, site name and
 * image. setMessageText picks the source. A message_with_url JSON object fills the card directly.
 * Plain text is rendered, then, with the feature on, a cached preview is bound, a cached failure
 * falls back to text, and an uncached URL is fetched through PreviewFetcher with a
 * PreviewParseCallback. That callback fills the card or falls back to text, and stores the result
 * in PreviewCache. imageUrl, urlToParse and originalMessage are shared by these paths and read
 * later by image loading and link opening.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.evdedex.infra.errors.ErrorCode;
import com.squareup.picasso.Picasso;
import com.evdedex.infra.utils.LinkPreview;
import com.evdedex.infra.utils.ParseCallback;
import com.evdedex.infra.utils.PreviewCache;
import com.evdedex.infra.utils.PreviewFetcher;
import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.CopyBehavior;

import config.ConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.UrlUtils;
import app.logging.AppLogger;
import app.messaging3.BoolIds;
import app.messaging3.DrawableResources;
import com.calravex.R;
import styling.BubbleStyler;

/**
 * This is a view holder for message bubble with a link preview/ embedded picture
 */
public class AgentLinkPreviewViewHolder extends AgentBubbleViewHolder {

    /**
     * Package-private so ImageLoadCallback can show or hide it when loading ends.
     */
    ImageView previewImage;
    private ProgressBar progressBar;
    private TextView descriptionView;
    private TextView titleView;
    private LinearLayout linkPreviewContainer;
    private TextView siteNameView;
    /**
     * Preview image address; loadImage overwrites it with its resolved form.
     */
    private String imageUrl;
    /**
     * Page URL of the preview, used to resolve imageUrl and opened by openLink; null before
     * binding and after recycle.
     */
    private String urlToParse;
    /**
     * Text that showOriginalText puts in the bubble, taken from the JSON form or set to the parsed
     * original URL.
     */
    private String originalMessage;

    /**
     * Read from configuration in the constructor; when false, setMessageText hides the card and
     * skips cache lookups and fetches for plain text.
     */
    private boolean linkPreviewEnabled = true;

    /**
     * Holds the latest callback so recycle can cancel it; each parseMessageUrl call replaces it.
     */
    private ParseCallback parseCallback = new PreviewParseCallback();

    public AgentLinkPreviewViewHolder(View itemView, CopyBehavior copyBehavior){
        super(itemView);
        previewImage = itemView.findViewById(R.id.lpui_message_image);
        progressBar = itemView.findViewById(R.id.lpui_message_progress_bar_general);
        descriptionView = itemView.findViewById(R.id.lpui_message_description);
        titleView = itemView.findViewById(R.id.lpui_title_message);
        linkPreviewContainer = itemView.findViewById(R.id.lpui_image_message_view);
        siteNameView = itemView.findViewById(R.id.lpui_message_site_name);
        // The spinner shows until a preview is bound or the message falls back to text.
        progressBar.setVisibility(View.VISIBLE);

        // setup long press copy menu + link opening configs
        this.copyBehavior = copyBehavior;
        // The copyBehavior stored just above comes from the argument because the base constructor
        // has none. Card taps open the link, card long presses show the copy menu, and the message
        // tap listener is replaced with one that copies.
        linkPreviewContainer.setOnClickListener(v ->onLinkClick(v));
        linkPreviewContainer.setOnLongClickListener(v ->onLinkLongClick(v));
        setMessageClickListener(v -> onBubbleClick2(v));

        linkPreviewEnabled = ConfigManager.getBoolean(BoolIds.link_preview_enable_feature);
    }

    private void onBubbleClick2(View v) {
        performCopy();
    }

    private class PreviewParseCallback implements ParseCallback {

        /**
         * Set by recycle so a late result cannot write into views that now show another message.
         */
        boolean cancelled = false;
        /**
         * The text shown as plain text when parsing fails or the preview is insufficient.
         */
        private String rawMessage;

        void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        @Override
        public void onCallbackStart() {

        }

        /**
         * checks if data collected for this preview is at least enough to show in ui
         * @param preview object to check
         * @return true if data is good enough
         */
        private boolean isPreviewSufficient(LinkPreview preview) {
            // score reflects how complete the scraped preview is
            int score = 0;
            // Each non-empty field adds one and each empty field subtracts one, so with k filled
            // fields the score is 2k minus 4. At least two of the four fields are needed: site
            // name and title alone give 0 and pass, title alone gives minus 2 and fails.
            if (!preview.getSiteName().isEmpty()) {score+=1;} else {score-=1;} //site name
            if (!preview.getDescription().isEmpty()) {score+=1;} else {score-=1;} // description
            if (!preview.getTitle().isEmpty()) {score+=1;} else {score-=1;} // title
            if (!preview.getImageUrl().isEmpty()) {score+=1;} else {score-=1;} // imageUrl
            if (score < 0) return false;
            return true;
        }

        @Override
        public void onParsed(LinkPreview parsedData, boolean fromHistory) {
            // A result arriving after recycle is dropped here.
            if (cancelled) {
                return;
            }
            // A result from history or with an empty URL goes to the failure branch below, which
            // shows plain text without caching.
            if(!fromHistory && !parsedData.getUrl().equals("")) {
                if (isPreviewSufficient(parsedData)) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    // These assignments feed loadImage and openLink; originalMessage takes the
                    // original URL.
                    imageUrl = parsedData.getImageUrl();

                    titleView.setText(Html.fromHtml(parsedData.getTitle()));
                    titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);

                    descriptionView.setText(Html.fromHtml(parsedData.getDescription()));
                    descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    siteNameView.setText(Html.fromHtml(parsedData.getSiteName()));
                    siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    urlToParse = parsedData.getOriginalUrl();
                    originalMessage = urlToParse;
                    if (imageUrl.isEmpty()) {
                        hideImage();
                    } else {
                        loadPreviewImage();
                    }
                    // Cached as a success so later bindings of the same URL go straight to
                    // bindParsedPreview without fetching.
                    PreviewCache.getInstance().put(parsedData);
                } else {
                    // parsed preview is insufficient - we treat this case as a FAILED parse
                    AppLogger.INSTANCE.errorWithCode("AmsAgentURLViewHolder", ErrorCode.ERR_0000010F, "not null but insufficient to parse");
                    parsedData.setSucceeded(false);
                    PreviewCache.getInstance().put(parsedData); // will make sure in future flows it will show as plain text
                    fallBackToText(rawMessage);
                }
            }
            // FAILED to parse preview
            else {
                AppLogger.INSTANCE.errorWithCode("AmsAgentURLViewHolder", ErrorCode.ERR_0000010E, "Could not parse malformed JSON nor from history");
                fallBackToText(rawMessage);
            }
        }

        public void setRawMessage(String rawMessage) {
            this.rawMessage = rawMessage;
        }
    }

    private void loadImage(){
        // imageUrl is overwritten with what UrlUtils.resolve returns for the page URL and the
        // image address. Loading starts only if that result is non-empty, and ImageLoadCallback
        // then shows the image on success or hides it on error.
        imageUrl = UrlUtils.resolve(urlToParse, imageUrl);

        if(!imageUrl.isEmpty()) {
            Picasso.get()
                    .m(imageUrl)
                    .q(250, 250)
                    .o()
                    .a()
                    .k(previewImage, new ImageLoadCallback(this));
        }
    }

    private void openLink(){
        // An enabled click action takes precedence and the link is not opened. copyBehavior must
        // be non-null here, since it is used without a check.
        if (copyBehavior.isClickActionEnabled()) {
            performClick(copyBehavior.getClickAction(getText(), this, null));
            return;
        }
        // Before any preview is bound, and after recycle, urlToParse is null and the tap does
        // nothing.
        if (urlToParse != null){
            copyBehavior.getLinkHandler().openUrl(urlToParse, false, getLinkContext());
        }
    }

    private void hidePreview(){
        // Acts only when the feature is off: hides the spinner and card and gives the message the
        // plain start-bubble background.
        if (!linkPreviewEnabled) {
            progressBar.setVisibility(View.GONE);
            linkPreviewContainer.setVisibility(View.GONE);
            messageView.setBackground(ResourcesCompat.getDrawable(linkPreviewContainer.getResources(), DrawableResources.meldato_ui_chat_bubble_start, null));
        }
    }

    /**
     * this is called to display the raw message as plain text when rich preview is not possible
     * @param rawMessage (to display as is)
     */
    private void fallBackToText(String rawMessage) {
        // Calls the base setMessageText directly, because this class's override would rerun the
        // JSON, cache and fetch logic.
        super.setMessageText(rawMessage, true);
        progressBar.setVisibility(View.GONE);
        linkPreviewContainer.setVisibility(View.GONE);
        messageView.setBackground(ResourcesCompat.getDrawable(linkPreviewContainer.getResources(), DrawableResources.meldato_ui_chat_bubble_start, null));
    }

    private void bindParsedPreview(LinkPreview lpreview) {
        // The title is set even when the feature is off; the rest of the card is bound only when
        // it is on.
        titleView.setText(Html.fromHtml(lpreview.getTitle()));
        titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        if (linkPreviewEnabled) {
            descriptionView.setText(Html.fromHtml(lpreview.getDescription()));
            descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);
            siteNameView.setText(Html.fromHtml(lpreview.getSiteName()));
            siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);
            linkPreviewContainer.setVisibility(View.VISIBLE);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            urlToParse = lpreview.getOriginalUrl();
            imageUrl = lpreview.getImageUrl();
            if (imageUrl.isEmpty()) {
                hideImage();
            } else {
                loadPreviewImage();
            }
        }
    }

    private void parseMessageUrl(String rawMessage) {
        // fetch and parse a preview for the URL in the message
        PreviewFetcher previewFetcher = new PreviewFetcher();
        // A new callback is created for each fetch and kept in the field, so recycle cancels the
        // one now pending.
        parseCallback = new PreviewParseCallback();
        ((PreviewParseCallback) parseCallback).setRawMessage(rawMessage);
        previewFetcher.fetch(parseCallback, rawMessage);
    }

    private void bindJsonPreview(String message) throws JSONException {
        // Throws JSONException when the text is not a JSON object or lacks any of the six keys
        // under message_with_url; setMessageText then treats the message as plain text.
        JSONObject json = new JSONObject(message);
        JSONObject messageWithUrl = json.getJSONObject("message_with_url");
        String title = messageWithUrl.getString("title");
        String description = messageWithUrl.getString("description");
        imageUrl = messageWithUrl.getString("image_url");
        urlToParse = messageWithUrl.getString("original_url_to_parse");
        originalMessage = messageWithUrl.getString("original_message");
        String siteNameUrl = messageWithUrl.getString("site_name_url_to_parse");

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if(!imageUrl.isEmpty()) {
            loadPreviewImage();
        }else{
            hideImage();
        }
        descriptionView.setText(Html.fromHtml(description));
        descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        titleView.setText(Html.fromHtml(title));
        titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        siteNameView.setText(Html.fromHtml(siteNameUrl));
        siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        // The bubble text becomes original_message, rendered with clickable links by the base
        // setMessageText.
        showOriginalText();
    }

    private void loadPreviewImage(){
        // Image work is posted to the preview view's message queue, so it runs later on the main
        // thread even when reached from the fetch callback.
        if(imageUrl.isEmpty()) {
            previewImage.post(()->hideImage());
        } else {
            previewImage.post(()->loadImage());
        }
    }

    private void showOriginalText(){
        super.setMessageText(originalMessage, true);
    }

    private void hideImage(){
        previewImage.setVisibility(View.GONE);
        // Clearing the drawable keeps an old image from lingering in a reused view; the spinner is
        // hidden too because no image will load.
        previewImage.setImageDrawable(null);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void onLinkClick(View v){
        openLink();
    }

    private boolean onLinkLongClick(View v){
        return showCopyMenu();
    }

    @Override
    public void describeForAccessibility() {
        // Always includes the link label because this bubble holds a link, and uses timestampText
        // where the base class uses timestamp.
        Context context = getContext();
        if (context == null) {
            return;
        }
        String agentDescription = context.getResources().getString(R.string.lp_accessibility_agent);
        String receivedDescription = getReceivedLabel();
        String linkDescription = context.getResources().getString(R.string.lp_accessibility_link);

        String description = agentDescription + " " + (TextUtils.isEmpty(senderName) ? "" : senderName) + ": " + getText() + ", " + linkDescription + ", " + receivedDescription + " " + timestampText;
        setAccessibilityDescription(description);

        // Make sure messageView contains the link description too.
        String contentDescription = getText() + ", " + linkDescription + ", " + receivedDescription + " " + timestampText;
        messageView.setContentDescription(contentDescription);
    }

    @Override
    public void applyThemeColors() {
        BubbleStyler.setTextColor(descriptionView, R.color.agent_bubble_link_preview_description_text_color);
        BubbleStyler.setTextColor(titleView, R.color.agent_bubble_link_preview_title_text_color);
        BubbleStyler.setStroke(linkPreviewContainer, R.color.agent_bubble_link_preview_background_stroke_color,
                R.dimen.agent_bubble_link_preview_background_stroke_width);
        BubbleStyler.setBackgroundColor(linkPreviewContainer, R.color.agent_bubble_link_preview_background_color);
    }

    @Override
    public void setMessageText(String message, boolean linksClickable) {
        // With the feature off, the card is hidden before any binding.
        if(!linkPreviewEnabled){
            hidePreview();
        }

        // Null or empty text hides the message view and binds nothing else.
        if(!TextUtils.isEmpty(message)){
            try {
                bindJsonPreview(message);
            } catch (JSONException e) {
                // Plain text is rendered first, so the bubble shows text while a preview is looked
                // up or fetched.
                super.setMessageText(message, true);
                if (linkPreviewEnabled) {
                    // the message is not a JSON preview: show a cached preview of its URL, fall back to text
                    // if that preview failed before, or fetch a new one
                    String urlToParse = PreviewFetcher.extractUrl(message);
                    // The lookup uses a local urlToParse, which leaves the field of the same name
                    // unchanged.
                    LinkPreview preview = PreviewCache.getInstance().get(urlToParse);
                    if (preview != null) {
                        if (preview.isSucceeded()) {
                            bindParsedPreview(preview);
                        } else {
                            fallBackToText(message);
                        }
                    } else {
                        parseMessageUrl(message);
                    }
                }
            } catch (Throwable e) { //Will get here if message text parse goes wrong for any other reason.
                // Any other failure renders the text and starts a fetch directly, with no cache
                // lookup.
                super.setMessageText(message, true);
                parseMessageUrl(message);
            }
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        // Cancelling makes a result still in flight for the previous message return without
        // touching the views.
        if (parseCallback != null) {
            ((PreviewParseCallback) parseCallback).setCancelled(true);
        }

        previewImage.setImageDrawable(null);
        previewImage.setVisibility(View.GONE);

        // Cleared so a tap on the reused card cannot open the previous message's link.
        urlToParse = null;

        // The spinner is shown again for the next binding, as in the constructor.
        progressBar.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Layout params and background are reset because fallBackToText and hidePreview change the
        // background; the card is then made visible again for the next message.
        messageView.setLayoutParams(params);
        messageView.setBackground(ResourcesCompat.getDrawable(linkPreviewContainer.getResources(), DrawableResources.meldato_ui_chat_url_bubble_top_start, null));
        linkPreviewContainer.setVisibility(View.VISIBLE);

        // Empty text always yields GONE, so all three lines start hidden.
        titleView.setText("");
        titleView.setVisibility(titleView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        descriptionView.setText("");
        descriptionView.setVisibility(descriptionView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        siteNameView.setText("");
        siteNameView.setVisibility(siteNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
