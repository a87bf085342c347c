/*
 * Binds the version text, help-center link and got-it button of HelpDialogFragment from its layout
 * and clears them on unbind. Each lookup is required, so a missing id fails at bind time with a
 * message that names the field. Once unbind has cleared the target, a second call throws instead
 * of clearing again.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class HelpDialogFragment_ViewBinding implements Unbinder {
    private HelpDialogFragment target;

    @UiThread
    public HelpDialogFragment_ViewBinding(HelpDialogFragment target, View source) {
        this.target = target;

        target.versionTextView = Utils.findRequiredViewAsType(source, R.id.versionText, "field 'versionTextView'", TextView.class);
        target.helpCenterTextView = Utils.findRequiredViewAsType(source, R.id.helpCenterTextView, "field 'helpCenterTextView'", TextView.class);
        target.gotItButton = Utils.findRequiredViewAsType(source, R.id.gotItButton, "field 'gotItButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionTextView = null;
        target.helpCenterTextView = null;
        target.gotItButton = null;
    }
}
