/*
 * Drives a dialog's views from two variables, an InstructionPopUpItems and an
 * InstructionDialogClickListener, by recording which inputs changed in mDirtyFlags and applying
 * them in executeBindings. Each setter stores its value, sets a flag bit, notifies its property id
 * and requests a rebind; executeBindings copies and clears the flags and, when the items bit or
 * the full-refresh bit is set, reads userName, isPlus and premium to pick the texts and which
 * views get shown. The two continue buttons carry ClickListener objects made with this handler and
 * ids 1 and 2, and _internalCallbackOnClick dispatches on that id, reading the current listener at
 * click time. The constructor maps views by index, creates the callbacks and calls invalidateAll
 * so the first pass binds everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.R;
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener;
import com.calravex.ui.items.instructionpopup.InstructionPopUpItems;
import com.calravex.ui.views.CreditFactorBreakdownView;
import com.calravex.util.DataBindingUtilsKt;

public class FreeMemberInstructionDialogBindingImpl extends FreeMemberInstructionDialogBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the views with these two ids in slots 9 and 10 of the array mapBindings fills; the
     * constructor casts slot 9 to ConstraintLayout and slot 10 to CreditFactorBreakdownView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.free_member_instruction_dialog, 9);
        sViewsWithIds.put(R.id.userCreditFactorBreakdownView, 10);
    }
    /**
     * mCallback1 goes on continueButton and mCallback2 on plusContinueButton; both are built once
     * and reused on every pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    // runtime flags
    private long mDirtyFlags = -1L;

    public FreeMemberInstructionDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 0 to 8 hold the views found by index, 9 and 10 the two views
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FreeMemberInstructionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, matching onFieldChange
        // always returning false; slot 0 is the ScrollView that serves as root.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ScrollView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (CreditFactorBreakdownView) bindings[10]
            );
        // mapBindings found these views by their tags; the tags are cleared once the views are
        // mapped.
        this.continueButton.setTag(null);
        this.plusContinueButton.setTag(null);
        this.scrollView.setTag(null);
        this.freeHeaderTextView.setTag(null);
        this.messageTextView.setTag(null);
        this.freeDetailsTextView.setTag(null);
        this.welcomeTextView.setTag(null);
        this.premiumHeaderTextView.setTag(null);
        this.premiumDetailsTextView.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings attaches both listeners and applies the items
        // state even if no setter was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, dropping bits 0x1 and 0x2; nothing is lost, because
                // 0x4 alone triggers both blocks in executeBindings that 0x1 would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 59 and 20 are the same ids the two setters pass to notifyPropertyChanged; any other id
     * returns false so the caller knows the variable was not taken. A value of the wrong type
     * throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setPopUpItems((InstructionPopUpItems) variable);
        }
        else if (20 == variableId) {
            setClickListener((InstructionDialogClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopUpItems(@Nullable InstructionPopUpItems PopUpItems) {
        this.mPopUpItems = PopUpItems;
        synchronized(this) {
            // Bit 0x1 marks the items as changed; executeBindings tests it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // Asks for a later executeBindings pass; setters called before that pass OR their bits
        // together and share one pass.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable InstructionDialogClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 has no branch of its own in executeBindings, because the listener is read
            // when a button is clicked, not during binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter running during
        // this pass sets its bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String popUpItemsUserName = null;
        String welcomeText = null;
        boolean popUpItemsPremium = false;
        String messageText = null;
        boolean popUpItemsIsPlus = false;
        // Read once into a local so the whole pass uses one items object even if setPopUpItems
        // runs meanwhile.
        InstructionPopUpItems popUpItems = this.mPopUpItems;

        // Runs when the items changed (0x1) or after invalidateAll (0x4); after setClickListener
        // alone the flags are 0x2, so this block and both below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With null items, userName stays null and both booleans stay false, so the
                // welcome string is formatted with a null argument and the free-member message is
                // chosen.
                if (popUpItems != null) {
                    // read popUpItems.userName
                    popUpItemsUserName = popUpItems.getUserName();
                    // read popUpItems.isPlus()
                    popUpItemsIsPlus = popUpItems.isPlus();
                    // read popUpItems.premium
                    popUpItemsPremium = popUpItems.isPremium();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(popUpItemsPremium) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read @string/welcome_user with popUpItems.userName
                welcomeText = welcomeTextView.getResources().getString(R.string.welcome_user, popUpItemsUserName);
                // read popUpItems.premium ? @string/explore_the_factors_making_up_your_sesame_grade : @string/more_credit_scores_you_add
                messageText = messageTextView.getResources().getString(popUpItemsPremium
                        ? R.string.explore_the_factors_making_up_your_sesame_grade
                        : R.string.more_credit_scores_you_add);
        }
        // The callback objects never change, so they need attaching only on full-refresh passes; a
        // new listener takes effect without reattaching.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueButton.setOnClickListener(mCallback1);
            this.plusContinueButton.setOnClickListener(mCallback2);
        }
        // Example: premium true, isPlus false gives the first message string, free header, details
        // and welcome hidden, both premium views shown, continueButton shown and
        // plusContinueButton hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            // isPlus picks which of the two continue buttons bindVisible receives true for;
            // exactly one of them gets true.
            DataBindingUtilsKt.bindVisible(this.continueButton, !popUpItemsIsPlus);
            DataBindingUtilsKt.bindVisible(this.plusContinueButton, popUpItemsIsPlus);
            DataBindingUtilsKt.bindVisible(this.freeHeaderTextView, !popUpItemsPremium);
            TextViewBindingAdapter.setText(this.messageTextView, messageText);
            DataBindingUtilsKt.bindVisible(this.freeDetailsTextView, !popUpItemsPremium);
            DataBindingUtilsKt.bindVisible(this.welcomeTextView, !popUpItemsPremium);
            // Welcome text is set even when premium hides this view, so it is already current if
            // premium later turns false.
            TextViewBindingAdapter.setText(this.welcomeTextView, welcomeText);
            DataBindingUtilsKt.bindVisible(this.premiumHeaderTextView, popUpItemsPremium);
            DataBindingUtilsKt.bindVisible(this.premiumDetailsTextView, popUpItemsPremium);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // Ids 1 and 2 are the ones given to mCallback1 and mCallback2, that is continueButton and
        // plusContinueButton.
        switch(callbackId) {
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                InstructionDialogClickListener clickListener = this.mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onInstructionDialogContinueClick();
                }
                break;
            }
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                InstructionDialogClickListener clickListener = this.mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Calls the same listener method as case 1, so the listener cannot tell which
                    // of the two buttons was clicked.
                    clickListener.onInstructionDialogContinueClick();
                }
                break;
            }
        }
    }

}
