/*
 * Binds activity_forgot_password, a RelativeLayout with an app bar, toolbar, scroll view, email
 * field, explanatory text, submit button and CSAlert and CSLoading views. The one-argument inflate
 * builds the tree with no parent and no attachment. Both inflate overloads end in bind, which
 * resolves eight children in order and constructs the binding only when all are present. Some
 * fields are renamed from their IDs: appBar comes from R.id.appBarLayout and submitButton from
 * R.id.btnSubmitForgotPassword.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class ForgotPasswordBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Resolved from R.id.appBarLayout, so a search for the field name will not find the ID.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final CSAlert alert;

    @NonNull
    public final CSLoading loading;

    @NonNull
    public final EditText emailEditText;

    @NonNull
    public final TextView forgotPasswordFullText;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Typed as the androidx Toolbar. The same R.id.toolbar name is bound as CashToolbar in
     * AddPayeeBinding; R.id values are shared across layouts, and only this field's type sets the
     * class expected here.
     */
    @NonNull
    public final Toolbar toolbar;

    private ForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Button submitButton, @NonNull CSAlert alert, @NonNull CSLoading loading,
            @NonNull EditText emailEditText, @NonNull TextView forgotPasswordFullText,
            @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.alert = alert;
        this.loading = loading;
        this.emailEditText = emailEditText;
        this.forgotPasswordFullText = forgotPasswordFullText;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so attributes that need a parent's layout params are
        // dropped, and the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attachment is decided
        // separately on the next lines.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Eight lookups run in field order. If scrollView and toolbar are both missing, scrollView
        // is named, because it comes first.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnSubmitForgotPassword;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.csAlert;
            CSAlert alert = ViewBindings.findChildViewById(rootView, id);
            if (alert == null) {
                break missingId;
            }

            id = R.id.csLoading;
            CSLoading loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.emailEditText;
            EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.forgotPasswordFullText;
            TextView forgotPasswordFullText = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordFullText == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ForgotPasswordBinding((RelativeLayout) rootView, appBar, submitButton,
                    alert, loading, emailEditText, forgotPasswordFullText, scrollView, toolbar);
        }
        // Reaching this line means the block was left by a break, so id is the first ID whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
