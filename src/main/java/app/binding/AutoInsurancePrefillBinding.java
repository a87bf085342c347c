/*
 * Gives typed access to the views of the fragment_auto_insurance_prefill layout, whose root is a
 * ScrollView, so callers reach its buttons, form fields, images and text views without their own
 * findViewById calls. inflate builds the view tree and hands its root to bind, and bind can also
 * be called directly on a tree inflated elsewhere. bind resolves every child by resource id and
 * either returns a fully populated instance or throws, so no constructed binding ever holds a null
 * view. All fields are final and are set once by the private constructor, which only bind calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FormField;

public final class AutoInsurancePrefillBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView because bind
   * casts the passed root to that type before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonSkipPrefill;

  @NonNull
  public final FormField formCity;

  @NonNull
  public final FormField formPhone;

  @NonNull
  public final FormField formState;

  @NonNull
  public final FormField formStreet;

  @NonNull
  public final FormField formUnit;

  @NonNull
  public final FormField formZip;

  /**
   * A ConstraintLayout Group, which applies its visibility to every view it references at once;
   * those views are not its children, so hiding the address form goes through this one reference.
   */
  @NonNull
  public final Group groupAddressForm;

  @NonNull
  public final ImageView imageEditAddress;

  @NonNull
  public final ImageView imageEditPhone;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressLabel;

  @NonNull
  public final TextView textAgreement;

  @NonNull
  public final TextView textDob;

  @NonNull
  public final TextView textDobLabel;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textEmailLabel;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNameLabel;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPhoneLabel;

  @NonNull
  public final TextView textPrefillSubtitle;

  @NonNull
  public final TextView textPrefillTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been found; the arguments
   * arrive in the same order as the lookups in bind.
   */
  private AutoInsurancePrefillBinding(@NonNull ScrollView rootView, @NonNull Button buttonContinue,
      @NonNull Button buttonSkipPrefill, @NonNull FormField formCity,
      @NonNull FormField formPhone, @NonNull FormField formState, @NonNull FormField formStreet,
      @NonNull FormField formUnit, @NonNull FormField formZip, @NonNull Group groupAddressForm,
      @NonNull ImageView imageEditAddress, @NonNull ImageView imageEditPhone,
      @NonNull TextView textAddress, @NonNull TextView textAddressLabel,
      @NonNull TextView textAgreement, @NonNull TextView textDob, @NonNull TextView textDobLabel,
      @NonNull TextView textEmail, @NonNull TextView textEmailLabel, @NonNull TextView textName,
      @NonNull TextView textNameLabel, @NonNull TextView textPhone,
      @NonNull TextView textPhoneLabel, @NonNull TextView textPrefillSubtitle,
      @NonNull TextView textPrefillTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonSkipPrefill = buttonSkipPrefill;
    this.formCity = formCity;
    this.formPhone = formPhone;
    this.formState = formState;
    this.formStreet = formStreet;
    this.formUnit = formUnit;
    this.formZip = formZip;
    this.groupAddressForm = groupAddressForm;
    this.imageEditAddress = imageEditAddress;
    this.imageEditPhone = imageEditPhone;
    this.textAddress = textAddress;
    this.textAddressLabel = textAddressLabel;
    this.textAgreement = textAgreement;
    this.textDob = textDob;
    this.textDobLabel = textDobLabel;
    this.textEmail = textEmail;
    this.textEmailLabel = textEmailLabel;
    this.textName = textName;
    this.textNameLabel = textNameLabel;
    this.textPhone = textPhone;
    this.textPhoneLabel = textPhoneLabel;
    this.textPrefillSubtitle = textPrefillSubtitle;
    this.textPrefillTitle = textPrefillTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when the caller wants attachment, because
   * LayoutInflater.inflate returns the parent instead of the new view when it attaches, and bind
   * needs the layout's own root. Passing a non-null parent still lets the inflater build the
   * root's layout params from it.
   */
  @NonNull
  public static AutoInsurancePrefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_insurance_prefill, parent, false);
    // Attachment is done by hand before binding; when the flag is true the parent must be
    // non-null, since addView is called on it before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, but the root must be a ScrollView: a
   * different root type passes every lookup and then throws ClassCastException at the final cast.
   */
  @NonNull
  public static AutoInsurancePrefillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below, with
    // id still holding the id that was being searched for.
    missingId: {
      // Lookups run in field-name order, which decides what gets reported: if both formCity and
      // toolbar are absent, formCity is checked first, so the exception names it and toolbar is
      // never searched.
      id = R.id.buttonContinue;
      // The generic lookup is cast to the declared type on assignment, so a view that has this id
      // but a different class throws ClassCastException here instead of taking the missing-view
      // path.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonSkipPrefill;
      Button buttonSkipPrefill = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipPrefill == null) {
        break missingId;
      }

      id = R.id.formCity;
      FormField formCity = ViewBindings.findChildViewById(rootView, id);
      if (formCity == null) {
        break missingId;
      }

      id = R.id.formPhone;
      FormField formPhone = ViewBindings.findChildViewById(rootView, id);
      if (formPhone == null) {
        break missingId;
      }

      id = R.id.formState;
      FormField formState = ViewBindings.findChildViewById(rootView, id);
      if (formState == null) {
        break missingId;
      }

      id = R.id.formStreet;
      FormField formStreet = ViewBindings.findChildViewById(rootView, id);
      if (formStreet == null) {
        break missingId;
      }

      id = R.id.formUnit;
      FormField formUnit = ViewBindings.findChildViewById(rootView, id);
      if (formUnit == null) {
        break missingId;
      }

      id = R.id.formZip;
      FormField formZip = ViewBindings.findChildViewById(rootView, id);
      if (formZip == null) {
        break missingId;
      }

      // The Group is resolved the same way as the visible children, so the layout must declare it
      // too or binding stops here.
      id = R.id.groupAddressForm;
      Group groupAddressForm = ViewBindings.findChildViewById(rootView, id);
      if (groupAddressForm == null) {
        break missingId;
      }

      id = R.id.imageEditAddress;
      ImageView imageEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageEditAddress == null) {
        break missingId;
      }

      id = R.id.imageEditPhone;
      ImageView imageEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageEditPhone == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textAddressLabel;
      TextView textAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAddressLabel == null) {
        break missingId;
      }

      id = R.id.textAgreement;
      TextView textAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textAgreement == null) {
        break missingId;
      }

      id = R.id.textDob;
      TextView textDob = ViewBindings.findChildViewById(rootView, id);
      if (textDob == null) {
        break missingId;
      }

      id = R.id.textDobLabel;
      TextView textDobLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDobLabel == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textEmailLabel;
      TextView textEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textEmailLabel == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNameLabel;
      TextView textNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textNameLabel == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textPhoneLabel;
      TextView textPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneLabel == null) {
        break missingId;
      }

      id = R.id.textPrefillSubtitle;
      TextView textPrefillSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textPrefillSubtitle == null) {
        break missingId;
      }

      id = R.id.textPrefillTitle;
      TextView textPrefillTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPrefillTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have succeeded, so every argument is non-null; the root
      // cast is checked only now, at runtime.
      return new AutoInsurancePrefillBinding((ScrollView) rootView, buttonContinue,
          buttonSkipPrefill, formCity, formPhone, formState, formStreet, formUnit, formZip,
          groupAddressForm, imageEditAddress, imageEditPhone, textAddress, textAddressLabel,
          textAgreement, textDob, textDobLabel, textEmail, textEmailLabel, textName, textNameLabel,
          textPhone, textPhoneLabel, textPrefillSubtitle, textPrefillTitle, toolbar);
    }
    // Converts the numeric id into its resource name in the package:type/entry form, for example
    // one ending in id/formZip, so the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown instead of returning null, so callers never receive a partly bound
    // instance; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
