/*
 * Binds an onboarding task row whose root is a TrackConstraintLayout, resolving ten required
 * children. They are a checkbox, a chevron, two linear containers, description and title texts, a
 * divider, a milestone icon text, a status icon and a second title text. bind walks the ids in one
 * nested order and returns an instance only when all ten are found, otherwise throwing a
 * NullPointerException naming the first missing id. inflate builds the layout, optionally attaches
 * it, and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.constraintlayout.TrackConstraintLayout;

public final class OnboardingTaskBinding implements ViewBinding {
    private final TrackConstraintLayout rootView;

    @NonNull
    public final ImageView checkboxIv;
    
    @NonNull
    public final ImageView chevronIv;
    
    public final LinearLayout containerLinearLayout;

    
    /**
     * Same object as the root: bind passes the cast root for both this field and rootView.
     */
    public final TrackConstraintLayout trackConstraintLayout;

    
    public final LinearLayout contentLinearLayout;

    
    public final TextView descriptionTv;

    /**
     * Found without a cast, so a view of any type under R.id.divider is accepted.
     */
    @NonNull
    public final View divider;

    
    /**
     * titleTv and titleText are separate children found under R.id.titleTv and R.id.titleText, and
     * both must exist for bind to succeed.
     */
    public final TextView titleTv;

    @NonNull
    public final TextView milestoneIconText;

    @NonNull
    public final ImageView status;

    @NonNull
    public final TextView titleText;

    private OnboardingTaskBinding(@NonNull TrackConstraintLayout rootView, @NonNull ImageView checkboxIv, @NonNull ImageView chevronIv, @NonNull LinearLayout containerLinearLayout, @NonNull TrackConstraintLayout trackConstraintLayout, @NonNull LinearLayout contentLinearLayout, @NonNull TextView descriptionTv, @NonNull View divider, @NonNull TextView titleTv, @NonNull TextView milestoneIconText, @NonNull ImageView status, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkboxIv = checkboxIv;
        this.chevronIv = chevronIv;
        this.containerLinearLayout = containerLinearLayout;
        this.trackConstraintLayout = trackConstraintLayout;
        this.contentLinearLayout = contentLinearLayout;
        this.descriptionTv = descriptionTv;
        this.divider = divider;
        this.titleTv = titleTv;
        this.milestoneIconText = milestoneIconText;
        this.status = status;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public TrackConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OnboardingTaskBinding bind(@NonNull View rootView) {
        // For example, a row missing R.id.divider fails with that name after five successful
        // lookups, and titleTv, milestoneIconText, status and titleText are never searched.
        int id = R.id.checkboxIv;
        ImageView checkboxIv = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if(checkboxIv != null) {
            id = R.id.chevronIv;
            ImageView chevronIv = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if(chevronIv != null) {
                id = R.id.containerLinearLayout;
                LinearLayout containerLinearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                if(containerLinearLayout != null) {
                    // The root cast comes after the first three lookups, so a root of the wrong
                    // type throws ClassCastException only when checkboxIv, chevronIv and
                    // containerLinearLayout are all present. If one of them is missing, the
                    // NullPointerException comes first.
                    TrackConstraintLayout layout = (TrackConstraintLayout)rootView;
                    id = R.id.contentLinearLayout;
                    LinearLayout contentLinearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                    if(contentLinearLayout != null) {
                        id = R.id.descriptionTv;
                        TextView descriptionTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if(descriptionTv != null) {
                            id = R.id.divider;
                            View divider = ViewBindings.findChildViewById(rootView, id);
                            if(divider != null) {
                                id = R.id.titleTv;
                                TextView titleTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if(titleTv != null) {
                                    id = R.id.milestoneIconText;
                                    TextView milestoneIconText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if(milestoneIconText != null) {
                                        id = R.id.status;
                                        ImageView status = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                        if(status != null) {
                                            id = R.id.titleText;
                                            TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if(titleText != null) {
                                                return new OnboardingTaskBinding(layout, checkboxIv, chevronIv, containerLinearLayout, layout, contentLinearLayout, descriptionTv, divider, titleTv, milestoneIconText, status, titleText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))));
    }

    @NonNull
    public static OnboardingTaskBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false returns the row's own root for bind
        // while parent still shapes its layout params. addView attaches the row only when
        // requested, and before binding, so a missing child still throws after the view has been
        // added.
        View view = inflater.inflate(R.layout.view_cash_onboarding_task, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return OnboardingTaskBinding.bind(view);
    }
}
