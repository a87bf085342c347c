/*
 * Holds typed references to every view of the score simulator screen and builds them in one pass.
 * inflate turns R.layout.fragment_score_simulator into a view tree and hands its top view to bind.
 * bind looks up each required child by id, stops at the first one that is absent, and otherwise
 * passes all of them to the private constructor. The nested header is wrapped by
 * CreditScoreSimulatorBinding.bind, so callers reach its views through headerLayout. All fields
 * are final, so once built the references never change; callers read them directly and use getRoot
 * for the top ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.util.CustomAmountTextInputEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. A
 * caller holding one can therefore rely on every view field that bind looked up having passed its
 * null check.
 */
public final class ScoreSimulatorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind obtains it by casting the view it is given, not
   * by a lookup, so it is the same object passed to bind or returned by the inflater.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not always match layout ids. This one is filled from
   * R.id.addLatePaymentsLabelTextView, so search for the id rather than the field name when
   * editing the layout resource.
   */
  @NonNull
  public final TextView addLatePaymentsLabel;

  @NonNull
  public final LinearLayout advertiserDisclosureLayout;

  @NonNull
  public final TextView advertiserDisclosureText;

  /**
   * One of five fields typed CustomAmountTextInputEditText. The layout entry with this id must be
   * that class or a subclass. A plain EditText there would throw ClassCastException during bind
   * instead of the missing-view error.
   */
  @NonNull
  public final CustomAmountTextInputEditText amountOfLoanEditText;

  @NonNull
  public final TextInputLayout amountOfLoanInputLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView applyForNewCreditLabel;

  /**
   * Filled from R.id.applyForNewCreditTextInputLayout. It is paired by name with
   * applyForNewCreditTextView, which bind looks up separately by its own id rather than through
   * this layout. The same split holds for the other four TextInputLayout and
   * MaterialAutoCompleteTextView pairs.
   */
  @NonNull
  public final TextInputLayout applyForNewCreditInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView applyForNewCreditTextView;

  @NonNull
  public final CustomAmountTextInputEditText byHowMuchAmountEditText;

  @NonNull
  public final TextInputLayout byHowMuchInputLayout;

  /**
   * Filled from R.id.changeCardBalanceLimitInfoTooltip. The ids for openCloseAccountsTooltip and
   * openCloseCardTooltip also carry InfoTooltip, while the id for changePaymentHistoryTooltip does
   * not.
   */
  @NonNull
  public final ImageView changeCardBalanceLimitTooltip;

  @NonNull
  public final TextView changeCardBalanceLimitLabel;

  @NonNull
  public final TextView changeHowMuchOweLabel;

  @NonNull
  public final TextView changePaymentHistoryLabel;

  @NonNull
  public final ImageView changePaymentHistoryTooltip;

  @NonNull
  public final TextView closeOldestCardLabel;

  @NonNull
  public final RadioButton closeOldestCardNoRadioButton;

  /**
   * The group and its two buttons are three separate fields, and bind checks each one
   * independently. The layout must therefore give the group and both the Yes and No buttons their
   * own ids, and removing any one of them makes bind throw.
   */
  @NonNull
  public final RadioGroup closeOldestCardRadioGroup;

  @NonNull
  public final RadioButton closeOldestCardYesRadioButton;

  @NonNull
  public final TextView currentScoreHeaderText;

  @NonNull
  public final TextView getNewLoanLabel;

  /**
   * A ConstraintLayout Guideline only positions other views, yet it is still a required lookup.
   * Deleting it from the layout breaks bind even when nothing else uses this field.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. bind finds the view
   * with R.id.headerLayout and wraps it with CreditScoreSimulatorBinding.bind, so the header's own
   * views are reached as fields of this object.
   */
  @NonNull
  public final CreditScoreSimulatorBinding headerLayout;

  @NonNull
  public final TextInputLayout howManyDaysInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView howManyDaysTextView;

  @NonNull
  public final CustomAmountTextInputEditText howMuchAmountEditText;

  @NonNull
  public final TextInputLayout howMuchInputLayout;

  @NonNull
  public final TextView increaseMyLimitLabel;

  @NonNull
  public final TextView letOneCardCollectionsLabel;

  @NonNull
  public final RadioButton letOneCardCollectionsNoRadioButton;

  @NonNull
  public final RadioGroup letOneCardCollectionsRadioGroup;

  @NonNull
  public final RadioButton letOneCardCollectionsYesRadioButton;

  /**
   * Filled from R.id.numberOfAccountsTTextView, spelled with two capital Ts, so match that
   * spelling when looking for it in the layout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView numberOfAccountsTextView;

  @NonNull
  public final TextInputLayout numberOfAccountsInputLayout;

  @NonNull
  public final CustomAmountTextInputEditText openCardAmountEditText;

  @NonNull
  public final TextInputLayout openCardAmountInputLayout;

  @NonNull
  public final TextView openCardLabel;

  @NonNull
  public final ImageView openCloseAccountsTooltip;

  @NonNull
  public final TextView openCloseAccountsTextView;

  @NonNull
  public final ImageView openCloseCardTooltip;

  @NonNull
  public final TextView openCloseCardTextView;

  @NonNull
  public final TextInputLayout reduceIncreaseInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView reduceIncreaseTextView;

  @NonNull
  public final CustomAmountTextInputEditText removeLatePaymentsEditText;

  @NonNull
  public final TextInputLayout removeLatePaymentsInputLayout;

  @NonNull
  public final TextView removeLatePaymentsLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout typeOfLoanInputLayout;

  /**
   * Filled from R.id.typeOfLoanTextTextView, whose name differs from this field's.
   */
  @NonNull
  public final MaterialAutoCompleteTextView typeOfLoanTextView;

  /**
   * Only assigns, with no checks of its own, so bind is the one place that ensures its arguments
   * are present. Adding a view means adding a field, a parameter here, an assignment, a lookup in
   * bind, and an argument in the same position in bind's constructor call.
   */
  private ScoreSimulatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addLatePaymentsLabel, @NonNull LinearLayout advertiserDisclosureLayout,
      @NonNull TextView advertiserDisclosureText,
      @NonNull CustomAmountTextInputEditText amountOfLoanEditText,
      @NonNull TextInputLayout amountOfLoanInputLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView applyForNewCreditLabel,
      @NonNull TextInputLayout applyForNewCreditInputLayout,
      @NonNull MaterialAutoCompleteTextView applyForNewCreditTextView,
      @NonNull CustomAmountTextInputEditText byHowMuchAmountEditText,
      @NonNull TextInputLayout byHowMuchInputLayout,
      @NonNull ImageView changeCardBalanceLimitTooltip,
      @NonNull TextView changeCardBalanceLimitLabel, @NonNull TextView changeHowMuchOweLabel,
      @NonNull TextView changePaymentHistoryLabel,
      @NonNull ImageView changePaymentHistoryTooltip, @NonNull TextView closeOldestCardLabel,
      @NonNull RadioButton closeOldestCardNoRadioButton,
      @NonNull RadioGroup closeOldestCardRadioGroup,
      @NonNull RadioButton closeOldestCardYesRadioButton, @NonNull TextView currentScoreHeaderText,
      @NonNull TextView getNewLoanLabel, @NonNull Guideline guideline,
      @NonNull CreditScoreSimulatorBinding headerLayout, @NonNull TextInputLayout howManyDaysInputLayout,
      @NonNull MaterialAutoCompleteTextView howManyDaysTextView,
      @NonNull CustomAmountTextInputEditText howMuchAmountEditText,
      @NonNull TextInputLayout howMuchInputLayout, @NonNull TextView increaseMyLimitLabel,
      @NonNull TextView letOneCardCollectionsLabel,
      @NonNull RadioButton letOneCardCollectionsNoRadioButton,
      @NonNull RadioGroup letOneCardCollectionsRadioGroup,
      @NonNull RadioButton letOneCardCollectionsYesRadioButton,
      @NonNull MaterialAutoCompleteTextView numberOfAccountsTextView,
      @NonNull TextInputLayout numberOfAccountsInputLayout,
      @NonNull CustomAmountTextInputEditText openCardAmountEditText,
      @NonNull TextInputLayout openCardAmountInputLayout, @NonNull TextView openCardLabel,
      @NonNull ImageView openCloseAccountsTooltip, @NonNull TextView openCloseAccountsTextView,
      @NonNull ImageView openCloseCardTooltip, @NonNull TextView openCloseCardTextView,
      @NonNull TextInputLayout reduceIncreaseInputLayout,
      @NonNull MaterialAutoCompleteTextView reduceIncreaseTextView,
      @NonNull CustomAmountTextInputEditText removeLatePaymentsEditText,
      @NonNull TextInputLayout removeLatePaymentsInputLayout,
      @NonNull TextView removeLatePaymentsLabel, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextInputLayout typeOfLoanInputLayout,
      @NonNull MaterialAutoCompleteTextView typeOfLoanTextView) {
    this.rootView = rootView;
    this.addLatePaymentsLabel = addLatePaymentsLabel;
    this.advertiserDisclosureLayout = advertiserDisclosureLayout;
    this.advertiserDisclosureText = advertiserDisclosureText;
    this.amountOfLoanEditText = amountOfLoanEditText;
    this.amountOfLoanInputLayout = amountOfLoanInputLayout;
    this.appBarLayout = appBarLayout;
    this.applyForNewCreditLabel = applyForNewCreditLabel;
    this.applyForNewCreditInputLayout = applyForNewCreditInputLayout;
    this.applyForNewCreditTextView = applyForNewCreditTextView;
    this.byHowMuchAmountEditText = byHowMuchAmountEditText;
    this.byHowMuchInputLayout = byHowMuchInputLayout;
    this.changeCardBalanceLimitTooltip = changeCardBalanceLimitTooltip;
    this.changeCardBalanceLimitLabel = changeCardBalanceLimitLabel;
    this.changeHowMuchOweLabel = changeHowMuchOweLabel;
    this.changePaymentHistoryLabel = changePaymentHistoryLabel;
    this.changePaymentHistoryTooltip = changePaymentHistoryTooltip;
    this.closeOldestCardLabel = closeOldestCardLabel;
    this.closeOldestCardNoRadioButton = closeOldestCardNoRadioButton;
    this.closeOldestCardRadioGroup = closeOldestCardRadioGroup;
    this.closeOldestCardYesRadioButton = closeOldestCardYesRadioButton;
    this.currentScoreHeaderText = currentScoreHeaderText;
    this.getNewLoanLabel = getNewLoanLabel;
    this.guideline = guideline;
    this.headerLayout = headerLayout;
    this.howManyDaysInputLayout = howManyDaysInputLayout;
    this.howManyDaysTextView = howManyDaysTextView;
    this.howMuchAmountEditText = howMuchAmountEditText;
    this.howMuchInputLayout = howMuchInputLayout;
    this.increaseMyLimitLabel = increaseMyLimitLabel;
    this.letOneCardCollectionsLabel = letOneCardCollectionsLabel;
    this.letOneCardCollectionsNoRadioButton = letOneCardCollectionsNoRadioButton;
    this.letOneCardCollectionsRadioGroup = letOneCardCollectionsRadioGroup;
    this.letOneCardCollectionsYesRadioButton = letOneCardCollectionsYesRadioButton;
    this.numberOfAccountsTextView = numberOfAccountsTextView;
    this.numberOfAccountsInputLayout = numberOfAccountsInputLayout;
    this.openCardAmountEditText = openCardAmountEditText;
    this.openCardAmountInputLayout = openCardAmountInputLayout;
    this.openCardLabel = openCardLabel;
    this.openCloseAccountsTooltip = openCloseAccountsTooltip;
    this.openCloseAccountsTextView = openCloseAccountsTextView;
    this.openCloseCardTooltip = openCloseCardTooltip;
    this.openCloseCardTextView = openCloseCardTextView;
    this.reduceIncreaseInputLayout = reduceIncreaseInputLayout;
    this.reduceIncreaseTextView = reduceIncreaseTextView;
    this.removeLatePaymentsEditText = removeLatePaymentsEditText;
    this.removeLatePaymentsInputLayout = removeLatePaymentsInputLayout;
    this.removeLatePaymentsLabel = removeLatePaymentsLabel;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.typeOfLoanInputLayout = typeOfLoanInputLayout;
    this.typeOfLoanTextView = typeOfLoanTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the cast view bind received. For an inflate call this is the inflated layout's top
    // view, even when that view was added to parent.
    return rootView;
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view. With attachToParent false, parent may be null; when it is given,
   * it only lets the inflater build layout parameters for root.
   */
  @NonNull
  public static ScoreSimulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand makes the inflater return the layout's own
    // top view rather than parent. bind needs that top view to cast to ConstraintLayout and
    // search; passing attachToParent straight through would hand parent to bind instead.
    View root = inflater.inflate(R.layout.fragment_score_simulator, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a view is missing, the exception is therefore
      // thrown after root is already part of parent's hierarchy.
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException thrown by bind, never as a null
    // result.
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a ConstraintLayout holding every listed id, including one
   * inflated elsewhere. A root that is not a ViewGroup fails the first lookup, while another
   * ViewGroup type passes every lookup and then fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static ScoreSimulatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every path that finds all views returns from inside this block. Control leaves it only
    // through a break, and then reaches the error code with id still holding the lookup that
    // failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. When several are
      // missing, only the earliest in this sequence is named; fixing it lets the next one surface
      // on the following run.
      id = R.id.addLatePaymentsLabelTextView;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none carries the id. The null check turns that into a jump out of the labeled block.
      TextView addLatePaymentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (addLatePaymentsLabel == null) {
        break missingId;
      }

      id = R.id.advertiserDisclosureLayout;
      LinearLayout advertiserDisclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosureLayout == null) {
        // Worked case: the layout lacks advertiserDisclosureLayout. The first two lookups succeed,
        // id becomes R.id.advertiserDisclosureLayout, this lookup returns null, and the break
        // sends control to the message built from that id.
        break missingId;
      }

      id = R.id.advertiserDisclosureText;
      TextView advertiserDisclosureText = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosureText == null) {
        break missingId;
      }

      id = R.id.amountOfLoanEditText;
      CustomAmountTextInputEditText amountOfLoanEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountOfLoanEditText == null) {
        break missingId;
      }

      id = R.id.amountOfLoanInputLayout;
      TextInputLayout amountOfLoanInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountOfLoanInputLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyForNewCreditLabelTextView;
      TextView applyForNewCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (applyForNewCreditLabel == null) {
        break missingId;
      }

      id = R.id.applyForNewCreditTextInputLayout;
      TextInputLayout applyForNewCreditInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyForNewCreditInputLayout == null) {
        break missingId;
      }

      id = R.id.applyForNewCreditTextView;
      MaterialAutoCompleteTextView applyForNewCreditTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyForNewCreditTextView == null) {
        break missingId;
      }

      id = R.id.byHowMuchAmountEditText;
      CustomAmountTextInputEditText byHowMuchAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (byHowMuchAmountEditText == null) {
        break missingId;
      }

      id = R.id.byHowMuchInputLayout;
      TextInputLayout byHowMuchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (byHowMuchInputLayout == null) {
        break missingId;
      }

      id = R.id.changeCardBalanceLimitInfoTooltip;
      ImageView changeCardBalanceLimitTooltip = ViewBindings.findChildViewById(rootView, id);
      if (changeCardBalanceLimitTooltip == null) {
        break missingId;
      }

      id = R.id.changeCardBalanceLimitLabel;
      TextView changeCardBalanceLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeCardBalanceLimitLabel == null) {
        break missingId;
      }

      id = R.id.changeHowMuchOweLabelTextView;
      TextView changeHowMuchOweLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeHowMuchOweLabel == null) {
        break missingId;
      }

      id = R.id.changePaymentHistoryLabel;
      TextView changePaymentHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentHistoryLabel == null) {
        break missingId;
      }

      id = R.id.changePaymentHistoryTooltip;
      ImageView changePaymentHistoryTooltip = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentHistoryTooltip == null) {
        break missingId;
      }

      id = R.id.closeOldestCardLabelTextView;
      TextView closeOldestCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (closeOldestCardLabel == null) {
        break missingId;
      }

      id = R.id.closeOldestCardNoRadioButton;
      RadioButton closeOldestCardNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (closeOldestCardNoRadioButton == null) {
        break missingId;
      }

      id = R.id.closeOldestCardRadioGroup;
      RadioGroup closeOldestCardRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (closeOldestCardRadioGroup == null) {
        break missingId;
      }

      id = R.id.closeOldestCardYesRadioButton;
      RadioButton closeOldestCardYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (closeOldestCardYesRadioButton == null) {
        break missingId;
      }

      id = R.id.currentScoreHeaderText;
      TextView currentScoreHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreHeaderText == null) {
        break missingId;
      }

      id = R.id.getNewLoanLabelTextView;
      TextView getNewLoanLabel = ViewBindings.findChildViewById(rootView, id);
      if (getNewLoanLabel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Found as a plain View because only its id is checked here; its contents are handled by
      // CreditScoreSimulatorBinding.bind.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // This call sits inside the block but cannot trigger the break. Whatever it does with an
      // incomplete header happens in that method, so any exception it throws leaves this method
      // directly rather than through the message below.
      CreditScoreSimulatorBinding binding_headerLayout = CreditScoreSimulatorBinding.bind(headerLayout);

      id = R.id.howManyDaysTextInputLayout;
      TextInputLayout howManyDaysInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (howManyDaysInputLayout == null) {
        break missingId;
      }

      id = R.id.howManyDaysTextView;
      MaterialAutoCompleteTextView howManyDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (howManyDaysTextView == null) {
        break missingId;
      }

      id = R.id.howMuchAmountEditText;
      CustomAmountTextInputEditText howMuchAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (howMuchAmountEditText == null) {
        break missingId;
      }

      id = R.id.howMuchInputLayout;
      TextInputLayout howMuchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (howMuchInputLayout == null) {
        break missingId;
      }

      id = R.id.increaseMyLimitLabelTextView;
      TextView increaseMyLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (increaseMyLimitLabel == null) {
        break missingId;
      }

      id = R.id.letOneCardCollectionsLabelTextView;
      TextView letOneCardCollectionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (letOneCardCollectionsLabel == null) {
        break missingId;
      }

      id = R.id.letOneCardCollectionsNoRadioButton;
      RadioButton letOneCardCollectionsNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (letOneCardCollectionsNoRadioButton == null) {
        break missingId;
      }

      id = R.id.letOneCardCollectionsRadioGroup;
      RadioGroup letOneCardCollectionsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (letOneCardCollectionsRadioGroup == null) {
        break missingId;
      }

      id = R.id.letOneCardCollectionsYesRadioButton;
      RadioButton letOneCardCollectionsYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (letOneCardCollectionsYesRadioButton == null) {
        break missingId;
      }

      // Looked up before its paired TextInputLayout, the reverse of the applyForNewCredit,
      // howManyDays and reduceIncrease pairs. A message naming this id therefore says nothing
      // about whether numberOfAccountsTextInputLayout exists.
      id = R.id.numberOfAccountsTTextView;
      MaterialAutoCompleteTextView numberOfAccountsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfAccountsTextView == null) {
        break missingId;
      }

      id = R.id.numberOfAccountsTextInputLayout;
      TextInputLayout numberOfAccountsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberOfAccountsInputLayout == null) {
        break missingId;
      }

      id = R.id.openCardAmountEditText;
      CustomAmountTextInputEditText openCardAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (openCardAmountEditText == null) {
        break missingId;
      }

      id = R.id.openCardAmountInputLayout;
      TextInputLayout openCardAmountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (openCardAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.openCardLabelTextView;
      TextView openCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (openCardLabel == null) {
        break missingId;
      }

      id = R.id.openCloseAccountsInfoTooltip;
      ImageView openCloseAccountsTooltip = ViewBindings.findChildViewById(rootView, id);
      if (openCloseAccountsTooltip == null) {
        break missingId;
      }

      id = R.id.openCloseAccountsTextView;
      TextView openCloseAccountsTextView = ViewBindings.findChildViewById(rootView, id);
      if (openCloseAccountsTextView == null) {
        break missingId;
      }

      id = R.id.openCloseCardInfoTooltip;
      ImageView openCloseCardTooltip = ViewBindings.findChildViewById(rootView, id);
      if (openCloseCardTooltip == null) {
        break missingId;
      }

      id = R.id.openCloseCardTextView;
      TextView openCloseCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (openCloseCardTextView == null) {
        break missingId;
      }

      id = R.id.reduceIncreaseTextInputLayout;
      TextInputLayout reduceIncreaseInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reduceIncreaseInputLayout == null) {
        break missingId;
      }

      id = R.id.reduceIncreaseTextView;
      MaterialAutoCompleteTextView reduceIncreaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (reduceIncreaseTextView == null) {
        break missingId;
      }

      id = R.id.removeLatePaymentsEditText;
      CustomAmountTextInputEditText removeLatePaymentsEditText = ViewBindings.findChildViewById(rootView, id);
      if (removeLatePaymentsEditText == null) {
        break missingId;
      }

      id = R.id.removeLatePaymentsInputLayout;
      TextInputLayout removeLatePaymentsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeLatePaymentsInputLayout == null) {
        break missingId;
      }

      id = R.id.removeLatePaymentsLabelTextView;
      TextView removeLatePaymentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (removeLatePaymentsLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeOfLoanInputLayout;
      TextInputLayout typeOfLoanInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeOfLoanInputLayout == null) {
        break missingId;
      }

      id = R.id.typeOfLoanTextTextView;
      MaterialAutoCompleteTextView typeOfLoanTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeOfLoanTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. Argument order must
      // match the constructor exactly. Many neighbours share a type, such as the runs of TextView
      // and TextInputLayout, so a swap would still compile and silently store a view in the wrong
      // field.
      return new ScoreSimulatorBinding((ConstraintLayout) rootView, addLatePaymentsLabel,
          advertiserDisclosureLayout, advertiserDisclosureText, amountOfLoanEditText,
          amountOfLoanInputLayout, appBarLayout, applyForNewCreditLabel, applyForNewCreditInputLayout,
          applyForNewCreditTextView, byHowMuchAmountEditText, byHowMuchInputLayout,
          changeCardBalanceLimitTooltip, changeCardBalanceLimitLabel, changeHowMuchOweLabel,
          changePaymentHistoryLabel, changePaymentHistoryTooltip, closeOldestCardLabel,
          closeOldestCardNoRadioButton, closeOldestCardRadioGroup, closeOldestCardYesRadioButton,
          currentScoreHeaderText, getNewLoanLabel, guideline, binding_headerLayout,
          howManyDaysInputLayout, howManyDaysTextView, howMuchAmountEditText, howMuchInputLayout,
          increaseMyLimitLabel, letOneCardCollectionsLabel, letOneCardCollectionsNoRadioButton,
          letOneCardCollectionsRadioGroup, letOneCardCollectionsYesRadioButton,
          numberOfAccountsTextView, numberOfAccountsInputLayout, openCardAmountEditText,
          openCardAmountInputLayout, openCardLabel, openCloseAccountsTooltip, openCloseAccountsTextView,
          openCloseCardTooltip, openCloseCardTextView, reduceIncreaseInputLayout,
          reduceIncreaseTextView, removeLatePaymentsEditText, removeLatePaymentsInputLayout,
          removeLatePaymentsLabel, scrollView, toolbar, typeOfLoanInputLayout, typeOfLoanTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For the worked case
    // above, the message therefore ends in id/advertiserDisclosureLayout rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate receive this same exception, since inflate returns bind's result
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
