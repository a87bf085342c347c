/*
 * Binds a credit manager card built from seven included layouts, feeding them one
 * GarvoRoNotEnrolledItem and one CreditManagerActions handler. setItem and setStatus each store a
 * variable, set a dirty bit and request a rebind. executeBindings later takes those bits, copies
 * parts of the item and the handler into the child bindings, and then runs each child. Bits 0x40
 * (item), 0x80 (status) and 0x100 (full invalidation) decide which copies run. Changes reported by
 * the six included bindings set bits 0x1 to 0x20, and every read or write of the dirty bits
 * happens under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;

import listeners.CreditManagerActions;
import app.credit.items.GarvoRoNotEnrolledItem;
import app.credit.items.CreditManagerHeaderItem;
import app.credit.items.GradeImpactedItem;
import app.credit.items.MiniPieChartItem;
import app.credit.items.TextItemWithCtaAndColor;
import app.credit.items.TimeLine;

public class CreditManagerContentBinding extends GarvoRoNotEnrolledBinding {

    /**
     * Describes where the included layouts sit among the nine mapped views; there are no id-only
     * views, so sViewsWithIds stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(9);
        // The seven includes live inside mapped view 1 and fill slots 2 to 8 in the listed order,
        // so slot 2 is the header include and slot 8 the footer include.
        sIncludes.setIncludes(1,
            new String[]{"layout_credit_manager_header", "layout_credit_manager_date_and_time", "layout_credit_manager_title", "layout_pie_chart_mini", "layout_text_with_item_dot", "layout_grade_impacted_pills", "layout_credit_manager_footer"},
            new int[]{2, 3, 4, 5, 6, 7, 8},
            new int[]{R.layout.layout_credit_manager_header, R.layout.layout_credit_manager_date_and_time, R.layout.layout_credit_manager_title, R.layout.layout_pie_chart_mini, R.layout.layout_text_with_item_dot, R.layout.layout_grade_impacted_pills, R.layout.layout_credit_manager_footer});
        sViewsWithIds = null;
    }


    /**
     * Mapped view 1, the layout that hosts every include.
     */
    private final ConstraintLayout rootLayout3;
    /**
     * Footer include from slot 8; this class holds it itself, so every pass below handles it
     * alongside the six includes passed to the base class.
     */
    private final CreditManagerItemBinding footer;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x100.
     */
    private long dirtyFlags = -1;

    public CreditManagerContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array from the view tree and sIncludes, and the private
        // constructor reads the slots from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CreditManagerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class to track six local fields: the six include bindings passed
        // here, which report back through onFieldChange with ids 0 to 5.
        super(bindingComponent, root, 6
            , (LayoutCreditManagerHeaderBinding) bindings[2]
            , (AbstractItemBinding) bindings[3]
            , (StatusIconBinding) bindings[6]
            , (TextTripletBinding) bindings[7]
            , (ChartDataBinding) bindings[5]
            , (ChartViewModelBindingImpl) bindings[4]
            , (ConstraintLayout) bindings[0]
        );
        // Each include is registered as contained, so a rebind requested by a child is routed
        // through this binding.
        this.setContainedBinding(headerBinding);
        this.setContainedBinding(ctaBinding);
        this.setContainedBinding(summaryBinding);
        this.setContainedBinding(detailsBinding);
        this.setContainedBinding(actionBinding);
        this.setContainedBinding(footerBinding);
        this.rootLayout3 = (ConstraintLayout) bindings[1];
        // Clears the tag that was used to find this view during mapping.
        this.rootLayout3.setTag(null);
        this.footer = (CreditManagerItemBinding) bindings[8];
        this.setContainedBinding(footer);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every child is assigned, because invalidateAll calls invalidateAll on
        // each child, the footer included.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null item all eight locals stay null and the children receive nulls, clearing
        // what they showed.
        GarvoRoNotEnrolledItem item = this.garvoRoItem;

        String itemTitle = null;
        CreditManagerFooterButtonClicked buttonClicked = null;
        TextItemWithCtaAndColor itemTitle1 = null;
        MiniPieChartItem itemMiniPieChartItem = null;
        CreditManagerHeaderItem itemHeader = null;
        GradeImpactedItem creditItemViewModel = null;
        TimeLine creditItemViewModel1 = null;
        String itemDescription = null;
        CreditManagerActions status = this.garvoRoStatus;

        // 0x140 is item plus full invalidation. After setItem alone the bits are 0x40, so this
        // block runs, while the status block (0x40 & 0x180 = 0) and the highlight block (0x40 &
        // 0x100 = 0) are skipped.
        if ((dirtyFlags & 0x140L) != 0) {


            if (item != null) {
                buttonClicked = item.getClickType();
                creditItemViewModel1 = item.getTimeLine();
                itemTitle1 = item.getTitle();
                itemTitle = item.getCtaText();
                itemDescription = item.getDescription();
                itemMiniPieChartItem = item.getMiniPieChartItem();
                itemHeader = item.getHeader();
                creditItemViewModel = item.getGradeImpacted();
            }
            if ((dirtyFlags & 0x140L) != 0) {

                // The same click type goes to both the header include and the footer include.
                this.headerBinding.setFooterButtonClicked(buttonClicked);
                this.headerBinding.setViewModel(itemHeader);
                this.ctaBinding.setViewModel(creditItemViewModel1);
                this.summaryBinding.setTitle(itemDescription);
                this.detailsBinding.setViewModel(creditItemViewModel);
                this.actionBinding.setViewModel(itemMiniPieChartItem);
                this.footerBinding.setBalanceItem(itemTitle1);
                this.footer.setFooterButton(buttonClicked);
                this.footer.setTitle(itemTitle);
            }
        }
        // 0x180 is status plus full invalidation; the same handler goes to the header as its
        // footer view model and to the footer as its handler.
        if ((dirtyFlags & 0x180L) != 0) {

            this.headerBinding.setFooterViewModel(status);
            this.footer.setHandler(status);
        }
        // Only a full invalidation sets the highlight to false; setItem and setStatus leave it as
        // the child last had it.
        if ((dirtyFlags & 0x100L) != 0) {

            this.summaryBinding.setHighlighted(Boolean.FALSE);
        }
        // Children run after their variables are set, so the new values reach their views in this
        // same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(ctaBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(summaryBinding);
        executeBindingsOn(detailsBinding);
        executeBindingsOn(footer);
    }

    @Override
    public void setStatus(@Nullable CreditManagerActions status) {
        // The field is written before the bit, so the pass that sees 0x80 also reads the new
        // handler.
        this.garvoRoStatus = status;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // 57 is the same id that setVariable maps to setStatus.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable GarvoRoNotEnrolledItem item) {
        this.garvoRoItem = item;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Returns true while this binding or any of its seven children has bits set, and stops
     * checking at the first pending one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (ctaBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 is in every mask executeBindings tests and so
            // covers all the narrower bits.
            dirtyFlags = 256;
        }
        headerBinding.invalidateAll();
        ctaBinding.invalidateAll();
        footerBinding.invalidateAll();
        actionBinding.invalidateAll();
        summaryBinding.invalidateAll();
        detailsBinding.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 are the six includes passed to the base constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((LayoutCreditManagerHeaderBinding) object, fieldId);
            case 1:
                return onChangePills((TextTripletBinding) object, fieldId);
            case 2:
                return onChangePieChart((ChartDataBinding) object, fieldId);
            case 3:
                return onChangeTitle((ChartViewModelBindingImpl) object, fieldId);
            case 4:
                return onChangeTextWithDot((StatusIconBinding) object, fieldId);
            case 5:
                return onChangeDateTime((AbstractItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(LayoutCreditManagerHeaderBinding headerBinding, int fieldId) {
        // Only fieldId 0, the whole-object id, marks a bit, and each onChange helper below follows
        // this rule with its own bit from 0x1 to 0x20. executeBindings tests none of these bits,
        // so they only keep hasPendingBindings true until the next pass clears them.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateTime(AbstractItemBinding ctaBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextWithDot(StatusIconBinding summaryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePills(TextTripletBinding detailsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePieChart(ChartDataBinding actionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ChartViewModelBindingImpl footerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child, the footer included, gets the same owner, so observable values bound in the
        // children follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        ctaBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
        detailsBinding.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setItem((GarvoRoNotEnrolledItem) variable);
        } else if (57 == variableId) {
            setStatus((CreditManagerActions) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

}
