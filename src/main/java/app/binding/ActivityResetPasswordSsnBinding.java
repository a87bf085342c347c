/*
 * Binds the views of the activity_reset_password_ssn layout to typed fields. Callers get an
 * instance from an inflate method, which inflates the layout and passes its root to bind, or they
 * call bind on a view inflated elsewhere. bind looks up nine child views by ID in a fixed order.
 * It either builds the binding from all nine or throws for the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityResetPasswordSsnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to ConstraintLayout, so a
   * root of another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextInputEditText digits4SSNEditText;

  @NonNull
  public final LinearLayout digits4SSNLayout;

  @NonNull
  public final TextView resetPasswordSsnMessage;

  @NonNull
  public final TextView resetPasswordSsnTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton verifySsnButton;

  /**
   * Private, so bind is the only path to an instance, and every stored view has passed its null
   * check there.
   */
  private ActivityResetPasswordSsnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull TextInputEditText digits4SSNEditText, @NonNull LinearLayout digits4SSNLayout,
      @NonNull TextView resetPasswordSsnMessage, @NonNull TextView resetPasswordSsnTitle,
      @NonNull Toolbar toolbar, @NonNull MaterialButton verifySsnButton) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.digits4SSNEditText = digits4SSNEditText;
    this.digits4SSNLayout = digits4SSNLayout;
    this.resetPasswordSsnMessage = resetPasswordSsnMessage;
    this.resetPasswordSsnTitle = resetPasswordSsnTitle;
    this.toolbar = toolbar;
    this.verifySsnButton = verifySsnButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityResetPasswordSsnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root takes layout params generated by parent without being
    // attached. addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password_ssn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordSsnBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out with id still holding the ID just tried, so the order below
    // decides which view is named when several are absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.digits4SSNEditText;
      TextInputEditText digits4SSNEditText = ViewBindings.findChildViewById(rootView, id);
      if (digits4SSNEditText == null) {
        break missingId;
      }

      id = R.id.digits4SSNLayout;
      LinearLayout digits4SSNLayout = ViewBindings.findChildViewById(rootView, id);
      if (digits4SSNLayout == null) {
        break missingId;
      }

      id = R.id.resetPasswordSsnMessage;
      TextView resetPasswordSsnMessage = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSsnMessage == null) {
        break missingId;
      }

      id = R.id.resetPasswordSsnTitle;
      TextView resetPasswordSsnTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSsnTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifySsnButton;
      MaterialButton verifySsnButton = ViewBindings.findChildViewById(rootView, id);
      if (verifySsnButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ActivityResetPasswordSsnBinding((ConstraintLayout) rootView, appBarLayout, csAlert,
          csLoading, digits4SSNEditText, digits4SSNLayout, resetPasswordSsnMessage,
          resetPasswordSsnTitle, toolbar, verifySsnButton);
    }
    // If appBarLayout and csAlert are found but csLoading is not, id still holds R.id.csLoading,
    // and the message ends with that ID in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
