package app.binding;

import com.calravex.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Data binding with a single variable, the review listener. The click listener reads it at click
 * time instead of binding it into a view.
 */
public class CreditCardReviewItemBinding extends SelectCardDetailsBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the array from mapBindings. Slot 0 is the root and slot 1 is
        // headerImage, which is found by its binding tag rather than by id, so it does not appear
        // here.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subTitleText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.appCompatButton, 6);
        sViewsWithIds.put(R.id.viewDivider, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * -1L sets every bit, so a rebind is pending from the moment the object exists. invalidateAll
     * in the constructor then narrows the flags to 0x2.
     */
    private  long mDirtyFlags = -1L;
    public CreditCardReviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root, headerImage and the six ids above fill slots 0 through
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CreditCardReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the tag mapBindings used to locate the view.
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It is the only bit that makes executeBindings
                // reattach the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 must match the id passed to notifyPropertyChanged in setCardReviewListener. Any other id returns
        // false, so the caller can tell the variable was not taken.
        if (57 == variableId) {
            setCardReviewListener((com.calravex.ui.profile.creditCardReview.CreditCardReviewListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardReviewListener(@Nullable com.calravex.ui.profile.creditCardReview.CreditCardReviewListener Review) {
        this.mCardReview = Review;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test, because the listener reads
            // cardReview when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setCardReviewListener during this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerImage.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int position, android.view.View view) {
        // localize variables for thread safety
        boolean CardReviewJavaLangObjectNull = false;
        // A local copy, so a concurrent setCardReviewListener(null) between the check and the call cannot
        // cause a NullPointerException. With no listener set, a click does nothing.
        com.calravex.ui.profile.creditCardReview.CreditCardReviewListener cardReview = this.mCardReview;



        CardReviewJavaLangObjectNull = (cardReview) != (null);
        if (CardReviewJavaLangObjectNull) {




            cardReview.navigateToPreviousPageForCardDetails();
        }
    }
    /* flag mapping
        flag 0 (0x1L): cardReview
        flag 1 (0x2L): null
    flag mapping end*/
}
