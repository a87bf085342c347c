/*
 * Binds the six row views of an environment-list view holder to its fields by looking up each view
 * id in the given source view, and clears those fields again on unbind. The constructor fills
 * every field at once. unbind can succeed only once per binding; after it, the holder's view
 * fields are null.
 */
package com.calravex.devtools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class DevToolsEnvironmentFragment$EnvironmentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; unbind sets it to null, which is how a second unbind call
   * detects that the bindings are already cleared.
   */
  private DevToolsEnvironmentFragment.EnvironmentsAdapter.MyViewHolder target;

  @UiThread
  public DevToolsEnvironmentFragment$EnvironmentsAdapter$MyViewHolder_ViewBinding(
      DevToolsEnvironmentFragment.EnvironmentsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view is not of the given class, so a row layout missing any of these ids fails here rather
    // than at first use.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.urlTextView = Utils.findRequiredViewAsType(source, R.id.urlTextView, "field 'urlTextView'", TextView.class);
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.checkImageView, "field 'checkImageView'", ImageView.class);
    target.clientNameTextView = Utils.findRequiredViewAsType(source, R.id.clientNameTextView, "field 'clientNameTextView'", TextView.class);
    target.cashURLTextView = Utils.findRequiredViewAsType(source, R.id.cashURLTextView, "field 'cashURLTextView'", TextView.class);
    target.plaidURLTextView = Utils.findRequiredViewAsType(source, R.id.plaidURLTextView, "field 'plaidURLTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevToolsEnvironmentFragment.EnvironmentsAdapter.MyViewHolder target = this.target;
    // Reading target into a local first lets the field be nulled while the holder's fields are
    // still cleared through the local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the holder's references lets the row views be released independently of the holder.
    target.nameTextView = null;
    target.urlTextView = null;
    target.checkImageView = null;
    target.clientNameTextView = null;
    target.cashURLTextView = null;
    target.plaidURLTextView = null;
  }
}
