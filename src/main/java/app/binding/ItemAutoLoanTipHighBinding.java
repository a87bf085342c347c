/*
 * Resolves an ImageView and a TextView inside the item_auto_loan_tip_high layout and keeps them
 * with its LinearLayout root. The only inflate takes three arguments: it inflates detached,
 * attaches when asked and then calls bind. In bind, each child is checked with its own throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calravex.R;

/**
 * Binds the item_auto_loan_tip_high layout, the high-score auto loan tip: the "four" view and its text.
 */
public final class ItemAutoLoanTipHighBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fourView;

  @NonNull
  public final TextView fourText;

  private ItemAutoLoanTipHighBinding(@NonNull LinearLayout rootView, @NonNull ImageView fourView, @NonNull TextView fourText) {
    this.rootView = rootView;
    this.fourView = fourView;
    this.fourText = fourText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoLoanTipHighBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_auto_loan_tip_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ItemAutoLoanTipHighBinding bind(@NonNull View rootView) {
    // View.findViewById checks rootView itself as well as its descendants. A null result means the
    // layout lacks fourView, and fourText is then never looked up.
    ImageView fourView = rootView.findViewById(R.id.fourView);
    if (fourView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fourView));
    }
    TextView fourText = rootView.findViewById(R.id.fourText);
    if (fourText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fourText));
    }
    // The cast requires rootView to be a LinearLayout; any other root throws ClassCastException.
    return new ItemAutoLoanTipHighBinding((LinearLayout) rootView, fourView, fourText);
  }
}
