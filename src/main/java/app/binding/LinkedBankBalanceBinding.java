/*
 * Binds a ConstraintLayout-rooted layout that contains two included account-balance sections.
 * bind() finds each section's root view by id, hands it to that section's own binding class and
 * keeps the resulting child bindings as fields next to the root. inflate() builds the layout
 * detached, optionally adds it to parent and then delegates to bind().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class LinkedBankBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BankAccountItemBinding bankBalance;

  @NonNull
  public final AccountBalanceBinding bankBalanceNew;

  private LinkedBankBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankAccountItemBinding bankBalance,
      @NonNull AccountBalanceBinding bankBalanceNew) {
    this.rootView = rootView;
    this.bankBalance = bankBalance;
    this.bankBalanceNew = bankBalanceNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkedBankBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_linked_bank_account_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkedBankBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_cash_linked_bank_account_balance;
      View viewCashLinkedBankAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewCashLinkedBankAccountBalance == null) {
        break missingId;
      }
      // This nested bind runs before the second id is checked, so an exception raised inside
      // BankAccountItemBinding.bind propagates from here instead of going through the missing-id
      // path of this method.
      BankAccountItemBinding bankBalance = BankAccountItemBinding.bind(viewCashLinkedBankAccountBalance);

      id = R.id.view_cash_linked_bank_account_balance_new;
      View viewCashLinkedBankAccountBalanceNew = ViewBindings.findChildViewById(rootView, id);
      if (viewCashLinkedBankAccountBalanceNew == null) {
        break missingId;
      }
      // The second section is bound with AccountBalanceBinding, a different binding class from the
      // first section.
      AccountBalanceBinding bankBalanceNew = AccountBalanceBinding.bind(viewCashLinkedBankAccountBalanceNew);

      return new LinkedBankBalanceBinding((ConstraintLayout) rootView, bankBalance, bankBalanceNew);
    }
    // Reached only when one of the two included roots is absent; id names whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
