/*
 * Binds view_cash_credit_builder_utilization, a FrameLayout root that holds a ProgressBar and a
 * separate marker view. inflate builds the layout and passes its root to bind, which checks
 * progressMark and then usageProgressBar and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ViewCashCreditBuilderUtilizationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as View, so bind checks only that the id exists, not the view's class.
   */
  @NonNull
  public final View progressMark;

  @NonNull
  public final ProgressBar usageProgressBar;

  private ViewCashCreditBuilderUtilizationBinding(@NonNull FrameLayout rootView, @NonNull View progressMark,
      @NonNull ProgressBar usageProgressBar) {
    this.rootView = rootView;
    this.progressMark = progressMark;
    this.usageProgressBar = usageProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCashCreditBuilderUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.view_cash_credit_builder_utilization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCashCreditBuilderUtilizationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // E.g. a layout with progressMark but no usageProgressBar leaves id at R.id.usageProgressBar,
    // and the message below names that id.
    missingId: {
      id = R.id.progressMark;
      View progressMark = ViewBindings.findChildViewById(rootView, id);
      if (progressMark == null) {
        break missingId;
      }

      id = R.id.usageProgressBar;
      ProgressBar usageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (usageProgressBar == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is another type.
      return new ViewCashCreditBuilderUtilizationBinding((FrameLayout) rootView, progressMark, usageProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
