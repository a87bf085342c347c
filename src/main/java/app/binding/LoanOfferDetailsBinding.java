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

/**
 * Abstract data binding base for the loan offer details layout. A subclass fills in the setters
 * and the bindings. Fields are the layout's views, exposed for direct access.
 */
public abstract class LoanOfferDetailsBinding extends ViewDataBinding {
  /**
   * The four variables below are stored by the subclass setters. mDarkMode is a boxed Boolean and
   * may be null.
   */
  protected LoanOfferDetailsItem mItem;

  protected LoanOfferDetailsCallbacks mCallbacks;

  protected HtmlLinkCallBacks mLinkCallbacks;

  protected Boolean mDarkMode;

  public final AppCompatTextView firstAppCompatTextView;

  public final AppCompatTextView secondAppCompatTextView;

  public final MaterialButton button;

  public final ImageView firstImageView;

  public final ConstraintLayout firstConstraintLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final AppCompatTextView thirdAppCompatTextView;

  public final View firstView;

  public final LinearLayout linearLayout;

  public final Flow flow;

  public final ConstraintLayout secondConstraintLayout;

  public final View secondView;

  public final View thirdView;

  public final ConstraintLayout thirdConstraintLayout;

  public final View fourthView;

  public final Barrier barrier;

  public final ImageView secondImageView;

  public final TextView thirdTextView;

  public final ConstraintLayout fourthConstraintLayout;

  public final TextView fourthTextView;

  public final ImageView thirdImageView;

  public final TextView fifthTextView;

  public final ConstraintLayout fifthConstraintLayout;

  public final TextView sixthTextView;

  public final ImageView fourthImageView;

  public final ConstraintLayout sixthConstraintLayout;

  public final TextView seventhTextView;

  public final TextView eighthTextView;

  public final ImageView fifthImageView;

  public final TextView ninthTextView;

  public final TextView tenthTextView;

  public final TextView eleventhTextView;

  public final ScrollView scrollView;

  public final AppCompatTextView fourthAppCompatTextView;

  public final Toolbar toolbar;

  public final AppCompatTextView fifthAppCompatTextView;
  @NonNull
  public final TextView totalCostDisclaimer;

  @NonNull
  public final TextView bottomLoanDisclosure;


  /**
   * Arguments are positional and several share a type, such as the many TextView and
   * ConstraintLayout parameters. Swapping two of the same type still compiles but binds the wrong
   * views, so the order must match the subclass call.
   */
  protected LoanOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstAppCompatTextView, AppCompatTextView secondAppCompatTextView,
      MaterialButton button, ImageView firstImageView, ConstraintLayout firstConstraintLayout,
      TextView firstTextView, TextView secondTextView, AppCompatTextView thirdAppCompatTextView,
      View firstView, LinearLayout linearLayout, Flow flow, ConstraintLayout secondConstraintLayout,
      View secondView, View thirdView, ConstraintLayout thirdConstraintLayout, View fourthView,
      Barrier barrier, ImageView secondImageView, TextView thirdTextView,
      ConstraintLayout fourthConstraintLayout, TextView fourthTextView, ImageView thirdImageView,
      TextView fifthTextView, ConstraintLayout fifthConstraintLayout, TextView sixthTextView,
      ImageView fourthImageView, ConstraintLayout sixthConstraintLayout, TextView seventhTextView,
      TextView eighthTextView, ImageView fifthImageView, TextView ninthTextView,
      TextView tenthTextView, TextView eleventhTextView, ScrollView scrollView,
      AppCompatTextView fourthAppCompatTextView, Toolbar toolbar,
      AppCompatTextView fifthAppCompatTextView) {
    // _localFieldCount sizes the base class's tracking of observed fields; the subclass passes it.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAppCompatTextView = firstAppCompatTextView;
    this.secondAppCompatTextView = secondAppCompatTextView;
    this.button = button;
    this.firstImageView = firstImageView;
    this.firstConstraintLayout = firstConstraintLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdAppCompatTextView = thirdAppCompatTextView;
    this.firstView = firstView;
    this.linearLayout = linearLayout;
    this.flow = flow;
    this.secondConstraintLayout = secondConstraintLayout;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.fourthView = fourthView;
    this.barrier = barrier;
    this.secondImageView = secondImageView;
    this.thirdTextView = thirdTextView;
    this.fourthConstraintLayout = fourthConstraintLayout;
    this.fourthTextView = fourthTextView;
    this.thirdImageView = thirdImageView;
    this.fifthTextView = fifthTextView;
    this.fifthConstraintLayout = fifthConstraintLayout;
    this.sixthTextView = sixthTextView;
    this.fourthImageView = fourthImageView;
    this.sixthConstraintLayout = sixthConstraintLayout;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.fifthImageView = fifthImageView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.scrollView = scrollView;
    this.fourthAppCompatTextView = fourthAppCompatTextView;
    this.toolbar = toolbar;
    this.fifthAppCompatTextView = fifthAppCompatTextView;
    this.totalCostDisclaimer = _root.findViewById(com.calravex.R.id.totalCostDisclaimer);
    this.bottomLoanDisclosure = _root.findViewById(com.calravex.R.id.bottomLoanDisclosure);
  }

  /**
   * Setters take nullable values; applying them to views is left to the subclass.
   */
  public abstract void setDarkMode(@Nullable Boolean darkMode);

  public abstract void setItem(@Nullable LoanOfferDetailsItem item);

  @Nullable
  public LoanOfferDetailsItem getItem() {
    return mItem;
  }

  public abstract void setLinkCallbacks(@Nullable HtmlLinkCallBacks linkCallbacks);

  @NonNull
  public static LoanOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoanOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes to the inflater as is. The concrete
    // binding returned is chosen by the data binding library for this layout.
    return ViewDataBinding.<LoanOfferDetailsBinding>inflateInternal(inflater, com.calravex.R.layout.fragment_loan_offer_details, root, attachToRoot, component);
  }

  public abstract void setCallbacks(@Nullable LoanOfferDetailsCallbacks callbacks);
}
