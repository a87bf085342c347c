/*
 * Finds a header, a body text, a call-to-action button and an image inside a ConstraintLayout root
 * and holds them in fields. bind is the only way to build an instance. It fails with a
 * NullPointerException that names the first view it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class HeaderCtaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final Button cta;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView image;

    private HeaderCtaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body, @NonNull Button cta,
            @NonNull TextView header, @NonNull ImageView image) {
        this.rootView = rootView;
        this.body = body;
        this.cta = cta;
        this.header = header;
        this.image = image;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderCtaBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // holding the missing view. The lookups go body, cta, header, image, and the first miss
        // ends the search.
        missingId: {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.cta;
            Button cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException after all four children were found.
            return new HeaderCtaBinding((ConstraintLayout) rootView, body, cta, header, image);
        }
        // getResourceName gives the full package:type/entry name, which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
