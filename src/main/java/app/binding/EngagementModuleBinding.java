/*
 * Gives typed access to the dialog_fragment_engagement_module layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and hands its root to bind. bind looks up seven child
 * views by id and takes the root itself as layoutRoot. It either builds the holder through the
 * private constructor or throws for the first missing view, so each instance holds every view it
 * declares.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class EngagementModuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final LinearLayout engagementTooltipLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final KonfettiView konfettiView;

    /**
     * Refers to the same object as rootView; it is the public way to reach the root as a field.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * Only bind calls this, passing the root twice: once as rootView and once as layoutRoot.
     */
    private EngagementModuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
            @NonNull LinearLayout bottomLayout, @NonNull Button ctaButton,
            @NonNull LinearLayout engagementTooltipLayout, @NonNull TextView headerText,
            @NonNull ImageView iconImage, @NonNull KonfettiView konfettiView,
            @NonNull ConstraintLayout layoutRoot) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.bottomLayout = bottomLayout;
        this.ctaButton = ctaButton;
        this.engagementTooltipLayout = engagementTooltipLayout;
        this.headerText = headerText;
        this.iconImage = iconImage;
        this.konfettiView = konfettiView;
        this.layoutRoot = layoutRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EngagementModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only; false keeps the root detached until the
        // optional addView below.
        View root = inflater.inflate(R.layout.dialog_fragment_engagement_module, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout; each lookup returns null when the id is not
     * found below rootView.
     */
    @NonNull
    public static EngagementModuleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw, with id holding the
        // view that was missing.
        missingId: {
            // Lookups follow field order, so with several absent views the earliest in this
            // sequence is the one named.
            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ctaButton;
            Button ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.engagementTooltipLayout;
            LinearLayout engagementTooltipLayout = ViewBindings.findChildViewById(rootView, id);
            if (engagementTooltipLayout == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.konfettiView;
            KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
            if (konfettiView == null) {
                break missingId;
            }

            // Not looked up by id: the search covers only descendants, so the root is taken
            // directly, and this step can never fail.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            // Reached only after all seven lookups succeeded; a root that is not a
            // ConstraintLayout fails with ClassCastException at the casts.
            return new EngagementModuleBinding((ConstraintLayout) rootView, bodyText, bottomLayout,
                    ctaButton, engagementTooltipLayout, headerText, iconImage, konfettiView,
                    layoutRoot);
        }
        // Turns the int id into a readable name such as "<package>:id/ctaButton" for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
