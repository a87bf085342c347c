/*
 * Binds an account-mix grade item to its card: the item's debt-to-income ratio becomes the title
 * text, and the ratio together with the item's income-CTA flag decides whether the view-details
 * text is shown. Setters and invalidateAll only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, recomputes the views only for the item or
 * full-invalidate bits, and then runs the three included grade-label bindings. Lifecycle owner,
 * invalidation and pending-binding checks are forwarded to those included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public class AccountMixGradeItemBinding extends ItemAccountMixGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pending-work bits are 0x1, 0x2 and 0x4 for the three label bindings, 0x8 for a new item and
     * 0x10 for a full invalidate. 0x20 and 0x40 are set only on the local copy in executeBindings.
     * The constructor's invalidateAll replaces the all-ones start value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public AccountMixGradeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: slot 0 is the root, slots 3 to 5 are the included labels from
        // sIncludes, slots 6 and 7 are the views found by id, and slots 1 and 2 are tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccountMixGradeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 3
                , (TextNameAndValueBinding) bindings[5]
                , (TextNameAndValueBinding) bindings[3]
                , (TextNameAndValueBinding) bindings[4]
                , (com.calravex.ui.views.RingPie) bindings[6]
                , (com.calravex.ui.views.RoleLinkTextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (com.calravex.ui.views.RoleLinkTextView) bindings[2]
        );
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        setContainedBinding(this.summary);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.viewDetailsText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings treats 0x10 like a new item, and the included bindings are invalidated
        // separately right after.
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        summary.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItem((com.calravex.ui.items.accountMixGrade.AccountMixGradeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calravex.ui.items.accountMixGrade.AccountMixGradeItem Item) {
        // The item is stored before bit 0x8 is set and the rebind is requested, so the coming pass
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        summary.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local slots 0 to 2 map to the three label bindings. Only fieldId 0 sets that slot's bit and
     * returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstGradeLabelChanged((TextNameAndValueBinding) object, fieldId);
            case 1 :
                return onSecondGradeLabelChanged((TextNameAndValueBinding) object, fieldId);
            case 2 :
                return onThirdGradeLabelChanged((TextNameAndValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFirstGradeLabelChanged(TextNameAndValueBinding FirstGradeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onSecondGradeLabelChanged(TextNameAndValueBinding SecondGradeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onThirdGradeLabelChanged(TextNameAndValueBinding ThirdGradeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer debtToIncomeRatio = null;
        com.calravex.ui.items.accountMixGrade.AccountMixGradeItem Item = mItem;
        java.lang.String androidTextResourcesGetStringTitleTextAndroidStringIntegerPercentageAmountItemDebtToIncomeRatio = null;
        java.lang.String titleTextInteger1GetStringTitleTextAndroidStringIntegerPercentageAmountItemDebtToIncomeRatio = null;
        boolean itemDebtToIncomeRatioNotNull1 = false;
        boolean itemUpdateIncomeCtaVisible = false;
        boolean itemDebtToIncomeRatioNotNull = false;

        // 0x18 means a new item or a full invalidate. Changes that touch only the labels skip this
        // block and just reach the included bindings at the end.
        if ((dirtyFlags & 0x18L) != 0) {



                if (Item != null) {
                    // read item.debtToIncomeRatio
                    debtToIncomeRatio = Item.getDebtToIncomeRatio();
                    // read item.updateIncomeCtaVisible
                    itemUpdateIncomeCtaVisible = Item.isUpdateIncomeCtaVisible();
                }


                // read item.debtToIncomeRatio != null
                itemDebtToIncomeRatioNotNull = (debtToIncomeRatio) != (null);
            // Marks the local copy with 0x40 for a present ratio or 0x20 for a missing one, so the
            // formatting below runs only when there is a number.
            if((dirtyFlags & 0x18L) != 0) {
                if(itemDebtToIncomeRatioNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.debtToIncomeRatio != null ? item.updateIncomeCtaVisible : false
                itemDebtToIncomeRatioNotNull1 = (itemDebtToIncomeRatioNotNull) ? (itemUpdateIncomeCtaVisible) : (false);
        }

        // For example, a ratio of 42 is formatted with the integer_percentage_amount string
        // resource using the title view's resources.
        if ((dirtyFlags & 0x40L) != 0) {
            // read titleText.getResources().getString(R.string.integer_percentage_amount, item.debtToIncomeRatio)
            androidTextResourcesGetStringTitleTextAndroidStringIntegerPercentageAmountItemDebtToIncomeRatio = this.titleText.getResources().getString(R.string.integer_percentage_amount, debtToIncomeRatio);
        }
        // A null item or a null ratio gives the literal ? as the title.
        if ((dirtyFlags & 0x18L) != 0) {

                if(itemDebtToIncomeRatioNotNull) {
                    titleTextInteger1GetStringTitleTextAndroidStringIntegerPercentageAmountItemDebtToIncomeRatio = androidTextResourcesGetStringTitleTextAndroidStringIntegerPercentageAmountItemDebtToIncomeRatio;
                }
                else {
                    titleTextInteger1GetStringTitleTextAndroidStringIntegerPercentageAmountItemDebtToIncomeRatio = "?";
                }
        }
        // The details text is visible only when the ratio is present and updateIncomeCtaVisible is
        // true. A null ratio hides it whatever the flag says.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextInteger1GetStringTitleTextAndroidStringIntegerPercentageAmountItemDebtToIncomeRatio);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.viewDetailsText, itemDebtToIncomeRatioNotNull1);
        }
    // The included bindings run on every pass, whatever bits were dirty.
    executeBindingsOn(header);
    executeBindingsOn(summary);
    executeBindingsOn(footer);
    }
    static {
        // Slot 0, the root, holds three includes of the same item_grade_label layout in slots 3, 4
        // and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"item_grade_label", "item_grade_label", "item_grade_label"}
            , new int[] {3, 4, 5}
            , new int[] {R.layout.item_grade_label,
                R.layout.item_grade_label, R.layout.item_grade_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ringPie, 6);
        sViewsWithIds.put(R.id.tvCalculateIncome, 7);
    }
}
