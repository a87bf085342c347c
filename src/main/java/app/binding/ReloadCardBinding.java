/*
 * Binds a CardView root containing one required TrackTextView with id reloadBtn. Only bind is
 * offered, so callers pass a tree they have already inflated. bind throws a NullPointerException
 * naming reloadBtn when that child is absent, and a ClassCastException when the root is not a
 * CardView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;

public final class ReloadCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TrackTextView reloadBtn;

  private ReloadCardBinding(@NonNull CardView rootView, @NonNull TrackTextView reloadBtn) {
    this.rootView = rootView;
    this.reloadBtn = reloadBtn;
  }

  /**
   * Narrowed to CardView so callers can use card methods on the root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReloadCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reloadBtn;
      TrackTextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      return new ReloadCardBinding((CardView) rootView, reloadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
