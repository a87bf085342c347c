/*
 * Shows a grade item's text and colours on a label, and forwards taps on an image button to a
 * click presenter. setGradeItem and setPresenter store the value, OR a dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits under the lock, then updates the label or
 * installs the click listener. The presenter is read only when a click arrives, so replacing it
 * needs no view update.
 */
package app.binding;

import com.calravex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.calravex.util.DataBindingUtilsKt;

import grade.ClickPresenter;
import grade.GradeItem;

public class TitleButtonBinding extends GradeItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    // views
    @NonNull
    private final CardView rootCard;
    @NonNull
    private final ImageButton actionButton;
    @NonNull
    private final View.OnClickListener clickListener;

    static {
        // There are no included layouts. The title view has no expressions, so it only gets fixed
        // slot 3 of the 4-slot array.
        includedLayouts = null;
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.title, 3);
    }

    /**
     * Bits: 0x1 grade item, 0x2 presenter, 0x4 full invalidation. Starting at -1 keeps everything
     * dirty until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public TitleButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }

    private TitleButtonBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.gradeLabel.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.actionButton = (ImageButton) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, @NonNull View view) {
        // Reads the current field at click time, so a null presenter makes the click a no-op.
        ClickPresenter presenter = this.mPresenter;

        if (presenter != null) {
            presenter.onActionClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GradeItem gradeItem = this.mGradeItem;
        Integer foregroundColor = null;
        String text = null;
        Integer backgroundColor = null;
        // Mask 0x5 is grade item or full invalidation. With a null item the three values stay
        // null, and null is passed to all three label setters.
        if ((dirtyFlags & 0x5L) != 0 && gradeItem != null) {
            foregroundColor = gradeItem.getForegroundGradeColor();
            text = gradeItem.getGrade();
            backgroundColor = gradeItem.getBackgroundGradeColor();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.gradeLabel, text);
            DataBindingUtilsKt.setForegroundTintToTextView(this.gradeLabel, foregroundColor);
            DataBindingUtilsKt.setBackgroundTint(this.gradeLabel, backgroundColor);
        }
        // Only full invalidation sets the listener. It is therefore attached on the first pass
        // after construction and again after any invalidateAll, not on each setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setPresenter(@Nullable ClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setGradeItem(@Nullable GradeItem gradeItem) {
        this.mGradeItem = gradeItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 and drops earlier bits. 0x4 is in both masks, so the pass still redoes
            // both the label and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 59 and 57 are the ids these setters announce through notifyPropertyChanged; any other id
        // returns false.
        if (59 == variableId) {
            setGradeItem((GradeItem) variable);
        } else if (57 == variableId) {
            setPresenter((ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
