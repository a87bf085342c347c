/*
 * Binds the fragment_v2_signup_summary layout to typed fields: a RelativeLayout root plus
 * forty-nine views found beneath it, including text input fields, radio groups and buttons,
 * section titles, a toolbar and a scroll view. inflate builds the view tree, optionally adds it to
 * a parent and hands the root to bind. bind looks up every view by id in a fixed order, throws a
 * NullPointerException naming the first id it cannot find, and otherwise passes all of them to the
 * private constructor. The instance only stores these references; it sets no listeners and keeps
 * no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.ZipCityStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is non-null once an instance exists, because bind constructs one only after
 * all forty-nine lookups succeed. The fields are final, so a binding stays tied to the view tree
 * it was built from, and a freshly inflated tree needs a new bind call.
 */
public final class SignupSummaryBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout by the cast there and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capital P matches the spelling of the id used for this view in bind. It differs in case
   * from the other fields, so code must refer to PreviousMailingInputLayout exactly.
   */
  @NonNull
  public final TextInputLayout PreviousMailingInputLayout;

  @NonNull
  public final TextInputEditText PreviousMailingInputText;

  @NonNull
  public final TextView addressSectionTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RadioButton currentAddressNoButton;

  /**
   * As a RadioGroup, this can report its checked child through getCheckedRadioButtonId, which
   * returns -1 while nothing in the group is checked. Callers compare that result with R.id
   * values.
   */
  @NonNull
  public final RadioGroup currentAddressRadioGroup;

  @NonNull
  public final RadioButton currentAddressYesButton;

  /**
   * In each InputLayout/InputText pair, the Material TextInputLayout is where hints and error
   * messages are shown. The entered text is read from the TextInputEditText field.
   */
  @NonNull
  public final TextInputLayout dayInputLayout;

  @NonNull
  public final TextInputEditText dayInputText;

  @NonNull
  public final TextView dobSectionTitle;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText firstNameInputText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameInputText;

  @NonNull
  public final TextView letsTryAgainTitle;

  @NonNull
  public final TextInputLayout mailingInputLayout;

  @NonNull
  public final TextInputEditText mailingInputText;

  @NonNull
  public final TextInputLayout monthInputLayout;

  @NonNull
  public final TextInputEditText monthInputText;

  @NonNull
  public final TextView nameSectionTitle;

  /**
   * Typed as the app's own NotificationView. bind finds it by id exactly as it finds the platform
   * widgets.
   */
  @NonNull
  public final NotificationView notificationView;

  /**
   * A ConstraintLayout Group: setting its visibility is applied to every view the group
   * references. This changes several views at once rather than just one.
   */
  @NonNull
  public final Group previousAddressGroup;

  @NonNull
  public final TextInputLayout previousUnitInputLayout;

  @NonNull
  public final TextInputEditText previousUnitInputText;

  /**
   * Found under its own id, previousZipCityStateView, separately from zipCityStateView further
   * down. The two are distinct fields even though they share the ZipCityStateView type.
   */
  @NonNull
  public final ZipCityStateView previousZipCityStateView;

  @NonNull
  public final TextView questionsSectionTitle;

  /**
   * The NestedScrollView found by id inside the root. It is a separate object from rootView, which
   * is the RelativeLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText ssnInputFirstField;

  /**
   * Despite its name, this is a ConstraintLayout Group, not a TextInputLayout like
   * ssnInputLayoutOne, ssnInputLayoutTwo and ssnInputLayoutThree. Changing its visibility acts on
   * the views it references.
   */
  @NonNull
  public final Group ssnInputLayout;

  /**
   * The three TextInputLayouts are numbered One, Two and Three, while the edit fields are named
   * First, Second and Third. The layouts are declared and looked up in the order One, Three, Two.
   */
  @NonNull
  public final TextInputLayout ssnInputLayoutOne;

  @NonNull
  public final TextInputLayout ssnInputLayoutThree;

  @NonNull
  public final TextInputLayout ssnInputLayoutTwo;

  @NonNull
  public final TextInputEditText ssnInputSecondField;

  @NonNull
  public final TextInputEditText ssnInputThirdField;

  @NonNull
  public final TextView ssnSectionTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout unitInputLayout;

  @NonNull
  public final TextInputEditText unitInputText;

  @NonNull
  public final TextInputLayout yearInputLayout;

  @NonNull
  public final TextInputEditText yearInputText;

  @NonNull
  public final ZipCityStateView zipCityStateView;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View ssnSection;

  /**
   * This field and the six below come after zipCityStateView rather than in alphabetical position.
   * The constructor parameters, the assignments and bind's lookups all keep that same trailing
   * order.
   */
  @NonNull
  public final RadioGroup addressTypeRadioGroup;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView dobHintText;

  @NonNull
  public final RadioButton previousAddressRadio;

  @NonNull
  public final RadioButton noPreviousAddressRadio;

  @NonNull
  public final TextView questionTextView;

  /**
   * Only bind calls this. The arguments are positional, and many adjacent parameters share a type
   * (TextInputLayout, TextInputEditText, TextView, RadioButton). A call that swaps two of them
   * still compiles but silently puts views in the wrong fields.
   */
  private SignupSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout PreviousMailingInputLayout,
      @NonNull TextInputEditText PreviousMailingInputText, @NonNull TextView addressSectionTitle,
      @NonNull AppBarLayout appBarLayout, @NonNull Button confirmButton,
      @NonNull RadioButton currentAddressNoButton, @NonNull RadioGroup currentAddressRadioGroup,
      @NonNull RadioButton currentAddressYesButton, @NonNull TextInputLayout dayInputLayout,
      @NonNull TextInputEditText dayInputText, @NonNull TextView dobSectionTitle,
      @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextInputEditText firstNameInputText, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull TextInputEditText lastNameInputText, @NonNull TextView letsTryAgainTitle,
      @NonNull TextInputLayout mailingInputLayout, @NonNull TextInputEditText mailingInputText,
      @NonNull TextInputLayout monthInputLayout, @NonNull TextInputEditText monthInputText,
      @NonNull TextView nameSectionTitle, @NonNull NotificationView notificationView,
      @NonNull Group previousAddressGroup, @NonNull TextInputLayout previousUnitInputLayout,
      @NonNull TextInputEditText previousUnitInputText,
      @NonNull ZipCityStateView previousZipCityStateView, @NonNull TextView questionsSectionTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextInputEditText ssnInputFirstField,
      @NonNull Group ssnInputLayout, @NonNull TextInputLayout ssnInputLayoutOne,
      @NonNull TextInputLayout ssnInputLayoutThree, @NonNull TextInputLayout ssnInputLayoutTwo,
      @NonNull TextInputEditText ssnInputSecondField,
      @NonNull TextInputEditText ssnInputThirdField, @NonNull TextView ssnSectionTitle,
      @NonNull Toolbar toolbar, @NonNull TextInputLayout unitInputLayout,
      @NonNull TextInputEditText unitInputText, @NonNull TextInputLayout yearInputLayout,
      @NonNull TextInputEditText yearInputText, @NonNull ZipCityStateView zipCityStateView, @NonNull View ssnSection, @NonNull RadioGroup addressTypeRadioGroup, @NonNull Button continueButton, @NonNull TextView dobHintText, @NonNull RadioButton previousAddressRadio, @NonNull RadioButton noPreviousAddressRadio, @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.PreviousMailingInputLayout = PreviousMailingInputLayout;
    this.PreviousMailingInputText = PreviousMailingInputText;
    this.addressSectionTitle = addressSectionTitle;
    this.appBarLayout = appBarLayout;
    this.confirmButton = confirmButton;
    this.currentAddressNoButton = currentAddressNoButton;
    this.currentAddressRadioGroup = currentAddressRadioGroup;
    this.currentAddressYesButton = currentAddressYesButton;
    this.dayInputLayout = dayInputLayout;
    this.dayInputText = dayInputText;
    this.dobSectionTitle = dobSectionTitle;
    this.firstNameInputLayout = firstNameInputLayout;
    this.firstNameInputText = firstNameInputText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.lastNameInputText = lastNameInputText;
    this.letsTryAgainTitle = letsTryAgainTitle;
    this.mailingInputLayout = mailingInputLayout;
    this.mailingInputText = mailingInputText;
    this.monthInputLayout = monthInputLayout;
    this.monthInputText = monthInputText;
    this.nameSectionTitle = nameSectionTitle;
    this.notificationView = notificationView;
    this.previousAddressGroup = previousAddressGroup;
    this.previousUnitInputLayout = previousUnitInputLayout;
    this.previousUnitInputText = previousUnitInputText;
    this.previousZipCityStateView = previousZipCityStateView;
    this.questionsSectionTitle = questionsSectionTitle;
    this.scrollView = scrollView;
    this.ssnInputFirstField = ssnInputFirstField;
    this.ssnInputLayout = ssnInputLayout;
    this.ssnInputLayoutOne = ssnInputLayoutOne;
    this.ssnInputLayoutThree = ssnInputLayoutThree;
    this.ssnInputLayoutTwo = ssnInputLayoutTwo;
    this.ssnInputSecondField = ssnInputSecondField;
    this.ssnInputThirdField = ssnInputThirdField;
    this.ssnSectionTitle = ssnSectionTitle;
    this.toolbar = toolbar;
    this.unitInputLayout = unitInputLayout;
    this.unitInputText = unitInputText;
    this.yearInputLayout = yearInputLayout;
    this.yearInputText = yearInputText;
    this.zipCityStateView = zipCityStateView;
    this.ssnSection = ssnSection;
    this.addressTypeRadioGroup = addressTypeRadioGroup;
    this.continueButton = continueButton;
    this.dobHintText = dobHintText;
    this.previousAddressRadio = previousAddressRadio;
    this.noPreviousAddressRadio = noPreviousAddressRadio;
    this.questionTextView = questionTextView;
  }

  /**
   * Returns the root narrowed to RelativeLayout, the type bind cast it to when the binding was
   * created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is then called
   * directly. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static SignupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater use it only to create suitable layout params
    // for the root. Attaching is done separately below, so inflate always gets the root view back
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_v2_signup_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds to the freshly inflated root. That root must be a RelativeLayout, or bind's final cast
    // fails.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the end throws ClassCastException after all
   * lookups pass. Ids are searched among rootView's descendants, not compared with rootView's own
   * id.
   */
  @NonNull
  public static SignupSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in declaration order, and only the first gap is reported. For example, if
    // dayInputText and toolbar are both absent, the break happens at dayInputText and the message
    // names only that id.
    missingId: {
      id = R.id.PreviousMailingInputLayout;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of another class under this id throws ClassCastException here instead of reaching
      // the null check. The same holds for every lookup below.
      TextInputLayout PreviousMailingInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (PreviousMailingInputLayout == null) {
        break missingId;
      }

      id = R.id.PreviousMailingInputText;
      TextInputEditText PreviousMailingInputText = ViewBindings.findChildViewById(rootView, id);
      if (PreviousMailingInputText == null) {
        break missingId;
      }

      id = R.id.addressSectionTitle;
      TextView addressSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressSectionTitle == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.currentAddressNoButton;
      RadioButton currentAddressNoButton = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressNoButton == null) {
        break missingId;
      }

      id = R.id.currentAddressRadioGroup;
      RadioGroup currentAddressRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressRadioGroup == null) {
        break missingId;
      }

      id = R.id.currentAddressYesButton;
      RadioButton currentAddressYesButton = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressYesButton == null) {
        break missingId;
      }

      id = R.id.dayInputLayout;
      TextInputLayout dayInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayInputLayout == null) {
        break missingId;
      }

      id = R.id.dayInputText;
      TextInputEditText dayInputText = ViewBindings.findChildViewById(rootView, id);
      if (dayInputText == null) {
        break missingId;
      }

      id = R.id.dobSectionTitle;
      TextView dobSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobSectionTitle == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameInputText;
      TextInputEditText firstNameInputText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputText == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameInputText;
      TextInputEditText lastNameInputText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputText == null) {
        break missingId;
      }

      id = R.id.letsTryAgainTitle;
      TextView letsTryAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (letsTryAgainTitle == null) {
        break missingId;
      }

      id = R.id.mailingInputLayout;
      TextInputLayout mailingInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailingInputLayout == null) {
        break missingId;
      }

      id = R.id.mailingInputText;
      TextInputEditText mailingInputText = ViewBindings.findChildViewById(rootView, id);
      if (mailingInputText == null) {
        break missingId;
      }

      id = R.id.monthInputLayout;
      TextInputLayout monthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthInputLayout == null) {
        break missingId;
      }

      id = R.id.monthInputText;
      TextInputEditText monthInputText = ViewBindings.findChildViewById(rootView, id);
      if (monthInputText == null) {
        break missingId;
      }

      id = R.id.nameSectionTitle;
      TextView nameSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameSectionTitle == null) {
        break missingId;
      }

      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.previousAddressGroup;
      // A Group is found by id like any other child, so it must be present under rootView for bind
      // to succeed.
      Group previousAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (previousAddressGroup == null) {
        break missingId;
      }

      id = R.id.previousUnitInputLayout;
      TextInputLayout previousUnitInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousUnitInputLayout == null) {
        break missingId;
      }

      id = R.id.previousUnitInputText;
      TextInputEditText previousUnitInputText = ViewBindings.findChildViewById(rootView, id);
      if (previousUnitInputText == null) {
        break missingId;
      }

      id = R.id.previousZipCityStateView;
      ZipCityStateView previousZipCityStateView = ViewBindings.findChildViewById(rootView, id);
      if (previousZipCityStateView == null) {
        break missingId;
      }

      id = R.id.questionsSectionTitle;
      TextView questionsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionsSectionTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ssnInputFirstField;
      TextInputEditText ssnInputFirstField = ViewBindings.findChildViewById(rootView, id);
      if (ssnInputFirstField == null) {
        break missingId;
      }

      id = R.id.ssnInputLayout;
      // Typed as Group, so a TextInputLayout placed under this id would fail the cast at this
      // assignment.
      Group ssnInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssnInputLayout == null) {
        break missingId;
      }

      id = R.id.ssnInputLayoutOne;
      TextInputLayout ssnInputLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (ssnInputLayoutOne == null) {
        break missingId;
      }

      id = R.id.ssnInputLayoutThree;
      TextInputLayout ssnInputLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (ssnInputLayoutThree == null) {
        break missingId;
      }

      id = R.id.ssnInputLayoutTwo;
      TextInputLayout ssnInputLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (ssnInputLayoutTwo == null) {
        break missingId;
      }

      id = R.id.ssnInputSecondField;
      TextInputEditText ssnInputSecondField = ViewBindings.findChildViewById(rootView, id);
      if (ssnInputSecondField == null) {
        break missingId;
      }

      id = R.id.ssnInputThirdField;
      TextInputEditText ssnInputThirdField = ViewBindings.findChildViewById(rootView, id);
      if (ssnInputThirdField == null) {
        break missingId;
      }

      id = R.id.ssnSectionTitle;
      TextView ssnSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ssnSectionTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitInputLayout;
      TextInputLayout unitInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitInputLayout == null) {
        break missingId;
      }

      id = R.id.unitInputText;
      TextInputEditText unitInputText = ViewBindings.findChildViewById(rootView, id);
      if (unitInputText == null) {
        break missingId;
      }

      id = R.id.yearInputLayout;
      TextInputLayout yearInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearInputLayout == null) {
        break missingId;
      }

      id = R.id.yearInputText;
      TextInputEditText yearInputText = ViewBindings.findChildViewById(rootView, id);
      if (yearInputText == null) {
        break missingId;
      }

      id = R.id.zipCityStateView;
      ZipCityStateView zipCityStateView = ViewBindings.findChildViewById(rootView, id);
      if (zipCityStateView == null) {
        break missingId;
      }

      id = R.id.ssnSection;
      // Typed as View, so this lookup can only fail by returning null; no cast can fail here.
      View ssnSection = ViewBindings.findChildViewById(rootView, id);
      if (ssnSection == null) {
        break missingId;
      }

      id = R.id.addressTypeRadioGroup;
      RadioGroup addressTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dobHintText;
      TextView dobHintText = ViewBindings.findChildViewById(rootView, id);
      if (dobHintText == null) {
        break missingId;
      }

      id = R.id.previousAddressRadio;
      RadioButton previousAddressRadio = ViewBindings.findChildViewById(rootView, id);
      if (previousAddressRadio == null) {
        break missingId;
      }

      id = R.id.noPreviousAddressRadio;
      RadioButton noPreviousAddressRadio = ViewBindings.findChildViewById(rootView, id);
      if (noPreviousAddressRadio == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all forty-nine views were
      // found.
      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter list exactly, including the
      // seven trailing views from ssnSection to questionTextView.
      return new SignupSummaryBinding((RelativeLayout) rootView, PreviousMailingInputLayout,
          PreviousMailingInputText, addressSectionTitle, appBarLayout, confirmButton,
          currentAddressNoButton, currentAddressRadioGroup, currentAddressYesButton, dayInputLayout,
          dayInputText, dobSectionTitle, firstNameInputLayout, firstNameInputText,
          lastNameInputLayout, lastNameInputText, letsTryAgainTitle, mailingInputLayout,
          mailingInputText, monthInputLayout, monthInputText, nameSectionTitle, notificationView,
          previousAddressGroup, previousUnitInputLayout, previousUnitInputText, previousZipCityStateView,
          questionsSectionTitle, scrollView, ssnInputFirstField, ssnInputLayout, ssnInputLayoutOne,
          ssnInputLayoutThree, ssnInputLayoutTwo, ssnInputSecondField, ssnInputThirdField,
          ssnSectionTitle, toolbar, unitInputLayout, unitInputText, yearInputLayout, yearInputText,
          zipCityStateView, ssnSection, addressTypeRadioGroup, continueButton, dobHintText, previousAddressRadio, noPreviousAddressRadio, questionTextView);
    }
    // Converts the numeric id left in id by the failed lookup into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
