/*
 * Binds a layout whose root is the subscriptions dial banner view itself. inflate builds
 * item_subscription_dial_banner_aoop and optionally attaches it to the parent. bind casts that
 * root and stores it as both root and banner.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.R;
import com.calravex.ui.views.subscription.banner.SubscriptionsDialsBannerView;

@SuppressWarnings({
        "unused",
        "unchecked",
        "rawtypes"
})
public final class SubscriptionDialBannerBinding implements ViewBinding {
    @NonNull
    private final SubscriptionsDialsBannerView root;

    @NonNull
    public final SubscriptionsDialsBannerView banner;

    private SubscriptionDialBannerBinding(@NonNull final SubscriptionsDialsBannerView root, @NonNull final SubscriptionsDialsBannerView banner) {
        this.root = root;
        this.banner = banner;
    }

    @Override
    @NonNull
    public SubscriptionsDialsBannerView getRoot() {
        return root;
    }

    @NonNull
    public static SubscriptionDialBannerBinding bind(@NonNull final View rootView) {
        // Rejects null before the cast, since casting null would succeed and store null in both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException. There are no child lookups, so no
        // missing ID error exists here.
        final SubscriptionsDialsBannerView banner = (SubscriptionsDialsBannerView) rootView;
        return new SubscriptionDialBannerBinding(banner, banner);
    }

    @NonNull
    public static SubscriptionDialBannerBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating without attaching makes the inflater return the banner root, which is what
        // bind casts.
        final View root = inflater.inflate(R.layout.item_subscription_dial_banner_aoop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SubscriptionDialBannerBinding.bind(root);
    }
}
