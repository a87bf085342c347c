/*
 * Binds a card layout whose TrackLinearLayout root holds a ValneRexCardView, a margin view and a
 * title TextView. With no inflate here, callers inflate the layout themselves and pass its root to
 * bind. bind looks up the three children by ID and returns them wrapped, or throws naming the
 * first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.ui.cash.valnerex.views.ValneRexCardView;

public final class ValneRexCardBinding implements ViewBinding {
  @NonNull
  private final TrackLinearLayout rootView;

  @NonNull
  public final ValneRexCardView valneRexCard;

  @NonNull
  public final View marginView;

  @NonNull
  public final TextView titleText;

  private ValneRexCardBinding(@NonNull TrackLinearLayout rootView,
      @NonNull ValneRexCardView valneRexCard, @NonNull View marginView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.valneRexCard = valneRexCard;
    this.marginView = marginView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexCardBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.valneRexCardCV;
      // Lookup order decides which ID is reported: with the card and the title both missing, the
      // message names valneRexCardCV.
      ValneRexCardView valneRexCard = ViewBindings.findChildViewById(rootView, id);
      if (valneRexCard == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to TrackLinearLayout fails with ClassCastException if bind is given any
      // other view.
      return new ValneRexCardBinding((TrackLinearLayout) rootView, valneRexCard,
          marginView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
