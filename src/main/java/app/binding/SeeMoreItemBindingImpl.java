/*
 * Data binding for a see-more row that fills a text with an end drawable, a progress bar and a
 * root layout from a SeeMoreItem. A click on the text passes the item to a Kotlin callback.
 * setItem marks bit 0x1, setCallback 0x2 and invalidateAll 0x4. executeBindings redraws the views
 * only for bits 0x1 or 0x4, and attaches the click listener only for 0x4. The callback is read at
 * click time, so replacing it needs no view rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calravex.ui.items.seemore.SeeMoreItem;
import com.calravex.util.DataBindingUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SeeMoreItemBindingImpl extends ItemSeeMoreBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private final View.OnClickListener mCallback14;

    public SeeMoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root layout, 1 the text and 2 the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SeeMoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.seeMoreText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickListener(this, 1);
        // The click listener is built just before this call, so the first pass, which sees bit
        // 0x4, has a listener to attach.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean loading = false;
        int backgroundColorRes = 0;
        int progressVisibility = 0;
        int textColorResId = 0;
        CharSequence itemText = null;
        int textVisibility = 0;
        Integer itemGetImageDrawableRes = null;
        SeeMoreItem item = mItem;
        int itemGetMarginTop = 0;
        int styleRes = 0;

        // 0x5 covers setItem (0x1) and invalidateAll (0x4). A null item leaves every value at 0,
        // null or false, so the row shows the text and hides the progress bar.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.backgroundColorRes
                backgroundColorRes = item.getBackgroundColorRes();
                // read item.marginTop
                itemGetMarginTop = item.getMarginTop();
                // read item.textColorResId
                textColorResId = item.getTextColorResId();
                // read item.styleRes
                styleRes = item.getStyleRes();
                // read item.loading
                loading = item.isLoading();
                // read item.imageDrawableRes
                itemGetImageDrawableRes = item.getImageDrawableRes();
                // read item.text
                itemText = item.getText();
            }


            if ((dirtyFlags & 0x5L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }


            // read item.loading ? View.VISIBLE : View.GONE
            progressVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
            // read item.loading ? View.GONE : View.VISIBLE
            textVisibility = ((loading) ? (View.GONE) : (View.VISIBLE));
        }

        // loading picks exactly one visible view: true makes the progress bar VISIBLE and the text
        // GONE, and false does the reverse.
        if ((dirtyFlags & 0x5L) != 0) {

            // item.loading ? View.VISIBLE : View.GONE
            this.progressBar.setVisibility(progressVisibility);
            // item.backgroundColorRes
            ViewBindingAdapter.setBackground(this.rootLayout,
                    Converters.convertColorToDrawable(backgroundColorRes));
            // item.marginTop
            DataBindingUtilsKt.setLayoutMarginTop(this.rootLayout, itemGetMarginTop);

            TextViewBindingAdapter.setText(this.seeMoreText, itemText);
            // item.textColorResId
            this.seeMoreText.setTextColor(textColorResId);
            this.seeMoreText.setVisibility(textVisibility);
            DataBindingUtilsKt.setDrawableEndRes(this.seeMoreText, itemGetImageDrawableRes);

            // The one-argument setTextAppearance exists only from API 23, so on older builds
            // styleRes is not applied.
            if (getBuildSdkInt() >= 23) {
                // item.styleRes
                this.seeMoreText.setTextAppearance(styleRes);
            }
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // full invalidations, not on item or callback changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.seeMoreText.setOnClickListener(mCallback14);
        }
    }

    /**
     * sourceId and view are ignored. The item and callback are read when the click happens, so the
     * latest values set are used. With a null callback the click does nothing, and a null item is
     * passed through as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // item
        SeeMoreItem item = mItem;
        // callback
        Function1 callback = mCallback;
        // callback != null
        boolean hasCallback = false;
        // callback.invoke(item)
        Unit callbackResult = null;



        hasCallback = (callback) != (null);
        if (hasCallback) {

            // The result is cast to Unit, so the callback must return Unit or null.
            callbackResult = (Unit) callback.invoke(item);
        }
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
            // Assigning replaces the all-ones starting value; 0x4 drives both the view pass and
            // the listener pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed; only setItem triggers a redraw.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 55 and 17 match the ids that setItem and setCallback report; other ids return false.
        if (55 == variableId) {
            setItem((com.calravex.ui.items.seemore.SeeMoreItem) variable);
        } else if (17 == variableId) {
            setCallback((Function1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calravex.ui.items.seemore.SeeMoreItem Item) {
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable Function1 Callback) {
        mCallback = Callback;
        synchronized (this) {
            // Bit 0x2 is outside both masks in executeBindings, so the requested pass changes no
            // view; the new callback takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
