/*
 * Holds the views of one account-history list row plus three bound variables (an expanded flag,
 * click listeners and an item) for a data-binding layout. A concrete subclass supplies the setters
 * that push those variables into the views. The constructor only stores the view references handed
 * to it, and each getter reads back whatever the subclass's setter left in the matching protected
 * field.
 */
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

public abstract class AccountHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextNameAndValueBinding historyRowA;

  @NonNull
  public final TextNameAndValueBinding historyRowB;

  @NonNull
  public final TextNameAndValueBinding historyRowC;

  @NonNull
  public final TextNameAndValueBinding historyRowD;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextNameAndValueBinding historyRowF;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * Boxed Boolean, so it has three states: null until a setter stores a value, then true or false.
   */
  protected Boolean mExpanded;

  protected CreditReportClickListeners mClickListeners;

  protected AccountDetailsItem mItem;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the rest are assigned one to one to
   * the final fields, in the same order the fields are declared.
   */
  protected AccountHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextNameAndValueBinding historyRowA, TextNameAndValueBinding historyRowB,
      TextNameAndValueBinding historyRowC, TextNameAndValueBinding historyRowD,
      MaterialCardView card, TextNameAndValueBinding historyRowF, AppCompatImageView icon,
      AppCompatTextView titleText, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRowA = historyRowA;
    this.historyRowB = historyRowB;
    this.historyRowC = historyRowC;
    this.historyRowD = historyRowD;
    this.card = card;
    this.historyRowF = historyRowF;
    this.icon = icon;
    this.titleText = titleText;
    this.dateText = dateText;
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

  /**
   * Abstract: storing mItem and refreshing the row's views is the subclass's job, so getItem
   * reflects only what that implementation keeps.
   */
  public abstract void setItem(@Nullable AccountDetailsItem item);

  @Nullable
  public AccountDetailsItem getItem() {
    return mItem;
  }
}
