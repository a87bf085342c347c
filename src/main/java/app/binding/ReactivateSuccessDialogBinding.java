/*
 * Binds the reactivation success dialog layout, rooted in a ConstraintLayout, to typed fields for
 * its check image, call-to-action button, KonfettiView and two text views. inflate takes no parent
 * and delegates to inflateAttached, which inflates, optionally attaches and calls bind. bind looks
 * up the five children and stops with a NullPointerException at the first missing one. It then
 * uses the root itself for both rootView and dialogFragmentReactivateSuccess.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ReactivateSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final Button ctaSuccess;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final TextView successBody;

  @NonNull
  public final TextView successHeader;

  /**
   * Same object as rootView, taken from the cast root in bind; publishing it here gives public
   * field access to the root alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout dialogFragmentReactivateSuccess;

  private ReactivateSuccessDialogBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView checkImageView,
      @NonNull final Button ctaSuccess, @NonNull final KonfettiView konfettiView, @NonNull final TextView successBody,
      @NonNull final TextView successHeader, @NonNull final ConstraintLayout dialogFragmentReactivateSuccess) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.ctaSuccess = ctaSuccess;
    this.konfettiView = konfettiView;
    this.successBody = successBody;
    this.successHeader = successHeader;
    this.dialogFragmentReactivateSuccess = dialogFragmentReactivateSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactivateSuccessDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // own layout_ attributes are ignored and it is not attached anywhere.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ReactivateSuccessDialogBinding inflateAttached(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent supplies layout parameters only; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogfragment_reactivatesuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactivateSuccessDialogBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.checkImageView;
      final ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) break missingId;

      id = R.id.ctaSuccess;
      final Button ctaSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ctaSuccess == null) break missingId;

      id = R.id.konfettiView;
      final KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) break missingId;

      id = R.id.successBody;
      final TextView successBody = ViewBindings.findChildViewById(rootView, id);
      if (successBody == null) break missingId;

      id = R.id.successHeader;
      final TextView successHeader = ViewBindings.findChildViewById(rootView, id);
      if (successHeader == null) break missingId;

      // No lookup is done for this view because it is the root. The cast comes after the five
      // lookups, so a wrong root type shows up as a ClassCastException only once all children were
      // found.
      final ConstraintLayout dialogFragmentReactivateSuccess = (ConstraintLayout) rootView;

      // The root appears twice in the argument list, filling both rootView and
      // dialogFragmentReactivateSuccess.
      return new ReactivateSuccessDialogBinding(dialogFragmentReactivateSuccess, checkImageView, ctaSuccess, konfettiView, successBody, successHeader, dialogFragmentReactivateSuccess);
    }
    final NullPointerException missingIdError = new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    throw missingIdError;
  }
}
