package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem;
import com.calravex.ui.views.RoleLinkTextView;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

/**
 * Base type for item_personal_loan_offer_experiment. The view fields are set once in the
 * constructor, and a subclass implements the setters.
 */
public abstract class PersonalLoanOfferExperimentBinding extends ViewDataBinding {

  public final CardView cardView;
  public final TextView titleText;
  public final View divider;
  public final LinearLayout actionsContainer;
  public final MaterialButton acceptButton;
  public final AppCompatTextView subtitleText;
  public final Guideline guideline;
  public final ImageView iconImage;
  public final AppCompatTextView priceText;
  public final LinearLayout detailsContainer;
  public final TextView rateText;
  public final View separator;
  public final TextView termText;
  public final TextView amountText;
  public final CardView offerCardView;
  public final MaterialButton declineButton;
  public final Barrier barrier;
  public final View bottomDivider;
  public final LinearLayout legalContainer;
  public final RoleLinkTextView disclosureText;
  @Bindable
  protected PersonalLoanOfferExperimentItem item;
  protected Function1 declineListener;
  protected Function1 learnMoreListener;
  protected Function1 acceptListener;
  protected Function1 detailsListener;

  /**
   * localFieldCount is passed on to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected PersonalLoanOfferExperimentBinding(@Nullable Object bindingComponent,
      View root, int localFieldCount, CardView cardView, TextView titleText,
      View divider, LinearLayout actionsContainer, MaterialButton acceptButton,
      AppCompatTextView subtitleText, Guideline guideline, ImageView iconImage,
      AppCompatTextView priceText, LinearLayout detailsContainer, TextView rateText,
      View separator, TextView termText, TextView amountText, CardView offerCardView,
      MaterialButton declineButton, Barrier barrier, View bottomDivider, LinearLayout legalContainer,
      RoleLinkTextView disclosureText) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.divider = divider;
    this.actionsContainer = actionsContainer;
    this.acceptButton = acceptButton;
    this.subtitleText = subtitleText;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.detailsContainer = detailsContainer;
    this.rateText = rateText;
    this.separator = separator;
    this.termText = termText;
    this.amountText = amountText;
    this.offerCardView = offerCardView;
    this.declineButton = declineButton;
    this.barrier = barrier;
    this.bottomDivider = bottomDivider;
    this.legalContainer = legalContainer;
    this.disclosureText = disclosureText;
  }

  public static PersonalLoanOfferExperimentBinding bind(@NonNull View view) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoanOfferExperimentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for view. The cast assumes that binding
    // extends this class.
    return (PersonalLoanOfferExperimentBinding) bind(component, view,
        R.layout.item_personal_loan_offer_experiment);
  }

  public abstract void setItem(@Nullable PersonalLoanOfferExperimentItem item);

  public abstract void setDeclineListener(@Nullable Function1 item);

  public abstract void setLearnMoreListener(@Nullable Function1 item);

  public abstract void setAcceptListener(@Nullable Function1 item);

  public abstract void setDetailsListener(@Nullable Function1 item);
}
