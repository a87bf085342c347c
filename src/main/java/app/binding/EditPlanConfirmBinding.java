/*
 * Binds the fragment_edit_plan_confirm layout, rooted in a RelativeLayout, to ten typed child
 * fields plus the root. inflate creates the layout detached, optionally adds it to a parent, and
 * passes the new root to bind. bind finds each child by id in a fixed order and builds the binding
 * only when all ten exist; otherwise it throws, naming the absent id. Several fields are named
 * differently from their layout ids, so a failure message must be matched against the ids, not the
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class EditPlanConfirmBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bureauDataText;

  @NonNull
  public final Button confirmChangeButton;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextView disclaimerTextView;

  /**
   * Typed ImageView despite its name, matching the view found under R.id.logosLayout.
   */
  @NonNull
  public final ImageView logosLayout;

  @NonNull
  public final TextView newPriceTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView transunionLogo;

  private EditPlanConfirmBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView bureauDataText, @NonNull Button confirmChangeButton,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull TextView disclaimerTextView,
      @NonNull ImageView logosLayout, @NonNull TextView newPriceTextView,
      @NonNull Toolbar toolbar, @NonNull ImageView transunionLogo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bureauDataText = bureauDataText;
    this.confirmChangeButton = confirmChangeButton;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.disclaimerTextView = disclaimerTextView;
    this.logosLayout = logosLayout;
    this.newPriceTextView = newPriceTextView;
    this.toolbar = toolbar;
    this.transunionLogo = transunionLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPlanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View equal to the layout root. With true, the inflater
    // would return parent, and bind would look inside, and cast, the wrong view.
    View root = inflater.inflate(R.layout.fragment_edit_plan_confirm, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPlanConfirmBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Id to field mapping: appBarLayout fills appBar, bureauDataTextView fills bureauDataText,
      // and confirmChangeCta fills confirmChangeButton.
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bureauDataTextView;
      TextView bureauDataText = ViewBindings.findChildViewById(rootView, id);
      if (bureauDataText == null) {
        break missingId;
      }

      id = R.id.confirmChangeCta;
      Button confirmChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangeButton == null) {
        break missingId;
      }

      id = R.id.csAlert;
      // findChildViewById returns the view cast to the declared local type. A view of another
      // class under this id therefore fails with ClassCastException, not with the missing-view
      // message.
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.logosLayout;
      ImageView logosLayout = ViewBindings.findChildViewById(rootView, id);
      if (logosLayout == null) {
        break missingId;
      }

      id = R.id.newPriceTextView;
      TextView newPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transunionLogo;
      ImageView transunionLogo = ViewBindings.findChildViewById(rootView, id);
      if (transunionLogo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the ten children may sit
      // anywhere below it.
      return new EditPlanConfirmBinding((RelativeLayout) rootView, appBar, bureauDataText,
          confirmChangeButton, csAlert, csLoading, disclaimerTextView, logosLayout, newPriceTextView,
          toolbar, transunionLogo);
    }
    // Example: if every lookup up to toolbar succeeds but transunionLogo is absent, id still holds
    // R.id.transunionLogo. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
