package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import app.credit.items.TellaRioItem;
import listeners.CreditManagerActions;

/**
 * Data binding base for layout_rent_reporting_credit_manager. setState and setViewState are
 * abstract, so the concrete binding class implements them.
 */
public abstract class BaseCreditManagerBinding extends ViewDataBinding {
  @NonNull
  public final BalanceView2 summaryCard;

  @NonNull
  public final DateViewModelBinding detailsPanel;

  @NonNull
  public final ActionsView headerCard;

  @NonNull
  public final CreditManagerFooterBinding actionPanel;

  @NonNull
  public final CreditSummaryView footerCard;

  @NonNull
  public final ChartViewModelBinding infoPanel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  protected TellaRioItem state;

  protected CreditManagerActions viewState;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to track this layout's
   * observable variables.
   */
  protected BaseCreditManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BalanceView2 summaryCard, DateViewModelBinding detailsPanel, ActionsView headerCard,
      CreditManagerFooterBinding actionPanel, CreditSummaryView footerCard, ChartViewModelBinding infoPanel,
      ConstraintLayout contentLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryCard = summaryCard;
    this.detailsPanel = detailsPanel;
    this.headerCard = headerCard;
    this.actionPanel = actionPanel;
    this.footerCard = footerCard;
    this.infoPanel = infoPanel;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }

  public abstract void setState(@Nullable TellaRioItem state);

  public abstract void setViewState(@Nullable CreditManagerActions viewState);

  /**
   * Uses the default component registered with DataBindingUtil, which is null when none was set.
   */
  public static BaseCreditManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseCreditManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast. view must be the root of this layout, and the binding created for it
    // must extend this class.
    return (BaseCreditManagerBinding)bind(component, view, R.layout.layout_rent_reporting_credit_manager);
  }
}
