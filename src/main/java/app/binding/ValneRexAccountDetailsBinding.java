/*
 * Binds the two views of the fragment_credit_booster_account_details layout, a RecyclerView and a
 * MessageLoadLayout, to typed fields. inflate creates the tree and hands its root to bind. bind
 * looks up both views and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.message.MessageLoadLayout;

public final class ValneRexAccountDetailsBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView dashboardRecyclerView;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  private ValneRexAccountDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView dashboardRecyclerView, @NonNull MessageLoadLayout messageLoadLayout) {
    this.rootView = rootView;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.messageLoadLayout = messageLoadLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name, so look for this layout under that name. The
    // inflater is called with attachToRoot false so that it returns the inflated view rather than
    // the parent; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_credit_booster_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If dashboardRecyclerView is missing, the block exits with id
    // at R.id.dashboardRecyclerView and messageLoadLayout is never looked up.
    missingId: {
      id = R.id.dashboardRecyclerView;
      RecyclerView dashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      return new ValneRexAccountDetailsBinding((FrameLayout) rootView, dashboardRecyclerView,
          messageLoadLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
