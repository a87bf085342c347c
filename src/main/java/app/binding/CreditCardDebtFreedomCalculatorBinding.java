/*
 * Abstract data-binding holder for item_credit_card_debt_freedom_calculator. The constructor
 * stores a ConstraintLayout, a title, an icon and a value view for subclasses and callers. Both
 * bind overloads end in the data-binding mapper for that layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public abstract class CreditCardDebtFreedomCalculatorBinding extends ViewDataBinding {
  @Nullable
  public final ConstraintLayout rootLayout;

  @Nullable
  public final TextView titleText;

  @Nullable
  public final ImageView iconImage;

  @Nullable
  public final TextView valueText;

  protected CreditCardDebtFreedomCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, ImageView iconImage,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  public static CreditCardDebtFreedomCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreditCardDebtFreedomCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a layout that maps to a different binding
    // class.
    return (CreditCardDebtFreedomCalculatorBinding)bind(component, view, R.layout.item_credit_card_debt_freedom_calculator);
  }
}
