/*
 * Binds an already inflated frame layout to the single OffersRowView it contains, and throws with
 * the resource name of offersView when that child is missing. Only bind is provided, so the caller
 * inflates the layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.OffersRowView;

/**
 * A view binding class for a layout holding an offers row.
 */
public final class OffersRowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final OffersRowView offersView;

    private OffersRowBinding(
            @NonNull FrameLayout root,
            @NonNull OffersRowView offersView
    ) {
        this.root = root;
        this.offersView = offersView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The child check runs before the FrameLayout cast. A view lacking offersView therefore fails
     * with NullPointerException even if its type would also fail the cast.
     */
    @NonNull
    public static OffersRowBinding bind(@NonNull View view) {
        OffersRowView offersView = ViewBindings.findChildViewById(view, R.id.offersView);
        if (offersView == null) {
            String missingId = view.getResources().getResourceName(R.id.offersView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new OffersRowBinding(
                (FrameLayout) view,
                offersView
        );
    }

}
