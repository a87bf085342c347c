/*
 * Gives typed access to the three text views of the included no_loan_found layout. Only bind is
 * offered, so callers pass a root that already exists. bind checks emptyTitle, emptyBody and
 * zeroCreditCardsText in that order and throws naming the first one absent. The root is stored as
 * a plain View with no cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the included no_loan_found.xml layout, with the views its callers read.
 */
public final class NoLoanFoundBinding implements ViewBinding {
  /**
   * Typed as View, so bind accepts any root layout type without a ClassCastException.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptyBody;

  @NonNull
  public final TextView zeroCreditCardsText;

  private NoLoanFoundBinding(@NonNull View rootView, @NonNull TextView emptyTitle, @NonNull TextView emptyBody, @NonNull TextView zeroCreditCardsText) {
    this.rootView = rootView;
    this.emptyTitle = emptyTitle;
    this.emptyBody = emptyBody;
    this.zeroCreditCardsText = zeroCreditCardsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoLoanFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R is written out in full because no R class is imported here.
      id = com.calravex.R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = com.calravex.R.id.emptyBody;
      TextView emptyBody = ViewBindings.findChildViewById(rootView, id);
      if (emptyBody == null) {
        break missingId;
      }

      id = com.calravex.R.id.zeroCreditCardsText;
      TextView zeroCreditCardsText = ViewBindings.findChildViewById(rootView, id);
      if (zeroCreditCardsText == null) {
        break missingId;
      }

      return new NoLoanFoundBinding(rootView, emptyTitle, emptyBody, zeroCreditCardsText);
    }
    // Reached only by a break. id then holds the failed lookup, for example R.id.emptyBody when
    // emptyTitle was found but emptyBody was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
