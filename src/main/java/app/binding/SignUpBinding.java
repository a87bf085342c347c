/*
 * Binds a sign-up layout so that one nullable Boolean, loading, switches views between a loading
 * state and a loaded state, and so that several text views get HTML or underlined text once. The
 * constructor maps 46 views, passes them to the base class, clears tags on the bound views and
 * calls invalidateAll, which schedules a full rebind. setLoading stores the value, marks flag 0x1
 * and asks for a rebind. executeBindings later snapshots and clears the flags under the lock and
 * does only the work those flags call for. setVariable is the generic entry that routes to
 * setLoading.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignUpBinding extends PrefillSignUpSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings returns. The entries cover slots
        // 9 through 45. Slot 0 is the root, and slots 1 to 8 are not listed here, so the mapper
        // fills them without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calravex.R.id.signUpButton, 34);
        sViewsWithIds.put(com.calravex.R.id.csAlert, 42);
        sViewsWithIds.put(com.calravex.R.id.createAccountTextView, 12);
        sViewsWithIds.put(com.calravex.R.id.phoneNumberEditText, 14);
        sViewsWithIds.put(com.calravex.R.id.dummyMapView, 44);
        sViewsWithIds.put(com.calravex.R.id.chars8checkText, 23);
        sViewsWithIds.put(com.calravex.R.id.numberCheckText, 32);
        sViewsWithIds.put(com.calravex.R.id.char8Layout, 24);
        sViewsWithIds.put(com.calravex.R.id.scroll_container_prefill, 9);
        sViewsWithIds.put(com.calravex.R.id.outlinedTextField, 16);
        sViewsWithIds.put(com.calravex.R.id.lowerCaseCheckView, 28);
        sViewsWithIds.put(com.calravex.R.id.upperCaseCheckText, 26);
        sViewsWithIds.put(com.calravex.R.id.digits4SSNLayout, 18);
        sViewsWithIds.put(com.calravex.R.id.digits4SSNEditText, 19);
        sViewsWithIds.put(com.calravex.R.id.topViewsLayout, 10);
        sViewsWithIds.put(com.calravex.R.id.upperCaseCheckView, 25);
        sViewsWithIds.put(com.calravex.R.id.hasAccountLayout, 40);
        sViewsWithIds.put(com.calravex.R.id.numberCheckView, 31);
        sViewsWithIds.put(com.calravex.R.id.valuePropsContainer, 38);
        sViewsWithIds.put(com.calravex.R.id.webView, 45);
        sViewsWithIds.put(com.calravex.R.id.passwordRequirementsLayout, 21);
        sViewsWithIds.put(com.calravex.R.id.lowerCaseCheckText, 29);
        sViewsWithIds.put(com.calravex.R.id.lowerCaseLayout, 30);
        sViewsWithIds.put(com.calravex.R.id.upperCaseLayout, 27);
        sViewsWithIds.put(com.calravex.R.id.mcafeeLogoImageView, 35);
        sViewsWithIds.put(com.calravex.R.id.textSentHintTextView, 15);
        sViewsWithIds.put(com.calravex.R.id.bbbLogoImageView, 36);
        sViewsWithIds.put(com.calravex.R.id.nortonLogoImageView, 37);
        sViewsWithIds.put(com.calravex.R.id.emailEditText, 17);
        sViewsWithIds.put(com.calravex.R.id.bottomViewsLayout, 39);
        sViewsWithIds.put(com.calravex.R.id.chars8CheckView, 22);
        sViewsWithIds.put(com.calravex.R.id.emailChangeView, 41);
        sViewsWithIds.put(com.calravex.R.id.brandLogoImageView, 11);
        sViewsWithIds.put(com.calravex.R.id.csLoading, 43);
        sViewsWithIds.put(com.calravex.R.id.fieldsBarrier, 20);
        sViewsWithIds.put(com.calravex.R.id.outlinedTextFieldPhoneNumber, 13);
        sViewsWithIds.put(com.calravex.R.id.numberLayout, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SignUpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping happens in the this() argument because the array must exist before the super
        // call, which must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameter list, not the numbering. For
        // example, slot 36 goes first and slot 4 last, so reordering either side mistypes fields
        // or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (com.calravex.ui.views.CSAlert) bindings[42]
            , (com.calravex.ui.views.CSLoading) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.gms.maps.MapView) bindings[44]
            , (com.calravex.ui.views.EmailChangeView) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (android.webkit.WebView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // These are the eight views that executeBindings writes to. Their tags and the root's are
        // cleared so the markers used during mapping do not stay on them.
        this.forgotPasswordText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.disclaimerLinksText.setTag(null);
        this.ssnText.setTag(null);
        this.loadedText.setTag(null);
        this.needToKnowText.setTag(null);
        this.loadedSecondaryText.setTag(null);
        this.loadedLayout.setTag(null);
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone, dropping any pending 0x1. This loses nothing, because the 0x3
                // mask in executeBindings still reapplies the loading visibility on a full rebind.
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
        // Only this variable id is handled. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not accepted.
        if (54 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mIsLoading = Loading;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a loading change made before the first rebind still
            // gets the static text set.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change, and requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(54);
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
            // The flags are snapshotted and cleared inside the lock, so a setLoading arriving
            // mid-run sets fresh flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean boxLoading = mIsLoading;
        boolean notLoading = false;

        // safeUnbox treats null as false, so with loading never set, notLoading is true. With
        // setLoading(true), flag 0x1 passes the mask and notLoading becomes false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !safeUnbox(loading)
                notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(boxLoading);
        }
        // Views given boxLoading follow the flag directly, and views given notLoading get its
        // opposite. For loading true, the loading layout and the forgot-password text receive
        // true, and the three loaded views receive false.
        if ((dirtyFlags & 0x3L) != 0) {
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.forgotPasswordText, boxLoading);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.loadedText, notLoading);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.loadedSecondaryText, notLoading);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.loadedLayout, notLoading);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.loadingLayout, boxLoading);
        }
        // Runs only on a full rebind (0x2), as after the constructor's invalidateAll. A plain
        // setLoading sets 0x1 only, so the underline and the three HTML strings are not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            com.calravex.util.DataBindingUtilsKt.setUnderlineText(this.forgotPasswordText, true);
            com.calravex.util.DataBindingUtilsKt.setHtmlText(this.disclaimerLinksText,
                    this.disclaimerLinksText.getResources().getString(com.calravex.R.string.sign_up_get_started_disclaimer_links_text));
            com.calravex.util.DataBindingUtilsKt.setHtmlText(this.ssnText,
                    this.ssnText.getResources().getString(com.calravex.R.string.sign_up_ssn_text));
            com.calravex.util.DataBindingUtilsKt.setHtmlText(this.needToKnowText,
                    this.needToKnowText.getResources().getString(com.calravex.R.string.sign_up_need_to_know_text));
        }
    }
    // dirty flags: 0x1 loading changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
