/*
 * Holds direct references to the views of the credit report gating dialog layout, whose top-level
 * view is a ScrollView. inflate builds the view tree from that layout and passes its root to bind.
 * bind looks up each named descendant, in a fixed order, and builds the binding only if every one
 * exists. If any view is missing, bind throws instead of returning a partial binding. The binding
 * only stores views: it sets no listeners, text or visibility, and leaves all of that to its
 * caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NoAutofillTextInputEditText;
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.OrderConsentDisclaimerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCreditReportGatingBinding implements ViewBinding {
  /**
   * The same ScrollView object as the public scrollView field, because bind passes rootView for
   * both.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextInputEditText cardCvvEditText;

  @NonNull
  public final TextInputEditText cardExpiryEditText;

  @NonNull
  public final TextInputLayout cardExpiryLayout;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final Button convertCtaButton;

  @NonNull
  public final LinearLayout convertLayout;

  @NonNull
  public final Button convertLinkButton;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final ImageView editNameZipImageView;

  @NonNull
  public final Button failCtaButton;

  /**
   * A ScrollView found inside the root ScrollView, distinct from both root and scrollView.
   */
  @NonNull
  public final ScrollView failLayout;

  @NonNull
  public final Button failLinkButton;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * Guidelines are layout helpers inside a ConstraintLayout, but they are looked up like any other
   * view, so a layout without them also fails to bind.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineNameCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final ConstraintLayout nameZipEditLayout;

  @NonNull
  public final LinearLayout nameZipInfoLayout;

  @NonNull
  public final TextView nameZipTextView;

  @NonNull
  public final NotificationView notificationView;

  @NonNull
  public final OrderConsentDisclaimerView orderConsentConvertDisclaimerView;

  @NonNull
  public final OrderConsentDisclaimerView orderConsentFailDisclaimerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button successCTAButton;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoAutofillTextInputEditText zipCodeEditText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the binding.
   */
  private DialogCreditReportGatingBinding(@NonNull ScrollView root,
      @NonNull TextInputEditText cardCvvEditText, @NonNull TextInputEditText cardExpiryEditText,
      @NonNull TextInputLayout cardExpiryLayout, @NonNull TextInputEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberLayout, @NonNull Button convertCtaButton,
      @NonNull LinearLayout convertLayout, @NonNull Button convertLinkButton,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull TextInputLayout cvvLayout,
      @NonNull ImageView editNameZipImageView, @NonNull Button failCtaButton,
      @NonNull ScrollView failLayout, @NonNull Button failLinkButton,
      @NonNull TextInputEditText firstNameEditText, @NonNull TextInputLayout firstNameLayout,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineNameCenter,
      @NonNull ImageView ivClose, @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameLayout, @NonNull ConstraintLayout nameZipEditLayout,
      @NonNull LinearLayout nameZipInfoLayout, @NonNull TextView nameZipTextView,
      @NonNull NotificationView notificationView,
      @NonNull OrderConsentDisclaimerView orderConsentConvertDisclaimerView,
      @NonNull OrderConsentDisclaimerView orderConsentFailDisclaimerView,
      @NonNull ScrollView scrollView, @NonNull TextView subtitle, @NonNull Button successCTAButton,
      @NonNull LinearLayout successLayout, @NonNull TextView title,
      @NonNull NoAutofillTextInputEditText zipCodeEditText,
      @NonNull TextInputLayout zipCodeLayout) {
    this.root = root;
    this.cardCvvEditText = cardCvvEditText;
    this.cardExpiryEditText = cardExpiryEditText;
    this.cardExpiryLayout = cardExpiryLayout;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberLayout = cardNumberLayout;
    this.convertCtaButton = convertCtaButton;
    this.convertLayout = convertLayout;
    this.convertLinkButton = convertLinkButton;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.cvvLayout = cvvLayout;
    this.editNameZipImageView = editNameZipImageView;
    this.failCtaButton = failCtaButton;
    this.failLayout = failLayout;
    this.failLinkButton = failLinkButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.guidelineCenter = guidelineCenter;
    this.guidelineNameCenter = guidelineNameCenter;
    this.ivClose = ivClose;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.nameZipEditLayout = nameZipEditLayout;
    this.nameZipInfoLayout = nameZipInfoLayout;
    this.nameZipTextView = nameZipTextView;
    this.notificationView = notificationView;
    this.orderConsentConvertDisclaimerView = orderConsentConvertDisclaimerView;
    this.orderConsentFailDisclaimerView = orderConsentFailDisclaimerView;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.successCTAButton = successCTAButton;
    this.successLayout = successLayout;
    this.title = title;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeLayout = zipCodeLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the inflated top-level ScrollView; every public field refers to it or to a view
    // inside it.
    return root;
  }

  @NonNull
  public static DialogCreditReportGatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching is done just below, so bind always receives the layout's own
    // root, never the parent.
    View root = inflater.inflate(R.layout.dialogfragment_creditreport_gating, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditReportGatingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The resource id is spelled cardCVVEditText while the field is cardCvvEditText, so a
      // missing view is reported under the resource name, not the field name.
      id = R.id.cardCVVEditText;
      // findChildViewById is generic over the view type, so the assignment casts the result; a
      // view of another type under this id throws ClassCastException here rather than being
      // reported as missing.
      TextInputEditText cardCvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvEditText == null) {
        break missingId;
      }

      id = R.id.cardExpiryEditText;
      TextInputEditText cardExpiryEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryEditText == null) {
        break missingId;
      }

      id = R.id.cardExpiryLayout;
      TextInputLayout cardExpiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      // Here too the resource id (convertCTAButton) differs in case from the field
      // convertCtaButton.
      id = R.id.convertCTAButton;
      Button convertCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (convertCtaButton == null) {
        break missingId;
      }

      id = R.id.convertLayout;
      LinearLayout convertLayout = ViewBindings.findChildViewById(rootView, id);
      if (convertLayout == null) {
        break missingId;
      }

      id = R.id.convertLinkButton;
      Button convertLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (convertLinkButton == null) {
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

      id = R.id.cvvLayout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.editNameZipImageView;
      ImageView editNameZipImageView = ViewBindings.findChildViewById(rootView, id);
      if (editNameZipImageView == null) {
        break missingId;
      }

      // The resource id failCTAButton differs in case from the field failCtaButton; the error
      // message would show the resource spelling.
      id = R.id.failCTAButton;
      Button failCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (failCtaButton == null) {
        break missingId;
      }

      id = R.id.failLayout;
      ScrollView failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.failLinkButton;
      Button failLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (failLinkButton == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineNameCenter;
      Guideline guidelineNameCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNameCenter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.nameZipEditLayout;
      ConstraintLayout nameZipEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameZipEditLayout == null) {
        break missingId;
      }

      id = R.id.nameZipInfoLayout;
      LinearLayout nameZipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameZipInfoLayout == null) {
        break missingId;
      }

      id = R.id.nameZipTextView;
      TextView nameZipTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameZipTextView == null) {
        break missingId;
      }

      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.orderConsentConvertDisclaimerView;
      OrderConsentDisclaimerView orderConsentConvertDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (orderConsentConvertDisclaimerView == null) {
        break missingId;
      }

      id = R.id.orderConsentFailDisclaimerView;
      OrderConsentDisclaimerView orderConsentFailDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (orderConsentFailDisclaimerView == null) {
        break missingId;
      }

      // Assigns no id, because the root is not searched for; a root that is not a ScrollView fails
      // this cast with ClassCastException before the remaining lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The field successCTAButton keeps the resource id's casing, unlike convertCtaButton and
      // failCtaButton.
      id = R.id.successCTAButton;
      Button successCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (successCTAButton == null) {
        break missingId;
      }

      id = R.id.successLayout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zipCodeEditText;
      NoAutofillTextInputEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      id = R.id.zipCodeLayout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView repeats the one
      // made for scrollView, so root and scrollView hold the same object.
      return new DialogCreditReportGatingBinding((ScrollView) rootView, cardCvvEditText,
          cardExpiryEditText, cardExpiryLayout, cardNumberEditText, cardNumberLayout,
          convertCtaButton, convertLayout, convertLinkButton, csAlert, csLoading, cvvLayout,
          editNameZipImageView, failCtaButton, failLayout, failLinkButton, firstNameEditText,
          firstNameLayout, guidelineCenter, guidelineNameCenter, ivClose, lastNameEditText,
          lastNameLayout, nameZipEditLayout, nameZipInfoLayout, nameZipTextView, notificationView,
          orderConsentConvertDisclaimerView, orderConsentFailDisclaimerView, scrollView, subtitle,
          successCTAButton, successLayout, title, zipCodeEditText, zipCodeLayout);
    }
    // id still holds the id of the failed lookup, because each step assigns id just before its
    // lookup and breaks right after a null result. getResourceName returns the package:type/entry
    // form, so for a missing subtitle the name ends in id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, naming the missing view, rather than leaving a null field that would
    // fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
