/*
 * Binds the three child views of a transaction history layout under a LinearLayout root. inflate
 * creates the layout detached, adds it to the parent only when asked, and passes its root to bind.
 * bind finds messageLoadLayout, noHistoryContainer and transactionHistoryList in that order. The
 * first one missing stops binding with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.StatefulRecyclerView;
import com.calravex.cashbase.view.message.MessageLoadLayout;

public final class ValneRexHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final LinearLayout noHistoryContainer;

  @NonNull
  public final StatefulRecyclerView transactionHistoryList;

  private ValneRexHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MessageLoadLayout messageLoadLayout, @NonNull LinearLayout noHistoryContainer,
      @NonNull StatefulRecyclerView transactionHistoryList) {
    this.rootView = rootView;
    this.messageLoadLayout = messageLoadLayout;
    this.noHistoryContainer = noHistoryContainer;
    this.transactionHistoryList = transactionHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fragment_credit_booster_history; attach false returns the layout root
    // for bind, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit_booster_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      // The field noHistoryContainer is read from the id noTransactionHistoryContainer, and
      // transactionHistoryList from transactionHistoryRv.
      id = R.id.noTransactionHistoryContainer;
      LinearLayout noHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryRv;
      StatefulRecyclerView transactionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new ValneRexHistoryBinding((LinearLayout) rootView, messageLoadLayout,
          noHistoryContainer, transactionHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
