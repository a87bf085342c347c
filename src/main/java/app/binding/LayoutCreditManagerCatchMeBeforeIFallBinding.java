/*
 * Declares the typed fields and variable accessors for
 * layout_credit_manager_catch_me_before_i_fall and leaves the setters to a concrete subclass. The
 * constructor stores five nested bindings and the root ConstraintLayout handed to it by the
 * subclass. The getters return whatever the setters last stored, which is null until set. bind
 * resolves the binding for an already-inflated view through DataBindingUtil's default component
 * unless a component is given.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.credit.items.CatchMeBeforeIFallItem;
import listeners.CreditManagerActions;
import com.calravex.R;
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;

/**
 * Abstract base for the layout_credit_manager_catch_me_before_i_fall layout. Subclasses implement
 * the three setters that fill the m-prefixed variables.
 */
public abstract class LayoutCreditManagerCatchMeBeforeIFallBinding extends ViewDataBinding {
  /**
   * Read by getPaymentStatus and written only through the subclass's setPaymentStatus.
   */
  protected CatchMeBeforeIFallItem mPaymentStatus;

  protected CreditManagerActions mFooterState;

  /**
   * Unlike the other two variables, this one has no getter here, so only the subclass reads it.
   */
  protected CreditManagerFooterButtonClicked mFooterButtonClicked;

  public final LayoutPaymentReportingCatchMeBeforeIFallBinding summarySection;

  public final LayoutCreditManagerHeaderBinding headerSection;

  public final AbstractItemBinding dateSection;

  public final TextTripletBinding creimRow;

  public final ChartViewModelBindingImpl titleSection;

  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount is the number of fields the subclass observes. It is passed unchanged to
   * ViewDataBinding.
   */
  protected LayoutCreditManagerCatchMeBeforeIFallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPaymentReportingCatchMeBeforeIFallBinding summarySection, LayoutCreditManagerHeaderBinding headerSection,
      AbstractItemBinding dateSection, TextTripletBinding creimRow, ChartViewModelBindingImpl titleSection,
      ConstraintLayout rootLayout) {
    // In Java the superclass constructor must run first. The final view fields are then assigned
    // exactly once, in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.summarySection = summarySection;
    this.headerSection = headerSection;
    this.dateSection = dateSection;
    this.creimRow = creimRow;
    this.titleSection = titleSection;
    this.rootLayout = rootLayout;
  }

  public abstract void setPaymentStatus(CatchMeBeforeIFallItem paymentStatus);

  @Nullable
  public CatchMeBeforeIFallItem getPaymentStatus() {
    return mPaymentStatus;
  }

  public abstract void setFooterState(CreditManagerActions footerState);

  @Nullable
  public CreditManagerActions getFooterState() {
    return mFooterState;
  }

  public abstract void setFooterButtonClicked(
      CreditManagerFooterButtonClicked footerButtonClicked);

  public static LayoutCreditManagerCatchMeBeforeIFallBinding bind(View view) {
    // Passes the application-wide default component held by DataBindingUtil, which is null unless
    // one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds by layout id. The cast expects the binding generated for
   * layout_credit_manager_catch_me_before_i_fall.
   */
  public static LayoutCreditManagerCatchMeBeforeIFallBinding bind(View view, Object component) {
    // The base bind maps the layout id to its generated binding. If the view came from a different
    // layout, the cast throws ClassCastException.
    return (LayoutCreditManagerCatchMeBeforeIFallBinding)bind(component, view, R.layout.layout_credit_manager_catch_me_before_i_fall);
  }
}
