/*
 * Binds the view_plus_upgrade_plus_package_card layout, whose MaterialCardView root holds five
 * TextViews and a MaterialRadioButton. inflate produces the tree and bind looks up the children by
 * ID. The card itself is exposed twice, as getRoot() and as packageCard. Any missing child makes
 * bind throw, naming the first absent ID.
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

public final class PlusUpgradePackageCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final MaterialCardView packageCard;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final TextView packageDescriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView titleText;

  private PlusUpgradePackageCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bottomText, @NonNull MaterialCardView packageCard,
      @NonNull TextView dueText, @NonNull TextView packageDescriptionText,
      @NonNull TextView priceText, @NonNull MaterialRadioButton radioButton,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.bottomText = bottomText;
    this.packageCard = packageCard;
    this.dueText = dueText;
    this.packageDescriptionText = packageDescriptionText;
    this.priceText = priceText;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static PlusUpgradePackageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself, which bind then casts; attaching
    // it to the parent afterwards does not change the returned object.
    View root = inflater.inflate(R.layout.view_plus_upgrade_plus_package_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusUpgradePackageCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // packageCard has no ID lookup: it is the root view cast to MaterialCardView, so it can
      // never take the missing-ID path and is the same object as root. A root of any other type
      // fails here with ClassCastException, after bottomText was found but before the remaining
      // lookups run.
      MaterialCardView packageCard = (MaterialCardView) rootView;

      // After the cast, id still holds bottomText's ID; that value does no harm because it is
      // overwritten here before any later break can report it.
      id = R.id.dueTextView;
      TextView dueText = ViewBindings.findChildViewById(rootView, id);
      if (dueText == null) {
        break missingId;
      }

      id = R.id.packageDescriptionTextView;
      TextView packageDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (packageDescriptionText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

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

      // This cast repeats the earlier one and cannot fail once that one has passed.
      return new PlusUpgradePackageCardBinding((MaterialCardView) rootView, bottomText, packageCard,
          dueText, packageDescriptionText, priceText, radioButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
