/*
 * Holds typed references to the views of the fragment_v2_signup_phone_number layout, which is
 * rooted at a RelativeLayout. These are an AppBarLayout, a header TextView, a MaterialButton, a
 * TextInputEditText with its TextInputLayout, and an AppCompat Toolbar. inflate builds the view
 * tree and passes its root to bind. bind checks the six children in order and throws a
 * NullPointerException for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignupPhoneNumberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView headerFunnelStep;

    @NonNull
    public final MaterialButton nextButton;

    /**
     * The edit text and its TextInputLayout are separate fields found by separate lookups, so
     * either can be reported missing on its own.
     */
    @NonNull
    public final TextInputEditText phoneNumberEditText;

    @NonNull
    public final TextInputLayout phoneNumberLayout;

    @NonNull
    public final Toolbar toolbar;

    private SignupPhoneNumberBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView headerFunnelStep,
            @NonNull MaterialButton nextButton, @NonNull TextInputEditText phoneNumberEditText,
            @NonNull TextInputLayout phoneNumberLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.headerFunnelStep = headerFunnelStep;
        this.nextButton = nextButton;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneNumberLayout = phoneNumberLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false gives the root correct layout params while
        // returning the layout root itself for bind.
        View root = inflater.inflate(R.layout.fragment_v2_signup_phone_number, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignupPhoneNumberBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The id is header_funnel_step, not headerFunnelStep, so when this view is absent the
            // message ends with id/header_funnel_step.
            id = R.id.header_funnel_step;
            TextView headerFunnelStep = ViewBindings.findChildViewById(rootView, id);
            if (headerFunnelStep == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.phoneNumberEditText;
            TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEditText == null) {
                break missingId;
            }

            id = R.id.phoneNumberLayout;
            TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting to RelativeLayout requires the bound root to be one; otherwise
            // ClassCastException is thrown after all six lookups succeed.
            return new SignupPhoneNumberBinding((RelativeLayout) rootView, appBarLayout, headerFunnelStep, nextButton, phoneNumberEditText, phoneNumberLayout, toolbar);
        }
        // id still holds the failed lookup's id here, because every successful path returns inside
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
