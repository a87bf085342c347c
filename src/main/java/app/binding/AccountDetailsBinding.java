/*
 * Holds the views of an account-details card and two bound values: an account item and a set of
 * click listeners. The views are three report sections that share one binding type, a payment
 * section, a card view, and a title and a subtitle. A concrete subclass implements both setters.
 * The getters here only return the protected fields, so they give null until a subclass has stored
 * a value.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem;
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners;
import com.google.android.material.card.MaterialCardView;

public abstract class AccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LastCreditReportBindingBase secondSection;

  @NonNull
  public final LastCreditReportBindingBase thirdSection;

  @NonNull
  public final LastCreditReportBindingBase firstSection;

  @NonNull
  public final ItemNoticeAnErrorBinding paymentSection;

  @NonNull
  public final MaterialCardView payTimelyAndInstds;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView payTvSubTitle;

  /**
   * Backing field for getAccountDetailsItem; nothing in this class writes it, so it holds whatever
   * the subclass setter last stored, or null.
   */
  protected AccountDetailsItem mAccountDetailsItem;

  /**
   * Backing field for getClickListeners, with the same rule: only a subclass assigns it.
   */
  protected CreditReportClickListeners mClickListeners;

  protected AccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LastCreditReportBindingBase secondSection, LastCreditReportBindingBase thirdSection,
      LastCreditReportBindingBase firstSection, ItemNoticeAnErrorBinding paymentSection,
      MaterialCardView payTimelyAndInstds, AppCompatTextView tvTitle, AppCompatTextView payTvSubTitle) {
    // The superclass is built before any view field is assigned; _localFieldCount tells it how
    // many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.firstSection = firstSection;
    this.paymentSection = paymentSection;
    this.payTimelyAndInstds = payTimelyAndInstds;
    this.tvTitle = tvTitle;
    this.payTvSubTitle = payTvSubTitle;
  }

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
