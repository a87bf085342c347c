/*
 * Binds a LinearLayout-rooted layout whose only child looked up is the TextView cardLastFour.
 * inflate and bind follow the same path as the other view bindings, with a single lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the row_cash_dashboard_title layout: cardLastFour.
 */
public final class RowCashDashboardTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a reference only; callers set what it shows.
   */
  @NonNull
  public final TextView cardLastFour;

  private RowCashDashboardTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView cardLastFour) {
    this.rootView = rootView;
    this.cardLastFour = cardLastFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashDashboardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashDashboardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params and attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_cash_dashboard_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static RowCashDashboardTitleBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.cardLastFour when the exception is thrown. A
    // missing child therefore always gives a message ending in id/cardLastFour.
    int id;
    missingId: {
      id = R.id.cardLastFour;
      TextView cardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (cardLastFour == null) {
        break missingId;
      }

      return new RowCashDashboardTitleBinding((LinearLayout) rootView, cardLastFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
