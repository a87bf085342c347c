/*
 * Binds a nullable loading flag to a layout's title text and icon, switching both between two
 * color resources. setLoading stores the flag, marks a dirty bit and requests a rebind, and
 * executeBindings then resolves the colors and applies them. The layout has no included layouts
 * and no observed fields, so all updates go through this single variable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.R;

public class LoadingBarBinding extends LoadingOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Views without binding expressions are found by id: the divider, animation and barrier
        // land in slots 3 to 5. Slots 1 and 2, the text and the icon, are found through their
        // tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.divider, 3);
        viewIdMap.put(R.id.loadingAnim, 4);
        viewIdMap.put(R.id.saveTextLoadingBarrier, 5);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new loading value and 0x2 a full invalidation. The initial -1 holds every
     * bit until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public LoadingBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                includedLayouts, viewIdMap));
    }

    private LoadingBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (View) bindings[3], (LottieAnimationView) bindings[4]
                , (TextView) bindings[1], (Barrier) bindings[5]
                , (AppCompatImageView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        textView.setTag(null);
        imageView.setTag(null);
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
        Boolean loading = this.loading;

        int iconImageTextColorsTextLinkDefaultTextColorsIInfoI05065280808065280808 = 0;
        int titleTextColorsTextLinkDefaultColorsIInfoI05065280808065280808 = 0;

        // Mask 3 covers both bits, so the colors are recomputed on a new flag or on a full
        // invalidation.
        if ((dirtyFlagsLocal & 3) != 0) {

            // safeUnbox turns a null flag into false, so null behaves like not loading. Example:
            // null or false gives text_link_default for both views, and true gives
            // system_info_i050.
            boolean safeUnbox = safeUnbox(loading);
            if ((dirtyFlagsLocal & 3) != 0) {
                if (safeUnbox) {
                    dirtyFlagsLocal |= 8 | 32;
                } else {
                    dirtyFlagsLocal |= 4 | 16;
                }
            }

            // while loading both the icon and the title use the info color instead of the link color
            iconImageTextColorsTextLinkDefaultTextColorsIInfoI05065280808065280808 = safeUnbox ? getColorFromResource(imageView, R.color.system_info_i050) : getColorFromResource(imageView, R.color.text_link_default);
            titleTextColorsTextLinkDefaultColorsIInfoI05065280808065280808 = safeUnbox ? getColorFromResource(textView, R.color.system_info_i050) : getColorFromResource(textView, R.color.text_link_default);
        }
        if ((dirtyFlagsLocal & 3) != 0) {

            textView.setTextColor(titleTextColorsTextLinkDefaultColorsIInfoI05065280808065280808);

            // setImageTintList exists from API 21. Below that the icon keeps its existing tint
            // while the text color still changes.
            if (getBuildSdkInt() >= 21) {
                imageView.setImageTintList(Converters.convertColorToColorStateList(iconImageTextColorsTextLinkDefaultTextColorsIInfoI05065280808065280808));
            }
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
            // Assigning 0x2 passes mask 3 in executeBindings, so the colors are applied on the
            // next pass.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 52 is accepted; any other id returns false.
        if (52 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
