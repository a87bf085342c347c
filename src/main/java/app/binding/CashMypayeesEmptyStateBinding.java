/*
 * Binds fragment_cash_mypayees_empty_state, whose ScreenFrameLayout root must contain one
 * TrackTextView with id addPayeeBtn, exposed as addPayeeButton. inflate creates the tree, and bind
 * checks for that single child, then returns the binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.ScreenFrameLayout;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;

public final class CashMypayeesEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ScreenFrameLayout rootView;

  @NonNull
  public final TrackTextView addPayeeButton;

  private CashMypayeesEmptyStateBinding(@NonNull ScreenFrameLayout rootView,
      @NonNull TrackTextView addPayeeButton) {
    this.rootView = rootView;
    this.addPayeeButton = addPayeeButton;
  }

  @Override
  @NonNull
  public ScreenFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashMypayeesEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is added to parent afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_mypayees_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashMypayeesEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addPayeeBtn;
      TrackTextView addPayeeButton = ViewBindings.findChildViewById(rootView, id);
      if (addPayeeButton == null) {
        break missingId;
      }

      // Reached only if the button was found. The root is cast to ScreenFrameLayout, so a
      // different root type fails here.
      return new CashMypayeesEmptyStateBinding((ScreenFrameLayout) rootView, addPayeeButton);
    }
    // With a single lookup, the break can only come from addPayeeBtn, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
