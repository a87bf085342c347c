/*
 * Binds a rewards card layout rooted in a TrackLinearLayout by resolving three required children:
 * an add-money button, a card view and a terms text view. bind looks each one up by id and throws
 * as soon as one is missing, so a binding exists only when all three are present.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;

public final class RewardsCardBinding implements ViewBinding {
  @NonNull
  private final TrackLinearLayout rootView;

  @NonNull
  public final TrackTextView addMoneyButton;

  @NonNull
  public final CardView cashCard;

  @NonNull
  public final TextView termsTextView;

  private RewardsCardBinding(@NonNull TrackLinearLayout rootView,
      @NonNull TrackTextView addMoneyButton, @NonNull CardView cashCard,
      @NonNull TextView termsTextView) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.cashCard = cashCard;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsCardBinding bind(@NonNull View rootView) {

    // The button is typed as TrackTextView, so a view of another type under this id fails the
    // assignment with ClassCastException.
    TrackTextView addMoneyButton = ViewBindings.findChildViewById(rootView, R.id.btn_add_money);
    if (addMoneyButton == null) {
      int missingId = R.id.btn_add_money;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // The field name cashCard differs from the id used to find it. Renaming the id in the layout
    // means changing this lookup, not the field.
    CardView cashCard = ViewBindings.findChildViewById(rootView, R.id.cv_cash_enrolled_not_funded_variation_2);
    if (cashCard == null) {
      int missingId = R.id.cv_cash_enrolled_not_funded_variation_2;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView termsTextView = ViewBindings.findChildViewById(rootView, R.id.tv_rewards_terms_and_conditions);
    if (termsTextView == null) {
      int missingId = R.id.tv_rewards_terms_and_conditions;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // The root cast succeeds only for a TrackLinearLayout root.
    return new RewardsCardBinding((TrackLinearLayout) rootView, addMoneyButton, cashCard,
        termsTextView);
  }
}
