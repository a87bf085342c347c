/*
 * Concrete data binding for the free-trial instruction screen. It maps the layout's views once in
 * the constructor, keeps a bit mask of which variables changed, and in executeBindings does only
 * the work those bits call for. Setting listeners or enabled records a dirty bit and asks for a
 * rebind. The rebind snapshots and clears the mask, recolours the scroll view background from
 * enabled and, on a full pass, attaches two click callbacks that route through
 * _internalCallbackOnClick by source id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;


import com.calravex.R;
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners;
import com.calravex.ui.views.BureauScoreView;

public class FragmentFreeTrialInstructionBindingImpl extends FreeTrialInstructionBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, mapped to slots 3 to 5 of the six-entry
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scoreView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
    }
    // Dirty bits: 0x1 listeners, 0x2 enabled, 0x4 full rebind.
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback11;

    public FragmentFreeTrialInstructionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFreeTrialInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped views are passed in the order the superclass constructor expects. The leading
        // 0 is the number of observed local fields, which matches onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ScrollView) bindings[0]
            , (BureauScoreView) bindings[3]
            , (Button) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.backButton.setTag(null);
        this.scrollView.setTag(null);
        this.skipEnhancementsNow.setTag(null);
        setRootTag(root);
        mCallback12 = new ClickListener(this, 2);
        mCallback11 = new ClickListener(this, 1);
        // Schedules the first full pass, which is the pass that attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier bits are replaced by the full-rebind
                // bit. executeBindings still redoes the background because it tests 0x6, which
                // includes 0x4.
                mDirtyFlags = 0x4L;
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
        // Variable id 57 goes to listeners and 68 to enabled, and any other id returns false so
        // the caller knows it was not consumed. A null value for 68 throws when unboxed to
        // boolean.
        if (57 == variableId) {
            setListeners((FreeTrialInstructionDialogListeners) variable);
        }
        else if (68 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListeners(@Nullable FreeTrialInstructionDialogListeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // executeBindings never tests 0x1. The click callbacks read mListeners when clicked,
            // so a new listener object takes effect without being reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under the setters' lock means a set that arrives during
        // this pass lands in a fresh mask and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = mEnabled;
        // scroll view background color, picked by enabled
        int enabledBooleanToInt1ScrollViewBackgroundColorInt1ScrollViewCreditBureauColorIntColorSystemNeutralN400IntColorSystemInfoI200 = 0;

        // Runs when enabled changed or on a full pass. For example, setEnabled(true) alone gives
        // mask 0x2, so the background becomes system_neutral_n400 while the click listeners are
        // left untouched; false gives system_info_i200.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                enabledBooleanToInt1ScrollViewBackgroundColorInt1ScrollViewCreditBureauColorIntColorSystemNeutralN400IntColorSystemInfoI200 = enabled ? getColorFromResource(scrollView, R.color.system_neutral_n400) : getColorFromResource(scrollView, R.color.system_info_i200);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback12);
            this.skipEnhancementsNow.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.scrollView, Converters.convertColorToDrawable(enabledBooleanToInt1ScrollViewBackgroundColorInt1ScrollViewCreditBureauColorIntColorSystemNeutralN400IntColorSystemInfoI200));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 is skipEnhancementsNow's callback and 2 is backButton's. Unknown ids do
        // nothing, and a null mListeners turns a click into a no-op.
        switch (sourceId) {
            case 1: {
                FreeTrialInstructionDialogListeners listeners = mListeners;
                if (listeners != null) {
                    listeners.onSkipFreeTrialInstructionClicked();
                }
                break;
            }
            case 2: {
                FreeTrialInstructionDialogListeners listeners = mListeners;
                if (listeners != null) {
                    listeners.onContinueFreeTrialInstructionClicked();
                }
                break;
            }
        }
    }
}
