/*
 * Inflates and binds a two-factor dashboard screen rooted in a RelativeLayout: a description text,
 * custom alert and loading views, a toolbar, and a contact-methods section exposed as its own
 * nested binding. inflate builds the tree and passes it to bind. bind resolves children in a fixed
 * order, builds the nested binding as soon as its view is found, and throws on the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class TwoFactorDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authDescriptionTextView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  /**
   * Holds a nested binding rather than a view, so the section's views are reached through this
   * binding.
   */
  @NonNull
  public final ContactMethodsBinding layout2faContact;

  @NonNull
  public final CashToolbar toolbar;

  private TwoFactorDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authDescriptionTextView, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull ContactMethodsBinding layout2faContact,
      @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.authDescriptionTextView = authDescriptionTextView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.layout2faContact = layout2faContact;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout parameters but not attached by the inflater; the
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_twofactor_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authDescriptionTextView;
      TextView authDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (authDescriptionTextView == null) {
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
      // Looked up as a plain View because it is handed to ContactMethodsBinding.bind as that
      // binding's root, which leaves its concrete type to that call.
      View layout2faContact = ViewBindings.findChildViewById(rootView, id);
      if (layout2faContact == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar is checked, and anything it throws leaves this
      // method directly instead of going through the missingId path.
      ContactMethodsBinding binding_layout2faContact = ContactMethodsBinding.bind(layout2faContact);

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new TwoFactorDashboardBinding((RelativeLayout) rootView, authDescriptionTextView,
          csAlert, csLoading, binding_layout2faContact, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
