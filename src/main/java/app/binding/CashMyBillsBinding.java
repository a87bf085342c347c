/*
 * Binds the bills screen layout, whose root is a ScreenFrameLayout, to typed fields for its
 * MessageLoadLayout and its RecyclerView. inflate creates the tree and delegates to bind, which
 * finds both children by id and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.ScreenFrameLayout;
import com.calravex.cashbase.view.message.MessageLoadLayout;

public final class CashMyBillsBinding implements ViewBinding {
  @NonNull
  private final ScreenFrameLayout rootView;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final RecyclerView myBillsRecyclerView;

  private CashMyBillsBinding(@NonNull final ScreenFrameLayout rootView,
      @NonNull final MessageLoadLayout messageLoadLayout, @NonNull final RecyclerView myBillsRecyclerView) {
    this.rootView = rootView;
    this.messageLoadLayout = messageLoadLayout;
    this.myBillsRecyclerView = myBillsRecyclerView;
  }

  @Override
  @NonNull
  public ScreenFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashMyBillsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is used only for layout parameters here; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_cash_mybills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashMyBillsBinding bind(@NonNull final View rootView) {
    int id;
    // On a failed lookup control breaks out of this block with id set to the missing view, so the
    // message below names that view; success returns from inside.
    missingId: {
      id = R.id.messageLoadLayout;
      final MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) break missingId;

      id = R.id.myBillsRecyclerView;
      final RecyclerView myBillsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myBillsRecyclerView == null) break missingId;

      // The root cast is checked only at run time; a root that is not a ScreenFrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new CashMyBillsBinding((ScreenFrameLayout) rootView, messageLoadLayout, myBillsRecyclerView);
    }
    final NullPointerException missingIdError = new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    throw missingIdError;
  }
}
