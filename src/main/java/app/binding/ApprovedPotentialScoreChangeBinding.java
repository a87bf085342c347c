/*
 * Holds the ring view and text view of a score-change layout rooted at a RelativeLayout. Only bind
 * is offered, so the caller must supply a view tree it inflated or found itself. bind looks up the
 * two children by ID and throws a NullPointerException naming the first one missing. Otherwise it
 * wraps the root and both children in an instance whose fields never change.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.SesamePotentialRingView;

public final class ApprovedPotentialScoreChangeBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as RelativeLayout, matching the cast made in bind.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final SesamePotentialRingView approvedPotentialScoreChangeRingView;

    @NonNull
    public final TextView approvedPotentialScoreChangeTextView;

    private ApprovedPotentialScoreChangeBinding(@NonNull RelativeLayout rootView,
            @NonNull SesamePotentialRingView approvedPotentialScoreChangeRingView,
            @NonNull TextView approvedPotentialScoreChangeTextView) {
        this.rootView = rootView;
        this.approvedPotentialScoreChangeRingView = approvedPotentialScoreChangeRingView;
        this.approvedPotentialScoreChangeTextView = approvedPotentialScoreChangeTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApprovedPotentialScoreChangeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The ring view is checked first, so if both children are missing the message names
        // approvedPotentialScoreChangeRingView.
        missingId: {
            id = R.id.approvedPotentialScoreChangeRingView;
            SesamePotentialRingView approvedPotentialScoreChangeRingView = ViewBindings.findChildViewById(rootView, id);
            if (approvedPotentialScoreChangeRingView == null) {
                break missingId;
            }

            id = R.id.approvedPotentialScoreChangeTextView;
            TextView approvedPotentialScoreChangeTextView = ViewBindings.findChildViewById(rootView, id);
            if (approvedPotentialScoreChangeTextView == null) {
                break missingId;
            }

            return new ApprovedPotentialScoreChangeBinding((RelativeLayout) rootView, approvedPotentialScoreChangeRingView,
                    approvedPotentialScoreChangeTextView);
        }
        // The local String and the label share the name missingId without clashing, because Java
        // keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
