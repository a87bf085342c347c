/*
 * Wraps a credit-booster banner row so callers reach its two buttons through typed fields.
 * Inflating goes through the inflate overloads into bind, which looks up disclaimersButton and
 * then transferMoneyButton, stopping at the first missing one. The root must be a
 * TrackFrameLayout, and the holder keeps all three views in final fields.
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
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;

/**
 * Binds the row_credit_booster_enrollment_banner_v2 layout: disclaimersButton, transferMoneyButton.
 */
public final class RowCreditBoosterEnrollmentBannerV2Binding implements ViewBinding {
  @NonNull
  private final TrackFrameLayout rootView;

  @NonNull
  public final TextView disclaimersButton;

  @NonNull
  public final TrackButton transferMoneyButton;

  private RowCreditBoosterEnrollmentBannerV2Binding(@NonNull TrackFrameLayout rootView, @NonNull TextView disclaimersButton, @NonNull TrackButton transferMoneyButton) {
    this.rootView = rootView;
    this.disclaimersButton = disclaimersButton;
    this.transferMoneyButton = transferMoneyButton;
  }

  @Override
  @NonNull
  public TrackFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCreditBoosterEnrollmentBannerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCreditBoosterEnrollmentBannerV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; whether the row is added to it is decided by
    // attachToParent in the branch below.
    View root = inflater.inflate(R.layout.row_credit_booster_enrollment_banner_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static RowCreditBoosterEnrollmentBannerV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both buttons are absent the message names
      // disclaimersButton and transferMoneyButton is never searched for.
      id = R.id.disclaimersButton;
      TextView disclaimersButton = ViewBindings.findChildViewById(rootView, id);
      if (disclaimersButton == null) {
        break missingId;
      }

      // Reassigning id before this lookup is what makes the failure message name
      // transferMoneyButton when only this button is missing.
      id = R.id.transferMoneyButton;
      TrackButton transferMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyButton == null) {
        break missingId;
      }

      // The root is cast to TrackFrameLayout; a different root type throws ClassCastException even
      // when both buttons were found.
      return new RowCreditBoosterEnrollmentBannerV2Binding((TrackFrameLayout) rootView, disclaimersButton, transferMoneyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
