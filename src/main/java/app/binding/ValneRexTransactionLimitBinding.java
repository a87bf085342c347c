/*
 * Binds view_credit_booster_transaction_limit. Its TrackFrameLayout root holds a tooltip
 * TrackImageView, a Material Slider and five text views for amount, label, percentage, range and
 * maximum. inflate creates the tree, and bind resolves the seven children by id in field order,
 * returning the holder only when all are found. A missing child stops the search at once and
 * surfaces as a NullPointerException naming that view's resource.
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
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;
import com.google.android.material.slider.Slider;

public final class ValneRexTransactionLimitBinding implements ViewBinding {
  @NonNull
  private final TrackFrameLayout rootView;

  @NonNull
  public final TrackImageView ivTooltip;

  /**
   * Material Slider; its value range and listeners are left to the caller, since this class only
   * exposes it.
   */
  @NonNull
  public final Slider sTransactionLimit;

  @NonNull
  public final TextView tvMaxTransactionLimit;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionLabel;

  @NonNull
  public final TextView tvTransactionPercentage;

  @NonNull
  public final TextView tvTransactionRange;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null.
   */
  private ValneRexTransactionLimitBinding(@NonNull TrackFrameLayout rootView,
      @NonNull TrackImageView ivTooltip, @NonNull Slider sTransactionLimit,
      @NonNull TextView tvMaxTransactionLimit, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvTransactionLabel, @NonNull TextView tvTransactionPercentage,
      @NonNull TextView tvTransactionRange) {
    this.rootView = rootView;
    this.ivTooltip = ivTooltip;
    this.sTransactionLimit = sTransactionLimit;
    this.tvMaxTransactionLimit = tvMaxTransactionLimit;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionLabel = tvTransactionLabel;
    this.tvTransactionPercentage = tvTransactionPercentage;
    this.tvTransactionRange = tvTransactionRange;
  }

  @Override
  @NonNull
  public TrackFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexTransactionLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it; attachRoot is false so the view
    // is added, if at all, by the explicit addView below.
    View root = inflater.inflate(R.layout.view_credit_booster_transaction_limit, parent, false);
    // With attachToParent true, a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexTransactionLimitBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ivTooltip and sTransactionLimit are found but tvMaxTransactionLimit is not, the
    // third break leaves id at R.id.tvMaxTransactionLimit and the later lookups never run.
    missingId: {
      id = R.id.ivTooltip;
      TrackImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip == null) {
        break missingId;
      }

      id = R.id.sTransactionLimit;
      Slider sTransactionLimit = ViewBindings.findChildViewById(rootView, id);
      if (sTransactionLimit == null) {
        break missingId;
      }

      id = R.id.tvMaxTransactionLimit;
      TextView tvMaxTransactionLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTransactionLimit == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionLabel;
      TextView tvTransactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionLabel == null) {
        break missingId;
      }

      id = R.id.tvTransactionPercentage;
      TextView tvTransactionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPercentage == null) {
        break missingId;
      }

      id = R.id.tvTransactionRange;
      TextView tvTransactionRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionRange == null) {
        break missingId;
      }

      // The cast needs the bound view to be a TrackFrameLayout; any other type throws
      // ClassCastException.
      return new ValneRexTransactionLimitBinding((TrackFrameLayout) rootView, ivTooltip,
          sTransactionLimit, tvMaxTransactionLimit, tvTransactionAmount, tvTransactionLabel,
          tvTransactionPercentage, tvTransactionRange);
    }
    // getResourceName gives the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
