/*
 * Inflates a tooltip row with a label and a review count, and styles the label from a type read
 * from XML attributes. The type is fixed at construction and picks the label's font, color and
 * text. It is also passed back through TooltipTapListener whenever a wired element is tapped.
 * Callers wire clicks afterwards with setRatingClickCallbacks for credit cards, the setup overload
 * for personal loans, or the two setClickCallback methods. Each call replaces the click listener
 * already set on the same view.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.calravex.R;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.util.UtilsKt;

/**
 * Tooltip view to display approval odds, reviews or prefill description.
 * <p>
 * In controller: setRatingClickCallbacks
 */

public class TooltipView extends LinearLayout {

    /**
     * Receives this view's type, as read from the attributes, when a wired element is tapped.
     */
    public interface TooltipTapListener {
        void onTooltipTapped(int type);
    }

    public TooltipView(Context context, @Nullable AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so only the theme and the given attributes style this view.
        this(context, attrs,0);
    }

    /**
     * These initializers run before the constructor body, so they serve as the fallbacks given to
     * getInt and getColor when an attribute is absent. A textColorOverride of -1 means no
     * override.
     */
    private int reviewsType = 0;    //default approval odds
    private int textColorOverride = -1;
    TextView tooltipReviewsText;
    TextView reviewsText;

    public TooltipView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // Index 0 is read as a color and index 1 as the type, so both must match the order of
        // R.styleable.TooltipView.
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TooltipView, 0, 0);
        try {
            reviewsType = a.getInt(1, 0);
            textColorOverride = a.getColor(0, textColorOverride);
        } finally {
            // The TypedArray is recycled in finally, so it is released even if a read throws.
            a.recycle();
        }
        // setup reads reviewsType and textColorOverride, so it must run after the attribute reads.
        setup();
    }

    private void setup() {
        inflate(getContext(), R.layout.view_tooltip_rating, this);
        tooltipReviewsText = findViewById(R.id.tooltipReviewsText);
        reviewsText = findViewById(R.id.reviewsText);

        // type 3 is the prefill tooltip
        if (reviewsType != 3) {
            tooltipReviewsText.setTextColor(ContextCompat.getColor(getContext(), R.color.default_black_text));
            tooltipReviewsText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_regular));
        } else {
            tooltipReviewsText.setTextColor(ContextCompat.getColor(getContext(), R.color.black424_greyfe));
            tooltipReviewsText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_italic));
        }

        tooltipReviewsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // setCompoundDrawables uses the drawable's own bounds, so the bounds are set here to a
        // 14dp square. A null drawable means no icon and no 4dp padding.
        Drawable doodleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_tooltip_transparent);
        if (doodleDrawable != null) {
            tooltipReviewsText.setCompoundDrawablePadding(UtilsKt.dpToPx(getContext(), 4));
            doodleDrawable.setBounds(0, 0, UtilsKt.dpToPx(getContext(), 14), UtilsKt.dpToPx(getContext(), 14));
            tooltipReviewsText.setCompoundDrawables(null, null, doodleDrawable, null);
        }

        // 0 = approval odds, 1 = reviews, 3 = prefill
        if (reviewsType == 0) {
            // Types other than 0, 1 and 3 set no text and keep whatever the inflated layout holds.
            // The tag always holds the same string as the text.
            tooltipReviewsText.setText(getContext().getString(R.string.approval_odds));
            tooltipReviewsText.setTag(getContext().getString(R.string.approval_odds));
        } else if (reviewsType == 1) {
            tooltipReviewsText.setText(getContext().getString(R.string.reviews_title));
            tooltipReviewsText.setTag(getContext().getString(R.string.reviews_title));
        } else if (reviewsType == 3) {
            tooltipReviewsText.setText(getContext().getString(R.string.prefill_tooltip_text));
            tooltipReviewsText.setTag(getContext().getString(R.string.prefill_tooltip_text));
        }

        // This runs last so a color from the attribute overrides the type-based color chosen
        // above.
        if (textColorOverride != -1) {
            tooltipReviewsText.setTextColor(textColorOverride);
        }
    }

    /**
     * Tapping the label reports reviewsType to callback, and tapping the count passes card to
     * listener through onReviewsClicked. Both listeners replace earlier ones, so a later call to
     * setup rewires both views for a loan.
     */
    public void setRatingClickCallbacks(TooltipTapListener callback, final RatingsView.CreditCardListener listener,
                                        final CreditCard card) {

        tooltipReviewsText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onTooltipTapped(reviewsType);
            }
        });

        reviewsText.setOnClickListener((View v) -> {
            onReviewsClicked(listener, card, v);
        });
    }

    /**
     * The personal loan form of setRatingClickCallbacks: the tooltip text reports this view's
     * type, the review count opens the loan's reviews.
     */
    public void setup(TooltipTapListener callback, final RatingsView.PersonalLoanListener listener,
                      final PersonalLoan loan) {
        tooltipReviewsText.setOnClickListener(v -> callback.onTooltipTapped(reviewsType));
        reviewsText.setOnClickListener(v -> listener.onPersonalLoanSelected(loan));
    }

    /**
     * The count turns grey only when the rating is not positive and the count is zero. For
     * example, (0, 0) gives "(0)" in menu_unselected, while (4.5, 0) or (0, 3) shows blue. The
     * content description formats both values into desc_rating_reviews.
     */
    public void setRatingAndCount(float rating, int count) {
        if (rating <= 0 && count == 0) {
            reviewsText.setTextColor(ContextCompat.getColor(getContext(), R.color.menu_unselected));
        } else {
            reviewsText.setTextColor(ContextCompat.getColor(getContext(), R.color.default_blue_text));
        }
        reviewsText.setText("(" + String.valueOf(count) +")");
        reviewsText.setContentDescription(getContext().getString(R.string.desc_rating_reviews, rating, count));
    }

    /**
     * The listener goes on the whole row rather than on the label or the count.
     */
    public void setClickCallback(TooltipTapListener callback) {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onTooltipTapped(reviewsType);
            }
        });
    }

    /**
     * Replaces any count listener set by setRatingClickCallbacks or setup, so a tap on the count
     * then reports the type instead of opening reviews.
     */
    public void setClickCallbackReviewNumbers(TooltipTapListener callback) {
        reviewsText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onTooltipTapped(reviewsType);
            }
        });
    }

    /**
     * The clicked view is not used; the card is passed to the listener unchanged.
     */
    private static void onReviewsClicked(final RatingsView.CreditCardListener listener, final CreditCard card, View v) {
        listener.onCreditCardSelected(card);
    }
}
