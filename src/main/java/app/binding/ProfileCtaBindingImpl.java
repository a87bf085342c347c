/*
 * Generated data binding for a profile call-to-action row. Three setters store a banner model, a
 * listener and an enabled flag, mark bits in mDirtyFlags and request a rebind; executeBindings
 * later applies only the parts whose bits are set. The text view gets the model's text as HTML,
 * the root's background colour follows the enabled flag, and the click listeners on the root and
 * image are wired on the initial pass. Clicks return through _internalCallbackOnClick, which reads
 * the current listener and model at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calravex.R;
import com.calravex.ui.profile.BannerContent;
import com.calravex.util.DataBindingUtilsKt;
import listener.ProfileItemListener;

public class ProfileCtaBindingImpl extends ProfileFieldsBinding implements ClickListener.ClickHandler {

    /**
     * Both tables are null because this layout has no included layouts and no views kept only for
     * their ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback14;

    // dirty flags: 0x1 profile model, 0x2 listener, 0x4 enabled, 0x8 initial bind
    private long mDirtyFlags = -1L;
    
    public ProfileCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root ConstraintLayout, index 1 the
        // TextView handed to the superclass as textView, and index 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.textView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners: source 2 for the image, source 1 for the whole layout
        mCallback15 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 1);
        // Replaces the -1 start value with 8 alone. That single bit passes the 0x9, 0xc and 0x8
        // checks in executeBindings, so the first pass sets the text, the background and both
        // click listeners.
        invalidateAll();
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
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids match the ones each setter passes to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException from the cast, and an unknown id returns false
        // with nothing stored.
        if (58 == variableId) {
            setProfileModel((BannerContent) variable);
        }
        else if (12 == variableId) {
            setInfoModel((ProfileItemListener) variable);
        }
        else if (38 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileModel(@Nullable BannerContent ProfileModel) {
        this.mProfileModel = ProfileModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setInfoModel(@Nullable ProfileItemListener InfoModel) {
        this.mInfoModel = InfoModel;
        synchronized(this) {
            // No check in executeBindings tests 0x2, so a new listener rebinds no view. Clicks
            // still pick it up because the handler reads mInfoModel when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since none of the variables is observed; the superclass was given zero
        // local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorLtblueLb050 = 0;
        String profileModelText = null;
        boolean isEnabled = false;
        BannerContent profileModel = mProfileModel;
        Boolean enabled = mEnabled;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null model leaves the text null, and that null is still passed to setHtmlText.
                if (profileModel != null) {
                    // read profileModel.text
                    profileModelText = profileModel.getText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(enabled)
                isEnabled = ViewDataBinding.safeUnbox(enabled);
            if(isEnabled) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(isEnabled) {
                    colorLtblueLb050 = getColorFromResource(mboundView0, R.color.system_ltblue_lb050);
            } else {
                    colorLtblueLb050 = getColorFromResource(mboundView0, R.color.system_warn_w200);
            }
        }


        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingUtilsKt.setHtmlText(this.textView, profileModelText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorLtblueLb050));
        }
        // Listeners are set only on a pass carrying 0x8, which invalidateAll sets, not on passes
        // triggered by the setters alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback15);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

            ProfileItemListener infoModel = mInfoModel;
            BannerContent profileModel = mProfileModel;

            // Source ids 1 and 2 are the ones given to mCallback14 and mCallback15. A click with
            // no listener set does nothing, and the model is passed on even when it is null.
            switch(sourceId) {
                case 1: {
                    // InfoModel != null
                    boolean infoModelJavaLangObjectNull = false;

                    infoModelJavaLangObjectNull = (infoModel) != (null);
                    if (infoModelJavaLangObjectNull) {
                        infoModel.onItemClick(profileModel);
                    }
                }
                break;
                case 2: {
                        // InfoModel != null
                        boolean isInfoModelJavaLangObjectNull = false;

                        isInfoModelJavaLangObjectNull = (infoModel) != (null);
                        if (isInfoModelJavaLangObjectNull) {
                            infoModel.onIconClick(profileModel);
                        }
                }
                break;
            }
        }
}
