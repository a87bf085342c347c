/*
 * Declares the views of the account-details item layout as final public fields, plus four bound
 * variables whose setters are abstract, so a concrete subclass decides how a new item, visibility
 * flag or click-listener set reaches the views. The constructor hands the binding component, root
 * and local field count to ViewDataBinding and stores each view. The getters only read the
 * protected fields back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

/**
 * Abstract base of ItemAccountDetailsBinding: the views it hands up and the setters it implements.
 */
public abstract class AccountNoteBinding extends ViewDataBinding {
  /**
   * These variables are written only by subclass code; this class never assigns them, so each
   * getter returns null until a setter implementation stores a value.
   */
  @Nullable
  protected com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem mAccountDetailsItem;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Nullable
  protected Boolean mRootVisible;

  @Nullable
  protected com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners mCreditReportClickListeners;

  @Nullable
  protected com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners mBuyNowPayLaterClickListeners;

  /**
   * View fields are final and set once in the constructor, so each binding object stays tied to
   * the views it was built with.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView accountDetailsHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView accountStatusTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view7;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView accountTypeTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView balanceTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view8;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView buyNowPayLaterTitle;

  /**
   * Two of the views are ImageButtons rather than text views: this tooltip button and
   * monthlyPaymentTooltipButton.
   */
  @NonNull
  public final android.widget.ImageButton buyNowPayLaterTooltipButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateOpenedTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView updateReportButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView accountNameTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView interestRateTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lastReportedTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView monthlyPaymentTextView;

  @NonNull
  public final android.widget.ImageButton monthlyPaymentTooltipButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view10;

  /**
   * Despite its name, this field is the binding of an included notice layout, not a text view;
   * that layout's own views are reached through it.
   */
  @NonNull
  public final ItemNoticeAnErrorBinding lastReportedDateTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView view3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view2;

  /**
   * Takes the views in the same order as the fields are declared; swapping two arguments of the
   * same type would compile and bind the wrong view.
   */
  protected AccountNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView accountDetailsHeader,
      androidx.appcompat.widget.AppCompatTextView accountStatusTextView,
      androidx.appcompat.widget.AppCompatTextView view7,
      androidx.appcompat.widget.AppCompatTextView accountTypeTextView,
      androidx.appcompat.widget.AppCompatTextView view4,
      androidx.appcompat.widget.AppCompatTextView balanceTextView,
      androidx.appcompat.widget.AppCompatTextView view8,
      androidx.appcompat.widget.AppCompatTextView buyNowPayLaterTitle,
      android.widget.ImageButton buyNowPayLaterTooltipButton,
      androidx.appcompat.widget.AppCompatTextView dateOpenedTextView,
      androidx.appcompat.widget.AppCompatTextView updateReportButton,
      androidx.appcompat.widget.AppCompatTextView footerTextView,
      androidx.appcompat.widget.AppCompatTextView accountNameTextView,
      androidx.appcompat.widget.AppCompatTextView interestRateTextView,
      androidx.appcompat.widget.AppCompatTextView lastReportedTextView,
      androidx.appcompat.widget.AppCompatTextView monthlyPaymentTextView,
      android.widget.ImageButton monthlyPaymentTooltipButton,
      androidx.appcompat.widget.AppCompatTextView view10,
      ItemNoticeAnErrorBinding lastReportedDateTextView,
      androidx.appcompat.widget.AppCompatImageView view3,
      androidx.appcompat.widget.AppCompatTextView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailsHeader = accountDetailsHeader;
    this.accountStatusTextView = accountStatusTextView;
    this.view7 = view7;
    this.accountTypeTextView = accountTypeTextView;
    this.view4 = view4;
    this.balanceTextView = balanceTextView;
    this.view8 = view8;
    this.buyNowPayLaterTitle = buyNowPayLaterTitle;
    this.buyNowPayLaterTooltipButton = buyNowPayLaterTooltipButton;
    this.dateOpenedTextView = dateOpenedTextView;
    this.updateReportButton = updateReportButton;
    this.footerTextView = footerTextView;
    this.accountNameTextView = accountNameTextView;
    this.interestRateTextView = interestRateTextView;
    this.lastReportedTextView = lastReportedTextView;
    this.monthlyPaymentTextView = monthlyPaymentTextView;
    this.monthlyPaymentTooltipButton = monthlyPaymentTooltipButton;
    this.view10 = view10;
    this.lastReportedDateTextView = lastReportedDateTextView;
    this.view3 = view3;
    this.view2 = view2;
  }

  /**
   * The subclass implementation decides what a null item does to the views; this declaration only
   * allows it.
   */
  public abstract void setAccountDetailsItem(@Nullable com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem accountDetailsItem);

  /**
   * Returns the field itself, with no copy, so callers get the same item object the subclass
   * stored.
   */
  @Nullable
  public com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem getAccountDetailsItem() {
    return mAccountDetailsItem;
  }

  /**
   * Null is accepted alongside true and false; its effect on visibility lies in the subclass.
   */
  public abstract void setRootVisible(@Nullable Boolean rootVisible);

  @Nullable
  public Boolean getRootVisible() {
    return mRootVisible;
  }

  /**
   * Like the other setters, this one takes null, and the matching getter returns whatever the
   * subclass stored last.
   */
  public abstract void setCreditReportClickListeners(@Nullable com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners creditReportClickListeners);

  @Nullable
  public com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners getCreditReportClickListeners() {
    return mCreditReportClickListeners;
  }

  public abstract void setBuyNowPayLaterClickListeners(@Nullable com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners buyNowPayLaterClickListeners);

  @Nullable
  public com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners getBuyNowPayLaterClickListeners() {
    return mBuyNowPayLaterClickListeners;
  }

}
