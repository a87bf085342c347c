/*
 * Binds fragment_cb_monthly_break_down under a ScrollView root: alert and loading views, a payment
 * status card, a charged transaction list, a toolbar, a card view and an included row. inflate
 * builds the tree and hands its root to bind, which finds each id in turn and stops at the first
 * one missing with a NullPointerException naming it. The included row is kept as a nested binding,
 * made by passing the found view to TitleDescriptionRowBinding.bind, so its children are reached
 * through statementModule instead of separate fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.cash.valnerex.views.CBPaymentStatusCardView;
import com.calravex.ui.cash.valnerex.views.chargetransaction.ValneRexChargedTransactionListView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class CbMonthlyBreakDownBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final CBPaymentStatusCardView mCbPaymentStatsCardView;

  @NonNull
  public final ValneRexChargedTransactionListView mChargedTransactionList;

  /**
   * A nested binding, not a view; bind builds it from the view with id statementModule.
   */
  @NonNull
  public final TitleDescriptionRowBinding statementModule;

  @NonNull
  public final CashToolbar toolbar;

  @NonNull
  public final CardView viewStatementCv;

  private CbMonthlyBreakDownBinding(@NonNull ScrollView rootView, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull CBPaymentStatusCardView mCbPaymentStatsCardView,
      @NonNull ValneRexChargedTransactionListView mChargedTransactionList,
      @NonNull TitleDescriptionRowBinding statementModule, @NonNull CashToolbar toolbar,
      @NonNull CardView viewStatementCv) {
    this.rootView = rootView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.mCbPaymentStatsCardView = mCbPaymentStatsCardView;
    this.mChargedTransactionList = mChargedTransactionList;
    this.statementModule = statementModule;
    this.toolbar = toolbar;
    this.viewStatementCv = viewStatementCv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CbMonthlyBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so root is the layout's own ScrollView; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cb_monthly_break_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbMonthlyBreakDownBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups follow alphabetical order of id, so with csLoading and toolbar both missing the
    // message names csLoading.
    missingId: {
      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.mCbPaymentStatsCardView;
      CBPaymentStatusCardView mCbPaymentStatsCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCbPaymentStatsCardView == null) {
        break missingId;
      }

      id = R.id.mChargedTransactionList;
      ValneRexChargedTransactionListView mChargedTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (mChargedTransactionList == null) {
        break missingId;
      }

      id = R.id.statementModule;
      // Fetched as a plain View; its children are resolved by the nested bind below, not by this
      // method.
      View statementModule = ViewBindings.findChildViewById(rootView, id);
      if (statementModule == null) {
        break missingId;
      }
      // Runs before toolbar and viewStatementCv are looked up, while id still holds
      // R.id.statementModule.
      TitleDescriptionRowBinding binding_statementModule = TitleDescriptionRowBinding.bind(statementModule);

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewStatementCv;
      CardView viewStatementCv = ViewBindings.findChildViewById(rootView, id);
      if (viewStatementCv == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be a ScrollView; the nested binding
      // is passed in place of a view.
      return new CbMonthlyBreakDownBinding((ScrollView) rootView, csAlert, csLoading,
          mCbPaymentStatsCardView, mChargedTransactionList, binding_statementModule, toolbar,
          viewStatementCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
