/*
 * Turns the inflated soft-fail layout into a typed holder: inflate builds the view tree and hands
 * its root to bind, which finds the one required start-chat button and throws if it is absent.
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
import com.calravex.designlib.ui.CSButton;

/**
 * LinearLayout root
 * The binding for <code>fragment_cash_kyc_soft_fail.xml</code>.
 */
public final class CashKycSoftFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CSButton startChatButton;

  private CashKycSoftFailBinding(@NonNull LinearLayout root,
      @NonNull CSButton startChatButton) {
    this.root = root;
    this.startChatButton = startChatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CashKycSoftFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, while parent
    // still supplies layout params; when attachToParent is true parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cash_kyc_soft_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashKycSoftFailBinding bind(@NonNull View rootView) {
    CSButton startChatButton = ViewBindings.findChildViewById(rootView, R.id.cashStartChatButton);
    if (startChatButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.cashStartChatButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires rootView itself to be a LinearLayout; passing any other view throws
    // ClassCastException.
    return new CashKycSoftFailBinding((LinearLayout) rootView, startChatButton);
  }
}
