/*
 * Binds the email change layout: a constraint layout holding body and title text, a logo image, an
 * email text field with its edit text, and a change button. inflate builds the view tree and
 * passes it to bind. bind looks up six children by id in a fixed order and constructs the binding
 * only when all of them are found. The constructor parameters follow the same order as the
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the view <code>@layout/view_email_change</code>.
 */
public final class EmailChangeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView body;

    @NonNull
    public final ImageView bureauLogo;

    @NonNull
    public final MaterialButton changeEmailButton;

    /**
     * emailEditText and emailTextField are separate lookups. The edit text is found by its own id
     * rather than taken from the TextInputLayout, so both ids must exist in the layout.
     */
    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputLayout emailTextField;

    @NonNull
    public final TextView title;

    private EmailChangeBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView body,
            @NonNull ImageView bureauLogo,
            @NonNull MaterialButton changeEmailButton,
            @NonNull TextInputEditText emailEditText,
            @NonNull TextInputLayout emailTextField,
            @NonNull TextView title
    ) {
        this.root = root;
        this.body = body;
        this.bureauLogo = bureauLogo;
        this.changeEmailButton = changeEmailButton;
        this.emailEditText = emailEditText;
        this.emailTextField = emailTextField;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is false, parent is still used for layout params. When it is true, the
     * root is added to parent afterwards, and parent must be non-null or addView throws.
     */
    @NonNull
    public static EmailChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_email_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order body, bureauLogo, changeEmailButton, emailEditText, emailTextField,
     * title. The first null breaks out with id still set to that view. So if changeEmailButton is
     * absent, the message names changeEmailButton and the last three ids are never searched.
     */
    @NonNull
    public static EmailChangeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            TextView body;
            id = R.id.body;
            body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            ImageView bureauLogo;
            id = R.id.bureauLogo;
            bureauLogo = ViewBindings.findChildViewById(rootView, id);
            if (bureauLogo == null) {
                break missingId;
            }

            MaterialButton changeEmailButton;
            id = R.id.changeEmailButton;
            changeEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (changeEmailButton == null) {
                break missingId;
            }

            TextInputEditText emailEditText;
            id = R.id.emailEditText;
            emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            TextInputLayout emailTextField;
            id = R.id.emailTextField;
            emailTextField = ViewBindings.findChildViewById(rootView, id);
            if (emailTextField == null) {
                break missingId;
            }

            TextView title;
            id = R.id.title;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new EmailChangeBinding((ConstraintLayout) rootView, body, bureauLogo,
                    changeEmailButton, emailEditText, emailTextField, title);
        }
        // Reached only through a break. getResourceName turns the int id into its full
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
