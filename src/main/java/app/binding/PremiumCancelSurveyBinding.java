/*
 * Inflates and binds a premium cancellation survey screen rooted in a RelativeLayout: headline and
 * subheadline text, an image, a close icon, two buttons, custom alert and loading views, and a
 * radio group with five options. inflate creates the view tree and hands it to bind. bind resolves
 * all fourteen children in a fixed order and either returns a fully populated binding or throws on
 * the first missing id. Every field is final, so a binding keeps pointing at the same views for
 * its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class PremiumCancelSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final Button cta;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button linkButton;

  @NonNull
  public final TextView subheadline;

  /**
   * The five options are separate fields; their placement inside surveyRadioGroup comes from the
   * layout and is not checked by bind.
   */
  @NonNull
  public final RadioButton surveyOption1;

  @NonNull
  public final RadioButton surveyOption2;

  @NonNull
  public final RadioButton surveyOption3;

  @NonNull
  public final RadioButton surveyOption4;

  @NonNull
  public final RadioButton surveyOption5;

  @NonNull
  public final RadioGroup surveyRadioGroup;

  private PremiumCancelSurveyBinding(@NonNull RelativeLayout rootView, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull Button cta, @NonNull TextView headline,
      @NonNull ImageView image, @NonNull ImageView ivClose, @NonNull Button linkButton,
      @NonNull TextView subheadline, @NonNull RadioButton surveyOption1,
      @NonNull RadioButton surveyOption2, @NonNull RadioButton surveyOption3,
      @NonNull RadioButton surveyOption4, @NonNull RadioButton surveyOption5,
      @NonNull RadioGroup surveyRadioGroup) {
    this.rootView = rootView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.cta = cta;
    this.headline = headline;
    this.image = image;
    this.ivClose = ivClose;
    this.linkButton = linkButton;
    this.subheadline = subheadline;
    this.surveyOption1 = surveyOption1;
    this.surveyOption2 = surveyOption2;
    this.surveyOption3 = surveyOption3;
    this.surveyOption4 = surveyOption4;
    this.surveyOption5 = surveyOption5;
    this.surveyRadioGroup = surveyRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCancelSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false lets the inflater build layout parameters
    // from parent without adding the view. The attach is then done by hand below, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_premium_cancel_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the view may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static PremiumCancelSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and breaks on null, so the exception names the first absent
    // view in the order below. For example, with surveyOption3 and surveyRadioGroup both missing,
    // checking stops at surveyOption3 and the later ids are never searched.
    missingId: {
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

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linkButton;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.subheadline;
      TextView subheadline = ViewBindings.findChildViewById(rootView, id);
      if (subheadline == null) {
        break missingId;
      }

      // The radio buttons are searched from the root like any other child, not from
      // surveyRadioGroup, so they are found wherever they sit below the root.
      id = R.id.surveyOption1;
      RadioButton surveyOption1 = ViewBindings.findChildViewById(rootView, id);
      if (surveyOption1 == null) {
        break missingId;
      }

      id = R.id.surveyOption2;
      RadioButton surveyOption2 = ViewBindings.findChildViewById(rootView, id);
      if (surveyOption2 == null) {
        break missingId;
      }

      id = R.id.surveyOption3;
      RadioButton surveyOption3 = ViewBindings.findChildViewById(rootView, id);
      if (surveyOption3 == null) {
        break missingId;
      }

      id = R.id.surveyOption4;
      RadioButton surveyOption4 = ViewBindings.findChildViewById(rootView, id);
      if (surveyOption4 == null) {
        break missingId;
      }

      id = R.id.surveyOption5;
      RadioButton surveyOption5 = ViewBindings.findChildViewById(rootView, id);
      if (surveyOption5 == null) {
        break missingId;
      }

      id = R.id.surveyRadioGroup;
      RadioGroup surveyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (surveyRadioGroup == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-id error.
      return new PremiumCancelSurveyBinding((RelativeLayout) rootView, csAlert, csLoading, cta,
          headline, image, ivClose, linkButton, subheadline, surveyOption1, surveyOption2,
          surveyOption3, surveyOption4, surveyOption5, surveyRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
