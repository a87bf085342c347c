/*
 * Binds the fragment_unenrolled_credit_builder layout. Its ConstraintLayout root holds a title
 * text, a body text, a centre image, a CSButton and a text view held as faqButton. inflate builds
 * the tree and passes the root to bind. bind looks up the five children by id and either returns
 * the binding or throws naming the first id that is absent.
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
import com.calravex.designlib.ui.CSButton;

public final class UnenrolledGarvoRoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only non-platform view type in this binding. faqButton, by contrast, is a plain TextView,
   * so any click handling on it goes through View listeners.
   */
  @NonNull
  public final CSButton activateCBButton;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final TextView faqButton;

  @NonNull
  public final TextView titleTv;

  private UnenrolledGarvoRoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CSButton activateCBButton, @NonNull TextView bodyTv, @NonNull ImageView centerIv,
      @NonNull TextView faqButton, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.activateCBButton = activateCBButton;
    this.bodyTv = bodyTv;
    this.centerIv = centerIv;
    this.faqButton = faqButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnenrolledGarvoRoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each null breaks out of this block with id left on the failed lookup. For example, if
    // centerIv is missing, activateCBButton and bodyTv have already been found, the exception
    // names centerIv, and faqButton and titleTv are never checked.
    missingId: {
      id = R.id.activateCBButton;
      CSButton activateCBButton = ViewBindings.findChildViewById(rootView, id);
      if (activateCBButton == null) {
        break missingId;
      }

      id = R.id.bodyTv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.centerIv;
      ImageView centerIv = ViewBindings.findChildViewById(rootView, id);
      if (centerIv == null) {
        break missingId;
      }

      id = R.id.faqButton;
      TextView faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast comes after all lookups succeed, so a root that is not a ConstraintLayout
      // raises ClassCastException here.
      return new UnenrolledGarvoRoBinding((ConstraintLayout) rootView, activateCBButton,
          bodyTv, centerIv, faqButton, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UnenrolledGarvoRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout parameters. When
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_unenrolled_credit_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
