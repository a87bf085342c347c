/*
 * Binds one inflated page layout with a ConstraintLayout root and gives callers typed references
 * to its button, plan headers, price and plan-name texts, logos, coupon view and grid container.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind resolves
 * every required child by id in a fixed sequence and either returns a populated binding or throws,
 * naming the first id it could not find. Once built, the object holds only final references, so
 * every view field is non-null and points into the same tree as getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.pluslp.BelteVelPageTieredCouponView;

/**
 * Instances come only from bind, because the constructor is private; callers reach it through
 * inflate or by calling bind on a tree that is already inflated.
 */
public final class BelteVelPageTieredBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so binding a tree whose root is another view
   * class fails with a ClassCastException rather than the missing-view exception.
   */
  private final ConstraintLayout rootView;

  public final Button ctaButton;

  public final LinearLayout currentPlanHeader;

  public final TextView descriptionTextView;

  public final ImageView equifaxLogo;

  public final ImageView experianLogo;

  /**
   * A guideline is a layout helper that draws nothing, but bind still requires it, so removing it
   * from the layout makes bind throw.
   */
  public final Guideline guideline47;

  public final LinearLayout logosLayout;

  public final TextView oneBureauCouponPriceTextView;

  public final LinearLayout oneBureauPlanHeader;

  public final TextView oneBureauPlanNameText;

  public final TextView oneBureauPlanSelectedText;

  public final TextView oneBureauPriceTextView;

  public final BelteVelPageTieredCouponView belteVelPageTieredCouponView;

  public final TextView selectPlanTextView;

  public final TextView subHeaderTextView;

  public final TextView subtitleTextView;

  public final TextView threeBureauCouponPriceTextView;

  public final LinearLayout threeBureauPlanHeader;

  public final TextView threeBureauPlanNameText;

  public final TextView threeBureauPlanSelectedText;

  public final TextView threeBureauPriceTextView;

  public final LinearLayout tieredGridContainer;

  public final TextView titleTextView;

  public final ImageView tuLogo;

  /**
   * Arguments are assigned one to one. bind's call must pass them in exactly this order, and
   * because many share the TextView type, a swapped pair would still compile while wiring the
   * wrong views to fields.
   */
  private BelteVelPageTieredBinding(ConstraintLayout rootView, Button ctaButton,
      LinearLayout currentPlanHeader, TextView descriptionTextView,
      ImageView equifaxLogo, ImageView experianLogo,
      Guideline guideline47, LinearLayout logosLayout,
      TextView oneBureauCouponPriceTextView, LinearLayout oneBureauPlanHeader,
      TextView oneBureauPlanNameText, TextView oneBureauPlanSelectedText,
      TextView oneBureauPriceTextView,
      BelteVelPageTieredCouponView belteVelPageTieredCouponView,
      TextView selectPlanTextView, TextView subHeaderTextView,
      TextView subtitleTextView, TextView threeBureauCouponPriceTextView,
      LinearLayout threeBureauPlanHeader, TextView threeBureauPlanNameText,
      TextView threeBureauPlanSelectedText, TextView threeBureauPriceTextView,
      LinearLayout tieredGridContainer, TextView titleTextView,
      ImageView tuLogo) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.currentPlanHeader = currentPlanHeader;
    this.descriptionTextView = descriptionTextView;
    this.equifaxLogo = equifaxLogo;
    this.experianLogo = experianLogo;
    this.guideline47 = guideline47;
    this.logosLayout = logosLayout;
    this.oneBureauCouponPriceTextView = oneBureauCouponPriceTextView;
    this.oneBureauPlanHeader = oneBureauPlanHeader;
    this.oneBureauPlanNameText = oneBureauPlanNameText;
    this.oneBureauPlanSelectedText = oneBureauPlanSelectedText;
    this.oneBureauPriceTextView = oneBureauPriceTextView;
    this.belteVelPageTieredCouponView = belteVelPageTieredCouponView;
    this.selectPlanTextView = selectPlanTextView;
    this.subHeaderTextView = subHeaderTextView;
    this.subtitleTextView = subtitleTextView;
    this.threeBureauCouponPriceTextView = threeBureauCouponPriceTextView;
    this.threeBureauPlanHeader = threeBureauPlanHeader;
    this.threeBureauPlanNameText = threeBureauPlanNameText;
    this.threeBureauPlanSelectedText = threeBureauPlanSelectedText;
    this.threeBureauPriceTextView = threeBureauPriceTextView;
    this.tieredGridContainer = tieredGridContainer;
    this.titleTextView = titleTextView;
    this.tuLogo = tuLogo;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is appended with
   * parent.addView. When it is false, parent is only handed to the inflater and the new tree stays
   * detached.
   */
  public static BelteVelPageTieredBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the ConstraintLayout it casts. Attaching inside this call would return the
    // parent and break that cast.
    View root = inflater.inflate(R.layout.view_plus_landing_page_tiered_view, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the value passed to bind is still the layout's
      // own view. It goes after any existing children of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This also works on a tree inflated elsewhere from the same layout, as long as every listed id
   * exists below rootView.
   */
  public static BelteVelPageTieredBinding bind(View rootView) {
    // Holds the id being looked up at each step; on failure it is still set to the failed id when
    // the code after the block reads it.
    int id;
    // Each failed check breaks out of this block and skips all later lookups and the return, so
    // control reaches the exception only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first is
      // reported. If ctaButton is found but currentPlanHeader and tuLogo are both absent, the
      // break at currentPlanHeader leaves id equal to R.id.currentPlanHeader, and tuLogo is never
      // tried.
      id = R.id.ctaButton;
      // findChildViewById infers its return type from the variable. A view of the wrong class
      // under this id therefore fails with a ClassCastException at this assignment, not as a null.
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.currentPlanHeader;
      LinearLayout currentPlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanHeader == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.equifaxLogo;
      ImageView equifaxLogo = ViewBindings.findChildViewById(rootView, id);
      if (equifaxLogo == null) {
        break missingId;
      }

      id = R.id.experianLogo;
      ImageView experianLogo = ViewBindings.findChildViewById(rootView, id);
      if (experianLogo == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.logosLayout;
      LinearLayout logosLayout = ViewBindings.findChildViewById(rootView, id);
      if (logosLayout == null) {
        break missingId;
      }

      id = R.id.oneBureauCouponPriceTextView;
      TextView oneBureauCouponPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauCouponPriceTextView == null) {
        break missingId;
      }

      id = R.id.oneBureauPlanHeader;
      LinearLayout oneBureauPlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauPlanHeader == null) {
        break missingId;
      }

      id = R.id.oneBureauPlanNameText;
      TextView oneBureauPlanNameText = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauPlanNameText == null) {
        break missingId;
      }

      id = R.id.oneBureauPlanSelectedText;
      TextView oneBureauPlanSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauPlanSelectedText == null) {
        break missingId;
      }

      id = R.id.oneBureauPriceTextView;
      TextView oneBureauPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauPriceTextView == null) {
        break missingId;
      }

      id = R.id.belteVelPageTieredCouponView;
      BelteVelPageTieredCouponView belteVelPageTieredCouponView = ViewBindings.findChildViewById(rootView, id);
      if (belteVelPageTieredCouponView == null) {
        break missingId;
      }

      id = R.id.selectPlanTextView;
      TextView selectPlanTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectPlanTextView == null) {
        break missingId;
      }

      id = R.id.subHeaderTextView;
      TextView subHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.threeBureauCouponPriceTextView;
      TextView threeBureauCouponPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauCouponPriceTextView == null) {
        break missingId;
      }

      id = R.id.threeBureauPlanHeader;
      LinearLayout threeBureauPlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauPlanHeader == null) {
        break missingId;
      }

      id = R.id.threeBureauPlanNameText;
      TextView threeBureauPlanNameText = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauPlanNameText == null) {
        break missingId;
      }

      id = R.id.threeBureauPlanSelectedText;
      TextView threeBureauPlanSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauPlanSelectedText == null) {
        break missingId;
      }

      id = R.id.threeBureauPriceTextView;
      TextView threeBureauPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauPriceTextView == null) {
        break missingId;
      }

      id = R.id.tieredGridContainer;
      LinearLayout tieredGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (tieredGridContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tuLogo;
      ImageView tuLogo = ViewBindings.findChildViewById(rootView, id);
      if (tuLogo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument passed here is null.
      return new BelteVelPageTieredBinding((ConstraintLayout) rootView, ctaButton,
          currentPlanHeader, descriptionTextView, equifaxLogo, experianLogo, guideline47,
          logosLayout, oneBureauCouponPriceTextView, oneBureauPlanHeader, oneBureauPlanNameText,
          oneBureauPlanSelectedText, oneBureauPriceTextView, belteVelPageTieredCouponView,
          selectPlanTextView, subHeaderTextView, subtitleTextView, threeBureauCouponPriceTextView,
          threeBureauPlanHeader, threeBureauPlanNameText, threeBureauPlanSelectedText,
          threeBureauPriceTextView, tieredGridContainer, titleTextView, tuLogo);
    }
    // getResourceName turns the numeric id into its full resource name, read from rootView's
    // resources, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means a caller never receives a binding with
    // null view fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
