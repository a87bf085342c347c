/*
 * Abstract data binding holding a dual progress bar, two labels and four included bindings, with
 * two StatusIconBinding on top and two TextPairDataBinding below, plus a PaymentReportingItem view
 * model that a subclass sets.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.views.DualProgressBar;

import app.credit.items.PaymentReportingItem;

public abstract class DualProgressBinding extends ViewDataBinding {
  @NonNull
  public final DualProgressBar progressBar;

  @NonNull
  public final AppCompatTextView leftLabel;

  @NonNull
  public final AppCompatTextView rightLabel;

  @NonNull
  public final TextPairDataBinding leftBottom;

  @NonNull
  public final TextPairDataBinding rightBottom;

  @NonNull
  public final StatusIconBinding leftTop;

  @NonNull
  public final StatusIconBinding rightTop;

  protected PaymentReportingItem mViewModel;

  /**
   * Takes the four includes first and the bar and labels last, which is not the order of the
   * fields, so subclass calls must follow this parameter list.
   */
  protected DualProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusIconBinding leftTop, TextPairDataBinding leftBottom, StatusIconBinding rightTop,
      TextPairDataBinding rightBottom, DualProgressBar progressBar, AppCompatTextView leftLabel,
      AppCompatTextView rightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.leftTop = leftTop;
    this.leftBottom = leftBottom;
    this.rightTop = rightTop;
    this.rightBottom = rightBottom;
  }

  public abstract void setViewModel(@Nullable PaymentReportingItem viewModel);

  /**
   * Returns whatever a subclass last stored in mViewModel, or null before that.
   */
  @Nullable
  public PaymentReportingItem getViewModel() {
    return mViewModel;
  }
}
