/*
 * Three variables feed one header row. The header item drives the row's background, the title and
 * the status text, while the footer click value and the actions object are read only when the
 * status is tapped. Setters record a dirty bit each and request a rebind. executeBindings swaps
 * the bits out under the lock and updates views only for the header item bit or the invalidate-all
 * bit. It attaches the click listener only on invalidate-all.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;
import com.calravex.util.DataBindingUtilsKt;

import listeners.CreditManagerActions;
import app.credit.items.CreditManagerHeaderItem;
import app.credit.items.TextItemWithCtaAndColor;

/**
 * Data binding for the layout_credit_manager_header row. The background and the two texts come from a
 * CreditManagerHeaderItem, and the status text forwards clicks to CreditManagerActions.
 */
public class LayoutCreditManagerHeaderBindingImpl extends LayoutCreditManagerHeaderBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView statusText;
    /**
     * Built once with source ID 1 and attached to statusText during the first bind. It calls back
     * into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener callback;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): footerButtonClicked
        flag 2 (0x4L): footerViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1;

    public LayoutCreditManagerHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutCreditManagerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                );
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings, which sees the
        // invalidate-all bit, has a listener to attach.
        callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing, which replaces any pending bits. 0x8 alone still
                // passes both the 0x9 and 0x8 checks in executeBindings.
                mDirtyFlags = 0x8L;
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
        // IDs 59, 19 and 57 select the header item, the footer click value and the actions object.
        // Any other ID returns false.
        if (59 == variableId) {
            setViewModel((CreditManagerHeaderItem) variable);
        }
        else if (19 == variableId) {
            setFooterButtonClicked((CreditManagerFooterButtonClicked) variable);
        }
        else if (57 == variableId) {
            setFooterViewModel((CreditManagerActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreditManagerHeaderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setFooterButtonClicked(@Nullable CreditManagerFooterButtonClicked FooterButtonClicked) {
        this.mFooterButtonClicked = FooterButtonClicked;
        synchronized(this) {
            // 0x2 is set here, but no check in executeBindings tests it, so this value changes no
            // view. It is read when the status is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFooterViewModel(@Nullable CreditManagerActions FooterViewModel) {
        this.mFooterViewModel = FooterViewModel;
        synchronized(this) {
            // 0x4 likewise triggers no view update. The new actions object takes effect on the
            // next click because the callback reads the field at that point.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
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
        int itemCardNameTextColor1 = 0;
        CreditManagerHeaderItem viewModel = mViewModel;
        TextItemWithCtaAndColor itemStatus = null;
        TextItemWithCtaAndColor itemCardName = null;
        boolean itemStatusVisible = false;
        // Despite their names, itemCardNameText and itemStatusText2 hold each item's
        // getBackgroundColor value, not its text.
        java.lang.Integer itemCardNameText = null;
        java.lang.Integer itemStatusText2 = null;

        // 0x9 is the header item bit 0x1 plus the invalidate-all bit 0x8. When only the footer
        // bits 0x2 or 0x4 are set, this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null header item leaves cardName and status null. The color then stays 0,
                // bindVisible gets false and the text helpers receive null.
                if (viewModel != null) {
                    // read viewModel.cardName
                    itemCardName = viewModel.getCardName();
                    // read viewModel.status
                    itemStatus = viewModel.getStatus();
                }

                // read viewModel.cardName.text
                itemCardNameText = itemCardName != null ? itemCardName.getBackgroundColor() : null;

                // read viewModel.status != null
                itemStatusVisible = (itemStatus) != (null);

                // read viewModel.status.text
                itemStatusText2 = itemStatus != null ? itemStatus.getBackgroundColor() : null;
            // The card name's background color is a color resource ID. A null text skips the lookup
            // and leaves the color at 0.
            itemCardNameTextColor1 = itemCardNameText != null ? ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(itemCardNameText)) : 0;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // For example, a card name with a color resource ID yields a color drawable of the
            // resolved color. With no card name the color passed is 0.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(itemCardNameTextColor1));
            DataBindingUtilsKt.setCustomTextColorAndValue(this.titleText, itemCardName);
            DataBindingUtilsKt.bindVisible(this.statusText, itemStatusVisible);
            // The status tint receives the status item's raw background color value, without the
            // ContextCompat lookup applied to the card name.
            DataBindingUtilsKt.setBackgroundTint(this.statusText, itemStatusText2);
            DataBindingUtilsKt.setCustomTextColorAndValue(this.statusText, itemStatus);
        }
        // Only the invalidate-all bit reattaches the listener. Ordinary header item changes leave
        // it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.statusText.setOnClickListener(callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Both values are read at click time, not at bind time, so the latest setter calls apply
        // even without a rebind.
        CreditManagerFooterButtonClicked footerButtonClicked = mFooterButtonClicked;
        CreditManagerActions footerViewModel = mFooterViewModel;

        // With no actions object set the click does nothing. footerButtonClicked is passed on even
        // when it is null.
        if (footerViewModel != null) {
            footerViewModel.onHeaderStatusClicked(footerButtonClicked);
        }
    }
}
