/*
 * Binds the activity_rent_reporting_details layout, whose root is a ConstraintLayout, to seven
 * typed child views: a back button image, alert, loading view, payments list, a banner view, a
 * links view and a title text. Callers use inflate, which passes the new root on to bind, or call
 * bind on a root they already have. bind resolves every child in order and constructs the binding
 * only when none is missing; otherwise it throws with the missing view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.TellaRioDetailsBannerView;
import com.calravex.ui.views.TellaRioLinksView;

public final class TellaRioDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout roots of the other bindings here, so
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final RecyclerView paymentsRecyclerView;

  @NonNull
  public final TellaRioDetailsBannerView tellaRioDetailsBannerView;

  @NonNull
  public final TellaRioLinksView tellaRioLinksView;

  @NonNull
  public final TextView textTitle;

  private TellaRioDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull RecyclerView paymentsRecyclerView,
      @NonNull TellaRioDetailsBannerView tellaRioDetailsBannerView,
      @NonNull TellaRioLinksView tellaRioLinksView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.paymentsRecyclerView = paymentsRecyclerView;
    this.tellaRioDetailsBannerView = tellaRioDetailsBannerView;
    this.tellaRioLinksView = tellaRioLinksView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TellaRioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TellaRioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the root itself. The parent only
    // supplies layout params unless attachToParent is true, in which case addView attaches the
    // root.
    View root = inflater.inflate(R.layout.activity_rent_reporting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TellaRioDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // A null result from any lookup breaks out of this block, leaving id set to that view's ID for
    // the message below. For example, if textTitle is the only absent view, six lookups succeed
    // and the exception names textTitle.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.paymentsRecyclerView;
      RecyclerView paymentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tellaRioDetailsBannerView;
      TellaRioDetailsBannerView tellaRioDetailsBannerView = ViewBindings.findChildViewById(rootView, id);
      if (tellaRioDetailsBannerView == null) {
        break missingId;
      }

      id = R.id.tellaRioLinksView;
      TellaRioLinksView tellaRioLinksView = ViewBindings.findChildViewById(rootView, id);
      if (tellaRioLinksView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only when all seven views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new TellaRioDetailsBinding((ConstraintLayout) rootView, backButton, csAlert,
          csLoading, paymentsRecyclerView, tellaRioDetailsBannerView, tellaRioLinksView,
          textTitle);
    }
    // getResourceName turns the failing int ID into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
