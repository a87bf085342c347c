/*
 * Base class for the data-binding class of layout_payment_reporting. It holds the bindings of five
 * included sections and the ConstraintLayout root, and stores a CreditManagerActions and a
 * PaymentReportingItem that the layout's expressions can use. The setters are abstract, and bind
 * delegates to ViewDataBinding.bind, which returns the binding generated for that layout id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import listeners.CreditManagerActions;
import app.credit.items.PaymentReportingItem;
import com.calravex.R;

public abstract class PaymentReportingBinding extends ViewDataBinding {
  /**
   * These five fields hold the bindings of included layouts, not plain views, so their own fields
   * give access to the nested children.
   */
  @NonNull
  public final LayoutCreditManagerHeaderBinding rewardsSection;

  @NonNull
  public final AbstractItemBinding paymentSection;

  @NonNull
  public final TextTripletBinding headerLayout;

  @NonNull
  public final DualProgressBinding footerView;

  @NonNull
  public final ChartViewModelBindingImpl scoreSection;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Both fields are protected, so the concrete subclass writes them from its setters. The getters
   * return whatever was last stored there, which is null before any setter runs.
   */
  protected CreditManagerActions mUiState;

  protected PaymentReportingItem mViewModel;

  protected PaymentReportingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCreditManagerHeaderBinding rewardsSection, AbstractItemBinding paymentSection, TextTripletBinding headerLayout,
      DualProgressBinding footerView, ChartViewModelBindingImpl scoreSection,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardsSection = rewardsSection;
    this.paymentSection = paymentSection;
    this.headerLayout = headerLayout;
    this.footerView = footerView;
    this.scoreSection = scoreSection;
    this.rootLayout = rootLayout;
  }

  /**
   * The setter is abstract. Whether it stores the value and refreshes the bound views depends on
   * the subclass.
   */
  public abstract void setUiState(@Nullable CreditManagerActions uiState);

  @Nullable
  public CreditManagerActions getUiState() {
    return mUiState;
  }

  public abstract void setViewModel(@Nullable PaymentReportingItem viewModel);

  @Nullable
  public PaymentReportingItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentReportingBinding bind(@NonNull View view) {
    // This overload passes the component that DataBindingUtil holds as its default, so callers
    // that set none need only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentReportingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against the layout id, and the result is cast to this type. If the view
    // was not inflated from layout_payment_reporting, the cast or the library call fails here.
    return (PaymentReportingBinding)ViewDataBinding.bind(component, view, R.layout.layout_payment_reporting);
  }
}
