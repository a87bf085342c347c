/*
 * Abstract data binding for fragment_loan_offer_details. It holds one final reference per exposed
 * view and four layout variables: an offer item, action callbacks, link callbacks and a dark-mode
 * flag, whose setters are left to a concrete subclass. The two static inflate methods both end in
 * ViewDataBinding.inflateInternal, which builds the tree and returns the binding typed to this
 * class. Callers then set variables through the abstract setters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.items.loanoffer.LoanOfferDetailsCallbacks;
import com.calravex.ui.items.loanoffer.LoanOfferDetailsItem;
import com.calravex.util.HtmlLinkCallBacks;
import com.google.android.material.button.MaterialButton;

public abstract class LoanOfferDetailsBinding extends ViewDataBinding {
  /**
   * Backing fields for the layout variables. They are protected so a subclass that implements the
   * setters can store and read them.
   */
  protected LoanOfferDetailsItem mItem;

  protected LoanOfferDetailsCallbacks mCallbacks;

  protected HtmlLinkCallBacks mLinkCallbacks;

  /**
   * Boxed, so besides true and false it can hold null, which setDarkMode accepts.
   */
  protected Boolean mDarkMode;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final MaterialButton actionButton;

  public final ImageView iconImage;

  public final ConstraintLayout approvalOddsLayout;

  public final TextView amountText;

  public final TextView rateText;

  public final AppCompatTextView bottomLoanDisclosure;

  public final View bottomView;

  public final LinearLayout detailsLayout;

  /**
   * A ConstraintLayout helper that arranges the views it references rather than drawing content.
   */
  public final Flow cardFeaturesFlow;

  public final ConstraintLayout summaryLayout;

  public final View column1Divider;

  public final View column2Divider;

  public final ConstraintLayout footerLayout;

  public final View horizontalDivider;

  /**
   * Also a ConstraintLayout helper: it positions against the outermost edge of the views it
   * references and is not drawn itself.
   */
  public final Barrier horizontalDividerBarrier;

  public final ImageView feesIcon;

  public final TextView feesText;

  public final ConstraintLayout interestAndFeeLayout;

  public final TextView interestText;

  public final ImageView interestIcon;

  public final TextView interestValueText;

  public final ConstraintLayout loanAmountLayout;

  public final TextView termsText;

  public final ImageView termsIcon;

  public final ConstraintLayout monthlyPaymentLayout;

  public final TextView lenderText;

  public final TextView lenderValueText;

  public final ImageView lenderIcon;

  public final TextView disclaimerText;

  public final TextView legalText;

  public final TextView footerText;

  public final ScrollView scrollView;

  public final AppCompatTextView ctaText;

  /**
   * The androidx.appcompat Toolbar, not the platform one.
   */
  public final Toolbar toolbar;

  public final AppCompatTextView totalCostDisclaimer;

  /**
   * _localFieldCount is forwarded to ViewDataBinding for its observed-field tracking. The views
   * are assigned purely by position, and many arguments share a type, so two swapped arguments
   * would still compile but bind the wrong views.
   */
  protected LoanOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      MaterialButton actionButton, ImageView iconImage, ConstraintLayout approvalOddsLayout,
      TextView amountText, TextView rateText, AppCompatTextView bottomLoanDisclosure,
      View bottomView, LinearLayout detailsLayout, Flow cardFeaturesFlow, ConstraintLayout summaryLayout,
      View column1Divider, View column2Divider, ConstraintLayout footerLayout, View horizontalDivider,
      Barrier horizontalDividerBarrier, ImageView feesIcon, TextView feesText,
      ConstraintLayout interestAndFeeLayout, TextView interestText, ImageView interestIcon,
      TextView interestValueText, ConstraintLayout loanAmountLayout, TextView termsText,
      ImageView termsIcon, ConstraintLayout monthlyPaymentLayout, TextView lenderText,
      TextView lenderValueText, ImageView lenderIcon, TextView disclaimerText,
      TextView legalText, TextView footerText, ScrollView scrollView,
      AppCompatTextView ctaText, Toolbar toolbar,
      AppCompatTextView totalCostDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.approvalOddsLayout = approvalOddsLayout;
    this.amountText = amountText;
    this.rateText = rateText;
    this.bottomLoanDisclosure = bottomLoanDisclosure;
    this.bottomView = bottomView;
    this.detailsLayout = detailsLayout;
    this.cardFeaturesFlow = cardFeaturesFlow;
    this.summaryLayout = summaryLayout;
    this.column1Divider = column1Divider;
    this.column2Divider = column2Divider;
    this.footerLayout = footerLayout;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDividerBarrier = horizontalDividerBarrier;
    this.feesIcon = feesIcon;
    this.feesText = feesText;
    this.interestAndFeeLayout = interestAndFeeLayout;
    this.interestText = interestText;
    this.interestIcon = interestIcon;
    this.interestValueText = interestValueText;
    this.loanAmountLayout = loanAmountLayout;
    this.termsText = termsText;
    this.termsIcon = termsIcon;
    this.monthlyPaymentLayout = monthlyPaymentLayout;
    this.lenderText = lenderText;
    this.lenderValueText = lenderValueText;
    this.lenderIcon = lenderIcon;
    this.disclaimerText = disclaimerText;
    this.legalText = legalText;
    this.footerText = footerText;
    this.scrollView = scrollView;
    this.ctaText = ctaText;
    this.toolbar = toolbar;
    this.totalCostDisclaimer = totalCostDisclaimer;
  }

  /**
   * Setters for the layout variables, left abstract so code holding this base type can set them on
   * any instance that inflate returns.
   */
  public abstract void setDarkMode(@Nullable Boolean darkMode);

  public abstract void setItem(@Nullable LoanOfferDetailsItem item);

  public abstract void setLinkCallbacks(@Nullable HtmlLinkCallBacks linkCallbacks);

  @NonNull
  public static LoanOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, or null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoanOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings in this package, attaching is left to inflateInternal, so
    // attachToRoot is passed straight through and no separate addView step is needed here.
    return ViewDataBinding.<LoanOfferDetailsBinding>inflateInternal(inflater, com.calravex.R.layout.fragment_loan_offer_details, root, attachToRoot, component);
  }

  /**
   * Nullable, so callers may clear the callbacks by passing null.
   */
  public abstract void setCallbacks(@Nullable LoanOfferDetailsCallbacks callbacks);
}
