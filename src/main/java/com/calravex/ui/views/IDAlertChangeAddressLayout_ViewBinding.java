/*
 * Fills IDAlertChangeAddressLayout's eight fields from a source view: four text views and the four
 * row layouts that hold them. It sets them back to null on unbind.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class IDAlertChangeAddressLayout_ViewBinding implements Unbinder {
  private IDAlertChangeAddressLayout target;

  @UiThread
  public IDAlertChangeAddressLayout_ViewBinding(IDAlertChangeAddressLayout target, View source) {
    // Lookups search only within source, so ids such as addressLayout, cityLayout and zipLayout,
    // which IDAlertCourtRecordLayout also uses, resolve to this layout's own rows.
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type; the order of the lookups does
    // not change the result.
    target.addressMoveDateTextView = Utils.findRequiredViewAsType(source, R.id.addressMoveDateTextView, "field 'addressMoveDateTextView'", TextView.class);
    target.addressAddressTextView = Utils.findRequiredViewAsType(source, R.id.addressAddressTextView, "field 'addressAddressTextView'", TextView.class);
    target.addressCityTextView = Utils.findRequiredViewAsType(source, R.id.addressCityTextView, "field 'addressCityTextView'", TextView.class);
    target.addressZipTextView = Utils.findRequiredViewAsType(source, R.id.addressZipTextView, "field 'addressZipTextView'", TextView.class);
    target.zipLayout = Utils.findRequiredViewAsType(source, R.id.zipLayout, "field 'zipLayout'", LinearLayout.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.cityLayout, "field 'cityLayout'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    target.moveDateLayout = Utils.findRequiredViewAsType(source, R.id.moveDateLayout, "field 'moveDateLayout'", LinearLayout.class);
  }

  /**
   * A second call throws because target is already null. Clearing the fields means the layout no
   * longer references its rows through them.
   */
  @Override
  public void unbind() {
    IDAlertChangeAddressLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressMoveDateTextView = null;
    target.addressAddressTextView = null;
    target.addressCityTextView = null;
    target.addressZipTextView = null;
    target.zipLayout = null;
    target.cityLayout = null;
    target.addressLayout = null;
    target.moveDateLayout = null;
  }
}
