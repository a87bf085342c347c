/*
 * Binds a layout holding a labelled DynamicWidthSpinner and its caret container. inflate adds the
 * layout_bordered_spinner views straight into the given parent and then binds that parent. As a
 * result, rootView is the caller's ViewGroup, not a view owned by this layout. bind can also be
 * called directly on any view that already contains these three children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.DynamicWidthSpinner;

public final class DropdownSpinnerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DynamicWidthSpinner dropdownSpinner;

    @NonNull
    public final TextView label;

    @NonNull
    public final RelativeLayout caretLayout;

    private DropdownSpinnerBinding(@NonNull View rootView,
            @NonNull DynamicWidthSpinner dropdownSpinner, @NonNull TextView label,
            @NonNull RelativeLayout caretLayout) {
        this.rootView = rootView;
        this.dropdownSpinner = dropdownSpinner;
        this.label = label;
        this.caretLayout = caretLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DropdownSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This explicit check stops a null parent before inflation and fails with a
        // NullPointerException whose message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument overload attaches the new views to parent and
        // returns parent, so the result is ignored and parent is what gets bound.
        inflater.inflate(R.layout.layout_bordered_spinner, parent);
        return bind(parent);
    }

    @NonNull
    public static DropdownSpinnerBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId:
        {
            id = R.id.formDropdownSpinner;
            DynamicWidthSpinner dropdownSpinner = ViewBindings.findChildViewById(rootView, id);
            if (dropdownSpinner == null) {
                break missingId;
            }

            id = R.id.formLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.layout_spinner_caret;
            RelativeLayout caretLayout = ViewBindings.findChildViewById(rootView, id);
            if (caretLayout == null) {
                break missingId;
            }

            // rootView is stored as given, with no cast, so any View type is accepted as the root.
            return new DropdownSpinnerBinding(rootView, dropdownSpinner, label, caretLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
