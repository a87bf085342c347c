/*
 * Wraps fragment_credit_booster_withdraw as a view binding with a LinearLayout root holding a
 * close button, a CashToolbar and three sub-header texts. inflate creates the tree without
 * attaching it, attaches it by hand if asked, and passes the root to bind. bind finds the five
 * views and builds the instance, or throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class ValneRexWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CashToolbar toolbar;

  @NonNull
  public final TextView tvSubHeaderOne;

  @NonNull
  public final TextView tvSubHeaderThree;

  @NonNull
  public final TextView tvSubHeaderTwo;

  /**
   * Parameters follow alphabetical id order, so tvSubHeaderThree comes before tvSubHeaderTwo.
   */
  private ValneRexWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull CashToolbar toolbar,
      @NonNull TextView tvSubHeaderOne, @NonNull TextView tvSubHeaderThree,
      @NonNull TextView tvSubHeaderTwo) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
    this.tvSubHeaderOne = tvSubHeaderOne;
    this.tvSubHeaderThree = tvSubHeaderThree;
    this.tvSubHeaderTwo = tvSubHeaderTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_credit_booster_withdraw, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexWithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup exits this labelled block to the throw, with id naming the view not found.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderOne;
      TextView tvSubHeaderOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderOne == null) {
        break missingId;
      }

      // Checked before tvSubHeaderTwo, so if both are missing the message names tvSubHeaderThree.
      id = R.id.tvSubHeaderThree;
      TextView tvSubHeaderThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderThree == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderTwo;
      TextView tvSubHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ValneRexWithdrawBinding((LinearLayout) rootView, closeButton, toolbar,
          tvSubHeaderOne, tvSubHeaderThree, tvSubHeaderTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
