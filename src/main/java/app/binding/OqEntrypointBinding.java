/*
 * Holds typed references to the two text views and two buttons of the fragment_oq_entrypoint
 * layout, whose root must be a RelativeLayout. inflate creates the tree without attaching it, adds
 * it to the parent only when asked, and then calls bind. bind resolves the four children in a
 * fixed order and throws a NullPointerException naming the first absent ID. Because the
 * constructor is private, a holder exists only after every lookup has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class OqEntrypointBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * centerBody and centerText are looked up by R.id.entryPointCenterBody and
     * R.id.entryPointCenterText; the field names drop the ID prefix.
     */
    @NonNull
    public final TextView centerBody;

    @NonNull
    public final TextView centerText;

    @NonNull
    public final Button getStartedButton;

    @NonNull
    public final Button skipForNowButton;

    private OqEntrypointBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView centerBody,
            @NonNull TextView centerText,
            @NonNull Button getStartedButton,
            @NonNull Button skipForNowButton
    ) {
        this.rootView = rootView;
        this.centerBody = centerBody;
        this.centerText = centerText;
        this.getStartedButton = getStartedButton;
        this.skipForNowButton = skipForNowButton;
    }

    @NonNull
    public static OqEntrypointBinding bind(@NonNull View rootView) {
        int id = R.id.entryPointCenterBody;
        // The fully qualified name is the same android.widget.TextView as the import. The
        // assignment casts the generic result, so a view under this ID that is not a TextView
        // throws ClassCastException.
        android.widget.TextView centerBody = ViewBindings.findChildViewById(rootView, R.id.entryPointCenterBody);
        if (centerBody == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.entryPointCenterText;
        android.widget.TextView centerText = ViewBindings.findChildViewById(rootView, R.id.entryPointCenterText);
        if (centerText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.getStartedButton;
        Button getStartedButton = ViewBindings.findChildViewById(rootView, R.id.getStartedButton);
        if (getStartedButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.skipForNowButton;
        Button skipForNowButton = ViewBindings.findChildViewById(rootView, R.id.skipForNowButton);
        // If the button is found, the method returns at once. A null result falls through to the
        // final throw, which reports R.id.skipForNowButton because id was last set to it.
        if (skipForNowButton != null) {
            return new OqEntrypointBinding(
                    (RelativeLayout) rootView,
                    centerBody,
                    centerText,
                    getStartedButton,
                    skipForNowButton
            );
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static OqEntrypointBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot
    ) {
        // Passing false keeps the returned view as the layout root; here the parent only supplies
        // layout parameters.
        View view = layoutInflater.inflate(R.layout.fragment_oq_entrypoint, viewGroup, false);
        if (attachToRoot) {
            // Reached only when attachToRoot is true, and then viewGroup must be non-null.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
