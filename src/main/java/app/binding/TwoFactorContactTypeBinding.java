/*
 * View binding for a RelativeLayout screen that holds a button, an alert, a loading view, a
 * toolbar and a nested contact-method layout. inflate builds the tree, and bind resolves each
 * child in order. The nested layout is wrapped in its own binding, and the first missing id
 * produces a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class TwoFactorContactTypeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TrackButton continueButton;

  public final CSAlert csAlert;

  public final CSLoading csLoading;

  public final ContactMethodsBinding contactLayout;

  public final CashToolbar toolbar;

  private TwoFactorContactTypeBinding(RelativeLayout rootView, TrackButton continueButton,
      CSAlert csAlert, CSLoading csLoading, ContactMethodsBinding contactLayout,
      CashToolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.contactLayout = contactLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorContactTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent provide layout params. addView runs only when
    // attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_twofactor_contacttype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorContactTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continueButton;
      TrackButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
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

      id = R.id.layout2faContact;
      // The nested layout is looked up as a plain View and only its presence is checked here.
      // ContactMethodsBinding.bind then builds the inner binding from it.
      View layout2faContact = ViewBindings.findChildViewById(rootView, id);
      if (layout2faContact == null) {
        break missingId;
      }
      // This runs before the toolbar check. If the toolbar is missing, the nested binding has
      // already been created and is then discarded by the throw.
      ContactMethodsBinding contactLayout = ContactMethodsBinding.bind(layout2faContact);

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TwoFactorContactTypeBinding((RelativeLayout) rootView, continueButton, csAlert,
          csLoading, contactLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
