/*
 * Binds a card details screen whose only dynamic work is painting a gradient over one view; the
 * other views are exposed through the superclass for calling code to fill. invalidateAll sets the
 * single dirty bit, and executeBindings applies the gradient when that bit is present, clearing
 * the flags under the instance lock.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public class CardDetailsBinding extends CardDetailsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {

        // Ten views are found by id into slots 2 to 11; slot 1 is the tagged gradient view and
        // slot 0 is the root.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardNameText, 2);
        viewsWithIds.put(R.id.cardImage, 3);
        viewsWithIds.put(R.id.cardDetailsText, 4);
        viewsWithIds.put(R.id.editImage, 5);
        viewsWithIds.put(R.id.personalInfoHeaderText, 6);
        viewsWithIds.put(R.id.personalInfoText, 7);
        viewsWithIds.put(R.id.personalEmailText, 8);
        viewsWithIds.put(R.id.personalPhoneText, 9);
        viewsWithIds.put(R.id.dateOfBirthHeaderText, 10);
        viewsWithIds.put(R.id.dateOfBirthText, 11);
        sViewsWithIds = viewsWithIds;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    public CardDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, matching indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CardDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order differs from slot order: slot 4 is passed first, and slot
        // 1, the gradient view, is seventh.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        this.gradientView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first bind, which paints the gradient.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding ever sets.
            mDirtyFlags = 0x2L;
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
        // Id 13 is accepted and must hold a String, or the cast throws; any other id returns
        // false.
        if (13 == variableId) {
            setHeaderText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is bound, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, since nothing else sets 0x2. The gradient goes from the
        // hosted_app_gradient_start color to no_color, and both are resolved from gradientView's
        // resources at bind time.
        if ((dirtyFlags & 0x2L) != 0) {
            com.calravex.util.DataBindingUtilsKt.foregroundGradient(this.gradientView, getColorFromResource(this.gradientView, R.color.hosted_app_gradient_start), getColorFromResource(this.gradientView, R.color.no_color));
        }
    }
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
