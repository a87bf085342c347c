/*
 * Binds a SpannableTextItem into two text views, showing the custom text either as plain text in
 * the secondary view or as clickable spannable text in the primary one. setLoanItem sets bit 0x1,
 * setTextListeners sets bit 0x2, and invalidateAll sets 0x4. executeBindings reads the item under
 * mask 0x7 but updates visibility and plain text only under 0x5.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.util.DataBindingUtilsKt;
import com.calravex.util.SpannableTextListeners;

import app.credit.items.SpannableTextItem;

public class SpannableTextBinding extends TextListenersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long dirtyFlags = -1L;

    public SpannableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SpannableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapped slot 0 is the root, and slots 1 and 2 are the two text views, passed to the base
        // class in that order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter called during the pass marks the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpannableTextItem loanItem = this.loanItem;
        SpannableTextListeners textListeners = this.textListeners;

        boolean primaryTextViewUnderlined = false;
        Integer primaryTextViewLinkTextColor = null;

        boolean primaryTextViewTextItemBoolean = false;
        boolean text = false;
        boolean primaryTextViewRegularText = false;

        String primaryTextViewText = null;
        String primaryTextViewLinkText = null;


        // Mask 0x7 covers any change. A null item leaves the link text, color and custom text null
        // and the underline flag, which comes from isPremium, false.
        if ((dirtyFlags & 0x7L) != 0) {

            if (loanItem != null) {
                primaryTextViewLinkText = loanItem.getLinkText();
                primaryTextViewUnderlined = loanItem.isPremium();
                primaryTextViewLinkTextColor = loanItem.getLinkTextColor();
                primaryTextViewText = loanItem.getCustomText();
            }
            // Mask 0x5 skips a change to the listeners alone. Example: after setTextListeners
            // only, the bits are 0x2, so 0x2 & 0x5 = 0 leaves visibility and plain text as they
            // were, while 0x2 & 0x7 re-applies the spannable text with the new listeners.
            if ((dirtyFlags & 0x5L) != 0) {

                if (loanItem != null) {
                    primaryTextViewRegularText = loanItem.isRegularText();
                }


                // the primary view shows for non-regular text, the secondary one for regular text
                primaryTextViewTextItemBoolean = !primaryTextViewRegularText;
                text = primaryTextViewRegularText ? true : false;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item isRegularText is never read, so the primary view is shown and the
            // secondary view hidden.
            DataBindingUtilsKt.bindVisible(this.primaryTextView, primaryTextViewTextItemBoolean);
            DataBindingUtilsKt.bindVisible(this.secondaryTextView, text);
            // The secondary view gets the custom text as plain text, while the primary view gets
            // the same text below with link styling.
            TextViewBindingAdapter.setText(this.secondaryTextView, primaryTextViewText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rebuilt on every change, including one to the listeners alone, because the click
            // handling depends on textListeners.
            DataBindingUtilsKt.setSpannableTextWithClick(this.primaryTextView, primaryTextViewText, primaryTextViewLinkText, primaryTextViewLinkTextColor, primaryTextViewUnderlined, textListeners);
        }
    }
    @Override
    public void setTextListeners(@Nullable SpannableTextListeners textListeners) {
        this.textListeners = textListeners;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLoanItem(@Nullable SpannableTextItem loanItem) {
        this.loanItem = loanItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Only this binding's own bits count, since there are no child bindings.
     */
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so no observed field ever reports here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            setLoanItem((SpannableTextItem) variable);
        } else if (63 == variableId) {
            setTextListeners((SpannableTextListeners) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

}
