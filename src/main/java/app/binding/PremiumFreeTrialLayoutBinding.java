/*
 * Wraps the premium_free_trial_layout layout in a holder for its LinearLayout root and twenty-one
 * typed child views: containers, buttons, images, a card and several price and label texts. Both
 * inflate methods inflate the layout and pass its root to bind, and an already inflated root may
 * also be passed to bind directly. bind resolves every child by id in the same order as the
 * fields, stops at the first one it cannot find, and otherwise hands all of them to the private
 * constructor. The holder only stores references, and it sets no text or visibility on any view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the premium_free_trial_layout layout: creditReportCopyContainer, creditReportsText, loginCtaButton, loginHeaderImage, loginVariation1Container, loginVariation2CloseButton and the rest of its views.
 */
public final class PremiumFreeTrialLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the inflated root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout creditReportCopyContainer;

  @NonNull
  public final TextView creditReportsText;

  @NonNull
  public final Button loginCtaButton;

  @NonNull
  public final ImageView loginHeaderImage;

  @NonNull
  public final LinearLayout loginVariation1Container;

  @NonNull
  public final ImageView loginVariation2CloseButton;

  @NonNull
  public final LinearLayout loginVariation2Container;

  @NonNull
  public final Button noThanksButton;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final Button premiumCtaButton;

  @NonNull
  public final TextView scoreRefreshTitleText;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final CardView subscribeCard;

  @NonNull
  public final TextView subscribeLink;

  @NonNull
  public final LinearLayout turboGatingContainer;

  @NonNull
  public final LinearLayout turboStandardContainer;

  @NonNull
  public final TextView secondaryOldPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountedPriceText;

  @NonNull
  public final TextView bestValueAmountText;

  @NonNull
  public final TextView freeTrialLabel;

  /**
   * The parameter order must match the argument order in bind's final call. Many parameters share
   * the types TextView or LinearLayout, so swapping two of them still compiles but stores the
   * wrong view in each field.
   */
  private PremiumFreeTrialLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout creditReportCopyContainer, @NonNull TextView creditReportsText, @NonNull Button loginCtaButton, @NonNull ImageView loginHeaderImage, @NonNull LinearLayout loginVariation1Container, @NonNull ImageView loginVariation2CloseButton, @NonNull LinearLayout loginVariation2Container, @NonNull Button noThanksButton, @NonNull TextView oldPriceText, @NonNull Button premiumCtaButton, @NonNull TextView scoreRefreshTitleText, @NonNull Button subscribeButton, @NonNull CardView subscribeCard, @NonNull TextView subscribeLink, @NonNull LinearLayout turboGatingContainer, @NonNull LinearLayout turboStandardContainer, @NonNull TextView secondaryOldPriceText, @NonNull TextView priceText, @NonNull TextView discountedPriceText, @NonNull TextView bestValueAmountText, @NonNull TextView freeTrialLabel) {
    this.rootView = rootView;
    this.creditReportCopyContainer = creditReportCopyContainer;
    this.creditReportsText = creditReportsText;
    this.loginCtaButton = loginCtaButton;
    this.loginHeaderImage = loginHeaderImage;
    this.loginVariation1Container = loginVariation1Container;
    this.loginVariation2CloseButton = loginVariation2CloseButton;
    this.loginVariation2Container = loginVariation2Container;
    this.noThanksButton = noThanksButton;
    this.oldPriceText = oldPriceText;
    this.premiumCtaButton = premiumCtaButton;
    this.scoreRefreshTitleText = scoreRefreshTitleText;
    this.subscribeButton = subscribeButton;
    this.subscribeCard = subscribeCard;
    this.subscribeLink = subscribeLink;
    this.turboGatingContainer = turboGatingContainer;
    this.turboStandardContainer = turboStandardContainer;
    this.secondaryOldPriceText = secondaryOldPriceText;
    this.priceText = priceText;
    this.discountedPriceText = discountedPriceText;
    this.bestValueAmountText = bestValueAmountText;
    this.freeTrialLabel = freeTrialLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFreeTrialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFreeTrialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root instead of the parent. bind
    // needs that root for its LinearLayout cast and its child lookups. The parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.premium_free_trial_layout, parent, false);
    // Attaching by hand keeps the returned root unchanged. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static PremiumFreeTrialLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. It is declared outside the block so that the code
    // after the block can still read it.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. Control
    // then falls through to the throw with id still set to the failing view.
    missingId: {
      // Lookups run in field order and stop at the first null. If several views are missing, only
      // the first one in this order is reported.
      id = R.id.creditReportCopyContainer;
      LinearLayout creditReportCopyContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditReportCopyContainer == null) {
        break missingId;
      }

      id = R.id.creditReportsText;
      TextView creditReportsText = ViewBindings.findChildViewById(rootView, id);
      if (creditReportsText == null) {
        break missingId;
      }

      id = R.id.loginCtaButton;
      Button loginCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (loginCtaButton == null) {
        break missingId;
      }

      id = R.id.loginHeaderImage;
      ImageView loginHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderImage == null) {
        break missingId;
      }

      id = R.id.loginVariation1Container;
      LinearLayout loginVariation1Container = ViewBindings.findChildViewById(rootView, id);
      if (loginVariation1Container == null) {
        break missingId;
      }

      id = R.id.loginVariation2CloseButton;
      ImageView loginVariation2CloseButton = ViewBindings.findChildViewById(rootView, id);
      if (loginVariation2CloseButton == null) {
        break missingId;
      }

      id = R.id.loginVariation2Container;
      LinearLayout loginVariation2Container = ViewBindings.findChildViewById(rootView, id);
      if (loginVariation2Container == null) {
        break missingId;
      }

      id = R.id.noThanksButton;
      Button noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.premiumCtaButton;
      Button premiumCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumCtaButton == null) {
        break missingId;
      }

      id = R.id.scoreRefreshTitleText;
      TextView scoreRefreshTitleText = ViewBindings.findChildViewById(rootView, id);
      if (scoreRefreshTitleText == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // The assigned variable's type fixes the type of the lookup result, so a view with this id
      // that is not a CardView throws ClassCastException here instead of breaking out.
      id = R.id.subscribeCard;
      CardView subscribeCard = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCard == null) {
        break missingId;
      }

      id = R.id.subscribeLink;
      TextView subscribeLink = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLink == null) {
        break missingId;
      }

      id = R.id.turboGatingContainer;
      LinearLayout turboGatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (turboGatingContainer == null) {
        break missingId;
      }

      id = R.id.turboStandardContainer;
      LinearLayout turboStandardContainer = ViewBindings.findChildViewById(rootView, id);
      if (turboStandardContainer == null) {
        break missingId;
      }

      id = R.id.secondaryOldPriceText;
      TextView secondaryOldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryOldPriceText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.discountedPriceText;
      TextView discountedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceText == null) {
        break missingId;
      }

      id = R.id.bestValueAmountText;
      TextView bestValueAmountText = ViewBindings.findChildViewById(rootView, id);
      if (bestValueAmountText == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the next statement means all twenty-one children were
      // found.
      id = R.id.freeTrialLabel;
      TextView freeTrialLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLabel == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another class throws
      // ClassCastException even when every child exists.
      return new PremiumFreeTrialLayoutBinding((LinearLayout) rootView, creditReportCopyContainer, creditReportsText, loginCtaButton, loginHeaderImage, loginVariation1Container, loginVariation2CloseButton, loginVariation2Container, noThanksButton, oldPriceText, premiumCtaButton, scoreRefreshTitleText, subscribeButton, subscribeCard, subscribeLink, turboGatingContainer, turboStandardContainer, secondaryOldPriceText, priceText, discountedPriceText, bestValueAmountText, freeTrialLabel);
    }
    // For example, if loginCtaButton is missing, the two earlier lookups succeed, id stays
    // R.id.loginCtaButton, and getResourceName turns it into the full package, type and entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
