/*
 * Concrete data binding for a layout that shows two texts and a close button, driven by two String
 * variables. Each setter stores its value, ORs a bit into dirtyFlags (title 0x1, body 0x2),
 * notifies observers and requests a rebind. executeBindings later snapshots the flags and updates
 * only the views whose bits are set. invalidateAll sets 0x4, a bit both masks include, so a full
 * rebind writes both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.R;

public class TextDisplayBinding extends BaseTextDisplayBinding {

	// Fields
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		// Only the close button is found by id, in slot 3. Slots 0 to 2 are views located through
		// layout tags.
		viewsWithIds.put(R.id.closeButton, 3);
	}

	// values
	private long dirtyFlags = -1;
	private final ConstraintLayout rootLayout;

	public TextDisplayBinding (DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	private TextDisplayBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0: no observable fields are tracked, which is why onFieldChange always
		// returns false.
		super(bindingComponent, root, 0, (TextView) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
		this.primaryText.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.secondaryText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings () {
		long dirtyFlags = 0;
		// Reads and clears the flags under the lock, so a setter called mid-bind schedules another
		// pass instead of being dropped.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// local variables
		java.lang.String Title = this.title;
		java.lang.String Body = this.body;

		// evaluates
		long TITLE_DIRTY_FLAG = 0x5L & dirtyFlags;
		long BODY_DIRTY_FLAG = 0x6L & dirtyFlags;

		if((BODY_DIRTY_FLAG) != 0) {

			// The body value goes to primaryText, and the title goes to secondaryText below.
			TextViewBindingAdapter.setText(this.primaryText, Body);
		}
		if((TITLE_DIRTY_FLAG) != 0) {

			TextViewBindingAdapter.setText(this.secondaryText, Title);
		}
	}
	@Override
	public void setBody (@Nullable java.lang.String Body) {
		this.body = Body;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		// 8 and 75 are the ids setVariable dispatches on, reused here as property ids for
		// observers.
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	@Override
	public void setTitle (@Nullable java.lang.String Title) {
		this.title = Title;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(75);
		super.requestRebind();
	}
	@Override
	public boolean hasPendingBindings () {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll () {
		synchronized(this) {
			// No setter sets 0x4. It is there so both masks match on a full rebind.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable (int variableId, @Nullable Object variable) {
		boolean result = true;
		// Unknown ids return false. A value of the wrong type for a known id throws
		// ClassCastException at the cast.
		if(75 == variableId) {
			setTitle((java.lang.String)variable);
		}
		else if(8 == variableId) {
			setBody((java.lang.String)variable);
		}
		else {
			result = false;
		}
		return result;
	}
}
