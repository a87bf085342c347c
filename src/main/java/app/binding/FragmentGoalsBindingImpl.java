/*
 * Concrete goals-screen binding that maps the inflated tree into three slots (root layout,
 * included toolbar binding, goals list) and sets the included header's title. Pending work is
 * tracked in mDirtyFlags: invalidateAll and toolbar change notices set bits and request a rebind.
 * executeBindings then clears the bits under the lock, applies them outside it and runs the
 * header's own pending bindings. Invalidation and the lifecycle owner are forwarded to the header
 * so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.R;

public class FragmentGoalsBindingImpl extends GoalsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots in all. setIncludes says the view in slot 0 includes layout_toolbar, whose
    // binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The view with ID goals goes into slot 2, which the constructor casts to RecyclerView.
    sViewsWithIds.put(R.id.goals, 2);
  }

  // views
  private final ConstraintLayout rootLayout;

  public FragmentGoalsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentGoalsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 matches the single observed object, the included toolbar binding,
    // which onFieldChange handles as local field 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (ProfileStatusBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag on the root layout once mapBindings has found it.
    this.rootLayout.setTag(null);
    setContainedBinding(this.goalsHeader);
    // Records this binding on the root view so the view can be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Because the constructor calls this, the field's all-ones start
        // value is replaced by just the title bit 0x2 before any executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    goalsHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the lock because change notices may set flags from another thread.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (goalsHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    goalsHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ProfileStatusBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarChanged(ProfileStatusBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // A header change sets bit 0x1 only. executeBindings then skips setTitle, which needs
            // 0x2, but still runs the header's bindings.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshotting and zeroing under the lock means a change that arrives during the work
        // below sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
        // For example, right after construction the flags are 0x2, so the header gets the
        // goals_goals string resolved through the root view's resources.
        goalsHeader.setTitle(getRoot().getResources().getString(R.string.goals_goals));
    }
    ViewDataBinding.executeBindingsOn(goalsHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): included toolbar binding changed
      flag 1 (0x2L): header title
    flag mapping end*/
}
