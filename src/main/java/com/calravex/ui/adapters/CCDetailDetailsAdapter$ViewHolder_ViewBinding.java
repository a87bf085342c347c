/*
 * Connects a CCDetailDetailsAdapter.ViewHolder to the views in one inflated item layout, and later
 * disconnects it. The constructor looks up every view by its id inside the given source view and
 * writes it into the matching holder field. Construction must come first. unbind may then be
 * called once, which nulls the same fields again. Each lookup requires its view, so any id missing
 * from the layout makes construction fail instead of leaving a null field for the bind code to
 * trip over later.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.TransunionDisclaimerView;

/**
 * Implements the ButterKnife Unbinder contract, so a caller holding the returned Unbinder can
 * release the holder's view references without knowing the concrete holder type.
 */
public class CCDetailDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind. A null value marks the bindings as already
   * cleared and is the only state unbind checks.
   */
  private CCDetailDetailsAdapter.ViewHolder target;

  /**
   * Takes source as the root view of the item layout. Each lookup searches below it. The UiThread
   * annotation marks that view lookups belong on the main thread.
   */
  @UiThread
  public CCDetailDetailsAdapter$ViewHolder_ViewBinding(CCDetailDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only names the field in the error message raised when the id is absent or
    // the view has another type. That message is the first place to look when a layout edit breaks
    // binding.
    target.creditNeededTextView = Utils.findRequiredViewAsType(source, R.id.creditNeededTextView, "field 'creditNeededTextView'", TextView.class);
    target.introBTAPRTextView = Utils.findRequiredViewAsType(source, R.id.introBTAPRTextView, "field 'introBTAPRTextView'", TextView.class);
    target.introPurchaseAPRTextView = Utils.findRequiredViewAsType(source, R.id.introPurchaseAPRTextView, "field 'introPurchaseAPRTextView'", TextView.class);
    target.regularAPRTextView = Utils.findRequiredViewAsType(source, R.id.regularAPRTextView, "field 'regularAPRTextView'", TextView.class);
    target.btFreeTextView = Utils.findRequiredViewAsType(source, R.id.btFreeTextView, "field 'btFreeTextView'", TextView.class);
    target.annualFeeTextView = Utils.findRequiredViewAsType(source, R.id.annualFeeTextView, "field 'annualFeeTextView'", TextView.class);
    target.rewardTypeTextView = Utils.findRequiredViewAsType(source, R.id.rewardTypeTextView, "field 'rewardTypeTextView'", TextView.class);
    target.creditNeededLayout = Utils.findRequiredViewAsType(source, R.id.creditNeededLayout, "field 'creditNeededLayout'", LinearLayout.class);
    // Uses the untyped lookup because the three divider fields are declared as plain View, so no
    // cast or type check is needed for them.
    target.dividerIntroBTAPR = Utils.findRequiredView(source, R.id.dividerIntroBTAPR, "field 'dividerIntroBTAPR'");
    target.dividerIntroPurchaseAPR = Utils.findRequiredView(source, R.id.dividerIntroPurchaseAPR, "field 'dividerIntroPurchaseAPR'");
    target.dividerFeesCharges = Utils.findRequiredView(source, R.id.dividerFeesCharges, "field 'dividerFeesCharges'");
    target.aprLayout = Utils.findRequiredViewAsType(source, R.id.aprLayout, "field 'aprLayout'", LinearLayout.class);
    target.introBalTransferLayout = Utils.findRequiredViewAsType(source, R.id.introBalTransferLayout, "field 'introBalTransferLayout'", LinearLayout.class);
    target.introPurchaseLayout = Utils.findRequiredViewAsType(source, R.id.introPurchaseLayout, "field 'introPurchaseLayout'", LinearLayout.class);
    target.regularAPRLayout = Utils.findRequiredViewAsType(source, R.id.regularAPRLayout, "field 'regularAPRLayout'", LinearLayout.class);
    target.feesChargesLayout = Utils.findRequiredViewAsType(source, R.id.feesChargesLayout, "field 'feesChargesLayout'", LinearLayout.class);
    target.balanceTransferLayout = Utils.findRequiredViewAsType(source, R.id.balanceTransferLayout, "field 'balanceTransferLayout'", LinearLayout.class);
    target.annualFeeLayout = Utils.findRequiredViewAsType(source, R.id.annualFeeLayout, "field 'annualFeeLayout'", LinearLayout.class);
    target.rewardsBonusLayout = Utils.findRequiredViewAsType(source, R.id.rewardsBonusLayout, "field 'rewardsBonusLayout'", LinearLayout.class);
    // The element in the layout must really be a TransunionDisclaimerView (or subclass), otherwise
    // the typed lookup fails even though the id is found.
    target.transunionDisclaimerView = Utils.findRequiredViewAsType(source, R.id.transunionDisclaimerView, "field 'transunionDisclaimerView'", TransunionDisclaimerView.class);
    target.cardDisclosureLayout = Utils.findRequiredViewAsType(source, R.id.cardDisclosureLayout, "field 'cardDisclosureLayout'", LinearLayout.class);
    // The two header fields are RelativeLayout while the surrounding containers are LinearLayout.
    // Changing either element type in the layout requires changing the class argument here and the
    // field type on the holder.
    target.cardDisclosureHeaderLayout = Utils.findRequiredViewAsType(source, R.id.cardDisclosureHeaderLayout, "field 'cardDisclosureHeaderLayout'", RelativeLayout.class);
    target.cardNameDisclosureTextView = Utils.findRequiredViewAsType(source, R.id.cardNameDisclosureTextView, "field 'cardNameDisclosureTextView'", TextView.class);
    target.cardDisclosureChevronImageView = Utils.findRequiredViewAsType(source, R.id.cardDisclosureChevronImageView, "field 'cardDisclosureChevronImageView'", ImageView.class);
    target.cardDisclosureFullTextView = Utils.findRequiredViewAsType(source, R.id.cardDisclosureFullTextView, "field 'cardDisclosureFullTextView'", TextView.class);
    target.cardDisclaimerLayout = Utils.findRequiredViewAsType(source, R.id.cardDisclaimerLayout, "field 'cardDisclaimerLayout'", LinearLayout.class);
    target.cardDisclaimerHeaderLayout = Utils.findRequiredViewAsType(source, R.id.cardDisclaimerHeaderLayout, "field 'cardDisclaimerHeaderLayout'", RelativeLayout.class);
    target.cardNameDisclaimerTextView = Utils.findRequiredViewAsType(source, R.id.cardNameDisclaimerTextView, "field 'cardNameDisclaimerTextView'", TextView.class);
    target.cardDisclaimerChevronImageView = Utils.findRequiredViewAsType(source, R.id.cardDisclaimerChevronImageView, "field 'cardDisclaimerChevronImageView'", ImageView.class);
    target.cardDisclaimerFullTextView = Utils.findRequiredViewAsType(source, R.id.cardDisclaimerFullTextView, "field 'cardDisclaimerFullTextView'", TextView.class);
  }

  /**
   * Releases the holder's view references. It is meant to run once, after which the holder fields
   * are null and any bind call on the holder would fail on them.
   */
  @Override
  public void unbind() {
    CCDetailDetailsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing, because target was set to
    // null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored holder before nulling its fields, so the cleared state is recorded even
    // though the fields are reset through the local copy.
    this.target = null;

    // Every field set in the constructor is nulled in the same order. A field added to the holder
    // needs a line in both places, or it keeps its view after unbind.
    target.creditNeededTextView = null;
    target.introBTAPRTextView = null;
    target.introPurchaseAPRTextView = null;
    target.regularAPRTextView = null;
    target.btFreeTextView = null;
    target.annualFeeTextView = null;
    target.rewardTypeTextView = null;
    target.creditNeededLayout = null;
    target.dividerIntroBTAPR = null;
    target.dividerIntroPurchaseAPR = null;
    target.dividerFeesCharges = null;
    target.aprLayout = null;
    target.introBalTransferLayout = null;
    target.introPurchaseLayout = null;
    target.regularAPRLayout = null;
    target.feesChargesLayout = null;
    target.balanceTransferLayout = null;
    target.annualFeeLayout = null;
    target.rewardsBonusLayout = null;
    target.transunionDisclaimerView = null;
    target.cardDisclosureLayout = null;
    target.cardDisclosureHeaderLayout = null;
    target.cardNameDisclosureTextView = null;
    target.cardDisclosureChevronImageView = null;
    target.cardDisclosureFullTextView = null;
    target.cardDisclaimerLayout = null;
    target.cardDisclaimerHeaderLayout = null;
    target.cardNameDisclaimerTextView = null;
    target.cardDisclaimerChevronImageView = null;
    target.cardDisclaimerFullTextView = null;
  }
}
