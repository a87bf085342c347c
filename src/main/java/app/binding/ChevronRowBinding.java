/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps typed references to its chevron
 * image and title text. bind is the only way to build one. It checks that both children exist
 * under the given root and then hands them to the private constructor. If either child is absent,
 * it throws a NullPointerException naming that view's resource id, so no half-filled binding is
 * ever returned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ChevronRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chevronImage;

    @NonNull
    public final TextView titleText;

    private ChevronRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevronImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.chevronImage = chevronImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChevronRowBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing one is reported by its resource name.
        int id;
        // id always holds the id of the lookup being tried, so after a break it names the absent
        // view. chevron is checked before title, so when both are missing the message names
        // chevron.
        missingId: {
            id = R.id.chevron;
            ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
            if (chevronImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast needs the root itself to be a LinearLayout; any other root class fails here
            // with ClassCastException.
            return new ChevronRowBinding((LinearLayout) rootView, chevronImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
