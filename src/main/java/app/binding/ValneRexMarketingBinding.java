/*
 * Binds the fragment_credit_booster_marketing layout, whose root must be a LinearLayout, to five
 * typed child fields: two TrackTextView actions, an image, a text view and a CashToolbar. inflate
 * builds the tree unattached, adds it to the parent on request, and passes the root to bind. bind
 * resolves the children in declaration order and throws a NullPointerException naming the first
 * missing ID. A holder is created only when all five children are present, and getRoot returns the
 * LinearLayout it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class ValneRexMarketingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * actionButton and learnMoreButton are typed as TrackTextView, not Button. Any view under
     * these IDs that is not a TrackTextView fails the cast in bind.
     */
    @NonNull
    public final TrackTextView actionButton;

    @NonNull
    public final TrackTextView learnMoreButton;

    @NonNull
    public final ImageView marketingImageView;

    @NonNull
    public final TextView minimumDeposit;

    /**
     * R.id.toolbar is also looked up by other bindings in this package, but each one casts it to
     * its own type. Here the cast is to CashToolbar, so an appcompat Toolbar would fail.
     */
    @NonNull
    public final CashToolbar toolbar;

    private ValneRexMarketingBinding(
            @NonNull LinearLayout rootView,
            @NonNull TrackTextView actionButton,
            @NonNull TrackTextView learnMoreButton,
            @NonNull ImageView marketingImageView,
            @NonNull TextView minimumDeposit,
            @NonNull CashToolbar toolbar
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.learnMoreButton = learnMoreButton;
        this.marketingImageView = marketingImageView;
        this.minimumDeposit = minimumDeposit;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ValneRexMarketingBinding bind(@NonNull View rootView) {
        // id is updated as each lookup begins. For example, a missing learnMoreButton after a
        // found actionButton produces a message built from R.id.learnMoreButton.
        int id = R.id.actionButton;
        TrackTextView actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.learnMoreButton;
        TrackTextView learnMoreButton = ViewBindings.findChildViewById(rootView, R.id.learnMoreButton);
        if (learnMoreButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.marketingImageView;
        ImageView marketingImageView = ViewBindings.findChildViewById(rootView, R.id.marketingImageView);
        if (marketingImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.minimumDeposit;
        TextView minimumDeposit = ViewBindings.findChildViewById(rootView, R.id.minimumDeposit);
        if (minimumDeposit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.toolbar;
        CashToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        // The final check is inverted: if the toolbar is present, the holder is returned. If it is
        // absent, control falls to the throw below with id equal to R.id.toolbar.
        if (toolbar != null) {
            // Casting the root to LinearLayout fails with ClassCastException for any other root
            // class.
            return new ValneRexMarketingBinding(
                    (LinearLayout) rootView,
                    actionButton,
                    learnMoreButton,
                    marketingImageView,
                    minimumDeposit,
                    toolbar
            );
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static ValneRexMarketingBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot
    ) {
        // attachToRoot false keeps the returned view as the layout root; viewGroup only
        // contributes LayoutParams.
        View view = layoutInflater.inflate(R.layout.fragment_credit_booster_marketing, viewGroup, false);
        // When true, viewGroup must be non-null, because addView is called on it.
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
