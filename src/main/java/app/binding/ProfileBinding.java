/*
 * Holds typed references to the views of a profile screen rooted at a RelativeLayout. inflate
 * builds the layout from its resource without attaching it, optionally adds it to the parent, then
 * hands the root to bind. bind looks up each required child by ID in a fixed order. It either
 * returns a binding built from all of them or throws a NullPointerException naming the first
 * absent ID. Once the binding is constructed, every view field is final and getRoot returns the
 * root layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.NotificationView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Only inflate and bind create instances, since the constructor is private.
 */
public final class ProfileBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView addressText;

  public final AppBarLayout appBar;

  public final TextView birthdayHeader;

  /**
   * birthdayLayout is a RelativeLayout separate from the root, even though the two share a type.
   */
  public final RelativeLayout birthdayLayout;

  public final TextView birthdayText;

  public final TextView disclaimerSupportText;

  public final ImageView editAddressIcon;

  public final ImageView editBirthdayIcon;

  public final ImageView editIncomeIcon;

  public final ImageView editMailIcon;

  public final ImageView editNameIcon;

  public final ImageView editPhoneIcon;

  public final TextView headerAddress;

  public final TextView headerIncome;

  public final TextView incomeText;

  public final TextView mailHeader;

  public final TextView mailText;

  public final TextView nameHeader;

  public final TextView nameText;

  /**
   * A custom view looked up like the rest. Its class must match exactly or be a subclass, or the
   * typed assignment in bind fails with ClassCastException.
   */
  public final NotificationView notificationView;

  public final TextView phoneNumberHeader;

  public final TextView phoneNumberText;

  public final Toolbar toolbar;

  /**
   * Plain field-by-field storage. By the time bind calls this, every argument has already been
   * checked for null.
   */
  private ProfileBinding(RelativeLayout rootView, TextView addressText,
      AppBarLayout appBar, TextView birthdayHeader,
      RelativeLayout birthdayLayout, TextView birthdayText,
      TextView disclaimerSupportText, ImageView editAddressIcon,
      ImageView editBirthdayIcon, ImageView editIncomeIcon,
      ImageView editMailIcon, ImageView editNameIcon,
      ImageView editPhoneIcon, TextView headerAddress,
      TextView headerIncome, TextView incomeText, TextView mailHeader,
      TextView mailText, TextView nameHeader, TextView nameText,
      NotificationView notificationView, TextView phoneNumberHeader,
      TextView phoneNumberText, Toolbar toolbar) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.appBar = appBar;
    this.birthdayHeader = birthdayHeader;
    this.birthdayLayout = birthdayLayout;
    this.birthdayText = birthdayText;
    this.disclaimerSupportText = disclaimerSupportText;
    this.editAddressIcon = editAddressIcon;
    this.editBirthdayIcon = editBirthdayIcon;
    this.editIncomeIcon = editIncomeIcon;
    this.editMailIcon = editMailIcon;
    this.editNameIcon = editNameIcon;
    this.editPhoneIcon = editPhoneIcon;
    this.headerAddress = headerAddress;
    this.headerIncome = headerIncome;
    this.incomeText = incomeText;
    this.mailHeader = mailHeader;
    this.mailText = mailText;
    this.nameHeader = nameHeader;
    this.nameText = nameText;
    this.notificationView = notificationView;
    this.phoneNumberHeader = phoneNumberHeader;
    this.phoneNumberText = phoneNumberText;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view. The addView below then attaches the view only when asked, and a
    // true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the view was attached, since bind only searches under
    // the root it is given.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. This is checked only by the cast at the end, after all
   * twenty-three lookups pass.
   */
  public static ProfileBinding bind(View rootView) {
    // Kept outside the labelled block so that the failure path after it knows which lookup broke
    // out.
    int id;
    missingId: {
      // IDs often differ from field names: addressText is found as addressTextView, and
      // editAddressIcon as editAddressImageView. Search the layout by ID.
      id = R.id.addressTextView;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.birthdayHeader;
      TextView birthdayHeader = ViewBindings.findChildViewById(rootView, id);
      if (birthdayHeader == null) {
        break missingId;
      }

      id = R.id.birthdayLayout;
      RelativeLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthdayTextView;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.disclaimerSupportTextView;
      TextView disclaimerSupportText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerSupportText == null) {
        break missingId;
      }

      // The six edit icons are looked up one after another, and if several are absent only the
      // earliest in this order is reported. For example, missing both editMail and editPhone
      // reports editMailImageView.
      id = R.id.editAddressImageView;
      ImageView editAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (editAddressIcon == null) {
        break missingId;
      }

      id = R.id.editBirthdayImageView;
      ImageView editBirthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdayIcon == null) {
        break missingId;
      }

      id = R.id.editIncomeImageView;
      ImageView editIncomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIncomeIcon == null) {
        break missingId;
      }

      id = R.id.editMailImageView;
      ImageView editMailIcon = ViewBindings.findChildViewById(rootView, id);
      if (editMailIcon == null) {
        break missingId;
      }

      id = R.id.editNameImageView;
      ImageView editNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (editNameIcon == null) {
        break missingId;
      }

      id = R.id.editPhoneImageView;
      ImageView editPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneIcon == null) {
        break missingId;
      }

      id = R.id.headerAddress;
      TextView headerAddress = ViewBindings.findChildViewById(rootView, id);
      if (headerAddress == null) {
        break missingId;
      }

      id = R.id.headerIncome;
      TextView headerIncome = ViewBindings.findChildViewById(rootView, id);
      if (headerIncome == null) {
        break missingId;
      }

      id = R.id.incomeTextView;
      TextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.mailHeader;
      TextView mailHeader = ViewBindings.findChildViewById(rootView, id);
      if (mailHeader == null) {
        break missingId;
      }

      id = R.id.mailTextView;
      TextView mailText = ViewBindings.findChildViewById(rootView, id);
      if (mailText == null) {
        break missingId;
      }

      id = R.id.nameHeader;
      TextView nameHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.phoneNumberHeader;
      TextView phoneNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHeader == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      // This is the last lookup, so an absent toolbar is reported only when every earlier view was
      // found.
      id = R.id.toolbar;
      // The field is typed as the androidx appcompat Toolbar. A platform android.widget.Toolbar
      // under this ID would not be assignable and throws ClassCastException here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ProfileBinding((RelativeLayout) rootView, addressText, appBar, birthdayHeader,
          birthdayLayout, birthdayText, disclaimerSupportText, editAddressIcon, editBirthdayIcon,
          editIncomeIcon, editMailIcon, editNameIcon, editPhoneIcon, headerAddress, headerIncome,
          incomeText, mailHeader, mailText, nameHeader, nameText, notificationView,
          phoneNumberHeader, phoneNumberText, toolbar);
    }
    // getResourceName turns the saved ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
