/*
 * Text view that shows the advertiser disclosure label and calls a ClickCallback when tapped.
 * Construction reads a contextual-mode flag from XML and applies the plain underlined label, and
 * configure can change the mode and disclaimer later. setClickCallback then picks the look: a
 * plain tappable link, or in contextual mode the full disclaimer with only the label portion
 * clickable. Set the mode and disclaimer before calling setClickCallback, which reads them at call
 * time.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.calravex.R;
import com.calravex.util.extensions.StringExtensionsKt;

import app.injection.AppComponent2;

import kotlin.Unit;

public class AdvertiserDisclosureView extends AppCompatTextView {

    boolean contextualMode = false;
    /**
     * Looked up once per instance, with the bundled contextual string passed as default. The field
     * initializer runs after the superclass constructor, so getContext() is already available.
     */
    String disclaimer = AppComponent2.Companion.getInstance().getClientConfigurationManager().getDisclaimer(44, getContext().getString(R.string.advertiser_disclosure_contextual));

    public AdvertiserDisclosureView(Context context) {
        super(context);
        readAttributes(null);
    }

    public AdvertiserDisclosureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    /**
     * A null AttributeSet leaves contextualMode false. Recycling in finally releases the
     * TypedArray even if reading fails.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AdvertiserDisclosureView, 0, 0);
        try {
            contextualMode = typedArray.getBoolean(0, false);
        } finally {
            typedArray.recycle();
        }
        applyDisclosureText();
    }

    /**
     * To configure disclaimer from outside without using Layout XML attributes
     */
    public void configure(boolean isContextual, String disclaimerStr) {
        contextualMode = isContextual;
        if(disclaimerStr != null)
            this.disclaimer = disclaimerStr;
        applyDisclosureText();
    }

    /**
     * Sets the plain underlined label whatever the mode, which replaces any spannable text set
     * earlier.
     */
    public void applyDisclosureText() {
        setText(getContext().getString(R.string.advertiser_disclosure));
        setContentDescription(getContext().getString(R.string.advertiser_disclosure_a11y));
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /** The screen that opens the advertiser disclosure. */
    public interface Listener {
        void onAdvertiserDisclosureTapped();
    }

    public interface ClickCallback {
        public void onRemoveCard();
    }

    public void setClickCallback(final ClickCallback clickCallback) {
        if(contextualMode) {
            setTextAppearance(R.style.ScLatoRg14);
            setContextualText(clickCallback);
        } else {
            setTextAppearance(R.style.Subtitle2);
            setTextColor(ContextCompat.getColor(getContext(), R.color.text_link_default));
            setOnClickListener(v -> clickCallback.onRemoveCard());
        }
    }

    private void setContextualText(final ClickCallback clickCallback) {
        // Clears the underline that applyDisclosureText added, because here only the clickable
        // span is styled as a link.
        setPaintFlags(getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        setTextColor(ContextCompat.getColor(getContext(), R.color.text_primary));

        SpannableStringBuilder ssb = StringExtensionsKt.addClickableText(
                disclaimer,
                getContext().getString(R.string.advertiser_disclosure),
                ContextCompat.getColor(getContext(), R.color.text_link_default),
                true,
                () -> {
                    clickCallback.onRemoveCard();
                    // Returns Unit.INSTANCE because the callback is a Kotlin function that returns
                    // Unit.
                    return Unit.INSTANCE;
                }
        );
        setHighlightColor(Color.TRANSPARENT);
        setText(ssb);
        // Without LinkMovementMethod the clickable span would not receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }



}
