/*
 * Holds typed references to the views of a per-card credit usage row whose root is a LinearLayout.
 * The static bind method looks up nine child ids in a fixed order. It either builds the binding
 * with every field non-null, or throws a NullPointerException that names the first id it could not
 * find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CreditUsagePerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView cardNameTextView;

  /**
   * emptyDetailLayout and headerLayout are both required. bind fails if either is missing, even if
   * the screen shows only one of them at a time.
   */
  @NonNull
  public final LinearLayout emptyDetailLayout;

  @NonNull
  public final ImageView expandUsagePerCardImageView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView limitTextView;

  @NonNull
  public final TextView usagePercentTextView;

  @NonNull
  public final ProgressBar usageProgressBar;

  @NonNull
  public final ImageView usageTooltipImageView;

  /**
   * The constructor is private, so callers must go through bind. Every argument has already been
   * checked against null there.
   */
  private CreditUsagePerCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceTextView, @NonNull TextView cardNameTextView,
      @NonNull LinearLayout emptyDetailLayout, @NonNull ImageView expandUsagePerCardImageView,
      @NonNull LinearLayout headerLayout, @NonNull TextView limitTextView,
      @NonNull TextView usagePercentTextView, @NonNull ProgressBar usageProgressBar,
      @NonNull ImageView usageTooltipImageView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.cardNameTextView = cardNameTextView;
    this.emptyDetailLayout = emptyDetailLayout;
    this.expandUsagePerCardImageView = expandUsagePerCardImageView;
    this.headerLayout = headerLayout;
    this.limitTextView = limitTextView;
    this.usagePercentTextView = usagePercentTextView;
    this.usageProgressBar = usageProgressBar;
    this.usageTooltipImageView = usageTooltipImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The ids are checked in declaration order, and the label block is left at the first miss. For
   * example, if limitTextView is absent, the lookups for usagePercentTextView, usageProgressBar
   * and usageTooltipImageView never run, and the message names limitTextView.
   */
  @NonNull
  public static CreditUsagePerCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.cardNameTextView;
      TextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.emptyDetailLayout;
      LinearLayout emptyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDetailLayout == null) {
        break missingId;
      }

      id = R.id.expandUsagePerCardImageView;
      ImageView expandUsagePerCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandUsagePerCardImageView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.limitTextView;
      TextView limitTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitTextView == null) {
        break missingId;
      }

      id = R.id.usagePercentTextView;
      TextView usagePercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (usagePercentTextView == null) {
        break missingId;
      }

      id = R.id.usageProgressBar;
      ProgressBar usageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (usageProgressBar == null) {
        break missingId;
      }

      id = R.id.usageTooltipImageView;
      ImageView usageTooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (usageTooltipImageView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup has succeeded. A root of another type
      // throws a ClassCastException at this point.
      return new CreditUsagePerCardBinding((LinearLayout) rootView, balanceTextView, cardNameTextView,
          emptyDetailLayout, expandUsagePerCardImageView, headerLayout, limitTextView,
          usagePercentTextView, usageProgressBar, usageTooltipImageView);
    }
    // The id that failed is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
