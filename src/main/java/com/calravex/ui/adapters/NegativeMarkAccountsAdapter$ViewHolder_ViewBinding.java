/*
 * Looks up accountNameTextView as a required TextView in the given view, so a missing id or wrong
 * class throws IllegalStateException.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class NegativeMarkAccountsAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public NegativeMarkAccountsAdapter$ViewHolder_ViewBinding(NegativeMarkAccountsAdapter$ViewHolder holder, View view) {
        TextView accountNameTextView = Utils.findRequiredViewAsType(view, R.id.accountNameTextView, "field 'accountNameTextView'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Holds no bound fields to clear and reports the bindings as already cleared on every
        // call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
