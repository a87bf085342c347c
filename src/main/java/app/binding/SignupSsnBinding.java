/*
 * Binds the fragment_v2_signup_ssn layout: three split digit fields and a four-digit field, day,
 * month and year fields, a permission checkbox, header texts, a toolbar and a next button, each
 * exposed as a final field. inflate builds the layout and hands its root to bind. bind resolves
 * each required view by id, then either returns a binding holding all of them or throws, naming
 * the first id it could not find. The binding holds only view references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Each public field is non-null once bind returns.
 */
public final class SignupSsnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView dateOfBirthHeaderText;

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

  @NonNull
  public final TextInputEditText dobDay;

  @NonNull
  public final LinearLayout dobDayContainer;

  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final TextInputEditText dobMonth;

  @NonNull
  public final TextInputEditText dobYear;

  @NonNull
  public final TextView enrollDisclaimerText;

  @NonNull
  public final AppCompatCheckBox grantPermissionCheckbox;

  @NonNull
  public final RelativeLayout grantPermissionLayout;

  @NonNull
  public final TextView grantPermissionText;

  @NonNull
  public final TextView headerFunnelStep;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView safeText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SignupSsnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView dateOfBirthHeaderText,
      @NonNull TextInputEditText digits4SSNEditText, @NonNull LinearLayout digits4SSNLayout,
      @NonNull TextInputEditText digits9SSNEditText1,
      @NonNull TextInputEditText digits9SSNEditText2,
      @NonNull TextInputEditText digits9SSNEditText3, @NonNull LinearLayout digits9SSNLayout,
      @NonNull TextInputEditText dobDay, @NonNull LinearLayout dobDayContainer,
      @NonNull LinearLayout dobLayout,
      @NonNull TextInputEditText dobMonth, @NonNull TextInputEditText dobYear,
      @NonNull TextView enrollDisclaimerText,
      @NonNull AppCompatCheckBox grantPermissionCheckbox,
      @NonNull RelativeLayout grantPermissionLayout, @NonNull TextView grantPermissionText,
      @NonNull TextView headerFunnelStep, @NonNull TextView headerText,
      @NonNull MaterialButton nextButton, @NonNull TextView safeText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dateOfBirthHeaderText = dateOfBirthHeaderText;
    this.digits4SSNEditText = digits4SSNEditText;
    this.digits4SSNLayout = digits4SSNLayout;
    this.digits9SSNEditText1 = digits9SSNEditText1;
    this.digits9SSNEditText2 = digits9SSNEditText2;
    this.digits9SSNEditText3 = digits9SSNEditText3;
    this.digits9SSNLayout = digits9SSNLayout;
    this.dobDay = dobDay;
    this.dobDayContainer = dobDayContainer;
    this.dobLayout = dobLayout;
    this.dobMonth = dobMonth;
    this.dobYear = dobYear;
    this.enrollDisclaimerText = enrollDisclaimerText;
    this.grantPermissionCheckbox = grantPermissionCheckbox;
    this.grantPermissionLayout = grantPermissionLayout;
    this.grantPermissionText = grantPermissionText;
    this.headerFunnelStep = headerFunnelStep;
    this.headerText = headerText;
    this.nextButton = nextButton;
    this.safeText = safeText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root itself. This way parent still
    // supplies the layout params, and bind receives the layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_v2_signup_ssn, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSsnBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the return and jumps to the error path, with id still
    // holding the id that failed.
    missingId: {
      // id is assigned before each lookup so the error message can name exactly the view that was
      // missing.
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // rather than throwing when the id is absent.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Field names and layout ids differ for several views: this field comes from
      // dateOfBirthHeaderTextView, and the enroll disclaimer, grant permission text, header funnel
      // step, header and safe texts differ in the same way.
      id = R.id.dateOfBirthHeaderTextView;
      TextView dateOfBirthHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthHeaderText == null) {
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

      id = R.id.dobDayContainer;
      LinearLayout dobDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dobDayContainer == null) {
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

      id = R.id.dobYear;
      TextInputEditText dobYear = ViewBindings.findChildViewById(rootView, id);
      if (dobYear == null) {
        break missingId;
      }

      id = R.id.enrollDisclaimerTextView;
      TextView enrollDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (enrollDisclaimerText == null) {
        break missingId;
      }

      id = R.id.grantPermissionCheckbox;
      AppCompatCheckBox grantPermissionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionCheckbox == null) {
        break missingId;
      }

      id = R.id.grantPermissionLayout;
      RelativeLayout grantPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionLayout == null) {
        break missingId;
      }

      id = R.id.grantPermissionTextView;
      TextView grantPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionText == null) {
        break missingId;
      }

      id = R.id.header_funnel_step;
      TextView headerFunnelStep = ViewBindings.findChildViewById(rootView, id);
      if (headerFunnelStep == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.safeTextView;
      TextView safeText = ViewBindings.findChildViewById(rootView, id);
      if (safeText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the root itself must be a RelativeLayout
      // or the cast throws ClassCastException.
      return new SignupSsnBinding((RelativeLayout) rootView, appBarLayout, dateOfBirthHeaderText,
          digits4SSNEditText, digits4SSNLayout, digits9SSNEditText1, digits9SSNEditText2,
          digits9SSNEditText3, digits9SSNLayout, dobDay, dobDayContainer, dobLayout, dobMonth, dobYear,
          enrollDisclaimerText, grantPermissionCheckbox, grantPermissionLayout, grantPermissionText,
          headerFunnelStep, headerText, nextButton, safeText, toolbar);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name for
    // the message. Example: if dobMonth is the first absent view, the eleven lookups before it
    // succeed and the exception names the dobMonth id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
