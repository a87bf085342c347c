/*
 * Inflates a disclaimer footer, binds its child views with ButterKnife and keeps them in step with
 * two settings. The disclaimer type shows or hides the editorial block, and a logo tint flag picks
 * one of two tint colors. Each setter stores its value and then reapplies the matching update
 * method. Taps on the two disclaimer texts report 0 or 1 through a DisclaimerClickListener wired
 * by setClickCallback.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;

/**
 * This class displays the provider/editorial disclaimers and the TransUnion logo.
 * <p>
 * Disclaimer type: 0 = provider, 1 = editorial
 */

public class TransunionDisclaimerView extends LinearLayout {

    /** The screen that opens a disclaimer of the given type. */
    public interface Listener {
        void onTransunionDisclaimerTapped(int disclaimerType);
    }

    /**
     * Gets 0 from the provider terms text and 1 from the editorial disclosure text.
     */
    public interface DisclaimerClickListener {
        void onDisclaimerTypeSelected(int disclaimerTypes);
    }

    private int disclaimerType = 0; //provider

    /**
     * Only zero versus nonzero matters here; the value itself is never applied as a color.
     */
    private int logoTintColor = 0;


    @BindView(R.id.creditDataLayout) LinearLayout creditDataLayout;
    @BindView(R.id.editorialDisclosureLayout) LinearLayout editorialDisclosureLayout;
    @BindView(R.id.providerTermsTextView) TextView providerTermsTextView;
    @BindView(R.id.editorialContentDisclosureTextView) TextView editorialContentDisclosureTextView;
    @BindView(R.id.transUnionLogoImageView) ImageView transUnionLogoImageView;

    public TransunionDisclaimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DisclaimerType, 0, 0);
        try {
            // The type is read before init so the first visibility update uses the attribute. When
            // the attribute is absent, the type stays 0 and the editorial block is hidden.
            disclaimerType = a.getInt(0, 0);
        } finally {
            a.recycle();
        }
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_transunion_footer, this);
        // Binding must follow inflation because it finds views in the inflated layout, and both
        // update calls need the bound fields.
        ButterKnife.bind(this, this);
        updateEditorialVisibility();
        updateLogoTint();
    }

    private static void onProviderTermsClicked(DisclaimerClickListener callback, View v) {
        callback.onDisclaimerTypeSelected(0);
    }

    private static void onEditorialDisclosureClicked(DisclaimerClickListener callback, View v) {
        callback.onDisclaimerTypeSelected(1);
    }

    private void updateEditorialVisibility() {
        // Only 0 hides the editorial block; any other value, not just 1, shows it.
        if (disclaimerType == 0) {
            editorialDisclosureLayout.setVisibility(GONE);
        } else {
            editorialDisclosureLayout.setVisibility(VISIBLE);
        }
    }

    private void updateLogoTint() {
        if (logoTintColor == 0) {
            // SRC_IN keeps the logo's shape but replaces its color with the chosen resource color.
            transUnionLogoImageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.secondary_cta_bg), PorterDuff.Mode.SRC_IN);
        } else {
            transUnionLogoImageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.transunionlogo_tint), PorterDuff.Mode.SRC_IN);
        }
    }

    public void setClickCallback(DisclaimerClickListener callback) {
        providerTermsTextView.setOnClickListener(view -> onProviderTermsClicked(callback, view));
        editorialContentDisclosureTextView.setOnClickListener(view -> onEditorialDisclosureClicked(callback, view));
    }

    public void setLayoutGravity(int gravity) {
        // LayoutParams here resolves to LinearLayout's, which has the gravity field set below. The
        // new wrap-content params replace any size or margins that creditDataLayout had from the
        // layout.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;
        creditDataLayout.setLayoutParams(params);
    }

    /**
     * The Integer is unboxed, so null throws NullPointerException. A value of 0 selects
     * secondary_cta_bg and any other value selects transunionlogo_tint.
     */
    public void setTransUnionLogoColor(Integer logoColor) {
        logoTintColor = logoColor;
        updateLogoTint();
    }

    public void setTransunionDisclaimerType(int disclaimerType) {
        this.disclaimerType = disclaimerType;
        updateEditorialVisibility();
    }
}
