/*
 * Binds the settings item layout's highlight and title text views, using as root whichever view
 * holds them. inflate adds the layout's views into the parent and binds the parent itself, so
 * getRoot then returns that parent rather than a newly created view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * A view binding class for the view <code>@layout/view_cash_settings_item</code>.
 */
public final class SettingsItemBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class, because bind stores rootView without a cast; any
     * view whose descendants include highlightTv and titleTv is accepted.
     */
    @NonNull
    private final View root;

    @NonNull
    public final TextView highlight;

    @NonNull
    public final TextView title;

    private SettingsItemBinding(
            @NonNull View root,
            @NonNull TextView highlight,
            @NonNull TextView title
    ) {
        this.root = root;
        this.highlight = highlight;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The layout is inflated straight into the parent, which then serves as the root
        inflater.inflate(R.layout.view_cash_settings_item, parent);
        // The two-argument inflate attaches to parent and returns it, so binding parent binds the
        // same view the layout's children were added to.
        return bind(parent);
    }

    @NonNull
    public static SettingsItemBinding bind(@NonNull View rootView) {
        // highlightTv is checked before titleTv, and the first one found missing is the one named
        // in the exception.
        int id;
        missingId: {
            TextView highlight;
            id = R.id.highlightTv;
            highlight = ViewBindings.findChildViewById(rootView, id);
            if (highlight == null) {
                break missingId;
            }

            TextView title;
            id = R.id.titleTv;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SettingsItemBinding(rootView, highlight, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
