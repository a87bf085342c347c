/*
 * Binds a module row whose root is a TrackLinearLayout and exposes a container LinearLayout plus
 * header and description text views. inflate loads the layout and passes its root to bind. bind
 * resolves the three children in the order container, description, header, and throws a
 * NullPointerException naming the first absent ID. On success it returns the views with the root
 * cast to its subtype.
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

public final class MineLixModuleBinding implements ViewBinding {
    @NonNull
    private final TrackLinearLayout rootView;

    /**
     * containerView is typed LinearLayout, so a view with this ID of another type makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout containerView;

    @NonNull
    public final TextView moduleDescriptionTv;

    @NonNull
    public final TextView moduleHeaderTv;

    private MineLixModuleBinding(@NonNull TrackLinearLayout rootView,
            @NonNull LinearLayout containerView, @NonNull TextView moduleDescriptionTv,
            @NonNull TextView moduleHeaderTv) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.moduleDescriptionTv = moduleDescriptionTv;
        this.moduleHeaderTv = moduleHeaderTv;
    }

    @Override
    @NonNull
    public TrackLinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated without attaching, so a non-null parent supplies layout params.
     * Requesting an attach with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static MineLixModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_cash_onboarding_module, parent, false);
        if (attachToParent) {
            // Adding by hand keeps the returned root equal to the inflated row instead of the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineLixModuleBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.containerView;
            LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.moduleDescriptionTv;
            TextView moduleDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (moduleDescriptionTv == null) {
                break missingId;
            }

            id = R.id.moduleHeaderTv;
            TextView moduleHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (moduleHeaderTv == null) {
                break missingId;
            }

            // Casting to TrackLinearLayout lets getRoot return that subtype, so callers need no
            // cast of their own. A root of another type fails here after all three lookups pass.
            return new MineLixModuleBinding((TrackLinearLayout) rootView, containerView,
                    moduleDescriptionTv, moduleHeaderTv);
        }
        // For example, a row missing only moduleHeaderTv passes the first two lookups and reports
        // R.id.moduleHeaderTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
