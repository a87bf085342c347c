/*
 * Declares the data-binding class for the delinquent credit-manager layout. It holds four bindable
 * variables for the layout's expressions, five bindings for included sub-layouts, and the root
 * ConstraintLayout. bind and bindWithComponent attach it to a view already inflated from that
 * layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import listeners.CreditManagerActions;
import app.credit.items.DelinquentItem;

import com.calravex.R;
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;
import com.calravex.util.SpannableTextListeners;

/**
 * The class is abstract and so are the variable setters. How each value is stored, and when the
 * views refresh, is left to the concrete binding class.
 */
public abstract class CreditManagerDelinquentBinding extends ViewDataBinding {
  @Bindable
  protected SpannableTextListeners textListeners;

  @Bindable
  protected CreditManagerFooterButtonClicked footerButtonClicked;

  @Bindable
  protected DelinquentItem model;

  @Bindable
  protected CreditManagerActions handler;

  /**
   * Each included layout gets its own binding object, so the views inside it are reached through
   * these fields.
   */
  @NonNull
  public final LayoutCreditManagerHeaderBinding summaryView;

  @NonNull
  public final AbstractItemBinding balanceView;

  @NonNull
  public final TextListenersBinding detailsView;

  @NonNull
  public final TextTripletBinding actionsView;

  @NonNull
  public final ChartViewModelBindingImpl footerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observed fields
   * by it.
   */
  protected CreditManagerDelinquentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCreditManagerHeaderBinding summaryView, AbstractItemBinding balanceView,
      TextListenersBinding detailsView, TextTripletBinding actionsView, ChartViewModelBindingImpl footerView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryView = summaryView;
    this.balanceView = balanceView;
    this.detailsView = detailsView;
    this.actionsView = actionsView;
    this.footerView = footerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setTextListeners(@Nullable SpannableTextListeners textListeners);

  public abstract void setFooterButtonClicked(
      @Nullable CreditManagerFooterButtonClicked footerButtonClicked);

  public abstract void setModel(@Nullable DelinquentItem model);

  public abstract void setHandler(@Nullable CreditManagerActions handler);

  @NonNull
  public static CreditManagerDelinquentBinding bind(@NonNull View view) {
    // Uses the default component. bindWithComponent lets a caller supply a different component
    // instead.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditManagerDelinquentBinding bindWithComponent(@NonNull View view,
      @NonNull Object component) {
    return (CreditManagerDelinquentBinding) bind(component, view, R.layout.layout_credit_manager_delinquent);
  }
}
