/*
 * Abstract data-binding base for a pie-chart item layout, holding final references to its icons,
 * two text views and an inner ConstraintLayout. Subclasses fill these through the protected
 * constructor, which passes component, view and localFieldCount straight to ViewDataBinding.
 * Subclasses also supply setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.credit.items.MiniPieChartItem;

public abstract class ChartDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView minIcon;

  @NonNull
  public final AppCompatImageView pieBackIcon1;

  /**
   * Holds the MiniPieChartItem that a subclass stores from setViewModel. This class itself never
   * assigns it.
   */
  protected MiniPieChartItem mViewModel;

  @NonNull
  public final AppCompatImageView pieBackIcon2;

  @NonNull
  public final AppCompatImageView maxIcon;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final AppCompatImageView pieBackIcon3;

  @NonNull
  public final ConstraintLayout innerLayout;

  protected ChartDataBinding(Object component, View view, int localFieldCount,
      AppCompatImageView minIcon, TextView mboundView1, TextView mboundView2,
      ConstraintLayout innerLayout, AppCompatImageView maxIcon, AppCompatImageView pieBackIcon1,
      AppCompatImageView pieBackIcon2, AppCompatImageView pieBackIcon3) {
    super(component, view, localFieldCount);
    this.minIcon = minIcon;
    this.mboundView1 = mboundView1;
    this.mboundView2 = mboundView2;
    this.innerLayout = innerLayout;
    this.maxIcon = maxIcon;
    this.pieBackIcon1 = pieBackIcon1;
    this.pieBackIcon2 = pieBackIcon2;
    this.pieBackIcon3 = pieBackIcon3;
  }

  public abstract void setViewModel(@Nullable MiniPieChartItem viewModel);
}
