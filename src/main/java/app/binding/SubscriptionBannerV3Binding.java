/*
 * Binds the view_subscription_v3_banner layout when it is inflated straight into a caller's
 * container. inflate adds the layout's views to parent and then calls bind on parent itself, so
 * the binding's root is that container rather than a new view. bind looks up eleven required
 * children by ID in a fixed order and throws a NullPointerException naming the first one missing.
 * Unlike the other bindings here, it casts nothing at the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * The binding owns no view of its own. Its root is whatever container it was bound against.
 */
public final class SubscriptionBannerV3Binding implements ViewBinding {
  /**
   * rootView is typed as plain View because it is the caller's parent, whose layout class this
   * binding does not fix.
   */
  private final View rootView;

  public final ImageView bannerV2Image;

  public final ImageView brandLogoImageView;

  public final CardView layoutCard;

  public final TextView newBadgeTextView;

  public final TextView noObligationFooterTextView;

  public final TextView subscriptionBannerCSPremiumText;

  public final Button subscriptionBannerV2Button;

  public final LinearLayout subscriptionCSPremiumLogoLayout;

  public final TextView subscriptionDiscountFreeTrialText;

  public final TextView subscriptionHeaderBannerTextView;

  public final RelativeLayout subscriptionV2BannerLayout;

  private SubscriptionBannerV3Binding(View rootView, ImageView bannerV2Image,
      ImageView brandLogoImageView, CardView layoutCard, TextView newBadgeTextView,
      TextView noObligationFooterTextView, TextView subscriptionBannerCSPremiumText,
      Button subscriptionBannerV2Button, LinearLayout subscriptionCSPremiumLogoLayout,
      TextView subscriptionDiscountFreeTrialText, TextView subscriptionHeaderBannerTextView,
      RelativeLayout subscriptionV2BannerLayout) {
    this.rootView = rootView;
    this.bannerV2Image = bannerV2Image;
    this.brandLogoImageView = brandLogoImageView;
    this.layoutCard = layoutCard;
    this.newBadgeTextView = newBadgeTextView;
    this.noObligationFooterTextView = noObligationFooterTextView;
    this.subscriptionBannerCSPremiumText = subscriptionBannerCSPremiumText;
    this.subscriptionBannerV2Button = subscriptionBannerV2Button;
    this.subscriptionCSPremiumLogoLayout = subscriptionCSPremiumLogoLayout;
    this.subscriptionDiscountFreeTrialText = subscriptionDiscountFreeTrialText;
    this.subscriptionHeaderBannerTextView = subscriptionHeaderBannerTextView;
    this.subscriptionV2BannerLayout = subscriptionV2BannerLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The lookups search under rootView, which after inflate is the caller's whole parent. A view
   * with a matching ID that was already in that container could therefore be found instead of the
   * banner's own view.
   */
  public static SubscriptionBannerV3Binding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup returns null, the throw below names
      // that view's ID.
      id = R.id.bannerV2Image;
      ImageView bannerV2Image = ViewBindings.findChildViewById(rootView, id);
      if (bannerV2Image == null) {
        break missingId;
      }

      id = R.id.brandLogoImageView;
      ImageView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.newBadgeTextView;
      TextView newBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeTextView == null) {
        break missingId;
      }

      id = R.id.noObligationFooterTextView;
      TextView noObligationFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (noObligationFooterTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionBannerCSPremiumText;
      TextView subscriptionBannerCSPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerCSPremiumText == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast at this assignment, so a non-Button view with
      // this ID throws ClassCastException here.
      id = R.id.subscriptionBannerV2Button;
      Button subscriptionBannerV2Button = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerV2Button == null) {
        break missingId;
      }

      id = R.id.subscriptionCSPremiumLogoLayout;
      LinearLayout subscriptionCSPremiumLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCSPremiumLogoLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionDiscountFreeTrialText;
      TextView subscriptionDiscountFreeTrialText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDiscountFreeTrialText == null) {
        break missingId;
      }

      id = R.id.subscriptionHeaderBannerTextView;
      TextView subscriptionHeaderBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeaderBannerTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionV2BannerLayout;
      RelativeLayout subscriptionV2BannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionV2BannerLayout == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View type is accepted as the root once all
      // eleven lookups succeed.
      return new SubscriptionBannerV3Binding(rootView, bannerV2Image, brandLogoImageView, layoutCard,
          newBadgeTextView, noObligationFooterTextView, subscriptionBannerCSPremiumText,
          subscriptionBannerV2Button, subscriptionCSPremiumLogoLayout,
          subscriptionDiscountFreeTrialText, subscriptionHeaderBannerTextView,
          subscriptionV2BannerLayout);
    }
    // This is reached only by a break out of the labeled block, with id holding the ID that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no attachToParent flag: the inflated views always become part of parent.
   */
  public static SubscriptionBannerV3Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent is required because the views are inflated into it and it becomes the root passed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views are added to
    // parent here. The call's return value is not needed, since bind is given parent.
    inflater.inflate(R.layout.view_subscription_v3_banner, parent);
    // Binding against parent rather than the inflated view is what makes getRoot return the
    // caller's container.
    return bind(parent);
  }
}
