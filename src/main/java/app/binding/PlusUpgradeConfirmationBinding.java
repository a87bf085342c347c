/*
 * Holds typed references to the seven children of the fragment_plus_upgrade_confirmation layout,
 * including its header and body text, call-to-action button, alert and loading views, whose root
 * is a RelativeLayout. inflate builds the tree and hands its root to bind. bind resolves each id
 * in order and either returns the binding or throws a NullPointerException that names the first
 * view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class PlusUpgradeConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView body;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final Button cta;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialToolbar toolbar;

  private PlusUpgradeConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView body, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull Button cta, @NonNull TextView header,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.body = body;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.cta = cta;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusUpgradeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the inflated RelativeLayout root instead of the parent, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_plus_upgrade_confirmation, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusUpgradeConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if both cta and header are absent, the loop of checks stops at cta, so only
    // R.id.cta appears in the message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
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

      id = R.id.cta;
      // The assignment casts to Button; a non-Button view under this id throws ClassCastException.
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This binding expects a MaterialToolbar here, so a plain Toolbar with this id fails the
      // cast.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PlusUpgradeConfirmationBinding((RelativeLayout) rootView, appBarLayout, body,
          csAlert, csLoading, cta, header, toolbar);
    }
    // The code after the block runs only after a break, so id is always the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
