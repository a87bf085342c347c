package com.evdedex.infra.ui.view.adapter.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.core.text.util.LinkifyCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.utils.TimeFormatter;

import config.ConfigManager;

import com.evdedex.messaging.model.MessagingChatMessage;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import linkify.LinkTransformFilter;
import linkify.PhoneMatchFilter;
import linkify.UrlMatchFilter;

import patterns.LinkPatterns;

import com.calravex.R;

import uiutils.HtmlUtils;
import uiutils.TimeIndicatorUtils;

/**
 * Base view holder for adapter item.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements Runnable {

    public enum LinkType {
        URL, PHONE, EMAIL, NAVIGATION;
    }

    /**
     * the amount of time after which messages no longer show timestamps
     */
    private static final long TIMESTAMP_WINDOW = TimeUnit.MINUTES.toMillis(21);

    /**
     * The delay between updates to the message timestamps
     */
    private static final long RESCHEDULE_DELAY = TimeUnit.SECONDS.toMillis(15);

    /**
     * Update call back.
     * This call back updates the timestamp every 15 seconds.
     */
    public interface TimerCallback {
        /**
         * Requests a scheduled update of the item at position.
         * @param position the relevant position.
         */
        void onTick(int position);

        /**
         * Delays the update by delay millis.
         * @param delay Specifies in millisec how long from now to execute the runnable
         * @param r The runnable that will be executed.
         */
        void postDelayed(long delay, Runnable r);

        /**
         * Removes any pending callbacks of Runnable r
         * @param r Runnable to remove from the callback messages queue
         */
        void removeCallbacks(Runnable r);
    }

    /**
     * Message text view
     */
    protected TextView messageText;


    /**
     * Message time text view.
     */
    protected TextView timestampView;


    /**
     * Shared by all holders, so these filters must hold no per-message state.
     */
    private static Linkify.TransformFilter linkTransformFilter = new LinkTransformFilter();
    private static Linkify.MatchFilter linkMatchFilter = new UrlMatchFilter();
    private static Linkify.MatchFilter phoneMatchFilter = new PhoneMatchFilter();
    private BaseViewHolder.TimerCallback callback;

    private LinkType linkType;
    protected long messageTime;

    /** The message time as the item shows it (and a screen reader reads it); set with the time. */
    protected String timestamp;

    /**
     * C'tor
     *
     * @param itemView - The item's view container.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);

        // initialize
        messageText = itemView.findViewById(R.id.lpui_message_text);
        timestampView = itemView.findViewById(R.id.lpui_message_timestamp);

        // Visibility is read from config only here. A later change needs another call to
        // updateTimestampVisibility.
        updateTimestampVisibility();
    }

    /**
     * Bind the item's data to the item's view holder. Holders that show no message keep this empty.
     */
    public void bindMessage() {
    }

    public void onViewAttached() {
    }

    public void onViewRecycled() {
    }

    /** Holders without a time keep this empty. */
    public void onTimeUpdated() {
    }

    /** Builds the text a screen reader reads for the item; each holder writes its own. */
    public void updateAccessibilityText() {
    }

    /** The item's content description, as a screen reader reads it. */
    public void setAccessibilityLabel(String label) {
        itemView.setContentDescription(label);
    }

    /** The theme is bound to the item; each holder applies its own colours. */
    public void onBindTheme() {
    }

    /** Whether the item is a file of a type the app doesn't use (it then shows no delivery state); items are not, unless a holder says so. */
    protected boolean isFileTypeUnused() {
        return false;
    }

    /** Before a long click's copy menu shows: a text selection left from before is cleared. */
    protected void prepareLongClick() {
        clearSelection();
    }

    /** Whether the view's text holds a clickable link span. */
    protected boolean containsLinks(TextView textView) {
        CharSequence text = textView.getText();
        if (!(text instanceof android.text.Spanned)) {
            return false;
        }
        return ((android.text.Spanned) text).getSpans(0, text.length(), android.text.style.ClickableSpan.class).length > 0;
    }

    /** The holder is being reused: subclasses clear what they bound. */
    public void recycle() {
    }

    /**
     * Schedule a post
     * @param delay specifies in millisec how long from now to execute the runnable
     * @param r the runnable that will be executed.
     */
    private void scheduleCallback(long delay, Runnable r) {
        // A no-op until setTimerCallback is called, and again after release.
        if (callback != null) {
            callback.postDelayed(delay, r);
        }
    }

    /**
     * Cancel callback for a pending runnable.
     * @param r the pending runnable that will be canceled.
     */
    private void cancelCallback(Runnable r) {
        if (callback != null) {
            callback.removeCallbacks(r);
        }
    }

    /**
     * setting the item's view Accessibility options.
     *
     * @param stringToSpeak - The content description of each item to speak out when using accessibility options.
     */
    public void setAccessibilityDescription(String stringToSpeak) {
        itemView.setContentDescription(stringToSpeak);

        itemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // Do not focus on this item
                info.setAccessibilityFocused(false);
            }
        });
    }

    /**
     * Performs a click on the item's view with the given listener.
     *
     * @param listener - click listener
     */
    public void performClick(View.OnClickListener listener) {
        itemView.setClickable(true);
        // The listener is called directly; no click is dispatched through the view.
        listener.onClick(itemView);
    }

    /**
     * Performs a long click on the item's view with the given listener.
     *
     * @param listener - long click listener
     */
    public boolean performLongClick(View.OnLongClickListener listener) {
        itemView.setLongClickable(true);
        return listener.onLongClick(itemView);
    }

    /**
     * Click listener setter for the item's message view.
     *
     * @param listener - click listener
     */
    protected void setMessageClickListener(View.OnClickListener listener) {
        messageText.setOnClickListener(listener);
    }

    /**
     * Long click listener setter for the item's message view.
     *
     * @param listener - click listener
     */
    protected void setMessageLongClickListener(View.OnLongClickListener listener) {
        messageText.setOnLongClickListener(listener);
    }

    /**
     * Set the item's message text.
     *
     * @param text - the item's message text
     */
    public void setMessageText(String text) {
        if(HtmlUtils.isHtml(text)) {
            // Text detected as HTML is rendered. Anything else is shown as given.
            messageText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageText.setText(text);
        }
    }

    public void setItemClickListener(View.OnClickListener listener) {
        itemView.setClickable(true);
        itemView.setOnClickListener(listener);
    }

    public void setItemLongClickListener(View.OnLongClickListener listener) {
        itemView.setLongClickable(true);
        itemView.setOnLongClickListener(listener);
    }

    /**
     * Set the update callback that is responsible for updating the timestamps
     *
     * @param callback - the update callback for the timestamp text
     */
    public void setTimerCallback(BaseViewHolder.TimerCallback callback) {
        this.callback = callback;
    }

    /**
     * Set the message time and notify that the time was updated.
     *
     * @param time - the message time
     */
    public final void setMessageTime(long time) {
        messageTime = time;
        timestamp = formatTimestamp(time);
        // Final so subclasses are always notified through onTimeUpdated.
        onTimeUpdated();
    }

    @Override
    public void run() {
        // A released holder ends its tick loop here.
        if (callback == null) {
            return;
        }

        // The position can be RecyclerView.NO_POSITION (-1) when the holder is not bound.
        callback.onTick(getAdapterPosition());

        // if message is not too old then reschedule
        if (shouldShowTimestamp()) {
            scheduleCallback(getTimerDelay(), this);
        }
    }

    /**
     * set the if we show or hide the timestamp view
     */
    protected void updateTimestampVisibility() {
        if (timestampView != null) {
            if (isTimestampEnabled()) {
                timestampView.setVisibility(View.VISIBLE);
                timestampView.setTextSize(ConfigManager.getDimension(R.dimen.lp_timestamps_font_size, 2));
            } else {
                timestampView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @return number of time indicator to show
     */
    protected int getTimeIndicator() {
        return TimeIndicatorUtils.getIndicator(messageTime);
    }

    /**
     * @return The delay between consecutive runnables calls
     */
    public Long getTimerDelay() {
        return RESCHEDULE_DELAY;
    }

    protected boolean shouldShowTimestamp() {
        boolean onlyNumeric = ConfigManager.getBoolean(R.bool.message_status_numeric_timestamp_only);
        // Math.abs also counts times up to 21 minutes in the future as within the window. In
        // numeric-only mode no ticks run, because the labels never change.
        return isTimestampEnabled() && !onlyNumeric && Math.abs(System.currentTimeMillis() - messageTime) < TIMESTAMP_WINDOW;
    }

    protected boolean isTimestampEnabled() {
        return ConfigManager.getBoolean(R.bool.lp_enable_timestamps);
    }

    protected boolean isReadReceiptsDisabled() {
        return !ConfigManager.getBoolean(R.bool.lp_enable_read_receipts);
    }

    protected String formatTimestamp(long time) {
        String s;
        boolean onlyNumeric = ConfigManager.getBoolean(R.bool.message_status_numeric_timestamp_only);

        if (!onlyNumeric) {
            // A time in the future gives a negative delta and shows "now". For example, 5 minutes
            // ago gives a delta of 300000, which formats as 5 minutes.
            long delta = System.currentTimeMillis() - time;
            if (delta < TimeUnit.MINUTES.toMillis(1)) {
                s = itemView.getContext().getString(R.string.lp_message_time_now);
            } else if (delta < TimeUnit.MINUTES.toMillis(20)) {
                String minStr = itemView.getContext().getString(R.string.lp_message_time_min_ago);
                // Truncates, so 90 seconds shows as 1 minute.
                s = String.format(minStr, TimeUnit.MILLISECONDS.toMinutes(delta));
            } else {
                s = TimeFormatter.formatTime(itemView.getContext().getString(R.string.lp_time_format), 3, time);
            }
        } else {
            s = TimeFormatter.formatTime(itemView.getContext().getString(R.string.lp_time_format), 3, time);
        }
        return s;
    }

    /**
     * @return - the message text
     */
    public String getText() {
        return messageText.getText().toString();
    }

    /**
     * @return - the type of the last link added to the text
     */
    public LinkType getLinkType() {
        return linkType;
    }

    protected boolean linkifyText(TextView textView) {
        String phonePattern = textView.getContext().getString(R.string.lp_bubble_phone_links_regex);
        String urlPattern = textView.getContext().getString(R.string.lp_bubble_url_links_regex);
        String emailPattern = textView.getContext().getString(R.string.lp_bubble_email_links_regex);

        // Without a configured regex, the built-in pattern is filtered by phoneMatchFilter. A
        // configured regex gets no match filter.
        boolean hasPhoneRegex = TextUtils.isEmpty(phonePattern) == false;
        boolean hasBeenLinked = false;
        if (hasPhoneRegex) { // verify pattern is not empty
            Pattern pp = Pattern.compile(phonePattern);

            // The cast requires the TextView to hold Spannable text; other text types throw
            // ClassCastException.
            if (LinkifyCompat.addLinks((Spannable) textView.getText(), pp, "tel:", null, linkTransformFilter)) {
                linkType = LinkType.PHONE;
                hasBeenLinked = true;
            }

        } else if (LinkifyCompat.addLinks((Spannable) textView.getText(), Patterns.PHONE, "tel:", phoneMatchFilter, linkTransformFilter)) {
            linkType = LinkType.PHONE;
            hasBeenLinked = true;
        }

        if (!TextUtils.isEmpty(urlPattern)) { // verify pattern is not empty
            Pattern up = Pattern.compile(urlPattern);
            if (LinkifyCompat.addLinks((Spannable) textView.getText(), up, null, linkMatchFilter, linkTransformFilter)) {
                linkType = LinkType.URL;
                hasBeenLinked = true;
            }

        } else {
            if (LinkifyCompat.addLinks((Spannable) textView.getText(), LinkPatterns.WEB_URL, "http://", new String[] {"https://"}, linkMatchFilter, linkTransformFilter)) {
                linkType = LinkType.URL;
                hasBeenLinked = true;
            }
        }

        if (!TextUtils.isEmpty(emailPattern)) { // verify pattern is not empty
            Pattern ep = Pattern.compile(emailPattern);

            if (LinkifyCompat.addLinks((Spannable) textView.getText(), ep, "mailto:", null, linkTransformFilter)) {
                linkType = LinkType.EMAIL;
                hasBeenLinked = true;
            }

        } else {
            if (LinkifyCompat.addLinks((Spannable) textView.getText(), Patterns.EMAIL_ADDRESS, "mailto:", null, linkTransformFilter)) {
                linkType = LinkType.EMAIL;
                hasBeenLinked = true;
            }
        }

        // Runs only when no earlier pattern matched. linkType reflects the last category that
        // matched, in the order phone, URL, email.
        if (!hasBeenLinked) { // we only use this as a last resort when the default implementation failed to work
            if (LinkifyCompat.addLinks((Spannable) textView.getText(), Linkify.WEB_URLS)) {
                linkType = LinkType.URL;
                hasBeenLinked = true;
            }
            else if (LinkifyCompat.addLinks((Spannable) textView.getText(), Linkify.EMAIL_ADDRESSES)) {
                linkType = LinkType.EMAIL;
                hasBeenLinked = true;
            }
        }

        return hasBeenLinked;
    }

    /**
     * Releases the resources
     */
    public void release() {
        // Must run before the callback is cleared, because cancelCallback needs it to remove the
        // pending tick.
        cancelCallback(this);

        if (callback != null) {
            callback = null;
        }
    }

    /**
     * Restore message and details from outState Bundle
     *
     * @param bundle     - the outState Bundle
     * @param savedEntry - the relevant adapterForBundle entry
     */
    public void bind(Bundle bundle, MessagingChatMessage savedEntry) {

        String savedMessageText = bundle.getString("EXTRA_MESSAGE_TEXT", null);

        // Null or empty saved text leaves the view unchanged and skips bindMessage.
        if (!TextUtils.isEmpty(savedMessageText)) {
            setMessageText(savedMessageText);

            bindMessage();
        }
    }

    /**
     * Remove the text selection if selected.
     */
    protected void clearSelection() {
        CharSequence ms = messageText.getText();
        if (ms instanceof Spannable) {
            Spannable spans = (Spannable) ms;
            Selection.removeSelection(spans);
        }
    }

    protected void clearLinkSpans() {
        CharSequence ms = messageText.getText();
        if (ms instanceof Spannable) {
            Spannable spans = (Spannable) ms;
            // Removes every link, including those added by linkifyText. The loop works on a copy
            // of the spans, so removal is safe during iteration.
            int len = spans.length();
            URLSpan[] spanArray = spans.getSpans(0, len, URLSpan.class);
            if (spanArray != null) {
                for (URLSpan span : spanArray) {
                    spans.removeSpan(span);
                }
            }

        }
    }

    /**
     * @return the holder's context.
     */
    protected Context getContext() {
        return itemView.getContext();
    }

    public void refreshTimestamp() {
        // Cancelling first keeps at most one pending tick. A delay of 0 runs soon, and run then
        // reschedules itself.
        cancelCallback(this);
        if (shouldShowTimestamp()) {
            scheduleCallback(0, this);
        }
    }
}
