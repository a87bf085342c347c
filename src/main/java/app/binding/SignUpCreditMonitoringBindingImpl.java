/*
 * Binds the credit-monitoring sign-up screen: six views are found at construction, a presenter
 * variable can be set, and a click on the logo is forwarded to it. Two dirty bits drive the work.
 * invalidateAll sets bit 1, which makes executeBindings attach the click listener and fill the
 * title from a string resource. setPresenter sets only bit 0, which executeBindings does not act
 * on. The presenter is read when the click happens instead, so it may be set or changed after
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public class SignUpCreditMonitoringBindingImpl extends FragmentSignUpCreditMonitoringBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are found by id. Slots 1 and 2 (logo and title) have no entry here and are
        // filled by mapBindings from tagged views, and the constructor then clears their tags.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 3);
        sViewsWithIds.put(R.id.bullets, 4);
        sViewsWithIds.put(R.id.goToAccountBtn, 5);
        sViewsWithIds.put(R.id.footerViewLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public SignUpCreditMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SignUpCreditMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.calravex.ui.views.FooterView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here; bit 0 is set by setPresenter.
                mDirtyFlags = 0b10L;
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
        // Variable id 56 is the presenter; any other id returns false.
        if (56 == variableId) {
            setPresenter((app.onboarding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.onboarding.ClickCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0 marks the presenter as changed, but executeBindings tests only bit 1, so the
            // rebind requested here updates no view.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(56);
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
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction mDirtyFlags is 0b10, so the first pass wires the listener
        // and sets the title. A later setPresenter leaves only 0b1, which this test skips.
        if ((dirtyFlags & 0b10L) != 0) {

            this.logo.setOnClickListener(mCallback);
            java.lang.String title1 = this.title.getResources().getString(R.string.sign_up_credit_monitoring_title);
            com.calravex.util.DataBindingUtilsKt.setHtmlText(this.title, title1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        app.onboarding.ClickCallback presenter = mPresenter;



        // The field is read into a local once, so the null check and the call use the same value
        // even if the field changes meanwhile.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // With no presenter set, a click on the logo does nothing.
            presenter.onImageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
