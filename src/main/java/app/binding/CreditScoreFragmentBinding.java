/*
 * Binds a 40-slot credit score layout to its superclass fields, including four included-layout
 * bindings. Two of these bindings are nested under the root view and two under the slot-1 layout.
 * Each included binding is registered as contained, and change notifications for local fields 0 to
 * 3 set bits 0 to 3 of mDirtyFlags, while bit 4 marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also call all four included
 * bindings, so the tree invalidates, reports pending work and shares one lifecycle owner as a
 * unit. executeBindings sets no view values itself; it clears the flags and runs the included
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CreditScoreFragmentBinding extends OverviewRedesignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 40 matches the bindings array length. The view in slot 0 holds two included layouts
        // whose bindings land in slots 2 and 3. The slot-1 view holds two more in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_banner_dismissable"},
            new int[] {2, 3},
            new int[] {com.calravex.R.layout.layout_toolbar,
                com.calravex.R.layout.layout_banner_dismissable});
        sIncludes.setIncludes(1, 
            new String[] {"item_notification_card", "item_alert_card"},
            new int[] {4, 5},
            new int[] {com.calravex.R.layout.item_notification_card,
                com.calravex.R.layout.item_alert_card});
        // The remaining id-bearing views take slots 6 to 39, leaving 0 to 5 for the two containers
        // and four includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calravex.R.id.topBannerBarrier, 6);
        sViewsWithIds.put(com.calravex.R.id.topBannerLinkText, 7);
        sViewsWithIds.put(com.calravex.R.id.inappMessageToolbarBarriers, 8);
        sViewsWithIds.put(com.calravex.R.id.nestedScrollView, 9);
        sViewsWithIds.put(com.calravex.R.id.partnershipBrandingView, 10);
        sViewsWithIds.put(com.calravex.R.id.containerLayout, 11);
        sViewsWithIds.put(com.calravex.R.id.parentLayout, 12);
        sViewsWithIds.put(com.calravex.R.id.experianGuideline, 13);
        sViewsWithIds.put(com.calravex.R.id.transunionGuideline, 14);
        sViewsWithIds.put(com.calravex.R.id.potentialHeaderView, 15);
        sViewsWithIds.put(com.calravex.R.id.dialRevealLottieAnimationView, 16);
        sViewsWithIds.put(com.calravex.R.id.tuLine, 17);
        sViewsWithIds.put(com.calravex.R.id.equifaxLine, 18);
        sViewsWithIds.put(com.calravex.R.id.experianLine, 19);
        sViewsWithIds.put(com.calravex.R.id.verticalGuideline, 20);
        sViewsWithIds.put(com.calravex.R.id.infoButtonWrapper, 21);
        sViewsWithIds.put(com.calravex.R.id.infoButton, 22);
        sViewsWithIds.put(com.calravex.R.id.tuBureauScoreView, 23);
        sViewsWithIds.put(com.calravex.R.id.equifaxBureauScoreView, 24);
        sViewsWithIds.put(com.calravex.R.id.experianBureauScoreView, 25);
        sViewsWithIds.put(com.calravex.R.id.scoreDialBarrier, 26);
        sViewsWithIds.put(com.calravex.R.id.creditFactorBreakdownViewContainer, 27);
        sViewsWithIds.put(com.calravex.R.id.creditFactorBreakdownView, 28);
        sViewsWithIds.put(com.calravex.R.id.potentialCreditFactorBreakdownView, 29);
        sViewsWithIds.put(com.calravex.R.id.potentialLayout, 30);
        sViewsWithIds.put(com.calravex.R.id.toggleButtonText, 31);
        sViewsWithIds.put(com.calravex.R.id.potentialButton, 32);
        sViewsWithIds.put(com.calravex.R.id.inactivePotentialButton, 33);
        sViewsWithIds.put(com.calravex.R.id.pbPotentialLoading, 34);
        sViewsWithIds.put(com.calravex.R.id.closeButton, 35);
        sViewsWithIds.put(com.calravex.R.id.creditFactorRecyclerView, 36);
        sViewsWithIds.put(com.calravex.R.id.animatedTransunionScoreDialView, 37);
        sViewsWithIds.put(com.calravex.R.id.transunionLogo, 38);
        sViewsWithIds.put(com.calravex.R.id.csAlert, 39);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CreditScoreFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 40-element array indexed by the slots defined in the static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private CreditScoreFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching the four onFieldChange cases.
        // The slots are passed in the superclass parameter order, not slot order, so each cast
        // must match both the slot's view and that parameter. For example, slot 5
        // (AlertCardBinding) comes first.
        super(bindingComponent, root, 4
            , (AlertCardBinding) bindings[5]
            , (com.calravex.ui.views.ScoreDialView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[11]
            , (com.calravex.ui.views.CreditFactorBreakdownView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.calravex.ui.views.CSAlert) bindings[39]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.calravex.ui.views.BureauScoreView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (com.calravex.ui.views.BureauScoreView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (ItemNotificationCardBinding) bindings[4]
            , (android.view.View) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (com.calravex.ui.views.PotentialCreditFactorBreakdownView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (ProfileStatusBinding) bindings[2]
            , (ProfileFieldsBinding) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.calravex.ui.views.RoleLinkTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[38]
            , (com.calravex.ui.views.BureauScoreView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            );
        // Registers the included binding as contained by this one, so its rebinds are driven from
        // this binding.
        setContainedBinding(this.includedDontMissView);
        // Slot 0 is the root ConstraintLayout that holds the first pair of includes.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the inner ConstraintLayout holding the notification and alert card includes.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.includedNotificationView);
        setContainedBinding(this.includedToolbar);
        setContainedBinding(this.includedTopBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) lies above the four per-include bits and marks a full rebind.
                // Assigning rather than OR-ing also drops any earlier include bits.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated too, so its own views rebind on the next pass
        // rather than only this binding's flag.
        includedToolbar.invalidateAll();
        includedTopBanner.invalidateAll();
        includedNotificationView.invalidateAll();
        includedDontMissView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. A pending change in any one included binding is enough to
        // report true.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedTopBanner.hasPendingBindings()) {
            return true;
        }
        if (includedNotificationView.hasPendingBindings()) {
            return true;
        }
        if (includedDontMissView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 match the flag mapping at the end of the class. Any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ProfileStatusBinding) object, fieldId);
            case 1 :
                return onChangeIncludedNotificationView((ItemNotificationCardBinding) object, fieldId);
            case 2 :
                return onChangeIncludedDontMissView((AlertCardBinding) object, fieldId);
            case 3 :
                return onChangeIncludedTopBanner((ProfileFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ProfileStatusBinding IncludedToolbar, int fieldId) {
        // Only fieldId 0, the whole-object change, marks this binding dirty. Other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, with flags at 0, a toolbar change makes them 0x1 and
                    // hasPendingBindings turns true.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedNotificationView(ItemNotificationCardBinding IncludedNotificationView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 belongs to the notification card include.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedDontMissView(AlertCardBinding IncludedDontMissView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 belongs to the alert card include.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTopBanner(ProfileFieldsBinding IncludedTopBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 belongs to the top banner include.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass is updated first, then each included binding gets the same owner, so the
        // whole tree observes one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedTopBanner.setLifecycleOwner(lifecycleOwner);
        includedNotificationView.setLifecycleOwner(lifecycleOwner);
        includedDontMissView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the includes run. A change that arrives while they run
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in a fixed order: toolbar, top banner,
        // notification, then the alert card.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedTopBanner);
        executeBindingsOn(includedNotificationView);
        executeBindingsOn(includedDontMissView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): includedNotificationView
        flag 2 (0x4L): includedDontMissView
        flag 3 (0x8L): includedTopBanner
    flag mapping end*/
}
