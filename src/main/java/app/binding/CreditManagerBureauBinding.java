/*
 * Binds a feed card item and a presenter to a card layout that embeds four other layouts as
 * included bindings. Setting either variable records a bit in dirtyFlags and requests a rebind.
 * executeBindings then reads the item and pushes its date, title, footer texts, button data and
 * analytics into the included bindings. It also hands the presenter to the footer layout and
 * toggles the cards container by report type. The included bindings are invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.sdk.model.API.personalizationmodule.CreditManagerCreditReportsModule;
import com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager;
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked;
import com.calravex.util.DataBindingUtilsKt;

import listeners.CreditManagerActions;
import app.credit.items.FeedCardsItem;
import app.credit.items.TextItemWithCtaAndColor;
import app.credit.items.TimeLine;

public class CreditManagerBureauBinding extends CreditReportFeedCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 1 of the mapped views, the inner ConstraintLayout, hosts the four included layouts,
        // which are placed in slots 3 to 6. The size 8 matches the slot count passed to
        // mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1,
                new String[]{"layout_credit_manager_date_and_time", "layout_credit_manager_title", "layout_text_with_item_dot", "layout_credit_manager_footer"},
                new int[]{3, 4, 5, 6},
                new int[]{R.layout.layout_credit_manager_date_and_time, R.layout.layout_credit_manager_title,
                        R.layout.layout_text_with_item_dot, R.layout.layout_credit_manager_footer});
        // Views that have an id but no binding expression are located through this map. The bureau
        // logo lands in slot 7 and reaches the base class as its image view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bureauLogo, 7);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bits 0x1 to 0x8 mark a change reported by one of the four included bindings, 0x10 a new view
     * model, 0x20 a new presenter and 0x40 a full invalidation. The initial -1 keeps every bit set
     * until the constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1;

    public CreditManagerBureauBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                includedLayouts, viewIdMap));
    }

    /**
     * Slots come from mapBindings: 0 the root, 1 the inner layout, 2 the linear layout, 3 to 6 the
     * included bindings and 7 the logo. The 4 passed up matches the local field ids 0 to 3 handled
     * in onFieldChange.
     */
    private CreditManagerBureauBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (AppCompatImageView) bindings[7], (AbstractItemBinding) bindings[3], (StatusIconBinding) bindings[5]
                , (CreditManagerItemBinding) bindings[6], (ChartViewModelBindingImpl) bindings[4], (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[0]);

        // Registering each included binding as contained ties it to this binding, so a rebind it
        // requests is routed through this one.
        setContainedBinding(header);
        setContainedBinding(footer);
        setContainedBinding(footerLayout);
        setContainedBinding(banner);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        cardsContainer.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        cardsLayout.setTag(null);
        setRootTag(root);
        // This call must come after the included bindings are assigned, because invalidateAll
        // invalidates each of them too.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Flags are copied and cleared under the lock. A setter that runs meanwhile sets its bit
        // on the cleared field and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        FeedCardsItem viewModel = mViewModel;
        CreditManagerCreditReportsModule.Type type = null;
        CreditManagerActions presenter = mPresenter;

        boolean typeEqualsTHREE_BUREAUS = false;
        TimeLine viewModelDate = null;
        TextItemWithCtaAndColor viewModelTitle = null;
        CreditManagerFooterButtonClicked viewModelFooterButtonClicked = null;
        AnalyticsDataCreditManager viewModelFooterAnalyticsDataCreditManager = null;
        String viewModelFooterText = null;
        String viewModelFooterButtonText = null;

        // Mask 80 is 0x10 | 0x40, so the item is read on a new view model or on a full
        // invalidation. Example: after only setViewModel the flags are 0x10, 0x10 & 80 is 16 and
        // this block runs, while the masks 64 and 96 below give 0 and skip their steps. A null
        // item leaves every value null, and the null type compares false.
        if ((dirtyFlagsLocal & 80) != 0) {
            if (viewModel != null) {
                viewModelFooterButtonClicked = viewModel.getClickType();
                viewModelDate = viewModel.getTimeLine();
                viewModelTitle = viewModel.getTitle();
                viewModelFooterButtonText = viewModel.getCtaText();
                viewModelFooterText = viewModel.getDescription();
                type = viewModel.getType();
                viewModelFooterAnalyticsDataCreditManager = viewModel.getAnalyticsDataCreditManager();
            }
            // the bureau cards container is only shown for the three-bureau report
            typeEqualsTHREE_BUREAUS = type == CreditManagerCreditReportsModule.Type.THREE_BUREAUS;
        }
        if ((dirtyFlagsLocal & 80) != 0) {
            header.setViewModel(viewModelDate);
        }
        // Only a full invalidation resets the highlight; a new item or presenter alone leaves it
        // unchanged.
        if ((dirtyFlagsLocal & 64) != 0) {
            footer.setHighlighted(false);
        }
        if ((dirtyFlagsLocal & 80) != 0) {
            footer.setTitle(viewModelFooterText);
            footerLayout.setAnalyticsData(viewModelFooterAnalyticsDataCreditManager);
            footerLayout.setFooterButton(viewModelFooterButtonClicked);
            footerLayout.setTitle(viewModelFooterButtonText);
            // The whole item also goes to the footer layout as payload, alongside the fields
            // extracted from it.
            footerLayout.setPayload(viewModel);
            banner.setBalanceItem(viewModelTitle);
        }
        // Mask 96 is 0x20 | 0x40, so the handler is set on a new presenter or a full invalidation.
        if ((dirtyFlagsLocal & 96) != 0) {
            footerLayout.setHandler(presenter);
        }
        if ((dirtyFlagsLocal & 80) != 0) {
            DataBindingUtilsKt.bindVisible(cardsContainer, typeEqualsTHREE_BUREAUS);
        }
        // The included bindings run only after their variables were set above, so they show the
        // new values in this same pass.
        executeBindingsOn(header);
        executeBindingsOn(banner);
        executeBindingsOn(footer);
        executeBindingsOn(footerLayout);
    }

    /**
     * Work is pending if this binding has dirty bits or if any of the four included bindings does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x40 rather than ORing it in. That single bit passes the 80, 64 and 96
            // masks, so it alone triggers every step of executeBindings.
            dirtyFlags = 64;
        }
        header.invalidateAll();
        banner.invalidateAll();
        footer.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Routes generic variable ids to the typed setters: 59 to the view model and 57 to the
     * presenter. Any other id returns false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setViewModel((FeedCardsItem) variable);
        } else if (57 == variableId) {
            setPresenter((CreditManagerActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x10, notifies property 59 and requests a rebind. The views change
     * only when executeBindings later runs.
     */
    @Override
    public void setViewModel(@Nullable FeedCardsItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CreditManagerActions Presenter) {
        mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed included binding changes, and the local field id
     * 0 to 3 selects which one. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDateTimeChange((AbstractItemBinding) object, fieldId);
            case 1:
                return onFooterChange((CreditManagerItemBinding) object, fieldId);
            case 2:
                return onTextWithItemDotChange((StatusIconBinding) object, fieldId);
            case 3:
                return onTitleChange((ChartViewModelBindingImpl) object, fieldId);
        }
        return false;
    }

    /**
     * In each of these four handlers only field id 0 counts. It sets this binding's bit for that
     * layout and returns true, telling the base class the change was handled.
     */
    private boolean onDateTimeChange(AbstractItemBinding DateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onFooterChange(CreditManagerItemBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onTextWithItemDotChange(StatusIconBinding TextWithItemDot, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChange(ChartViewModelBindingImpl Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down so the included bindings observe with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.banner.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }
}
