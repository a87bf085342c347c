/*
 * Holds typed references to the views of a score comparison layout rooted at a ConstraintLayout.
 * The layout has five rows prefixed a, b, c, d and f, each with a guide bar view plus label,
 * legends and you texts, and it has one Barrier. The credit usage card exposes this layout through
 * its comparisonBinding field. bind resolves every child by ID and either returns a binding with
 * all 21 fields set or throws, naming the first ID it failed to find; the instance keeps no other
 * state.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ScoreComparisonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The guide bar fields are declared as plain View, so any view class placed under these IDs is
     * accepted without a cast failure.
     */
    @NonNull
    public final View aGuideBarView;

    /**
     * The text fields accept a TextView or any subclass of it.
     */
    @NonNull
    public final TextView aLabelText;

    @NonNull
    public final TextView aLegendsText;

    @NonNull
    public final TextView aYouText;

    @NonNull
    public final View bGuideBarView;

    @NonNull
    public final TextView bLabelText;

    @NonNull
    public final TextView bLegendsText;

    @NonNull
    public final TextView bYouText;

    @NonNull
    public final View cGuideBarView;

    @NonNull
    public final TextView cLabelText;

    @NonNull
    public final TextView cLegendsText;

    @NonNull
    public final TextView cYouText;

    @NonNull
    public final View dGuideBarView;

    @NonNull
    public final TextView dLabelText;

    @NonNull
    public final TextView dLegendsText;

    @NonNull
    public final TextView dYouText;

    @NonNull
    public final View fGuideBarView;

    @NonNull
    public final TextView fLabelText;

    @NonNull
    public final TextView fLegendsText;

    @NonNull
    public final TextView fYouText;

    /**
     * Barrier is a View subclass from ConstraintLayout whose position follows the views it
     * references, and bind treats it as a required child like the others.
     */
    @NonNull
    public final Barrier yLabelBarrier;

    /**
     * The constructor is private, so bind is the only way in. Its parameters repeat in groups of
     * View followed by three TextViews, so the order must stay in step with the call in bind,
     * where a swapped pair of TextViews would still compile.
     */
    private ScoreComparisonBinding(@NonNull ConstraintLayout rootView, @NonNull View aGuideBarView,
            @NonNull TextView aLabelText, @NonNull TextView aLegendsText, @NonNull TextView aYouText,
            @NonNull View bGuideBarView, @NonNull TextView bLabelText,
            @NonNull TextView bLegendsText, @NonNull TextView bYouText,
            @NonNull View cGuideBarView, @NonNull TextView cLabelText,
            @NonNull TextView cLegendsText, @NonNull TextView cYouText,
            @NonNull View dGuideBarView, @NonNull TextView dLabelText,
            @NonNull TextView dLegendsText, @NonNull TextView dYouText,
            @NonNull View fGuideBarView, @NonNull TextView fLabelText,
            @NonNull TextView fLegendsText, @NonNull TextView fYouText,
            @NonNull Barrier yLabelBarrier) {
        this.rootView = rootView;
        this.aGuideBarView = aGuideBarView;
        this.aLabelText = aLabelText;
        this.aLegendsText = aLegendsText;
        this.aYouText = aYouText;
        this.bGuideBarView = bGuideBarView;
        this.bLabelText = bLabelText;
        this.bLegendsText = bLegendsText;
        this.bYouText = bYouText;
        this.cGuideBarView = cGuideBarView;
        this.cLabelText = cLabelText;
        this.cLegendsText = cLegendsText;
        this.cYouText = cYouText;
        this.dGuideBarView = dGuideBarView;
        this.dLabelText = dLabelText;
        this.dLegendsText = dLegendsText;
        this.dYouText = dYouText;
        this.fGuideBarView = fGuideBarView;
        this.fLabelText = fLabelText;
        this.fLegendsText = fLegendsText;
        this.fYouText = fYouText;
        this.yLabelBarrier = yLabelBarrier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The search covers only the descendants of rootView. A root that is not a ViewGroup finds
     * nothing and fails on aGuideBarView, the first lookup.
     */
    @NonNull
    public static ScoreComparisonBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still set to the failing ID, skipping
        // the constructor call.
        missingId: {
            id = R.id.aGuideBarView;
            // Lookups run through the a row first, then the b, c, d and f rows, and the barrier
            // last. When several IDs are absent, the one reported is the earliest in that order.
            View aGuideBarView = ViewBindings.findChildViewById(rootView, id);
            if (aGuideBarView == null) {
                break missingId;
            }

            id = R.id.aLabelText;
            // The view is cast to TextView on assignment, so a view under this ID with a class
            // that is not a TextView throws ClassCastException instead of the missing-ID message.
            TextView aLabelText = ViewBindings.findChildViewById(rootView, id);
            if (aLabelText == null) {
                break missingId;
            }

            id = R.id.aLegendsText;
            TextView aLegendsText = ViewBindings.findChildViewById(rootView, id);
            if (aLegendsText == null) {
                break missingId;
            }

            id = R.id.aYouText;
            TextView aYouText = ViewBindings.findChildViewById(rootView, id);
            if (aYouText == null) {
                break missingId;
            }

            id = R.id.bGuideBarView;
            View bGuideBarView = ViewBindings.findChildViewById(rootView, id);
            if (bGuideBarView == null) {
                break missingId;
            }

            id = R.id.bLabelText;
            TextView bLabelText = ViewBindings.findChildViewById(rootView, id);
            if (bLabelText == null) {
                break missingId;
            }

            id = R.id.bLegendsText;
            TextView bLegendsText = ViewBindings.findChildViewById(rootView, id);
            if (bLegendsText == null) {
                break missingId;
            }

            id = R.id.bYouText;
            TextView bYouText = ViewBindings.findChildViewById(rootView, id);
            if (bYouText == null) {
                break missingId;
            }

            id = R.id.cGuideBarView;
            View cGuideBarView = ViewBindings.findChildViewById(rootView, id);
            if (cGuideBarView == null) {
                break missingId;
            }

            id = R.id.cLabelText;
            TextView cLabelText = ViewBindings.findChildViewById(rootView, id);
            if (cLabelText == null) {
                break missingId;
            }

            id = R.id.cLegendsText;
            TextView cLegendsText = ViewBindings.findChildViewById(rootView, id);
            if (cLegendsText == null) {
                break missingId;
            }

            id = R.id.cYouText;
            TextView cYouText = ViewBindings.findChildViewById(rootView, id);
            if (cYouText == null) {
                break missingId;
            }

            id = R.id.dGuideBarView;
            View dGuideBarView = ViewBindings.findChildViewById(rootView, id);
            if (dGuideBarView == null) {
                break missingId;
            }

            id = R.id.dLabelText;
            TextView dLabelText = ViewBindings.findChildViewById(rootView, id);
            if (dLabelText == null) {
                break missingId;
            }

            id = R.id.dLegendsText;
            TextView dLegendsText = ViewBindings.findChildViewById(rootView, id);
            if (dLegendsText == null) {
                break missingId;
            }

            id = R.id.dYouText;
            TextView dYouText = ViewBindings.findChildViewById(rootView, id);
            if (dYouText == null) {
                break missingId;
            }

            id = R.id.fGuideBarView;
            View fGuideBarView = ViewBindings.findChildViewById(rootView, id);
            if (fGuideBarView == null) {
                break missingId;
            }

            id = R.id.fLabelText;
            TextView fLabelText = ViewBindings.findChildViewById(rootView, id);
            if (fLabelText == null) {
                break missingId;
            }

            id = R.id.fLegendsText;
            TextView fLegendsText = ViewBindings.findChildViewById(rootView, id);
            if (fLegendsText == null) {
                break missingId;
            }

            id = R.id.fYouText;
            TextView fYouText = ViewBindings.findChildViewById(rootView, id);
            if (fYouText == null) {
                break missingId;
            }

            id = R.id.yLabelBarrier;
            // The barrier is looked up last, so a layout that lacks only the barrier still runs
            // all twenty row lookups before failing.
            Barrier yLabelBarrier = ViewBindings.findChildViewById(rootView, id);
            if (yLabelBarrier == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so any other root class throws
            // ClassCastException here.
            return new ScoreComparisonBinding((ConstraintLayout) rootView, aGuideBarView,
                    aLabelText, aLegendsText, aYouText, bGuideBarView, bLabelText, bLegendsText,
                    bYouText, cGuideBarView, cLabelText, cLegendsText, cYouText, dGuideBarView,
                    dLabelText, dLegendsText, dYouText, fGuideBarView, fLabelText, fLegendsText,
                    fYouText, yLabelBarrier);
        }
        // getResourceName turns the numeric ID into a readable resource name for the message. The
        // exception is a NullPointerException whichever view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
