/*
 * Binds activity_reset_password_message, a ConstraintLayout with an app bar, toolbar, image, title
 * and message text, support text, login, message and try-again buttons, and CSAlert and CSLoading
 * views. The one-argument inflate suits a root with no parent. Every path runs through bind, which
 * resolves eleven children in a fixed order and builds the binding only if all are found. Several
 * fields are renamed from their IDs: messageImage comes from R.id.messageResetPasswordImage,
 * message from R.id.resetPasswordMessage and messageTitle from R.id.resetPasswordMessageTitle.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ResetPasswordMessageBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a ConstraintLayout, matching the cast in bind.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView contactSupportText;

    @NonNull
    public final CSAlert alert;

    @NonNull
    public final CSLoading loading;

    /**
     * loginButton and tryAgainButton are MaterialButtons while messageButton is a plain Button.
     * Each ID must resolve to its field's class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final Button messageButton;

    /**
     * Resolved from R.id.messageResetPasswordImage; the field name is shorter than the ID.
     */
    @NonNull
    public final ImageView messageImage;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialButton tryAgainButton;

    private ResetPasswordMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull TextView contactSupportText,
            @NonNull CSAlert alert, @NonNull CSLoading loading,
            @NonNull MaterialButton loginButton, @NonNull Button messageButton,
            @NonNull ImageView messageImage, @NonNull TextView message,
            @NonNull TextView messageTitle, @NonNull Toolbar toolbar,
            @NonNull MaterialButton tryAgainButton) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contactSupportText = contactSupportText;
        this.alert = alert;
        this.loading = loading;
        this.loginButton = loginButton;
        this.messageButton = messageButton;
        this.messageImage = messageImage;
        this.message = message;
        this.messageTitle = messageTitle;
        this.toolbar = toolbar;
        this.tryAgainButton = tryAgainButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetPasswordMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachment off, so parent-dependent layout attributes on the
        // root are not applied, and the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; the flag below decides attachment, and a true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.activity_reset_password_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetPasswordMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Eleven lookups run in field order, and the first failure ends the block. If only toolbar
        // and tryAgainButton are missing, toolbar is reported, and tryAgainButton is never looked
        // up.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.contactSupportText;
            TextView contactSupportText = ViewBindings.findChildViewById(rootView, id);
            if (contactSupportText == null) {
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

            id = R.id.loginButton;
            MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.messageButton;
            Button messageButton = ViewBindings.findChildViewById(rootView, id);
            if (messageButton == null) {
                break missingId;
            }

            id = R.id.messageResetPasswordImage;
            ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
            if (messageImage == null) {
                break missingId;
            }

            id = R.id.resetPasswordMessage;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.resetPasswordMessageTitle;
            TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tryAgainButton;
            MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButton == null) {
                break missingId;
            }

            // The constructor receives the children in the same order as the fields are declared;
            // the cast requires the root to be a ConstraintLayout.
            return new ResetPasswordMessageBinding((ConstraintLayout) rootView, appBar,
                    contactSupportText, alert, loading, loginButton, messageButton, messageImage,
                    message, messageTitle, toolbar, tryAgainButton);
        }
        // id still holds the ID of the failed lookup, so the message names exactly one missing
        // view, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
