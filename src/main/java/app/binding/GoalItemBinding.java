/*
 * Binds a goal list item, a LinearLayout holding an icon, a selection number and a text, to typed
 * fields. inflate builds item_goal with the parent's layout parameters, attaches it on request and
 * passes the root to bind. bind finds each child by ID or throws naming the first missing one.
 */
package app.binding;

import com.calravex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


@SuppressWarnings({
        "unused",
        "unchecked",
        "rawtypes"
})
public final class GoalItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon;

    // Not looked up by ID. bind fills it with the root itself, so layout and getRoot() return the
    // same LinearLayout.
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView selectionNumber;

    @NonNull
    public final TextView text;

    private GoalItemBinding(@NonNull final LinearLayout root, @NonNull final ImageView icon, @NonNull final LinearLayout layout,
                            @NonNull final TextView selectionNumber, @NonNull final TextView text) {
        this.root = root;
        this.icon = icon;
        this.layout = layout;
        this.selectionNumber = selectionNumber;
        this.text = text;
    }

    @NonNull
    public static GoalItemBinding bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            final ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                id = R.id.icon;
                break missingId;
            }
            // The cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException only after the icon was found.
            final LinearLayout layout = (LinearLayout) rootView;
            final TextView selectionNumber = ViewBindings.findChildViewById(rootView, com.calravex.R.id.selectionNumber);
            if (selectionNumber == null) {
                id = com.calravex.R.id.selectionNumber;
                break missingId;
            }
            final TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
            if (text == null) {
                id = R.id.text;
                break missingId;
            }

            // layout is passed twice, once as the root and once as the layout field, which is why
            // both references point at one view.
            return new GoalItemBinding(layout, icon, layout, selectionNumber, text);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GoalItemBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent,
                                          final boolean attachToParent) {
        // Inflating with false and adding the view afterwards means bind always receives the item
        // root itself, not the parent that an attaching inflate would return.
        final View root = inflater.inflate(com.calravex.R.layout.item_goal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return GoalItemBinding.bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
