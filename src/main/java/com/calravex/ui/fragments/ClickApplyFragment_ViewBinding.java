/*
 * Binds the single wide card view of ClickApplyFragment from the inflated layout and clears it
 * again on unbind. The lookup is required, so a layout without that id fails at bind time instead
 * of leaving the field null. unbind throws if it is called a second time.
 */
package com.calravex.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.CreditCardWideClickApplyView;

public class ClickApplyFragment_ViewBinding implements Unbinder {
	private ClickApplyFragment target;

	@UiThread
	public ClickApplyFragment_ViewBinding(ClickApplyFragment target, View source) {
		this.target = target;

		target.creditCardWideClickApplyView = Utils.findRequiredViewAsType(source, R.id.creditCardWideClickApplyView, "field 'creditCardWideClickApplyView'", CreditCardWideClickApplyView.class);
	}

	@Override
	@CallSuper public void unbind() {
		ClickApplyFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.creditCardWideClickApplyView = null;
	}
}
