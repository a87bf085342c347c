/*
 * Connects an already inflated alert view, rooted in a ConstraintLayout, to typed references for
 * its body text, close icon and icon text. bind looks up the three children in a fixed order and
 * either builds the binding or throws, naming the first one that is absent. getRoot then returns
 * that same root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * The type Alert message binding.
 */
public final class AlertMessageBinding implements ViewBinding {
    /**
     * The Body text view.
     */
    @NonNull
    public final TextView bodyTextView;

    /**
     * The Close button.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * The Icon text view.
     */
    @NonNull
    public final TextView iconTextView;

    /**
     * Private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    private final ConstraintLayout rootLayout;

    private AlertMessageBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull TextView bodyTextView,
                                @NonNull ImageView closeButton, @NonNull TextView iconTextView) {
        this.rootLayout = rootLayout;
        this.bodyTextView = bodyTextView;
        this.closeButton = closeButton;
        this.iconTextView = iconTextView;
    }

    @NonNull
    public static AlertMessageBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break out of the labeled block it
        // still names the view that was not found. For example, it names closeButton when the body
        // text exists but the close button does not.
        int id;
        missingId:
        {
            id = R.id.bodyTextView;
            TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.icon;
            TextView iconTextView = ViewBindings.findChildViewById(rootView, id);
            if (iconTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed in is not a
            // ConstraintLayout, even if all three children were found.
            return new AlertMessageBinding((ConstraintLayout) rootView, bodyTextView, closeButton,
                    iconTextView);
        }
        // Reached only through a break; the resource name turns the numeric id into a readable
        // entry for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
