/*
 * Binds the alve_nex_purchase layout into typed fields. It covers a NestedScrollView root with a
 * RecyclerView, a plain View, a FrameLayout and a nested tip card reached through a
 * TipCardBinding. Only the three-argument inflate exists, so callers always pass a parent, or
 * null, and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binding of alve_nex_purchase: the purchase loan offers list, its no-loan view and its tip card.
 */
public final class AlveNexPurchaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView loanOffersRv;

  /**
   * Typed as plain View, so callers can change only generic properties such as visibility without
   * a cast.
   */
  @NonNull
  public final View noLoanLayout;

  @NonNull
  public final FrameLayout tip;

  /**
   * A nested binding rather than a view; its root is the view found under the tipCard id.
   */
  @NonNull
  public final TipCardBinding tipCard;

  private AlveNexPurchaseBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView loanOffersRv,
      @NonNull View noLoanLayout,
      @NonNull FrameLayout tip,
      @NonNull TipCardBinding tipCard) {
    this.rootView = rootView;
    this.loanOffersRv = loanOffersRv;
    this.noLoanLayout = noLoanLayout;
    this.tip = tip;
    this.tipCard = tipCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlveNexPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflated NestedScrollView, not the parent, is what bind
    // receives. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alve_nex_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlveNexPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loanOffersRv;
      RecyclerView loanOffersRv = ViewBindings.findChildViewById(rootView, id);
      if (loanOffersRv == null) {
        break missingId;
      }

      id = R.id.noLoanLayout;
      View noLoanLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLoanLayout == null) {
        break missingId;
      }

      id = R.id.tip;
      FrameLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tipCard;
      View tipCard = ViewBindings.findChildViewById(rootView, id);
      if (tipCard == null) {
        break missingId;
      }
      // The nested bind runs only after the tipCard view was found, so a missing tipCard is
      // reported here under its own id before TipCardBinding.bind is ever called.
      TipCardBinding binding_tipCard = TipCardBinding.bind(tipCard);

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new AlveNexPurchaseBinding((NestedScrollView) rootView, loanOffersRv, noLoanLayout, tip, binding_tipCard);
    }
    // Any failure from the four lookups ends here. A layout lacking tip but having tipCard names
    // tip, because tip is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
