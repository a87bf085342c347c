/*
 * Shows a title as HTML text inside a container and passes a highlighted flag to bindVisible for
 * an icon view. Each setter stores its value in the inherited field, sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed. Bit 0x1 marks the title, 0x2 the highlight and 0x4 a full
 * invalidation.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HtmlTextBinding extends StatusIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;
    private final AppCompatTextView htmlText;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4, so
     * hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1L;

    public HtmlTextBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the container, 1 the icon and 2 the
        // HTML text view, and the private constructor casts them in that order.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3,
                        sIncludes, sViewsWithIds));
    }

    private HtmlTextBinding(final DataBindingComponent bindingComponent, final View root,
                            final Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        // Clearing each view's tag drops the layout tag mapBindings used to find it, now that the
        // views are held in fields.
        this.iconView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.htmlText = (AppCompatTextView) bindings[2];
        this.htmlText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 28 and 43 change nothing and return false, telling the caller this layout
        // has no such variable; a value of the wrong type fails at the cast.
        if (28 == variableId) {
            setTitle((String) variable);
        } else if (43 == variableId) {
            setHighlighted((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = title;
        java.lang.Boolean Highlighted = highlighted;

        // Mask 0x5 is nonzero after setTitle (0x1) or invalidateAll (0x4), and mask 0x6 likewise
        // covers setHighlighted or invalidateAll. Setting only the highlight therefore leaves the
        // container and text untouched.
        long model_dirtyFlags = dirtyFlags & 0x5L;
        boolean viewModel_title_NotNull_Title_isEmpty = false;
        if (model_dirtyFlags != 0) {
            // A null title skips isEmpty and leaves false, which is inverted to true. So null and
            // "<b>Hi</b>" both pass true to bindVisible, while "" passes false.
            if (Title != null) {
                viewModel_title_NotNull_Title_isEmpty = Title.isEmpty();
            }
            // the container is visible only for a non-empty title
            viewModel_title_NotNull_Title_isEmpty = !viewModel_title_NotNull_Title_isEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.iconView, Highlighted);
        }
        if (model_dirtyFlags != 0) {
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.container, viewModel_title_NotNull_Title_isEmpty);
            com.calravex.util.DataBindingUtilsKt.setHtmlText(this.htmlText, Title);
        }
    }
}
