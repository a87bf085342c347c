/*
 * Binds the interstitial layout through the data binding runtime and fills one text view with
 * HTML-formatted text from a string resource. mapBindings collects six views into an array. Index
 * 0 is the ScrollView root, indices 2 to 5 come from the id map, and index 1 is the text field set
 * through the superclass. A dirty-flag long, guarded by synchronized blocks, records whether
 * executeBindings still has to apply the text. The layout declares no variables or observable
 * fields, so its single flag bit is the only state that drives rebinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.util.DataBindingUtilsKt;

public class FragmentDssInterstitialBindingImpl extends DssInterstitialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slots in the bindings array. Index 1 is absent from this map, so
        // mapBindings fills it from the view carrying that binding tag rather than from an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.brandLogoImage, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.ctaButton, 5);
    }

    @NonNull
    private final ScrollView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentDssInterstitialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, matching indices 0 through 5 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDssInterstitialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // below always reports no change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageButton) bindings[2]
                , (Button) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Clears the tags used while mapping views, and setRootTag then links the root back to
        // this binding.
        this.firstText.setTag(null);
        // initialize components
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty and requests a rebind, so the HTML text is applied on the next
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, then applies bindings outside it. A call
            // to invalidateAll during the update sets a fresh flag and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 0x1 is ever set by invalidateAll, and the initial -1L also contains that bit,
        // so the first pass always sets the text.
        if ((dirtyFlags & 0x1L) != 0) {
            TextView firstText = this.firstText;
            DataBindingUtilsKt.setHtmlText(firstText,
                    firstText.getResources().getString(R.string.dss_interstitial_description));
        }
    }
}
