/*
 * Binds a banner layout that is inflated directly into a caller's ViewGroup, so the binding's root
 * is that parent rather than a view of its own. The banner has header and subheader texts, an
 * action button, a brand logo and logo layout, a card, and three ring views alongside three
 * RelativeLayouts, a score text and a rank text. inflate adds the layout to parent and binds
 * parent. bind finds all seventeen children by id and builds the binding only when none is
 * missing.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.SesamePotentialRingView;

/**
 * rootView is stored as a plain View because bind, when reached from inflate, receives a parent
 * ViewGroup of any type, and no cast is made.
 */
public final class SubscriptionBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bodyLinearLayout;

  @NonNull
  public final ImageView brandLogoImageView;

  @NonNull
  public final TextView creditRankTextView;

  @NonNull
  public final SesamePotentialRingView creditRingView;

  @NonNull
  public final RelativeLayout currentRingLayout;

  @NonNull
  public final TextView currentScoreTextView;

  @NonNull
  public final RelativeLayout equifaxRingLayout;

  @NonNull
  public final SesamePotentialRingView equifaxRingView;

  @NonNull
  public final RelativeLayout experianRingLayout;

  @NonNull
  public final SesamePotentialRingView experianRingView;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout subscription3DialsLayout;

  @NonNull
  public final Button subscriptionBannerButton;

  @NonNull
  public final TextView subscriptionBannerCSPremiumText;

  @NonNull
  public final LinearLayout subscriptionCSPremiumLogoLayout;

  @NonNull
  public final TextView subscriptionHeaderBannerTextView;

  @NonNull
  public final TextView subscriptionSubheaderBannerTextView;

  private SubscriptionBannerBinding(@NonNull View rootView,
      @NonNull LinearLayout bodyLinearLayout, @NonNull ImageView brandLogoImageView,
      @NonNull TextView creditRankTextView, @NonNull SesamePotentialRingView creditRingView,
      @NonNull RelativeLayout currentRingLayout, @NonNull TextView currentScoreTextView,
      @NonNull RelativeLayout equifaxRingLayout, @NonNull SesamePotentialRingView equifaxRingView,
      @NonNull RelativeLayout experianRingLayout, @NonNull SesamePotentialRingView experianRingView,
      @NonNull CardView layoutCard, @NonNull LinearLayout subscription3DialsLayout,
      @NonNull Button subscriptionBannerButton,
      @NonNull TextView subscriptionBannerCSPremiumText,
      @NonNull LinearLayout subscriptionCSPremiumLogoLayout,
      @NonNull TextView subscriptionHeaderBannerTextView,
      @NonNull TextView subscriptionSubheaderBannerTextView) {
    this.rootView = rootView;
    this.bodyLinearLayout = bodyLinearLayout;
    this.brandLogoImageView = brandLogoImageView;
    this.creditRankTextView = creditRankTextView;
    this.creditRingView = creditRingView;
    this.currentRingLayout = currentRingLayout;
    this.currentScoreTextView = currentScoreTextView;
    this.equifaxRingLayout = equifaxRingLayout;
    this.equifaxRingView = equifaxRingView;
    this.experianRingLayout = experianRingLayout;
    this.experianRingView = experianRingView;
    this.layoutCard = layoutCard;
    this.subscription3DialsLayout = subscription3DialsLayout;
    this.subscriptionBannerButton = subscriptionBannerButton;
    this.subscriptionBannerCSPremiumText = subscriptionBannerCSPremiumText;
    this.subscriptionCSPremiumLogoLayout = subscriptionCSPremiumLogoLayout;
    this.subscriptionHeaderBannerTextView = subscriptionHeaderBannerTextView;
    this.subscriptionSubheaderBannerTextView = subscriptionSubheaderBannerTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This inflate always attaches: the layout's views go into parent, and parent is bound as the
   * root. A parent that already holds views keeps them alongside the banner.
   */
  @NonNull
  public static SubscriptionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With a null parent, inflate would return a detached view that is then dropped, and bind
    // would fail on null. The explicit check throws a NullPointerException naming parent instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate(resource, root) attaches the content and returns root itself.
    // The return value is ignored since parent is already at hand.
    inflater.inflate(R.layout.view_subscription_banner_layout, parent);
    return SubscriptionBannerBinding.bind(parent);
  }

  @NonNull
  public static SubscriptionBannerBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    // Checks run in alphabetical order of field names. The first null sends control below the
    // block with id still set to that view's id. For example, if the button is missing after all
    // earlier views are found, the error names subscriptionBannerButton.
    missingId: {
      id = R.id.bodyLinearLayout;
      LinearLayout bodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLinearLayout == null) {
        break missingId;
      }

      id = R.id.brandLogoImageView;
      ImageView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = R.id.creditRankTextView;
      TextView creditRankTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditRankTextView == null) {
        break missingId;
      }

      // The three ring views share one type and are told apart only by id. If two ids were swapped
      // in the layout, the binding would still succeed but each field would hold the other view.
      id = R.id.creditRingView;
      SesamePotentialRingView creditRingView = ViewBindings.findChildViewById(rootView, id);
      if (creditRingView == null) {
        break missingId;
      }

      // Each RelativeLayout is looked up on its own by id. The binding does not check which ring
      // view sits inside which layout.
      id = R.id.currentRingLayout;
      RelativeLayout currentRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentRingLayout == null) {
        break missingId;
      }

      id = R.id.currentScoreTextView;
      TextView currentScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreTextView == null) {
        break missingId;
      }

      id = R.id.equifaxRingLayout;
      RelativeLayout equifaxRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (equifaxRingLayout == null) {
        break missingId;
      }

      id = R.id.equifaxRingView;
      SesamePotentialRingView equifaxRingView = ViewBindings.findChildViewById(rootView, id);
      if (equifaxRingView == null) {
        break missingId;
      }

      id = R.id.experianRingLayout;
      RelativeLayout experianRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (experianRingLayout == null) {
        break missingId;
      }

      id = R.id.experianRingView;
      SesamePotentialRingView experianRingView = ViewBindings.findChildViewById(rootView, id);
      if (experianRingView == null) {
        break missingId;
      }

      // layoutCard is a CardView found below the root, not the root itself, because the root here
      // is whatever parent was passed to bind.
      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.subscription3DialsLayout;
      LinearLayout subscription3DialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscription3DialsLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionBannerButton;
      Button subscriptionBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerButton == null) {
        break missingId;
      }

      id = R.id.subscriptionBannerCSPremiumText;
      TextView subscriptionBannerCSPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerCSPremiumText == null) {
        break missingId;
      }

      id = R.id.subscriptionCSPremiumLogoLayout;
      LinearLayout subscriptionCSPremiumLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCSPremiumLogoLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionHeaderBannerTextView;
      TextView subscriptionHeaderBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeaderBannerTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionSubheaderBannerTextView;
      TextView subscriptionSubheaderBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubheaderBannerTextView == null) {
        break missingId;
      }

      // rootView goes in uncast, so getRoot returns exactly the view passed to bind.
      return new SubscriptionBannerBinding(rootView, bodyLinearLayout, brandLogoImageView,
          creditRankTextView, creditRingView, currentRingLayout, currentScoreTextView,
          equifaxRingLayout, equifaxRingView, experianRingLayout, experianRingView, layoutCard,
          subscription3DialsLayout, subscriptionBannerButton, subscriptionBannerCSPremiumText,
          subscriptionCSPremiumLogoLayout, subscriptionHeaderBannerTextView,
          subscriptionSubheaderBannerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
