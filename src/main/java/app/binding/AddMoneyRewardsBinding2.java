/*
 * Wraps an already inflated card layout so callers reach its add-money button and terms text
 * through typed fields instead of repeated id lookups. bind is the only entry point, and it checks
 * both children before building the object, so a built instance never holds a missing view.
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

public final class AddMoneyRewardsBinding2 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final TextView termsTextView;

  private AddMoneyRewardsBinding2(@NonNull CardView rootView, @NonNull Button addMoneyButton,
      @NonNull TextView termsTextView) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Looks up the button first and then the terms text, so if both are absent only the button's id
   * is named in the exception. The root is cast to CardView only after both lookups succeed.
   */
  @NonNull
  public static AddMoneyRewardsBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_money_variation_1;
      Button addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.tv_rewards_terms_and_conditions_variation_1;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      return new AddMoneyRewardsBinding2((CardView) rootView, addMoneyButton, termsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
