package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.credit.items.MiniPieChartItem;

/**
 * Abstract base for a chart row binding. The view fields are final and fixed at construction. The
 * generated subclass implements setViewModel and the actual binding.
 */
public abstract class ChartDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatImageView firstBadge;

  /**
   * Protected so that the subclass's setViewModel can store the item here.
   */
  protected MiniPieChartItem viewModel;

  @NonNull
  public final AppCompatImageView secondBadge;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView thirdBadge;

  @NonNull
  public final ConstraintLayout container;

  protected ChartDataBinding(Object component, View view, int localFieldCount,
      AppCompatImageView endIcon, TextView titleText, TextView subtitleText,
      ConstraintLayout container, AppCompatImageView startIcon, AppCompatImageView firstBadge,
      AppCompatImageView secondBadge, AppCompatImageView thirdBadge) {
    // localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(component, view, localFieldCount);
    this.endIcon = endIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.startIcon = startIcon;
    this.firstBadge = firstBadge;
    this.secondBadge = secondBadge;
    this.thirdBadge = thirdBadge;
  }

  public abstract void setViewModel(@Nullable MiniPieChartItem viewModel);
}
