/*
 * Binds fragment_cash_mypayees, whose ScreenFrameLayout root holds a MessageLoadLayout and the
 * payees RecyclerView. inflate builds the tree and always ends in bind, which requires both
 * children and otherwise throws a NullPointerException naming the first id it could not find.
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

public final class CashMyPayeesBinding implements ViewBinding {
  @NonNull
  private final ScreenFrameLayout rootView;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final RecyclerView myPayeesRecyclerView;

  private CashMyPayeesBinding(@NonNull ScreenFrameLayout rootView,
      @NonNull MessageLoadLayout messageLoadLayout, @NonNull RecyclerView myPayeesRecyclerView) {
    this.rootView = rootView;
    this.messageLoadLayout = messageLoadLayout;
    this.myPayeesRecyclerView = myPayeesRecyclerView;
  }

  @Override
  @NonNull
  public ScreenFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashMyPayeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout itself; it is added to parent only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_cash_mypayees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashMyPayeesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // messageLoadLayout is looked up first, so if both ids are absent the message names
    // messageLoadLayout.
    missingId: {
      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.myPayeesRecyclerView;
      RecyclerView myPayeesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPayeesRecyclerView == null) {
        break missingId;
      }

      // The root needs no lookup, but the cast requires the layout root to be a ScreenFrameLayout
      // or it throws ClassCastException.
      return new CashMyPayeesBinding((ScreenFrameLayout) rootView, messageLoadLayout,
          myPayeesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
