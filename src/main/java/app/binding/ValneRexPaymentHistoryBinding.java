/*
 * Gives typed references to the views of the fragment_credit_booster_payment_history layout, whose
 * FrameLayout root also appears as a public field. These include the app bar, alert, loading view,
 * message/load layout, the payment-history and upcoming-payment list views, and a CashToolbar.
 * inflate builds the tree and passes it to bind, which looks up each child in turn. bind builds
 * the binding only when all are present and otherwise throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.cash.valnerex.views.paymenthistory.ValneRexPaymentHistoryListView;
import com.calravex.ui.cash.valnerex.views.paymenthistory.ValneRexUpcomingPaymentListView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class ValneRexPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final ValneRexPaymentHistoryListView paymentHistoryListView;

  /**
   * The same object as rootView: bind fills it by casting rootView rather than by a lookup, so
   * root and getRoot() return one FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CashToolbar toolbar;

  @NonNull
  public final ValneRexUpcomingPaymentListView upcomingPaymentListView;

  /**
   * Private; bind supplies the root view twice, once as rootView and once as root.
   */
  private ValneRexPaymentHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull MessageLoadLayout messageLoadLayout,
      @NonNull ValneRexPaymentHistoryListView paymentHistoryListView,
      @NonNull FrameLayout root, @NonNull CashToolbar toolbar,
      @NonNull ValneRexUpcomingPaymentListView upcomingPaymentListView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.messageLoadLayout = messageLoadLayout;
    this.paymentHistoryListView = paymentHistoryListView;
    this.root = root;
    this.toolbar = toolbar;
    this.upcomingPaymentListView = upcomingPaymentListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so parent still supplies layout parameters, then attaches with addView
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ValneRexPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_booster_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from appBarLayout to upcomingPaymentListView. The first that returns null ends the
   * block, and its id becomes the reported name.
   */
  @NonNull
  public static ValneRexPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.paymentHistoryListView;
      ValneRexPaymentHistoryListView paymentHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryListView == null) {
        break missingId;
      }

      // No lookup or null check is needed, since rootView is the argument itself, and id keeps its
      // previous value. A non-FrameLayout root therefore throws ClassCastException here, before
      // toolbar and upcomingPaymentListView are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upcomingPaymentListView;
      ValneRexUpcomingPaymentListView upcomingPaymentListView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPaymentListView == null) {
        break missingId;
      }

      // Casts the same rootView again; by this point it has already passed the cast above, so this
      // cannot fail.
      return new ValneRexPaymentHistoryBinding((FrameLayout) rootView, appBarLayout, csAlert,
          csLoading, messageLoadLayout, paymentHistoryListView, root, toolbar,
          upcomingPaymentListView);
    }
    // Maps the id of the failed lookup to its resource name, for example one ending in
    // id/paymentHistoryListView when that list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
