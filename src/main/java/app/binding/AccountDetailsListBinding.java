/*
 * Abstract data-binding holder for the item_account_details_list layout. It exposes four nested
 * include bindings, an account id variable and two static bind entry points. A concrete subclass
 * implements setAccountId and keeps mAccountId, which getAccountId returns unchanged. bind(view)
 * forwards to bind(view, component) with the default component, and that overload lets the
 * data-binding mapper build the object for the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public abstract class AccountDetailsListBinding extends ViewDataBinding {
  /**
   * Starts null and is returned as-is by getAccountId; it changes only when subclass or package
   * code assigns it.
   */
  protected String mAccountId;

  @NonNull
  public final CardUsageBinding accountInfo;

  @NonNull
  public final AccountHistoryItemBinding accountAmount;

  @NonNull
  public final AccountDetailsBinding accountAction;

  @NonNull
  public final AccountNoteBinding accountNote;

  protected AccountDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardUsageBinding accountInfo, AccountHistoryItemBinding accountAmount,
      AccountDetailsBinding accountAction, AccountNoteBinding accountNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfo = accountInfo;
    this.accountAmount = accountAmount;
    this.accountAction = accountAction;
    this.accountNote = accountNote;
  }

  public abstract void setAccountId(@Nullable String accountId);

  @Nullable
  public String getAccountId() {
    return mAccountId;
  }

  public static AccountDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccountDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if this layout id maps to a binding of another class.
    return (AccountDetailsListBinding)bind(component, view, R.layout.item_account_details_list);
  }
}
