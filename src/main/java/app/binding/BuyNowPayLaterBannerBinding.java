/*
 * Wraps a banner rooted in a ConstraintLayout that has body, title and call-to-action text views
 * and a close icon image. inflate builds the layout and passes the new root to bind. bind resolves
 * the four children by ID in a fixed order and stops at the first one absent, throwing a
 * NullPointerException whose message carries that ID's resource name. The binding keeps no state
 * beyond the view references set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class BuyNowPayLaterBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buyNowPayLaterBodyTextView;

    @NonNull
    public final ImageView buyNowPayLaterCloseIcon;

    @NonNull
    public final TextView buyNowPayLaterCtaTextView;

    @NonNull
    public final TextView buyNowPayLaterTitleTextView;

    private BuyNowPayLaterBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView buyNowPayLaterBodyTextView,
            @NonNull ImageView buyNowPayLaterCloseIcon,
            @NonNull TextView buyNowPayLaterCtaTextView,
            @NonNull TextView buyNowPayLaterTitleTextView) {
        this.rootView = rootView;
        this.buyNowPayLaterBodyTextView = buyNowPayLaterBodyTextView;
        this.buyNowPayLaterCloseIcon = buyNowPayLaterCloseIcon;
        this.buyNowPayLaterCtaTextView = buyNowPayLaterCtaTextView;
        this.buyNowPayLaterTitleTextView = buyNowPayLaterTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToRoot false, yet a non-null parent still lets the
     * inflater build layout params for the root. Attaching is done later by addView, so passing
     * attachToParent true with a null parent throws NullPointerException at that call.
     */
    @NonNull
    public static BuyNowPayLaterBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_buy_now_pay_later_banner, parent, false);
        if (attachToParent) {
            // The view is added by hand because inflating with attach true would return the
            // parent, not the inflated root that bind needs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyNowPayLaterBannerBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.buyNowPayLaterBody;
            // findChildViewById is generic, so a child with this ID that is not a TextView fails
            // here with ClassCastException instead of being treated as missing.
            TextView buyNowPayLaterBodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (buyNowPayLaterBodyTextView == null) {
                break missingId;
            }

            id = R.id.buyNowPayLaterCloseIcon;
            ImageView buyNowPayLaterCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (buyNowPayLaterCloseIcon == null) {
                break missingId;
            }

            id = R.id.buyNowPayLaterCtaText;
            TextView buyNowPayLaterCtaTextView = ViewBindings.findChildViewById(rootView, id);
            if (buyNowPayLaterCtaTextView == null) {
                break missingId;
            }

            id = R.id.buyNowPayLaterTitle;
            TextView buyNowPayLaterTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (buyNowPayLaterTitleTextView == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all four lookups succeed.
            return new BuyNowPayLaterBannerBinding((ConstraintLayout) rootView,
                    buyNowPayLaterBodyTextView, buyNowPayLaterCloseIcon, buyNowPayLaterCtaTextView,
                    buyNowPayLaterTitleTextView);
        }
        // getResourceName turns the int ID into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
