/*
 * Binds a screen layout with a RelativeLayout root holding a custom recycler view, a continue
 * button inside a card, a utilization layout, alert and loading views, a message load layout and a
 * toolbar. inflate inflates unattached, adds the root to the parent only on request, then calls
 * bind. bind looks up the eight children one by one, and the first missing id stops the lookups
 * and is reported by resource name in a NullPointerException. Otherwise all eight views are
 * wrapped together with the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.cash.valnerex.views.ValneRexUtilizationLayout;
import com.calravex.ui.cash.recyclerview.StackRecyclerView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class ValneRexMoveTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Several field names differ from their ids. This one is found under cbTransactionsRv, so search
   * by id when tracing it to the layout.
   */
  @NonNull
  public final StackRecyclerView transactionsRecyclerView;

  @NonNull
  public final TrackTextView continueButton;

  @NonNull
  public final CardView continueContainer;

  /**
   * Found under the id creditUtilizationLayout.
   */
  @NonNull
  public final ValneRexUtilizationLayout utilizationLayout;

  /**
   * The alert and loading views are found under csAlert and csLoading.
   */
  @NonNull
  public final CSAlert alertView;

  @NonNull
  public final CSLoading loadingView;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final CashToolbar toolbar;

  private ValneRexMoveTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull StackRecyclerView transactionsRecyclerView, @NonNull TrackTextView continueButton,
      @NonNull CardView continueContainer, @NonNull ValneRexUtilizationLayout utilizationLayout,
      @NonNull CSAlert alertView, @NonNull CSLoading loadingView,
      @NonNull MessageLoadLayout messageLoadLayout, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.transactionsRecyclerView = transactionsRecyclerView;
    this.continueButton = continueButton;
    this.continueContainer = continueContainer;
    this.utilizationLayout = utilizationLayout;
    this.alertView = alertView;
    this.loadingView = loadingView;
    this.messageLoadLayout = messageLoadLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexMoveTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name, so find the layout through this
    // constant. Inflating unattached hands bind the layout root.
    View root = inflater.inflate(R.layout.fragment_credit_booster_move_transactions, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexMoveTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, and if several views are absent only the first is
      // reported.
      id = R.id.cbTransactionsRv;
      StackRecyclerView transactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TrackTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueContainer;
      CardView continueContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueContainer == null) {
        break missingId;
      }

      // The field is named utilizationLayout, but the id is creditUtilizationLayout.
      id = R.id.creditUtilizationLayout;
      ValneRexUtilizationLayout utilizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (utilizationLayout == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The helper's generic return is cast at assignment, so a view of another type under this id
      // throws ClassCastException rather than reaching the null check.
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, so the layout root must be a RelativeLayout.
      return new ValneRexMoveTransactionsBinding((RelativeLayout) rootView,
          transactionsRecyclerView, continueButton, continueContainer, utilizationLayout, alertView,
          loadingView, messageLoadLayout, toolbar);
    }
    // id still holds the failed lookup, and getResourceName gives the package:type/name form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
