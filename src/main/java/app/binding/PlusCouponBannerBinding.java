/*
 * Binds the coupon banner layout. inflate creates the view tree, and bind finds its single
 * required text view and wraps root and header in a binding, throwing if the header is absent.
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

public final class PlusCouponBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headerTextView;

    private PlusCouponBannerBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView headerTextView) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlusCouponBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens in addView,
        // which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.view_plus_default_coupon_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlusCouponBannerBinding bind(@NonNull View rootView) {
        // The lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The XML id is header while the field is headerTextView, so an error message names
            // header.
            id = R.id.header;
            TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // even though the header was found.
            return new PlusCouponBannerBinding((ConstraintLayout) rootView, headerTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
