/*
 * Data-binding holder for a layout with a LinearLayout root, two text views, an icon and a title
 * container. Whenever a rebind runs with any dirty bit set, it sets both texts to null. Dirty
 * state lives in mDirtyFlags under the object's lock. Bit 0x1 is raised by setPresenter and bit
 * 0x2 by invalidateAll. executeBindings takes the flags, clears them and then applies them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.R;
import com.calravex.ui.presenters.notifications.NotificationsPresenterBase;

public class ExpandableTitleBinding extends ImageTextDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These views have ids but no binding tag; mapBindings places them at slots 3 and 4 of its
    // five-slot array, while slots 0 to 2 hold the root and the two text views.
    sViewsWithIds.put(R.id.titleContainer, 3);
    sViewsWithIds.put(R.id.expandIcon, 4);
  }

  @SuppressWarnings("unchecked")
  public ExpandableTitleBinding(@NonNull DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private ExpandableTitleBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    super(component, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts in the invalidated state, so the first executeBindings applies the texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 55 is the generated id of the "presenter" variable
    if (55 == variableId) {
      setPresenter((NotificationsPresenterBase) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable NotificationsPresenterBase Presenter) {
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field; the constructor passes 0 observable fields to super, so no
    // field change is tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // 0x3 covers both bits, so either setPresenter or invalidateAll leads here, and each path sets
    // the two texts to null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, null);
      TextViewBindingAdapter.setText(this.titleView, null);
    }
  }
}
