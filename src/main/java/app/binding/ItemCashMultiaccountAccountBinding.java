/*
 * Gives typed access to a selectable bank account row: a card, an icon, two texts and a radio
 * button inside a ConstraintLayout root. inflate builds the row from
 * R.layout.item_cash_multiaccount_account and then calls bind. bind looks up the five children and
 * stops with a NullPointerException at the first absent one. The binding only holds references and
 * sets no text, image or checked state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemCashMultiaccountAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountDescriptionText;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final ImageView bankAccountIconImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialRadioButton selectedRadioButton;

  /**
   * Stores the views without checks; bind has already rejected nulls.
   */
  private ItemCashMultiaccountAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountDescriptionText, @NonNull TextView accountNameText,
      @NonNull ImageView bankAccountIconImage, @NonNull MaterialCardView cardView,
      @NonNull MaterialRadioButton selectedRadioButton) {
    this.rootView = rootView;
    this.accountDescriptionText = accountDescriptionText;
    this.accountNameText = accountNameText;
    this.bankAccountIconImage = bankAccountIconImage;
    this.cardView = cardView;
    this.selectedRadioButton = selectedRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent works only with attachToParent false, and then the row is inflated without
   * layout params from any parent.
   */
  @NonNull
  public static ItemCashMultiaccountAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cash_multiaccount_account, parent, false);
    // Attaching after inflation keeps the returned root as the row itself, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashMultiaccountAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Fields drop the View suffix of their ids, so R.id.accountDescriptionTextView fills
      // accountDescriptionText. A failure message therefore shows the id form, not the field name.
      id = R.id.accountDescriptionTextView;
      TextView accountDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (accountDescriptionText == null) {
        break missingId;
      }

      id = R.id.accountNameTextView;
      TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.bankAccountIconImageView;
      ImageView bankAccountIconImage = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountIconImage == null) {
        break missingId;
      }

      // The card is a child looked up like the others; it is not the root, which is the
      // surrounding ConstraintLayout.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.selectedRadioButton;
      MaterialRadioButton selectedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedRadioButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast fails with ClassCastException
      // for anything other than a ConstraintLayout.
      return new ItemCashMultiaccountAccountBinding((ConstraintLayout) rootView,
          accountDescriptionText, accountNameText, bankAccountIconImage, cardView,
          selectedRadioButton);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
