/*
 * Declares the data-binding contract for a credit manager list item. It holds three views, one of
 * them the binding of an included header layout, plus six bindable variables that a generated
 * subclass fills through the abstract setters. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and then stores the views. Only footerButton and
 * title can be read back through getters here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager;
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem;

import listeners.CreditManagerActions;

public abstract class CreditManagerItemBinding extends ViewDataBinding {
  /**
   * A nested binding, so the header's views are reached through its own fields rather than through
   * this class.
   */
  @NonNull
  public final CreditItemBinding includedHeader;

  /**
   * The bindable fields are protected so the subclass setters can write them. This class never
   * assigns them, so each stays null until its setter runs.
   */
  @Bindable
  protected AccountDetailsItem mAccountDetails;

  @Bindable
  protected AnalyticsDataCreditManager mAnalyticsData;

  @Bindable
  protected CreditManagerFooterButtonClicked mFooterButton;

  @Bindable
  protected Object mPayload;

  @Bindable
  protected String mTitle;

  @Bindable
  protected CreditManagerActions mHandler;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerBelowBtn;

  protected CreditManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CreditItemBinding includedHeader, @NonNull View viewDivider,
      @NonNull View viewDividerBelowBtn) {
    // The super call has to come first, and the three arguments pass through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.viewDivider = viewDivider;
    this.viewDividerBelowBtn = viewDividerBelowBtn;
  }

  public abstract void setAccountDetails(@Nullable AccountDetailsItem accountDetails);

  public abstract void setAnalyticsData(@Nullable AnalyticsDataCreditManager analyticsData);

  public abstract void setFooterButton(@Nullable CreditManagerFooterButtonClicked footerButton);

  @Nullable
  public CreditManagerFooterButtonClicked getFooterButton() {
    return mFooterButton;
  }

  public abstract void setPayload(@Nullable Object payload);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHandler(@Nullable CreditManagerActions handler);
}
