/*
 * Gives the cancel-coupon layout typed access to its thirteen child views: the banner image, the
 * coupon texts and buttons, the alert and loading views, two constraint groups and the toolbar.
 * inflate builds the tree detached, optionally adds it to a parent, and passes it to bind. bind
 * checks every view in a fixed order and either constructs the binding or throws for the first
 * absent ID. Because each field is final and @NonNull, code holding a binding can use any of them
 * without null checks.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

/**
 * Binds the fragment_plus_cancel_coupon layout: banner, claimOfferBody, claimOfferCta, claimOfferHeader, couponBody, couponCancelCta and the rest of its views.
 */
public final class FragmentPlusCancelCouponBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView claimOfferBody;

  @NonNull
  public final Button claimOfferCta;

  @NonNull
  public final TextView claimOfferHeader;

  @NonNull
  public final TextView couponBody;

  @NonNull
  public final Button couponCancelCta;

  @NonNull
  public final Button couponCta;

  @NonNull
  public final TextView couponHeader;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  /**
   * A ConstraintLayout Group lists other views by ID and applies its visibility to all of them, so
   * one call on this field can show or hide several views together.
   */
  @NonNull
  public final Group plusCouponSuccessViewsGroup;

  @NonNull
  public final Group plusCouponViewsGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind and only after every view has been found. The
   * arguments follow the same order as the lookups in bind.
   */
  private FragmentPlusCancelCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner, @NonNull TextView claimOfferBody, @NonNull Button claimOfferCta, @NonNull TextView claimOfferHeader, @NonNull TextView couponBody, @NonNull Button couponCancelCta, @NonNull Button couponCta, @NonNull TextView couponHeader, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull Group plusCouponSuccessViewsGroup, @NonNull Group plusCouponViewsGroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.claimOfferBody = claimOfferBody;
    this.claimOfferCta = claimOfferCta;
    this.claimOfferHeader = claimOfferHeader;
    this.couponBody = couponBody;
    this.couponCancelCta = couponCancelCta;
    this.couponCta = couponCta;
    this.couponHeader = couponHeader;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.plusCouponSuccessViewsGroup = plusCouponSuccessViewsGroup;
    this.plusCouponViewsGroup = plusCouponViewsGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusCancelCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent to draw layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusCancelCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, and a
    // non-null parent still supplies layout params. Passing attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plus_cancel_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static FragmentPlusCancelCouponBinding bind(@NonNull View rootView) {
    // For example, if banner and claimOfferBody are found but claimOfferCta is not, the third
    // break leaves id equal to R.id.claimOfferCta. The message then names that view, and the ten
    // later views are never looked up.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.claimOfferBody;
      TextView claimOfferBody = ViewBindings.findChildViewById(rootView, id);
      if (claimOfferBody == null) {
        break missingId;
      }

      id = R.id.claimOfferCta;
      Button claimOfferCta = ViewBindings.findChildViewById(rootView, id);
      if (claimOfferCta == null) {
        break missingId;
      }

      id = R.id.claimOfferHeader;
      TextView claimOfferHeader = ViewBindings.findChildViewById(rootView, id);
      if (claimOfferHeader == null) {
        break missingId;
      }

      id = R.id.couponBody;
      TextView couponBody = ViewBindings.findChildViewById(rootView, id);
      if (couponBody == null) {
        break missingId;
      }

      id = R.id.couponCancelCta;
      Button couponCancelCta = ViewBindings.findChildViewById(rootView, id);
      if (couponCancelCta == null) {
        break missingId;
      }

      id = R.id.couponCta;
      Button couponCta = ViewBindings.findChildViewById(rootView, id);
      if (couponCta == null) {
        break missingId;
      }

      id = R.id.couponHeader;
      TextView couponHeader = ViewBindings.findChildViewById(rootView, id);
      if (couponHeader == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.plusCouponSuccessViewsGroup;
      Group plusCouponSuccessViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (plusCouponSuccessViewsGroup == null) {
        break missingId;
      }

      id = R.id.plusCouponViewsGroup;
      Group plusCouponViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (plusCouponViewsGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new FragmentPlusCancelCouponBinding((LinearLayout) rootView, banner, claimOfferBody, claimOfferCta, claimOfferHeader, couponBody, couponCancelCta, couponCta, couponHeader, csAlert, csLoading, plusCouponSuccessViewsGroup, plusCouponViewsGroup, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
