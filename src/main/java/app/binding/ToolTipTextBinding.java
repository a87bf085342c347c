/*
 * Concrete data binding for a row with a text view and a clickable icon, fed by four variables:
 * text, model, enabled and actions. Each setter stores its value, ORs a bit into dirtyFlags,
 * notifies observers and requests a rebind. executeBindings applies the model to the text view's
 * colour and value and the enabled flag to all-caps. On a full rebind it attaches one click
 * listener to the icon. The click path reads text and actions at click time, so changes to them
 * need no rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.CreditManagerActions;
import app.credit.items.TextItemWithCtaAndColor;

public class ToolTipTextBinding extends TextViewDataBinding implements ClickListener.ClickHandler {

	// Fields
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * No views are found by id. All three slots come from tagged views: the root, the text and the
	 * icon.
	 */
	private static final SparseIntArray viewsWithIds = null;
	// views
	private final AppCompatImageView iconView;

	// listeners
	private final View.OnClickListener clickListener;

	// values
	private long dirtyFlags = -1;

	private final ConstraintLayout rootLayout;

	public ToolTipTextBinding (DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}

	private ToolTipTextBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1, the text view, goes to the base class, and slot 2, the icon, is kept in this
		// class.
		super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
		this.textView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.iconView = (AppCompatImageView) bindings[2];
		this.iconView.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickListener(this, 1);
		// Sets only 0x10. Because every mask in executeBindings includes that bit, the first pass
		// applies all values and attaches the click listener.
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		// Reads the current values when clicked, not values captured at bind time.
		java.lang.String argText = this.text;
		CreditManagerActions argListener = this.actions;

		// With no actions set, the click does nothing.
		if(argListener != null) {
			argListener.onToolTipClicked(argText);
		}
	}

	@Override
	public void setModel(@Nullable TextItemWithCtaAndColor Model) {
		this.model = Model;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Override
	public void setEnabled(@Nullable java.lang.Boolean Enabled) {
		this.enabled = Enabled;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(40);
		super.requestRebind();
	}

	@Override
	protected void executeBindings () {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// local variables
		TextItemWithCtaAndColor Model = this.model;
		java.lang.Boolean Enabled = this.enabled;

		// evaluates
		long MODEL_DIRTY_FLAG = 0x12L & dirtyFlags;

		// Example: after setEnabled(true) the flags are 0x4. 0x14 & 0x4 is non-zero, so all-caps
		// is applied, while 0x12 & 0x4 is zero, so the model is left alone.
		long ENABLED_DIRTY_FLAG = 0x14L & dirtyFlags;
		boolean ANDROID_ANDROID_VIEW_VIEW_ANDROID_ANDROID_VIEW_VIEW_GONE = false;

		if((dirtyFlags & 0x14L) != 0) {
			// safeUnbox maps a null Boolean to false, so clearing enabled turns all-caps off.
			ANDROID_ANDROID_VIEW_VIEW_ANDROID_ANDROID_VIEW_VIEW_GONE = ViewDataBinding.safeUnbox(Enabled);
		}

		if((ENABLED_DIRTY_FLAG) != 0) {
			// setAllCaps needs API level 14, so earlier platform versions skip it.
			if(ViewDataBinding.getBuildSdkInt() >= 14) {

				this.textView.setAllCaps(ANDROID_ANDROID_VIEW_VIEW_ANDROID_ANDROID_VIEW_VIEW_GONE);
			}
		}
		if((MODEL_DIRTY_FLAG) != 0) {

			com.calravex.util.DataBindingUtilsKt.setCustomTextColorAndValue(this.textView, Model);
		}
		// Only 0x10, set by invalidateAll, attaches the listener. The listener itself reads fresh
		// values on each click.
		if((dirtyFlags & 0x10L) != 0) {

			this.iconView.setOnClickListener(this.clickListener);
		}
	}
	@Override
	public void setActions (@Nullable CreditManagerActions Listener) {
		// Bit 0x8 here and 0x1 in setText appear in no mask in executeBindings, so these two
		// setters change no views. Their values are read only on click.
		this.actions = Listener;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(57);
		super.requestRebind();
	}
	@Override
	public void setText (@Nullable java.lang.String Text) {
		this.text = Text;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(76);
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
			dirtyFlags = 0x10L;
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
		// Ids 76, 27, 40 and 57 match the property ids each setter notifies with.
		if(76 == variableId) {
			setText((java.lang.String)variable);
		}
		else if(27 == variableId) {
			setModel((TextItemWithCtaAndColor)variable);
		}
		else if(40 == variableId) {
			setEnabled((java.lang.Boolean)variable);
		}
		else if(57 == variableId) {
			setActions((CreditManagerActions)variable);
		}
		else {
			result = false;
		}
		return result;
	}
}
