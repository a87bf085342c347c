/*
 * Holds typed references to the balance text, message-load layout, empty-history container and
 * recycler view of the fragment_transaction_history layout, whose root is a LinearLayout. inflate
 * builds the tree and passes its root to bind. bind looks up the four children by id in a fixed
 * order and returns the binding only when all exist. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.StatefulRecyclerView;
import com.calravex.cashbase.view.message.MessageLoadLayout;

public final class TransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final LinearLayout noTransactionHistoryContainer;

  @NonNull
  public final StatefulRecyclerView transactionHistoryRv;

  private TransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceTextView, @NonNull MessageLoadLayout messageLoadLayout,
      @NonNull LinearLayout noTransactionHistoryContainer,
      @NonNull StatefulRecyclerView transactionHistoryRv) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.messageLoadLayout = messageLoadLayout;
    this.noTransactionHistoryContainer = noTransactionHistoryContainer;
    this.transactionHistoryRv = transactionHistoryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the inflated LinearLayout root rather than the parent, which is
    // what bind casts; the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if only transactionHistoryRv is absent, the first three lookups succeed, id ends as
    // R.id.transactionHistoryRv, and the exception names it.
    missingId: {
      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.noTransactionHistoryContainer;
      // The empty-history container is looked up as a LinearLayout, so a container of another
      // class under this id throws ClassCastException.
      LinearLayout noTransactionHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionHistoryContainer == null) {
        break missingId;
      }

      id = R.id.transactionHistoryRv;
      // The recycler must be a StatefulRecyclerView; a plain RecyclerView with this id fails the
      // cast.
      StatefulRecyclerView transactionHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TransactionHistoryBinding((LinearLayout) rootView, balanceTextView,
          messageLoadLayout, noTransactionHistoryContainer, transactionHistoryRv);
    }
    // This runs only after a break, so id always holds the failed lookup when the message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
