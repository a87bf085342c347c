/*
 * Concrete data binding for a promo layout that includes a toolbar layout. The constructor maps
 * sixteen slots with mapBindings, using the static include and id tables. It passes most slots to
 * PromoBaseBinding and keeps the inner ConstraintLayout itself. Pending work is tracked as bits in
 * mDirtyFlags, always read and written under synchronized(this): invalidateAll and onFieldChange
 * set bits, and executeBindings consumes them. executeBindings sets the toolbar's user name from a
 * string resource and then runs the toolbar binding's own pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.ui.views.CarouselView;

public class PerksPromoBinding extends PromoBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count and must equal the count passed to mapBindings. The include
        // entry places layout_toolbar inside slot 1 and puts its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Maps ids to slots 3 to 15. The constructor casts each slot to the type at its argument
        // position, so any slot change here must be mirrored in that cast list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.redesignCardView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.bullet1Text, 6);
        sViewsWithIds.put(R.id.bullet2Text, 7);
        sViewsWithIds.put(R.id.bullet3Text, 8);
        sViewsWithIds.put(R.id.bullet4Text, 9);
        sViewsWithIds.put(R.id.ctaButton, 10);
        sViewsWithIds.put(R.id.unlockPerksButton, 11);
        sViewsWithIds.put(R.id.carouselView, 12);
        sViewsWithIds.put(R.id.bottomDisclaimerText, 13);
        sViewsWithIds.put(R.id.faqButton, 14);
        sViewsWithIds.put(R.id.feesDisclaimerText, 15);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: the included toolbar changed, bit 1: the toolbar title must be set
    private long mDirtyFlags = -1L;

    public PerksPromoBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree once and fills an Object[16] with the root, the inner
        // layout, the included binding and the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PerksPromoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the local field count: one observed field, handled as localFieldId 0 in
        // onFieldChange. Slot 0, the ScrollView, and slot 2, the included binding, are passed in
        // their argument positions.
        super(bindingComponent, root, 1
            , (TextView) bindings[ 13]
            , (TextView) bindings[ 6]
            , (TextView) bindings[ 7]
            , (TextView) bindings[ 8]
            , (TextView) bindings[ 9]
            , (CarouselView) bindings[ 12]
            , (Button) bindings[ 10]
            , (Button) bindings[ 14]
            , (TextView) bindings[ 15]
            , (CardView) bindings[ 3]
            , (ScrollView) bindings[ 0]
            , (TextView) bindings[ 5]
            , (TextView) bindings[ 4]
            , (ProfileStatusBinding) bindings[ 2]
            , (Button) bindings[ 11]
            );
        // Slot 1 is kept here and not passed to the superclass. Its tag, and view0's, are cleared
        // once mapping has read them.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.view0.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(layoutToolbar);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, so a full invalidation always re-sets the toolbar title. The
                // toolbar's own state is invalidated directly below rather than through bit 0.
                mDirtyFlags = 2L;
        }
        layoutToolbar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((ProfileStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(ProfileStatusBinding FullCCAdapter, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true to request a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flags set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 2, and 2 & 2 is nonzero, so the title is
        // set. After only a toolbar change it is 1, and 1 & 2 is 0, so the title is left as it
        // was.
        if ((dirtyFlags & 0x2L) != 0) {
                this.layoutToolbar.setUserName(
                    getRoot().getResources().getString(R.string.cash));
        }
        // Runs on every pass whatever the flags are, so the toolbar's pending changes execute
        // together with this binding.
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }
}
