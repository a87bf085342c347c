/*
 * View binding for a card-rooted payment summary. bind looks up ten required children and returns
 * them together with the CardView root. There is no inflate, so the caller supplies an already
 * inflated view. A missing child ends binding with a NullPointerException naming that child's id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.RoleLinkTextView;

public final class PaymentSummaryBinding implements ViewBinding {
  private final CardView rootView;

  public final Button ctaButton;

  public final LinearLayout headerLayout;

  public final ImageView iconImage;

  /**
   * A ConstraintLayout Barrier is itself a View, so it is found and required just like the visible
   * children.
   */
  public final Barrier paymentBarrier;

  public final TextView paymentLabelText;

  public final TextView paymentText;

  /**
   * Custom text view subclass. Its lookup casts to this type, so a plain TextView with the same id
   * fails with ClassCastException.
   */
  public final RoleLinkTextView seeAllOptionsText;

  public final TextView titleText;

  public final TextView totalCostLabelText;

  public final TextView totalCostText;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so every public field is
   * non-null.
   */
  private PaymentSummaryBinding(CardView rootView, Button ctaButton, LinearLayout headerLayout,
      ImageView iconImage, Barrier paymentBarrier, TextView paymentLabelText, TextView paymentText,
      RoleLinkTextView seeAllOptionsText, TextView titleText, TextView totalCostLabelText,
      TextView totalCostText) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.paymentBarrier = paymentBarrier;
    this.paymentLabelText = paymentLabelText;
    this.paymentText = paymentText;
    this.seeAllOptionsText = seeAllOptionsText;
    this.titleText = titleText;
    this.totalCostLabelText = totalCostLabelText;
    this.totalCostText = totalCostText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null and breaks out, id is the
    // failing one. Example: if paymentText is missing, the five earlier lookups succeed and the
    // exception names paymentText; the views after it are never searched.
    missingId: {
      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.paymentBarrier;
      Barrier paymentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentBarrier == null) {
        break missingId;
      }

      id = R.id.paymentLabelText;
      TextView paymentLabelText = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabelText == null) {
        break missingId;
      }

      id = R.id.paymentText;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.seeAllOptionsText;
      RoleLinkTextView seeAllOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllOptionsText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.totalCostLabelText;
      TextView totalCostLabelText = ViewBindings.findChildViewById(rootView, id);
      if (totalCostLabelText == null) {
        break missingId;
      }

      // This is the last check; getting past it means all ten views were found.
      id = R.id.totalCostText;
      TextView totalCostText = ViewBindings.findChildViewById(rootView, id);
      if (totalCostText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CardView.
      return new PaymentSummaryBinding((CardView) rootView, ctaButton, headerLayout, iconImage,
          paymentBarrier, paymentLabelText, paymentText, seeAllOptionsText, titleText,
          totalCostLabelText, totalCostText);
    }
    // Reached only after a break, because the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
