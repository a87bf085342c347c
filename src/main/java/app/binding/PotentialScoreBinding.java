/*
 * Data-binding implementation for a layout with a current score ring and a potential score ring,
 * mapped into a thirteen-slot array with no included layouts. Only three text views take part in
 * binding: labelThree, the title and the subtitle. setItem and invalidateAll each set a dirty bit
 * and request a rebind. On either bit, executeBindings sets all three texts to null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.R;
import com.calravex.ui.profile.ProfileScreenBase;
import com.calravex.ui.views.SesamePotentialRingView;

public class PotentialScoreBinding extends PotentialRingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 12 hold views without binding expressions; slots 0 to 3 are the root and the
        // bound text views.
        sViewsWithIds.put(R.id.currentLayout, 4);
        sViewsWithIds.put(R.id.ringView, 5);
        sViewsWithIds.put(R.id.appCompatTextView, 6);
        sViewsWithIds.put(R.id.appCompatTextView4, 7);
        sViewsWithIds.put(R.id.potentialLayout, 8);
        sViewsWithIds.put(R.id.potentialRingView, 9);
        sViewsWithIds.put(R.id.potentialTitle, 10);
        sViewsWithIds.put(R.id.potentialMinScore, 11);
        sViewsWithIds.put(R.id.potentialMaxScore, 12);
    }
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView TitleText;
    private final AppCompatTextView SubtitleText;

    public PotentialScoreBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, one past the highest slot, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PotentialScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (SesamePotentialRingView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (SesamePotentialRingView) bindings[5]
            );
        this.labelThree.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.TitleText = (AppCompatTextView) bindings[1];
        this.TitleText.setTag(null);
        this.SubtitleText = (AppCompatTextView) bindings[3];
        this.SubtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 1, so the next executeBindings sees 0x2 & 0x3 = 0x2 and sets the
                // texts.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches the id passed to notifyPropertyChanged in setItem; any other id returns false.
        if (59 == variableId) {
            setItem((ProfileScreenBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The item itself is not kept; only a rebind is requested.
    public void setItem(ProfileScreenBase Item) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set during binding carry into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Either a new item (0x1) or a full rebind (0x2) runs this block. With dirtyFlags 0 it is
        // skipped and the texts are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelThree, null);
            TextViewBindingAdapter.setText(this.TitleText, null);
            TextViewBindingAdapter.setText(this.SubtitleText, null);
        }
    }
    // flag 0 (0x1L): item changed, flag 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
