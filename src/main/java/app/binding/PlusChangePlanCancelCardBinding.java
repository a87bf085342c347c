/*
 * Binds a layout whose root is a MaterialCardView holding three required TextViews and a
 * MaterialRadioButton. inflate creates the card detached, attaches it only if asked and then binds
 * it. bind resolves the children in a fixed order and either returns the binding or throws with
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class PlusChangePlanCancelCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView cancellationEfectiveText;

  /**
   * Same object as rootView: the card root is exposed publicly under this name, while rootView
   * stays private behind getRoot.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView titleText;

  private PlusChangePlanCancelCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bodyText, @NonNull TextView cancellationEfectiveText,
      @NonNull MaterialCardView cardView, @NonNull MaterialRadioButton radioButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.cancellationEfectiveText = cancellationEfectiveText;
    this.cardView = cardView;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusChangePlanCancelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plus_change_plan_cancel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusChangePlanCancelCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.cancellationEfectiveText;
      TextView cancellationEfectiveText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationEfectiveText == null) {
        break missingId;
      }

      // cardView needs no lookup because it is the root, so id is not updated and no break can
      // happen at this step; a root that is not a MaterialCardView throws ClassCastException
      // instead of the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.radioButton;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PlusChangePlanCancelCardBinding((MaterialCardView) rootView, bodyText,
          cancellationEfectiveText, cardView, radioButton, titleText);
    }
    // id holds the last id tried; e.g. if bodyText and cancellationEfectiveText resolve but
    // radioButton does not, the message names radioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
