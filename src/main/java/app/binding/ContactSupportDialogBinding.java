/*
 * Gives a support-contact dialog typed references to its close icon and eight text views, with the
 * ConstraintLayout root available through getRoot. inflate creates the tree without attaching it
 * and passes it to bind. bind checks each child in turn and either returns a complete binding or
 * throws, naming the first missing view, so a caller never gets a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ContactSupportDialogBinding implements ViewBinding {
  /**
   * Private so the root is only reached through getRoot, whose return type already says
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView customerSupportCallLabel;

  @NonNull
  public final TextView customerSupportDays1;

  @NonNull
  public final TextView customerSupportDays1Text;

  @NonNull
  public final TextView customerSupportDays2;

  @NonNull
  public final TextView customerSupportDays2Text;

  @NonNull
  public final TextView customerSupportFooter;

  @NonNull
  public final TextView customerSupportPhone;

  @NonNull
  public final TextView customerSupportTitle;

  private ContactSupportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView customerSupportCallLabel,
      @NonNull TextView customerSupportDays1, @NonNull TextView customerSupportDays1Text,
      @NonNull TextView customerSupportDays2, @NonNull TextView customerSupportDays2Text,
      @NonNull TextView customerSupportFooter, @NonNull TextView customerSupportPhone,
      @NonNull TextView customerSupportTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.customerSupportCallLabel = customerSupportCallLabel;
    this.customerSupportDays1 = customerSupportDays1;
    this.customerSupportDays1Text = customerSupportDays1Text;
    this.customerSupportDays2 = customerSupportDays2;
    this.customerSupportDays2Text = customerSupportDays2Text;
    this.customerSupportFooter = customerSupportFooter;
    this.customerSupportPhone = customerSupportPhone;
    this.customerSupportTitle = customerSupportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent while attachToRoot is false lets the inflater build layout parameters from it
   * without adding the view. Attachment happens afterwards only when attachToParent is true, so
   * bind always sees the dialog's own root.
   */
  @NonNull
  public static ContactSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in field order, from closeIcon to customerSupportTitle. Each one assigns id
   * before searching, so a break leaves the ID of the view that failed. Example: with
   * customerSupportDays2Text absent, the five lookups before it succeed, and the sixth breaks out
   * with id set to its ID.
   */
  @NonNull
  public static ContactSupportDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.customerSupportCallLabel;
      TextView customerSupportCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportCallLabel == null) {
        break missingId;
      }

      id = R.id.customerSupportDays1;
      TextView customerSupportDays1 = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportDays1 == null) {
        break missingId;
      }

      id = R.id.customerSupportDays1Text;
      TextView customerSupportDays1Text = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportDays1Text == null) {
        break missingId;
      }

      id = R.id.customerSupportDays2;
      TextView customerSupportDays2 = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportDays2 == null) {
        break missingId;
      }

      id = R.id.customerSupportDays2Text;
      TextView customerSupportDays2Text = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportDays2Text == null) {
        break missingId;
      }

      id = R.id.customerSupportFooter;
      TextView customerSupportFooter = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportFooter == null) {
        break missingId;
      }

      id = R.id.customerSupportPhone;
      TextView customerSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportPhone == null) {
        break missingId;
      }

      id = R.id.customerSupportTitle;
      TextView customerSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportTitle == null) {
        break missingId;
      }

      // The cast is reached only after all nine children are found. A root of another type fails
      // here with ClassCastException rather than the NullPointerException below.
      return new ContactSupportDialogBinding((ConstraintLayout) rootView, closeIcon,
          customerSupportCallLabel, customerSupportDays1, customerSupportDays1Text,
          customerSupportDays2, customerSupportDays2Text, customerSupportFooter,
          customerSupportPhone, customerSupportTitle);
    }
    // Reached only through a break, so the message always carries the resource name of a view that
    // was searched for and not found.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
