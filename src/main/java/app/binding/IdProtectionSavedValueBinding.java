/*
 * Gives typed access to the two child views of one layout whose root is a ConstraintLayout.
 * inflate creates and optionally attaches the root, then calls bind. bind looks up the image
 * before the text and throws, naming the id, at the first one that is absent.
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

public final class IdProtectionSavedValueBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view given to bind, cast after both lookups have succeeded.
     */
    private final ConstraintLayout rootView;

    public final ImageView deleteIcon;

    public final TextView savedValueText;

    private IdProtectionSavedValueBinding(ConstraintLayout rootView, ImageView deleteIcon,
            TextView savedValueText) {
        this.rootView = rootView;
        this.deleteIcon = deleteIcon;
        this.savedValueText = savedValueText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated unattached and added to parent only when attachToParent is true, which
     * then requires a non-null parent.
     */
    public static IdProtectionSavedValueBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_id_protection_saved_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both children are absent, only the image's id is reported, because its lookup runs first
     * and breaks out of the block.
     */
    public static IdProtectionSavedValueBinding bind(View rootView) {
        // A missing child breaks out with its id so the error below can name it.
        int id;
        missingId: {
            id = R.id.deleteIcon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.savedValueTextView;
            TextView savedValueText = ViewBindings.findChildViewById(rootView, id);
            if (savedValueText == null) {
                break missingId;
            }

            return new IdProtectionSavedValueBinding((ConstraintLayout) rootView, deleteIcon,
                    savedValueText);
        }
        // id here is the id whose lookup came back null, converted to its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
