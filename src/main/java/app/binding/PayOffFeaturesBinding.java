/*
 * Data-binding class for a pay-off layout that only maps views; it has no variables or expressions
 * to bind. A static table gives each view ID a slot, and mapBindings fills a 31-entry array from
 * the root. The constructor hands slots 1 to 30 to the superclass in its parameter order and keeps
 * slot 0 as the root. dirtyFlags tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.views.DollarSliderView;

public class PayOffFeaturesBinding extends CreditDebtCalculatorBinding {
  /**
   * Passed to mapBindings as null, so no included layouts are mapped into the array.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view ID to its index in the array that mapBindings returns. Index 0 is not listed
   * because the constructor reads the root from it.
   */
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings returns true even before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.headerText, 1);
    viewIdToIndex.put(R.id.dollarSlider, 2);
    viewIdToIndex.put(R.id.payOffFeaturesLayout, 3);
    viewIdToIndex.put(R.id.column1Divider, 4);
    viewIdToIndex.put(R.id.column2Divider, 5);
    viewIdToIndex.put(R.id.cardFeaturesFlow, 6);
    viewIdToIndex.put(R.id.debtFreeLayout, 7);
    viewIdToIndex.put(R.id.debtFreeImage, 8);
    viewIdToIndex.put(R.id.debtFreeLabelText, 9);
    viewIdToIndex.put(R.id.minusText, 10);
    viewIdToIndex.put(R.id.valueText, 11);
    viewIdToIndex.put(R.id.plusText, 12);
    viewIdToIndex.put(R.id.debtFreeInMonths, 13);
    viewIdToIndex.put(R.id.interestPaidLayout, 14);
    viewIdToIndex.put(R.id.interestPaidImage, 15);
    viewIdToIndex.put(R.id.interestPaidText, 16);
    viewIdToIndex.put(R.id.interestPaidValueText, 17);
    viewIdToIndex.put(R.id.interestPaidEstimatedText, 18);
    viewIdToIndex.put(R.id.horizontalDividerBarrier, 19);
    viewIdToIndex.put(R.id.horizontalDivider, 20);
    viewIdToIndex.put(R.id.potentialScoreLayout, 21);
    viewIdToIndex.put(R.id.potentialScoreImage, 22);
    viewIdToIndex.put(R.id.potentialScoreText, 23);
    viewIdToIndex.put(R.id.potentialScoreValueText, 24);
    viewIdToIndex.put(R.id.potentialScoreChangeText, 25);
    viewIdToIndex.put(R.id.potentialScoreInMonthsText, 26);
    viewIdToIndex.put(R.id.approvalOddsLayout, 27);
    viewIdToIndex.put(R.id.piggyBankImage, 28);
    viewIdToIndex.put(R.id.piggyBankText, 29);
    viewIdToIndex.put(R.id.piggyBankValueText, 30);
  }

  public PayOffFeaturesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 31 slots cover the root at 0 plus the 30 indexes in the table, which run from 1 to 30.
    // Adding a view to the table needs this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewIdToIndex));
  }
  private PayOffFeaturesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slot order: slot 27 comes first
    // and slot 11 last. Each cast must match the type of the view at that slot, or it throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[27]
        , (Flow) bindings[6]
        , (View) bindings[4]
        , (View) bindings[5]
        , (ImageView) bindings[8]
        , (AppCompatTextView) bindings[13]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[7]
        , (DollarSliderView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[20]
        , (Barrier) bindings[19]
        , (TextView) bindings[18]
        , (ImageView) bindings[15]
        , (ConstraintLayout) bindings[14]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (AppCompatTextView) bindings[10]
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (AppCompatTextView) bindings[12]
        , (TextView) bindings[25]
        , (ImageView) bindings[22]
        , (TextView) bindings[26]
        , (ConstraintLayout) bindings[21]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (AppCompatTextView) bindings[11]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // Stores this binding on the root view so the binding can later be retrieved from that view.
    setRootTag(root);
    // Sets the flags to 1 and schedules a rebind, so executeBindings runs later and clears them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // dirtyFlags is read and written only under this object's lock, the same lock executeBindings
    // holds while clearing it.
    synchronized(this) {
      // With no variables, a single bit is enough to mark the whole layout dirty.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1 and the 1 set by
      // invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any variable ID without storing the value or requesting a rebind.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a field change here never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding step. No view is updated, so views keep whatever
      // the layout gave them.
      this.dirtyFlags = 0;
    }
  }
}
