/*
 * Binds the score ready screen, a ConstraintLayout with two images and two text views. inflate
 * creates fragment_your_score_is_ready, optionally attaches it and then calls bind. bind looks up
 * the four children in order and either returns a binding or throws a NullPointerException naming
 * the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
public final class ScoreReadyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView checkMark;

    @NonNull
    public final TextView poweredBy;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView tuLogo;

    private ScoreReadyBinding(@NonNull final ConstraintLayout root, @NonNull final ImageView checkMark,
                              @NonNull final TextView poweredBy, @NonNull final TextView text, @NonNull final ImageView tuLogo) {
        this.root = root;
        this.checkMark = checkMark;
        this.poweredBy = poweredBy;
        this.text = text;
        this.tuLogo = tuLogo;
    }

    @NonNull
    public static ScoreReadyBinding bind(@NonNull final View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            final ImageView checkMark = ViewBindings.findChildViewById(rootView, R.id.checkMark);
            if (checkMark == null) {
                id = R.id.checkMark;
                break missingId;
            }
            final TextView poweredBy = ViewBindings.findChildViewById(rootView, R.id.poweredBy);
            if (poweredBy == null) {
                id = R.id.poweredBy;
                break missingId;
            }
            final TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
            if (text == null) {
                id = R.id.text;
                break missingId;
            }
            final ImageView tuLogo = ViewBindings.findChildViewById(rootView, R.id.tuLogo);
            if (tuLogo == null) {
                id = R.id.tuLogo;
                break missingId;
            }

            // The ConstraintLayout cast is unchecked and runs only after all four children are
            // found.
            return new ScoreReadyBinding((ConstraintLayout) rootView, checkMark, poweredBy, text, tuLogo);
        }
        // Reached only via break, with id set by the failed lookup. For example, if checkMark and
        // poweredBy exist but text does not, the message names the text ID.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScoreReadyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                            final boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout root
        // that bind expects. A null parent just means no layout parameters come from it.
        final View root = inflater.inflate(R.layout.fragment_your_score_is_ready, parent, false);
        // parent is Nullable here, so a caller passing a null parent must also pass false, since
        // addView on null would throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return ScoreReadyBinding.bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
