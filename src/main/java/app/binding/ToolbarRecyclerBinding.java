/*
 * Concrete data binding that fills SelfLoanBinding's five views from a root view and holds no
 * variables or expressions. The public constructor has mapBindings collect the views into an array
 * by the slots in sViewsWithIds, then passes them, cast, to the superclass. Dirty state is a
 * single flag: the constructor marks it and requestRebind schedules a pass. executeBindings then
 * clears the flag with nothing to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.ui.views.CSAlert;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The concrete binding of fragment_self_loan: its five views are found by id; it has no variables.
 */
public class ToolbarRecyclerBinding extends SelfLoanBinding {
  /**
   * Maps each view id to its index in the bindings array; the indexes run from 1 to 5, and slot 0
   * is not listed.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.calravex.R.id.csAlert, 1);
    sViewsWithIds.put(com.calravex.R.id.scrollView, 2);
    sViewsWithIds.put(com.calravex.R.id.recyclerView, 3);
    sViewsWithIds.put(com.calravex.R.id.toolbar, 4);
    sViewsWithIds.put(com.calravex.R.id.appBarLayout, 5);
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1L.
   */
  private long mDirtyFlags = -1L;

  public ToolbarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    // 6 is the array length, covering slots 0 to 5; the null argument means no included layouts
    // are described.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ToolbarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (CSAlert) bindings[1], (NestedScrollView) bindings[2],
        (RecyclerView) bindings[3], (Toolbar) bindings[4], (AppBarLayout) bindings[5]);
    // Clears the root's existing tag before setRootTag stores this binding on it.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1L is the only flag bit used; it keeps hasPendingBindings true until executeBindings
      // resets it to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so no variable is ever accepted by this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
