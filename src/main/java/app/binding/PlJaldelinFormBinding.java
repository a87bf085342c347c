/*
 * Gives typed access to 31 views of the fragment_plprequal_form layout under a RelativeLayout
 * root. They include a loan amount seek bar and its text, name, email and address text views,
 * income, employment and address FormFields, residence type radio buttons, an agreement check box,
 * checkJaldelinButton, and CSAlert and CSLoading views. inflate builds the tree without attaching
 * it, adds it to parent only on request, and then passes the root to bind. bind looks up each view
 * by id, stops at the first one missing and throws naming it, and otherwise hands every found view
 * to the private constructor. The binding holds references only and sets no listeners or text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.FormField;
import com.calravex.ui.views.PLOptionsView;

public final class PlJaldelinFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressFormLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  /**
   * FormField is the view type for annual income, employment status and all five address fields,
   * so each of them is read through the same custom view API.
   */
  @NonNull
  public final FormField annualIncomeFormView;

  /**
   * Both this tooltip and editAddressImageView are TrackImageView rather than a plain ImageView.
   */
  @NonNull
  public final TrackImageView annualIncomeTooltip;

  /**
   * A plain Button, unlike the AppCompat check box; no click handling is attached to it here.
   */
  @NonNull
  public final Button checkJaldelinButton;

  @NonNull
  public final TextView checkingRateTextView;

  @NonNull
  public final FormField cityFormFieldView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TrackImageView editAddressImageView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final FormField employmentStatusFormView;

  @NonNull
  public final NestedScrollView formLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final SeekBar loanAmountSeekbar;

  @NonNull
  public final TextView loanAmountTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * otherRadioButton, ownRadioButton and rentRadioButton are fields separate from
   * residenceTypeRadioGroup, so code can address each choice directly.
   */
  @NonNull
  public final RadioButton otherRadioButton;

  @NonNull
  public final RadioButton ownRadioButton;

  @NonNull
  public final TextView personalInformationLabel;

  @NonNull
  public final PLOptionsView plOptionsView;

  @NonNull
  public final TextView plJaldelinBottomDisclaimerTextView;

  @NonNull
  public final RadioButton rentRadioButton;

  @NonNull
  public final RadioGroup residenceTypeRadioGroup;

  @NonNull
  public final FormField stateFormFieldView;

  @NonNull
  public final FormField streetFormFieldView;

  /**
   * Typed as CashToolbar, so callers reach its own API without casting.
   */
  @NonNull
  public final CashToolbar toolbar;

  @NonNull
  public final FormField unitFormFieldView;

  /**
   * The last field. The constructor takes all 31 views after the root, in this same order.
   */
  @NonNull
  public final FormField zipcodeFormFieldView;

  /**
   * Private, so bind is the only caller, and it reaches this constructor only after every lookup
   * succeeded; no argument can be null here.
   */
  private PlJaldelinFormBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressFormLayout, @NonNull TextView addressTextView,
      @NonNull AppCompatCheckBox agreeCheckBox, @NonNull FormField annualIncomeFormView,
      @NonNull TrackImageView annualIncomeTooltip, @NonNull Button checkJaldelinButton,
      @NonNull TextView checkingRateTextView, @NonNull FormField cityFormFieldView,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull TrackImageView editAddressImageView, @NonNull TextView emailTextView,
      @NonNull FormField employmentStatusFormView, @NonNull NestedScrollView formLayout,
      @NonNull TextView header, @NonNull RelativeLayout loadingLayout,
      @NonNull SeekBar loanAmountSeekbar, @NonNull TextView loanAmountTextView,
      @NonNull TextView nameTextView, @NonNull RadioButton otherRadioButton,
      @NonNull RadioButton ownRadioButton, @NonNull TextView personalInformationLabel,
      @NonNull PLOptionsView plOptionsView, @NonNull TextView plJaldelinBottomDisclaimerTextView,
      @NonNull RadioButton rentRadioButton, @NonNull RadioGroup residenceTypeRadioGroup,
      @NonNull FormField stateFormFieldView, @NonNull FormField streetFormFieldView,
      @NonNull CashToolbar toolbar, @NonNull FormField unitFormFieldView,
      @NonNull FormField zipcodeFormFieldView) {
    this.rootView = rootView;
    this.addressFormLayout = addressFormLayout;
    this.addressTextView = addressTextView;
    this.agreeCheckBox = agreeCheckBox;
    this.annualIncomeFormView = annualIncomeFormView;
    this.annualIncomeTooltip = annualIncomeTooltip;
    this.checkJaldelinButton = checkJaldelinButton;
    this.checkingRateTextView = checkingRateTextView;
    this.cityFormFieldView = cityFormFieldView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.editAddressImageView = editAddressImageView;
    this.emailTextView = emailTextView;
    this.employmentStatusFormView = employmentStatusFormView;
    this.formLayout = formLayout;
    this.header = header;
    this.loadingLayout = loadingLayout;
    this.loanAmountSeekbar = loanAmountSeekbar;
    this.loanAmountTextView = loanAmountTextView;
    this.nameTextView = nameTextView;
    this.otherRadioButton = otherRadioButton;
    this.ownRadioButton = ownRadioButton;
    this.personalInformationLabel = personalInformationLabel;
    this.plOptionsView = plOptionsView;
    this.plJaldelinBottomDisclaimerTextView = plJaldelinBottomDisclaimerTextView;
    this.rentRadioButton = rentRadioButton;
    this.residenceTypeRadioGroup = residenceTypeRadioGroup;
    this.stateFormFieldView = stateFormFieldView;
    this.streetFormFieldView = streetFormFieldView;
    this.toolbar = toolbar;
    this.unitFormFieldView = unitFormFieldView;
    this.zipcodeFormFieldView = zipcodeFormFieldView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout root that bind received and cast.
    return rootView;
  }

  /**
   * Unlike HybridBinding there is no single-argument inflate, so callers always choose the parent
   * and whether to attach.
   */
  @NonNull
  public static PlJaldelinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only shapes its LayoutParams. attachToParent true
    // needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.fragment_plprequal_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id throws from bind here, after inflation and any attaching
    // have already happened.
    return bind(root);
  }

  @NonNull
  public static PlJaldelinFormBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id that failed.
    int id;
    // Lookups run one at a time and the first null breaks out. So only the first missing view is
    // reported, even if several are absent.
    missingId: {
      id = R.id.addressFormLayout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      LinearLayout addressFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressFormLayout == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.agreeCheckBox;
      // The returned view is cast to the declared type at this assignment. A different widget
      // under this id throws ClassCastException, not the missing-view error.
      AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.annualIncomeFormView;
      FormField annualIncomeFormView = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeFormView == null) {
        break missingId;
      }

      id = R.id.annualIncomeTooltip;
      TrackImageView annualIncomeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomeTooltip == null) {
        break missingId;
      }

      id = R.id.checkJaldelinButton;
      Button checkJaldelinButton = ViewBindings.findChildViewById(rootView, id);
      if (checkJaldelinButton == null) {
        break missingId;
      }

      id = R.id.checkingRateTextView;
      TextView checkingRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkingRateTextView == null) {
        break missingId;
      }

      id = R.id.cityFormFieldView;
      FormField cityFormFieldView = ViewBindings.findChildViewById(rootView, id);
      if (cityFormFieldView == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.editAddressImageView;
      TrackImageView editAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (editAddressImageView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.employmentStatusFormView;
      FormField employmentStatusFormView = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusFormView == null) {
        break missingId;
      }

      id = R.id.formLayout;
      // A missing formLayout stops the bind just as a missing text view would, even though it is a
      // scroll container.
      NestedScrollView formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // In this layout the view is a RelativeLayout. The same R.id.loadingLayout is a
      // LinearLayout in activity_hybrid, so the type must follow each layout separately.
      id = R.id.loadingLayout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loanAmountSeekbar;
      // Only the SeekBar is bound; this binding sets no listener or text, so pairing it with
      // loanAmountTextView is left to the caller.
      SeekBar loanAmountSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountSeekbar == null) {
        break missingId;
      }

      id = R.id.loanAmountTextView;
      TextView loanAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.otherRadioButton;
      RadioButton otherRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otherRadioButton == null) {
        break missingId;
      }

      id = R.id.ownRadioButton;
      RadioButton ownRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ownRadioButton == null) {
        break missingId;
      }

      // The only snake_case id in this list. View binding maps personal_information_label to the
      // field personalInformationLabel, so renaming the id in the layout changes both.
      id = R.id.personal_information_label;
      TextView personalInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationLabel == null) {
        break missingId;
      }

      // plOptionsView is looked up before plJaldelinBottomDisclaimerTextView, so this order is not
      // alphabetical. It only decides which missing id is reported first.
      id = R.id.plOptionsView;
      PLOptionsView plOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (plOptionsView == null) {
        break missingId;
      }

      id = R.id.plJaldelinBottomDisclaimerTextView;
      TextView plJaldelinBottomDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (plJaldelinBottomDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.rentRadioButton;
      RadioButton rentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rentRadioButton == null) {
        break missingId;
      }

      id = R.id.residenceTypeRadioGroup;
      RadioGroup residenceTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (residenceTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.stateFormFieldView;
      FormField stateFormFieldView = ViewBindings.findChildViewById(rootView, id);
      if (stateFormFieldView == null) {
        break missingId;
      }

      id = R.id.streetFormFieldView;
      FormField streetFormFieldView = ViewBindings.findChildViewById(rootView, id);
      if (streetFormFieldView == null) {
        break missingId;
      }

      // Here the toolbar is a CashToolbar, while the same R.id.toolbar is bound as an androidx
      // Toolbar in other bindings. Changing the widget in this layout means changing this type
      // too.
      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitFormFieldView;
      FormField unitFormFieldView = ViewBindings.findChildViewById(rootView, id);
      if (unitFormFieldView == null) {
        break missingId;
      }

      id = R.id.zipcodeFormFieldView;
      // The last lookup; getting past it means all 31 ids were found.
      FormField zipcodeFormFieldView = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeFormFieldView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; the root itself is not looked
      // up by id.
      return new PlJaldelinFormBinding((RelativeLayout) rootView, addressFormLayout, addressTextView,
          agreeCheckBox, annualIncomeFormView, annualIncomeTooltip, checkJaldelinButton,
          checkingRateTextView, cityFormFieldView, csAlert, csLoading, editAddressImageView,
          emailTextView, employmentStatusFormView, formLayout, header, loadingLayout,
          loanAmountSeekbar, loanAmountTextView, nameTextView, otherRadioButton, ownRadioButton,
          personalInformationLabel, plOptionsView, plJaldelinBottomDisclaimerTextView, rentRadioButton,
          residenceTypeRadioGroup, stateFormFieldView, streetFormFieldView, toolbar,
          unitFormFieldView, zipcodeFormFieldView);
    }
    // Turns the numeric id into its resource name, for example one ending in
    // id/zipcodeFormFieldView when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after every view up to the failed one was found. None of them is kept, so no partial
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
