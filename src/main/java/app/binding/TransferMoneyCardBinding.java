/*
 * Wraps a transfer-money card whose root is a CardView and exposes three required children: a
 * description text, a header text and a tracked button. bind resolves them by id and constructs
 * the binding only when all three are found. The instance holds nothing but these references.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;

public final class TransferMoneyCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TrackTextView transferMoneyButton;

  private TransferMoneyCardBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView headerTextView,
      @NonNull TrackTextView transferMoneyButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headerTextView = headerTextView;
    this.transferMoneyButton = transferMoneyButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferMoneyCardBinding bind(@NonNull View rootView) {

    // Lookups run in order and stop at the first absent id, throwing a NullPointerException whose
    // message names that resource.
    TextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTv);
    if (descriptionTextView == null) {
      int missingId = R.id.descriptionTv;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView headerTextView = ViewBindings.findChildViewById(rootView, R.id.headerTv);
    if (headerTextView == null) {
      int missingId = R.id.headerTv;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // The button is declared as TrackTextView, so a different view type under this id fails with
    // ClassCastException when assigned.
    TrackTextView transferMoneyButton = ViewBindings.findChildViewById(rootView, R.id.transferMoneyButton);
    if (transferMoneyButton == null) {
      int missingId = R.id.transferMoneyButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // The root must be a CardView or the cast throws.
    return new TransferMoneyCardBinding((CardView) rootView, descriptionTextView, headerTextView,
        transferMoneyButton);
  }
}
