/*
 * Gives typed access to a CardView layout that holds an add-money button and a terms text view.
 * The static bind method looks up each required child under the given root and either returns a
 * binding holding them or throws a NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class AddMoneyRewardsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView termsTextView;

  private AddMoneyRewardsBinding(@NonNull CardView rootView, @NonNull Button addMoneyButton,
      @NonNull CardView cardView, @NonNull TextView termsTextView) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.cardView = cardView;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it was looking for,
    // so the code after the block can report it.
    missingId: {
      id = R.id.btn_add_money_variation_2;
      Button addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      // This view is not looked up: the root is cast and also used as cardView, so bind fails with
      // ClassCastException if the root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_rewards_terms_and_conditions_variation_2;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      return new AddMoneyRewardsBinding((CardView) rootView, addMoneyButton, cardView,
          termsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
