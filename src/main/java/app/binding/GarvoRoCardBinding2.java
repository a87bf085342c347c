/*
 * Gives typed access to a card view holding a title, a body text, an image and a button. bind is
 * the only way to build it. It resolves the children by ID and passes them to the private
 * constructor, or throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

@SuppressWarnings({
        "unused",
        "unchecked",
        "rawtypes"
})
public final class GarvoRoCardBinding2 implements ViewBinding {
    // Same object that getRoot returns; it is private, so callers reach it only through that
    // interface method.
    @NonNull
    private final CardView root;

    @NonNull
    public final TextView body;

    @NonNull
    public final Button garvoRoButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    private GarvoRoCardBinding2(@NonNull final CardView root, @NonNull final TextView body,
                                      @NonNull final Button garvoRoButton, @NonNull final ImageView image,
                                      @NonNull final TextView title) {
        this.root = root;
        this.body = body;
        this.garvoRoButton = garvoRoButton;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    // The root must be a CardView. Children are checked as body, garvoRoButton, image,
    // title, and the first one not found ends the lookup.
    @NonNull
    public static GarvoRoCardBinding2 bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            // Field names differ from the layout IDs they come from. body reads bodyText,
            // garvoRoButton reads getGarvoRoButton and title reads titleText, so renaming an ID in
            // the layout must be matched here.
            final TextView body = ViewBindings.findChildViewById(rootView, R.id.bodyText);
            if (body == null) {
                id = R.id.bodyText;
                break missingId;
            }
            final Button garvoRoButton = ViewBindings.findChildViewById(rootView, R.id.getGarvoRoButton);
            if (garvoRoButton == null) {
                id = R.id.getGarvoRoButton;
                break missingId;
            }
            final ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }
            final TextView title = ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (title == null) {
                id = R.id.titleText;
                break missingId;
            }

            // The CardView cast runs only after all four children were found, so a wrong root type
            // surfaces as ClassCastException, not as a missing view.
            return new GarvoRoCardBinding2((CardView) rootView, body, garvoRoButton, image, title);
        }
        // Reached only through a break, with id holding the ID of the lookup that failed. For
        // instance, a missing button yields a message ending in the getGarvoRoButton entry name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
