/*
 * ButterKnife binding for DevToolsAddEnvironmentFragment: the constructor looks up the four
 * EditText fields in the inflated layout and assigns them to the fragment, and unbind clears them
 * again.
 */
package com.calravex.devtools;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class DevToolsAddEnvironmentFragment_ViewBinding implements Unbinder {
    private DevToolsAddEnvironmentFragment target;

    @UiThread
    public DevToolsAddEnvironmentFragment_ViewBinding(DevToolsAddEnvironmentFragment target, View source) {
        this.target = target;

        // Required lookups: a missing id or a view of another type raises an exception naming the
        // field.
        target.serverNameEditText = Utils.findRequiredViewAsType(source, R.id.serverNameEditText, "field 'serverNameEditText'", EditText.class);
        target.serverURLEditText = Utils.findRequiredViewAsType(source, R.id.serverURLEditText, "field 'serverURLEditText'", EditText.class);
        target.apiKeyEditText = Utils.findRequiredViewAsType(source, R.id.apiKeyEditText, "field 'apiKeyEditText'", EditText.class);
        target.clientNameEditText = Utils.findRequiredViewAsType(source, R.id.clientNameEditText, "field 'clientNameEditText'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevToolsAddEnvironmentFragment target = this.target;
        // A second unbind call throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the fragment keeps no view references after its layout is torn down.
        target.serverNameEditText = null;
        target.serverURLEditText = null;
        target.apiKeyEditText = null;
        target.clientNameEditText = null;
    }
}
