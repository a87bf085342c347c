/*
 * Gives typed access to the activity_prefill_edit_and_submit layout: a LinearLayout root plus
 * sixty-four child views. These cover text inputs, read-only text, buttons, ConstraintLayout
 * helpers, a scroll container, a toolbar and a ZipCityStateView. inflate creates the view tree and
 * passes its root to bind. bind looks up every child by ID and either returns a binding holding
 * all of them or throws for the first one it cannot find. Every field is final, so a binding stays
 * tied to the exact views it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.ZipCityStateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the activity_prefill_edit_and_submit layout: addressEditButton, addressEditText, addressLayout, char8Layout, chars8CheckView, checkTermsTextView and the rest of its views.
 */
public final class PrefillEditAndSubmitBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * addressEditButton, dobEditButton and nameEditButton are plain Button. signUpButton is a
   * MaterialButton, so Material-only setters such as setIcon or setCornerRadius exist only on
   * signUpButton.
   */
  @NonNull
  public final Button addressEditButton;

  /**
   * addressEditText and unitEditText are plain EditText, while the other inputs are
   * TextInputEditText. Code that handles every input alike should use the shared EditText
   * supertype.
   */
  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * char8Layout, lowerCaseLayout, numberLayout and upperCaseLayout are ConstraintLayout Flow
   * helpers. A Flow arranges the views it references and draws nothing itself.
   */
  @NonNull
  public final Flow char8Layout;

  /**
   * Each Flow has an ImageView field with a matching stem ending in CheckView. This one is spelled
   * chars8 while its Flow is char8Layout, so searches for one name miss the other.
   */
  @NonNull
  public final ImageView chars8CheckView;

  @NonNull
  public final TextView checkTermsTextView;

  @NonNull
  public final TextView cityStateTextView;

  /**
   * The digits9SSN input is split across three TextInputEditText fields numbered 1 to 3, while
   * digits4SSN has a single one. Each set also has its own LinearLayout field.
   */
  @NonNull
  public final TextInputEditText digits4SSNEditText;

  @NonNull
  public final LinearLayout digits4SSNLayout;

  @NonNull
  public final TextInputEditText digits9SSNEditText1;

  @NonNull
  public final TextInputEditText digits9SSNEditText2;

  @NonNull
  public final TextInputEditText digits9SSNEditText3;

  @NonNull
  public final LinearLayout digits9SSNLayout;

  /**
   * dobDay, dobMonth and dobYear are three separate TextInputEditText fields. Their declaration
   * order is alphabetical, not day-month-year, and says nothing about how they appear on screen.
   */
  @NonNull
  public final TextInputEditText dobDay;

  @NonNull
  public final Button dobEditButton;

  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final TextInputEditText dobMonth;

  @NonNull
  public final TextView dobTextView;

  @NonNull
  public final TextView dobTextViewEdit;

  @NonNull
  public final TextInputEditText dobYear;

  /**
   * editAddressLayout, editDobLayout and editNameLayout are separate fields from addressLayout,
   * dobLayout and nameLayout. bind requires every member of each pair to exist.
   */
  @NonNull
  public final LinearLayout editAddressLayout;

  @NonNull
  public final LinearLayout editDobLayout;

  @NonNull
  public final LinearLayout editNameLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final TextView headerEditAndConfirm;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final TextView howExplanationTextView;

  @NonNull
  public final ImageView imageWelcomeBalloons;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final LinearLayout linearFinalLoadingContainer;

  @NonNull
  public final LinearLayout linearHowContainer;

  @NonNull
  public final LinearLayout linearWhyContainer;

  @NonNull
  public final ImageView lowerCaseCheckView;

  @NonNull
  public final Flow lowerCaseLayout;

  @NonNull
  public final Button nameEditButton;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView numberCheckView;

  @NonNull
  public final Flow numberLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  /**
   * This is a ConstraintLayout Group. Setting its visibility applies to every view it references,
   * so hiding it hides them all together.
   */
  @NonNull
  public final Group passwordRequirementsLayout;

  /**
   * personalData and personalDataEdit are held as plain View, so any view type with these IDs
   * satisfies bind, and callers must cast for more specific methods.
   */
  @NonNull
  public final View personalData;

  @NonNull
  public final View personalDataEdit;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final ImageView plusMinusHow;

  @NonNull
  public final ImageView plusMinusWhy;

  /**
   * A NestedScrollView, which can take part in nested scrolling with its children and parents.
   * Programmatic scrolling has to go through this field, since the root is a LinearLayout and does
   * not scroll.
   */
  @NonNull
  public final NestedScrollView scrollPrefill;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final TextView ssnTextView;

  @NonNull
  public final TextView streetTextView;

  @NonNull
  public final TextView subHeaderEditAndConfirm;

  @NonNull
  public final TextView subheaderCheckTextView;

  /**
   * Each field name matches its R.id name exactly, as tex9DigitTitle shows. Renaming an ID in the
   * layout therefore changes the lookup here and the field callers use.
   */
  @NonNull
  public final TextView tex9DigitTitle;

  @NonNull
  public final TextView textWelcomeBack;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar;
   * AppCompatActivity.setSupportActionBar takes this type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText unitEditText;

  @NonNull
  public final ImageView upperCaseCheckView;

  @NonNull
  public final Flow upperCaseLayout;

  @NonNull
  public final TextView whyExplanationTextView;

  /**
   * A custom view from the app's ui.views package. bind only checks that the view with this ID is
   * a ZipCityStateView.
   */
  @NonNull
  public final ZipCityStateView zipCityStateView;

  @NonNull
  public final TextView zipCodeTextView;

  /**
   * Arguments are positional and many share a type, so the call in bind must list the views in
   * exactly this order. Swapping two TextViews there would compile and bind the wrong views.
   */
  private PrefillEditAndSubmitBinding(@NonNull LinearLayout rootView, @NonNull Button addressEditButton, @NonNull EditText addressEditText, @NonNull LinearLayout addressLayout, @NonNull Flow char8Layout, @NonNull ImageView chars8CheckView, @NonNull TextView checkTermsTextView, @NonNull TextView cityStateTextView, @NonNull TextInputEditText digits4SSNEditText, @NonNull LinearLayout digits4SSNLayout, @NonNull TextInputEditText digits9SSNEditText1, @NonNull TextInputEditText digits9SSNEditText2, @NonNull TextInputEditText digits9SSNEditText3, @NonNull LinearLayout digits9SSNLayout, @NonNull TextInputEditText dobDay, @NonNull Button dobEditButton, @NonNull LinearLayout dobLayout, @NonNull TextInputEditText dobMonth, @NonNull TextView dobTextView, @NonNull TextView dobTextViewEdit, @NonNull TextInputEditText dobYear, @NonNull LinearLayout editAddressLayout, @NonNull LinearLayout editDobLayout, @NonNull LinearLayout editNameLayout, @NonNull TextInputEditText emailEditText, @NonNull TextView emailTextView, @NonNull TextInputEditText firstNameEditText, @NonNull TextView fullNameTextView, @NonNull TextView headerEditAndConfirm, @NonNull ProgressBar horizontalProgressBar, @NonNull TextView howExplanationTextView, @NonNull ImageView imageWelcomeBalloons, @NonNull TextInputEditText lastNameEditText, @NonNull LinearLayout linearFinalLoadingContainer, @NonNull LinearLayout linearHowContainer, @NonNull LinearLayout linearWhyContainer, @NonNull ImageView lowerCaseCheckView, @NonNull Flow lowerCaseLayout, @NonNull Button nameEditButton, @NonNull LinearLayout nameLayout, @NonNull ImageView numberCheckView, @NonNull Flow numberLayout, @NonNull TextInputEditText passwordEditText, @NonNull Group passwordRequirementsLayout, @NonNull View personalData, @NonNull View personalDataEdit, @NonNull TextInputEditText phoneNumberEditText, @NonNull TextView phoneTextView, @NonNull ImageView plusMinusHow, @NonNull ImageView plusMinusWhy, @NonNull NestedScrollView scrollPrefill, @NonNull MaterialButton signUpButton, @NonNull TextView ssnTextView, @NonNull TextView streetTextView, @NonNull TextView subHeaderEditAndConfirm, @NonNull TextView subheaderCheckTextView, @NonNull TextView tex9DigitTitle, @NonNull TextView textWelcomeBack, @NonNull Toolbar toolbar, @NonNull EditText unitEditText, @NonNull ImageView upperCaseCheckView, @NonNull Flow upperCaseLayout, @NonNull TextView whyExplanationTextView, @NonNull ZipCityStateView zipCityStateView, @NonNull TextView zipCodeTextView) {
    // Only references are stored. No check happens here, because bind has already confirmed each
    // view is non-null.
    this.rootView = rootView;
    this.addressEditButton = addressEditButton;
    this.addressEditText = addressEditText;
    this.addressLayout = addressLayout;
    this.char8Layout = char8Layout;
    this.chars8CheckView = chars8CheckView;
    this.checkTermsTextView = checkTermsTextView;
    this.cityStateTextView = cityStateTextView;
    this.digits4SSNEditText = digits4SSNEditText;
    this.digits4SSNLayout = digits4SSNLayout;
    this.digits9SSNEditText1 = digits9SSNEditText1;
    this.digits9SSNEditText2 = digits9SSNEditText2;
    this.digits9SSNEditText3 = digits9SSNEditText3;
    this.digits9SSNLayout = digits9SSNLayout;
    this.dobDay = dobDay;
    this.dobEditButton = dobEditButton;
    this.dobLayout = dobLayout;
    this.dobMonth = dobMonth;
    this.dobTextView = dobTextView;
    this.dobTextViewEdit = dobTextViewEdit;
    this.dobYear = dobYear;
    this.editAddressLayout = editAddressLayout;
    this.editDobLayout = editDobLayout;
    this.editNameLayout = editNameLayout;
    this.emailEditText = emailEditText;
    this.emailTextView = emailTextView;
    this.firstNameEditText = firstNameEditText;
    this.fullNameTextView = fullNameTextView;
    this.headerEditAndConfirm = headerEditAndConfirm;
    this.horizontalProgressBar = horizontalProgressBar;
    this.howExplanationTextView = howExplanationTextView;
    this.imageWelcomeBalloons = imageWelcomeBalloons;
    this.lastNameEditText = lastNameEditText;
    this.linearFinalLoadingContainer = linearFinalLoadingContainer;
    this.linearHowContainer = linearHowContainer;
    this.linearWhyContainer = linearWhyContainer;
    this.lowerCaseCheckView = lowerCaseCheckView;
    this.lowerCaseLayout = lowerCaseLayout;
    this.nameEditButton = nameEditButton;
    this.nameLayout = nameLayout;
    this.numberCheckView = numberCheckView;
    this.numberLayout = numberLayout;
    this.passwordEditText = passwordEditText;
    this.passwordRequirementsLayout = passwordRequirementsLayout;
    this.personalData = personalData;
    this.personalDataEdit = personalDataEdit;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneTextView = phoneTextView;
    this.plusMinusHow = plusMinusHow;
    this.plusMinusWhy = plusMinusWhy;
    this.scrollPrefill = scrollPrefill;
    this.signUpButton = signUpButton;
    this.ssnTextView = ssnTextView;
    this.streetTextView = streetTextView;
    this.subHeaderEditAndConfirm = subHeaderEditAndConfirm;
    this.subheaderCheckTextView = subheaderCheckTextView;
    this.tex9DigitTitle = tex9DigitTitle;
    this.textWelcomeBack = textWelcomeBack;
    this.toolbar = toolbar;
    this.unitEditText = unitEditText;
    this.upperCaseCheckView = upperCaseCheckView;
    this.upperCaseLayout = upperCaseLayout;
    this.whyExplanationTextView = whyExplanationTextView;
    this.zipCityStateView = zipCityStateView;
    this.zipCodeTextView = zipCodeTextView;
  }

  /**
   * Returns the view given to bind, which inflate has already added to parent when attachToParent
   * was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are dropped, and nothing is
   * attached.
   */
  @NonNull
  public static PrefillEditAndSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefillEditAndSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to parent
    // and returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_prefill_edit_and_submit, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static PrefillEditAndSubmitBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step assigns it before its lookup, so after a break it
    // names the missing view.
    int id;
    // Any lookup that finds nothing breaks out of this labeled block to the throw below. A binding
    // is returned only when the end of the block is reached, which is what makes every NonNull
    // field hold.
    missingId: {
      // Lookups follow the alphabetical order of the field names, so the missing view reported is
      // the first missing one in that order.
      id = R.id.addressEditButton;
      // findChildViewById searches the views under the root by ID. The result is cast to the
      // declared type on assignment, so a view of the wrong class throws ClassCastException rather
      // than the missing-view error.
      Button addressEditButton = ViewBindings.findChildViewById(rootView, id);
      if (addressEditButton == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.char8Layout;
      Flow char8Layout = ViewBindings.findChildViewById(rootView, id);
      if (char8Layout == null) {
        break missingId;
      }

      id = R.id.chars8CheckView;
      ImageView chars8CheckView = ViewBindings.findChildViewById(rootView, id);
      if (chars8CheckView == null) {
        break missingId;
      }

      id = R.id.checkTermsTextView;
      TextView checkTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTermsTextView == null) {
        break missingId;
      }

      id = R.id.cityStateTextView;
      TextView cityStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityStateTextView == null) {
        break missingId;
      }

      id = R.id.digits4SSNEditText;
      TextInputEditText digits4SSNEditText = ViewBindings.findChildViewById(rootView, id);
      if (digits4SSNEditText == null) {
        break missingId;
      }

      id = R.id.digits4SSNLayout;
      LinearLayout digits4SSNLayout = ViewBindings.findChildViewById(rootView, id);
      if (digits4SSNLayout == null) {
        break missingId;
      }

      id = R.id.digits9SSNEditText1;
      TextInputEditText digits9SSNEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (digits9SSNEditText1 == null) {
        break missingId;
      }

      id = R.id.digits9SSNEditText2;
      TextInputEditText digits9SSNEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (digits9SSNEditText2 == null) {
        break missingId;
      }

      id = R.id.digits9SSNEditText3;
      TextInputEditText digits9SSNEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (digits9SSNEditText3 == null) {
        break missingId;
      }

      id = R.id.digits9SSNLayout;
      LinearLayout digits9SSNLayout = ViewBindings.findChildViewById(rootView, id);
      if (digits9SSNLayout == null) {
        break missingId;
      }

      id = R.id.dobDay;
      TextInputEditText dobDay = ViewBindings.findChildViewById(rootView, id);
      if (dobDay == null) {
        break missingId;
      }

      id = R.id.dobEditButton;
      Button dobEditButton = ViewBindings.findChildViewById(rootView, id);
      if (dobEditButton == null) {
        break missingId;
      }

      id = R.id.dobLayout;
      LinearLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.dobMonth;
      TextInputEditText dobMonth = ViewBindings.findChildViewById(rootView, id);
      if (dobMonth == null) {
        break missingId;
      }

      id = R.id.dobTextView;
      TextView dobTextView = ViewBindings.findChildViewById(rootView, id);
      if (dobTextView == null) {
        break missingId;
      }

      id = R.id.dobTextViewEdit;
      TextView dobTextViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (dobTextViewEdit == null) {
        break missingId;
      }

      id = R.id.dobYear;
      TextInputEditText dobYear = ViewBindings.findChildViewById(rootView, id);
      if (dobYear == null) {
        break missingId;
      }

      id = R.id.editAddressLayout;
      LinearLayout editAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLayout == null) {
        break missingId;
      }

      id = R.id.editDobLayout;
      LinearLayout editDobLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDobLayout == null) {
        break missingId;
      }

      id = R.id.editNameLayout;
      LinearLayout editNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNameLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.fullNameTextView;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      id = R.id.headerEditAndConfirm;
      TextView headerEditAndConfirm = ViewBindings.findChildViewById(rootView, id);
      if (headerEditAndConfirm == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.howExplanationTextView;
      TextView howExplanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (howExplanationTextView == null) {
        break missingId;
      }

      id = R.id.imageWelcomeBalloons;
      ImageView imageWelcomeBalloons = ViewBindings.findChildViewById(rootView, id);
      if (imageWelcomeBalloons == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.linearFinalLoadingContainer;
      LinearLayout linearFinalLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearFinalLoadingContainer == null) {
        break missingId;
      }

      id = R.id.linearHowContainer;
      LinearLayout linearHowContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearHowContainer == null) {
        break missingId;
      }

      id = R.id.linearWhyContainer;
      LinearLayout linearWhyContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearWhyContainer == null) {
        break missingId;
      }

      id = R.id.lowerCaseCheckView;
      ImageView lowerCaseCheckView = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseCheckView == null) {
        break missingId;
      }

      id = R.id.lowerCaseLayout;
      Flow lowerCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseLayout == null) {
        break missingId;
      }

      id = R.id.nameEditButton;
      Button nameEditButton = ViewBindings.findChildViewById(rootView, id);
      if (nameEditButton == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.numberCheckView;
      ImageView numberCheckView = ViewBindings.findChildViewById(rootView, id);
      if (numberCheckView == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      Flow numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      // The Group has to be present as a view with this ID for bind to pass, even though it only
      // references other views.
      id = R.id.passwordRequirementsLayout;
      Group passwordRequirementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsLayout == null) {
        break missingId;
      }

      id = R.id.personalData;
      View personalData = ViewBindings.findChildViewById(rootView, id);
      if (personalData == null) {
        break missingId;
      }

      id = R.id.personalDataEdit;
      View personalDataEdit = ViewBindings.findChildViewById(rootView, id);
      if (personalDataEdit == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.plusMinusHow;
      ImageView plusMinusHow = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusHow == null) {
        break missingId;
      }

      id = R.id.plusMinusWhy;
      ImageView plusMinusWhy = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusWhy == null) {
        break missingId;
      }

      // Like every lookup here, this searches below the root, so the root itself cannot satisfy
      // this ID.
      id = R.id.scrollPrefill;
      NestedScrollView scrollPrefill = ViewBindings.findChildViewById(rootView, id);
      if (scrollPrefill == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.ssnTextView;
      TextView ssnTextView = ViewBindings.findChildViewById(rootView, id);
      if (ssnTextView == null) {
        break missingId;
      }

      id = R.id.streetTextView;
      TextView streetTextView = ViewBindings.findChildViewById(rootView, id);
      if (streetTextView == null) {
        break missingId;
      }

      id = R.id.subHeaderEditAndConfirm;
      TextView subHeaderEditAndConfirm = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderEditAndConfirm == null) {
        break missingId;
      }

      id = R.id.subheaderCheckTextView;
      TextView subheaderCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderCheckTextView == null) {
        break missingId;
      }

      id = R.id.tex9DigitTitle;
      TextView tex9DigitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tex9DigitTitle == null) {
        break missingId;
      }

      id = R.id.textWelcomeBack;
      TextView textWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A platform Toolbar under this ID would fail the cast to the AppCompat Toolbar type with
      // ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitEditText;
      EditText unitEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitEditText == null) {
        break missingId;
      }

      id = R.id.upperCaseCheckView;
      ImageView upperCaseCheckView = ViewBindings.findChildViewById(rootView, id);
      if (upperCaseCheckView == null) {
        break missingId;
      }

      id = R.id.upperCaseLayout;
      Flow upperCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperCaseLayout == null) {
        break missingId;
      }

      id = R.id.whyExplanationTextView;
      TextView whyExplanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (whyExplanationTextView == null) {
        break missingId;
      }

      id = R.id.zipCityStateView;
      // Fails with ClassCastException if this ID belongs to a view that is neither a
      // ZipCityStateView nor a subclass of it.
      ZipCityStateView zipCityStateView = ViewBindings.findChildViewById(rootView, id);
      if (zipCityStateView == null) {
        break missingId;
      }

      // This is the last of the sixty-four lookups. If zipCodeTextView alone is missing, every
      // earlier lookup has already run before bind throws.
      id = R.id.zipCodeTextView;
      TextView zipCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of any other type fails with
      // ClassCastException after all sixty-four children were found.
      return new PrefillEditAndSubmitBinding((LinearLayout) rootView, addressEditButton, addressEditText, addressLayout, char8Layout, chars8CheckView, checkTermsTextView, cityStateTextView, digits4SSNEditText, digits4SSNLayout, digits9SSNEditText1, digits9SSNEditText2, digits9SSNEditText3, digits9SSNLayout, dobDay, dobEditButton, dobLayout, dobMonth, dobTextView, dobTextViewEdit, dobYear, editAddressLayout, editDobLayout, editNameLayout, emailEditText, emailTextView, firstNameEditText, fullNameTextView, headerEditAndConfirm, horizontalProgressBar, howExplanationTextView, imageWelcomeBalloons, lastNameEditText, linearFinalLoadingContainer, linearHowContainer, linearWhyContainer, lowerCaseCheckView, lowerCaseLayout, nameEditButton, nameLayout, numberCheckView, numberLayout, passwordEditText, passwordRequirementsLayout, personalData, personalDataEdit, phoneNumberEditText, phoneTextView, plusMinusHow, plusMinusWhy, scrollPrefill, signUpButton, ssnTextView, streetTextView, subHeaderEditAndConfirm, subheaderCheckTextView, tex9DigitTitle, textWelcomeBack, toolbar, unitEditText, upperCaseCheckView, upperCaseLayout, whyExplanationTextView, zipCityStateView, zipCodeTextView);
    }
    // Example: if both dobDay and zipCodeTextView are absent, the block stops at dobDay. id then
    // holds R.id.dobDay, and getResourceName yields its full name ending in id/dobDay.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers can tell it apart from
    // other null errors only by this message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
