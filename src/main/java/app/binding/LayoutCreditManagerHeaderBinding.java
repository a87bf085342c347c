/*
 * Declares the abstract data-binding base for the credit manager header. It holds the header's
 * root LinearLayout and leaves the three variable setters to a concrete binding; no inflate or
 * bind method is given here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import listeners.CreditManagerActions;
import app.credit.items.CreditManagerHeaderItem;
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;

/**
 * Base for the layout_credit_manager_header layout. Each setter stores one of the three protected variables, and the
 * subclass rebinds rootLayout from them.
 */
public abstract class LayoutCreditManagerHeaderBinding extends ViewDataBinding {
  protected CreditManagerActions mFooterViewModel;

  protected CreditManagerFooterButtonClicked mFooterButtonClicked;

  @NonNull
  public final LinearLayout rootLayout;

  protected CreditManagerHeaderItem mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. rootLayout is final, so the view captured
   * here stays the one exposed for the binding's lifetime.
   */
  protected LayoutCreditManagerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setFooterViewModel(@Nullable CreditManagerActions footerViewModel);

  public abstract void setFooterButtonClicked(@Nullable
      CreditManagerFooterButtonClicked footerButtonClicked);

  public abstract void setViewModel(@Nullable CreditManagerHeaderItem viewModel);
}
