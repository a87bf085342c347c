/*
 * Binds view_credit_factor_label, a ConstraintLayout with gradeLabel, letterGrade and redDot text
 * views. inflate makes the tree detached and attaches it only on request, then bind resolves the
 * three children in that order and builds the binding. All three fields are final and non-null, so
 * code holding an instance can use them without checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CreditFactorLabelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView gradeLabel;

    @NonNull
    public final TextView letterGrade;

    /**
     * Declared as a TextView, so the redDot ID must refer to a TextView or a subclass; any other
     * view class fails with ClassCastException in bind.
     */
    @NonNull
    public final TextView redDot;

    private CreditFactorLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView gradeLabel, @NonNull TextView letterGrade,
            @NonNull TextView redDot) {
        this.rootView = rootView;
        this.gradeLabel = gradeLabel;
        this.letterGrade = letterGrade;
        this.redDot = redDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditFactorLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_credit_factor_label, parent, false);
        // Attaching with addView after a detached inflate keeps the root's layout params and gives
        // the same result as inflating attached. A true flag with a null parent throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditFactorLabelBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // If letterGrade and redDot are both missing, only letterGrade is reported, because the
        // block exits at the first failed lookup.
        missingId: {
            id = R.id.gradeLabel;
            TextView gradeLabel = ViewBindings.findChildViewById(rootView, id);
            if (gradeLabel == null) {
                break missingId;
            }

            id = R.id.letterGrade;
            TextView letterGrade = ViewBindings.findChildViewById(rootView, id);
            if (letterGrade == null) {
                break missingId;
            }

            id = R.id.redDot;
            TextView redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            return new CreditFactorLabelBinding((ConstraintLayout) rootView, gradeLabel,
                    letterGrade, redDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
