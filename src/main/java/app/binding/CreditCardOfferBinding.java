/*
 * Binds three nullable Boolean variables to a card's views and to an included loading-overlay
 * binding. Each setter stores its value, ORs a dirty bit and requests a rebind. executeBindings
 * then snapshots and clears the bits under the lock, and writes only the views whose mask overlaps
 * them. The constructor maps an 11-slot view array, registers the included binding and ends with
 * invalidateAll, so the first pass writes everything. The included binding shares the lifecycle
 * owner, the invalidation and the pending check, and it is executed after this binding's own
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.util.DataBindingUtilsKt;

public class CreditCardOfferBinding extends ComposeFormBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;

    static {
        // Slot 3, the inner ConstraintLayout, hosts the included layout_saved_offer, and that
        // layout's binding lands in slot 5.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(3, new String[]{"layout_saved_offer"}, new int[]{5}, new int[]{R.layout.layout_saved_offer});
        // Views that have ids but no expressions get fixed slots 6 to 10, which the private
        // constructor reads by index.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.creditCardImage, 6);
        sparseIntArray.put(R.id.badgeText, 7);
        sparseIntArray.put(R.id.ctaLayout, 8);
        sparseIntArray.put(R.id.ctaButton, 9);
        sparseIntArray.put(R.id.bottomActionFlow, 10);
    }

    /**
     * Bits: 0x1 overlay change, 0x2 expanded, 0x4 enabled, 0x8 selected, 0x10 full invalidation.
     * Starting at -1 marks everything dirty until invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public CreditCardOfferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sparseIntArray));
    }

    private CreditCardOfferBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 1 is one observed local field: index 0, the overlay binding, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[7], (Flow) bindings[10], (ImageView) bindings[6], (ComposeView) bindings[9], (LinearLayout) bindings[8], (LoadingOverlayBinding) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        setContainedBinding(this.panelView);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Must come after every field assignment, since it schedules a pass that reads those
        // views.
        invalidateAll();
    }

    private boolean onChangeSavedOffer(LoadingOverlayBinding savedOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mIsSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock means a setter that runs after the snapshot sets a fresh bit for
        // the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean expanded = this.mIsExpanded;
        Boolean enabled = this.mIsEnabled;
        Boolean selected = this.mIsSelected;
        int statusTextColor = 0;

        // Mask 0x12 is expanded or full invalidation. Example: setExpanded(TRUE) alone leaves 0x2.
        // Then 0x2 & 0x12 is nonzero while 0x2 & 0x18 and 0x2 & 0x14 are zero, so only the status
        // colour is rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
            // A null Boolean unboxes to false, so a null expanded picks text_link_default.
            boolean expandedBoolean = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x12L) != 0) {
                if (expandedBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            statusTextColor = expandedBoolean ? ViewDataBinding.getColorFromResource(this.statusText, R.color.system_info_i050) : ViewDataBinding.getColorFromResource(this.statusText, R.color.text_link_default);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            DataBindingUtilsKt.bindVisible(this.titleText, selected);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14: the enabled value, null included, goes unchanged to both the overlay's
            // loading flag and priceText's visibility.
            this.panelView.setLoading(enabled);
            DataBindingUtilsKt.bindVisible(this.priceText, enabled);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.statusText.setTextColor(statusTextColor);
        }
        executeBindingsOn(panelView);
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mIsEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.mIsExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panelView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is in every view mask, so one pass rewrites all views.
            mDirtyFlags = 0x10L;
        }
        panelView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSavedOffer((LoadingOverlayBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner, so whatever it observes follows this binding's
        // lifecycle.
        panelView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids not handled here yield false. A non-Boolean value for a handled id fails on the
        // cast.
        boolean variableSet = true;
        if (52 == variableId) {
            setExpanded((Boolean) variable);
        } else if (51 == variableId) {
            setEnabled((Boolean) variable);
        } else if (49 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
