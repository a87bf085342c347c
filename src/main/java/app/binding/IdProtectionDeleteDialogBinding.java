/*
 * Gives typed access to the five child views of one layout whose root is a ConstraintLayout.
 * inflate creates the root detached, attaches it on request, and delegates to bind. bind looks up
 * each id in turn and either returns a complete binding or throws a NullPointerException naming
 * the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class IdProtectionDeleteDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, and it must be
     * of that type or a ClassCastException follows.
     */
    private final ConstraintLayout rootView;

    public final TextView bodyText;

    public final ImageView closeIcon;

    public final TextView goBackButton;

    public final TextView titleText;

    public final TextView yesButton;

    private IdProtectionDeleteDialogBinding(ConstraintLayout rootView, TextView bodyText,
            ImageView closeIcon, TextView goBackButton, TextView titleText, TextView yesButton) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.closeIcon = closeIcon;
        this.goBackButton = goBackButton;
        this.titleText = titleText;
        this.yesButton = yesButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false here keeps the layout params built from parent while leaving the attaching to
     * addView. A true attachToParent with a null parent fails in addView.
     */
    public static IdProtectionDeleteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_id_protection_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is body, close icon, go-back, title, yes. If the body is absent, for
     * example, its id is reported and none of the rest are checked.
     */
    public static IdProtectionDeleteDialogBinding bind(View rootView) {
        // A missing child breaks out with its id so the error below can name it.
        int id;
        missingId: {
            id = R.id.body;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.goBackButton;
            TextView goBackButton = ViewBindings.findChildViewById(rootView, id);
            if (goBackButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.yesButton;
            TextView yesButton = ViewBindings.findChildViewById(rootView, id);
            if (yesButton == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed. A root of the wrong type
            // therefore throws a ClassCastException rather than the missing-view error.
            return new IdProtectionDeleteDialogBinding((ConstraintLayout) rootView, bodyText,
                    closeIcon, goBackButton, titleText, yesButton);
        }
        // Reached only by a break, with id set to the value of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
