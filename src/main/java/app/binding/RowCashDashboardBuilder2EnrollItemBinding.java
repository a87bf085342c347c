/*
 * Wraps a layout whose root is itself the CashEnrolBannerModuleView and exposes that one view both
 * as the root and as enrollCard. inflate creates the layout and bind only checks and casts the
 * root, with no child lookups.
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
import com.calravex.ui.views.overview.CashEnrolBannerModuleView;

/**
 * Binds the row_cash_dashboard_builder2_enroll_item layout: enrollCard.
 */
public final class RowCashDashboardBuilder2EnrollItemBinding implements ViewBinding {
  @NonNull
  private final CashEnrolBannerModuleView rootView;

  /**
   * The same object as rootView; the field lets callers reach the card under its own name.
   */
  @NonNull
  public final CashEnrolBannerModuleView enrollCard;

  private RowCashDashboardBuilder2EnrollItemBinding(@NonNull CashEnrolBannerModuleView rootView, @NonNull CashEnrolBannerModuleView enrollCard) {
    this.rootView = rootView;
    this.enrollCard = enrollCard;
  }

  @Override
  @NonNull
  public CashEnrolBannerModuleView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashDashboardBuilder2EnrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashDashboardBuilder2EnrollItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_cash_dashboard_builder2_enroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static RowCashDashboardBuilder2EnrollItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. Without this check a null root would give a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // ViewBindings.findChildViewById never returns the root, so the card, being the root, is taken
    // by casting it directly. A root of any other type throws ClassCastException.
    return new RowCashDashboardBuilder2EnrollItemBinding((CashEnrolBannerModuleView) rootView, (CashEnrolBannerModuleView) rootView);
  }
}
