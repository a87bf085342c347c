/*
 * Declares the view fields and bindable variables of the personal loan offer layout, and leaves
 * the setters abstract for a concrete binding to implement. The constructor stores the views it is
 * handed and passes localFieldCount on to ViewDataBinding. The static bind methods attach an
 * existing view to this layout, using the default binding component unless one is given, and cast
 * the result to this type.
 */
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

public abstract class PersonalLoanOfferExperimentBinding extends ViewDataBinding {

  /**
   * Public view references, set once in the constructor and never reassigned.
   */
  public final CardView bannerCard;
  public final TextView bannerTitle;
  public final View bottomLineView;
  public final LinearLayout detailsContainer;
  public final MaterialButton acceptButton;
  public final AppCompatTextView disclosureText;
  public final Guideline guideline;
  public final ImageView iconImage;
  public final AppCompatTextView lowPaymentTextView;
  public final LinearLayout lineOfCreditLayout;
  public final TextView rateText;
  public final View middleLineView;
  public final TextView monthPaymentValueText;
  public final TextView monthlyPaymentsText;
  public final CardView cardView;
  public final MaterialButton moreOffersButton;
  public final Barrier topRowBarrier;
  public final View topRowDivider;
  public final LinearLayout topRowLayout;
  public final RoleLinkTextView viewDetailsLink;
  @Bindable
  protected PersonalLoanOfferExperimentItem mItem;
  /**
   * Raw Function1 values, so each listener is invoked with an Object and returns an Object.
   */
  protected Function1 mDeclineListener;
  protected Function1 mLearnMoreListener;
  protected Function1 mAcceptListener;
  protected Function1 mDetailsListener;

  protected PersonalLoanOfferExperimentBinding(@Nullable Object bindingComponent,
      View root, int localFieldCount, CardView bannerCard, TextView bannerTitle,
      View bottomLineView, LinearLayout detailsContainer, MaterialButton acceptButton,
      AppCompatTextView disclosureText, Guideline guideline, ImageView iconImage,
      AppCompatTextView lowPaymentTextView, LinearLayout lineOfCreditLayout, TextView rateText,
      View middleLineView, TextView monthPaymentValueText, TextView monthlyPaymentsText, CardView cardView,
      MaterialButton moreOffersButton, Barrier topRowBarrier, View topRowDivider, LinearLayout topRowLayout,
      RoleLinkTextView viewDetailsLink) {
    // The superclass receives only the component, the root and the local field count; each view
    // reference is kept in a final field of this class.
    super(bindingComponent, root, localFieldCount);
    this.bannerCard = bannerCard;
    this.bannerTitle = bannerTitle;
    this.bottomLineView = bottomLineView;
    this.detailsContainer = detailsContainer;
    this.acceptButton = acceptButton;
    this.disclosureText = disclosureText;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.lowPaymentTextView = lowPaymentTextView;
    this.lineOfCreditLayout = lineOfCreditLayout;
    this.rateText = rateText;
    this.middleLineView = middleLineView;
    this.monthPaymentValueText = monthPaymentValueText;
    this.monthlyPaymentsText = monthlyPaymentsText;
    this.cardView = cardView;
    this.moreOffersButton = moreOffersButton;
    this.topRowBarrier = topRowBarrier;
    this.topRowDivider = topRowDivider;
    this.topRowLayout = topRowLayout;
    this.viewDetailsLink = viewDetailsLink;
  }

  public static PersonalLoanOfferExperimentBinding bind(@NonNull View view) {
    // Uses the component held by DataBindingUtil as the default, which is null if none was ever
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoanOfferExperimentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for item_personal_loan_offer_experiment, and the
    // result is cast to this type.
    return (PersonalLoanOfferExperimentBinding) bind(component, view,
        R.layout.item_personal_loan_offer_experiment);
  }

  public abstract void setItem(@Nullable PersonalLoanOfferExperimentItem item);

  public abstract void setDeclineListener(@Nullable Function1 item);

  public abstract void setLearnMoreListener(@Nullable Function1 item);

  public abstract void setAcceptListener(@Nullable Function1 item);

  public abstract void setDetailsListener(@Nullable Function1 item);
}
