/*
 * Binds the alvenex_list_item layout: a LinearLayout root with an AutoLoanItemView and a "see more
 * offers" text view below it. inflate builds the tree and calls bind. bind finds both children by
 * id, one after the other, and throws a NullPointerException naming the first id that does not
 * resolve; otherwise it returns a binding holding the root and both views.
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
import com.calravex.ui.views.AutoLoanItemView;

/**
 * Binds the alvenex_list_item layout: autoLoanItemView, seeMoreOffersTextView.
 */
public final class AutoLoanRefinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLoanItemView autoLoanItemView;

  @NonNull
  public final TextView seeMoreOffersTextView;

  private AutoLoanRefinanceBinding(@NonNull LinearLayout rootView, @NonNull AutoLoanItemView autoLoanItemView, @NonNull TextView seeMoreOffersTextView) {
    this.rootView = rootView;
    this.autoLoanItemView = autoLoanItemView;
    this.seeMoreOffersTextView = seeMoreOffersTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoLoanRefinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoLoanRefinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout name differs from the class name; this R.layout.alvenex_list_item is the layout
    // that bind expects.
    View root = inflater.inflate(R.layout.alvenex_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static AutoLoanRefinanceBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the missing one. For example, when autoLoanItemView is found but
    // seeMoreOffersTextView is not, id is R.id.seeMoreOffersTextView and that name goes into the
    // message.
    missingId: {
      id = R.id.autoLoanItemView;
      AutoLoanItemView autoLoanItemView = ViewBindings.findChildViewById(rootView, id);
      if (autoLoanItemView == null) {
        break missingId;
      }

      id = R.id.seeMoreOffersTextView;
      TextView seeMoreOffersTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreOffersTextView == null) {
        break missingId;
      }

      // Built only once both lookups succeed. The root is cast to LinearLayout, so a different
      // root type fails here.
      return new AutoLoanRefinanceBinding((LinearLayout) rootView, autoLoanItemView, seeMoreOffersTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
