/*
 * Holds typed references to the activity_reset_password_flow_selection layout. Its
 * ConstraintLayout root has fourteen looked-up children: an AppBarLayout and Toolbar, a RadioGroup
 * and two RadioButtons, a TextInputLayout and TextInputEditText, a MaterialButton, a nested
 * ConstraintLayout, CSAlert and CSLoading views, and three TextViews. Both inflate overloads lead
 * into bind, which checks the fourteen IDs in a fixed order and throws on the first one it cannot
 * find. The constructor is private and only bind calls it, so every field of a returned binding
 * refers to a view that was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ResetPasswordFlowSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CSAlert alertView;

  @NonNull
  public final CSLoading loadingView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * forgotPasswordLayout is found by ID below the root, so it is a separate view from root even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout forgotPasswordLayout;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final RadioButton radioResetPasswordEmail;

  @NonNull
  public final RadioButton radioResetPasswordText;

  @NonNull
  public final RadioGroup resetPasswordRadioGroup;

  @NonNull
  public final TextView flowDescriptionText;

  @NonNull
  public final TextView flowTitleText;

  @NonNull
  public final TextView flowTitleTwoText;

  @NonNull
  public final Toolbar toolbar;

  private ResetPasswordFlowSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CSAlert alertView,
      @NonNull CSLoading loadingView, @NonNull TextInputEditText emailEditText,
      @NonNull MaterialButton nextButton, @NonNull ConstraintLayout forgotPasswordLayout,
      @NonNull TextInputLayout outlinedTextField, @NonNull RadioButton radioResetPasswordEmail,
      @NonNull RadioButton radioResetPasswordText, @NonNull RadioGroup resetPasswordRadioGroup,
      @NonNull TextView flowDescriptionText, @NonNull TextView flowTitleText,
      @NonNull TextView flowTitleTwoText, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.alertView = alertView;
    this.loadingView = loadingView;
    this.emailEditText = emailEditText;
    this.nextButton = nextButton;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.outlinedTextField = outlinedTextField;
    this.radioResetPasswordEmail = radioResetPasswordEmail;
    this.radioResetPasswordText = radioResetPasswordText;
    this.resetPasswordRadioGroup = resetPasswordRadioGroup;
    this.flowDescriptionText = flowDescriptionText;
    this.flowTitleText = flowTitleText;
    this.flowTitleTwoText = flowTitleTwoText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ResetPasswordFlowSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout parameters
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordFlowSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the returned view is the layout root, which bind needs;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_reset_password_flow_selection, parent, false);
    // This branch calls addView on parent directly, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFlowSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. id is written before each
    // search, so after a break it names the view that was missing. If a layout lacked both
    // csLoading and toolbar, csLoading would be reported, because checks after the first miss
    // never run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Several field names differ from their IDs: csAlert fills alertView, csLoading fills
      // loadingView and flowNextButton fills nextButton. Renaming an ID in the layout therefore
      // means updating the matching lookup here.
      id = R.id.csAlert;
      CSAlert alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.flowNextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordLayout;
      ConstraintLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.radioResetPasswordEmail;
      RadioButton radioResetPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioResetPasswordEmail == null) {
        break missingId;
      }

      id = R.id.radioResetPasswordText;
      RadioButton radioResetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (radioResetPasswordText == null) {
        break missingId;
      }

      // The ID resetPassordRadioGroup is written differently from the field
      // resetPasswordRadioGroup, and the lookup has to use the ID exactly as it is declared in the
      // layout.
      id = R.id.resetPassordRadioGroup;
      RadioGroup resetPasswordRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordRadioGroup == null) {
        break missingId;
      }

      // The three flow text IDs map to fields ending in Text: resetPasswordFlowDescription to
      // flowDescriptionText, resetPasswordFlowTitle to flowTitleText and resetPasswordFlowTitleTwo
      // to flowTitleTwoText.
      id = R.id.resetPasswordFlowDescription;
      TextView flowDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (flowDescriptionText == null) {
        break missingId;
      }

      id = R.id.resetPasswordFlowTitle;
      TextView flowTitleText = ViewBindings.findChildViewById(rootView, id);
      if (flowTitleText == null) {
        break missingId;
      }

      id = R.id.resetPasswordFlowTitleTwo;
      TextView flowTitleTwoText = ViewBindings.findChildViewById(rootView, id);
      if (flowTitleTwoText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All fourteen children were found; the cast requires the root to be a ConstraintLayout, or
      // a ClassCastException escapes instead of the missing-ID error.
      return new ResetPasswordFlowSelectionBinding((ConstraintLayout) rootView, appBarLayout,
          alertView, loadingView, emailEditText, nextButton, forgotPasswordLayout, outlinedTextField,
          radioResetPasswordEmail, radioResetPasswordText, resetPasswordRadioGroup,
          flowDescriptionText, flowTitleText, flowTitleTwoText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
