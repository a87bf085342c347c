/*
 * Wraps a FrameLayout root and its single CreditUtilizationView, built through bind on a view that
 * is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.cash.valnerex.views.CreditUtilizationView;

public final class CreditUtilizationBinding3 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CreditUtilizationView utilizationView;

    private CreditUtilizationBinding3(@NonNull FrameLayout rootView,
            @NonNull CreditUtilizationView utilizationView) {
        this.rootView = rootView;
        this.utilizationView = utilizationView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditUtilizationBinding3 bind(@NonNull View rootView) {
        // Breaks out with the ID of the first child view that is missing.
        int id;
        missingId: {
            // With one child, this ID is the one that can reach the error. A root without it
            // throws a NullPointerException naming it.
            id = R.id.utilizationView;
            CreditUtilizationView utilizationView = ViewBindings.findChildViewById(rootView, id);
            if (utilizationView == null) {
                break missingId;
            }

            // The FrameLayout cast runs after the lookup, so a wrong root type surfaces only when
            // the child exists.
            return new CreditUtilizationBinding3((FrameLayout) rootView, utilizationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
