/*
 * Binds an empty-state layout rooted in a LinearLayout, exposing two no-items texts, a
 * zero-credit-cards text and the root itself as layout. The field names differ from the resource
 * ids they come from; for example, noItemsText is found under marketplaceNoItemsTextView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class MarketplaceEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final TextView noItemsTitle;

  @NonNull
  public final TextView zeroCreditCardsText;

  private MarketplaceEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noItemsText, @NonNull TextView noItemsTitle, @NonNull LinearLayout layout,
      @NonNull TextView zeroCreditCardsText) {
    this.rootView = rootView;
    this.layout = layout;
    this.noItemsText = noItemsText;
    this.noItemsTitle = noItemsTitle;
    this.zeroCreditCardsText = zeroCreditCardsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marketplaceNoItemsTextView;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.marketplaceNoItemsTitle;
      TextView noItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTitle == null) {
        break missingId;
      }

      // layout is the root cast rather than a searched child, so it is the same object getRoot
      // returns. If the root is not a LinearLayout, this throws ClassCastException before
      // zeroCreditCardsText is looked up, instead of the missing-id error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.zeroCreditCardsText;
      TextView zeroCreditCardsText = ViewBindings.findChildViewById(rootView, id);
      if (zeroCreditCardsText == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, not the field declaration order, so layout
      // comes fourth here.
      return new MarketplaceEmptyStateBinding((LinearLayout) rootView, noItemsText, noItemsTitle,
          layout, zeroCreditCardsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
