/*
 * Gives typed access to a coupon card: a MaterialCardView root holding a label, a text input
 * layout with its edit text, an apply button, a guideline and a notification view. inflate creates
 * the card from its layout resource and hands the root to bind. bind finds the six children by ID
 * in a fixed order and either builds the binding or throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.NotificationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PlusCouponCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button applyCouponButton;

  @NonNull
  public final MaterialCardView couponCardView;

  @NonNull
  public final TextView couponCodeLabel;

  @NonNull
  public final TextInputLayout couponCodeLayout;

  @NonNull
  public final TextInputEditText couponEditText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NotificationView notificationView;

  private PlusCouponCardBinding(@NonNull MaterialCardView rootView,
      @NonNull Button applyCouponButton, @NonNull MaterialCardView couponCardView,
      @NonNull TextView couponCodeLabel, @NonNull TextInputLayout couponCodeLayout,
      @NonNull TextInputEditText couponEditText, @NonNull Guideline guideline,
      @NonNull NotificationView notificationView) {
    this.rootView = rootView;
    this.applyCouponButton = applyCouponButton;
    this.couponCardView = couponCardView;
    this.couponCodeLabel = couponCodeLabel;
    this.couponCodeLayout = couponCodeLayout;
    this.couponEditText = couponEditText;
    this.guideline = guideline;
    this.notificationView = notificationView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens in the addView below when
    // the caller asks for it, so the root is never attached twice.
    View root = inflater.inflate(R.layout.view_plus_landing_page_checkout_coupon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusCouponCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyCouponCta;
      Button applyCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponButton == null) {
        break missingId;
      }

      // The root doubles as couponCardView, so this field and getRoot return the same card; a root
      // of any other type fails here with ClassCastException.
      MaterialCardView couponCardView = (MaterialCardView) rootView;

      id = R.id.couponCodeLabel;
      TextView couponCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLabel == null) {
        break missingId;
      }

      id = R.id.couponCodeLayout;
      TextInputLayout couponCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLayout == null) {
        break missingId;
      }

      id = R.id.couponEditText;
      TextInputEditText couponEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponEditText == null) {
        break missingId;
      }

      // The guideline is a required lookup like the others, so a layout without guidelineCenter
      // makes bind throw.
      id = R.id.guidelineCenter;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      return new PlusCouponCardBinding((MaterialCardView) rootView, applyCouponButton,
          couponCardView, couponCodeLabel, couponCodeLayout, couponEditText, guideline,
          notificationView);
    }
    // Reached only through a break, with id holding the first of the six children not found; for
    // example, it is couponCodeLabel when the label is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
