/*
 * Binds the child views of a TipMonthView to its fields by resource id, and clears those fields
 * again on unbind. Each binding serves one target and can be unbound only once.
 */
package com.calravex.ui.views;

import com.calravex.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class TipMonthView_ViewBinding implements Unbinder {
    private TipMonthView target;

    @UiThread
    public TipMonthView_ViewBinding(TipMonthView target, View source) {
        // The target is stored first so unbind can reach it. Each lookup below throws when its id
        // is missing from source, and the typed lookups also throw when the view is of another
        // class, so the layout must contain all eight ids.
        this.target = target;

        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
        target.subheadlineTextView = Utils.findRequiredViewAsType(source, R.id.subheadlineTextView, "field 'subheadlineTextView'", TextView.class);
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.headlineTextView, "field 'headlineTextView'", TextView.class);
        target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.bodyTextView, "field 'bodyTextView'", TextView.class);
        target.tipGotItButton = Utils.findRequiredViewAsType(source, R.id.tipGotItButton, "field 'tipGotItButton'", Button.class);
        target.tipMonthLayout = Utils.findRequiredViewAsType(source, R.id.tipMonthLayout, "field 'tipMonthLayout'", LinearLayout.class);
        target.afterGotItTextView = Utils.findRequiredViewAsType(source, R.id.afterGotItTextView, "field 'afterGotItTextView'", TextView.class);
        // newTipDot is found as a plain View, so a view of any class is accepted for this id.
        target.newTipDot = Utils.findRequiredView(source, R.id.newTipDot, "field 'newTipDot'");
    }

    @Override
    public void unbind() {
        // The local copy is taken and this.target is nulled before the fields are cleared, so a
        // second call sees null and throws instead of clearing twice.
        TipMonthView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateTextView = null;
        target.subheadlineTextView = null;
        target.headlineTextView = null;
        target.bodyTextView = null;
        target.tipGotItButton = null;
        target.tipMonthLayout = null;
        target.afterGotItTextView = null;
        target.newTipDot = null;
    }
}
