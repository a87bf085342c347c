/*
 * Shows a star rating and a review count for a credit card or personal loan, and makes the whole
 * row tappable. The constructor inflates the layout and looks up the bar and text. Each bind
 * method then styles both through updateRating and installs a click listener that hands the bound
 * item back to the caller.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calravex.R;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.util.UtilsKt;

public class RatingsView extends LinearLayout {

    RatingBar ratingBar;
    TextView reviewsText;

    public RatingsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.view_ratings, this);
        ratingBar = findViewById(R.id.ratingBar);
        reviewsText = findViewById(R.id.reviewsText);
    }

    /**
     * Only a non-positive rating with exactly zero reviews counts as unrated. Rating 0 with 0
     * reviews gets the empty-star drawable, a bar value of 2 and a grayed count. Rating 0 with 3
     * reviews still takes the full-star branch. The count text is written in both cases.
     */
    private void updateRating(float rating, int reviews) {
        if (rating <= 0 && reviews == 0) {
            ratingBar.setProgressDrawable(UtilsKt.buildRatingBarDrawables(getContext(), R.drawable.icon_star_empty));
            ratingBar.setRating(2);
            reviewsText.setTextColor(ContextCompat.getColor(getContext(), R.color.menu_unselected));
        } else {
            ratingBar.setProgressDrawable(UtilsKt.buildFullRatingBarDrawables(getContext()));
            reviewsText.setTextColor(ContextCompat.getColor(getContext(), R.color.default_blue_text));
            ratingBar.setRating(rating);
        }
        reviewsText.setText(String.valueOf(reviews));
    }

    public void bindCreditCard(final CreditCard creditCard, float rating, int reviews,
                               final CreditCardListener listener) {
        updateRating(rating, reviews);

        // This replaces any earlier click listener, so the latest bind call decides what a tap
        // reports. A null listener is only dereferenced on tap.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCreditCardSelected(creditCard);
            }
        });
    }

    public void bindPersonalLoan(final PersonalLoan personalLoan, float rating, int reviews,
                               final PersonalLoanListener listener) {
        updateRating(rating, reviews);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPersonalLoanSelected(personalLoan);
            }
        });
    }

    public interface CreditCardListener {
        void onCreditCardSelected(CreditCard creditCard);
    }

    public interface PersonalLoanListener {
        void onPersonalLoanSelected(PersonalLoan personalLoan);
    }
}
