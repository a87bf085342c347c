/*
 * Shows one setup message chosen from two booleans. When the value given to setLoading is true,
 * the plus-account text is shown. Otherwise the value given to setError chooses the premium text
 * over the free one. Setters set a dirty bit under the lock and request a rebind. executeBindings
 * snapshots and clears the bits and, if any of the low three is set, reads the string from
 * resources and puts it on messageText. The layout has no includes and no observable fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.R;

public class SettingUpBindingImpl extends RedesignLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The progress bar, powered-by text and logo are found by id at slots 2 to 4. messageText
        // is slot 1 and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.poweredBy, 3);
        sViewsWithIds.put(R.id.tuLogo, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is setLoading, 0x2 is setError and 0x4 is a full rebind from invalidateAll. Higher
     * bits are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public SettingUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The Object is cast to Boolean and unboxed. A null value throws NullPointerException, and
        // a value that is not a Boolean throws ClassCastException.
        boolean variableSet = true;
            if (48 == variableId) {
                setLoading((boolean) variable);
            }
            else if (50 == variableId) {
                setError((boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean plusAccount = this.mLoading;
        boolean premiumAccount = this.mError;
        java.lang.String premiumOrFreeAccountText = null;
        java.lang.String settingUpText = null;

        // 0x40 marks the plus text, 0x20 the premium or free text
        if ((dirtyFlags & 0x7L) != 0) {
            // A change to either flag, or a full rebind, recomputes the text, because the final
            // choice depends on both values.
            if (plusAccount) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (premiumAccount) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // The premium-or-free string is only fetched when the plus text is not chosen.
            // Example: setLoading(false) then setError(true) gives bits 0x3, 0x20 is added, and
            // the premium text becomes settingUpText.
            premiumOrFreeAccountText = premiumAccount
                    ? this.messageText.getResources().getString(R.string.setting_up_your_premium_account)
                    : this.messageText.getResources().getString(R.string.setting_up_your_free_account);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a true loading value gives the plus text and leaves
            // premiumOrFreeAccountText null, whatever the error value is.
            settingUpText = plusAccount
                    ? this.messageText.getResources().getString(R.string.setting_up_your_plus_account)
                    : premiumOrFreeAccountText;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, settingUpText);
        }
    }

    @Override
    public void setLoading(boolean PlusAccount) {
        // This value, stored as mLoading, selects the plus text in executeBindings and sets bit
        // 0x1.
        this.mLoading = PlusAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setError(boolean PremiumAccount) {
        // Stored as mError, this value only matters when mLoading is false, where it chooses the
        // premium text over the free one. It sets bit 0x2.
        this.mError = PremiumAccount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
}
