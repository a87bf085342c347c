/*
 * Binds a clickable call-to-action button inside a constraint layout to two bound variables: an
 * item that supplies the button text and a handler that receives clicks. The setters record which
 * inputs changed as bits in mDirtyFlags and ask for a rebind. executeBindings then reads and
 * clears those bits and applies only the view updates they call for. A click passes through the
 * shared ClickListener into _internalCallbackOnClick, which reads the current handler and item at
 * that moment.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;


public class ActionButtonBinding extends SeeAllCreditCardsBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatButton mboundView1;
    /**
     * Created once in the constructor and attached to the button only on a full rebind, so the
     * same listener instance serves every click.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks a new actions value, 0x2 a new state, and 0x4 a full refresh. The initial -1
     * sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActionButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots mapBindings fills: index 0 is the root layout and
        // index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActionButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 tags this button's clicks, so ClickListener routes them back to
        // _internalCallbackOnClick.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        // Both fields are read at click time, so a handler set after the last rebind is still
        // used. A null handler drops the click, while a null item is passed on unchanged.
        app.creditcards.SeeAllCreditCardsItem actions = mActions;
        app.creditcards.ActionHandler state = mState;
        boolean stateJavaLangObjectNull = false;

        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
            state.onSeeAllClicked(actions);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs while this pass
        // is applying views marks new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.creditcards.SeeAllCreditCardsItem actions = mActions;
        java.lang.String actionsGetCtaText = null;

        // Mask 0x5 matches a changed item or a full refresh. For example, flags 0x1 give 0x1 & 0x5
        // = 1, so the text is refreshed, and 0x1 & 0x4 = 0, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((actions) != (null)) {
                actionsGetCtaText = actions.getCtaText();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When actions is null the button receives null text, which clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, actionsGetCtaText);
        }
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
        // Only ids 59 and 57 are accepted. Any other id returns false and nothing changes.
        if (59 == variableId) {
            setActions((app.creditcards.SeeAllCreditCardsItem) variable);
        }
        else if (57 == variableId) {
            setState((app.creditcards.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(@Nullable app.creditcards.SeeAllCreditCardsItem Actions) {
        this.mActions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable app.creditcards.ActionHandler State) {
        // Bit 0x2 is not tested in executeBindings, so a new handler changes no view and only
        // takes effect on the next click.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs the flags. That loses nothing, because 0x4
                // already passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }
}
