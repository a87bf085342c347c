/*
 * Binds the views of a card layout whose root is a MaterialCardView, covering price, coupon,
 * label, disclaimer and bullet views. inflate builds the card from its layout, optionally adds it
 * to a parent, then calls bind. bind looks up seventeen required children by id in a fixed order.
 * Any miss ends the lookups and throws an exception naming that id; otherwise one binding is built
 * with every field set. The root view doubles as the cardView field, so both refer to the same
 * card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.pluslp.BelteVelPageTieredCouponView;
import com.google.android.material.card.MaterialCardView;

public final class PlusCheckoutPackageCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView brandLogoPlusImage;

  @NonNull
  public final LinearLayout bulletLayout;

  @NonNull
  public final TextView bulletsHeader;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the same card that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView checkoutOrderConsentDisclaimer;

  @NonNull
  public final TextView checkoutStateDisclaimer;

  /**
   * Distinct from oldpriceText; bind looks the two up by separate ids, so each must exist in the
   * layout.
   */
  @NonNull
  public final TextView couponOldPriceText;

  @NonNull
  public final TextView couponPriceText;

  @NonNull
  public final TextView freeTrialText;

  @NonNull
  public final ImageView greenLabelImage;

  @NonNull
  public final TextView greenLabelTag;

  @NonNull
  public final TextView greenPillTextView;

  @NonNull
  public final TextView oldpriceText;

  /**
   * findChildViewById is generic, so the view found with this id must really be a
   * BelteVelPageTieredCouponView or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final BelteVelPageTieredCouponView belteVelPageTieredCouponView;

  @NonNull
  public final TextView plusSalesTaxTextView;

  @NonNull
  public final TextView priceText;

  /**
   * A ConstraintLayout helper, yet bind requires it just like the visible views.
   */
  @NonNull
  public final Barrier topTagBarrier;

  @NonNull
  public final TextView yellowLabelTag;

  /**
   * Arguments are assigned one to one in declared order, so swapping two TextView arguments would
   * still compile but point fields at the wrong views.
   */
  private PlusCheckoutPackageCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView brandLogoPlusImage, @NonNull LinearLayout bulletLayout,
      @NonNull TextView bulletsHeader, @NonNull MaterialCardView cardView,
      @NonNull TextView checkoutOrderConsentDisclaimer, @NonNull TextView checkoutStateDisclaimer,
      @NonNull TextView couponOldPriceText, @NonNull TextView couponPriceText,
      @NonNull TextView freeTrialText, @NonNull ImageView greenLabelImage,
      @NonNull TextView greenLabelTag, @NonNull TextView greenPillTextView,
      @NonNull TextView oldpriceText,
      @NonNull BelteVelPageTieredCouponView belteVelPageTieredCouponView,
      @NonNull TextView plusSalesTaxTextView, @NonNull TextView priceText,
      @NonNull Barrier topTagBarrier, @NonNull TextView yellowLabelTag) {
    this.rootView = rootView;
    this.brandLogoPlusImage = brandLogoPlusImage;
    this.bulletLayout = bulletLayout;
    this.bulletsHeader = bulletsHeader;
    this.cardView = cardView;
    this.checkoutOrderConsentDisclaimer = checkoutOrderConsentDisclaimer;
    this.checkoutStateDisclaimer = checkoutStateDisclaimer;
    this.couponOldPriceText = couponOldPriceText;
    this.couponPriceText = couponPriceText;
    this.freeTrialText = freeTrialText;
    this.greenLabelImage = greenLabelImage;
    this.greenLabelTag = greenLabelTag;
    this.greenPillTextView = greenPillTextView;
    this.oldpriceText = oldpriceText;
    this.belteVelPageTieredCouponView = belteVelPageTieredCouponView;
    this.plusSalesTaxTextView = plusSalesTaxTextView;
    this.priceText = priceText;
    this.topTagBarrier = topTagBarrier;
    this.yellowLabelTag = yellowLabelTag;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Creates a new card on each call; attachToParent only controls whether that card is added to
   * parent after inflation.
   */
  @NonNull
  public static PlusCheckoutPackageCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params, so the card view itself is returned instead
    // of parent and can be bound directly.
    View root = inflater.inflate(R.layout.view_plus_landing_page_checkout_package_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the card root, not a container holding it. bind searches below rootView and also casts
   * rootView itself, so passing the card's parent would fail on a missing id or on the cast.
   */
  @NonNull
  public static PlusCheckoutPackageCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.brandLogoPlusImage;
      ImageView brandLogoPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoPlusImage == null) {
        break missingId;
      }

      id = R.id.bulletLayout;
      LinearLayout bulletLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletLayout == null) {
        break missingId;
      }

      id = R.id.bulletsHeader;
      TextView bulletsHeader = ViewBindings.findChildViewById(rootView, id);
      if (bulletsHeader == null) {
        break missingId;
      }

      // Done between lookups, so a root of another type throws ClassCastException here, before the
      // remaining ids are checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.checkoutOrderConsentDisclaimer;
      TextView checkoutOrderConsentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutOrderConsentDisclaimer == null) {
        break missingId;
      }

      id = R.id.checkoutStateDisclaimer;
      TextView checkoutStateDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutStateDisclaimer == null) {
        break missingId;
      }

      id = R.id.couponOldPriceText;
      TextView couponOldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponOldPriceText == null) {
        break missingId;
      }

      id = R.id.couponPriceText;
      TextView couponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceText == null) {
        break missingId;
      }

      id = R.id.freeTrialText;
      TextView freeTrialText = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialText == null) {
        break missingId;
      }

      id = R.id.greenLabelImage;
      ImageView greenLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (greenLabelImage == null) {
        break missingId;
      }

      id = R.id.greenLabelTag;
      TextView greenLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (greenLabelTag == null) {
        break missingId;
      }

      id = R.id.greenPillTextView;
      TextView greenPillTextView = ViewBindings.findChildViewById(rootView, id);
      if (greenPillTextView == null) {
        break missingId;
      }

      id = R.id.oldpriceText;
      TextView oldpriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldpriceText == null) {
        break missingId;
      }

      id = R.id.belteVelPageTieredCouponView;
      BelteVelPageTieredCouponView belteVelPageTieredCouponView = ViewBindings.findChildViewById(rootView, id);
      if (belteVelPageTieredCouponView == null) {
        break missingId;
      }

      id = R.id.plusSalesTaxTextView;
      TextView plusSalesTaxTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusSalesTaxTextView == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.topTagBarrier;
      Barrier topTagBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topTagBarrier == null) {
        break missingId;
      }

      id = R.id.yellowLabelTag;
      TextView yellowLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (yellowLabelTag == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and cardView return one
      // object.
      return new PlusCheckoutPackageCardBinding((MaterialCardView) rootView, brandLogoPlusImage,
          bulletLayout, bulletsHeader, cardView, checkoutOrderConsentDisclaimer,
          checkoutStateDisclaimer, couponOldPriceText, couponPriceText, freeTrialText,
          greenLabelImage, greenLabelTag, greenPillTextView, oldpriceText,
          belteVelPageTieredCouponView, plusSalesTaxTextView, priceText, topTagBarrier,
          yellowLabelTag);
    }
    // Only reached by a break, so id still holds the id whose lookup came back null, for example
    // topTagBarrier if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
