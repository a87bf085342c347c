package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem;
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners;
import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding base for an account history item. It declares no inflate method, and each history
 * row is a nested TextNameAndValueBinding with its own views.
 */
public abstract class AccountHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextNameAndValueBinding finishedTrades;

  @NonNull
  public final TextNameAndValueBinding historyDueDate;

  @NonNull
  public final TextNameAndValueBinding historyPaidAmount;

  @NonNull
  public final TextNameAndValueBinding historyPlanned;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextNameAndValueBinding missedTrades;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvLastUpdated;

  /**
   * mExpanded is a boxed Boolean and setExpanded accepts null, so readers must allow a null state
   * besides true and false.
   */
  protected Boolean mExpanded;

  protected CreditReportClickListeners mClickListeners;

  protected AccountDetailsItem mItem;

  /**
   * card sits between historyPlanned and missedTrades here, and all five rows share one type, so a
   * swapped row argument still compiles.
   */
  protected AccountHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextNameAndValueBinding finishedTrades, TextNameAndValueBinding historyDueDate,
      TextNameAndValueBinding historyPaidAmount, TextNameAndValueBinding historyPlanned,
      MaterialCardView card, TextNameAndValueBinding missedTrades, AppCompatImageView icon,
      AppCompatTextView titleText, AppCompatTextView tvLastUpdated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishedTrades = finishedTrades;
    this.historyDueDate = historyDueDate;
    this.historyPaidAmount = historyPaidAmount;
    this.historyPlanned = historyPlanned;
    this.card = card;
    this.missedTrades = missedTrades;
    this.icon = icon;
    this.titleText = titleText;
    this.tvLastUpdated = tvLastUpdated;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setClickListeners(@Nullable CreditReportClickListeners clickListeners);

  @Nullable
  public CreditReportClickListeners getClickListeners() {
    return mClickListeners;
  }

  public abstract void setItem(@Nullable AccountDetailsItem item);

  @Nullable
  public AccountDetailsItem getItem() {
    return mItem;
  }
}
