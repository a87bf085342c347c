/*
 * Binds an existing material card view tree holding a lightbulb image, a button and a title to
 * typed fields. Only bind is offered; it looks the three children up in order and throws
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

public final class TipCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView lightbulb;

    @NonNull
    public final Button tipButton;

    @NonNull
    public final TextView tipTitle;

    private TipCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView lightbulb,
            @NonNull Button tipButton, @NonNull TextView tipTitle) {
        this.rootView = rootView;
        this.lightbulb = lightbulb;
        this.tipButton = tipButton;
        this.tipTitle = tipTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TipCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // set to the view that was not found; e.g. a missing tipButton reports R.id.tipButton even
        // though lightbulb was found.
        missingId: {
            id = R.id.lightbulb;
            ImageView lightbulb = ViewBindings.findChildViewById(rootView, id);
            if (lightbulb == null) {
                break missingId;
            }

            id = R.id.tipButton;
            Button tipButton = ViewBindings.findChildViewById(rootView, id);
            if (tipButton == null) {
                break missingId;
            }

            id = R.id.tipTitle;
            TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipTitle == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or the cast throws ClassCastException.
            return new TipCardBinding((MaterialCardView) rootView, lightbulb, tipButton, tipTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
