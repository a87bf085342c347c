/*
 * Base for a data binding over a layout with two matching dial sections, each a constraint layout
 * holding a label, a ring pie and a value text. It keeps the typed views its subclass passes in.
 * Its bind methods have data binding create the binding for the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.views.RingPie;

public abstract class ItemReduceCreditUsageDialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final RingPie ringPie;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final RingPie secondRingPie;

  @NonNull
  public final AppCompatTextView secondValue;

  protected ItemReduceCreditUsageDialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutMain, AppCompatTextView labelText,
      RingPie ringPie, AppCompatTextView valueText, ConstraintLayout layoutSecond,
      AppCompatTextView secondLabel, RingPie secondRingPie, AppCompatTextView secondValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.labelText = labelText;
    this.ringPie = ringPie;
    this.valueText = valueText;
    this.layoutSecond = layoutSecond;
    this.secondLabel = secondLabel;
    this.secondRingPie = secondRingPie;
    this.secondValue = secondValue;
  }

  public static ItemReduceCreditUsageDialBinding bind(@NonNull View view) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReduceCreditUsageDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The layout id tells data binding
    // which binding class to create.
    return (ItemReduceCreditUsageDialBinding)bind(component, view, R.layout.item_reduce_credit_usage_credit_usage_dial);
  }
}
