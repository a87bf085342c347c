/*
 * Holds typed references to a checkbox row, a LinearLayout root with a checkbox and a text view.
 * inflate builds the item_checkbox layout, optionally adds it to the parent, and hands the root to
 * bind. bind looks up each child by ID and either builds the binding or throws naming the first ID
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binding to generated layout class
 */
@SuppressWarnings({
        "unused",
        "unchecked",
        "rawtypes"
})
public final class CheckboxItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView text;

    private CheckboxItemBinding(@NonNull final LinearLayout root, @NonNull final AppCompatCheckBox checkBox,
                                @NonNull final TextView text) {
        this.root = root;
        this.checkBox = checkBox;
        this.text = text;
    }

    @NonNull
    public static CheckboxItemBinding bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each failed lookup sets id and breaks to the code after the block. The success path
        // returns inside the block, so falling out of it without a break cannot happen.
        missingId:
        {
            final AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkBox);
            if (checkBox == null) {
                id = R.id.checkBox;
                break missingId;
            }
            final TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
            if (text == null) {
                id = R.id.text;
                break missingId;
            }

            // The root cast is unchecked and happens only after both children were found. A root
            // that is not a LinearLayout throws ClassCastException here.
            return new CheckboxItemBinding((LinearLayout) rootView, checkBox, text);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CheckboxItemBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent,
                                              final boolean attachToParent) {
        // Passing false means the inflater returns the item root rather than the parent. The
        // parent still supplies layout parameters, and the view is added separately below.
        final View root = inflater.inflate(R.layout.item_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CheckboxItemBinding.bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
