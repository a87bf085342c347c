/*
 * Binds view_premium_aoop_tip, a LinearLayout with header and title text, thumbs-up and
 * thumbs-down images, a ConstraintLayout named usefulLayout and a plain View for a bottom
 * gradient. inflate builds the tree and hands it to bind. bind looks up the six children in
 * declaration order and either builds the binding or throws a NullPointerException naming the
 * first absent ID. Every field is final, so a binding stays tied to the one tree it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PremiumAoopTipBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any view class under the bottomGradientView ID passes the lookup.
     */
    @NonNull
    public final View bottomGradientView;

    @NonNull
    public final ImageView thumbsDown;

    @NonNull
    public final ImageView thumbsUp;

    @NonNull
    public final TextView tipHeaderTextView;

    @NonNull
    public final TextView tipTitleTextView;

    /**
     * A ConstraintLayout nested under the LinearLayout root. Its own children are not bound here
     * and have to be found through it.
     */
    @NonNull
    public final ConstraintLayout usefulLayout;

    private PremiumAoopTipBinding(@NonNull LinearLayout rootView,
            @NonNull View bottomGradientView, @NonNull ImageView thumbsDown,
            @NonNull ImageView thumbsUp, @NonNull TextView tipHeaderTextView,
            @NonNull TextView tipTitleTextView, @NonNull ConstraintLayout usefulLayout) {
        this.rootView = rootView;
        this.bottomGradientView = bottomGradientView;
        this.thumbsDown = thumbsDown;
        this.thumbsUp = thumbsUp;
        this.tipHeaderTextView = tipHeaderTextView;
        this.tipTitleTextView = tipTitleTextView;
        this.usefulLayout = usefulLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumAoopTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_premium_aoop_tip, parent, false);
        // Runs only when the caller asks for attachment; parent must then be non-null, or addView
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumAoopTipBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Six lookups run in field order. If thumbsUp and usefulLayout are both missing, the
        // exception names thumbsUp.
        missingId: {
            id = R.id.bottomGradientView;
            View bottomGradientView = ViewBindings.findChildViewById(rootView, id);
            if (bottomGradientView == null) {
                break missingId;
            }

            id = R.id.thumbsDown;
            ImageView thumbsDown = ViewBindings.findChildViewById(rootView, id);
            if (thumbsDown == null) {
                break missingId;
            }

            id = R.id.thumbsUp;
            ImageView thumbsUp = ViewBindings.findChildViewById(rootView, id);
            if (thumbsUp == null) {
                break missingId;
            }

            id = R.id.tipHeaderTextView;
            TextView tipHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipHeaderTextView == null) {
                break missingId;
            }

            id = R.id.tipTitleTextView;
            TextView tipTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTitleTextView == null) {
                break missingId;
            }

            id = R.id.usefulLayout;
            ConstraintLayout usefulLayout = ViewBindings.findChildViewById(rootView, id);
            if (usefulLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout even though one child is a ConstraintLayout; only
            // the view passed to bind has to be a LinearLayout.
            return new PremiumAoopTipBinding((LinearLayout) rootView, bottomGradientView, thumbsDown,
                    thumbsUp, tipHeaderTextView, tipTitleTextView, usefulLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
