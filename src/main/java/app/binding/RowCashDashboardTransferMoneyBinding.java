/*
 * Binds a TrackLinearLayout-rooted block with three texts and two buttons of different types.
 * inflate creates the layout and bind resolves the five children in a fixed order: body, primary,
 * secondary, section header, title. The exception names the earliest missing view in that order. A
 * binding is returned only when all five are present, and it stores references only.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the row_cash_dashboard_transfer_money layout: bodyText, primaryButton, secondaryButton, sectionHeaderText, titleText.
 */
public final class RowCashDashboardTransferMoneyBinding implements ViewBinding {
  @NonNull
  private final TrackLinearLayout rootView;

  @NonNull
  public final TextView bodyText;

  /**
   * primaryButton is a plain Button while secondaryButton is a MaterialButton. The view under each
   * id must match its declared type, or the cast made on assignment in bind fails.
   */
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView sectionHeaderText;

  @NonNull
  public final TextView titleText;

  private RowCashDashboardTransferMoneyBinding(@NonNull TrackLinearLayout rootView, @NonNull TextView bodyText, @NonNull Button primaryButton, @NonNull MaterialButton secondaryButton, @NonNull TextView sectionHeaderText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.sectionHeaderText = sectionHeaderText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashDashboardTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashDashboardTransferMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only, and addView attaches the root by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_cash_dashboard_transfer_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static RowCashDashboardTransferMoneyBinding bind(@NonNull View rootView) {
    // The block is left at the first null. If both bodyText and sectionHeaderText were missing,
    // the message names bodyText, and sectionHeaderText is never looked up.
    int id;
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.sectionHeaderText;
      TextView sectionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a TrackLinearLayout; the five children were all searched below it.
      return new RowCashDashboardTransferMoneyBinding((TrackLinearLayout) rootView, bodyText, primaryButton, secondaryButton, sectionHeaderText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
