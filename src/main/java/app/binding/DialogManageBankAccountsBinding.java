/*
 * Inflates or wraps the bank-account management dialog layout and exposes its four text views as
 * non-null fields under a LinearLayout root. Both inflate overloads end in bind, which finds every
 * child before constructing and throws on the first one missing.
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

public final class DialogManageBankAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewAccountTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView chooseDifferentAccountTextView;

  @NonNull
  public final TextView removeAccountsTextView;

  private DialogManageBankAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNewAccountTextView, @NonNull TextView cancelTextView,
      @NonNull TextView chooseDifferentAccountTextView, @NonNull TextView removeAccountsTextView) {
    this.rootView = rootView;
    this.addNewAccountTextView = addNewAccountTextView;
    this.cancelTextView = cancelTextView;
    this.chooseDifferentAccountTextView = chooseDifferentAccountTextView;
    this.removeAccountsTextView = removeAccountsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageBankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root. A parent, when given, only
    // supplies layout params before the attach that follows.
    View root = inflater.inflate(R.layout.dialog_fragment_manage_bank_accounts, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageBankAccountsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // Lookups run in field order, from addNewAccountTextView to removeAccountsTextView. If both
    // cancelTextView and removeAccountsTextView are absent, id still equals R.id.cancelTextView at
    // the break, so only that view is named.
    missingId: {
      id = R.id.addNewAccountTextView;
      TextView addNewAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (addNewAccountTextView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.chooseDifferentAccountTextView;
      TextView chooseDifferentAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseDifferentAccountTextView == null) {
        break missingId;
      }

      id = R.id.removeAccountsTextView;
      TextView removeAccountsTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountsTextView == null) {
        break missingId;
      }

      // ClassCastException results here if rootView is not a LinearLayout, even after all four
      // lookups succeeded.
      return new DialogManageBankAccountsBinding((LinearLayout) rootView, addNewAccountTextView,
          cancelTextView, chooseDifferentAccountTextView, removeAccountsTextView);
    }
    // The message carries the resource name of the failing id, and the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
