/*
 * Binds a row rooted in a TrackLinearLayout with name, amount and detail texts plus a nested
 * TrackLinearLayout. inflate creates the layout and bind resolves the four children in the order
 * amount, detail, name, track layout. bind throws with the first id it cannot find. The binding
 * holds references only.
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
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

/**
 * Binds the row_cash_mybills_content layout: amountText, detailText, nameText, trackLayout.
 */
public final class RowCashMybillsContentBinding implements ViewBinding {
  @NonNull
  private final TrackLinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  /**
   * A second TrackLinearLayout below the root and distinct from rootView, because the child lookup
   * never returns the root itself.
   */
  @NonNull
  public final TrackLinearLayout trackLayout;

  private RowCashMybillsContentBinding(@NonNull TrackLinearLayout rootView, @NonNull TextView amountText, @NonNull TextView detailText, @NonNull TextView nameText, @NonNull TrackLinearLayout trackLayout) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.detailText = detailText;
    this.nameText = nameText;
    this.trackLayout = trackLayout;
  }

  @Override
  @NonNull
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashMybillsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashMybillsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only, so attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.row_cash_mybills_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static RowCashMybillsContentBinding bind(@NonNull View rootView) {
    // Example: if amountText and detailText are found but nameText is not, the message ends with
    // id/nameText, and trackLayout is never looked up.
    int id;
    missingId: {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.trackLayout;
      TrackLinearLayout trackLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackLayout == null) {
        break missingId;
      }

      // All four children were found. The cast requires the row's root to be a TrackLinearLayout.
      return new RowCashMybillsContentBinding((TrackLinearLayout) rootView, amountText, detailText, nameText, trackLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
