/*
 * Binds fragment_v2_signup_contactsupport, a LinearLayout-rooted screen with an AppBarLayout, a
 * Toolbar and two TextViews. inflate creates the tree detached, attaches it when asked and passes
 * it to bind. bind finds appBarLayout, contactSupportTextView, contactSupportTitleTextView and
 * toolbar in that order, and fails on the first absent id with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SignupContactSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Field names drop the View suffix of their ids: contactSupportText comes from
   * contactSupportTextView, and contactSupportTitleText comes from contactSupportTitleTextView.
   */
  @NonNull
  public final TextView contactSupportText;

  @NonNull
  public final TextView contactSupportTitleText;

  @NonNull
  public final Toolbar toolbar;

  private SignupContactSupportBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView contactSupportText,
      @NonNull TextView contactSupportTitleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contactSupportText = contactSupportText;
    this.contactSupportTitleText = contactSupportTitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent's layout params while returning the
    // root itself for bind; addView attaches it afterwards on request.
    View root = inflater.inflate(R.layout.fragment_v2_signup_contactsupport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupContactSupportBinding bind(@NonNull View rootView) {
    // Holds the id under test so the exception after the labeled block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contactSupportTextView;
      TextView contactSupportText = ViewBindings.findChildViewById(rootView, R.id.contactSupportTextView);
      if (contactSupportText == null) {
        break missingId;
      }

      id = R.id.contactSupportTitleTextView;
      TextView contactSupportTitleText = ViewBindings.findChildViewById(rootView, R.id.contactSupportTitleTextView);
      if (contactSupportTitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById searches each child's whole subtree, so a toolbar nested inside the
      // AppBarLayout is still found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new SignupContactSupportBinding((LinearLayout) rootView, appBarLayout,
          contactSupportText, contactSupportTitleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
