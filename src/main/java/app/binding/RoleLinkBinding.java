/*
 * Data binding whose root view is itself a RoleLinkTextView and which shows the text of a
 * BannerContent as HTML in it. setProfileLinkItem, reached directly or through setVariable with id
 * 58, stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, passes
 * the item's text, or null for a null item, to setHtmlText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoleLinkBinding extends LinkBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RoleLinkBinding(@NonNull DataBindingComponent bindingComponent,
            @Nullable android.view.View rootView) {
        // Only one slot is mapped, because the root itself is the link text view at slot 0.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, sIncludes, sViewsWithIds));
    }
    private RoleLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calravex.ui.views.RoleLinkTextView) bindings[0]
            );
        this.linkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops the initial all-ones value so only the full-refresh bit
                // remains.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setProfileLinkItem((com.calravex.ui.profile.BannerContent) variable);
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
            // Clearing inside the lock means a setter call that arrives during this pass sets its
            // bit again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calravex.ui.profile.BannerContent profileLinkItem = mProfileLinkItem;
        java.lang.String profileLinkItemText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (profileLinkItem != null) {
                    profileLinkItemText = profileLinkItem.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calravex.util.DataBindingUtilsKt.setHtmlText(this.linkText, profileLinkItemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setProfileLinkItem(@Nullable com.calravex.ui.profile.BannerContent ProfileLinkItem) {
        this.mProfileLinkItem = ProfileLinkItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

}
