/*
 * Wraps a selectable one-time report card whose root is a Material card: inflate creates it
 * unattached, bind casts the root and looks up the description, price, radio button and title by
 * id, and getRoot returns the card. The first missing child stops bind with a NullPointerException
 * that names its id.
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

public final class OneTimeReportCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView; bind takes both from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView titleView;

  private OneTimeReportCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView descriptionView,
      @NonNull TextView priceView, @NonNull MaterialRadioButton radioButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionView = descriptionView;
    this.priceView = priceView;
    this.radioButton = radioButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneTimeReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the card itself; adding it to parent is done
    // separately and only when requested.
    View root = inflater.inflate(R.layout.view_plus_upgrade_one_time_report_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneTimeReportCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the root is the card, so a root that is not a MaterialCardView throws
      // ClassCastException before any child is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.oneTimeReportDescriptionTextView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // Ids differ from field names: priceText fills priceView, and titleText fills titleView.
      id = R.id.priceText;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new OneTimeReportCardBinding((MaterialCardView) rootView, cardView, descriptionView,
          priceView, radioButton, titleView);
    }
    // id still holds the last id tried, so a missing radio button reports radioButton while the
    // earlier description and price checks had passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
