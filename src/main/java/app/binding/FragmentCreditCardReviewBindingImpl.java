/*
 * Binds a credit-card review screen to a CreditCardReviewViewModel. Fourteen MutableStateFlow
 * values from the view model drive text, visibility, error messages and the submit button's
 * enabled state. Three text fields write their edits back into flows, and six views forward clicks
 * to view model methods. Flow emissions and view model swaps only set bits in mDirtyFlags under
 * this object's lock. executeBindings later snapshots and clears those bits, re-reads and
 * re-registers only the flows whose own bit, the view model bit or the full-rebind bit is set, and
 * pushes those values into the views. Text-change and rating callbacks go through four reusable
 * holder classes, and clicks go through ClickListener instances that call _internalCallbackOnClick
 * with a fixed id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The suppressed unchecked warnings come from onFieldChange, which casts each observed object to
 * MutableStateFlow of String or Boolean; each cast must match the flow type that executeBindings
 * registers under that slot.
 */
@SuppressWarnings("unchecked")
public class FragmentCreditCardReviewBindingImpl extends FragmentCreditCardReviewBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts are mapped, so mapBindings fills slots only from binding tags and from
     * sViewIdsMap.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to fixed slots of the bindings array, so views that
     * are only referenced, not bound, still land at known indices; for example the toolbar id
     * fills slot 20, which the private constructor casts to Toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIdsMap = new android.util.SparseIntArray();
    static {
        // Slots 0 to 19 come from binding tags and slots 20 to 30 from these eleven ids; each slot
        // number must agree with the positional casts in the private constructor.
        sViewIdsMap.put(com.calravex.R.id.reviewWriteAReviewText, 30);
        sViewIdsMap.put(com.calravex.R.id.reviewSubmittedSuccessText, 26);
        sViewIdsMap.put(com.calravex.R.id.reviewSubmittedSuccessSubTitleText, 27);
        sViewIdsMap.put(com.calravex.R.id.creditCardImage, 24);
        sViewIdsMap.put(com.calravex.R.id.reviewOverallRatingText, 25);
        sViewIdsMap.put(com.calravex.R.id.reviewSubmittedBarrier, 29);
        sViewIdsMap.put(com.calravex.R.id.reviewEditCardBarrier, 22);
        sViewIdsMap.put(com.calravex.R.id.toolbar, 20);
        sViewIdsMap.put(com.calravex.R.id.reviewSubtitleText, 23);
        sViewIdsMap.put(com.calravex.R.id.reviewTitleText, 21);
        sViewIdsMap.put(com.calravex.R.id.reviewSubmittedErrorText, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Group held in slot 3; its visibility follows the Boolean flow from getCardDetailsOpen.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group reviewGroup;
    /**
     * Click listeners are built once in the constructor, and each is named by the source id it
     * passes back; id 5 belongs to submitButton and leads to onSubmitClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener5;
    /**
     * Id 1 is attached to actionImage and leads to onUserReviewDisclaimerClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    /**
     * Id 2 is attached to actionText and leads to onEditClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    /**
     * Id 3 is attached to optionText and leads to onBackClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    /**
     * Id 6 is attached to linkText and leads to onCommunityGuidelineClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener6;
    /**
     * Id 4 is attached to cardActionText and leads to onOpenYourCardClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener4;
    // listeners
    private TitleTextWatcher mTitleTextWatcherHolder;
    /**
     * The holders are created lazily on the first pass that has a non-null view model and then
     * reused; later passes only re-point them at the current view model.
     */
    private SubtitleTextWatcher mSubtitleTextWatcherHolder;
    private BodyTextWatcher mBodyTextWatcherHolder;
    /**
     * Used only for ratingBar, and refreshed only when the view model changes or on a full rebind.
     */
    private RatingChangeListener mRatingListenerHolder;
    /**
     * Runs after each edit of titleInput, through the watcher that setTextWatcher installs. It
     * copies the text into the getTitle flow, which then emits and sets bit 0x40. The next pass
     * writes the same text back, and setText skips that write because the text already matches.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener mTitleInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of titleInput's text is viewModel.getTitle().setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            // localize variables for thread safety
            com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel viewModel = FragmentCreditCardReviewBindingImpl.this.mViewModel;
            // With no view model, or with a null flow, the edit stays only in the view and nothing
            // is stored.
            if (viewModel != null) {
                // read viewModel.title
                MutableStateFlow<java.lang.String> viewModelTitle = viewModel.getTitle();

                if (viewModelTitle != null) {
                    viewModelTitle.setValue(text);
                }
            }
        }
    };
    /**
     * The getName flow is also the one that slot 1 reads back into subtitleInput, so edits
     * round-trip through a single flow; a null view model or flow drops the edit.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener mSubtitleInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subtitleInput's text is viewModel.getName().setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subtitleInput);
            // localize variables for thread safety
            com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel viewModel = FragmentCreditCardReviewBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // read viewModel.subtitle
                MutableStateFlow<java.lang.String> viewModelSubtitle = viewModel.getName();

                if (viewModelSubtitle != null) {
                    viewModelSubtitle.setValue(text);
                }
            }
        }
    };
    /**
     * The getBody flow feeds bodyInput through slot 0, so an edit here emits, sets bit 0x1, and is
     * echoed back harmlessly on the next pass.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener mBodyInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bodyInput's text is viewModel.getBody().setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bodyInput);
            // localize variables for thread safety
            com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel viewModel = FragmentCreditCardReviewBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // read viewModel.body
                MutableStateFlow<java.lang.String> viewModelBody = viewModel.getBody();

                if (viewModelBody != null) {
                    viewModelBody.setValue(text);
                }
            }
        }
    };
    // Combined Long value: one bit per observed flow, 0x4000 for the view model, 0x8000 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 31-slot array, indices 0 to 30, using binding
     * tags and sViewIdsMap; the private constructor then casts each slot to its view type.
     */
    public FragmentCreditCardReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewIdsMap));
    }
    /**
     * The 14 tells the base class how many observable slots to track, matching local field ids 0
     * to 13 in onFieldChange and executeBindings. Every view argument is positional, so
     * renumbering a layout slot without changing this list would cast the wrong view.
     */
    private FragmentCreditCardReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RatingBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // These tags were only needed for mapBindings to find the bound views, and clearing them
        // leaves each view's tag unused once setup is done.
        this.actionText.setTag(null);
        this.actionImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.reviewGroup.setTag(null);
        this.ratingBar.setTag(null);
        this.htmlText.setTag(null);
        this.linkText.setTag(null);
        this.captionText.setTag(null);
        this.titleInput.setTag(null);
        this.titleInputLayout.setTag(null);
        this.optionText.setTag(null);
        this.subtitleInput.setTag(null);
        this.subtitleInputLayout.setTag(null);
        this.ratingNoteText.setTag(null);
        this.cardActionText.setTag(null);
        this.submitButton.setTag(null);
        this.successLayout.setTag(null);
        this.messageLayout.setTag(null);
        this.bodyInput.setTag(null);
        this.bodyInputLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mClickListener5 = new ClickListener(this, 5);
        mClickListener1 = new ClickListener(this, 1);
        mClickListener2 = new ClickListener(this, 2);
        mClickListener3 = new ClickListener(this, 3);
        mClickListener6 = new ClickListener(this, 6);
        mClickListener4 = new ClickListener(this, 4);
        // Marks everything dirty and schedules the first pass, which attaches click listeners and
        // reads every flow; until that pass runs, the views show only what the layout inflated.
        invalidateAll();
    }

    /**
     * Assigns 0x8000 rather than OR-ing it in; every mask in executeBindings includes that bit, so
     * any earlier partial bits are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the flags, and again after any flow
     * emission, view model swap or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 78 is accepted, and it is routed to setViewModel; any other id returns
     * false and changes nothing. A value that is not a CreditCardReviewViewModel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x4000, so every flow slot and every listener holder
     * is re-resolved against it. It then notifies observers of property 78 and schedules a pass.
     * With null, the next pass unregisters all fourteen flows and the holders yield null, while
     * the inverse listeners stay attached but find no view model.
     */
    @Override
    public void setViewModel(@Nullable com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Called by the base class when a flow registered under localFieldId emits; localFieldId is
     * the slot number given to updateStateFlowRegistration. A true result makes the base class
     * schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; for example slot 6, the getTitle flow, sets 0x40, and slot 13,
        // the getNameError flow, sets 0x2000.
        switch (localFieldId) {
            case 0 :
                return markReviewDirty((MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return markSubtitleDirty((MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return markRatingDirty((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return markHtmlDirty((MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return markSubmitEnabledDirty((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return markCardVisibleDirty((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return markTitleTextDirty((MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return markCardImageDirty((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return markErrorTextDirty((MutableStateFlow<java.lang.String>) object, fieldId);
            case 9 :
                return markCaptionDirty((MutableStateFlow<java.lang.String>) object, fieldId);
            case 10 :
                return markSummaryDirty((MutableStateFlow<java.lang.String>) object, fieldId);
            case 11 :
                return markSavedDirty((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 12 :
                return markSuccessDirty((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 13 :
                return markFooterDirty((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds the getBody flow. Only fieldId 0, a whole-value change, sets bit 0x1; any other
     * fieldId is ignored and returns false.
     */
    private boolean markReviewDirty(MutableStateFlow<java.lang.String> viewModelReview, int fieldId) {
        if (fieldId == 0) {
            // Setting the bit under the same lock that executeBindings uses for its snapshot means
            // a bit set during a pass is not wiped and survives into the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the getName flow, which fills subtitleInput.
     */
    private boolean markSubtitleDirty(MutableStateFlow<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the getRatingError flow, which controls ratingNoteText's visibility.
     */
    private boolean markRatingDirty(MutableStateFlow<java.lang.Boolean> viewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the getSelectedCardName flow, which fills htmlText.
     */
    private boolean markHtmlDirty(MutableStateFlow<java.lang.String> viewModelHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the getCardSelected flow, which enables submitButton.
     */
    private boolean markSubmitEnabledDirty(MutableStateFlow<java.lang.Boolean> viewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the getSubmitError flow, which controls messageLayout's visibility.
     */
    private boolean markCardVisibleDirty(MutableStateFlow<java.lang.Boolean> viewModelCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the getTitle flow, which fills titleInput.
     */
    private boolean markTitleTextDirty(MutableStateFlow<java.lang.String> viewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the getSelectCardVisible flow, which controls cardActionText's visibility.
     */
    private boolean markCardImageDirty(MutableStateFlow<java.lang.Boolean> viewModelCardImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the getTitleError flow, which sets the error on titleInputLayout.
     */
    private boolean markErrorTextDirty(MutableStateFlow<java.lang.String> viewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds the getBodyCharCount flow, which fills captionText.
     */
    private boolean markCaptionDirty(MutableStateFlow<java.lang.String> viewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds the getBodyError flow, which sets the error on bodyInputLayout.
     */
    private boolean markSummaryDirty(MutableStateFlow<java.lang.String> viewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds the getCardDetailsOpen flow, which controls reviewGroup's visibility.
     */
    private boolean markSavedDirty(MutableStateFlow<java.lang.Boolean> viewModelSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds the getSubmitSuccess flow, which controls successLayout's visibility.
     */
    private boolean markSuccessDirty(MutableStateFlow<java.lang.Boolean> viewModelSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds the getNameError flow, which sets the error on subtitleInputLayout.
     */
    private boolean markFooterDirty(MutableStateFlow<java.lang.String> viewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * First reads and re-registers each dirty flow, then writes each dirty value into its view.
     * For example, if only the title flow emitted, dirtyFlags is 0x40, so only the 0xc040 blocks
     * run and titleInput alone gets new text. A full rebind, 0x8000, satisfies every mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so emissions that arrive during this pass
        // set bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBodyGetValue = null;
        MutableStateFlow<java.lang.String> viewModelBody = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged subtitleTextWatcherValue = null;
        MutableStateFlow<java.lang.String> viewModelSubtitle = null;
        java.lang.Boolean viewModelRatingNoteVisibleGetValue = null;
        MutableStateFlow<java.lang.Boolean> viewModelRatingNoteVisible = null;
        java.lang.String viewModelHtmlTextGetValue = null;
        MutableStateFlow<java.lang.String> viewModelHtmlText = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        MutableStateFlow<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.Boolean viewModelCardActionVisibleGetValue = null;
        android.widget.RatingBar.OnRatingBarChangeListener ratingListenerValue = null;
        MutableStateFlow<java.lang.Boolean> viewModelCardActionVisible = null;
        java.lang.String viewModelTitleGetValue = null;
        MutableStateFlow<java.lang.String> viewModelTitle = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged bodyTextWatcherValue = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged titleTextWatcherValue = null;
        java.lang.String viewModelTitleErrorGetValue = null;
        MutableStateFlow<java.lang.String> viewModelTitleError = null;
        java.lang.String viewModelCaptionGetValue = null;
        MutableStateFlow<java.lang.String> viewModelCaption = null;
        java.lang.Boolean viewModelGroupVisibleGetValue = null;
        MutableStateFlow<java.lang.Boolean> viewModelGroupVisible = null;
        java.lang.Boolean viewModelSuccessVisibleGetValue = null;
        MutableStateFlow<java.lang.Boolean> viewModelSuccessVisible = null;
        java.lang.Boolean viewModelMessageVisibleGetValue = null;
        MutableStateFlow<java.lang.Boolean> viewModelMessageVisible = null;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs at the same time.
        com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel viewModel = mViewModel;
        java.lang.String viewModelBodyErrorGetValue = null;
        MutableStateFlow<java.lang.String> viewModelBodyError = null;
        MutableStateFlow<java.lang.String> viewModelSubtitleError = null;
        java.lang.String viewModelSubtitleErrorGetValue = null;

        // The read phase is skipped entirely when none of the sixteen bits in use is set.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each read block runs when its own bit, 0x4000 (new view model) or 0x8000 (full
            // rebind) is set; 0xc001 is 0x8000 | 0x4000 | 0x1. The block re-fetches the flow and
            // re-registers it under the same slot, so a replaced flow stops being observed and the
            // new one is. It then takes the flow's current value, which stays null when there is
            // no view model or no flow.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.body
                        viewModelBody = viewModel.getBody();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBody);
                    if (viewModelBody != null) {
                        viewModelBodyGetValue = viewModelBody.getValue();
                    }
            }
            // Slot 1 uses the getName flow, whose value goes into subtitleInput's text below.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getName();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            // Slot 2's Boolean from getRatingError drives ratingNoteText's visibility.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingNoteVisible
                        viewModelRatingNoteVisible = viewModel.getRatingError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelRatingNoteVisible);
                    if (viewModelRatingNoteVisible != null) {
                        viewModelRatingNoteVisibleGetValue = viewModelRatingNoteVisible.getValue();
                    }
            }
            // Slot 3's String from getSelectedCardName goes into htmlText through setHtmlText.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.htmlText
                        viewModelHtmlText = viewModel.getSelectedCardName();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelHtmlText);
                    if (viewModelHtmlText != null) {
                        viewModelHtmlTextGetValue = viewModelHtmlText.getValue();
                    }
            }
            // Slot 4's Boolean from getCardSelected becomes submitButton's enabled state.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getCardSelected();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSubmitEnabled);
                    if (viewModelSubmitEnabled != null) {
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }
            }
            // The holders depend only on the view model, so a flow emission never refreshes them;
            // only bits 0x4000 and 0x8000 do. With a null view model, all four listener values
            // stay null.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {

                        if (mTitleTextWatcherHolder == null) {
                            mTitleTextWatcherHolder = new TitleTextWatcher();
                        }
                            // For a non-null view model, withViewModel returns the holder itself,
                            // so the same instance is re-pointed at each new view model instead of
                            // being reallocated.
                            titleTextWatcherValue = mTitleTextWatcherHolder.withViewModel(viewModel);

                        if (mSubtitleTextWatcherHolder == null) {
                            mSubtitleTextWatcherHolder = new SubtitleTextWatcher();
                        }
                            subtitleTextWatcherValue = mSubtitleTextWatcherHolder.withViewModel(viewModel);

                        if (mBodyTextWatcherHolder == null) {
                            mBodyTextWatcherHolder = new BodyTextWatcher();
                        }
                            bodyTextWatcherValue = mBodyTextWatcherHolder.withViewModel(viewModel);

                        if (mRatingListenerHolder == null) {
                            mRatingListenerHolder = new RatingChangeListener();
                        }
                            ratingListenerValue = mRatingListenerHolder.withViewModel(viewModel);
                    }
            }
            // Slot 5's Boolean from getSubmitError drives messageLayout's visibility.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageVisible
                        viewModelMessageVisible = viewModel.getSubmitError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelMessageVisible);
                    if (viewModelMessageVisible != null) {
                        viewModelMessageVisibleGetValue = viewModelMessageVisible.getValue();
                    }
            }
            // Slot 6's String from getTitle becomes titleInput's text.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Slot 7's Boolean from getSelectCardVisible drives cardActionText's visibility.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardActionVisible
                        viewModelCardActionVisible = viewModel.getSelectCardVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelCardActionVisible);
                    if (viewModelCardActionVisible != null) {
                        viewModelCardActionVisibleGetValue = viewModelCardActionVisible.getValue();
                    }
            }
            // Slot 8's String from getTitleError becomes titleInputLayout's error message.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleError
                        viewModelTitleError = viewModel.getTitleError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelTitleError);
                    if (viewModelTitleError != null) {
                        viewModelTitleErrorGetValue = viewModelTitleError.getValue();
                    }
            }
            // Slot 9's String from getBodyCharCount becomes captionText's text.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caption
                        viewModelCaption = viewModel.getBodyCharCount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelCaption);
                    if (viewModelCaption != null) {
                        viewModelCaptionGetValue = viewModelCaption.getValue();
                    }
            }
            // Slot 10's String from getBodyError becomes bodyInputLayout's error message.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bodyError
                        viewModelBodyError = viewModel.getBodyError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelBodyError);
                    if (viewModelBodyError != null) {
                        viewModelBodyErrorGetValue = viewModelBodyError.getValue();
                    }
            }
            // Slot 11's Boolean from getCardDetailsOpen drives reviewGroup's visibility.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupVisible
                        viewModelGroupVisible = viewModel.getCardDetailsOpen();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelGroupVisible);
                    if (viewModelGroupVisible != null) {
                        viewModelGroupVisibleGetValue = viewModelGroupVisible.getValue();
                    }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000; slot 12's Boolean from getSubmitSuccess drives
            // successLayout's visibility.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successVisible
                        viewModelSuccessVisible = viewModel.getSubmitSuccess();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelSuccessVisible);
                    if (viewModelSuccessVisible != null) {
                        viewModelSuccessVisibleGetValue = viewModelSuccessVisible.getValue();
                    }
            }
            // 0xe000 is 0x8000 | 0x4000 | 0x2000; slot 13's String from getNameError becomes
            // subtitleInputLayout's error message.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleError
                        viewModelSubtitleError = viewModel.getNameError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelSubtitleError);
                    if (viewModelSubtitleError != null) {
                        viewModelSubtitleErrorGetValue = viewModelSubtitleError.getValue();
                    }
            }
        }
        // Click listeners are attached only on a full rebind. They read mViewModel at click time,
        // so swapping the view model later needs no reattachment.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.actionText.setOnClickListener(mClickListener2);
            this.actionImage.setOnClickListener(mClickListener1);
            this.linkText.setOnClickListener(mClickListener6);
            this.optionText.setOnClickListener(mClickListener3);
            this.cardActionText.setOnClickListener(mClickListener4);
            this.submitButton.setOnClickListener(mClickListener5);
        }
        // All listeners are reattached whenever the view model changes. A null holder value means
        // no view model callback, but the inverse listener is still passed, so each edit keeps
        // reaching it and is dropped there if no view model is bound.
        if ((dirtyFlags & 0xc000L) != 0) {

            // The rating bar gets no inverse listener, so its rating reaches the view model only
            // through RatingChangeListener and no flow is written for it by this binding.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, ratingListenerValue, (androidx.databinding.InverseBindingListener)null);
            // On titleInput, each change fires both TitleTextWatcher, which calls
            // onTitleTextChanged, and mTitleInverseListener, which stores the text in the getTitle
            // flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, titleTextWatcherValue, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTitleInverseListener);
            // subtitleInput gets the body-named holder, which forwards to onNameTextChanged.
            // bodyInput gets the subtitle-named holder, which forwards to onBodyTextChanged. Each
            // field therefore reaches its own view model callback; swapping only one side would
            // cross them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, bodyTextWatcherValue, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSubtitleInverseListener);
            // bodyInput pairs its change callback with mBodyInverseListener, so its edits land in
            // the getBody flow that slot 0 reads back into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bodyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, subtitleTextWatcherValue, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mBodyInverseListener);
        }
        // setText from TextViewBindingAdapter leaves the view untouched when the text already
        // matches, so the echo of a user edit returning through slot 0 does not reset the cursor.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyInput, viewModelBodyGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleInput, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            com.calravex.util.DataBindingUtilsKt.bindVisible(this.ratingNoteText, viewModelRatingNoteVisibleGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            com.calravex.util.DataBindingUtilsKt.setHtmlText(this.htmlText, viewModelHtmlTextGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled while there
            // is no view model, flow or value. If getCardSelected emits true, bit 0x10 is set and
            // the next pass enables the button.
            this.submitButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue));
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // bindVisible receives the Boolean as it is, including null when the view model or
            // flow is missing.
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.messageLayout, viewModelMessageVisibleGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            com.calravex.util.DataBindingUtilsKt.bindVisible(this.cardActionText, viewModelCardActionVisibleGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // setErrorMessage receives the getTitleError value, which is null when there is no
            // flow or no value.
            com.calravex.util.DataBindingUtilsKt.setErrorMessage(this.titleInputLayout, viewModelTitleErrorGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, viewModelCaptionGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            com.calravex.util.DataBindingUtilsKt.setErrorMessage(this.bodyInputLayout, viewModelBodyErrorGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // reviewGroup is a ConstraintLayout Group, so the visibility set here applies to every
            // view it references.
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.reviewGroup, viewModelGroupVisibleGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // successLayout follows the getSubmitSuccess flow independently of reviewGroup; any
            // coordination between the two views comes only from the values the view model emits.
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.successLayout, viewModelSuccessVisibleGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            com.calravex.util.DataBindingUtilsKt.setErrorMessage(this.subtitleInputLayout, viewModelSubtitleErrorGetValue);
        }
    }
    // Listener holders: each returns null while no view model is bound
    public static class TitleTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Holds the view model most recently given to withViewModel; onTextChanged calls it
         * directly, and the holder is attached only while withViewModel returns non-null.
         */
        private com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel value;
        public TitleTextWatcher withViewModel(com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        /**
         * Forwards each text change on titleInput, with the start, before and count that the
         * adapter reports, to onTitleTextChanged.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onTitleTextChanged(text, start, before, count);
        }
    }
    /**
     * Holds the view model for bodyInput's change callback; withViewModel swaps the target in
     * place and returns null when there is none.
     */
    public static class SubtitleTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel value;
        public SubtitleTextWatcher withViewModel(com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            this.value.onBodyTextChanged(text, start, before, count);
        }
    }
    /**
     * Forwards each rating change, including the fromUser flag, to the view model's
     * onRatingChanged; a rating set from code also arrives here, with fromUser false.
     */
    public static class RatingChangeListener implements android.widget.RatingBar.OnRatingBarChangeListener{
        private com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel value;
        public RatingChangeListener withViewModel(com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onRatingChanged(android.widget.RatingBar ratingBar, float rating, boolean fromUser) {
            this.value.onRatingChanged(ratingBar, rating, fromUser);
        }
    }
    /**
     * Holds the view model for subtitleInput's change callback; a null result from withViewModel
     * means no callback is attached.
     */
    public static class BodyTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel value;
        public BodyTextWatcher withViewModel(com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // This holder is attached to subtitleInput, so subtitle edits arrive at
            // onNameTextChanged.
            this.value.onNameTextChanged(text, start, before, count);
        }
    }
    // Dispatches clicks by the id each ClickListener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel viewModel = mViewModel;

        // The ids come from the constructor: 1 actionImage, 2 actionText, 3 optionText, 4
        // cardActionText, 5 submitButton and 6 linkText. An unknown id does nothing, and so does
        // any click while no view model is bound.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onUserReviewDisclaimerClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onEditClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onOpenYourCardClicked();
                }
                break;
            }
            // submitButton's enabled state follows the getCardSelected flow, so this case runs
            // only while that flow has made the button clickable.
            case 5: {
                if (viewModel != null) {
                    viewModel.onSubmitClicked();
                }
                break;
            }
            // A linkText click is forwarded with no arguments; the clicked view is not passed on
            // to any case.
            case 6: {
                if (viewModel != null) {
                    viewModel.onCommunityGuidelineClicked();
                }
                break;
            }
        }
    }
}
