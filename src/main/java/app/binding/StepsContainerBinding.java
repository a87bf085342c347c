/*
 * Binds a TrackLinearLayout-rooted layout to its single stepper container child, found under
 * R.id.stepsContainer. bind throws a NullPointerException naming that id when the child is absent;
 * otherwise it wraps the root and child in a new instance.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.ui.cash.valnerex.views.stepper.ValneRexStepperContainerView;

public final class StepsContainerBinding implements ViewBinding {
    private final TrackLinearLayout rootView;

    public final ValneRexStepperContainerView stepsContainer;

    private StepsContainerBinding(@NonNull TrackLinearLayout rootView, @NonNull ValneRexStepperContainerView stepsContainer) {
        this.rootView = rootView;
        this.stepsContainer = stepsContainer;
    }

    @Override
    @NonNull
    public TrackLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StepsContainerBinding bind(@NonNull View rootView) {
        // If the view with this id is not a ValneRexStepperContainerView, the cast throws
        // ClassCastException.
        int id = R.id.stepsContainer;
        ValneRexStepperContainerView stepsContainer = (ValneRexStepperContainerView)ViewBindings.findChildViewById(rootView, id);
        if(stepsContainer != null) {
            // The root cast runs only once the child is found, so a root that is not a
            // TrackLinearLayout throws ClassCastException here. A missing child takes the
            // NullPointerException path first.
            return new StepsContainerBinding((TrackLinearLayout)rootView, stepsContainer);
        }

        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))));
    }
}
