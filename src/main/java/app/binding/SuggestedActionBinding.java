/*
 * Declares the view fields of the suggested-action layout and inflates a binding for it; a
 * concrete subclass supplies the binding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

public abstract class SuggestedActionBinding extends ViewDataBinding {

	@NonNull
	public final TextView actionTitle;

	@NonNull
	public final LinearLayout expandableContainer;

	@NonNull
	public final TextView actionSubtitle;

	@NonNull
	public final TextView actionButton;

	/**
	 * The parameter order differs from the field order: actionSubtitle comes before
	 * expandableContainer. Callers must pass the arguments in this order.
	 */
	protected SuggestedActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionTitle, TextView actionSubtitle, final LinearLayout expandableContainer, final TextView actionButton) {
		// _localFieldCount tells the base class how many observable fields a subclass watches.
		super(_bindingComponent, _root, _localFieldCount);
		this.actionTitle = actionTitle;
		this.actionSubtitle = actionSubtitle;
		this.expandableContainer = expandableContainer;
		this.actionButton = actionButton;
	}

	/**
	 * Uses DataBindingUtil's default component, which stays null unless the app has set one.
	 */
	public static SuggestedActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static SuggestedActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// inflateInternal inflates view_suggested_action and returns the binding made for it; the
		// cast assumes that binding extends this class.
		return (SuggestedActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_suggested_action, root, attachToRoot, bindingComponent);
	}

}
