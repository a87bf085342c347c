/*
 * Binds a constraint-layout screen of credit factor views to fields held by its superclass and
 * fills one text view with formatted score text. The static block maps plain view ids to fixed
 * slots; the public constructor has mapBindings walk the view tree into a 44-slot array, and the
 * private one hands those slots to the superclass in the order it expects. A single dirty bit in
 * dirtyFlags records that the text must be set: invalidateAll raises it and requests a rebind, and
 * executeBindings consumes it under the instance lock. No variables or observable fields feed this
 * layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.views.CreditFactorLabelView;
import com.calravex.ui.views.DancingTooltip;
import com.calravex.util.DataBindingUtilsKt;

public class CreditFactorsPieBinding extends CreditFactorBreakdownBinding
{
    /**
     * Always null, so mapBindings is given no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view resource ids to slot indices in the array mapBindings fills; slots 0 and 1 have no
     * entry here, and those are the two views whose tags the constructor clears.
     */
    private static final SparseIntArray viewIds;
    /**
     * The root view from slot 0, kept here because slot 0 is the one view not passed to the
     * superclass.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Pending-work bits; only bit 0x1 is tested, meaning the score text still has to be set. After
     * construction it is read and cleared only under this object's lock.
     */
    private long dirtyFlags;

    static
    {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Each slot number must match the index the private constructor reads and casts; for
        // example tooltip is stored at 3 and read as array[3] cast to DancingTooltip, so
        // renumbering one side alone puts a view of the wrong type into a cast.
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.tooltipHorizontalGuideline, 2);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.tooltip, 3);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.factorBridge, 4);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.paymentsBorder, 5);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.paymentsImage, 6);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.paymentsPulse, 7);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.creditUtilizationBorder, 8);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.creditUtilizationImage, 9);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.usagePulse, 10);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.ageBorder, 11);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.ageImage, 12);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.agePulse, 13);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.mixBorder, 14);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.creditMixImage, 15);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.mixPulse, 16);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.inquiriesBorder, 17);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.inquiriesImage, 18);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.inquiriesPulse, 19);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.pulseGroup, 20);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.selectedFactorLayout, 21);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.percentOfScore, 22);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.percentBottomText, 23);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.sesameGradeLayout, 24);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.sesameScore, 25);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.asOfText, 26);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.engagementImage, 27);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.limitCreditTooltipImage, 28);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.paymentsLabelVerticalGuideline, 29);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.paymentsLabelHorizontalGuideline, 30);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.usageLabelVerticalGuideline, 31);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.usageLabelHorizontalGuideline, 32);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.ageLabelVerticalGuideline, 33);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.ageLabelHorizontalGuideline, 34);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.mixLabelVerticalGuideline, 35);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.mixLabelHorizontalGuideline, 36);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.inquiryLabelVerticalGuideline, 37);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.inquiryLabelHorizontalGuideline, 38);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.paymentsLabel, 39);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.usageLabel, 40);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.creditAgeLabel, 41);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.mixLabel, 42);
        CreditFactorsPieBinding.viewIds.put(com.calravex.R.id.inquiryLabel, 43);
    }

    public CreditFactorsPieBinding(final DataBindingComponent bindingComponent, final View view) {
        // 44 is the array size, one more than the highest slot 43, so every index the private
        // constructor reads exists; a view not found leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 44, CreditFactorsPieBinding.includedLayouts, CreditFactorsPieBinding.viewIds));
    }

    private CreditFactorsPieBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots are passed in the superclass parameter order, not slot order; the 0 is the number
        // of observed local fields, which fits onFieldChange never reporting a change.
        super(dataBindingComponent, view, 0, (ImageView)array[11], (ImageView)array[12], (Guideline)array[34], (Guideline)array[33], (ImageView)array[13], (AppCompatTextView)array[26], (CreditFactorLabelView)array[41], (ImageView)array[15], (ImageView)array[8], (ImageView)array[9], (ImageView)array[27], (ImageView)array[4], (ImageView)array[17], (ImageView)array[18], (ImageView)array[19], (CreditFactorLabelView)array[43], (Guideline)array[38], (Guideline)array[37], (ImageView)array[28], (ImageView)array[14], (CreditFactorLabelView)array[42], (Guideline)array[36], (Guideline)array[35], (ImageView)array[16], (ImageView)array[5], (ImageView)array[6], (CreditFactorLabelView)array[39], (Guideline)array[30], (Guideline)array[29], (ImageView)array[7], (TextView)array[23], (TextView)array[22], (Group)array[20], (ConstraintLayout)array[21], (ConstraintLayout)array[24], (TextView)array[25], (DancingTooltip)array[3], (Guideline)array[2], (CreditFactorLabelView)array[40], (Guideline)array[32], (Guideline)array[31], (ImageView)array[10], (AppCompatTextView)array[1]);
        // Starts with every bit set; invalidateAll below narrows this to 1, so the first
        // executeBindings sees exactly the bit it handles.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        // Clears the tag on the score text view from slot 1, as was done for the root just above.
        this.vantageScoreText.setTag((Object)null);
        // Tags the root view with this binding so the binding can later be found from the view.
        this.setRootTag(view);
        // Raises the dirty bit and requests a rebind, so the score text is set on the next binding
        // pass without any caller action.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so an invalidateAll arriving after this point sets
            // the bit again and is not lost; the text work then runs outside the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after invalidateAll dirtyFlags is 1, and 1 & 0x1 is 1, so the text is set; a
        // second pass with nothing invalidated reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            // The text comes from a string resource looked up through the view's own resources and
            // is applied by setHtmlText on each pass that sees the bit.
            DataBindingUtilsKt.setHtmlText(this.vantageScoreText, this.vantageScoreText.getResources().getString(com.calravex.R.string.overview_redesign_pie_chart_top_score_text));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The binding observes no fields, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports every variable id as handled but stores nothing and leaves dirtyFlags untouched,
        // so setting a variable never triggers a rebind.
        return true;
    }
}
