/*
 * Inflates or wraps the funding-enrollment layout and resolves its fifteen required child views
 * into public final fields, so callers reach each view through a field instead of looking up its
 * id again. inflate builds the view tree and passes it to bind. bind looks up each id in a fixed
 * order. It then either builds the holder through the private constructor or throws, naming the
 * first id it could not find. The root must be a RelativeLayout, because bind casts it to that
 * type and getRoot returns it as one. An instance holds only view references and keeps no other
 * state.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.BlueSuccessBannerView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.CarouselView;

public final class CashNuFundingEnrollmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlueSuccessBannerView bannerView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final LinearLayout disclaimerLayout;

  @NonNull
  public final TextView disclaimerSecondBulletText;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView disclaimerThirdBulletText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RadioButton optOutRadioButton;

  @NonNull
  public final RadioGroup selectionGroup;

  @NonNull
  public final RadioButton termsConditionsRadioButton;

  @NonNull
  public final CashToolbar toolbar;

  @NonNull
  public final LinearLayout variationLayout;

  /**
   * Only bind calls this constructor, and bind reaches it after every lookup has returned
   * non-null, so no field of a constructed binding is ever null.
   */
  private CashNuFundingEnrollmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BlueSuccessBannerView bannerView, @NonNull CarouselView carouselView,
      @NonNull LinearLayout controlLayout, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull LinearLayout disclaimerLayout, @NonNull TextView disclaimerSecondBulletText,
      @NonNull TextView disclaimerText, @NonNull TextView disclaimerThirdBulletText,
      @NonNull Button nextButton, @NonNull RadioButton optOutRadioButton,
      @NonNull RadioGroup selectionGroup, @NonNull RadioButton termsConditionsRadioButton,
      @NonNull CashToolbar toolbar, @NonNull LinearLayout variationLayout) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.carouselView = carouselView;
    this.controlLayout = controlLayout;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.disclaimerLayout = disclaimerLayout;
    this.disclaimerSecondBulletText = disclaimerSecondBulletText;
    this.disclaimerText = disclaimerText;
    this.disclaimerThirdBulletText = disclaimerThirdBulletText;
    this.nextButton = nextButton;
    this.optOutRadioButton = optOutRadioButton;
    this.selectionGroup = selectionGroup;
    this.termsConditionsRadioButton = termsConditionsRadioButton;
    this.toolbar = toolbar;
    this.variationLayout = variationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static CashNuFundingEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters without
    // adding the view yet. When attachToParent is true, the next step adds the view itself, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_nu_funding_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens here, so a layout that lacks any required id fails during inflate with
    // the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static CashNuFundingEnrollmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id just before it searches, and any failure breaks out of this labeled
    // block. Code after the block therefore sees the id of the first missing view, and lookups
    // after it are never attempted.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      BlueSuccessBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.controlLinearLayout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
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

      id = R.id.disclaimerLinearLayout;
      LinearLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
        break missingId;
      }

      id = R.id.disclaimerSecondBulletTextView;
      TextView disclaimerSecondBulletText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerSecondBulletText == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.disclaimerThirdBulletTextView;
      TextView disclaimerThirdBulletText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerThirdBulletText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.optOutRadioButton;
      RadioButton optOutRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optOutRadioButton == null) {
        break missingId;
      }

      id = R.id.selectionRadioGroup;
      RadioGroup selectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectionGroup == null) {
        break missingId;
      }

      id = R.id.termsConditionsRadioButton;
      RadioButton termsConditionsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsRadioButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.variationLinearLayout;
      LinearLayout variationLayout = ViewBindings.findChildViewById(rootView, id);
      if (variationLayout == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, even though every child was
      // present.
      return new CashNuFundingEnrollmentBinding((RelativeLayout) rootView, bannerView, carouselView,
          controlLayout, csAlert, csLoading, disclaimerLayout, disclaimerSecondBulletText,
          disclaimerText, disclaimerThirdBulletText, nextButton, optOutRadioButton, selectionGroup,
          termsConditionsRadioButton, toolbar, variationLayout);
    }
    // Example: if bannerView and carouselView are found but controlLinearLayout is not, id still
    // holds R.id.controlLinearLayout. getResourceName turns it into the full name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names one id only. Any other missing views after it stay unreported until this
    // one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
