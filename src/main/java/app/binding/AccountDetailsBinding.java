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
 * arguments compiles silently. paymentSection uses a separate notice binding.
 */
public abstract class AccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LastCreditReportBindingBase firstSection;

  @NonNull
  public final LastCreditReportBindingBase secondSection;

  @NonNull
  public final LastCreditReportBindingBase thirdSection;

  @NonNull
  public final ItemNoticeAnErrorBinding paymentSection;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  protected AccountDetailsItem mAccountDetailsItem;

  protected CreditReportClickListeners mClickListeners;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding; the concrete subclass decides it.
   */
  protected AccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LastCreditReportBindingBase firstSection, LastCreditReportBindingBase secondSection,
      LastCreditReportBindingBase thirdSection, ItemNoticeAnErrorBinding paymentSection,
      MaterialCardView cardView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.paymentSection = paymentSection;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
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
