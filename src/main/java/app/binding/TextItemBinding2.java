/*
 * Binds one nullable CharSequence to the text view of a ConstraintLayout item. setText stores the
 * value, marks bit 0x1 and requests a rebind, and executeBindings then pushes the text through the
 * library's text adapter. There are no included layouts, no id-only views and no observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBinding2 extends TextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Both maps are null because the two views are found through binding tags alone: the root
        // in slot 0 and the text view in slot 1.
        includedLayouts = null;
        viewIdMap = null;
    }

    private final ConstraintLayout rootLayout;

    private final AppCompatTextView textView;
    /**
     * Bit 0x1 marks new text and 0x2 a full invalidation. The initial -1 keeps all bits set until
     * the constructor's invalidateAll assigns 0x2.
     */
    private long dirtyFlags = -1;

    public TextItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                includedLayouts, viewIdMap));
    }

    private TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        textView = (AppCompatTextView) bindings[1];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        CharSequence text = this.text;

        // Mask 3 runs the update on new text or on a full invalidation. The text is read into a
        // local before this test, so the value pushed is the one stored when the pass began.
        if ((dirtyFlagsLocal & 3) != 0) {
            TextViewBindingAdapter.setText(textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 passes mask 3, so the stored text is reapplied on the next pass even
            // if it has not changed.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 73 is accepted; any other id returns false, and a value that is not a
        // CharSequence fails the cast.
        if (73 == variableId) {
            setText((CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable CharSequence Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
