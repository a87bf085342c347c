/*
 * Binds a CreditCardItem to the credit card detail layout: it fills each fee, APR, credit and
 * rewards value and shows that row only when the item supplies its text. The constructor collects
 * the views into an array through mapBindings, passes them to the superclass and calls
 * invalidateAll, which schedules a first pass. setItem and invalidateAll record pending work as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the same lock, derives strings and visibility flags from the item, and writes them to the
 * views. Header flags are combined from row flags, and the gradient is painted only after a full
 * invalidation.
 */
package app.binding;

import com.calravex.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.ui.items.creditcards.CreditCardItem;
import com.calravex.util.DataBindingUtilsKt;

/**
 * Supplies the binding logic; the view fields written here, such as annualFeeValue and
 * gradientView, and mItem all come from HostedApplicationDetailsBinding.
 */
public class CreditCardDetailBinding extends HostedApplicationDetailsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slots of the bindings array that mapBindings fills; this table covers
     * slots 27 to 52. The constructor casts each slot back to a widget type, so a slot changed
     * here must be changed there too.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calravex.R.id.toolbar, 27);
        sViewsWithIds.put(R.id.scrollView, 28);
        sViewsWithIds.put(com.calravex.R.id.cardNameText, 29);
        sViewsWithIds.put(com.calravex.R.id.cardImage, 30);
        sViewsWithIds.put(com.calravex.R.id.aboutCollapsible, 31);
        sViewsWithIds.put(com.calravex.R.id.iconPlusMinusAboutImage, 32);
        sViewsWithIds.put(com.calravex.R.id.aboutTitle, 33);
        sViewsWithIds.put(com.calravex.R.id.aboutContent, 34);
        sViewsWithIds.put(com.calravex.R.id.bulletsText, 35);
        sViewsWithIds.put(com.calravex.R.id.ratesAndFeesText, 36);
        sViewsWithIds.put(com.calravex.R.id.detailsCollapsible, 37);
        sViewsWithIds.put(com.calravex.R.id.iconPlusMinusDetailsImage, 38);
        sViewsWithIds.put(com.calravex.R.id.detailsTitle, 39);
        sViewsWithIds.put(com.calravex.R.id.detailsLayout, 40);
        sViewsWithIds.put(com.calravex.R.id.columnGuideline, 41);
        sViewsWithIds.put(com.calravex.R.id.creditNeededBarrier, 42);
        sViewsWithIds.put(com.calravex.R.id.introBalanceAprBarrier, 43);
        sViewsWithIds.put(com.calravex.R.id.introPurchaseAprBarrier, 44);
        sViewsWithIds.put(com.calravex.R.id.regularAprBarrier, 45);
        sViewsWithIds.put(com.calravex.R.id.balanceTransferFeeBarrier, 46);
        sViewsWithIds.put(com.calravex.R.id.annualFeeBarrier, 47);
        sViewsWithIds.put(com.calravex.R.id.rewardsTypeBarrier, 48);
        sViewsWithIds.put(com.calravex.R.id.providersTerms, 49);
        sViewsWithIds.put(com.calravex.R.id.dash, 50);
        sViewsWithIds.put(com.calravex.R.id.editorialDisclosure, 51);
        sViewsWithIds.put(com.calravex.R.id.completeButton, 52);
    }

    /**
     * Pending-work bits, touched only under synchronized(this): 0x1 means the item changed and 0x2
     * means a full invalidation. The field starts at -1 with every bit set, and invalidateAll in
     * the constructor replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root layout taken from slot 0; it is kept here because it is not passed to the superclass
     * constructor.
     */
    private final ConstraintLayout constraintLayout;

    public CreditCardDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 53 sizes the array for slots 0 through 52, the highest slot used by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private CreditCardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view argument is a slot of the array cast to its widget type. The order must match
        // the superclass constructor's parameters, so moving one line hands a view to the wrong
        // field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[47]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (android.widget.Button) bindings[52]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.Barrier) bindings[45]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[48]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ScrollView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            );
        // Resets to null the tag of every view that executeBindings writes to, and of the root
        // layout further down.
        this.creditNeededHeader.setTag(null);
        this.annualFeeDivider.setTag(null);
        this.annualFeeTitle.setTag(null);
        this.annualFeeValue.setTag(null);
        this.aprHeader.setTag(null);
        this.balanceTransferFeeDivider.setTag(null);
        this.balanceTransferFeeTitle.setTag(null);
        this.balanceTransferFeeValue.setTag(null);
        this.creditNeededDivider.setTag(null);
        this.creditNeededTitle.setTag(null);
        this.creditNeededValue.setTag(null);
        this.feesHeader.setTag(null);
        this.gradientView.setTag(null);
        this.introBalanceAprDivider.setTag(null);
        this.introBalanceAprTitle.setTag(null);
        this.introBalanceAprValue.setTag(null);
        this.introPurchaseAprDivider.setTag(null);
        this.introPurchaseAprTitle.setTag(null);
        this.introPurchaseAprValue.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.regularAprDivider.setTag(null);
        this.regularAprTitle.setTag(null);
        this.regularAprValue.setTag(null);
        this.rewardsHeader.setTag(null);
        this.rewardsTypeDivider.setTag(null);
        this.rewardsTypeTitle.setTag(null);
        this.rewardsTypeValue.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the first pass fills every view,
        // including the gradient.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced. Nothing is lost,
                // because 0x2 alone passes every 0x3 test in executeBindings and also triggers the
                // gradient.
                mDirtyFlags = 2L;
        }
        // Schedules executeBindings for later rather than binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is handled: the object is cast to CreditCardItem and routed to
        // setItem, so an object of another type under that id throws ClassCastException.
        if (23 == variableId) {
            setItem((CreditCardItem) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(CreditCardItem Item) {
        // The item is stored before the flag is raised, so the pass triggered below reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 23, the same id that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so values are refreshed only through setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A setItem that arrives during
        // the pass therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string starts as null and each flag as false; these defaults remain in place when
        // the item is null.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRegularAprText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAnnualFeeText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemBalanceTransferFeeText = null;
        boolean annualFeeVisible = false;
        boolean introBalanceAprVisible = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIntroPurchaseAprText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemRewardsTypeText = null;
        boolean creditNeededVisible = false;
        boolean introPurchaseAprVisible = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCreditNeededText = null;
        boolean regularAprVisible = false;
        boolean balanceTransferFeeVisible = false;
        boolean introVisible = false;
        boolean feesVisible = false;
        boolean aprVisible = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIntroBalanceAprText = null;
        boolean rewardsTypeVisible = false;
        // Read once into a local, so the whole pass uses a single item even if setItem replaces
        // mItem in the meantime.
        CreditCardItem item = this.mItem;

        // The mask 0x3 matches either bit, so both a new item and a full invalidation recompute
        // every text and flag.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every getter is skipped and all seven strings stay null, so
                // every row and header ends up hidden.
                if (item != null) {
                    // read item.balanceTransferFeeText
                    androidxDatabindingViewDataBindingSafeUnboxItemBalanceTransferFeeText = item.getBalanceTransferFeeText();
                    // read item.regularAprText
                    androidxDatabindingViewDataBindingSafeUnboxRegularAprText = item.getRegularAprText();
                    // read item.annualFeeText
                    androidxDatabindingViewDataBindingSafeUnboxAnnualFeeText = item.getAnnualFeeText();
                    // read item.creditNeededText
                    androidxDatabindingViewDataBindingSafeUnboxCreditNeededText = item.getCreditNeededText();
                    // read item.rewardsTypeText
                    androidxDatabindingViewDataBindingSafeUnboxItemRewardsTypeText = item.getRewardsTypeText();
                    // read item.introBalanceAprText
                    androidxDatabindingViewDataBindingSafeUnboxIntroBalanceAprText = item.getIntroBalanceAprText();
                    // read item.introPurchaseAprText
                    androidxDatabindingViewDataBindingSafeUnboxIntroPurchaseAprText = item.getIntroPurchaseAprText();
                }


                // read item.balanceTransferFeeText != null
                balanceTransferFeeVisible = (androidxDatabindingViewDataBindingSafeUnboxItemBalanceTransferFeeText) != (null);
                // read item.regularAprText != null
                regularAprVisible = (androidxDatabindingViewDataBindingSafeUnboxRegularAprText) != (null);
                // read item.annualFeeText != null
                annualFeeVisible = (androidxDatabindingViewDataBindingSafeUnboxAnnualFeeText) != (null);
                // read item.creditNeededText != null
                creditNeededVisible = (androidxDatabindingViewDataBindingSafeUnboxCreditNeededText) != (null);
                // read item.rewardsTypeText != null
                rewardsTypeVisible = (androidxDatabindingViewDataBindingSafeUnboxItemRewardsTypeText) != (null);
                // read item.introBalanceAprText != null
                introBalanceAprVisible = (androidxDatabindingViewDataBindingSafeUnboxIntroBalanceAprText) != (null);
                // read item.introPurchaseAprText != null
                introPurchaseAprVisible = (androidxDatabindingViewDataBindingSafeUnboxIntroPurchaseAprText) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(annualFeeVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(introBalanceAprVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Section flags combine row flags: intro shows when either intro APR row shows, and fees
        // when the annual fee or balance transfer fee row shows. For example, an item with only
        // balanceTransferFeeText set gives feesVisible true and introVisible false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read introBalanceAprVisible ? true : introPurchaseAprVisible
                introVisible = introBalanceAprVisible ? true : introPurchaseAprVisible;
                // read annualFeeVisible ? true : balanceTransferFeeVisible
                feesVisible = annualFeeVisible ? true : balanceTransferFeeVisible;
            if((dirtyFlags & 0x3L) != 0) {
                if(introVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The APR header also counts the intro rows. With only introPurchaseAprText set,
        // introVisible becomes true and therefore aprVisible too, while regularAprVisible stays
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read introVisible ? true : regularAprVisible
                aprVisible = introVisible ? true : regularAprVisible;
        }
            // Every view in this block is written on each pass that sees bit 0x1 or 0x2, using the
            // values computed above.
            if ((dirtyFlags & 0x3L) != 0) {
                // The credit needed header has a single row, so it takes that row's flag directly;
                // the rewards header further down does the same with rewardsTypeVisible.
                DataBindingUtilsKt.bindVisible(this.creditNeededHeader, creditNeededVisible);
                DataBindingUtilsKt.bindVisible(this.annualFeeDivider, annualFeeVisible);
                DataBindingUtilsKt.bindVisible(this.annualFeeTitle, annualFeeVisible);
                DataBindingUtilsKt.bindVisible(this.annualFeeValue, annualFeeVisible);
                // The text is set even when the row is hidden; in that case it is null.
                TextViewBindingAdapter.setText(this.annualFeeValue, androidxDatabindingViewDataBindingSafeUnboxAnnualFeeText);
                DataBindingUtilsKt.bindVisible(this.aprHeader, aprVisible);
                DataBindingUtilsKt.bindVisible(this.balanceTransferFeeDivider, balanceTransferFeeVisible);
                DataBindingUtilsKt.bindVisible(this.balanceTransferFeeTitle, balanceTransferFeeVisible);
                DataBindingUtilsKt.bindVisible(this.balanceTransferFeeValue, balanceTransferFeeVisible);
                TextViewBindingAdapter.setText(this.balanceTransferFeeValue, androidxDatabindingViewDataBindingSafeUnboxItemBalanceTransferFeeText);
                DataBindingUtilsKt.bindVisible(this.creditNeededDivider, creditNeededVisible);
                DataBindingUtilsKt.bindVisible(this.creditNeededTitle, creditNeededVisible);
                DataBindingUtilsKt.bindVisible(this.creditNeededValue, creditNeededVisible);
                TextViewBindingAdapter.setText(this.creditNeededValue, androidxDatabindingViewDataBindingSafeUnboxCreditNeededText);
                DataBindingUtilsKt.bindVisible(this.feesHeader, feesVisible);
                DataBindingUtilsKt.bindVisible(this.introBalanceAprDivider, introBalanceAprVisible);
                DataBindingUtilsKt.bindVisible(this.introBalanceAprTitle, introBalanceAprVisible);
                DataBindingUtilsKt.bindVisible(this.introBalanceAprValue, introBalanceAprVisible);
                TextViewBindingAdapter.setText(this.introBalanceAprValue, androidxDatabindingViewDataBindingSafeUnboxIntroBalanceAprText);
                DataBindingUtilsKt.bindVisible(this.introPurchaseAprDivider, introPurchaseAprVisible);
                DataBindingUtilsKt.bindVisible(this.introPurchaseAprTitle, introPurchaseAprVisible);
                DataBindingUtilsKt.bindVisible(this.introPurchaseAprValue, introPurchaseAprVisible);
                TextViewBindingAdapter.setText(this.introPurchaseAprValue, androidxDatabindingViewDataBindingSafeUnboxIntroPurchaseAprText);
                DataBindingUtilsKt.bindVisible(this.regularAprDivider, regularAprVisible);
                DataBindingUtilsKt.bindVisible(this.regularAprTitle, regularAprVisible);
                DataBindingUtilsKt.bindVisible(this.regularAprValue, regularAprVisible);
                TextViewBindingAdapter.setText(this.regularAprValue, androidxDatabindingViewDataBindingSafeUnboxRegularAprText);
                DataBindingUtilsKt.bindVisible(this.rewardsHeader, rewardsTypeVisible);
                DataBindingUtilsKt.bindVisible(this.rewardsTypeDivider, rewardsTypeVisible);
                DataBindingUtilsKt.bindVisible(this.rewardsTypeTitle, rewardsTypeVisible);
                DataBindingUtilsKt.bindVisible(this.rewardsTypeValue, rewardsTypeVisible);
                TextViewBindingAdapter.setText(this.rewardsTypeValue, androidxDatabindingViewDataBindingSafeUnboxItemRewardsTypeText);
            }
            // The gradient depends only on color resources, not on the item, so it is drawn only
            // when bit 0x2 is set; setItem on its own never repaints it.
            if ((dirtyFlags & 0x2L) != 0) {
                {
                    View view = this.gradientView;
                    // Resolves both colors from resources through the view and passes
                    // hosted_app_gradient_start and no_color, in that order, to
                    // foregroundGradient.
                    DataBindingUtilsKt.foregroundGradient(view, ViewDataBinding.getColorFromResource(view, com.calravex.R.color.hosted_app_gradient_start), ViewDataBinding.getColorFromResource(this.gradientView, com.calravex.R.color.no_color));
                }
            }
    }
}
