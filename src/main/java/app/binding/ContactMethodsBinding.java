/*
 * Exposes the children of a LinearLayout root: two TrackLinearLayout rows, two icons, two
 * RadioButtons, a divider view and a description text. Only bind is provided, so the caller
 * inflates the layout elsewhere and passes its root. bind resolves eight ids in order and either
 * builds the binding with all of them or throws for the first one not found.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class ContactMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TrackLinearLayout comes from the app's analytics view package. findChildViewById returns a
   * generic type, so if the view with this id is of another class, the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TrackLinearLayout emailLayout;

  @NonNull
  public final ImageView iconMailImageView;

  @NonNull
  public final ImageView iconPhoneImageView;

  /**
   * Typed as plain View, so any view carrying this id passes the check.
   */
  @NonNull
  public final View mailDividerLayout;

  /**
   * The two RadioButtons are independent fields and nothing in this class links their checked
   * states; any one-of-two behaviour must come from the layout or the caller.
   */
  @NonNull
  public final RadioButton optionMailRadioButton;

  @NonNull
  public final RadioButton optionTextMessageRadioButton;

  @NonNull
  public final TextView textMessageDesTextView;

  @NonNull
  public final TrackLinearLayout textMessageLayout;

  private ContactMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull TrackLinearLayout emailLayout, @NonNull ImageView iconMailImageView,
      @NonNull ImageView iconPhoneImageView, @NonNull View mailDividerLayout,
      @NonNull RadioButton optionMailRadioButton,
      @NonNull RadioButton optionTextMessageRadioButton,
      @NonNull TextView textMessageDesTextView, @NonNull TrackLinearLayout textMessageLayout) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.iconMailImageView = iconMailImageView;
    this.iconPhoneImageView = iconPhoneImageView;
    this.mailDividerLayout = mailDividerLayout;
    this.optionMailRadioButton = optionMailRadioButton;
    this.optionTextMessageRadioButton = optionTextMessageRadioButton;
    this.textMessageDesTextView = textMessageDesTextView;
    this.textMessageLayout = textMessageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMethodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // When a lookup fails, id still holds that lookup's id; e.g. a layout lacking only
    // textMessageLayout passes seven checks and then reports textMessageLayout.
    missingId: {
      id = R.id.emailLayout;
      TrackLinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.iconMailImageView;
      ImageView iconMailImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconMailImageView == null) {
        break missingId;
      }

      id = R.id.iconPhoneImageView;
      ImageView iconPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconPhoneImageView == null) {
        break missingId;
      }

      id = R.id.mailDividerLayout;
      View mailDividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailDividerLayout == null) {
        break missingId;
      }

      id = R.id.optionMailRadioButton;
      RadioButton optionMailRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionMailRadioButton == null) {
        break missingId;
      }

      id = R.id.optionTextMessageRadioButton;
      RadioButton optionTextMessageRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionTextMessageRadioButton == null) {
        break missingId;
      }

      id = R.id.textMessageDesTextView;
      TextView textMessageDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDesTextView == null) {
        break missingId;
      }

      id = R.id.textMessageLayout;
      TrackLinearLayout textMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new ContactMethodsBinding((LinearLayout) rootView, emailLayout, iconMailImageView,
          iconPhoneImageView, mailDividerLayout, optionMailRadioButton,
          optionTextMessageRadioButton, textMessageDesTextView, textMessageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
