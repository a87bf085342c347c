/*
 * Binds PremiumAlertsActivity's ten view fields to views in the given layout and later releases
 * them. The constructor looks each view up by id and casts it to the field's type. unbind()
 * detaches the activity and nulls every field, so it must be called once, after the constructor; a
 * second call throws.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.BuyNowPayLaterBannerView;
import com.calravex.ui.views.PremiumMapAlertModuleView;
import com.google.android.gms.maps.MapView;

public class PremiumAlertsActivity_ViewBinding implements Unbinder {
  private PremiumAlertsActivity target;

  @UiThread
  public PremiumAlertsActivity_ViewBinding(PremiumAlertsActivity target, View source) {
    // Keeps the activity so unbind() can clear the same object's fields later; a null here marks
    // the bindings as already cleared.
    this.target = target;

    // Each findRequiredViewAsType call throws when the id is missing from the layout or the view
    // is not of the given class, and the quoted text names the field in that message.
    target.noAlertsLayout = Utils.findRequiredViewAsType(source, R.id.noAlertsLayout, "field 'noAlertsLayout'", LinearLayout.class);
    target.premiumNoAlertsTitle = Utils.findRequiredViewAsType(source, R.id.premiumNoAlertsTitle, "field 'premiumNoAlertsTitle'", LinearLayout.class);
    target.noAlertsTextView = Utils.findRequiredViewAsType(source, R.id.noAlertsTextView, "field 'noAlertsTextView'", TextView.class);
    target.listFragmentLayout = Utils.findRequiredViewAsType(source, R.id.listFragmentLayout, "field 'listFragmentLayout'", FrameLayout.class);
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.contentLinearLayout, "field 'contentLinearLayout'", LinearLayout.class);
    target.emptyMapLayout = Utils.findRequiredViewAsType(source, R.id.emptyMapLayout, "field 'emptyMapLayout'", MapView.class);
    // Declared as a plain View, so no cast is applied.
    target.emptyMapDivider = Utils.findRequiredView(source, R.id.emptyMapDivider, "field 'emptyMapDivider'");
    target.premiumMapAlertModuleView = Utils.findRequiredViewAsType(source, R.id.premiumMapAlertModuleView, "field 'premiumMapAlertModuleView'", PremiumMapAlertModuleView.class);
    target.notificationsTitle = Utils.findRequiredViewAsType(source, R.id.notificationsTitle, "field 'notificationsTitle'", TextView.class);
    target.buyNowPayLaterBannerView = Utils.findRequiredViewAsType(source, R.id.buyNowPayLaterBannerView, "field 'buyNowPayLaterBannerView'", BuyNowPayLaterBannerView.class);
  }

  @Override
  public void unbind() {
    PremiumAlertsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind() hit the check above instead of
    // touching the fields again.
    this.target = null;

    target.noAlertsLayout = null;
    target.premiumNoAlertsTitle = null;
    target.noAlertsTextView = null;
    target.listFragmentLayout = null;
    target.contentLinearLayout = null;
    target.emptyMapLayout = null;
    target.emptyMapDivider = null;
    target.premiumMapAlertModuleView = null;
    target.notificationsTitle = null;
    target.buyNowPayLaterBannerView = null;
  }
}
