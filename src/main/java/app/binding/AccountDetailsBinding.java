package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem;
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners;
import com.google.android.material.card.MaterialCardView;

/**
 * Three sections share one binding type and differ only by position, so swapping constructor
 * arguments compiles silently. paySection uses a separate notice binding.
 */
public abstract class AccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LastCreditReportBindingBase secondReportItem;

  @NonNull
  public final LastCreditReportBindingBase thirdReportItem;

  @NonNull
  public final LastCreditReportBindingBase firstReportItem;

  @NonNull
  public final ItemNoticeAnErrorBinding paySection;

  @NonNull
  public final MaterialCardView payTimelyAndInstds;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView payTvSubTitle;

  protected AccountDetailsItem mAccountDetailsItem;

  protected CreditReportClickListeners mClickListeners;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding; the concrete subclass decides it.
   */
  protected AccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LastCreditReportBindingBase secondReportItem, LastCreditReportBindingBase thirdReportItem,
      LastCreditReportBindingBase firstReportItem, ItemNoticeAnErrorBinding paySection,
      MaterialCardView payTimelyAndInstds, AppCompatTextView tvTitle, AppCompatTextView payTvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondReportItem = secondReportItem;
    this.thirdReportItem = thirdReportItem;
    this.firstReportItem = firstReportItem;
    this.paySection = paySection;
    this.payTimelyAndInstds = payTimelyAndInstds;
    this.tvTitle = tvTitle;
    this.payTvSubTitle = payTvSubTitle;
  }

  /**
   * Both setters accept null per their annotations; the implementing class defines what null
   * shows.
   */
  public abstract void setAccountDetailsItem(@Nullable AccountDetailsItem accountDetailsItem);

  @Nullable
  public AccountDetailsItem getAccountDetailsItem() {
    return mAccountDetailsItem;
  }

  public abstract void setClickListeners(@Nullable CreditReportClickListeners clickListeners);

  @Nullable
  public CreditReportClickListeners getClickListeners() {
    return mClickListeners;
  }
}
