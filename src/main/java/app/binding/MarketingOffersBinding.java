/*
 * Binds the marketing offers constraint layout to its advertiser disclosure text view, inflating
 * the layout first when inflate is used. bind needs only one child lookup. contentLayout is not
 * looked up; it is the root itself, so root and contentLayout refer to the same view.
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

/**
 * A view binding class for the view <code>@layout/view_marketing_offers</code>.
 */
public final class MarketingOffersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Set from the root view in bind, so anything done through contentLayout acts on the whole
     * layout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView advertiserDisclosure;

    private MarketingOffersBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView advertiserDisclosure
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.advertiserDisclosure = advertiserDisclosure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attachToParent true requires a non-null parent, because the root is added with addView after
     * inflation rather than attached by the inflater.
     */
    @NonNull
    public static MarketingOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_marketing_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketingOffersBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout fails here with ClassCastException, before the
        // disclosure lookup runs.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        TextView advertiserDisclosure = ViewBindings.findChildViewById(rootView, R.id.tvAdvertiserDisclosure);
        if (advertiserDisclosure == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvAdvertiserDisclosure);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MarketingOffersBinding(
                (ConstraintLayout) rootView,
                contentLayout,
                advertiserDisclosure
        );
    }
}
