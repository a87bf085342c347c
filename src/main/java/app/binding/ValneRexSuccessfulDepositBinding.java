/*
 * Binds a small layout with a LinearLayout root and two required children, an action button and a
 * toolbar. inflate creates the tree without attaching, adds it to the parent when asked, and
 * passes the root to bind. bind returns the finished binding or throws, naming the first missing
 * id.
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
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class ValneRexSuccessfulDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackTextView actionButton;

  @NonNull
  public final CashToolbar toolbar;

  private ValneRexSuccessfulDepositBinding(@NonNull LinearLayout rootView,
      @NonNull TrackTextView actionButton, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexSuccessfulDepositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout's root for bind; a null parent with
    // a true attachToParent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_credit_booster_successful_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexSuccessfulDepositBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.actionButton;
      TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Checked after actionButton, so if both are missing the error names actionButton.
      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ValneRexSuccessfulDepositBinding((LinearLayout) rootView, actionButton,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
