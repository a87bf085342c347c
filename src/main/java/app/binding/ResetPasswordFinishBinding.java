/*
 * Gives typed access to the views of the reset-password finish layout. These are a password field
 * in its TextInputLayout, a finish button, alert, loading and notification views, and four
 * requirement rows, each made of a Flow, a check ImageView and a TextView. inflate, in its one- or
 * three-argument form, builds the layout and hands the root to bind. bind resolves twenty-three
 * required children in ascending order of id name and either returns a binding over them with the
 * ConstraintLayout root or throws a NullPointerException naming the first id not found. The
 * binding only stores references and updates none of these views itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NotificationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ResetPasswordFinishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * One of four rows bound the same way. The row's Flow, check image and text are separate
     * fields with no link between them here, so each must be updated on its own.
     */
    @NonNull
    public final Flow char8Layout;

    @NonNull
    public final ImageView chars8CheckView;

    /**
     * Bound from the id chars8checkText, with a lower-case c, so a missing-view error names that
     * spelling rather than this field's.
     */
    @NonNull
    public final TextView chars8CheckText;

    @NonNull
    public final CSAlert csAlert;

    /**
     * csAlert and csLoading are required like the rest, so a layout without either fails binding
     * outright rather than leaving the field null.
     */
    @NonNull
    public final CSLoading csLoading;

    /**
     * Wraps passwordEditText. Both are bound separately, so the field and its layout are reachable
     * without walking from one to the other.
     */
    @NonNull
    public final TextInputLayout etPasswordLayout;

    /**
     * A ConstraintLayout Barrier is a helper that draws nothing, yet bind still requires it by id
     * like any other child.
     */
    @NonNull
    public final Barrier fieldsBarrier;

    @NonNull
    public final MaterialButton finishResetPasswordButton;

    @NonNull
    public final NotificationView forgotPasswordNotificationView;

    @NonNull
    public final TextView lowerCaseCheckText;

    @NonNull
    public final ImageView lowerCaseCheckView;

    @NonNull
    public final Flow lowerCaseLayout;

    @NonNull
    public final TextView numberCheckText;

    @NonNull
    public final ImageView numberCheckView;

    @NonNull
    public final Flow numberLayout;

    /**
     * The editable field inside etPasswordLayout. Its text is read from here, while hint and error
     * display belong to the surrounding TextInputLayout.
     */
    @NonNull
    public final TextInputEditText passwordEditText;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references
     * rather than to a container of children.
     */
    @NonNull
    public final Group passwordRequirementsLayout;

    @NonNull
    public final TextView resetPasswordFinishTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView upperCaseCheckText;

    @NonNull
    public final ImageView upperCaseCheckView;

    @NonNull
    public final Flow upperCaseLayout;

    /**
     * Reached only from bind once all twenty-three lookups have succeeded, so no public field is
     * ever null. The argument order mirrors the field order, and swapping two same-typed arguments
     * would still compile but bind the wrong views.
     */
    private ResetPasswordFinishBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Flow char8Layout,
            @NonNull ImageView chars8CheckView, @NonNull TextView chars8CheckText,
            @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
            @NonNull TextInputLayout etPasswordLayout, @NonNull Barrier fieldsBarrier,
            @NonNull MaterialButton finishResetPasswordButton,
            @NonNull NotificationView forgotPasswordNotificationView,
            @NonNull TextView lowerCaseCheckText, @NonNull ImageView lowerCaseCheckView,
            @NonNull Flow lowerCaseLayout, @NonNull TextView numberCheckText,
            @NonNull ImageView numberCheckView, @NonNull Flow numberLayout,
            @NonNull TextInputEditText passwordEditText,
            @NonNull Group passwordRequirementsLayout, @NonNull TextView resetPasswordFinishTitle,
            @NonNull Toolbar toolbar, @NonNull TextView upperCaseCheckText,
            @NonNull ImageView upperCaseCheckView, @NonNull Flow upperCaseLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.char8Layout = char8Layout;
        this.chars8CheckView = chars8CheckView;
        this.chars8CheckText = chars8CheckText;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.etPasswordLayout = etPasswordLayout;
        this.fieldsBarrier = fieldsBarrier;
        this.finishResetPasswordButton = finishResetPasswordButton;
        this.forgotPasswordNotificationView = forgotPasswordNotificationView;
        this.lowerCaseCheckText = lowerCaseCheckText;
        this.lowerCaseCheckView = lowerCaseCheckView;
        this.lowerCaseLayout = lowerCaseLayout;
        this.numberCheckText = numberCheckText;
        this.numberCheckView = numberCheckView;
        this.numberLayout = numberLayout;
        this.passwordEditText = passwordEditText;
        this.passwordRequirementsLayout = passwordRequirementsLayout;
        this.resetPasswordFinishTitle = resetPasswordFinishTitle;
        this.toolbar = toolbar;
        this.upperCaseCheckText = upperCaseCheckText;
        this.upperCaseCheckView = upperCaseCheckView;
        this.upperCaseLayout = upperCaseLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetPasswordFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays unattached until the
        // caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPasswordFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to addView below, which
        // dereferences parent, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_reset_password_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetPasswordFinishBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a single failure exit: each step sets id before its lookup,
        // and any null result breaks out with that id still set. Because the order is fixed, a
        // layout lacking both csLoading and toolbar reports csLoading.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById looks among the descendants of rootView, skipping rootView itself,
            // and yields null when no descendant has the id.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.char8Layout;
            Flow char8Layout = ViewBindings.findChildViewById(rootView, id);
            if (char8Layout == null) {
                break missingId;
            }

            id = R.id.chars8CheckView;
            ImageView chars8CheckView = ViewBindings.findChildViewById(rootView, id);
            if (chars8CheckView == null) {
                break missingId;
            }

            id = R.id.chars8checkText;
            TextView chars8CheckText = ViewBindings.findChildViewById(rootView, id);
            if (chars8CheckText == null) {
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

            id = R.id.etPasswordLayout;
            TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordLayout == null) {
                break missingId;
            }

            id = R.id.fieldsBarrier;
            Barrier fieldsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (fieldsBarrier == null) {
                break missingId;
            }

            id = R.id.finishResetPasswordButton;
            MaterialButton finishResetPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (finishResetPasswordButton == null) {
                break missingId;
            }

            id = R.id.forgotPasswordNotificationView;
            NotificationView forgotPasswordNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordNotificationView == null) {
                break missingId;
            }

            id = R.id.lowerCaseCheckText;
            TextView lowerCaseCheckText = ViewBindings.findChildViewById(rootView, id);
            if (lowerCaseCheckText == null) {
                break missingId;
            }

            id = R.id.lowerCaseCheckView;
            ImageView lowerCaseCheckView = ViewBindings.findChildViewById(rootView, id);
            if (lowerCaseCheckView == null) {
                break missingId;
            }

            id = R.id.lowerCaseLayout;
            Flow lowerCaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (lowerCaseLayout == null) {
                break missingId;
            }

            id = R.id.numberCheckText;
            TextView numberCheckText = ViewBindings.findChildViewById(rootView, id);
            if (numberCheckText == null) {
                break missingId;
            }

            id = R.id.numberCheckView;
            ImageView numberCheckView = ViewBindings.findChildViewById(rootView, id);
            if (numberCheckView == null) {
                break missingId;
            }

            id = R.id.numberLayout;
            Flow numberLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberLayout == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.passwordRequirementsLayout;
            Group passwordRequirementsLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordRequirementsLayout == null) {
                break missingId;
            }

            id = R.id.resetPasswordFinishTitle;
            TextView resetPasswordFinishTitle = ViewBindings.findChildViewById(rootView, id);
            if (resetPasswordFinishTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.upperCaseCheckText;
            TextView upperCaseCheckText = ViewBindings.findChildViewById(rootView, id);
            if (upperCaseCheckText == null) {
                break missingId;
            }

            id = R.id.upperCaseCheckView;
            ImageView upperCaseCheckView = ViewBindings.findChildViewById(rootView, id);
            if (upperCaseCheckView == null) {
                break missingId;
            }

            // Last of the lookups. Getting past this check means all twenty-three children exist.
            id = R.id.upperCaseLayout;
            Flow upperCaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (upperCaseLayout == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
            // ClassCastException here even when every child was found.
            return new ResetPasswordFinishBinding((ConstraintLayout) rootView, appBarLayout,
                    char8Layout, chars8CheckView, chars8CheckText, csAlert, csLoading,
                    etPasswordLayout, fieldsBarrier, finishResetPasswordButton,
                    forgotPasswordNotificationView, lowerCaseCheckText, lowerCaseCheckView,
                    lowerCaseLayout, numberCheckText, numberCheckView, numberLayout,
                    passwordEditText, passwordRequirementsLayout, resetPasswordFinishTitle, toolbar,
                    upperCaseCheckText, upperCaseCheckView, upperCaseLayout);
        }
        // Only reached by a break. getResourceName expands the saved id into its
        // package:type/entry name, so the message identifies the layout entry, not the Java field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
