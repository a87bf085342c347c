/*
 * Binds a LinearLayout-rooted layout to three required children: inflate builds the tree and
 * passes its root to bind, which checks each id in turn and throws naming the first one missing.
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
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;

/**
 * LinearLayout root
 * The binding for <code>fragment_credit_booster_not_funded_marketing.xml</code>.
 */
public final class ValneRexNotFundedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as TrackTextView, so only that class or a subclass under actionButton passes the cast in
   * bind; a plain TextView would throw ClassCastException.
   */
  @NonNull
  public final TrackTextView actionButton;

  @NonNull
  public final TextView minimumDeposit;

  @NonNull
  public final CashToolbar toolbar;

  private ValneRexNotFundedBinding(@NonNull LinearLayout root,
      @NonNull TrackTextView actionButton, @NonNull TextView minimumDeposit,
      @NonNull CashToolbar toolbar) {
    this.root = root;
    this.actionButton = actionButton;
    this.minimumDeposit = minimumDeposit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ValneRexNotFundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not parent; if attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_credit_booster_not_funded_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexNotFundedBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.actionButton;
      TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.minimumDeposit;
      TextView minimumDeposit = ViewBindings.findChildViewById(rootView, id);
      if (minimumDeposit == null) {
        break missingId;
      }

      // Checked last, so if toolbar and actionButton are both missing the error names
      // actionButton.
      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast makes bind require the layout's LinearLayout root; any other view class throws
      // ClassCastException after all three lookups succeed.
      return new ValneRexNotFundedBinding((LinearLayout) rootView, actionButton,
          minimumDeposit, toolbar);
    }
    // Reached only by a break; id holds the failed lookup, expanded to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
