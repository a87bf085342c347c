/*
 * Binds the fragment_credit_booster_score_progress layout, whose LinearLayout root holds a
 * toolbar, a title text, a ScoreProgressView, a description text and a terms text. inflate builds
 * the tree and passes the root to bind. bind resolves each child by id and either returns the
 * binding or throws naming the first id it could not find.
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
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.ScoreProgressView;

public final class ScoreProgressBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, whose return type is narrowed to LinearLayout so
     * callers can use it without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScoreProgressView scoreProgress;

    @NonNull
    public final TextView scoreProgressDescriptionTv;

    @NonNull
    public final TextView termsConditionsTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final CashToolbar toolbar;

    private ScoreProgressBinding(@NonNull LinearLayout rootView, @NonNull ScoreProgressView scoreProgress,
            @NonNull TextView scoreProgressDescriptionTv, @NonNull TextView termsConditionsTv,
            @NonNull TextView titleTv, @NonNull CashToolbar toolbar) {
        this.rootView = rootView;
        this.scoreProgress = scoreProgress;
        this.scoreProgressDescriptionTv = scoreProgressDescriptionTv;
        this.termsConditionsTv = termsConditionsTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScoreProgressBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        // Lookups follow the constructor's parameter order, and the first null breaks out with id
        // still set to that view. For example, with titleTv and toolbar both missing, only titleTv
        // is named and the toolbar lookup never runs.
        missingId: {
            id = R.id.scoreProgress;
            ScoreProgressView scoreProgress = ViewBindings.findChildViewById(rootView, id);
            if (scoreProgress == null) {
                break missingId;
            }

            id = R.id.scoreProgressDescriptionTv;
            TextView scoreProgressDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (scoreProgressDescriptionTv == null) {
                break missingId;
            }

            id = R.id.termsConditionsTv;
            TextView termsConditionsTv = ViewBindings.findChildViewById(rootView, id);
            if (termsConditionsTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast runs only after all five children are found, so a root that is not a
            // LinearLayout fails with ClassCastException, not with the missing-view message.
            return new ScoreProgressBinding((LinearLayout) rootView, scoreProgress,
                    scoreProgressDescriptionTv, termsConditionsTv, titleTv, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScoreProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout parameters. When
        // attachToParent is true the root is added by hand before bind, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_credit_booster_score_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
