/*
 * Wraps the cash credit usage layout so callers reach its five child views through typed fields.
 * inflate builds the view tree and hands its root to bind. bind finds every required child by ID
 * and either returns a binding holding them all or throws, naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CashCreditUtilizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newUsageLayout;

  @NonNull
  public final TextView newUsageText;

  @NonNull
  public final TextView usageLimitText;

  @NonNull
  public final TextView usagePercentageText;

  @NonNull
  public final ProgressBar usageProgressBar;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private CashCreditUtilizationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newUsageLayout, @NonNull TextView newUsageText,
      @NonNull TextView usageLimitText, @NonNull TextView usagePercentageText,
      @NonNull ProgressBar usageProgressBar) {
    this.rootView = rootView;
    this.newUsageLayout = newUsageLayout;
    this.newUsageText = newUsageText;
    this.usageLimitText = usageLimitText;
    this.usagePercentageText = usagePercentageText;
    this.usageProgressBar = usageProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCreditUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so bind receives
    // the layout's own top view rather than the parent, which its LinearLayout cast depends on.
    View root = inflater.inflate(R.layout.view_cash_credit_utilization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCreditUtilizationBinding bind(@NonNull View rootView) {

    int id;
    // A failed lookup breaks out of this block with id still holding the ID being searched, so the
    // message below names that view. Lookups run in field order: if both newUsageTextView and
    // usageProgressBar are absent, only newUsageTextView is reported.
    missingId: {
      id = R.id.newUsageLinearLayout;
      LinearLayout newUsageLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUsageLayout == null) {
        break missingId;
      }

      id = R.id.newUsageTextView;
      TextView newUsageText = ViewBindings.findChildViewById(rootView, id);
      if (newUsageText == null) {
        break missingId;
      }

      id = R.id.usageLimitTextView;
      TextView usageLimitText = ViewBindings.findChildViewById(rootView, id);
      if (usageLimitText == null) {
        break missingId;
      }

      id = R.id.usagePercentageTextView;
      TextView usagePercentageText = ViewBindings.findChildViewById(rootView, id);
      if (usagePercentageText == null) {
        break missingId;
      }

      id = R.id.usageProgressBar;
      ProgressBar usageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (usageProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CashCreditUtilizationBinding((LinearLayout) rootView, newUsageLayout, newUsageText,
          usageLimitText, usagePercentageText, usageProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
