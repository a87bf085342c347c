/*
 * Data binding for an inquiry fall-off card that fans one InquiryFallOffItem out to six included
 * layouts and a description text view. setInquiryItem stores the item and sets dirty bit 0x40;
 * invalidateAll sets 0x80 and also invalidates every included binding; changes reported by the
 * included bindings set bits 0x1 to 0x20. executeBindings snapshots and clears the flags, hands
 * the item's parts to the included bindings as their values, sets the footer label from a string
 * resource on full invalidation only, then runs each included binding's pending bindings.
 * Lifecycle owner and pending-state queries are forwarded to the included bindings too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.credit.items.CreditManagerHeaderItem;
import app.credit.items.GradeImpactedItem;
import app.credit.items.InquiryFallOffItem;
import app.credit.items.MiniPieChartItem;
import app.credit.items.TextItemWithCtaAndColor;
import app.credit.items.TimeLine;

import com.calravex.R;

public class ItemInquiryFallOffBindingImpl extends InquiryFallOffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the six include names are placed at slots 3 to 8 inside the view at
        // slot 1, in the order listed, with their layout resources in the third array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_credit_manager_header", "layout_credit_manager_date_and_time", "layout_credit_manager_title", "layout_pie_chart_mini", "layout_grade_impacted_pills", "layout_credit_manager_footer_dynamic"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.calravex.R.layout.layout_credit_manager_header, com.calravex.R.layout.layout_credit_manager_date_and_time, com.calravex.R.layout.layout_credit_manager_title, com.calravex.R.layout.layout_pie_chart_mini, com.calravex.R.layout.layout_grade_impacted_pills, com.calravex.R.layout.layout_credit_manager_footer_dynamic});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemInquiryFallOffBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @Nullable android.view.View rootView) {
        // The resulting array holds a ConstraintLayout at 0 that goes to the superclass, the inner
        // ConstraintLayout at 1, the description text at 2 and the included bindings at 3 to 8.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
    }
    private ItemInquiryFallOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six localFieldId cases handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (TextItemBinding) bindings[8]
            , (LayoutCreditManagerHeaderBinding) bindings[3]
            , (AbstractItemBinding) bindings[4]
            , (TextTripletBinding) bindings[7]
            , (ChartViewModelBinding) bindings[5]
            , (ChartDataBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.descriptionText.setTag(null);
        // setContainedBinding registers each included binding as a child of this binding.
        setContainedBinding(this.footerBlock);
        setContainedBinding(this.headerBlock);
        setContainedBinding(this.dateBlock);
        setContainedBinding(this.linkBlock);
        setContainedBinding(this.titleBlock);
        // This private rootLayout is slot 1, the container of the includes; super.rootLayout,
        // cleared below, names the superclass field that this private field hides.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.pieChartBlock);
        super.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 drops the initial all-ones value and any pending item or child
                // bits, leaving only the full-refresh bit; each included binding is then
                // invalidated so its own values are reapplied.
                mDirtyFlags = 0x80L;
        }
        headerBlock.invalidateAll();
        dateBlock.invalidateAll();
        titleBlock.invalidateAll();
        pieChartBlock.invalidateAll();
        linkBlock.invalidateAll();
        footerBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each included binding in order; the first one with
        // pending work ends the search with true.
        if (headerBlock.hasPendingBindings()) {
            return true;
        }
        if (dateBlock.hasPendingBindings()) {
            return true;
        }
        if (titleBlock.hasPendingBindings()) {
            return true;
        }
        if (pieChartBlock.hasPendingBindings()) {
            return true;
        }
        if (linkBlock.hasPendingBindings()) {
            return true;
        }
        if (footerBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setInquiryItem((InquiryFallOffItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 5 map to bits 0x1 to 0x20 through the handlers below; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePillsModel((TextTripletBinding) object, fieldId);
            case 1 :
                return onChangePieChartModel((LayoutCreditManagerHeaderBinding) object, fieldId);
            case 2 :
                return onChangeFooterModel((ChartDataBinding) object, fieldId);
            case 3 :
                return onChangeHeaderModel((TextItemBinding) object, fieldId);
            case 4 :
                return onChangeTitleModel((ChartViewModelBinding) object, fieldId);
            case 5 :
                return onChangeDateModel((AbstractItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, marks its bit and returns true; other field ids
     * return false, so no rebind is requested for them.
     */
    private boolean onChangePillsModel(TextTripletBinding PillsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePieChartModel(LayoutCreditManagerHeaderBinding PieChartModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterModel(ChartDataBinding FooterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModel(TextItemBinding HeaderModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleModel(ChartViewModelBinding TitleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateModel(AbstractItemBinding DateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps every included binding on the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerBlock.setLifecycleOwner(lifecycleOwner);
        dateBlock.setLifecycleOwner(lifecycleOwner);
        titleBlock.setLifecycleOwner(lifecycleOwner);
        pieChartBlock.setLifecycleOwner(lifecycleOwner);
        linkBlock.setLifecycleOwner(lifecycleOwner);
        footerBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryFallOffItem inquiryItem = mItem;
        GradeImpactedItem itemGradeImpacted = null;
        TimeLine itemTimeLine = null;
        TextItemWithCtaAndColor itemTitle = null;
        CreditManagerHeaderItem itemDateTime = null;
        MiniPieChartItem itemPieChart = null;
        java.lang.String itemDescriptionHtml = null;

        // Mask 0xc0 is the item bit 0x40 plus the full-refresh bit 0x80, so item-derived values
        // are read on either. Example: after setInquiryItem the flags are 0x40; 0x40 & 0xc0 is
        // nonzero, so all five included values and the description are updated, while 0x40 & 0x80
        // is zero, so the footer text is left alone.
        if ((dirtyFlags & 0xc0L) != 0) {



                // A null item leaves every local null, so the description and all five included
                // bindings receive null.
                if (inquiryItem != null) {
                    itemPieChart = inquiryItem.getPieChart();
                    itemTimeLine = inquiryItem.getTimeLine();
                    itemTitle = inquiryItem.getTitle();
                    itemDescriptionHtml = inquiryItem.getDescriptionHtml();
                    itemDateTime = inquiryItem.getHeaderItem();
                    itemGradeImpacted = inquiryItem.getGradeImpacted();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.calravex.util.DataBindingUtilsKt.setHtmlText(this.descriptionText, itemDescriptionHtml);
            this.headerBlock.setViewModel(itemDateTime);
            this.dateBlock.setViewModel(itemTimeLine);
            this.linkBlock.setViewModel(itemGradeImpacted);
            this.titleBlock.setBalanceItem(itemTitle);
            this.pieChartBlock.setViewModel(itemPieChart);
        }
        // The footer text comes from a string resource, not from the item, so it is set only on a
        // full invalidation such as the one in the constructor.
        if ((dirtyFlags & 0x80L) != 0) {

            this.footerBlock.setText(getRoot().getResources().getString(R.string.credit_manager_calendar_cards_credit_inquiry_fall_off_footer_button));
        }
        // Running the included bindings here applies the values just set to them within this same
        // pass.
        executeBindingsOn(headerBlock);
        executeBindingsOn(dateBlock);
        executeBindingsOn(titleBlock);
        executeBindingsOn(pieChartBlock);
        executeBindingsOn(linkBlock);
        executeBindingsOn(footerBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setInquiryItem(@Nullable InquiryFallOffItem Item) {
        // Bit 0x40 marks the item as changed; notifyPropertyChanged(59) informs observers of
        // variable id 59 and requestRebind schedules executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

}
