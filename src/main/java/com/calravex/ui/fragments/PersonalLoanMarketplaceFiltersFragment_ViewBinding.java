/*
 * Wires the views of the personal loan marketplace filters screen into fields of its fragment and
 * later releases them. The constructor looks up each view by id in the given root view and stores
 * it on the target fragment. unbind drops the target link and sets each of those fields back to
 * null, so the fragment stops holding the view tree. Construction comes first, and unbind may run
 * only once per instance.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class PersonalLoanMarketplaceFiltersFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; null once unbind has run, which is how a second unbind
   * call is detected.
   */
  private PersonalLoanMarketplaceFiltersFragment target;

  /**
   * Runs on the UI thread. Every lookup is required: if an id is missing from source, or its view
   * is not of the stated class, Utils throws and names the field from the quoted text, leaving the
   * fields assigned before it in place.
   */
  @UiThread
  public PersonalLoanMarketplaceFiltersFragment_ViewBinding(PersonalLoanMarketplaceFiltersFragment target, View source) {
    this.target = target;

    // The two text inputs come first, then the five star rows, each a checkbox paired with its
    // label, from five stars down to one.
    target.loanAmountEditText = Utils.findRequiredViewAsType(source, R.id.loanAmountEditText, "field 'loanAmountEditText'", EditText.class);
    target.annualIncomeEditText = Utils.findRequiredViewAsType(source, R.id.annualIncomeEditText, "field 'annualIncomeEditText'", EditText.class);
    target.fiveStarsCheckBox = Utils.findRequiredViewAsType(source, R.id.fiveStarsCheckBox, "field 'fiveStarsCheckBox'", AppCompatCheckBox.class);
    target.fiveStarsTextView = Utils.findRequiredViewAsType(source, R.id.fiveStarsTextView, "field 'fiveStarsTextView'", TextView.class);
    target.fourStarsCheckbox = Utils.findRequiredViewAsType(source, R.id.fourStarsCheckbox, "field 'fourStarsCheckbox'", AppCompatCheckBox.class);
    target.fourStarsTextView = Utils.findRequiredViewAsType(source, R.id.fourStarsTextView, "field 'fourStarsTextView'", TextView.class);
    target.threeStarsCheckbox = Utils.findRequiredViewAsType(source, R.id.threeStarsCheckbox, "field 'threeStarsCheckbox'", AppCompatCheckBox.class);
    target.threeStarsTextView = Utils.findRequiredViewAsType(source, R.id.threeStarsTextView, "field 'threeStarsTextView'", TextView.class);
    target.twoStarsCheckbox = Utils.findRequiredViewAsType(source, R.id.twoStarsCheckbox, "field 'twoStarsCheckbox'", AppCompatCheckBox.class);
    target.twoStarsTextView = Utils.findRequiredViewAsType(source, R.id.twoStarsTextView, "field 'twoStarsTextView'", TextView.class);
    target.oneStarCheckbox = Utils.findRequiredViewAsType(source, R.id.oneStarCheckbox, "field 'oneStarCheckbox'", AppCompatCheckBox.class);
    target.oneStarTextView = Utils.findRequiredViewAsType(source, R.id.oneStarTextView, "field 'oneStarTextView'", TextView.class);
    // One container layout per star level, in the same order from five down to one.
    target.reviews5StarsFilterLayout = Utils.findRequiredViewAsType(source, R.id.reviews5StarsFilterLayout, "field 'reviews5StarsFilterLayout'", LinearLayout.class);
    target.reviews4StarsFilterLayout = Utils.findRequiredViewAsType(source, R.id.reviews4StarsFilterLayout, "field 'reviews4StarsFilterLayout'", LinearLayout.class);
    target.reviews3StarsFilterLayout = Utils.findRequiredViewAsType(source, R.id.reviews3StarsFilterLayout, "field 'reviews3StarsFilterLayout'", LinearLayout.class);
    target.reviews2StarsFilterLayout = Utils.findRequiredViewAsType(source, R.id.reviews2StarsFilterLayout, "field 'reviews2StarsFilterLayout'", LinearLayout.class);
    target.reviews1StarsFilterLayout = Utils.findRequiredViewAsType(source, R.id.reviews1StarsFilterLayout, "field 'reviews1StarsFilterLayout'", LinearLayout.class);
    target.plJaldelinIncomeTooltip = Utils.findRequiredViewAsType(source, R.id.plJaldelinIncomeTooltip, "field 'plJaldelinIncomeTooltip'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalLoanMarketplaceFiltersFragment target = this.target;
    // A second unbind finds target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is dropped before the fields are cleared, so the clearing pass runs at most once.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there needs a matching line
    // here, or that view outlives the binding.
    target.loanAmountEditText = null;
    target.annualIncomeEditText = null;
    target.fiveStarsCheckBox = null;
    target.fiveStarsTextView = null;
    target.fourStarsCheckbox = null;
    target.fourStarsTextView = null;
    target.threeStarsCheckbox = null;
    target.threeStarsTextView = null;
    target.twoStarsCheckbox = null;
    target.twoStarsTextView = null;
    target.oneStarCheckbox = null;
    target.oneStarTextView = null;
    target.reviews5StarsFilterLayout = null;
    target.reviews4StarsFilterLayout = null;
    target.reviews3StarsFilterLayout = null;
    target.reviews2StarsFilterLayout = null;
    target.reviews1StarsFilterLayout = null;
    target.plJaldelinIncomeTooltip = null;
  }
}
