/*
 * Data binding that shows card usage from a CardUsageValueItem. It writes a dual progress bar and
 * a formatted dollar amount, shows or hides the card based on the highlighted flag and the item's
 * total, and drives three included detail rows. Setters store a value, set a dirty bit and request
 * a rebind; executeBindings later takes and clears the bits under the object lock and recomputes
 * only the outputs those bits touch. The included bindings are registered as observed fields, so
 * their own changes mark bits through onFieldChange, and their bindings run at the end of every
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

/**
 * Binding that fills the card usage view from a CardUsageValueItem and a highlighted flag, and
 * drives three included ItemCardUsageDetailsBinding rows. Dirty bits: 0x1, 0x2 and 0x4 are the included
 * bindings, 0x8 the item, 0x10 highlighted, 0x20 a full invalidate.
 */
public class ItemAccountDetailsCardUsageBindingImpl extends CardUsageBinding {

  /**
   * There are nine binding slots. The includes live inside slot 1 (the inner ConstraintLayout) and
   * fill slots 4, 5 and 6, while the two text views with ids take slots 7 and 8.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1,
        new String[] {"item_card_usage_details", "item_card_usage_details", "item_card_usage_details"},
        new int[] {4, 5, 6},
        new int[] {R.layout.item_card_usage_details, R.layout.item_card_usage_details, R.layout.item_card_usage_details});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCardUsage, 7);
    sViewsWithIds.put(R.id.tvTextName, 8);
  }

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x20;
   * every read and write of this field happens under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemAccountDetailsCardUsageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemAccountDetailsCardUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 covers the three included bindings. Slot 0 is the card view used as
    // the root, 2 is the progress bar, 3 is the amount text, and 4 to 6 are the included rows in
    // the order the superclass expects.
    super(bindingComponent, root, 3
        , (app.binding.ItemCardUsageDetailsBinding) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (com.calravex.ui.views.DualProgressBar) bindings[2]
        , (app.binding.ItemCardUsageDetailsBinding) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (app.binding.ItemCardUsageDetailsBinding) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Clearing the tags drops the layout markers mapBindings used to find these views;
    // setContainedBinding registers each include so its changes reach onFieldChange.
    this.mboundView0.setTag(null);
    setContainedBinding(this.firstMetric);
    this.cardView.setTag(null);
    this.usageProgress.setTag(null);
    setContainedBinding(this.secondMetric);
    this.percentText.setTag(null);
    setContainedBinding(this.thirdMetric);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x20 alone makes executeBindings treat every input as
      // changed; each include is invalidated too so it also rebinds fully.
      mDirtyFlags = 0x20L;
    }
    thirdMetric.invalidateAll();
    secondMetric.invalidateAll();
    firstMetric.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The binding is pending if it has any dirty bit or any include still has work, so a caller
      // waiting on this binding also waits for the rows.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (thirdMetric.hasPendingBindings()) {
      return true;
    }
    if (secondMetric.hasPendingBindings()) {
      return true;
    }
    if (firstMetric.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // 59 and 16 are the data binding variable ids of the card usage item and the highlighted flag
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable belongs to another binding; a
    // value of the wrong type throws ClassCastException in the cast.
    if (59 == variableId) {
      setCardUsageItem((com.calravex.ui.items.paymenthistory.accounthistory.CardUsageValueItem) variable);
    }
    else if (16 == variableId) {
      setHighlighted((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    thirdMetric.setLifecycleOwner(lifecycleOwner);
    secondMetric.setLifecycleOwner(lifecycleOwner);
    firstMetric.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 2 are the three included bindings; returning true tells the runtime a
    // rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeBar((app.binding.ItemCardUsageDetailsBinding) object, fieldId);
      case 1 :
        return onChangeSecondaryDetail((app.binding.ItemCardUsageDetailsBinding) object, fieldId);
      case 2 :
        return onChangePrimaryDetail((app.binding.ItemCardUsageDetailsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBar(app.binding.ItemCardUsageDetailsBinding ItemCardUsageDetailsBinding, int fieldId) {
    // fieldId 0 means the whole included binding changed; any other property id is ignored and
    // leaves no bit set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondaryDetail(app.binding.ItemCardUsageDetailsBinding ItemCardUsageDetailsBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrimaryDetail(app.binding.ItemCardUsageDetailsBinding ItemCardUsageDetailsBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setCardUsageItem(@Nullable com.calravex.ui.items.paymenthistory.accounthistory.CardUsageValueItem CardUsageItem) {
    this.mCardUsageItem = CardUsageItem;
    synchronized(this) {
      // Bit 0x8 marks the item as changed, and notifyPropertyChanged(59) informs observers of this
      // binding's item property before the rebind is scheduled.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setHighlighted(@Nullable Boolean Highlighted) {
    this.mHighlighted = Highlighted;
    synchronized(this) {
      // Bit 0x10 only affects card visibility, not the progress bar or the amount text.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits in one locked step, so a setter running after this point leaves
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calravex.ui.items.paymenthistory.accounthistory.CardUsageValueItem cardUsageItem = mCardUsageItem;
    java.lang.Boolean highlighted = mHighlighted;
    java.lang.Integer cardUsageItemSuggestedUsageLimit = null;
    java.lang.Integer cardUsageItemOverSuggestedUsageBy = null;
    int cardUsageItemTotalAmount = 0;
    int cardUsageItemColor2 = 0;
    int cardUsageItemColor1 = 0;
    java.lang.String percentTextResourcesGetStringPercentTextAndroidStringDollarAmountIntegerCardUsageItemTotalAmount = null;
    boolean cardUsageItemTotalAmountGt0_ = false;
    boolean highlightedBoolean = false;

    // 0x28 is the item bit or a full invalidate. With a null item the values stay 0 and null, so
    // the amount text is still formatted, showing 0.
    if ((dirtyFlags & 0x28L) != 0) {
      if (cardUsageItem != null) {
        // read cardUsageItem.suggestedUsageLimit
        cardUsageItemSuggestedUsageLimit = cardUsageItem.getSuggestedUsageLimit();
        // read cardUsageItem.overSuggestedUsageBy
        cardUsageItemOverSuggestedUsageBy = cardUsageItem.getOverSuggestedUsageBy();
        // read cardUsageItem.totalAmount
        cardUsageItemTotalAmount = cardUsageItem.getTotalAmount();
        // read cardUsageItem.color2
        cardUsageItemColor2 = cardUsageItem.getColor2();
        // read cardUsageItem.color1
        cardUsageItemColor1 = cardUsageItem.getColor1();
      }
    // read percentText.getResources().getString(R.string.dollar_amount_integer, cardUsageItem.totalAmount)
    percentTextResourcesGetStringPercentTextAndroidStringDollarAmountIntegerCardUsageItemTotalAmount = percentText.getResources().getString(R.string.dollar_amount_integer, cardUsageItemTotalAmount);
    }
    // 0x38 adds the highlighted bit. safeUnbox turns null into false, and the outcome is recorded
    // as a local bit: 0x80 for true and 0x40 for false.
    if ((dirtyFlags & 0x38L) != 0) {
        // read safeUnbox(highlighted)
        highlightedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
        if (highlightedBoolean) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
    }
    // The total is read again here because when only highlighted changed, the 0x28 block did not
    // run and the local total would still be 0.
    if ((dirtyFlags & 0x80L) != 0) {
        if (cardUsageItem != null) {
            // read cardUsageItem.totalAmount
            cardUsageItemTotalAmount = cardUsageItem.getTotalAmount();
        }
        // read cardUsageItem.totalAmount > 0
        cardUsageItemTotalAmountGt0_ = cardUsageItemTotalAmount > 0;
    }
    // read safeUnbox(highlighted) ? cardUsageItem.totalAmount > 0 : false
    boolean cardVisible = ((dirtyFlags & 0x38L) != 0) && highlightedBoolean ? cardUsageItemTotalAmountGt0_ : false;

    // Since && binds tighter than ?:, cardVisible is true only when an input bit is set,
    // highlighted is true and the total is above 0. For example, highlighted true with a total of
    // 150 shows the card, while a total of 0 or a null highlighted hides it.
    if ((dirtyFlags & 0x38L) != 0) {
        com.calravex.util.DataBindingUtilsKt.bindVisible(this.cardView, cardVisible);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        com.calravex.util.DataBindingUtilsKt.setDualProgressBar(this.usageProgress, cardUsageItemSuggestedUsageLimit, cardUsageItemOverSuggestedUsageBy, cardUsageItemColor1, cardUsageItemColor2, cardUsageItemTotalAmount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, percentTextResourcesGetStringPercentTextAndroidStringDollarAmountIntegerCardUsageItemTotalAmount);
    }
    // The includes are bound on every pass, whatever this binding's own bits are.
    executeBindingsOn(thirdMetric);
    executeBindingsOn(secondMetric);
    executeBindingsOn(firstMetric);
  }
}
