/*
 * Fills a mini pie-chart card from a MiniPieChartItem: the center text and its color, an optional
 * subtitle, an optional text below the dial, and five icon tints, one per credit factor.
 * setViewModel stores the item, marks it dirty and asks for a rebind. executeBindings later takes
 * and clears the dirty flags under the object lock and pushes the item's values onto the views. An
 * icon whose factor is in the item's factor set gets the center text color, and every other icon
 * gets a neutral color.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.credit.items.MiniPieChartItem;

import com.calravex.R;
import com.calravex.ui.profile.CreditFactor;
import com.calravex.util.DataBindingUtilsKt;

import java.util.Set;

public class FactorsBindingImpl extends ChartDataBinding {

    /**
     * innerLayout is the only view found by id rather than by binding tag. It goes to slot 9 of
     * the bindings array, which is why the constructor never clears its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        
        sViewsWithIds.put(com.calravex.R.id.innerLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. Starting at -1 sets
     * every bit, so nothing counts as bound yet.
     */
    private long mDirtyFlags = -1L;

    public FactorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {

        // mapBindings walks the view tree and fills a 10-slot array. The private constructor then
        // reads slots 0 to 9 by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FactorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                );
        this.minIcon.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.maxIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pieBackIcon1.setTag(null);
        this.pieBackIcon2.setTag(null);
        this.pieBackIcon3.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than OR-ing them in, which leaves only the full-invalidation
        // bit set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 59, the same id that setViewModel announces. A value of the wrong
     * type for that id throws a ClassCastException. Any other id returns false, telling the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setViewModel((MiniPieChartItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MiniPieChartItem ViewModel) {
        this.mViewModel = ViewModel;
        // Synchronized because executeBindings reads and clears this same field under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Zero observed fields are passed to the superclass, so there is never a field change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setViewModel that arrives during a
        // bind sets fresh bits, and those bits trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniPieChartItem viewModel = mViewModel;

        boolean haveSubTitle = false;
        boolean hasBelowDialText = false;
        int centerTextColor = 0;
        boolean hasCreditAge = false;
        boolean hasCreditInquiries = false;
        boolean hasPaymentHistory = false;
        boolean hasAccountMix = false;
        boolean hasCreditUsage = false;
        java.lang.CharSequence viewModelBelowCenterText = null;
        java.lang.CharSequence viewModelCenterText = null;
        java.lang.CharSequence viewModelBelowDialText = null;

        // Either a new item (0x1) or an invalidation (0x2) is enough to proceed. With neither bit
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // color resource id of the center text
            int viewModelCenterTextColor = 0;
            Set<?> viewModelFactors = null;

            // With a null item, every text stays null, the color stays 0 and all factor flags stay
            // false. The texts are then cleared, bindVisible receives false for both optional
            // texts, and all five icons get the neutral tint.
            if (viewModel != null) {
                viewModelBelowCenterText = viewModel.getBelowCenterText();
                viewModelCenterTextColor = viewModel.getCenterTextColor();
                viewModelBelowDialText = viewModel.getBelowDialText();
                viewModelFactors = viewModel.getFactors();
                viewModelCenterText = viewModel.getCenterText();
            }

            haveSubTitle = viewModelBelowCenterText != null;
            // A resource id of 0 means no color was given. The code keeps the color int at 0,
            // which is fully transparent, instead of calling getColor with an invalid id.
            centerTextColor = viewModelCenterTextColor != 0 ? ContextCompat.getColor(getRoot().getContext(), viewModelCenterTextColor) : 0;
            hasBelowDialText = viewModelBelowDialText != null;

            // A null factor set leaves all five flags false, exactly like an empty set.
            if (viewModelFactors != null) {
                hasCreditAge = viewModelFactors.contains(CreditFactor.CREDIT_AGE);
                hasCreditInquiries = viewModelFactors.contains(CreditFactor.CREDIT_INQUIRIES);
                hasPaymentHistory = viewModelFactors.contains(CreditFactor.PAYMENT_HISTORY);
                hasAccountMix = viewModelFactors.contains(CreditFactor.ACCOUNT_MIX);
                hasCreditUsage = viewModelFactors.contains(CreditFactor.CREDIT_USAGE);
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(hasCreditAge) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(hasCreditInquiries) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(hasPaymentHistory) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(hasAccountMix) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(hasCreditUsage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        int minIconTint = 0;
        int maxIconTint = 0;
        int pieBackIcon1Tint = 0;
        int pieBackIcon2Tint = 0;
        int pieBackIcon3Tint = 0;
        // Example: factors {CREDIT_AGE, CREDIT_USAGE} give minIcon and pieBackIcon3 the center
        // color, and the other three icons get the neutral color.
        if ((dirtyFlags & 0x3L) != 0) {
            // factors not in the set fall back to the neutral color
            pieBackIcon1Tint = hasAccountMix ? centerTextColor : getColorFromResource(this.pieBackIcon1, R.color.system_neutral_n050);
            pieBackIcon3Tint = hasCreditUsage ? centerTextColor : getColorFromResource(this.pieBackIcon3, R.color.system_neutral_n050);
            minIconTint = hasCreditAge ? centerTextColor : getColorFromResource(this.minIcon, R.color.system_neutral_n050);
            maxIconTint = hasCreditInquiries ? centerTextColor : getColorFromResource(this.maxIcon, R.color.system_neutral_n050);
            pieBackIcon2Tint = hasPaymentHistory ? centerTextColor : getColorFromResource(this.pieBackIcon2, R.color.system_neutral_n050);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API level 21. On older devices the icons keep
            // their default tint, while the texts below still update.
            if(getBuildSdkInt() >= 21) {

                this.minIcon.setImageTintList(Converters.convertColorToColorStateList(minIconTint));
                this.maxIcon.setImageTintList(Converters.convertColorToColorStateList(maxIconTint));
                this.pieBackIcon1.setImageTintList(Converters.convertColorToColorStateList(pieBackIcon1Tint));
                this.pieBackIcon2.setImageTintList(Converters.convertColorToColorStateList(pieBackIcon2Tint));
                this.pieBackIcon3.setImageTintList(Converters.convertColorToColorStateList(pieBackIcon3Tint));
            }

            TextViewBindingAdapter.setText(this.mboundView1, viewModelCenterText);
            this.mboundView1.setTextColor(centerTextColor);
            // Visibility depends only on whether the text is null, so an empty but non-null text
            // still counts as present.
            DataBindingUtilsKt.bindVisible(this.mboundView2, haveSubTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBelowCenterText);
            DataBindingUtilsKt.bindVisible(this.mboundView8, hasBelowDialText);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBelowDialText);
        }
    }
}
