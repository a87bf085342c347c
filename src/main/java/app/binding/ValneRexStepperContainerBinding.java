/*
 * Gives typed access to a stepper container layout holding a title text, a display-name text and a
 * LinearLayout, stepsContainerView. inflate builds the layout and passes its root to bind. bind
 * finds the three children in order and returns a binding with a TrackLinearLayout root, or throws
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class ValneRexStepperContainerBinding implements ViewBinding {
    @NonNull
    private final TrackLinearLayout rootView;

    @NonNull
    public final LinearLayout stepsContainerView;

    @NonNull
    public final TextView tvDisplayName;

    @NonNull
    public final TextView tvStepperTitle;

    private ValneRexStepperContainerBinding(@NonNull TrackLinearLayout rootView,
            @NonNull LinearLayout stepsContainerView, @NonNull TextView tvDisplayName,
            @NonNull TextView tvStepperTitle) {
        this.rootView = rootView;
        this.stepsContainerView = stepsContainerView;
        this.tvDisplayName = tvDisplayName;
        this.tvStepperTitle = tvStepperTitle;
    }

    @Override
    @NonNull
    public TrackLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValneRexStepperContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take that parent's layout
        // params. addView then attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.credit_booster_stepper_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValneRexStepperContainerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves the failing id for
        // the message. With stepsContainerView and tvStepperTitle both absent, stepsContainerView
        // is reported.
        missingId: {
            id = R.id.stepsContainerView;
            LinearLayout stepsContainerView = ViewBindings.findChildViewById(rootView, id);
            if (stepsContainerView == null) {
                break missingId;
            }

            id = R.id.tvDisplayName;
            TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplayName == null) {
                break missingId;
            }

            id = R.id.tvStepperTitle;
            TextView tvStepperTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepperTitle == null) {
                break missingId;
            }

            // The root must be a TrackLinearLayout for this cast to succeed. A plain LinearLayout
            // root would throw ClassCastException.
            return new ValneRexStepperContainerBinding((TrackLinearLayout) rootView,
                    stepsContainerView, tvDisplayName, tvStepperTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
