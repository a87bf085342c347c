/*
 * Binds one step row whose root is a TrackLinearLayout. inflate creates the row, and bind looks up
 * the btnStep text view, a check icon, title and description texts and a segment view. The binding
 * exposes them as final fields and throws on the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;

public final class StepBinding implements ViewBinding {
    /**
     * The root type is TrackLinearLayout, so getRoot returns that type and bind casts to it; a
     * layout with another root class fails with ClassCastException.
     */
    @NonNull
    private final TrackLinearLayout rootView;

    @NonNull
    public final TrackTextView btnStep;

    @NonNull
    public final ImageView stepCheckIcon;

    @NonNull
    public final TextView stepDescription;

    @NonNull
    public final TextView stepTitle;

    /**
     * stepSegment is bound as a plain View, so any view class with id vStepSegment is accepted.
     */
    @NonNull
    public final View stepSegment;

    private StepBinding(@NonNull TrackLinearLayout rootView, @NonNull TrackTextView btnStep,
        @NonNull ImageView stepCheckIcon, @NonNull TextView stepDescription,
        @NonNull TextView stepTitle, @NonNull View stepSegment) {
        this.rootView = rootView;
        this.btnStep = btnStep;
        this.stepCheckIcon = stepCheckIcon;
        this.stepDescription = stepDescription;
        this.stepTitle = stepTitle;
        this.stepSegment = stepSegment;
    }

    @Override
    @NonNull
    public TrackLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent supplies layout params only; attaching happens in addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Most XML ids differ from the field names (ivStepCheck, tvStepDescription,
            // tvStepTitle, vStepSegment), and the error message uses the XML id. For example, a
            // missing title is reported as tvStepTitle, not stepTitle.
            id = R.id.btnStep;
            TrackTextView btnStep = ViewBindings.findChildViewById(rootView, id);
            if (btnStep == null) {
                break missingId;
            }

            id = R.id.ivStepCheck;
            ImageView stepCheckIcon = ViewBindings.findChildViewById(rootView, id);
            if (stepCheckIcon == null) {
                break missingId;
            }

            id = R.id.tvStepDescription;
            TextView stepDescription = ViewBindings.findChildViewById(rootView, id);
            if (stepDescription == null) {
                break missingId;
            }

            id = R.id.tvStepTitle;
            TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            id = R.id.vStepSegment;
            View stepSegment = ViewBindings.findChildViewById(rootView, id);
            if (stepSegment == null) {
                break missingId;
            }

            // stepDescription and stepTitle are both TextView, so swapping them here would compile
            // but show each text in the other's place.
            return new StepBinding((TrackLinearLayout) rootView, btnStep, stepCheckIcon,
                stepDescription, stepTitle, stepSegment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
