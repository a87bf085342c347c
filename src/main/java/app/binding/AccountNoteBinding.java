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
  @Nullable
  protected com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem mAccountDetailsItem;

  @Nullable
  protected Boolean mRootVisible;

  @Nullable
  protected com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners mCreditReportClickListeners;

  @Nullable
  protected com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners mBuyNowPayLaterClickListeners;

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
  public final androidx.appcompat.widget.AppCompatTextView view5;

  @NonNull
  public final android.widget.ImageButton view6;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateOpenedTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view12;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView interestRateTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view11;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView monthlyPaymentTextView;

  @NonNull
  public final android.widget.ImageButton view9;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view10;

  @NonNull
  public final ItemNoticeAnErrorBinding itemNoticeAnError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView view3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView view2;

  protected AccountNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView accountDetailsHeader,
      androidx.appcompat.widget.AppCompatTextView accountStatusTextView,
      androidx.appcompat.widget.AppCompatTextView view7,
      androidx.appcompat.widget.AppCompatTextView accountTypeTextView,
      androidx.appcompat.widget.AppCompatTextView view4,
      androidx.appcompat.widget.AppCompatTextView balanceTextView,
      androidx.appcompat.widget.AppCompatTextView view8,
      androidx.appcompat.widget.AppCompatTextView view5,
      android.widget.ImageButton view6,
      androidx.appcompat.widget.AppCompatTextView dateOpenedTextView,
      androidx.appcompat.widget.AppCompatTextView view12,
      androidx.appcompat.widget.AppCompatTextView footerTextView,
      androidx.appcompat.widget.AppCompatTextView view1,
      androidx.appcompat.widget.AppCompatTextView interestRateTextView,
      androidx.appcompat.widget.AppCompatTextView view11,
      androidx.appcompat.widget.AppCompatTextView monthlyPaymentTextView,
      android.widget.ImageButton view9,
      androidx.appcompat.widget.AppCompatTextView view10,
      ItemNoticeAnErrorBinding itemNoticeAnError,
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
    this.view5 = view5;
    this.view6 = view6;
    this.dateOpenedTextView = dateOpenedTextView;
    this.view12 = view12;
    this.footerTextView = footerTextView;
    this.view1 = view1;
    this.interestRateTextView = interestRateTextView;
    this.view11 = view11;
    this.monthlyPaymentTextView = monthlyPaymentTextView;
    this.view9 = view9;
    this.view10 = view10;
    this.itemNoticeAnError = itemNoticeAnError;
    this.view3 = view3;
    this.view2 = view2;
  }

  public abstract void setAccountDetailsItem(@Nullable com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem accountDetailsItem);

  @Nullable
  public com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem getAccountDetailsItem() {
    return mAccountDetailsItem;
  }

  public abstract void setRootVisible(@Nullable Boolean rootVisible);

  @Nullable
  public Boolean getRootVisible() {
    return mRootVisible;
  }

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
