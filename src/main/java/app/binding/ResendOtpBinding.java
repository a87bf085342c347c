/*
 * Holds typed references to the views of the fragment_resend_otp_code layout, whose root is a
 * RelativeLayout. The views are two ComposeViews, a LinearLayout, a CSAlert, a CSLoading, a
 * TrackTextView, two TextViews and a CashToolbar. inflate creates the layout and then calls bind;
 * bind can also wrap a root that was already inflated. Either way, bind checks all nine children
 * in declaration order and throws a NullPointerException naming the first one absent, so a
 * returned binding has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class ResendOtpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ComposeView is an ordinary view that hosts composable content; nothing in this class sets
     * that content.
     */
    @NonNull
    public final ComposeView actionResendPhoneView;

    @NonNull
    public final ComposeView actionSendMailView;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final CSAlert csAlert;

    @NonNull
    public final CSLoading csLoading;

    @NonNull
    public final TrackTextView labelContactSupportTextView;

    @NonNull
    public final TextView labelDetailSecurityCode;

    @NonNull
    public final TextView labelTitleSecurityCode;

    @NonNull
    public final CashToolbar toolbar;

    private ResendOtpBinding(@NonNull RelativeLayout rootView,
            @NonNull ComposeView actionResendPhoneView, @NonNull ComposeView actionSendMailView,
            @NonNull LinearLayout buttonsLayout, @NonNull CSAlert csAlert,
            @NonNull CSLoading csLoading, @NonNull TrackTextView labelContactSupportTextView,
            @NonNull TextView labelDetailSecurityCode, @NonNull TextView labelTitleSecurityCode,
            @NonNull CashToolbar toolbar) {
        this.rootView = rootView;
        this.actionResendPhoneView = actionResendPhoneView;
        this.actionSendMailView = actionSendMailView;
        this.buttonsLayout = buttonsLayout;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.labelContactSupportTextView = labelContactSupportTextView;
        this.labelDetailSecurityCode = labelDetailSecurityCode;
        this.labelTitleSecurityCode = labelTitleSecurityCode;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResendOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflated root gets layout params for that parent's type.
        // attachToParent is false here so that inflate returns the layout's own root rather than
        // parent, and bind needs that root.
        View root = inflater.inflate(R.layout.fragment_resend_otp_code, parent, false);
        // Attaching by hand keeps the returned root the same in both cases. parent must be
        // non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResendOtpBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing one is reported by its resource name.
        int id;
        // Lookups run from actionResendPhoneView to toolbar. If csAlert and toolbar are both
        // absent, the message names csAlert, because the break happens while id still holds its
        // value.
        missingId: {
            id = R.id.actionResendPhoneView;
            // The found view is cast to the local's type; a view with the id but another class
            // throws ClassCastException instead of the missing-view error.
            ComposeView actionResendPhoneView = ViewBindings.findChildViewById(rootView, id);
            if (actionResendPhoneView == null) {
                break missingId;
            }

            id = R.id.actionSendMailView;
            ComposeView actionSendMailView = ViewBindings.findChildViewById(rootView, id);
            if (actionSendMailView == null) {
                break missingId;
            }

            id = R.id.buttonsLayout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.csAlert;
            CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
            if (csAlert == null) {
                break missingId;
            }

            id = R.id.csLoading;
            CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
            if (csLoading == null) {
                break missingId;
            }

            id = R.id.labelContactSupportTextView;
            TrackTextView labelContactSupportTextView = ViewBindings.findChildViewById(rootView, id);
            if (labelContactSupportTextView == null) {
                break missingId;
            }

            id = R.id.labelDetailSecurityCode;
            TextView labelDetailSecurityCode = ViewBindings.findChildViewById(rootView, id);
            if (labelDetailSecurityCode == null) {
                break missingId;
            }

            id = R.id.labelTitleSecurityCode;
            TextView labelTitleSecurityCode = ViewBindings.findChildViewById(rootView, id);
            if (labelTitleSecurityCode == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; the cast throws ClassCastException otherwise,
            // after all children were found.
            return new ResendOtpBinding((RelativeLayout) rootView, actionResendPhoneView,
                    actionSendMailView, buttonsLayout, csAlert, csLoading,
                    labelContactSupportTextView, labelDetailSecurityCode, labelTitleSecurityCode,
                    toolbar);
        }
        // Turns the id of the failed lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
