/*
 * Binds the fragment_cash_updated_pin layout. inflate builds the tree and passes it to bind, which
 * requires a doneButton child and reuses the ScreenFrameLayout root as rootContainer. A missing
 * button ends in a NullPointerException that names the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.analytics.view.framelayout.ScreenFrameLayout;

public final class CashUpdatedPinBinding implements ViewBinding {
  @NonNull
  private final ScreenFrameLayout rootView;

  @NonNull
  public final TrackButton doneButton;

  @NonNull
  public final ScreenFrameLayout rootContainer;

  private CashUpdatedPinBinding(@NonNull ScreenFrameLayout rootView,
      @NonNull TrackButton doneButton, @NonNull ScreenFrameLayout rootContainer) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ScreenFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashUpdatedPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, and the false flag defers attaching to the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_updated_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashUpdatedPinBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.doneButton;
      TrackButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // This cast comes after the button lookup, so a missing doneButton is reported before a
      // wrongly typed root would fail with ClassCastException.
      ScreenFrameLayout rootContainer = (ScreenFrameLayout) rootView;

      return new CashUpdatedPinBinding((ScreenFrameLayout) rootView, doneButton, rootContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
