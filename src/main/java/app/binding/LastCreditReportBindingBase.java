/*
 * Abstract data binding for a last credit report item. It holds the icon, a heading text, a
 * barrier, four name-and-value row bindings and a boolean-string binding, together with an item
 * variable and a listeners variable. The constructor only stores the views and included bindings a
 * subclass passes in. setItem and setListeners are abstract, and the getters return the mItem and
 * mListeners fields as stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners;
import com.calravex.ui.items.paymenthistory.accounthistory.LastCreditReportItem;

/**
 * Abstract data binding for the last credit report item. amountRow, dateRow, creditorRow and
 * statusRow are TextNameAndValueBinding includes, and reportStatus is a BooleanStringBinding
 * include.
 */
public abstract class LastCreditReportBindingBase extends ViewDataBinding {

  @NonNull
  public final TextNameAndValueBinding2 amountRow;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final BooleanStringBinding reportStatus;

  @NonNull
  public final TextNameAndValueBinding2 dateRow;

  @NonNull
  public final TextNameAndValueBinding2 creditorRow;

  @NonNull
  public final TextNameAndValueBinding2 statusRow;

  @NonNull
  public final Barrier topItemBarrier;

  @NonNull
  public final AppCompatTextView tvFromReport;

  protected LastCreditReportItem mItem;

  protected CreditReportClickListeners mListeners;

  /**
   * The four row parameters share one type, so passing them in a different order compiles but puts
   * the data in the wrong row; _localFieldCount is forwarded to ViewDataBinding for the fields a
   * subclass observes.
   */
  protected LastCreditReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextNameAndValueBinding2 amountRow, AppCompatImageView iconImage,
      BooleanStringBinding reportStatus, TextNameAndValueBinding2 dateRow,
      TextNameAndValueBinding2 creditorRow, TextNameAndValueBinding2 statusRow, Barrier topItemBarrier,
      AppCompatTextView tvFromReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountRow = amountRow;
    this.iconImage = iconImage;
    this.reportStatus = reportStatus;
    this.dateRow = dateRow;
    this.creditorRow = creditorRow;
    this.statusRow = statusRow;
    this.topItemBarrier = topItemBarrier;
    this.tvFromReport = tvFromReport;
  }

  public abstract void setItem(@Nullable LastCreditReportItem item);

  /**
   * Returns the stored value as is; it is null when setItem was given null or no subclass setter
   * has stored a value yet.
   */
  @Nullable
  public LastCreditReportItem getItem() {
    return mItem;
  }

  public abstract void setListeners(@Nullable CreditReportClickListeners listeners);

  /**
   * Like getItem, this has no fallback and hands back null until a listeners object has been
   * stored.
   */
  @Nullable
  public CreditReportClickListeners getListeners() {
    return mListeners;
  }
}
