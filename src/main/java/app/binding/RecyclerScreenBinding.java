/*
 * Concrete data binding for a screen with a scroll view, a RecyclerView and an included toolbar
 * layout bound as a ProfileStatusBinding. The constructor maps the view tree into a four-slot
 * array, passes the slots to the base class, registers the included binding and calls
 * invalidateAll. Pending work is a dirtyFlags bitmask guarded by synchronizing on this.
 * invalidateAll sets 0x2, which makes executeBindings push a string resource into the included
 * binding. Change events from the included binding set 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.R;

public class RecyclerScreenBinding extends BaseRecyclerScreenBinding {

	// Fields
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;

	static {
		// Four binding slots. Slot 1, the ConstraintLayout, holds the include, and its
		// layout_toolbar binding goes into slot 2.
		includes = new ViewDataBinding.IncludedLayouts(4);
		includes.setIncludes(
				1,
				new String[] {"layout_toolbar"},
				new int[] {2},
				new int[] {com.calravex.R.layout.layout_toolbar});
		viewsWithIds = new SparseIntArray();
		// The RecyclerView is found by id and stored in slot 3. Slots 0 and 1 are views located
		// through layout tags.
		viewsWithIds.put(R.id.recyclerView, 3);
	}

	// values
	private long dirtyFlags = -1;
	private final ConstraintLayout rootLayout;

	public RecyclerScreenBinding (DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	private RecyclerScreenBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 1: the included binding is the only observed field, and it arrives as
		// local field 0 in onFieldChange.
		super(bindingComponent, root, 1, (RecyclerView) bindings[3], (androidx.core.widget.NestedScrollView) bindings[0], (ProfileStatusBinding) bindings[2]);
		this.rootLayout = (ConstraintLayout) bindings[1];
		// Clears the tags mapBindings used to find these views, once they have been mapped.
		this.rootLayout.setTag(null);
		this.scrollView.setTag(null);
		// Registers the included binding as a child of this one, so it is tied to this binding's
		// rebinds.
		setContainedBinding(this.includedContent);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings () {
		long dirtyFlags = 0;
		// Reads and clears the flags under the lock, so a change during binding marks new work
		// instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// Only invalidateAll sets 0x2, so the toolbar text is reapplied only on a full rebind.
		if((dirtyFlags & 0x2L) != 0) {

			this.includedContent.setUserName(getRoot().getResources().getString(com.calravex.R.string.cash));
		}
		// Runs the included binding on every pass, whatever bits were set.
		executeBindingsOn(this.includedContent);
	}

	@Override
	public boolean hasPendingBindings () {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		// Also pending when the included binding has work, even if this binding's own flags are
		// clear.
		if(this.includedContent.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll () {
		synchronized(this) {
			// Assignment, not OR, so any pending 0x1 bit is replaced by 0x2.
			dirtyFlags = 0x2L;
		}
		this.includedContent.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0 :
				// Local field 0 is the included ProfileStatusBinding registered by the
				// constructor.
				return onIncludedContentChanged((ProfileStatusBinding) object, fieldId);
		}
		return false;
	}
	private boolean onIncludedContentChanged (ProfileStatusBinding object, int fieldId) {
		// Only fieldId 0, the whole-object change, marks this binding dirty. Any other property id
		// returns false.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner (@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included binding observes the same lifecycle.
		this.includedContent.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public boolean setVariable (int variableId, @Nullable Object variable) {
		// Reports every variable id as handled but stores nothing.
		boolean result = true;
		return result;
	}
}
