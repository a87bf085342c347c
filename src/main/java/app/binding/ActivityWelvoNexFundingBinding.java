/*
 * Holds typed references into the R.layout.activity_cash_enroll_funding view tree. These are a
 * RelativeLayout root and a nested CashEnrollmentFundingBinding for the child with id
 * fragmentCashEnrollmentFunding. Callers either inflate the layout or pass an existing view to
 * bind, which looks up that child and wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ActivityWelvoNexFundingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CashEnrollmentFundingBinding fragmentContainer;

  private ActivityWelvoNexFundingBinding(@NonNull RelativeLayout rootView,
      @NonNull CashEnrollmentFundingBinding fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelvoNexFundingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelvoNexFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_enroll_funding, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelvoNexFundingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentCashEnrollmentFunding;
      View fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      // The child's own views are resolved by the nested binding's bind, so this holder exposes
      // them only through fragmentContainer.
      CashEnrollmentFundingBinding binding_fragmentContainer = CashEnrollmentFundingBinding.bind(fragmentContainer);

      return new ActivityWelvoNexFundingBinding((RelativeLayout) rootView,
          binding_fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
